/*
 * Hosts a data-binding screen whose ViewModel comes from ViewModelProvider and feeds navigation,
 * dialog, finish and loading events back to the Activity. initLayoutInflate inflates the binding,
 * creates the ViewModel and subscribes to its LiveData before the content view is set. onCreate
 * then follows the global keyboard and JWT LiveData and attaches an HmsManager kept in the
 * ViewModel. onResume and onPause register and unregister that manager with SharedTimer in pairs.
 */
package com.braravan.store.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.braravan.store.GlobalData
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.widgets.Glide.GlideUtil
import com.braravan.store.widgets.shareTimerView.SharedTimer
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity() {
    lateinit var binding: V
    lateinit var viewModel: VM
    var navController: NavController? = null

    override fun initLayoutInflate(savedInstanceState: Bundle?) {
        initBinding()
        setContentView(wrapContentViewWithPendent(binding.root))
    }

    abstract fun initViewModelId(): Int

    /**
     * Reads viewModel after super.onCreate, so initLayoutInflate must already have created it by
     * this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GlobalData.notifyKeyBoardChangeDataType.observe(
            this,
            notifyKeyBoardChangeDataObserver
        )
        GlobalData.loginJwtLiveData.observe(this, jWTDataObserver)
        // A ViewModelProvider ViewModel outlives a recreated Activity, so the manager is built
        // once and only its pendant manager and delegate are rebound to the current instance.
        if (viewModel.hmsManager == null){
            viewModel.hmsManager = HmsManager(this,pageType(),viewModel.viewModelScope)
        }
        viewModel.hmsManager?.pendantManager = mPendantManager
        viewModel.hmsManager?.delegate = this
    }

    override fun getLoadingWrapView(): View? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Both this and onPause use !!, so hmsManager must have been set in onCreate; the manager
        // stays registered only while the Activity is resumed.
        SharedTimer.register(viewModel.hmsManager!!)
        viewModel.hmsManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        SharedTimer.unregister(viewModel.hmsManager!!)
        viewModel.hmsManager?.onPause()
    }

    private var jWTDataObserver: Observer<JWTData> = Observer{ newValue ->
        onJWTChange(newValue)
    }

    /**
     * Fires a callback only when the token differs from the one stored in the ViewModel, then
     * stores it. Example: stored null, a non-visitor token arrives, so onLogin runs and it is
     * stored; the same token again changes nothing. A null token triggers neither callback but
     * still replaces the stored value.
     */
    open fun onJWTChange(jwtData: JWTData?) {
        KLog.i("onJWTChange", "jwtData?.jwt: ${jwtData?.jwt} isFirstLoading: ${viewModel.isFirstLoading} ${this@BaseMVVMActivity}")
        if (jwtData != null) {
            if (jwtData.isVisitor && viewModel.jwt != jwtData){
                onLogout(jwtData)
            }
            if (!jwtData.isVisitor && viewModel.jwt != jwtData){
                onLogin(jwtData)
            }
        }
        if (viewModel.jwt == jwtData) return
        viewModel.jwt = jwtData
    }

    fun onLogin(jwtData: JWTData) {
        KLog.i("JWTData","onLogin $jwtData ${this@BaseMVVMActivity}")
    }

    open fun onLogout(jwtData: JWTData) {
        KLog.i("JWTData","onLogout $jwtData ${this@BaseMVVMActivity}")
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalData.notifyKeyBoardChangeDataType.removeObserver(notifyKeyBoardChangeDataObserver)
        GlobalData.loginJwtLiveData.removeObserver(jWTDataObserver)
    }

    /**
     * Any non-zero height, negative included, counts as the keyboard being shown.
     */
    private val notifyKeyBoardChangeDataObserver = Observer<Int> { keyboardHeight ->
        if (keyboardHeight == 0) {
            onChangeKeyboard(false)
        } else {
            onChangeKeyboard(true)
        }
    }

    open fun onChangeKeyboard(showKeyboard: Boolean) {}

    /**
     * 初始化DataBinding和ViewModel方法
     */
    private fun initBinding() {
        binding = DataBindingUtil.inflate(layoutInflater, initLayoutRes(), null, false)
        // Takes the second type argument of the direct superclass as the ViewModel class; when the
        // subclass is not directly parameterized, viewModelClass() supplies it.
        val genericType = javaClass.genericSuperclass
        val modelClass: Class<*> = if (genericType is ParameterizedType) {
            genericType.actualTypeArguments[1] as Class<*>
        } else {
            viewModelClass()
        }
        // A creation failure is only printed and leaves viewModel unset, which viewModelIsInit
        // lets callers detect.
        try {
            viewModel = createViewModel(modelClass as Class<VM>)
            viewModel.lifecycleOwner = this
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding.setVariable(initViewModelId(), viewModel)
        // Setting the lifecycle owner lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = this
        initObservables()
    }

    /**
     * 相应ViewModel中的数据变化
     */
    open fun initObservables() {
        viewModel.startPage.observe(this, {
            if (it.isNullOrEmpty())return@observe
            startNewActivity()
            // Clearing after the launch means a later observer, such as one on a recreated
            // Activity sharing this ViewModel, gets an empty value and starts nothing.
            viewModel.startPage.value = ""
        })
        viewModel.startDialog.observe(this, {
            if (GlideUtil.isActivityDestory(this@BaseMVVMActivity)) return@observe
            try {
                startNewDialog()
            }catch (e:Exception){
                ErrorReport.report(e)
            }
        })
        viewModel.finish.observe(this, { if (it) onBackPressed() })
        viewModel.isLoading.observe(this, {
            if (GlideUtil.isActivityDestory(this@BaseMVVMActivity)) return@observe
            try {
                // Maps 1 to initial loading, 2 to 4 to initial success, 11 to free loading and 12
                // to 14 to free success; any other code is ignored.
                when(it){
                    1->showInitialLoading()
                    2,3,4 ->showInitialLoadingSuccess()
                    13,12,14 ->showFreeLoadingSuc()
                    11 -> showFreeLoading()
                    else ->{}
                }
            }catch (e:Exception){
                ErrorReport.report(e)
            }
        })
    }

    open fun startNewActivity() {
        if (viewModel.startPage.value == null) return
        startActivityWithName(
            viewModel.startPage.value!!, viewModel.arguments, navController
        )
    }

    abstract fun startNewDialog()

    /**
     * Used only when the generic superclass gives no type arguments; defaults to BaseViewModel.
     */
    open fun viewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }
    fun viewModelIsInit(): Boolean = ::viewModel.isInitialized
    private fun <VM : BaseViewModel<*>> createViewModel(cls: Class<VM>): VM {
        return ViewModelProvider(this).get(cls)
    }
}
