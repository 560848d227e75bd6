/*
 * Builds loading dialogs from one shared layout that holds a tip text and a root container.
 * Builder collects options through chained setters, and then one of two factory methods turns them
 * into a dialog. create applies the message, background and both cancel flags to a styled dialog.
 * createFullScreenDialog makes a transparent window that fills the screen and applies only the
 * cancelable flag.
 */
package com.braravan.store.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.braravan.store.R

class IOSLoading : Dialog {
    class Builder {
        private var message: String? = null

        //是否显示提示信息
        private var isShowMessage = true

        //是否可以按取消
        private var isCancelable = false

        //是否可以点击外部取消
        private var isCancelOutside = false

        /**
         * This is the default background for the root container; passing null to
         * setDialogBackGround keeps whatever background the layout itself declares.
         */
        private var dialogBackGround: Int? = R.drawable.bg_363636_cor_8

        // 设置提示信息
        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        // 设置是否显示提示信息
        fun setShowMessage(isShowMessage: Boolean): Builder {
            this.isShowMessage = isShowMessage
            return this
        }

        // 设置是否可以按取消
        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        // 设置布局背景色/资源
        fun setDialogBackGround(res: Int?): Builder {
            dialogBackGround = res
            return this
        }

        // 设置是否可以点击外部取消
        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            this.isCancelOutside = isCancelOutside
            return this
        }

        // 创建自定义样式的Dialog
        fun create(context: Context): IOSLoading {
            val inflater =
                LayoutInflater.from(context) // 系统服务，将一个xml布局文件转换成视图对象
            val layout = inflater.inflate(R.layout.dialog_ios_loading, null) // 解析布局文件
            val loadingDialog = IOSLoading(context, R.style.MyDialogStyle) // 创建自定义样式Dialog
            val tvMsg = layout.findViewById<View>(R.id.tipTextView) as TextView
            val llRoot = layout.findViewById<LinearLayout>(R.id.ll_dialog)

            if (isShowMessage) {
                tvMsg.text = message
            } else {
                // GONE rather than INVISIBLE, so a hidden message takes no space and the loading
                // content shrinks around it.
                tvMsg.visibility = View.GONE
            }

            if (null != dialogBackGround) {
                llRoot!!.setBackgroundResource(dialogBackGround!!)
            }

            //设置内容视图
            loadingDialog.setContentView(layout)
            loadingDialog.setCancelable(isCancelable)
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside)
            return loadingDialog
        }

        // 创建铺满全屏Dialog
        fun createFullScreenDialog(context: Context): IOSLoading {
            val loadingDialog = IOSLoading(context, R.style.DialogFullScreen)
            // The layout is set by resource id, so the message and background held by the builder
            // are not applied to this dialog.
            loadingDialog.setContentView(R.layout.dialog_ios_loading)

            val lp = loadingDialog.window
            //设置布局宽高
            lp?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            lp?.setBackgroundDrawableResource(android.R.color.transparent) //设置背景透明

            //全屏显示，沉浸式状态栏
            lp?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            lp?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            lp?.statusBarColor = Color.TRANSPARENT
            // Zero clears the window animation style, so the dialog appears and disappears without
            // animating.
            lp?.attributes?.windowAnimations = 0

            loadingDialog.setCancelable(isCancelable)
            return loadingDialog
        }
    }

    /**
     * 定义带style的dialog
     * @param context 上下文对象
     * @param themeResId 样式Id
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context) : this(context, 0)
}
