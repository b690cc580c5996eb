/*
 * generateUserSig is the only entry point and keeps no state. Each call stamps the current second,
 * so calls for the same user in different seconds give different strings. The app id and lifetime
 * appear in both the signed text and the JSON, and so does the timestamp.
 */
package com.lanbetra.relationship.im

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The IM login signature (UserSig, version 2.0): an HMAC-SHA256 over the user, app and validity,
 * packed with them as JSON, deflated and Base64-encoded with '*', '-', '_' for '+', '/', '='.
 */
object UserSignature {
    private const val SDK_APP_ID = 1400782845L
    private const val SECRET_KEY = "YOUR_IM_SECRET_KEY"
    /**
     * Lifetime in seconds: 7 × 24 × 3600 = 604800, one week.
     */
    private const val EXPIRE_SECONDS = 7 * 24 * 3600L

    fun generateUserSig(userId: String): String {
        // Epoch seconds. This one value is used both in the signed text and as TLS.time.
        val time = System.currentTimeMillis() / 1000
        // Field order and the newline after each field are part of the signed bytes. Changing
        // either changes the HMAC.
        val content = "TLS.identifier:$userId\nTLS.sdkappid:$SDK_APP_ID\n" +
                "TLS.time:$time\nTLS.expire:$EXPIRE_SECONDS\n"
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(SECRET_KEY.toByteArray(), "HmacSHA256"))
        val sig = Base64.encodeToString(mac.doFinal(content.toByteArray()), Base64.NO_WRAP)
        val json = JSONObject()
            .put("TLS.ver", "2.0")
            .put("TLS.identifier", userId)
            .put("TLS.sdkappid", SDK_APP_ID)
            .put("TLS.expire", EXPIRE_SECONDS)
            .put("TLS.time", time)
            .put("TLS.sig", sig)
        val deflater = Deflater()
        deflater.setInput(json.toString().toByteArray())
        deflater.finish()
        val buffer = ByteArray(2048)
        // A single deflate call writes into a 2048-byte buffer. length is the count of compressed
        // bytes written, and copyOf trims the buffer to them.
        val length = deflater.deflate(buffer)
        // end() releases the Deflater's native memory, and the buffer stays usable afterwards.
        deflater.end()
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}
