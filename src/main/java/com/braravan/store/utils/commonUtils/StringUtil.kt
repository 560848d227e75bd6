/*
 * Collects string helpers for the app: text lookups that consult GlobalData.languageTranslateMap
 * before Android resources, placeholder substitution, price formatting with a currency rate and
 * custom separators, HTML and span builders, and tolerant number parsing. Most lookups route
 * through getString(id), which the placeholder and span helpers call before filling or styling the
 * text. The short priceString overload reads its missing arguments from APPUtils.getCurrencyBean()
 * and delegates to the explicit overload. checkoutElementType walks a Gson tree, records a type
 * tag for each key path and logs conflicting types.
 */
package com.braravan.store.utils.commonUtils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.braravan.store.GlobalData
import com.braravan.store.MyApplication
import com.braravan.store.utils.ErrorReport

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 字符串技术类
 */
object StringUtil {
    const val EMPTY = ""

    /**
     * 替换参数方法
     *
     * @param id
     * @param parames
     * @return
     */
    @JvmStatic
    fun getParameResourse(id: Int, vararg parames: Any?): String {
        // Text comes from getString, so a translated entry wins over the bundled resource before
        // the placeholders are filled.
        return replaceParam(parames, getString(id))
    }

    // 依次替换 "{i}" 和 ":#$(i+1)#" 形式的占位符
    private fun replaceParam(parames: Array<out Any?>, originStr: String): String {
        var originStr = originStr
        for (i in parames.indices) {
            // Index i fills both placeholder styles: a second argument "x" replaces both "{1}" and
            // ":#$2#". A null argument becomes an empty string, and placeholders beyond the
            // argument count stay in the text.
            originStr = originStr.replace("{$i}", parames[i]?.toString() ?: "")
            originStr = originStr.replace(":#\$" + (i + 1) + "#", parames[i]?.toString() ?: "")
        }
        return originStr
    }

    @JvmStatic
    fun getParameResourseNoHtml(id: Int, vararg parames: Any?): String {
        // Markup is stripped before substitution, so HTML inside the argument values stays as
        // literal text.
        val originStr = Html.fromHtml(getString(id)).toString()
        return replaceParam(parames, originStr)
    }

    @JvmStatic
    fun getStringNoHtml(id: Int): String {
        return Html.fromHtml(getString(id)).toString()
    }


    /**
     *  拼接URL参数
     *  sample:
     *      val uriString = uriAppendQuery("https://shop.example/search?", mapOf("q" to "Pool Solar Heater", "x" to 8))
     *   uriString : https://shop.example/search?q=Pool%20Solar%20Heater&x=8
     * @param url             接口地址
     * @param params          参数
     */
    @JvmStatic
    fun uriAppendQuery(url: String, params: Map<String, Any?>?): String {
        val builder = Uri.parse(url).buildUpon()
        // Parameters are appended in the map's iteration order and encoded by Uri.Builder. A null
        // map adds nothing.
        params?.iterator()?.forEach {
            builder.appendQueryParameter(it.key, it.value?.toString())
        }
        return builder.build().toString()
    }

    /**
     * 获取 a,b,c格式的字符串
     */
    @JvmStatic
    fun getQueryArr(list: List<String>?): String {
        // A null or empty list gives "". Each element gets a trailing comma and the last comma is
        // cut, so ["a","b"] gives "a,b"; commas inside elements are kept as they are.
        if (!list.isNullOrEmpty()) {
            val sb = StringBuilder()
            for (i in list.indices) {
                sb.append(list[i]).append(",")
            }
            var trim = sb.toString()
            if (sb.toString().endsWith(",")) {
                trim = trim.substring(0, trim.length - 1)
            }
            return trim
        }
        return ""
    }

    /**
     * 获取locale为zh  de等语言的字符串
     *
     * @param id
     * @param lang
     * @return
     */

    @JvmStatic
    fun getResStringLanguage(id: Int, lang: String?): String {
        // Reads one string in the requested locale through a temporary Resources built on the
        // app's assets. The original locale, kept in save, is put back on conf and applied with
        // updateConfiguration before the result is returned.
        val res = MyApplication.app!!.resources
        val conf = res.configuration
        val save = conf.locale

        val c = MyApplication.app!!.resources.configuration
        c.locale = Locale(lang)
        val dm = DisplayMetrics()
        val r = Resources(MyApplication.app!!.assets, dm, c)
        val s = r.getString(id)

        conf.locale = save
        res.updateConfiguration(conf, null)
        return s
    }

