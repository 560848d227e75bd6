/*
 * Builds ItemBraravanCateGoodItem1Binding from an inflated goods layout. mapBindings walks the
 * tree once and puts each id'd view into a 40-slot array. The constructor hands 39 slots to the
 * superclass in its parameter order and keeps slot 0, the root ConstraintLayout, in mboundView0. A
 * single dirty value tracks whether a rebind is pending. Nothing is bound, so executeBindings only
 * clears that value and the views stay as inflated until callers set them through the public
 * fields.
 */
package com.braravan.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braravan.store.R;

public class ItemBraravanCateGoodItem1BindingImpl extends ItemBraravanCateGoodItem1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 39 are assigned here, one per id, and slot 0 is left for the root. Adding a
        // view means adding an entry here, raising the array size in the constructor call, and
        // adding a matching cast at the right position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.promoTag, 3);
        sViewsWithIds.put(R.id.img_wish, 4);
        sViewsWithIds.put(R.id.img_video_play, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.cl_details, 7);
        sViewsWithIds.put(R.id.tv_good_title, 8);
        sViewsWithIds.put(R.id.star_view, 9);
        sViewsWithIds.put(R.id.tvCommandCount, 10);
        sViewsWithIds.put(R.id.tv_deal, 11);
        sViewsWithIds.put(R.id.ll_price, 12);
        sViewsWithIds.put(R.id.tv_money_label_1, 13);
        sViewsWithIds.put(R.id.tv_money_label_2, 14);
        sViewsWithIds.put(R.id.priceFlow, 15);
        sViewsWithIds.put(R.id.tv_discount, 16);
        sViewsWithIds.put(R.id.layoutProUserFlowMoney, 17);
        sViewsWithIds.put(R.id.layoutProMoney, 18);
        sViewsWithIds.put(R.id.proPriceFlow, 19);
        sViewsWithIds.put(R.id.tvProMoney, 20);
        sViewsWithIds.put(R.id.tvProExVat, 21);
        sViewsWithIds.put(R.id.tvProUserSaving, 22);
        sViewsWithIds.put(R.id.tvProInVAT, 23);
        sViewsWithIds.put(R.id.tvNoProAccount, 24);
        sViewsWithIds.put(R.id.nonProPriceFlow, 25);
        sViewsWithIds.put(R.id.tvNoProMoney, 26);
        sViewsWithIds.put(R.id.tvNonProIncVat, 27);
        sViewsWithIds.put(R.id.tvDealRegisterPrice, 28);
        sViewsWithIds.put(R.id.tv_coupon, 29);
        sViewsWithIds.put(R.id.tvStock, 30);
        sViewsWithIds.put(R.id.ll_pickup, 31);
        sViewsWithIds.put(R.id.tv_pickup, 32);
        sViewsWithIds.put(R.id.ll_delivery, 33);
        sViewsWithIds.put(R.id.delivery_icon, 34);
        sViewsWithIds.put(R.id.tvDelivery, 35);
        sViewsWithIds.put(R.id.cl_action, 36);
        sViewsWithIds.put(R.id.tv_action, 37);
        sViewsWithIds.put(R.id.action_loading, 38);
        sViewsWithIds.put(R.id.tv_registered, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBraravanCateGoodItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the highest slot (39, for tv_registered) plus one for slot 0; the size must exceed
        // every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemBraravanCateGoodItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched. Each cast matches the
        // superclass parameter at that position: for example, the first view is slot 38 cast to
        // LottieAnimationView for actionLoading, and the second is slot 36 for clAction.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[25]
            , (com.braravan.store.widgets.videoplayer.SmallWindowPlayerView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (com.braravan.store.widgets.goodssaletag.GoodsSaleTag) bindings[3]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.braravan.app.widget.CouponView) bindings[29]
            , (com.braravan.store.widgets.shareTimerView.DealTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.braravan.app.widget.CurrencyMoneyView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Slot 0 is kept here because the superclass declares no field for the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings read while locating views, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidation runs after every field is set, so the rebind it schedules sees complete
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers, so a value set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty value and does nothing else: after invalidateAll sets 0x1, one
        // executeBindings brings it to 0 and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
