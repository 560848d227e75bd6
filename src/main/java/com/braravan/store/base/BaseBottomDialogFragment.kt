/*
 * Base dialog fragment that inflates a data-binding layout, creates the ViewModel named by the
 * subclass's second generic argument and binds it into the layout. onCreateView does the setup in
 * order: optional EventBus registration, inflation, ViewModel creation, binding, then initObserve.
 * onStart sizes the window to full width with bottom or center gravity, and onDestroy undoes the
 * EventBus registration under the same pageLister check.
 */
package com.braravan.store.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.braravan.store.R
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.LoadingUtils
import java.lang.reflect.ParameterizedType
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

abstract class BaseBottomDialogFragment<V : ViewDataBinding, VM : BaseViewModel<*>> :
    DialogFragment(),
    CustomAdapt {
    lateinit var binding: V
    lateinit var viewModel: VM


    /**
     * Hook called with each value emitted by the ViewModel's startDialog; it does nothing unless
     * overridden.
     */
    open fun startDialog(it: String) {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (pageLister()) {
            EventBus.getDefault().register(this)
        }

        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), initLayoutRes(), null, false)
        var modelClass: Class<VM>?
        val type = javaClass.genericSuperclass

        // Type resolution works when the concrete class directly extends this one with real types.
        // For example, class X : BaseBottomDialogFragment<XBinding, XViewModel> yields XViewModel.
        // A non-generic intermediate superclass makes genericSuperclass a plain Class, so
        // getDefaultViewModel is used instead.
        modelClass = if (type is ParameterizedType) {
            //取子类声明的第二个泛型参数作为ViewModel类型
            type.actualTypeArguments[1] as Class<VM>
        } else {
            //没有泛型参数时使用默认的ViewModel
            getDefaultViewModel() as Class<VM>
        }
        try {
            viewModel = createViewModel(modelClass)
            viewModel.lifecycleOwner = viewLifecycleOwner
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.setVariable(initViewModelId(), viewModel)
        // LiveData referenced from the layout is observed against the fragment's own lifecycle.
        binding.lifecycleOwner = this

        // Runs last because initObserve reads viewModel, which is only assigned above.
        initObserve()
        return binding.root
    }

  open  fun getDefaultViewModel(): Class<out BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    protected open fun initObserve() {
        viewModel.apply {
            // Loading state 11 shows the loading indicator, and 12, 13 and 14 dismiss it. Any
            // other value, including null, is ignored.
            isLoading.observe(this@BaseBottomDialogFragment) { state: Int? ->
                when (state) {
                    11 -> {
                        showFreeLoading()
                    }
                    12, 13, 14 -> {
                        showFreeLoadingSuc()
                    }
                }
            }
            startDialog.observe(this@BaseBottomDialogFragment) {
                startDialog(it)
            }
        }
    }

    private fun <T : BaseViewModel<*>> createViewModel(cls: Class<T>): T {
        // Scoped to this fragment, so repeated calls within its lifetime return the same instance.
        return ViewModelProvider(this).get(cls)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so its layout is adjusted here: padding is removed,
        // width is full and height wraps the content.
        dialog!!.window!!.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val attributes = it.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            if (needBottom()) {
                attributes.gravity = Gravity.BOTTOM
                //设置dialog显示与隐藏的动画
                attributes.windowAnimations = R.style.ui_dialog_animation
            } else {
                attributes.gravity = Gravity.CENTER
            }
            it.attributes = attributes
            // A ColorDrawable with no color is transparent, so only the inflated layout is
            // visible.
            it.setBackgroundDrawable(ColorDrawable())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (pageLister()) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun needBottom(): Boolean
    abstract fun pageLister(): Boolean

    @LayoutRes
    abstract fun initLayoutRes(): Int

    /**
     * 绑定viewModel到xml中使用
     */
    abstract fun initViewModelId(): Int

    /**
     * Exceptions thrown by dismiss are reported through ErrorReport instead of propagating.
     */
    fun disAnim() {
        try {
            dismiss()
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    open fun showFreeLoading() {
        LoadingUtils.getInstance().showIosLoading(requireContext())
    }

    fun showFreeLoadingSuc() {
        LoadingUtils.getInstance().disMissIosLoading()
    }


    /**
     * Through AutoSize's CustomAdapt, the screen width is treated as 375 design dp for this
     * dialog.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }


}
