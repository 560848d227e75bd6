/*
 * Hosts a cached Flutter engine inside a fragment and connects it to the native app in both
 * directions. On creation it reads the route, engine id and tab flag from its arguments, makes
 * sure the engine exists, and registers itself so Flutter method calls reach onFlutterMethodCall
 * and messages reach onFlutterMessage. Method calls wait per name in methodInvokeList until
 * invokeResult completes every waiting FlutterResult for that name. Native events such as back
 * presses, keyboard and tab bar visibility, and translations go to the engine as numbered messages
 * through FlutterAdapter.sendMessage. onDestroy answers any calls still waiting with null before
 * detaching.
 */
package com.braravan.app.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.adyen.checkout.core.model.getBooleanOrNull
import com.brivivik.plugins.communite_plugin.CommunitePlugin
import com.appsflyer.R
import com.elvishew.xlog.XLog
import com.braravan.app.ext.navUp
import com.braravan.app.ext.observe
import com.braravan.app.ext.setLiveData
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.account.LoginFragment
import com.braravan.store.account.newusercoupon.NewUserCouponDialog
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBaseFragmentContainerBinding
import com.braravan.store.extensions.doActionNeedLogin
import com.braravan.store.foundation.base.AppFileProvider
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.flutteradapter.FlutterHandler
import com.braravan.store.flutteradapter.FlutterResult
import com.braravan.store.flutteradapter.FlutterRouteAdapter
import com.braravan.store.flutteradapter.FlutterViewModel
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.PermissionUtils
import com.braravan.store.widgets.TakePhotoDialog
import io.flutter.embedding.android.FlutterFragment
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * 承载Flutter页面的Fragment
 *
 * 创建方式：使用伴生对象中的newInstance方法来创建，参数可由buildParamMap构建
 */
class ContainFlutterFragment : BaseMVVMFragment<FragmentBaseFragmentContainerBinding, FlutterViewModel>(), FlutterHandler {

    /**
     * Request codes for the camera and gallery intents and the camera permission helper;
     * onActivityResult uses TAKE_PHOTO and SELECT_PIC to tell a camera result from a gallery
     * result.
     */
    companion object {
        const val SELECT_PIC = 256 //选择照片
        const val TAKE_PHOTO = 512 //拍照
        const val PERMISSION_CAMERA = 0xf100//打开相机

        fun newInstance(arg: Bundle): ContainFlutterFragment {
            val contain = ContainFlutterFragment()
            contain.arguments = arg
            return contain
        }


        /**
         * The map keys are the same ones onCreate reads back from the arguments. The engine id is
         * derived from the same route and tab flag, so buildParamMap(ctx, isActivityHasTab = true)
         * yields initRoute "/", isActivityHasTab true and the engine id FlutterAdapter computes
         * for "/" with a tab.
         */
        fun buildParamMap(
            context: Context,
            initFlutterRoute: String = "/",
            isActivityHasTab: Boolean
        ): HashMap<String, Any> {
            val paramMap = hashMapOf<String, Any>(
                "initRoute" to initFlutterRoute,
                "engineId" to FlutterAdapter.engineIdWithRoute(
                    context,
                    initFlutterRoute,
                    isActivityHasTab
                ),
                "isActivityHasTab" to isActivityHasTab
            )
            return paramMap

        }
    }

    /**
     * Kept on the instance so a recreated view reuses the same child FlutterFragment instead of
     * building a new one.
     */
    private var flutterFragment: FlutterFragment? = null

    //初始化路由，默认为 /
    private var initRoute: String? = "/"


    //缓存的Flutter引擎id
    private var engineId: String? = null

    private var isActivityHasTab = false


    override fun initLayoutRes() = com.braravan.store.R.layout.fragment_base_fragment_container

    override fun initViewModelId() = 2

    override fun isRealPage(): Boolean {
        return false
    }

    override fun shouldShowLiveChat(): Boolean {
        return false
    }

    override fun loadLazyData() {

    }

    /**
     * Waiting calls are completed with null so the Flutter side is not left waiting. The keys are
     * copied first because invokeResult removes entries while the loop runs. The engine is
     * disposed only when there is no view model or it is flagged as pending destroy; otherwise it
     * stays cached.
     */
    override fun onDestroy() {
        super.onDestroy()
        methodInvokeList.keys.toList().forEach {
            invokeResult(it, null)
        }

        FlutterAdapter.engineRemoveHandler(engineId, this)
        if (null == viewModel || viewModel!!.isPendingDestroy) engineId?.let {
            FlutterAdapter.disposeEngine(it)
        }
    }

