/*
 * Shows a price as styled text. The integer part uses the view's own size and colour, while the
 * fractional part and the currency symbol use 12dp text with TopSpan(dp(12f), 0f) applied.
 * convertText splits the string from StringUtil.priceString on the currency's decimal sign. It
 * then puts the symbol before or after the number, with an optional space, according to APPUtils
 * settings. setMoney stores the number, and the colour and size overrides rebuild the text from
 * it.
 */
package com.braravan.app.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.braravan.app.ext.dp
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.TopSpan

class CurrencyMoneyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    var tag: String = CurrencyMoneyView::class.java.simpleName
    init {
        // Removes the extra font padding above and below the text.
        this.includeFontPadding = false
    }

    /**
     * Every span captures currentTextColor, typeface style and textSize when it is built, so the
     * text has to be rebuilt whenever they change. For "12.50" split on ".", "12" and "50" are
     * kept, and the sign itself isn't appended.
     */
    private fun convertText(number: Number): CharSequence {
        // If the currency gives no decimal sign, "." is used.
        val symbol = APPUtils.getCurrencyBean().decimalSign ?: "."
        val prices: List<String> = StringUtil.priceString(number).split(symbol)
        val ssb = SpannableStringBuilder()
        ssb.append(prices[0])
        ssb.setSpan(
            ForegroundColorSpan(this.currentTextColor),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            StyleSpan(this.typeface.style),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // dip=false means the size is in pixels, which matches textSize.
        ssb.setSpan(
            AbsoluteSizeSpan(this.textSize.toInt(), false),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A fractional part is only added when the split produced one, and parts after the second
        // are ignored.
        if (prices.size >= 2) {
            val priceStr = prices[1]
            val priceSsb = SpannableStringBuilder(priceStr)
            priceSsb.setSpan(
                ForegroundColorSpan(this.currentTextColor),
                0,
                priceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceSsb.setSpan(
                StyleSpan(this.typeface.style),
                0,
                priceSsb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // dip=true means 12dp, regardless of the view's text size.
            priceSsb.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                priceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            priceSsb.setSpan(
                TopSpan(dp(12f), 0f),
                0,
                priceStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(priceSsb)
        }
        val currencySymbolNewSsb = SpannableStringBuilder(APPUtils.getCurrencySymbolNew())
        currencySymbolNewSsb.setSpan(
            ForegroundColorSpan(this.currentTextColor),
            0,
            currencySymbolNewSsb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        currencySymbolNewSsb.setSpan(
            StyleSpan(this.typeface.style),
            0,
            currencySymbolNewSsb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        currencySymbolNewSsb.setSpan(
            AbsoluteSizeSpan(12, true),
            0,
            currencySymbolNewSsb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        currencySymbolNewSsb.setSpan(
            TopSpan(dp(12f), 0f),
            0,
            currencySymbolNewSsb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A symbol before the number gets a trailing space when isCurrencySymbolSpace is true. A
        // symbol after the number gets a leading space when currencySignSpace is 1.
        if (APPUtils.isStartCurrencySymbolPosition()) {
            if (APPUtils.isCurrencySymbolSpace()) {
                currencySymbolNewSsb.append(" ")
            }
            ssb.insert(0, currencySymbolNewSsb)
        } else {
            if (APPUtils.getCurrencyBean().currencySignSpace == 1) {
                currencySymbolNewSsb.insert(0, " ")
            }
            ssb.append(currencySymbolNewSsb)
        }
        return ssb
    }

    /**
     * This is the last value given to setMoney, defaulting to 0, and it is reused when the colour
     * or size changes.
     */
    var number: Number = 0

    fun setMoney(number: Number) {
        this.number = number
        this.text = convertText(number)
    }

    /**
     * Rebuilds the spans so they pick up the new colour, since they copied the old one.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        this.text = convertText(number)
    }

    /**
     * Rebuilds the spans so the integer part picks up the new pixel size.
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        this.text = convertText(number)
    }
}
