/*
 * Keeps the QR sheet's views in step with a MyQrCodeViewModel by observing its hasError and
 * isRequesting LiveData in two observer slots and recording what changed as bits in mDirtyFlags.
 * Setting the model, a LiveData change and invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the object lock and recomputes the
 * visibility of the QR image, the loading animation and the error container, writing only the
 * views whose inputs changed. A click on the text view at binding index 4 goes through an
 * OnClickListener callback with source id 1 into _internalCallbackOnClick, which calls
 * refreshQrCode on the model.
 */
package com.braravan.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braravan.store.R;

public class FragmentMyQrcodeSheetBindingImpl extends FragmentMyQrcodeSheetBinding implements com.braravan.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views needed only by id take slots 5 to 7 of the bindings array, after slots 0 to 4 used
        // by the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.qr_msg, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    /**
     * Clickable text whose only binding is the refresh click listener installed on the first pass.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentMyQrcodeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-entry array: slots 0 to 4 come from the layout's
        // binding tags (root, QR image, loading, error container, clickable text) and slots 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyQrcodeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: slot 0 holds hasError and slot 1 holds
        // isRequesting.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imgQr.setTag(null);
        this.loading.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.braravan.store.generated.callback.OnClickListener(this, 1);
        // The field starts with all bits set, but this call replaces that with 0x8, which every
        // view mask below includes, so the first pass writes every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x8 alone already selects every
                // view update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 2 is the only one this layout accepts, and any other id returns false so the
        // caller knows nothing was set; a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.braravan.store.account.MyQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.braravan.store.account.MyQrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced and is part of every mask, so all three
            // visibilities are recomputed and both LiveData registrations move to the new model's
            // objects.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding itself that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, 0 for hasError
        // and 1 for isRequesting; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRequesting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        // A LiveData change arrives with fieldId 0, meaning the whole value changed, and returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to masks 0xd and 0xf, which drive the error container and
                    // the QR image.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequesting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequesting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to masks 0xe and 0xf, which drive the loading animation and
                    // the QR image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared under the lock, a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.braravan.store.account.MyQrCodeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasError = null;
        boolean viewModelHasErrorGet = false;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsRequesting = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRequesting1 = null;
        int viewModelIsRequestingViewModelHasErrorViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsRequestingViewVISIBLEViewGONE = 0;
        boolean viewModelIsRequestingViewModelHasError = false;
        boolean viewModelIsRequestingGet = false;

        // Mask 0xd (hasError, model, all) drives the error container, mask 0xe (isRequesting,
        // model, all) drives the loading view, and mask 0xf drives the QR image, which depends on
        // both values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null model the LiveData stays null, updateLiveDataRegistration drops
                    // the old observer, and safeUnbox turns the missing value into false.
                    if (viewModel != null) {
                        // read ViewModel.hasError
                        viewModelHasError1 = viewModel.getHasError();
                    }
                    // Places an observer on slot 0 for the current hasError LiveData and replaces
                    // any previous one, so later changes reach onFieldChange; LiveData is only
                    // observed while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelHasError1);

                    if (viewModelHasError1 != null) {
                        // read ViewModel.hasError.getValue()
                        viewModelHasError = viewModelHasError1.getValue();
                    }
                // read safeUnbox(ViewModel.hasError.getValue())
                viewModelHasErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasError);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasErrorGet) {
                            // Bits 0x100 and 0x200 only record which branch was taken, and nothing
                            // below tests them.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read safeUnbox(ViewModel.hasError.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasErrorViewVISIBLEViewGONE = ((viewModelHasErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                    // isRequesting is read whenever any bit in 0xf is set, because the QR image's
                    // visibility always needs it.
                    if (viewModel != null) {
                        // read ViewModel.isRequesting
                        viewModelIsRequesting1 = viewModel.isRequesting();
                    }
                    updateLiveDataRegistration(1, viewModelIsRequesting1);

                    if (viewModelIsRequesting1 != null) {
                        // read ViewModel.isRequesting.getValue()
                        viewModelIsRequesting = viewModelIsRequesting1.getValue();
                    }
                // read safeUnbox(ViewModel.isRequesting.getValue())
                viewModelIsRequestingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequesting);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsRequestingGet) {
                            // 0x40 (not requesting) is tested below to decide whether hasError
                            // must be read for the QR image, while 0x80 is never tested.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsRequestingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // The loading animation is shown only while a request runs: true gives VISIBLE, and
            // false or null gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {


                // read safeUnbox(ViewModel.isRequesting.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsRequestingViewVISIBLEViewGONE = ((viewModelIsRequestingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // hasError matters for the QR image only when isRequesting is false, so it is read
                // here even if the 0xd block above was skipped. For example, when only bit 0x2 is
                // set and isRequesting is false, this is where hasError's current value comes
                // from.
                if ((dirtyFlags & 0x40L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.hasError
                            viewModelHasError1 = viewModel.getHasError();
                        }
                        updateLiveDataRegistration(0, viewModelHasError1);


                        if ((dirtyFlags & 0x40L) != 0) {
                            if (viewModelHasError1 != null) {
                                // read ViewModel.hasError.getValue()
                                viewModelHasError = viewModelHasError1.getValue();
                            }
                        }
                        // read safeUnbox(ViewModel.hasError.getValue())
                        viewModelHasErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasError);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelHasErrorGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                }

                // For example, isRequesting false with hasError true gives true, so the QR image
                // is INVISIBLE, and both false gives VISIBLE. When isRequesting is true, hasError
                // was not reread and the result is true anyway.
                if ((dirtyFlags & 0xfL) != 0) {

                        // read safeUnbox(ViewModel.isRequesting.getValue()) || safeUnbox(ViewModel.hasError.getValue())
                        viewModelIsRequestingViewModelHasError = viewModelIsRequestingGet || viewModelHasErrorGet;
                    if((dirtyFlags & 0xfL) != 0) {
                        if(viewModelIsRequestingViewModelHasError) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (isRequesting || hasError) ? View.INVISIBLE : View.VISIBLE
                        viewModelIsRequestingViewModelHasErrorViewINVISIBLEViewVISIBLE = ((viewModelIsRequestingViewModelHasError) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }

        // Each view is written only when a bit in its own mask is set, so a change to hasError
        // alone leaves the loading view untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            this.imgQr.setVisibility(viewModelIsRequestingViewModelHasErrorViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loading.setVisibility(viewModelIsRequestingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
        }
        // Bit 0x8 comes only from invalidateAll, so the listener is attached on the first pass and
        // is not set again on later model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback10);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.braravan.store.account.MyQrCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshQrCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
