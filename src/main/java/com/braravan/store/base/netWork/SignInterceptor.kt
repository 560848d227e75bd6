/*
 * Signs each outgoing request by collecting non-empty, non-zero parameters from the query string
 * for GET, from a form body, or from the top-level scalar fields of a JSON body, then sorting
 * them. It puts a timestamp first and hashes the joined string plus the secret key with MD5. The
 * uppercase digest and the timestamp go out as the sign and timestamp headers on a rebuilt copy of
 * the request. Requests with other body types are signed over the timestamp alone.
 */
package com.braravan.store.base.netWork

import com.braravan.store.utils.commonUtils.EncryptUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class SignInterceptor : Interceptor {
    companion object {
        private const val maxAge = 10
        private const val secretKey: String = "YOUR_SIGN_SECRET_KEY"
    }

    /**
     * Matches names that contain a bracketed word segment, such as ids[] or a[0]; all three
     * branches leave such array-style parameters out of the signature.
     */
    val arrayReg=Regex("\\[\\w*\\]")

    override fun intercept(chain: Interceptor.Chain): Response {
        val timeStamp: Long = System.currentTimeMillis() / 1000
        val request: Request =
            chain.request()
        val params = ArrayList<String>()
        if (request.method == "GET") {
            for (paramsName in request.url.queryParameterNames) {
                if(arrayReg.find(paramsName)!=null){
                    continue
                }
                val value = request.url.queryParameter(paramsName)?.trim()
                // Blank values and the literal 0 are skipped, so a=0 signs the same as having no a
                // parameter at all.
                if (value.isNullOrEmpty() || value == "0") continue
                params.add("$paramsName=$value")
            }
        } else if (request.body is FormBody) {
            val oldRequestBody = (request.body as FormBody)
            for (i in 0 until oldRequestBody.size) {
                val key = oldRequestBody.name(i)
                val value = oldRequestBody.value(i).trim()
                if(arrayReg.find(key)!=null){
                    continue
                }
                if (value.isEmpty() || value == "0") continue
                params.add("$key=$value")
            }
        } else if (request.body?.contentType()?.subtype?.contains("json") == true) { //json类型
            if (request.body != null) {
                val buffer = Buffer()
                // The body is serialized into a local buffer to get its text; JSONObject throws if
                // that text is not a JSON object.
                request.body!!.writeTo(buffer)
                val params1 = buffer.readUtf8()

                val json = JSONObject(params1)
                val keys = json.keys()

                // Only top-level scalar fields take part in the signature
                while (keys.hasNext()) {
                    val key: String = keys.next()
                    if(arrayReg.find(key)!=null){
                        continue
                    }
                    val value = json.get(key)
                    if(value is JSONArray||value is JSONObject)continue
                    val v = value.toString().trim()
                    if (v.isEmpty() || v == "0") continue
                    params.add("$key=$v")
                }
            }
        }

        // Sorting happens before the timestamp is inserted, so the timestamp always leads; e.g.
        // b=2 and a=1 at time 100 give timestamp=100&a=1&b=2.
        params.sort()
        params.add(0, "timestamp=$timeStamp")
        val strArr = params.joinToString("&")
        // The secret key is appended directly after the joined string, with no separator, before
        // hashing.
        val toMd5Str = EncryptUtils.md5(strArr + secretKey).uppercase()
        return chain.proceed(
            request.newBuilder()
                .addHeader("timestamp", timeStamp.toString())
                .addHeader("sign", toMd5Str).build()
        )
    }


}