    /**
     * Tries the navigation controller first and finishes the host activity only when there is no
     * controller or nothing to pop.
     */
    fun navUp() {
        val navController = this.navController
        if (navController?.navUp() == true) {
            return
        }
        //无导航可返回时直接关闭Activity
        (context as Activity).finish()
    }

    override fun onJWTChange(jwtData: JWTData?) {
        super.onJWTChange(jwtData)
    }


    /**
     * Order matters here: the back callback is tied to this fragment's lifecycle, and the
     * arguments must be read before engineId!! is used, so arguments without an "engineId" string
     * throw at this point. The handler is added before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //拦截返回页面
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Flutter is asked first with a type 2 message whose url is "@back". Only a reply
                // with both isResponse and data true means Flutter handled the back press itself;
                // any other reply falls back to navUp. Without an engine id, navUp runs directly.
                if (!engineId.isNullOrBlank()) {
                    FlutterAdapter.sendMessage(
                        engineId ?: "",
                        2,
                        mapOf("url" to "@back"),
                        object : CommunitePlugin.MessageReply {
                            override fun replyCallback(reply: JSONObject) {
                                //默认直接返回上一页
                                if (reply.getBoolean("isResponse")
                                    && reply.getBoolean("data")
                                ) {
                                    //Flutter 自己处理
                                } else {
                                    navUp()
                                }
                            }

                        })
                } else navUp()
            }

        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        arguments?.run {
            initRoute = getString("initRoute")
            engineId = getString("engineId")
            isActivityHasTab = getBoolean("isActivityHasTab")
        }
        FlutterAdapter.resumeEngineIdWithRouteIfNeeded(
            requireContext(),
            engineId!!,
            initRoute,
            isActivityHasTab
        )
        FlutterAdapter.engineAddHandler(engineId, this) // 不管引擎是不是第一次创，都添加一下
        super.onCreate(savedInstanceState)
        // A keyboard value of 0 is sent as isShow false and any other value as isShow true, both
        // as type 15 messages.
        GlobalData.notifyKeyBoardChangeDataType.observe(this) {
            if (it == 0) {
                FlutterAdapter.sendMessage(engineId ?: "", 15, hashMapOf("isShow" to false), null)
            } else {
                FlutterAdapter.sendMessage(engineId ?: "", 15, hashMapOf("isShow" to true), null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this engine as the one on screen; onStop clears the mark only if it still points
        // here, so if fragment B resumed before fragment A stops, A's stop leaves B's id in place.
        FlutterAdapter.currentShowEngineId = engineId
    }

    override fun onStop() {
        super.onStop()
        if (FlutterAdapter.currentShowEngineId == engineId) FlutterAdapter.currentShowEngineId = null
    }

    //使用缓存的引擎创建FlutterFragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment is built from the cached engine id with TextureFlutterFragment, only
        // once per instance, and replaced into the container each time the view is created. When
        // engineId is null, no Flutter content is attached.
        engineId?.let {
            if (flutterFragment == null) flutterFragment =
                FlutterFragment.CachedEngineFragmentBuilder(TextureFlutterFragment::class.java, it)
                    .build<FlutterFragment>()

            XLog.i("flutterFragment: ${flutterFragment} " + "  count = ${childFragmentManager.fragments.size}")
            childFragmentManager
                .beginTransaction()
                .replace(R.id.container, flutterFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        // Inside MainActivity, every change to SHOW_MAIN_TABBAR is forwarded as a type 16 message;
        // in any other activity a single type 16 message with isShow false is sent.
        if (requireActivity() is MainActivity) {
            navController?.observe<Boolean>("SHOW_MAIN_TABBAR") {
                FlutterAdapter.sendMessage(
                    engineId ?: "",
                    16,
                    hashMapOf("isShow" to it as Boolean),
                    null
                )
            }
        } else {
            //非mainActivity下需要隐藏Tabbar
            FlutterAdapter.sendMessage(
                engineId ?: "",
                16,
                hashMapOf("isShow" to false),
                null
            )
        }
    }

    /**
     * Maps a Flutter method name to the results still waiting for an answer for that name; entries
     * are created in onFlutterMethodCall and removed in invokeResult.
     */
    private var methodInvokeList = mutableMapOf<String, MutableList<FlutterResult>>()

    /**
     * Only these five method names are handled by this fragment.
     */
    override fun isResponseFlutterMethod(name: String, argument: Any?): Boolean {
        return name == "pickImage" || name == "login" || name == "requestPermission" || name == "register" || name == "showNewUserCouponDialog"
    }

