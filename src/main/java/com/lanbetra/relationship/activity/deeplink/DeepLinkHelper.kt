/*
 * Holds the last deep-link URI passed in by DeepLinkActivity and writes its scheme, host, path
 * segments and query to the log.
 */
package com.lanbetra.relationship.activity.deeplink

import android.net.Uri
import android.util.Log

object DeepLinkHelper {
    private var lastUri: Uri? = null

    @JvmStatic
    fun setUri(uri: Uri?) {
        // The URI is stored before the null check, so passing null clears the held URI without
        // logging anything.
        lastUri = uri
        uri ?: return
        logUri(uri)
    }

    @JvmStatic
    fun logUri(uri: Uri) {
        val scheme = uri.scheme
        val host = uri.host
        val params = uri.pathSegments

        val query = uri.query
        Log.e("yunyang", "scheme = $scheme")
        Log.e("yunyang", "host = $host")
        Log.e("yunyang", "params = $params  params = $params")
        Log.e("yunyang", "query = $query")
    }
}
