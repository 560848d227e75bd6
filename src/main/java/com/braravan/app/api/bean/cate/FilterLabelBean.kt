/*
 * Describes one selectable filter label in a catalog filter list. The labelType code sets the
 * label's kind, and data carries a payload whose class should match that kind; typed getters read
 * the payload back with safe casts. Companion factories build price-range and star-rating labels,
 * taking their display text from string resources.
 */
package com.braravan.app.api.bean.cate

import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable

/**
 *  目录的诸多标签
 */
data class FilterLabelBean(
    var labelName: String? = null,
    var labelNameByStar: String? = null,
    var data: Any? = null,
    var rating: Float? = null,
    // 价格区间
    var minPrice: Float? = null,
    var maxPrice: Float? = null,
    var minToMaxString: String? = null,
    var isSelected: Boolean = false,
    var availability:Boolean=false,
    var labelType: Int = TYPE_LABEL
) : Serializable {


    /**
     * Each flag compares labelType with a different constant, so at most one of them is true for a
     * given label.
     */
    val isPriceIntervalType: Boolean
        get() = TYPE_PRICE_INTERVAL == labelType

    val isReviewRatingType: Boolean
        get() = TYPE_START == labelType

    val isAvailabilityType: Boolean
        get() = TYPE_AVAILABILITY==labelType

    val isPriceDiscountsType: Boolean
        get() = TYPE_PRICE_DISCOUNTS == labelType

    val isCateCrumbType: Boolean
        get() = TYPE_CATE_CRUMB_PATH_ITEM == labelType

    val isCateTreeType: Boolean
        get() = TYPE_CATE_TREE_CHILD == labelType

    /**
     * Each typed getter safe-casts data, so it returns null when data is null or holds another
     * class. Callers should check the matching flag or handle null.
     */
    val categoryTree: CategoryTree?
        get() = data as? CategoryTree

    val categoryCrumb: Crumb?
        get() = data as? Crumb

    val hideOutOfStockUrl: HideOutOfStockUrl?
        get() = data as? HideOutOfStockUrl

    val dealsTypesUrl: DealsTypesUrl?
        get() = data as? DealsTypesUrl

    val priceInterval: PriceInterval?
        get() = data as? PriceInterval

    val commentLevelUrl: CommentLevelUrl?
        get() = data as? CommentLevelUrl


    /**
     * This compares only the two bounds, using nullable equality, so two ranges that both lack
     * maxPrice match. Labels, selection and type are ignored.
     */
    fun sameRange(priceBean: FilterLabelBean): Boolean {
        return priceBean.minPrice == minPrice && priceBean.maxPrice == maxPrice
    }

    companion object {

        /**
         * These are the codes for labelType; the constructor defaults to TYPE_LABEL. TYPE_PICKUP
         * and TYPE_IN_STORE have no matching flag getter here.
         */
        const val TYPE_LABEL = 0x00
        const val TYPE_PRICE_INTERVAL = 0x01
        const val TYPE_START = 0x02
        const val TYPE_CATE_TREE_CHILD = 0x03
        const val TYPE_CATE_CRUMB_PATH_ITEM = 0x04
        const val TYPE_PRICE_DISCOUNTS = 0x05
        const val TYPE_AVAILABILITY = 0x06
        const val TYPE_PICKUP = 0x07

        //在售只限
        const val TYPE_IN_STORE = 0x08


        /**
         * Builds a TYPE_PRICE_INTERVAL label. A non-null minToMaxPrice always becomes labelName;
         * otherwise the text is formatted from the bounds.
         */
        fun createBetweenPrice(
            minPrice: Float? = null,
            maxPrice: Float? = null,
            isSelected: Boolean = false,
            minToMaxPrice: String? = null
        ): FilterLabelBean {
            val priceInterval = FilterLabelBean(
                minPrice = minPrice,
                maxPrice = maxPrice,
                labelType = TYPE_PRICE_INTERVAL,
                isSelected = isSelected,
                minToMaxString = minToMaxPrice
            )

            // With both bounds, for example 10 and 50, goodslist_min_to_max is used. With only
            // minPrice, for example 10, goodslist_above_price is used.
            if (minPrice != null && maxPrice != null) {
                priceInterval.labelName =
                    minToMaxPrice ?: StringUtil.getParameResourse(R.string.goodslist_min_to_max,minPrice, maxPrice)
            } else if (null == maxPrice) {
                priceInterval.labelName =
                    minToMaxPrice?:StringUtil.getParameResourse(R.string.goodslist_above_price,minPrice)
            }

            // This runs after the branches above and replaces any label they set. For example, a
            // null minPrice with maxPrice 50 yields goodslist_under_price for 50.
            if (null == minPrice) {
                priceInterval.labelName =
                    minToMaxPrice?:StringUtil.getParameResourse(R.string.goodslist_under_price,maxPrice)
            }
            return priceInterval
        }

        /**
         * Builds a TYPE_START label that keeps the given rating, with the optional payload any
         * stored in data.
         */
        fun createStarBean(rating: Float = 1.0f, any: Any? = null): FilterLabelBean {
            val filterLabelBean = FilterLabelBean(rating = rating, labelType = TYPE_START)
            filterLabelBean.data = any
            // A rating of 5 or more gets an empty prefix, while lower ratings get the
            // goodslist_filters_up text.
            if (rating >= 5.0f) {
                filterLabelBean.labelName = ""
            } else {
                filterLabelBean.labelName =StringUtil.getString(R.string.goodslist_filters_up)
            }
            // toInt truncates, so a rating of 3.7 produces the star string for 3.
            filterLabelBean.labelNameByStar = SelectArrItem.getStartString(rating.toInt().toString())
            return filterLabelBean
        }
    }


}
