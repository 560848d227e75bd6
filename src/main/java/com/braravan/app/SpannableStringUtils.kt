/*
 * Builds styled Android text for stock, price, delivery, restock and search screens, mostly as
 * SpannableStringBuilder values that carry color, bold, size, underline, strikethrough, image and
 * click spans. Text comes from string resources through StringUtil, and several methods look for
 * the token ":#$1#" in that text and split or replace at it to put a value between styled pieces.
 * Prices pass through roundDouble, StringUtil.priceString and the private appendCurrencySymbol,
 * which takes the symbol, its side and spacing from APPUtils unless the caller overrides them. The
 * date helpers treat their inputs as seconds since the epoch and format them in the app language's
 * locale. The two search helpers also write their heading and description into the CateTitleH1Item
 * they are given.
 */
package com.braravan.app

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat

import com.braravan.app.api.bean.cate.CorrectionQueryUrl
import com.braravan.app.cate.vh.TitleH1Provider
import com.braravan.app.widget.CenterImageSpan
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no state; every helper lives in the companion object, so callers use
 * SpannableStringUtils.getX without an instance.
 */
class SpannableStringUtils {
    companion object {
        /**
         * Chooses text and color from stock: 1 to 5 gives the user_only_left message filled with
         * the count, 6 to 10 the almost-sold-out text, above 10 the in-stock text in
         * color_ff1c9737, and 0 or below the out-of-stock text. For example, stock = 7 fails stock
         * <= 5, passes stock <= 10 and returns the almost-sold-out text.
         */
        fun getStockString(stock: Int, arriveNotice: Int): SpannableStringBuilder {
            if (stock > 0) {
                if (stock <= 5) {
                    var stockStr: String = StringUtil.getParameResourse(R.string.user_only_left, stock)

                    return SpannableStringBuilder(stockStr)
                        .apply {
                            // SPAN_EXCLUSIVE_INCLUSIVE lets text that a caller appends at the end
                            // take on this color as well.
                            setSpan(
                                ForegroundColorSpan(0xFFFF5023.toInt()), 0, length,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                } else if (stock <= 10) {
                    var stockStr: String = StringUtil.getString(R.string.goods_almost_sold_out)
                    return SpannableStringBuilder(stockStr).apply {
                        setSpan(ForegroundColorSpan(0xFFFF5023.toInt()), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    }
                }
                else {
                    var stockStr: String = StringUtil.getString(
                        R.string.base_deals_instock


                    )
                    return SpannableStringBuilder(stockStr).apply {
                        // Resolves the color through the application's base context, so
                        // MyApplication.app must already be set when this branch runs, or the !!
                        // throws.
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(MyApplication.app?.baseContext!!,R.color.color_ff1c9737)), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                }
            } else {
                if (arriveNotice == 1) {
                    var stockStr: String =
                        StringUtil.getString(
                            R.string.goods_out_of_stock


                        )
                    return SpannableStringBuilder(stockStr).apply {
                        setSpan(ForegroundColorSpan(0xFFB00020.toInt()), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    }
                } else {
                    var stockStr: String =
                        StringUtil.getString(
                            R.string.goods_out_of_stock


                        )
                    return SpannableStringBuilder(stockStr).apply {
                        setSpan(ForegroundColorSpan(0xFFB00020.toInt()), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                    }
                }

            }
        }

        /**
         * Keeps the resource prefix at normal weight and bolds only the appended space and
         * location; lastlength marks where the prefix ends. For example, a 12-character prefix
         * with location "Paris" bolds positions 12 to 18.
         */
        fun getDeliverLocationTxt(location: String): SpannableStringBuilder {
            val spanStr = SpannableStringBuilder(StringUtil.getParameResourse(R.string.goods_delivery_to))
            val lastlength = spanStr.length
            spanStr.setSpan(StyleSpan(Typeface.NORMAL), 0, lastlength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // append returns the same builder, so l.length is the full length after the location
            // is added.
            val l = spanStr.append(" " + location)
            spanStr.setSpan(StyleSpan(Typeface.BOLD), lastlength, l.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return spanStr
        }


        /**
         * Formats money with the default currency settings and colors and bolds the whole amount.
         * It then places the amount after the base_pro_savings label, separated by split; the
         * label itself gets no span.
         */
        fun getProSaveSpannable(money: Double, split: String = " ") = getMoneySpannableString(money).apply {
            setSpan(ForegroundColorSpan(0xFFFF5023.toInt()), 0, length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }.let {
            SpannableStringBuilder(StringUtil.getString(R.string.base_pro_savings)).apply {
                append(split).append(it)
            }
        }

        /**
         * Uses the same pattern as getDeliverLocationTxt: the resource text plus a colon stays
         * normal and label is bold, placed right after the colon with no space added.
         */
        fun getSortBySpannable(label: String): SpannableStringBuilder {
            val spanStr = SpannableStringBuilder(StringUtil.getString(R.string.goodslist_sort_by) + ":")
            val lastlength = spanStr.length
            spanStr.setSpan(StyleSpan(Typeface.NORMAL), 0, lastlength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val l = spanStr.append(label)
            spanStr.setSpan(StyleSpan(Typeface.BOLD), lastlength, l.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            return spanStr
        }

        /**
         * Returns a bold label and colon followed by a date range, with null days counted as 0.
         * When minDay equals maxDay, the range becomes the as-soon-as text followed by one date;
         * otherwise the two dates are joined by " - ".
         */
        fun getDeliverDateString(minDay: Long? = 0, maxDay: Long? = 0): SpannableStringBuilder {
            val spanStr = SpannableStringBuilder(StringUtil.getString(R.string.goods_delivery_date) + ":")
            // The end is exclusive, so the dates appended later do not become bold.
            spanStr.setSpan(StyleSpan(Typeface.BOLD), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The pattern puts a literal period after the weekday and month abbreviations. In
            // locales whose abbreviations already end in a period this gives "..", which the
            // replace calls below fold into one.
            val sdf1 = SimpleDateFormat("E. MMM. dd", Locale(APPUtils.getLanguageCode() ))
            val date1 = Date().apply {
                // Inputs are seconds, and multiplying by 1000 gives the milliseconds Date expects;
                // for example, 86400 becomes 86,400,000, one day after the epoch.
                time = (minDay ?: 0) * 1000
            }
            val date2 = Date().apply {
                time = (maxDay ?: 0) * 1000
            }
            val angd1 = sdf1.format(date1).replace("..", ".")
            val angd2 = sdf1.format(date2).replace("..", ".")

            val suff =SpannableStringBuilder().apply {
                // Compares the nullable values themselves, so null and 0 count as different here
                // even though both format as the epoch.
                if (minDay != maxDay) {
                    append(" ")
                    append(angd1)
                    append(" - ")
                } else {
                    append(" ")
                    append(StringUtil.getString(R.string.goodslist_as_soon_as))
                    append(" ")
                }
                append(angd2)
            }

            return spanStr.append(suff)
        }

        /**
         * If either week bound is null, returns the notice tip text with no styling. Otherwise it
         * replaces the first ":#$1#" in the restock resource with base_weeks_args filled with
         * "min-max" (for example, 2 and 4 give "2-4"), tints the whole string and bolds only the
         * inserted text. If the token is missing, the resource text comes back unstyled.
         */
        fun getRestockEstimateString(minWeak: Int?, maxWeek: Int?): SpannableStringBuilder {

            if (minWeak == null || maxWeek == null)
                return SpannableStringBuilder(StringUtil.getString(R.string.goodslist_notice_tip))
            else {
                val spanStr = SpannableStringBuilder(StringUtil.getString(R.string.goodslist_restock_estimate))

                val index = spanStr.indexOf(":#$1#")
                if (index == -1) {
                    return spanStr
                }
                val content = StringUtil.getParameResourse(R.string.base_weeks_args, "$minWeak-$maxWeek")
                // Both spans are set after the replacement, so the tint covers the inserted weeks
                // too. The bold range index to index + content.length matches the new text
                // exactly; for example, index 10 with a 9-character content bolds 10 to 19.
                spanStr.replace(index, index + ":#$1#".length, content)
                spanStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#99000000")),
                    0,
                    spanStr.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanStr.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + content.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spanStr

            }
        }


        /**
         * Plain-string form of the range in getDeliverDateString: it always writes a leading
         * space, both dates and " - " between them, even when the two are equal; null counts as 0.
         */
        fun getDateScopeString(minDay: Long? = 0, maxDay: Long? = 0): String {
            val sdf1 = SimpleDateFormat("E. MMM. dd", Locale(APPUtils.getLanguageCode()))
            val date1 = Date().apply {
                time = (minDay ?: 0) * 1000
            }
            val date2 = Date().apply {
                time = (maxDay ?: 0) * 1000
            }
            val angd1 = sdf1.format(date1).replace("..", ".")
            val angd2 = sdf1.format(date2).replace("..", ".")
            return StringBuilder().apply {
                append(" ").append(angd1).append(" - ").append(angd2)
            }.toString()
        }

        /**
         * Overload for Date values, so no conversion from seconds to milliseconds is applied.
         */
        fun getDateScopeString(minDay: Date, maxDay: Date): String {
            val sdf1 = SimpleDateFormat("E. MMM. dd", Locale(APPUtils.getLanguageCode()))

            val angd1 = sdf1.format(minDay).replace("..", ".")
            val angd2 = sdf1.format(maxDay).replace("..", ".")
            return StringBuilder().apply {
                append(" ").append(angd1).append(" - ").append(angd2)
            }.toString()
        }

        /**
         * Formats one timestamp given in seconds with the same pattern and period folding.
         * SimpleDateFormat uses the default time zone, so the weekday and day depend on the device
         * zone.
         */
        fun getDateString(dateTime: Long) = SimpleDateFormat("E. MMM. dd", Locale(APPUtils.getLanguageCode()))
            .let {
                Date().apply {
                    time = dateTime * 1000
                }.let { date ->
                    it.format(date).replace("..", ".")
                }
            }

        /**
         * Starts with two spaces and puts a CenterImageSpan over the first one, so the icon takes
         * that character's place and the second space separates it from the appended text.
         */
        fun getRegisteringString(context: Context): SpannableStringBuilder {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_black_success_v)
            return SpannableStringBuilder("  ").apply {
                setSpan(CenterImageSpan(context, bitmap), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(StringUtil.getString(R.string.base_getted_reg_price))
            }
        }


        /**
         * A null price gives an empty builder. Otherwise the currency-formatted price is colored
         * and bolded, and then a space and the deal text are appended and given their own color,
         * starting right after the price.
         */
        fun getDealAfterRegisteringString(priceStr: Double?): SpannableStringBuilder {
            priceStr?.let {
                val str = StringUtil.priceString(priceStr)
                val priceWithSymbol = appendCurrencySymbol(str)
                val spnStr = SpannableStringBuilder(priceWithSymbol)
                // This color span is end-inclusive, so it also stretches over the text appended
                // below. The bold span is exclusive, so the appended text stays at normal weight.
                spnStr.setSpan(ForegroundColorSpan(0xFFFF5023.toInt()), 0, priceWithSymbol.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                spnStr.setSpan(StyleSpan(Typeface.BOLD), 0, priceWithSymbol.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                spnStr.append(" ").append(StringUtil.getString(R.string.goods_deal_after_registering))
                spnStr.setSpan(ForegroundColorSpan(0xDE000000.toInt()), priceWithSymbol.length,
                    spnStr.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                return spnStr

            }

            return SpannableStringBuilder()
        }

        /**
         * A null price gives an empty SpannableString; otherwise the currency-formatted price is
         * struck through over its full length.
         */
        fun getMoneyStrikethroughSpanSpannableString(priceStr: Double?): SpannableString {
            priceStr?.let {
                val str = StringUtil.priceString(priceStr)
                return SpannableString(appendCurrencySymbol(str)).apply {
                    setSpan(StrikethroughSpan(), 0, length,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return SpannableString("")
        }

        /**
         * Appends a space and the currency-formatted amount to the goods_save text when saveMoney
         * is not null; with null, only the label is returned. No spans are set.
         */
        fun getGoodsSaveMoney(saveMoney: Double?): SpannableStringBuilder {

            return SpannableStringBuilder(StringUtil.getString(R.string.goods_save)).apply {
                saveMoney?.let {
                    val str: String = StringUtil.priceString(it)
                    var spanStr: SpannableString = SpannableString(appendCurrencySymbol(str))
                    append(" ")
                    append(spanStr)
                }
            }
        }

        /**
         * Splits the tip resource at ":#$1#" and rebuilds it with paramStr, bold and in
         * paramColor, between the two halves, followed by a trailing space. If the text has no
         * token, the empty builder created first is returned. If any exception is thrown, the
         * result is the resource filled with paramStr and no styling.
         */
        fun getProTip1(paramStr: String, paramColor: Int = 0xFFFF5023.toInt()): SpannableStringBuilder {
            try {
                var sb = SpannableStringBuilder("")
                val it = StringUtil.getStringNoHtml(R.string.user_pro_discount_tips1)
                if (it.contains(":#$1#")) {
                    var sl = it.split(":#$1#")
                    if (sl.size >= 2) {
                        // Only the text before the first token and between the first and second
                        // token is kept; for example, "a:#$1#b:#$1#c" gives a, paramStr, b.
                        var sl2 = SpannableStringBuilder(sl[0])
                        var sl3 = SpannableStringBuilder(sl[1])
                        var tmp = SpannableStringBuilder(paramStr)
                        tmp.setSpan(StyleSpan(Typeface.BOLD), 0, tmp.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tmp.setSpan(ForegroundColorSpan(paramColor), 0, tmp.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append(sl2).append(tmp).append(sl3).append(" ")
                    }else{
                        sb =  SpannableStringBuilder(StringUtil.getParameResourseNoHtml(R.string.user_pro_discount_tips1, paramStr))
                    }
                }
                return sb
            }catch (e: Exception){
               return SpannableStringBuilder(StringUtil.getParameResourseNoHtml(R.string.user_pro_discount_tips1, paramStr))
            }
        }

        /**
         * 获取 格式化后的价格的SpannableString
         * priceStr        要格式化的价格
         * currencyRate    货币汇率
         * */
        fun getMoneySpannableString(priceStr: Double?, currencyRate: Number? = null, currencySymbol: String? = null, symbolRight: Boolean? = null): SpannableString {
            // Rounds to two places first, then lets priceString apply currencyRate, then adds the
            // symbol. symbolRight is passed as appendCurrencySymbol's symbolPosition, where true
            // puts the symbol after the number.
            return SpannableString(appendCurrencySymbol(StringUtil.priceString(roundDouble(priceStr, 2), currencyRate), currencySymbol, symbolRight))
        }

        /**
         * Null counts as 0.0, and negative places throw. HALF_UP works on the exact binary value
         * that BigDecimal(Double) sees, so 2.675, which is stored slightly below that value,
         * rounds to 2.67.
         */
        fun roundDouble(value: Double?, places: Int): Double {
            if (places < 0) throw IllegalArgumentException("Decimal places must be non-negative")
            return BigDecimal(value ?: 0.0).setScale(places, RoundingMode.HALF_UP).toDouble()
        }

        /**
         * 拼接货币符号
         * */
        private fun appendCurrencySymbol(str: String,  currencySymbol:String ?=null, symbolPosition: Boolean? = null, symbolSpace:Boolean ?= null): String = StringBuilder().apply {
            // Each setting falls back to APPUtils when the caller passes null. position true means
            // the symbol goes after the number, so by default it goes after only when the app's
            // start-position setting is false. For example, "9.99" with "$", position false and
            // space false gives "$9.99".
            var tmpsly: String  = currencySymbol ?: APPUtils.getCurrencySymbolNew()
            var position: Boolean = symbolPosition ?: !APPUtils.isStartCurrencySymbolPosition()
            var space : Boolean = symbolSpace ?: APPUtils.isCurrencySymbolSpace()
            if (position){
                //后置
                if(space)append(str).append(" ").append(tmpsly)
                else append(str).append(tmpsly)
            }else{
                //前置
                if(space)append(tmpsly).append(" ").append(str)
                else append(tmpsly).append(str)

            }
        }.toString()

        /**
         * Builds a heading from showingResults at 24 dp bold and stores it in title.titleTxt. It
         * then builds a description from the search-instead resource split at ":#$1#", with the
         * parts before and after in label1 style and editResults between them underlined, at 14 dp
         * and clickable. The description is stored in title.des and returned; without the token it
         * stays empty.
         */
        fun searchAutoCorrentTxt(it: CorrectionQueryUrl, clickableSpan: ClickableSpan, title: TitleH1Provider.CateTitleH1Item): Spannable =
            SpannableStringBuilder(it.showingResults)
                .apply { setSpan(AbsoluteSizeSpan(24, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .also { title.titleTxt = it }
                .run {
                    // Inside run, the heading is the receiver and is not reused, while it still
                    // names the CorrectionQueryUrl parameter, so it.editResults reads the query
                    // object.
                    return@run SpannableStringBuilder()
                        .apply {
                            StringUtil.getString(
                                R.string.goodslist_search_instead_for


                            )
                                .split(":#$1#")
                                .also { al ->
                                    if (al.size > 1) {
                                        // The leading part gets label1's 16 dp size and then a 14
                                        // dp size span as well. Only the first two split parts are
                                        // used, so any text after a second token is dropped.
                                        SpannableStringBuilder(al[0]).label1()
                                            .apply { setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                            .let { head ->
                                                append(head).append(
                                                    SpannableStringBuilder(it.editResults)
                                                        .apply { setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                                        .apply { setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                                        .apply { setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

                                                ).append(SpannableStringBuilder(al[1]).label1())
                                            }

                                    }
                                }

                        }
                }.also { title.des = it }



        /**
         * Follows the same flow as searchAutoCorrentTxt, but the heading is the search-for-word
         * resource filled with showingResults, the description comes from the did-mean resource,
         * and editResults is also bold.
         */
        fun searchNotAutoCorrentTxt(it: CorrectionQueryUrl, clickableSpan: ClickableSpan, title: TitleH1Provider.CateTitleH1Item): Spannable =
            SpannableStringBuilder(
                StringUtil.getParameResourse(
                    R.string.goodslist_search_for_word,

                    it.showingResults
                ))
                .apply { setSpan(AbsoluteSizeSpan(24, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .also { title.titleTxt = it }
                .run {
                    return@run SpannableStringBuilder()
                        .apply {
                            StringUtil.getString(
                                R.string.goodslist_did_mean


                            )
                                .split(":#$1#")
                                .also { al ->
                                    if (al.size > 1) {
                                        SpannableStringBuilder(al[0]).label1()
                                            .apply { setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                            .let { head ->
                                                append(head).append(
                                                    SpannableStringBuilder(it.editResults)
                                                        .apply { setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                                        .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                                        .apply { setSpan(AbsoluteSizeSpan(14, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                                                        .apply { setSpan(clickableSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

                                                ).append(SpannableStringBuilder(al[1]).label1())
                                            }

                                    }
                                }

                        }
                }.also { title.des = it }

        /**
         * Sets a 16 dp size and normal style over the receiver's whole current length and returns
         * the same builder for chaining.
         */
        private fun SpannableStringBuilder.label1(): SpannableStringBuilder {
            setSpan(AbsoluteSizeSpan(16, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.NORMAL), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        }

        /**
         * Makes the text bold at txtSizeDp; the second argument true makes AbsoluteSizeSpan read
         * the size as dip rather than pixels.
         */
        fun title(title: String, txtSizeDp: Int): SpannableStringBuilder = SpannableStringBuilder(title).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(txtSizeDp, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }
}