    /**
     * The result is queued before dispatch so invokeResult can find it. For pickImage only the
     * first waiting call opens the dialog: if two calls arrive before the user picks, the list
     * holds two results, the dialog opens once, and both receive the same bytes or null.
     */
    override fun onFlutterMethodCall(name: String, argument: Any?, result: FlutterResult) {
        var results = methodInvokeList[name]
        if (results == null) {
            results = mutableListOf<FlutterResult>()
            methodInvokeList[name] = results
        }

        results.add(result)
        when (name) {
            "pickImage" -> {
                if (results.size > 1) return
                showSelectPicDialog()
            }

            "login" -> {
                // The value passed to the success action is sent back to Flutter as isByRegister;
                // cancelling answers isSuccess false.
                doActionNeedLogin(action = {
                    invokeResult("login", hashMapOf("isSuccess" to true, "isByRegister" to it))
                }, cancelAction = {
                    invokeResult("login", hashMapOf("isSuccess" to false))
                })
            }

            "register" -> {
                // Same flow as login, but it passes a redirect_url built from the H5 base url and
                // the register page path.
                doActionNeedLogin(
                    arguments = hashMapOf("redirect_url" to Domain.appH5BaseUrl + LoginFragment.PAGE_REGISTER_URL),
                    action = {
                        invokeResult(
                            "register", hashMapOf("isSuccess" to true, "isByRegister" to it)
                        )
                    }, cancelAction = {
                        invokeResult("register", hashMapOf("isSuccess" to false))

                    }
                )
            }

            "requestPermission" -> {
                // Only the argument "PermissionLocation" is answered here; calls with other
                // arguments stay queued until a later invokeResult or onDestroy completes them.
                if (argument is String && argument == "PermissionLocation") {
                    //申请定位权限，系统权限框只弹一次
                    if (PermissionUtils.checkPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        invokeResult("requestPermission", true)
                    } else {
                        // The asked flag is stored before launching, so the system dialog appears
                        // at most once; after that a missing permission answers false without
                        // prompting. The launched request is answered by
                        // requestPermissionLauncher.
                        if (!APPUtils.hasRequestLocationPermission()) {
                            APPUtils.updateRequestLocationPermission(true)
                            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        } else {
                            invokeResult("requestPermission", false)
                        }
                    }
                }
            }

            "showNewUserCouponDialog" -> {

                (argument as? Int ?: 0).apply {
                    NewUserCouponDialog.showNewUserCouponIfNeeded(requireActivity(), this)
                    invokeResult("showNewUserCouponDialog", true)
                }
            }
        }

    }

    /**
     * A denied camera permission answers every waiting pickImage call with null.
     */
    private fun showSelectPicDialog() {
        PermissionUtils.checkAndRequestPermission(
            this.requireContext(),
            Manifest.permission.CAMERA,
            PERMISSION_CAMERA,
            object : PermissionUtils.PermissionRequestSuccessCallBack {
                override fun onHasPermission() {
                    showPhotoDialog()
                }

                override fun onPermissinUnauthorized() {
                    invokeResult("pickImage", null)
                }
            })
    }

    private fun showPhotoDialog() {
        val takePhotoDialog = TakePhotoDialog(requireContext()) {
            // Choice 0 opens the camera and 1 the gallery; any other value is treated as a cancel
            // and answers null.
            when (it) {
                0 -> {
                    takePhoto()
                }

                1 -> selectedPic()
                else -> {
                    invokeResult("pickImage", null)
                }
            }
        }
        takePhotoDialog.show()
    }

    private var captureUri: Uri? = null

