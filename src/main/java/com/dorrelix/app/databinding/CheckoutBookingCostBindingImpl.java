/*
 * Binds the checkout cost layout to six variables: promo code usage, pre-booking data, extra, a
 * credit-applied flag, the pre-checkout response and a promo code. From them it decides which rows
 * are visible and fills the price texts. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. Observable fields of three of the variables also set bits
 * through onFieldChange. executeBindings later takes and clears those bits under the lock,
 * computes only the booleans whose masks are hit, and passes the results to views through
 * BindingUtil helpers, so a view is touched only when its inputs changed.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mResponses.ResponsePreCheckout;

public class CheckoutBookingCostBindingImpl extends CheckoutBookingCostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids that carry no expressions to slots 16–19 of the 20-slot bindings
        // array. Slots 0–15 are filled from the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_booking_cost, 16);
        sViewsWithIds.put(R.id.credit_label, 17);
        sViewsWithIds.put(R.id.credit_switch, 18);
        sViewsWithIds.put(R.id.button_see_invite_friends_detail, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public CheckoutBookingCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 20-element array. The private
        // constructor then casts each slot to its view type, so a slot holding a view of another
        // type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CheckoutBookingCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registration slots, matching slots 0, 1 and 2 used by
        // setPromoCodeUsage, setPreBooking and setExtra.
        super(bindingComponent, root, 3
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapping read, leaving the tags of
        // these views free.
        this.buttonDisplayCancelPromoCodeDialog.setTag(null);
        this.layoutAppliedDiscount.setTag(null);
        this.layoutSelectPromoCode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textCostRemark.setTag(null);
        this.textCreditDiscount.setTag(null);
        this.textPromoCode.setTag(null);
        this.textServiceVat.setTag(null);
        this.textSubtotal.setTag(null);
        this.textTotal.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it, so the next pass recomputes every view. Plain assignment can drop
                // earlier bits because this one covers them all.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits set by field-change callbacks count here as well, not only those set by
            // setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (96 == variableId) {
            setPromoCodeUsage((PromoCodeUsage) variable);
        }
        else if (55 == variableId) {
            setIsAppliedCredit((Boolean) variable);
        }
        else if (85 == variableId) {
            setPreBooking((PreBookingData) variable);
        }
        else if (44 == variableId) {
            setExtra((Extra) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((ResponsePreCheckout) variable);
        }
        else if (95 == variableId) {
            setPromoCode((PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCodeUsage(@Nullable PromoCodeUsage PromoCodeUsage) {
        // updateRegistration moves the slot-0 listener from the old object to the new one, or
        // drops it on null. Later property changes of this object then arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsAppliedCredit(@Nullable Boolean isAppliedCredit) {
        // isAppliedCredit is not registered for changes, so only a new call to this setter
        // refreshes its views. preCheckout and promoCode below work the same way.
        this.mIsAppliedCredit = isAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPreBooking(@Nullable PreBookingData PreBooking) {
        updateRegistration(1, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable Extra Extra) {
        updateRegistration(2, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable ResponsePreCheckout PreCheckout) {
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPromoCode(@Nullable PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration. Returning true tells
        // the base class the binding needs a rebind, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeUsage((PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangePreBooking((PreBookingData) object, fieldId);
            case 2 :
                return onChangeExtra((Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeUsage(PromoCodeUsage object, int fieldId) {
        // fieldId 0 means the whole object changed, so the variable's own bit 0x1 is set. fieldId
        // 5 sets only the applied bit 0x40. That bit is in mask 0x141 (the two applied-dependent
        // views) but not in 0x101 or 0x11f, so a change to applied alone does not recompute the
        // discount text or the totals.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreBooking(PreBookingData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtra(Extra object, int fieldId) {
        // Extra has no per-field bit, so only a whole-object change marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the same lock keeps any bit a setter sets during this
        // pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mModels.Extra extra = mExtra;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        com.dorrelix.app.mModels.PromoCode promoCode = mPromoCode;
        java.lang.Boolean promoCodeUsageApplied = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPromoCodeUsageApplied = false;
        boolean promoCodeUsageNotApplied = false;
        boolean promoCodeUsageNotNull = false;
        boolean promoCodeUsageEqualsNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAppliedCredit = false;
        java.lang.Double preCheckoutTotalCredits = null;
        java.lang.Integer preBookingServiceId = null;
        int androidxDatabindingViewDataBindingSafeUnboxPreBookingServiceId = 0;
        boolean preBookingServiceIdEqualsOne = false;
        java.lang.String textCostRemarkAndroidStringCheckoutCostRemark01AndroidStringCheckoutCostRemark02 = null;
        java.lang.String promoCodeCodeType = null;
        boolean promoCodeNotNull = false;
        boolean promoCodeCodeTypeNotPackage = false;
        boolean promoCodeCodeTypeNotSubscription = false;
        int promoCodeIsCreditAvailable = 0;
        boolean promoCodeCreditUnavailable = false;
        java.lang.Object preBookingPackageType = null;
        boolean preBookingPackageTypeEqualsNull = false;
        boolean showCancelPromoCodeDialogButton = false;
        boolean showCreditUnavailable = false;
        boolean showSelectPromoCode = false;

        // Each outer mask is the union of the inner masks it wraps, so a single test skips the
        // whole group when none of its inputs changed.
        if ((dirtyFlags & 0x15fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                if (promoCodeUsage != null) {
                    // read promoCodeUsage.applied
                    promoCodeUsageApplied = promoCodeUsage.getApplied();
                }
                // safeUnbox turns a null applied value, or the null left by a missing usage, into
                // false. A missing usage is therefore treated as not applied.
                androidxDatabindingViewDataBindingSafeUnboxPromoCodeUsageApplied = ViewDataBinding.safeUnbox(promoCodeUsageApplied);
                promoCodeUsageNotApplied = !androidxDatabindingViewDataBindingSafeUnboxPromoCodeUsageApplied;
            }
            if ((dirtyFlags & 0x101L) != 0) {
                // read promoCodeUsage != null
                promoCodeUsageNotNull = (promoCodeUsage) != (null);
            }
            if ((dirtyFlags & 0x103L) != 0) {
                // read promoCodeUsage == null
                promoCodeUsageEqualsNull = (promoCodeUsage) == (null);
                // Bits 0x4000 and 0x2000 go only into the local copy and select which lazy reads
                // run below. 0x4000 (usage is null) is what allows reading preBooking.packageType.
                if((dirtyFlags & 0x103L) != 0) {
                    if(promoCodeUsageEqualsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x11fL) != 0) {


            if ((dirtyFlags & 0x108L) != 0) {
                // read isAppliedCredit
                androidxDatabindingViewDataBindingSafeUnboxIsAppliedCredit = androidx.databinding.ViewDataBinding.safeUnbox(isAppliedCredit);
            }
            if ((dirtyFlags & 0x110L) != 0) {

                    if (preCheckout != null) {
                        // read preCheckout.totalCredits
                        preCheckoutTotalCredits = preCheckout.getTotalCredits();
                    }
            }
        }
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                if (preBooking != null) {
                    // read preBooking.serviceId
                    preBookingServiceId = preBooking.getServiceId();
                }
                // A null preBooking or serviceId unboxes to 0, which selects remark02. For
                // example, serviceId 1 gives remark01, while serviceId 2 or null gives remark02.
                androidxDatabindingViewDataBindingSafeUnboxPreBookingServiceId = androidx.databinding.ViewDataBinding.safeUnbox(preBookingServiceId);

                // read androidx.databinding.ViewDataBinding.safeUnbox(preBooking.serviceId) == 1
                preBookingServiceIdEqualsOne = ((androidxDatabindingViewDataBindingSafeUnboxPreBookingServiceId) == (1));
                if((dirtyFlags & 0x182L) != 0) {
                    if(preBookingServiceIdEqualsOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(preBooking.serviceId) == 1 ? @string/checkout_cost_remark01 : @string/checkout_cost_remark02
                textCostRemarkAndroidStringCheckoutCostRemark01AndroidStringCheckoutCostRemark02 = ((preBookingServiceIdEqualsOne) ? (textCostRemark.getResources().getString(R.string.checkout_cost_remark01)) : (textCostRemark.getResources().getString(R.string.checkout_cost_remark02)));
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {


                if (promoCode != null) {
                    // read promoCode.code_type
                    promoCodeCodeType = promoCode.getCode_type();
                }
                // promoCodeNotNull picks bit 0x400 or 0x200. Only 0x400 leads to reading
                // isCreditAvailable further down.
                promoCodeNotNull = (promoCode) != (null);
            if((dirtyFlags & 0x120L) != 0) {
                if(promoCodeNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read !("package".equals(promoCode.code_type))
                promoCodeCodeTypeNotPackage = !((promoCodeCodeType) != (null) ? promoCodeCodeType.equals("package") : false);
            // A null code_type counts as not "package", so it also sets 0x1000 and goes on to the
            // subscription test.
            if((dirtyFlags & 0x120L) != 0) {
                if(promoCodeCodeTypeNotPackage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The package type matters only when there is no usage, since showSelectPromoCode is false
        // otherwise, so it is read only under 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (preBooking != null) {
                    // read preBooking.packageType
                    preBookingPackageType = preBooking.getPackageType();
                }


                // read (preBooking.packageType) == (null)
                preBookingPackageTypeEqualsNull = ((preBookingPackageType) == (null));
        }
        // When the code is "package" this test is skipped and promoCodeCodeTypeNotSubscription
        // stays false. Its value is not used in that case.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !("subscription".equals(promoCode.code_type))
                promoCodeCodeTypeNotSubscription = !((promoCodeCodeType) != (null) ? promoCodeCodeType.equals("subscription") : false);
        }
        // A null promoCode never reaches here. A non-null one with isCreditAvailable 0 counts as
        // credit unavailable, and any other number counts as available.
        if ((dirtyFlags & 0x400L) != 0) {
                if (promoCode != null) {
                    // read promoCode.isCreditAvailable
                    promoCodeIsCreditAvailable = promoCode.getIsCreditAvailable();
                }
                promoCodeCreditUnavailable = promoCodeIsCreditAvailable == 0;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // the cancel button is hidden for package and subscription codes
                showCancelPromoCodeDialogButton = promoCodeCodeTypeNotPackage ? promoCodeCodeTypeNotSubscription : false;
                // Examples: promoCode null gives false; promoCode with isCreditAvailable 0 gives
                // true; with isCreditAvailable 1 gives false.
                showCreditUnavailable = promoCodeNotNull ? promoCodeCreditUnavailable : false;
        }
        if ((dirtyFlags & 0x103L) != 0) {
                // Example: usage null and preBooking null give a null packageType, so the select
                // row is shown. Any non-null usage hides it whatever the package type.
                showSelectPromoCode = promoCodeUsageEqualsNull ? preBookingPackageTypeEqualsNull : false;
        }

        if ((dirtyFlags & 0x141L) != 0) {
                // mboundView3 and mboundView9 receive opposite booleans derived from the same
                // applied value.
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, promoCodeUsageNotApplied);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxPromoCodeUsageApplied);
        }
        if ((dirtyFlags & 0x120L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonDisplayCancelPromoCodeDialog, showCancelPromoCodeDialogButton);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, showCreditUnavailable);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAppliedDiscount, promoCodeUsageNotNull);
                // setPromoCodeDiscount receives the usage even when it is null, in the same pass
                // that sets the applied-discount row's visibility.
                com.dorrelix.app.mUtilities.BindingUtil.setPromoCodeDiscount(this.textPromoCode, promoCodeUsage);
        }
        if ((dirtyFlags & 0x103L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutSelectPromoCode, showSelectPromoCode);
        }
        if ((dirtyFlags & 0x11fL) != 0) {
                // All five calls read the same local snapshot and differ only in the key string,
                // so discount, credit discount, VAT, subtotal and total are always computed from
                // one consistent set of inputs. isAppliedCredit is passed boxed and may be null.
                com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.mboundView10, preBooking, preCheckout, promoCodeUsage, extra, "discount", isAppliedCredit);
                com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.textCreditDiscount, preBooking, preCheckout, promoCodeUsage, extra, "creditDiscount", isAppliedCredit);
                com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.textServiceVat, preBooking, preCheckout, promoCodeUsage, extra, "serviceVat", isAppliedCredit);
                com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.textSubtotal, preBooking, preCheckout, promoCodeUsage, extra, "subTotal", isAppliedCredit);
                com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.textTotal, preBooking, preCheckout, promoCodeUsage, extra, "total", isAppliedCredit);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // A null isAppliedCredit unboxes to false here.
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxIsAppliedCredit);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // totalCredits stays null when preCheckout is null and is passed on unchanged.
                com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView6, preCheckoutTotalCredits);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Runs when preBooking is replaced or its serviceId field changes, using the
                // remark string chosen above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCostRemark, textCostRemarkAndroidStringCheckoutCostRemark01AndroidStringCheckoutCostRemark02);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeUsage
        flag 1 (0x2L): preBooking
        flag 2 (0x4L): extra
        flag 3 (0x8L): isAppliedCredit
        flag 4 (0x10L): preCheckout
        flag 5 (0x20L): promoCode
        flag 6 (0x40L): promoCodeUsage.applied
        flag 7 (0x80L): preBooking.serviceId
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): promoCode == null
        flag 10 (0x400L): promoCode != null
        flag 11 (0x800L): promoCode.code_type is "package"
        flag 12 (0x1000L): promoCode.code_type is not "package"
        flag 13 (0x2000L): promoCodeUsage != null
        flag 14 (0x4000L): promoCodeUsage == null
        flag 15 (0x8000L): preBooking.serviceId != 1
        flag 16 (0x10000L): preBooking.serviceId == 1
    flag mapping end*/
}
