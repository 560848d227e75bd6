/*
 * Renders one suggested search keyword as a row in a multi-type search list. Item carries the
 * keyword text and whether it came from history. VH.convert draws the part matching the user's
 * current input in normal weight and the rest in bold. Clicking the row reports to SPMTrack and
 * asks BraravanSearchViewModel to search the full keyword, and each bind attaches tracking
 * metadata and registers the row for exposure reporting.
 */
package com.braravan.app.search.vh

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.Suggestion
import com.braravan.app.base.BaseItem
import com.braravan.app.search.BraravanSearchViewModel
import com.braravan.app.search.ITEM_SEARCH_TYPE_KEY_RECOMMEND
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSearchKeyBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class SearchKeyRecommendProvider {
    /**
     * Row model for one keyword: titleTxt is the full suggestion text, isHis controls the row's
     * image, and viewType defaults to the keyword-recommend type so VH handles it.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        var isHis: Boolean = false,
        var bean: Suggestion? = null,
        pageName: String = "",
        pos: Int,viewType:Int=ITEM_SEARCH_TYPE_KEY_RECOMMEND) : BaseItem(viewModel,pos,pageName,viewType = viewType) {

        var hasClean: Boolean = false

        override fun onItemClick() {

        }
    }
    /**
     * Takes the concrete BraravanSearchViewModel because convert reads curInputString for
     * highlighting and calls goSearchPage on click.
     */
    class VH(val viewModel: BraravanSearchViewModel) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_SEARCH_TYPE_KEY_RECOMMEND
        override val layoutId: Int = R.layout.item_braravan_search_key



        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val bindTool = DataBindingUtil.bind<ItemBraravanSearchKeyBinding>(helper.itemView)
            val itemBean = item as Item
            // Defaults to the whole title as one piece, so a null or empty input leaves a single
            // element and the whole title is drawn bold.
            var keyT: List<String> = listOf(itemBean.titleTxt)
            // Split the title around the typed input so the typed part can be styled differently
            viewModel.curInputString?.let {
                if (it.length > 0) {
                    // Example: title "red dress" with input "red" splits into ["", " dress"],
                    // giving an empty bold prefix, then normal "red", then bold " dress"; if the
                    // input does not occur, split returns [title].
                    keyT = itemBean.titleTxt.split(viewModel.curInputString?:"")
                }
            }
            val spannableStringBuilder = SpannableStringBuilder()
            if (keyT.isNotEmpty()) {
                val pre0 = SpannableString(keyT.get(0))
                val s0=keyT.get(0).length
                pre0.setSpan(StyleSpan(Typeface.BOLD), 0, s0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(pre0)
            }

            val pre1 = SpannableString(viewModel.curInputString ?: "")
            pre1.setSpan(StyleSpan(Typeface.NORMAL), 0, viewModel.curInputString?.length ?:0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The input text is inserted only when the split found a match, so a title without the
            // input gets no extra characters.
            if (keyT.size > 1) spannableStringBuilder.append(pre1)

            if (keyT.size > 1) {

                val pre2 = SpannableString(keyT.get(1))
                val s2=keyT.get(1).length
                pre2.setSpan(StyleSpan(Typeface.BOLD), 0, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(pre2)
            }

            bindTool?.tvTitle?.text = spannableStringBuilder
            bindTool?.image?.isVisible = itemBean.isHis

            helper.itemView.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                viewModel.goSearchPage( itemBean.titleTxt)
            }

            // businessId ends with the 1-based row position, so position 0 gives a suffix of 1.
            helper.itemView.setSCM(
                Business(
                    businessType = listOf("article_region"),
                    businessId = listOf("APP-ArtReg-4_3_${item.position+1}"),
                    businessContent = listOf( itemBean.titleTxt),
                    businessItem = listOf(itemBean.titleTxt),
                    businessTitle = listOf("3"),
                    businessModel = "APP-mod-00002",
                    businessCategory = "6")
            )
            SPMExposure.exposureView(helper.itemView, true)
        }

    }
}
