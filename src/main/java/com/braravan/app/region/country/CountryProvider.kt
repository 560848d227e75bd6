/*
 * Defines the row model and view provider for country entries. Item carries a title and a Pipeline
 * bean under ITEM_COUNTRY_TYPE, and VH binds it to the row. Binding sets the title, loads the flag
 * image with placeholder drawables, and shows the check mark only for the pipeline equal to
 * RegionSelectActivity.selectPipeline. It also attaches tracking data to the row.
 */
package com.braravan.app.region.country

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.app.region.ITEM_COUNTRY_TYPE
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCountrySelectTxtImgBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.KLog

class CountryProvider {

    /**
     * bean's equality with the selected pipeline decides whether VH shows the check mark.
     */
    class Item(
        mViewModel: BaseViewModel<*>,
        val titleTxt: String,
        var bean: Pipeline,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = ITEM_COUNTRY_TYPE
    ) :
        BaseItem(mViewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int = R.layout.item_braravan_country_select_txt_img
        /**
         * Matches Item's default viewType, so the adapter sends country items to this provider.
         */
        override var itemViewType = ITEM_COUNTRY_TYPE


        /**
         * The cast assumes every item of this view type is an Item.
         */
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCountrySelectTxtImgBinding>(helper.itemView)

            (item as Item).run {
                binding?.tvTitle?.text = titleTxt


                // A null flag URL is passed as an empty string; the placeholder shows while
                // loading, and the same drawable shows if loading fails.
                Glide.with(helper.itemView.context)
                    .load(bean.nationalFlagPicture?:"")
                    .error(R.drawable.ic_braravan_placeholder)
                    .placeholder(R.drawable.ic_braravan_placeholder).into(binding?.imgStart!!)


                KLog.i("coutry: ${RegionSelectActivity.selectPipeline?.pipelineLangName}")

                // Compares Pipeline objects directly, while the fragment uses pipelineLangName to
                // decide whether the selection changes.
                binding?.image?.show(
                    bean == RegionSelectActivity.selectPipeline
                )

                // The tracking payload is fixed except for the pipeline name, which is sent as
                // empty when null.
                helper.itemView.setSCM(
                    Business(
                        businessType = listOf("ctl_region"),
                        businessId = listOf("APP-CtrlReg-34_1"),
                        businessContent = listOf(bean.pipelineName?:""),
                        businessModel = "APP-mod-00167",
                        businessCategory = "8"
                    )
                )
            }
        }


    }
}
