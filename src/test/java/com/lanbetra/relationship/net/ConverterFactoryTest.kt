/*
 * Checks that the app's JSON converter factory turns a reply body into the exact BaseResult type
 * an Api method declares, including renamed fields and a failure envelope. decode reads the
 * method's generic return type by reflection and takes its first type argument, the
 * BaseResult<...> inside the Observable. It then asks the factory for a converter for that same
 * type, so the decoding matches what a real Retrofit call to that method would get.
 */
package com.lanbetra.relationship.net

import com.lanbetra.relationship.bean.BaseResult
import com.lanbetra.relationship.bean.QuestionDetailEntity
import com.lanbetra.relationship.bean.User
import com.lanbetra.relationship.net.converter.ConverterFactory
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType

class ConverterFactoryTest {

    /** Decodes a reply body as the Api method's Observable<BaseResult<...>> declares it. */
    private fun <T> decode(api: Class<*>, method: String, json: String): BaseResult<T> {
        val observable = api.methods.first { it.name == method }.genericReturnType as ParameterizedType
        val type = observable.actualTypeArguments[0]
        // Retrofit.Builder will not build without a base URL, but no request is made here: the
        // converter only reads the given body.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // A Converter.Factory returns null for a type it declines, so the !! fails the test at
        // this point rather than later.
        val converter = ConverterFactory.create().responseBodyConverter(type, arrayOf(), retrofit)!!
        @Suppress("UNCHECKED_CAST")
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json)) as BaseResult<T>
    }

    @Test
    fun decodesTheEnvelopeIntoTheApiResultTypes() {
        val user = decode<User>(UserApi::class.java, "refreshUserInfo",
            """{"code":2000,"message":"","data":{"id":7,"nickname":"Ann","is_vip":true}}""")
        assertTrue(user.isSuccess)
        assertEquals("Ann", user.result.nickname)
        assertTrue(user.result.isIs_vip)

        // The beans' @JSONField names are honoured: "id"/"title" fill option_id/option_content.
        val question = decode<QuestionDetailEntity>(RelationshipApi::class.java, "getQuestionDetail",
            """{"code":2000,"data":{"options":[{"id":3,"title":"Yes"}]}}""")
        assertEquals(3, question.result.options[0].option_id)
        assertEquals("Yes", question.result.options[0].option_content)

        // A failure envelope with null data must still decode: code 401 reads as not successful
        // and as an expired sign-in, and the message is kept.
        val expired = decode<User>(UserApi::class.java, "refreshUserInfo",
            """{"code":401,"message":"login expired","data":null}""")
        assertFalse(expired.isSuccess)
        assertTrue(expired.isAuthOverdue)
        assertEquals("login expired", expired.message)
    }
}