    /*
     * 拍照，相机把照片写入 captureUri
     */
    private fun takePhoto() {
        // A random file name in the app's own pictures directory avoids clashes between captures.
        // The FileProvider uri lets the camera app write the photo, and captureUri is kept because
        // the camera result is read back from this uri rather than from the returned Intent.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${UUID.randomUUID()}tmp.jpg")
        captureUri = FileProvider.getUriForFile(requireContext(), AppFileProvider.AUTHORITIES, file)
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri), TAKE_PHOTO)
    }

    /*
     * 从相册选择照片
     */
    private fun selectedPic() {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, SELECT_PIC)
    }

    /*
     * 把拍摄或选择的照片字节返回给 pickImage，取消时返回 null
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes return early and leave pickImage calls untouched. On
        // RESULT_OK the whole stream is read into a byte array; on any other result code, or if
        // the stream cannot be opened, Flutter receives null.
        val uri = when (requestCode) {
            TAKE_PHOTO -> captureUri
            SELECT_PIC -> data?.data
            else -> return
        }
        invokeResult("pickImage", if (resultCode == Activity.RESULT_OK) uri?.let {
            requireContext().contentResolver.openInputStream(it)?.use { input -> input.readBytes() }
        } else null)
    }


    /**
     * "type" is compared as a boxed Int, so only the values 2, 12, 16 and 18 are claimed by this
     * fragment.
     */
    override fun isResponseFlutterMessage(message: JSONObject): Boolean {
        return message.get("type") == 12 || message.get("type") == 2 || message.get(
            "type"
        ) == 16 || message.get(
            "type"
        ) == 18
    }

    /**
     * Of the four types, only the type 2 branch completes the result.
     */
    override fun onFlutterMessage(message: JSONObject, result: FlutterResult) {
        if (message.get("type") == 12) {
            //设置是否显示Main底部tabbar
            if (requireActivity() is MainActivity) {

                val isShow = message.getJSONObject("data").getBoolean("showTabBar")
                navController?.setLiveData("SHOW_MAIN_TABBAR", isShow)
            }
        } else if (message.get("type") == 2) {
            //分析数据
            val data = message.getJSONObject("data")
            val params = mutableMapOf<String, Any>()
            val uriString = data.getString("url")
            val uri = Uri.parse(uriString)
            // A missing "offPage" gives null, which is treated like false below.
            val isNeedRootNav = data.getBooleanOrNull("offPage")  //是否先关闭当前页面

            // Every query parameter is copied as a string, while "extra" is copied as its raw JSON
            // value. For example, "/goods/detail?id=5" routes to path "/goods/detail" with params
            // {id: "5"}.
            for (name in uri.queryParameterNames) {
                uri.getQueryParameter(name)?.run {
                    params[name] = this
                }

            }

            if (data.has("extra")) {
                params["extra"] = data.get("extra")
            }

            // The current page is popped first, or the activity is finished if nothing can be
            // popped. Routing is then delayed by 200 ms and uses the activity AppLifeManager
            // reports as current, because this fragment's own activity may already be gone.
            if (isNeedRootNav == true) {
                if (navController?.navUp() != true) {
                    try {
                        requireActivity().finish()
                    } catch (exception: Exception) {
                        KLog.e(exception.message)
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    FlutterRouteAdapter.handlerFlutterRoute(
                        uri.path,
                        params,
                        AppLifeManager.currentActivity.get() as BaseMVVMActivity<*, *>
                    )
                }, 200)

            } else {
                FlutterRouteAdapter.handlerFlutterRoute(
                    uri.path,
                    params,
                    activity as BaseMVVMActivity<*, *>
                )
            }
            result.complete(null)
        } else if (message.get("type") == 16) {
            //通知MainActivity显示或隐藏底部tabbar
            if (requireActivity() is MainActivity) {
                // Unlike type 12, which reads a nested showTabBar field, type 16 carries the
                // boolean directly in "data".
                val isShow = message.getBoolean("data")
                navController?.setLiveData("SHOW_MAIN_TABBAR", isShow)
            }
        } else if (message.get("type") == 18) {
            // The whole data object becomes the event parameters; "eventName" must be present as a
            // string or the cast throws.
            val data = GsonUtil.jsonObjectToMap(message.getJSONObject("data"))
            ConversionUtils.customEvent(requireContext(), data["eventName"] as String, data)
        }

    }


    /**
     * 将数据返回给Flutter端该方法所有等待中的调用，并清除记录
     */
    private fun invokeResult(name: String, data: Any?) {
        // Completes every waiting call for the name with the same data and then drops the entry,
        // so the next call with that name starts a fresh list; a name with nothing waiting does
        // nothing.
        methodInvokeList[name]?.run {
            forEach {
                it.complete(data)
            }
        }
        methodInvokeList.remove(name)
    }

    /**
     * A null translation map is ignored; otherwise the map is forwarded to Flutter as a type 20
     * message.
     */
    override fun onLanguageTranslateChange(translations: HashMap<String, String>?) {
        super.onLanguageTranslateChange(translations)
        if (null == translations) return
        FlutterAdapter.sendMessage(
            engineId ?: "",
            20,
            translations,
            null
        )
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The grant result answers every waiting
     * requestPermission call.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            invokeResult("requestPermission", isGranted)
        }

}
