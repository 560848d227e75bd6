/*
 * Intercepts view inflation to replace TextView text and hint with translated strings.
 * onCreateView records the current AppCompatActivity and lets its delegate build the view, falling
 * back to the LayoutInflater for dotted class names. getStringValue then resolves each attribute
 * through GlobalData.languageTranslateMap or app resources.
 */
package com.braravan.store.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braravan.store.GlobalData
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.KLog

class LanguageLayoutInflaterFactory : LayoutInflater.Factory2 {
    /**
     * Keeps the last captured activity, so later calls reuse it when neither parent nor context is
     * an AppCompatActivity.
     */
    private var activity: AppCompatActivity? = null

    private val APP_KEY = "http://schemas.android.com/apk/res-auto"
    private val ANDROID_KEY = "http://schemas.android.com/apk/res/android"

    private fun toText(id: Int): String? {
        val value: String? = if (activity != null) {
            activity!!.getString(id)
        } else null
        return value
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        if (parent == null) {
            if (context is AppCompatActivity) {
                activity = context
            }
        } else if (parent.context is AppCompatActivity) {
            activity = parent.context as AppCompatActivity
        }
        // Returning null leaves view creation to the LayoutInflater itself.
        activity?:return null
        val delegate = if (activity != null){
            activity!!.delegate
        }else{
            null
        }
        val inflater = LayoutInflater.from(context)
        //先通过AppCompatDelegate创建view
        var view: View? = null
        try {
            view = delegate?.createView(parent, name, context, attrs)
        }catch (_:Exception){
            return null
        }

        //如果AppCompatDelegate没有提供对应的view，判断name中是否包含"."符合，有的话说明是自定义控件
        if (view == null && name.indexOf('.') > 0) {
            try {
                view = inflater.createView(name, null, attrs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            if (view is TextView) {
                // A missing attribute resolves to an empty string, which then replaces the text or
                // hint.
                val text = getStringValue(context, attrs,true,"text") ?: ""
                view.text = text
                val hint = getStringValue(context, attrs,true,"hint") ?: ""
                view.hint = hint
            }
        }catch (e:Exception){
            ErrorReport.report(e)
        }
        return view
    }

    private fun getStringValue(context: Context, attrs: AttributeSet, isAndroidSystem:Boolean, valueName: String): String? {
        var id: Int
        val rs = context.resources
        // The raw value is read now, because the reference lookup below may not resolve and the
        // literal must still be returned.
        val value = attrs.getAttributeValue(if (isAndroidSystem)ANDROID_KEY else APP_KEY, valueName)

        //获取引用style
        val textStyle = intArrayOf(android.R.attr.text, android.R.attr.hint)
        val isHint = valueName == "hint"
        var valueIndex = 0
        if (isHint) {
            valueIndex = 1
        }
        val typedArray = context.obtainStyledAttributes(attrs, textStyle)
        id = typedArray.getResourceId(valueIndex, 0)
        // Recycled right after the id is read, as the TypedArray contract requires.
        typedArray.recycle()
        if (id != 0) {
            val name = rs.getResourceEntryName(id)
            // The resource entry name is the key in the translation map; names missing from the
            // map fall back to the resource string.
            return if (GlobalData.languageTranslateMap.containsKey(name)) GlobalData.languageTranslateMap[name] else rs.getString(id)
        }
        // Reached only when no resource id resolved; a numeric reference such as "@123" is loaded
        // as id 123, while a non-numeric one like "@string/x" gives null.
        if (value != null && value.startsWith("@")) {
            try {
                val text_id = value.substring(1)
                id = text_id.toIntOrNull()?: return null
                return toText(id)
            }catch (e:Exception){
                KLog.e("---->"+e)
            }
        }
        return value
    }

    /**
     * Only the Factory2 overload with a parent creates views; this one always defers to the
     * inflater.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return null
    }
}
