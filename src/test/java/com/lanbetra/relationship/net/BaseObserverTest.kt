/*
 * Drives BaseObserver with hand-built results and errors through RxJava Observables. Each callback
 * appends to seen, so one list records both which hooks ran and their order.
 */
package com.lanbetra.relationship.net

import com.google.gson.JsonParseException
import com.lanbetra.relationship.bean.BaseResult
import io.reactivex.Observable
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException

/** BaseObserver's success and error branches (its 401-to-login branch: ServerApiTest, through the server). */
@RunWith(RobolectricTestRunner::class)
class BaseObserverTest {

    private val seen = mutableListOf<String>()
    /**
     * One observer is shared by every subscription within a test, so seen accumulates across them.
     */
    private val observer = object : BaseObserver<BaseResult<String>>() {
        override fun onSuccess(t: BaseResult<String>) {
            seen += "success ${t.result}"
        }

        override fun onExceptionReason(reason: ExceptionReason) {
            seen += reason.name
        }

        override fun onFinish() {
            seen += "finish"
        }
    }

    /**
     * Builds a result through its setters.
     */
    private fun result(code: Int, message: String, data: String?) =
        BaseResult<String>().apply { setCode(code); setMessage(message); setData(data) }

    @Test
    fun onlySuccessReachesOnSuccessAndAFailureShowsTheServerMessage() {
        // The result with code 2000 reaches onSuccess; the 4001 result only has its message
        // toasted.
        Observable.just(result(2000, "", "ok"), result(4001, "验证码错误", "no")).subscribe(observer)
        assertEquals(listOf("success ok", "finish"), seen)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorsAreSortedByKindAndEndTheRequest() {
        // Each error gets its own Observable, subscribed with the same observer, and each adds an
        // ExceptionReason name followed by finish.
        listOf(HttpException(Response.error<String>(500, ResponseBody.create(null, ""))), ConnectException(),
            SocketTimeoutException(), JsonParseException("bad"), IllegalStateException())
            .forEach { Observable.error<BaseResult<String>>(it).subscribe(observer) }
        assertEquals(listOf("BAD_NETWORK", "finish", "CONNECT_ERROR", "finish", "CONNECT_TIMEOUT", "finish",
            "PARSE_ERROR", "finish", "UNKNOWN_ERROR", "finish"), seen)
    }
}
