/*
 * Captures the Application when Android creates this ContentProvider, which happens before
 * Application.onCreate, so appContext and MyApplication.getInstance work from then on. It serves
 * no data: query, insert, update, delete and getType return null or 0.
 */
package com.lanbetra.relationship

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class Ktx : ContentProvider() {

    companion object {
        /**
         * lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var app: Application
        private var lifecycleEnabled = true
    }

    private fun initApp(application: Application) {
        app = application
        if (lifecycleEnabled) {
            // Registered on each provider creation, so lifecycle events of every activity in the
            // process reach this ActivityTracker.
            application.registerActivityLifecycleCallbacks(ActivityTracker())
        }
    }

    override fun onCreate(): Boolean {
        initApp(context!!.applicationContext as Application)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
