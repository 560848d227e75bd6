package com.braravan.store.widgets.goodssaletag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.braravan.store.databinding.ViewGoodsSaleTagBinding

/**
 * The sale label on a goods card: shows the one badge that matches the label name
 * (new_product, black_friday, clearance, must_buy, cyber_monday); any other name shows none.
 */
class GoodsSaleTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGoodsSaleTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTag(labelName: String?) {
        val key = (labelName ?: "").lowercase().filter { it.isLetter() }
        binding.llNew.visibility = visibleIf(key == "newproduct" || key == "new")
        binding.llBlackFriday.visibility = visibleIf(key == "blackfriday")
        binding.llClearance.visibility = visibleIf(key == "clearance")
        binding.llMustBuy.visibility = visibleIf(key == "mustbuy")
        binding.llCyberMonday.visibility = visibleIf(key == "cybermonday")
    }

    private fun visibleIf(show: Boolean) = if (show) View.VISIBLE else View.GONE
}
