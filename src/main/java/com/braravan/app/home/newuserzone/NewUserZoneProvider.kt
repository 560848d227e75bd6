/*
 * Renders the home page's new-user zone row: `Item` holds the goods, discount text, countdown end,
 * titles and a refresh flag, and `VH` draws it into the row layout. Each `convert` detaches the
 * observer the row view held for its previous item, then observes the new item's `isRefresh` so
 * that `update()` redraws the row, and runs `updateUI` once. `updateUI` sets up the click route,
 * title, countdown, "shop now" title span, background and up to three goods cards. Observers and
 * badge animations are kept in weak maps keyed by view, so entries go away with their views.
 */
package com.braravan.app.home.newuserzone

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.api.bean.NewUserGoods
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeNewUserZoneBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil
import java.util.WeakHashMap

class NewUserZoneProvider {
    /**
     * Goods, discount and end time are `var`s, so a caller can change them and then call
     * `update()` to redraw whatever row is bound to this item.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_NEW_USER_ZONE,
        var goodsList: List<NewUserGoods>,
        var maxDiscount: String,
        var endTime: Long,
        val title: String?,
        val pictureTitle: String = StringUtil.getString(R.string.base_shop_your_1st_order),
        val backgroundUrl: String?,
        val isRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Left empty: taps are handled by the root click listener set in `updateUI`.
         */
        override fun onItemClick() {

        }

        /**
         * `LiveData` notifies observers on every `setValue`, even when the value is already true,
         * so each call triggers a redraw. `setValue` must be called on the main thread.
         */
        fun update() {
            isRefresh.value = true
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        override val itemViewType: Int
            get() = HomeAdapter.HOME_TYPE_NEW_USER_ZONE
        override val layoutId: Int
            get() = R.layout.item_braravan_home_new_user_zone

        /**
         * Each row view's refresh observer, so a row bound to another item first drops the one it
         * had for the item it showed before.
         */
        private val observers = WeakHashMap<View, Pair<LiveData<Boolean>, Observer<Boolean>>>()

        /** Each discount badge's running pulse, cancelled before a new one starts on it. */
        private val pulses = WeakHashMap<View, AnimatorSet>()


        /**
         * The same row view can be rebound to different items, so the detach steps come before the
         * new observer is attached.
         */
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val data = item as Item
            // The binding is nullable because `bind` may return null, and every later use goes
            // through `?.`.
            val binding = DataBindingUtil.bind<ItemBraravanHomeNewUserZoneBinding>(helper.itemView)
            // Drops any observer still tied to this item and lifecycle owner, for example from an
            // earlier bind of the same item, so one refresh does not redraw the row several times.
            data.isRefresh.removeObservers(viewModel.lifecycleOwner!!)
            // Detaches the observer this row had for its previous item. Without this, a refresh of
            // that old item would redraw this row with the old item's data.
            observers.remove(helper.itemView)?.let { (liveData, observer) -> liveData.removeObserver(observer) }
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    updateUI(binding, data)
                }

            }
            // If the owner is active, `LiveData` delivers its current value to the new observer
            // right away, so `updateUI` can run twice during a single bind.
            data.isRefresh.observe(viewModel.lifecycleOwner!!, observer)
            observers[helper.itemView] = data.isRefresh to observer
            updateUI(binding, data)


            // Tags the row root with business tracking info and registers it for exposure
            // tracking.
            binding?.let {
                it.root.setSCM(Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-16_1"),
                    businessModel = "APP-mod-00315",
                    businessCategory = "6"
                ))
                SPMExposure.exposureView(it.root, true)
            }
        }

        /**
         * Runs on every bind and every refresh. Each view is explicitly shown or hidden in both
         * branches, so a recycled row keeps nothing from its previous item.
         */
        fun updateUI(binding: ItemBraravanHomeNewUserZoneBinding?, model: Item) {
            binding?.apply {
                root.setOnClickListener(
                    View.OnClickListener { v: View ->
                        Log.d("SPMTrack", "View.onClick hook")
                        SPMTrack.sharedInstance().notifyViewClick(v)
                        RouterManager.startUrl("/newcomer")
                    })

                if (model.title.isNullOrEmpty()) {
                    moduleTitle.gone()
                } else {
                    moduleTitle.visible()
                    moduleTitle.text = model.title
                }

                downTimer.endTime = model.endTime
                // The font is loaded from assets again on every call.
                endIn.setTypeface(Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf"))
                // The placeholder ":#1#" is covered by a `ShopNowSpan`, which draws the pill in
                // place of those characters. For example, a title of "Hi" gives "Hi :#1#";
                // `indexOf` returns 3 and the length is 7, so the span covers [3, 7).
                val text =
                    SpannableStringBuilder(model.pictureTitle + " :#1#")
                val shopNow = ShopNowSpan(context, StringUtil.getString(R.string.base_new_user_shop_now))
                text.setSpan(shopNow,
                    text.indexOf(":#1#"),
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                pictureTitle.text = text

                if (model.backgroundUrl.isNullOrEmpty()) {
                    imgBackground.gone()
                } else {
                    imgBackground.visible()
                    GlideUtil.loadImage(imgBackground, model.backgroundUrl)
                }

                // The list index and the card number differ: goods 1 fills card 1, which carries
                // the discount badge, goods 0 fills card 2, and goods 2 fills card 3. With a
                // single goods item, only card 2 shows and the badge is hidden.
                model.goodsList.getOrNull(1)?.let {
                    GlideUtil.loadImage(imgGoods1, it.mainImage)
                    priceGoods1.text = SpannableStringUtils.getMoneySpannableString(it.shopPrice)
                    goodsCard1.visible()

                    if (model.maxDiscount.isNotEmpty()) {
                        clDiscount.visible()
                        maxDiscount.text = model.maxDiscount
                        // The badge scales from 1 to 0.8 and back to 1 over 2000 ms, then repeats
                        // forever, playing each repeat in reverse.
                        val hideX = ObjectAnimator.ofFloat(clDiscount, "scaleX", 1f, 0.8f, 1f)
                        val hideY = ObjectAnimator.ofFloat(clDiscount, "scaleY", 1f, 0.8f, 1f)
                        hideX.repeatCount = ValueAnimator.INFINITE
                        hideY.repeatCount = ValueAnimator.INFINITE
                        hideX.repeatMode = ValueAnimator.REVERSE
                        hideY.repeatMode = ValueAnimator.REVERSE

                        val set = AnimatorSet()
                        set.playTogether(hideX, hideY)
                        set.duration = 2000
                        // `put` returns the set previously stored for this badge view; cancelling
                        // it keeps repeated binds from stacking pulses on the same badge.
                        pulses.put(clDiscount, set)?.cancel()
                        set.start()
                    } else {
                        clDiscount.gone()
                    }
                } ?: run {
                    goodsCard1.gone()
                    clDiscount.gone()
                }

                model.goodsList.getOrNull(0)?.let {
                    GlideUtil.loadImage(imgGoods2, it.mainImage)
                    priceGoods2.text = SpannableStringUtils.getMoneySpannableString(it.shopPrice)
                    goodsCard2.visible()
                } ?: run {
                    goodsCard2.gone()
                }
                model.goodsList.getOrNull(2)?.let {
                    GlideUtil.loadImage(imgGoods3, it.mainImage)
                    priceGoods3.text = SpannableStringUtils.getMoneySpannableString(it.shopPrice)
                    goodsCard3.visible()
                } ?: run {
                    goodsCard3.gone()
                }
            }
        }
    }
}
