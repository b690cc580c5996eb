package com.lanbetra.relationship

import com.google.gson.JsonObject
import com.lanbetra.relationship.server.BackendServer
import org.junit.rules.ExternalResource

/**
 * Test helper: the replacement backend (stubs/server), started once per test class loader on a free port, with
 * the setting `relationship.server` pointed at it before the app first builds RetrofitClient (whose base URL is
 * read once). The server keeps running across test classes, so each test signs in with its own mobile number.
 * Use as `@get:Rule val server = ServerRule()`.
 */
class ServerRule : ExternalResource() {

    override fun before() {
        shared
    }

    /** The sign-in code the server last sent to this mobile number (send_msg writes it to the server's log). */
    fun smsCode(mobile: String): String? = shared.smsCode(mobile)

    /** Billing is a stand-in that never pays: this test-only switch is the one way a user becomes VIP. */
    fun setVip(username: String, vip: Boolean) {
        synchronized(shared) { shared.storedUser(username)!!.addProperty("is_vip", vip) }
    }

    /** The config's question_type: 0 goes straight Home, 1 opens the EXP questionnaire, 2 the Ob one (seed: 0). */
    fun setQuestionType(type: Int) {
        synchronized(shared) { shared.config().addProperty("question_type", type) }
    }

    /** The answers record_topic_question has stored: question_id, option_id, action, question_type, plan_page. */
    fun topicRecords(): List<JsonObject> = shared.topicRecords()

    companion object {
        val shared: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("relationship.server", "http://127.0.0.1:${it.port()}/") }
        }
    }
}
