/*
 * Runs SignInterceptor inside an OkHttp client whose next interceptor captures the signed request
 * and returns a canned 200, so nothing leaves the process. The test then recomputes the expected
 * sign header from the captured timestamp.
 */
package com.braravan.store.base.netWork

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.security.MessageDigest

class SignInterceptorTest {
    @Test
    fun signsSortedNonEmptyParamsWithTimestamp() {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(SignInterceptor())
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()
        client.newCall(Request.Builder().url("http://127.0.0.1/app/x?b=2&a=1&zero=0&empty=&ids[]=5").build()).execute()

        val timestamp = seen!!.header("timestamp")!!
        // Expected input: the timestamp first, then the remaining parameters sorted by name, with
        // zero, empty and ids[] left out, and the secret key appended.
        val md5 = MessageDigest.getInstance("MD5").digest("timestamp=$timestamp&a=1&b=2YOUR_SIGN_SECRET_KEY".toByteArray())
        // Each digest byte becomes two uppercase hex digits, 32 characters in all.
        assertEquals(md5.joinToString("") { "%02X".format(it) }, seen!!.header("sign"))
    }
}
