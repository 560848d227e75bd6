/*
 * Uploads image bytes to Alibaba Cloud OSS with temporary STS credentials fetched from the app's
 * backend. uploadImageToOss drops blank paths, compresses each image and hands the bytes to
 * uploadImageToOSS, then reports once every image has finished. uploadImageToOSS first runs
 * ossAuth, which either reuses the cached credentials or fetches new ones, stores them in this
 * object's shared fields and builds or refreshes ossClient through initOSS. The object is stored
 * under "key/uuid.jpg", and getOssUploadedImageUrl rebuilds that same path to produce the public
 * URL. ossAuth must succeed before any upload, because the client and path fields are filled only
 * there.
 */
package com.braravan.store.thirdpart.alioss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.braravan.store.base.BaseApplication
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ImageUtil
import com.braravan.store.utils.commonUtils.ParamsUtils
import com.braravan.store.utils.commonUtils.TimeUtil
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AliOSSUtil {

    internal var endPoint: String? = null //阿里云OSS图床地址
    internal var bucket: String? = null //阿里云OSS存储空间名
    internal var key: String? = null //阿里云功能账号子目录

    internal var accessId: String? = null //OSS访问ID
    internal var accessSecret: String? = null //OSS访问key
    internal var accessToken: String? = null //OSS访问token
    /**
     * It starts as an empty string, so the first ossAuth call treats the credentials as missing
     * and fetches them.
     */
    internal var expiration: String? = ""  //OSS访问token的过期时间

    /**
     * initOSS creates this once. Later authorisations only swap its credential provider.
     */
    private var ossClient: OSSClient? = null //阿里云oss客户端


    //上传图片集
    fun uploadImageToOss(imageUrls: MutableList<String>, completionBlock: (isAllSuccess: Boolean, url: MutableList<String>) -> Unit) {
        //过滤空白url
        val imageUrl = mutableListOf<String>()
        imageUrls.forEach { url ->
            if (url.isNotBlank()) {
                imageUrl.add(url)
            }
        }
        if (imageUrl.isEmpty()) {
            completionBlock(true, mutableListOf())
            return
        }
        // Upload callbacks may arrive on other threads, so i, isAllSuccess and ossPathList are
        // changed only while holding the ossPathList lock.
        var isAllSuccess = true
        var i = 0
        val ossPathList = mutableListOf<String>()
        // Example: three non-blank paths where one upload fails. i reaches 3 on the last callback,
        // isAllSuccess is false, and ossPathList holds two URLs in completion order rather than
        // input order.
        imageUrl.forEach { url ->
            ImageUtil.compress(url, 1024)?.let {
                uploadImageToOSS(it) { isSuccess, ossPath -> synchronized(ossPathList) {
                    if (isSuccess) {
                        ossPathList.add(ossPath)
                    } else {
                        isAllSuccess = false
                    }
                    i += 1
                    // Only the callback that brings i up to the list size fires completionBlock,
                    // so it runs once.
                    if (i == imageUrl.size) {
                        MainScope().launch(Dispatchers.Main) {
                            completionBlock(isAllSuccess, ossPathList)
                        }
                    }
                } }
            } ?: kotlin.run {
                // A null compression result counts as finished and clears isAllSuccess.
                synchronized(ossPathList) {
                    isAllSuccess = false
                    i += 1
                    if (i == imageUrl.size) {
                        completionBlock(isAllSuccess, ossPathList)
                    }
                }
            }
        }
    }

    //上传图片
    fun uploadImageToOSS(data: ByteArray, completionBlock: (isSuccess: Boolean, url: String) -> Unit) {
        ossAuth { isAuthSuccess ->
            if (!isAuthSuccess) {
                completionBlock(false, "")
            } else {
                // The high bits come from the device id's hash and the low bits from a random
                // UUID's hash, each a 32-bit Int widened to Long.
                val mUUId = UUID(APPUtils.getDeviceId().hashCode().toLong(), UUID.randomUUID().hashCode().toLong()).toString()
                uploadObjectAsynchronous(data, mUUId, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // The same mUUId names the stored object, so the URL points at
                        // "key/mUUId.jpg".
                        val ossUploadedImageUrl = getOssUploadedImageUrl(mUUId)
                        completionBlock(true, ossUploadedImageUrl)
                    }

                    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                        completionBlock(false, "")
                    }
                })
            }
        }
    }


    //oss授权
    private fun ossAuth(retryCount: Int = 3, block: (isSuccess: Boolean) -> Unit) {
        // The cached credentials are reused when expiration is non-blank and compareTimes does not
        // return -1. In every other case they are fetched again.
        if (!expiration.isNullOrBlank() && TimeUtil.compareTimes(TimeUtil.getCurrentUTC(1), expiration!!) != -1L) {
            block(true)
        } else {
            // The request runs on IO, and the results are applied on Main, so the shared fields
            // and the retries happen on the main thread.
            APPUtils.applicationScope.launch(Dispatchers.IO) {
                try {
                    val apiService = RetrofitClient.instance.create(AliOSSApiService::class.java)
                    val body = ParamsUtils.instance.aliOSSPost()
                    val response = apiService.aliOSSPost(body)
                    withContext(Dispatchers.Main) {
                        // A non-200 status and an exception both retry. With the default of 3,
                        // that allows up to four attempts before block(false).
                        if (response.status == 200) {
                            endPoint = response.content!!.EndPoint
                            bucket = response.content!!.bucket
                            key = response.content!!.key
                            accessId = response.content!!.AccessKeyId
                            accessSecret = response.content!!.AccessKeySecret
                            accessToken = response.content!!.SecurityToken
                            expiration = response.content!!.Expiration

                            // Removes one leading slash so the object path does not begin with
                            // "/". For example, "/img" becomes "img" and the path becomes
                            // "img/uuid.jpg".
                            if (key!!.substring(0, 1) == "/")
                                key = key!!.let { it.substring(1, it.length) }

                            // The 'T' becomes a space and the final character is dropped, so
                            // "dateTtimeZ" becomes "date time". That string is what the expiry
                            // check at the top compares against.
                            expiration = expiration!!.replace("T", " ")
                            expiration = expiration!!.let { it.substring(0, it.length - 1) }
                            // This must follow the assignments, because initOSS reads the
                            // credentials and endPoint set just above.
                            initOSS()
                            block(true)
                        } else if (retryCount > 0) {
                            ossAuth(retryCount - 1, block)
                        } else
                            block(false)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        if (retryCount > 0) {
                            ossAuth(retryCount - 1, block)
                        } else
                            block(false)
                    }
                }
            }
        }
    }

    //初始化OSSClient
    private fun initOSS() {
        val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(accessId
                ?: "", accessSecret ?: "", accessToken ?: "")
        // An existing client keeps the endPoint it was built with. Only its credentials are
        // replaced.
        if (ossClient != null)
            ossClient!!.updateCredentialProvider(credentialProvider)
        else {
            val mConf = ClientConfiguration()
            // Uses 10-second connect and socket timeouts, at most 5 concurrent requests and 3
            // retries inside the SDK.
            mConf.connectionTimeout = 10 * 1000
            mConf.socketTimeout = 10 * 1000
            mConf.maxConcurrentRequest = 5
            mConf.maxErrorRetry = 3
            this.ossClient = OSSClient(BaseApplication.mContext, endPoint, credentialProvider, mConf)
        }
    }

    //上传资源到OSS服务器并获得回调
    private fun uploadObjectAsynchronous(data: ByteArray, name: String, callBack: OSSCompletedCallback<PutObjectRequest?, PutObjectResult?>): OSSAsyncTask<PutObjectResult>? {
        // 构造上传请求。
        val put = PutObjectRequest(bucket, "$key/$name.jpg", data)

        // Forwards both outcomes to callBack unchanged. When ossClient is null, nothing is sent
        // and null is returned.
        return ossClient?.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                callBack.onSuccess(request, result)
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                callBack.onFailure(request, clientException, serviceException)
            }
        })
    }

    //获取上传图片获得的地址
    fun getOssUploadedImageUrl(name: String): String {
        // Builds the public URL for the same bucket and path used by the upload and switches
        // "http:" to "https:". It returns an empty string when ossClient is null.
        return ossClient?.presignPublicObjectURL(bucket, "$key/$name.jpg")?.replace("http:", "https:")
                ?: ""
    }
}