    /**
     * @param moduleName 多语言分类名
     * @param key           字符串ID
     * @param parames       格式化参数
     * @return string
     */
    @JvmStatic
    fun getString(moduleName: String, key: String, vararg parames: Any?): String {
        // Translation keys join the module name and the key with an underscore, so module "cart"
        // and key "title" give "cart_title". A missing key or any exception returns "", with no
        // resource fallback.
        val cachekey = "${moduleName}_${key}"
        try {
            if (GlobalData.languageTranslateMap.containsKey(cachekey)) {
                val res = GlobalData.languageTranslateMap.get(cachekey) ?: ""
                return replaceParam(parames, res)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Multiplies BigDecimals built from the numbers' string forms, so 19.99 at rate 3.75 gives
     * exactly 74.9625 before the result is turned back into a double. Without a rate argument, the
     * current currency's rate is used.
     */
    fun priceWithRate(price: Number, currencyRate: Number? = null): Double {
        val rate = currencyRate ?: APPUtils.getCurrencyBean().currencyRate
        val bigPrice = BigDecimal(price.toString())
        val bigInRate = BigDecimal(rate.toString())

        return bigPrice.multiply(bigInRate).toDouble()
    }


    /**
     * 传入原始价格和汇率,得到当前字符串
     * @param price    原始价格
     * @param currencyRate:Float 汇率
     * @param exponent: Int 保留小数点后位数 (没传默认用 APPUtils.getCurrencyBean() 里面的值)
     * @return
     */
    @JvmStatic
    fun priceString(price: Number, currencyRate: Number? = null, exponent: Int? = null): String {
        val rate = currencyRate ?: APPUtils.getCurrencyBean().currencyRate
        val expo = exponent ?: APPUtils.getCurrencyBean().exponent

        val decimalSign: String = APPUtils.getCurrencyBean().decimalSign ?: "."
        val thousandSign: String = APPUtils.getCurrencyBean().thousandSign ?: ","

        // Missing arguments come from the current currency. A null rate or exponent there becomes
        // 1 or 2, and missing separators become "." and ",".
        return priceString(price, decimalSign, thousandSign, rate ?: 1, expo ?: 2)
    }


    /**
     * 传入原始价格和汇率,得到当前字符串
     * @param price    原始价格
     * @param decimalSign 小数点标记
     * @param thousandSign 千位标记
     * @param currencyRate:Float 汇率
     * @param exponent: Int 保留小数点后位数
     * @return
     */
    @JvmStatic
    fun priceString(
        price: Number,
        decimalSign: String,
        thousandSign: String,
        currencyRate: Number,
        exponent: Int
    ): String {
        val rate = currencyRate
        val expo = exponent

        val bigInRate = BigDecimal(rate.toString())
        val bigPrice = BigDecimal(price.toString())

        val mulRes = bigPrice.multiply(bigInRate)
        var result: String


        // Formats in English so the grouping mark is "," and the decimal point is "." before they
        // are swapped for the requested signs. Rounding to the exponent's digit count uses
        // NumberFormat's default half-even mode.
        val numberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        numberFormat.maximumFractionDigits = expo
        numberFormat.minimumFractionDigits = expo
        numberFormat.isGroupingUsed = true
        result = numberFormat.format(mulRes)   //有 "," 符号的数字
        if (thousandSign != ",") result = result.replace(",", thousandSign)
        // A decimal point exists only when there are fraction digits. lastIndexOf finds it even
        // after the thousand marks have become ".": 2469 at exponent 2 with signs "," and "." goes
        // "2,469.00" to "2.469.00" to "2.469,00".
        if (exponent > 0) {
            val index = result.lastIndexOf(".")
            result = result.replaceRange(index, index + 1, decimalSign)
        }
        return result
    }

    /**
     * get string
     */
    @JvmStatic
    fun getString(id: Int): String {
        try {
            // The resource's entry name, such as goodslist_on_sale, is looked up in the
            // translation map first. A key that maps to null returns the entry name itself.
            var resourceName =
                APPUtils.getContext().resources.getResourceEntryName(id)
            if (GlobalData.languageTranslateMap != null && GlobalData.languageTranslateMap.containsKey(
                    resourceName
                )
            ) {
                return GlobalData.languageTranslateMap.get(resourceName) ?: resourceName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the language of the current resources differs from the one stored under "language" in
        // SPUtils, the app language is applied again before the bundled string is read.
        if (APPUtils.getContext().resources.configuration.locales[0].language !=
            SPUtils.getInstance().getString("language")
        ) {
            LangUtils.setAppLanguage(WeakReference<Context>(APPUtils.getContext()))
        }
        val string = APPUtils.getContext().resources.getString(id)
        APPUtils.getContext().resources.getResourceName(id)
        return string
    }

    fun getStringResourceByName(aString: String): String? {
        // Lookup order: the translation map under the raw name, then a string resource of that
        // name in the app package read through getString(resId), and otherwise the name itself.
        // getIdentifier returns 0 when no resource matches. Exceptions are reported and also
        // return the name.
        try {
            if (GlobalData.languageTranslateMap.containsKey(aString)) {
                return GlobalData.languageTranslateMap[aString] ?: ""
            }
            val packageName: String?
            packageName = MyApplication.app?.packageName
            val resId: Int = MyApplication.app!!.resources.getIdentifier(aString, "string", packageName)
            return if (resId <= 0) aString else getString(resId)
        } catch (e: Exception) {
            ErrorReport.report(e)
        }

        return aString
    }

    /**
     * 强制从左到右显示内容
     * 遇到很多字符在阿拉伯语言下出现显示错误，比如法语等这类字母为变音符号的字符，需要使用该方法动态设置
     */
    @JvmStatic
    fun forceL2R(content: String?): String {
        // Wraps the text in the Unicode left-to-right override and pop-directional-formatting
        // characters; null gives "".
        return if (content == null) "" else "\u202D" + content + "\u202C"
    }

    /**
     * The three overloads differ only in spacing: this one adds a leading space, the Float one
     * adds spaces on both sides, and the CharSequence one adds a trailing space. Text and color
     * are inserted as given.
     */
    @JvmStatic
    fun getHtmlString(text: String, color: String): String {
        return "<font color=\"$color\"> $text</font>"
    }

    @JvmStatic
    fun getHtmlString(text: Float, color: String): String {
        return "<font color=\"$color\"> $text </font>"
    }

    @JvmStatic
    fun getHtmlString(text: CharSequence, color: String): String {
        return "<font color=\"$color\">$text </font>"
    }

    @JvmStatic
    fun getHintString(resId: Int, size: Int): CharSequence? {
        // Resource id 0 gives "". Otherwise the whole text gets an AbsoluteSizeSpan, whose int
        // size is in pixels.
        if (resId == 0) return ""
        val builder = SpannableString(getString(resId))
        builder.setSpan(AbsoluteSizeSpan(size), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    @JvmStatic
    fun getParamsResourse2(
        id: Int,
        params: String,
        colorString: String,
        selectParamsNeedBold: Boolean
    ): SpannableString? {
        // Only "{0}" is replaced, and styling starts at the first occurrence of params in the
        // filled text.
        val string = getString(id).replace("{0}", "" + params, false)
        val ss = SpannableString(string)
        // Params that isEmptyStr treats as empty, including "null", return the text without any
        // span.
        if (isEmptyStr(params)) return ss
        val paramsIndex = string.indexOf("" + params)
        // An empty color skips the color span, but the bold or normal style span is still applied;
        // Color.parseColor expects a form like "#FF6600" and throws on text it cannot parse.
        if (!isEmptyStr(colorString)) {
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor(colorString)),
                paramsIndex,
                paramsIndex + ("" + params).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ss.setSpan(
            StyleSpan(if (selectParamsNeedBold) Typeface.BOLD else Typeface.NORMAL),
            paramsIndex,
            paramsIndex + ("" + params).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    /**
     * 判断 字符串是否为空
     *
     * @param content
     * @return
     */
    @JvmStatic
    fun isEmptyStr(content: String?): Boolean {
        // Null, empty, whitespace-only and the word "null" in any letter case all count as empty,
        // so " NULL " is empty.
        if (TextUtils.isEmpty(content)) {
            return true
        }
        val trimmed = content?.trim()
        if (TextUtils.isEmpty(trimmed)) {
            return true
        }
        return "null".equals(trimmed, ignoreCase = true)
    }

    @JvmStatic
    fun isEmptyStr(content: SpannableString): Boolean {
        // Unlike the String overload, this one does not trim, so " null" is not empty.
        return if (TextUtils.isEmpty(content)) true else "null".equals(
            content.toString(),
            ignoreCase = true
        )
    }

    /**
     * 限制输入文字数量
     *
     * @return string
     */
    @JvmStatic
    fun limitText(s: String): String {
        // Blank input, including "null", shows 0 rather than its length; the limit of 1000 is
        // fixed in the text.
        return if (isEmptyStr(s)) {
            "(0/1000)"
        } else "(" + s.length + "/1000)"
    }

    /**
     * 对象转double，避免转型异常
     *
     * @return double 如果不合法 返回0
     */
    @JvmStatic
    fun getDouble(obj: Any?): Double {
        if (obj == null) return 0.0
        var res = 0.0
        if (obj is Double) {
            res = obj
        } else {
            try {
                // Values that are not already Double are parsed from toString(), so Integer 5 and
                // the string "5.5" both work. Text that cannot be parsed leaves 0.0, with no error
                // raised.
                res = java.lang.Double.valueOf(obj.toString())
            } catch (e: Exception) {
            }

        }
        return res
    }

    /**
     * 对象转float，避免转型异常
     *
     * @return float 如果不合法 返回0
     */
    @JvmStatic
    fun getFloat(obj: Any?): Float {
        if (obj == null) return 0f
        var res = 0f
        if (obj is Float) {
            res = obj
        } else {
            try {
                // Uses the same parsing rule as getDouble and returns 0f on failure.
                res = java.lang.Float.valueOf(obj.toString())
            } catch (e: Exception) {
            }

        }
        return res
    }


    /**
     * 浮点型转换为字符串
     */
    @JvmStatic
    fun getStringMoney(f: Float?): String {
        val f1 = f ?: return ""
        // The pattern pads to at least two integer digits and exactly two fraction digits, so 5.5
        // gives "05.50". DecimalFormat uses the default locale's symbols and half-even rounding.
        val decimalFormat = DecimalFormat("00.00") //构造方法的字符格式这里如果小数位不足2位,会以0补足.

        return decimalFormat.format(f1).toString() //format 返回的是字符串
    }

    /**
     * 对象转float，避免转型异常
     *
     * @return 如果不合法 返回defaultValue
     */
    @JvmStatic
    fun getFloatDefault(obj: Any?, defaultValue: Float?): Float? {
        // Null or unparsable input returns defaultValue, which may itself be null.
        if (obj == null) return defaultValue
        var res: Float? = defaultValue
        if (obj is Float) {
            res = obj
        } else {
            try {
                res = java.lang.Float.valueOf(obj.toString())
            } catch (e: Exception) {
            }
        }
        return res
    }

    //通过json判断 属于哪一种类型
    fun checkoutElementType(
        element: JsonElement,
        map: HashMap<String, String> = HashMap<String, String>(),
        firstKey: String = ""
    ): HashMap<String, String> {
        // Only JSON objects are walked; a top-level array or primitive returns the map unchanged.
        // Paths gain "obj_" both in the recursive call and at the start of the nested walk, so
        // root field "a" is "obj_a" and its child "b" is "obj_a_obj_obj_b".
        if (element is JsonObject) {
            var firstKey = firstKey
            firstKey += "obj_"
            for (key in element.keySet()) {
                val element = element.get(key)
                val nowKey = firstKey + key
                if (element.isJsonPrimitive) {
                    KLog.i("字段isJsonPrimitive： $nowKey")
                    //已记录为其他类型时，显示错误信息
                    val beforeType = map[nowKey]
                    // A path seen first as one kind and later as another is logged as an error and
                    // keeps its first tag, for example "obj_id" seen as a number and then as an
                    // object.
                    if (beforeType != null && "isSimple" != beforeType) {
                        KLog.e("类型出错了 $nowKey before is $beforeType 当前isSimple")
                    } else {
                        map.put(nowKey, "isSimple")
                    }
                }
                if (element.isJsonArray) {
                    //得到缓存值
                    val beforeType = map[nowKey]
                    KLog.i("字段isJsonArray： $nowKey")
                    if (beforeType != null && "isArray" != beforeType) {
                        KLog.e("类型出错了$nowKey  before is $beforeType 当前isArray")
                    } else {
                        //记录当前值，执行迭代
                        map.put(nowKey, "isArray")
                    }
                    val jsonArray = element.asJsonArray
                    // Every array element recurses with the same "_array_" prefix, so elements
                    // share paths and type conflicts between them are caught. Primitive elements
                    // add nothing, because only objects are walked.
                    for (jo in jsonArray) {
                        checkoutElementType(jo, map, nowKey + "_array_")
                    }
                }
                if (element.isJsonObject) {
                    KLog.i("字段isJsonObject： $nowKey")
                    //得到缓存值
                    val beforeType = map[nowKey]
                    if (beforeType != null && "isObject" != beforeType) {
                        KLog.e("类型出错了 $nowKey before is $beforeType 当前isObject")
                    } else {
                        map.put(nowKey, "isObject")
                    }
                    val jo = element.asJsonObject
                    checkoutElementType(jo, map, "${nowKey}_obj_")
                }
            }
        }
        return map
    }
}
