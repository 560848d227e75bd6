/*
 * Wraps Facebook and Google sign-in so callers get one access token string, or null on failure,
 * through a single shared callback. The first access to the object sets up Facebook and builds the
 * Google client. facebookLogin and googleLogin store the caller's callback in mCallback and pass
 * the login UI to loginDelegate; if no delegate is set, the caller gets null at once. Facebook
 * results arrive through the registered Facebook callback. Google results must be passed to
 * googleActivityResult, which fetches a token on the IO dispatcher and delivers it on Main.
 */
package com.braravan.store.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.braravan.store.MyApplication
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ThirdLoginSdk {
    val TAG = ThirdLoginSdk::class.java.simpleName
    lateinit var client : GoogleSignInClient

    var loginDelegate : ThirdLoginDelegate? = null

    /**
     * Runs once, on first access; initGoogle and hasGoogleService use MyApplication.app with !!,
     * so the app must be set by then.
     */
    init {
        initFaceBook()
        initGoogle()
    }

    /**
     * Any status other than SUCCESS, such as missing or outdated services, makes googleLogin
     * return null early.
     */
    private fun hasGoogleService() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(MyApplication.app!!.applicationContext) == ConnectionResult.SUCCESS

    /**
     * Implemented by the screen that starts a login; the result of the launched Google intent
     * should be handed to googleActivityResult.
     */
    interface ThirdLoginDelegate{
        fun onFacebookLoginFragment() : Fragment
        fun onGoogleLoginIntent(intent : Intent)
    }
    //回调方法
    var mCallback : ((token : String?) -> Unit)? = null

    /**
     * A non-OK result code, an ApiException or a failed token fetch each end in mCallback
     * receiving null.
     */
    fun googleActivityResult(it: ActivityResult, context: Context){
        if (it.resultCode == Activity.RESULT_OK){
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account.account != null) {
                    // getToken blocks on the network, so it runs on IO in the application scope
                    // rather than the caller's lifecycle.
                    APPUtils.applicationScope.launch(Dispatchers.IO) {
                        try {
                            // Requests an OAuth2 access token for the profile and email scopes,
                            // separate from the ID token requested in initGoogle.
                            val token = GoogleAuthUtil.getToken(
                                context,
                                account.account!!, "oauth2:profile email"
                            )
                            // Switches back to Main so the callback runs on the UI thread.
                            withContext(Dispatchers.Main) {
                                KLog.i("$TAG : google token received")
                                mCallback?.invoke(token)
                            }
                        } catch (e : Exception){
                            withContext(Dispatchers.Main) {
                                mCallback?.invoke(null)
                            }
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: ApiException) {
                mCallback?.invoke(null)
                e.printStackTrace()
            }
        } else {
            mCallback?.invoke(null)
        }
    }

    private lateinit var callbackManager : CallbackManager

    private fun initGoogle() {
        // An environment of "debug" selects the first client ID; any other value selects the
        // second.
        val clientId = if (ReleaseSwitch.getEnvironment() == "debug") "YOUR_DEBUG_GOOGLE_CLIENT_ID.apps.googleusercontent.com" else "YOUR_RELEASE_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .requestProfile()
                .requestId()
                .build()
        client = GoogleSignIn.getClient(MyApplication.app?.applicationContext!!, gso)
    }
    private fun initFaceBook() {
        callbackManager = CallbackManager.Factory.create()
        try {
            // Clears any earlier Facebook session at startup; a failure here is only reported.
            LoginManager.getInstance().logOut()
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
        // One registration serves every Facebook login, and each outcome goes to whichever
        // mCallback is current at that moment.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // Any failure while reading the token becomes a null result.
                try {
                    val tokenStr = loginResult.accessToken.token
                    KLog.i("$TAG : facebookToken: onSuccess")
                    mCallback?.invoke(tokenStr)
                } catch (e : Exception){
                    KLog.i("$TAG : facebookToken: Exception $e")
                    ErrorReport.report(e)
                    mCallback?.invoke(null)
                }
            }
            override fun onCancel() {
                mCallback?.invoke(null)
                KLog.i("$TAG : facebookToken: onCancel")
            }
            override fun onError(exception: FacebookException) {
                mCallback?.invoke(null)
                KLog.i("$TAG : facebookToken: onError" )
            }
        })
    }
    //facebook登录
    fun facebookLogin(callback: (token: String?) -> Unit){
        // Without a delegate, no fragment can host the login, so the callback gets null and
        // mCallback keeps its old value.
        val delegate = loginDelegate ?: kotlin.run {
            callback.invoke(null)
            return
        }
        // Set before the login starts so the registered Facebook callback can reach this caller.
        this.mCallback = callback
        LoginManager.getInstance().logInWithReadPermissions(delegate.onFacebookLoginFragment(), callbackManager, listOf("public_profile", "email"))
    }

    //google登录
    fun googleLogin(callback: (token: String?) -> Unit){
        // Play services are checked before the delegate, so with neither available the callback
        // still gets null only once.
        if (!hasGoogleService()) {
            KLog.i(TAG,"hasGoogleService: false")
            callback.invoke(null)
            return
        } else {
            KLog.i(TAG,"hasGoogleService: true")
        }
        val signInIntent: Intent = client.signInIntent
        val delegate = loginDelegate ?: kotlin.run {
            callback.invoke(null)
            return
        }
        // Assigned only after both checks pass; the token arrives later through
        // googleActivityResult.
        mCallback = callback
        delegate.onGoogleLoginIntent(signInIntent)
    }
}
