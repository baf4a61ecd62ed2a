/*
 * Binds a PromoCodeUsage to a promo code detail sheet: a brand image, a title that falls back to a
 * formatted discount, service and province tags, discount text, payment method, expiry date and a
 * warning line. Setters and observed field changes OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the model once, works
 * out each value and writes only the views whose inputs changed. Bit 0x1 marks a new usage object
 * or its field id 0, 0x4 marks its field id 5, and 0x8 marks a full invalidation. The higher bits
 * are set only inside one pass, to record which branch a condition took.
 */
package com.dorrelix.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mUtilities.BindingUtil;

public class BottomSheetPromoCodeDetailBindingImpl extends BottomSheetPromoCodeDetailBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * From executeBindings: mboundView2 gets the title or the discount fallback, mboundView3 is
     * the tag row, mboundView4 and mboundView5 are the service and province tags, mboundView6 is
     * the discount text, mboundView7 is the warning line, mboundView8 is the payment method and
     * mboundView9 is the expiry date.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Every
     * read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public BottomSheetPromoCodeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indexes 0 to 9, which mapBindings fills into the
        // array used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetPromoCodeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local slots, 0 for the usage and 1 for the payment data,
        // matching the cases in onFieldChange. Slot 1 is the brand ImageView that the base class
        // keeps as iconBrand.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // Each located view has its tag reset to null once it has been stored.
        this.iconBrand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The order matters: the root is linked to this binding first, and then invalidateAll
        // schedules the first full pass. As a result, the views are filled with the null-model
        // defaults even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone satisfies both the 0xd and 0x9 masks in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, field change or invalidation is still waiting for
            // executeBindings to take and clear its bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. 96 is the id that setPromoCodeUsage announces. Any other id
        // returns false and the value is ignored, which tells the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (96 == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else if (79 == variableId) {
            setPaymentData((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        // Registers the object in local slot 0 before storing it, so its later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            // 0x1 is in both the 0x9 mask (promo code views) and the 0xd mask (applied/status
            // results), so a new usage recomputes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPaymentData(@Nullable com.dorrelix.app.mModels.PaymentData PaymentData) {
        this.mPaymentData = PaymentData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangePaymentData((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage, int fieldId) {
        // Field id 0 is treated like a new object (0x1). Field id 5 sets only 0x4, which
        // recomputes the applied/status result and the mboundView7 visibility but skips the 0x9
        // promo code views. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentData(com.dorrelix.app.mModels.PaymentData PaymentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The usage is read once into a local, so every step of this pass uses the same object.
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        // These defaults stand when a block is skipped or the model is null: false flags, zero
        // numbers and null strings. A null usage therefore hides both tags and the warning, and
        // shows the fallback logo with a zero discount.
        boolean androidxDatabindingViewDataBindingSafeUnboxApplied = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplied1 = false;
        PromoCode promoCodePromoCodeCode = null;
        int promoCodeDiscount = 0;
        boolean promoCodeDisabled = false;
        java.lang.String promoCodeExpireDate = null;
        java.lang.String promoCodeImageUrl = null;
        java.lang.Integer promoCodeServiceId = null;
        java.lang.String promoCodeTitle = null;
        java.lang.Integer promoCodeProvinceId = null;
        java.lang.String promoCodePaymentMethodEn = null;
        java.lang.String promoCodePaymentMethodTh = null;
        java.lang.String mboundView6DiscountText = null;
        Drawable mboundView4AndroidDrawableOutlinePromoCodeServiceDisabledMboundView4AndroidDrawableOutlinePromoCodeService = null;
        int mboundView4ColorRedColorPrimary = 0;
        int mboundView5ColorRedColorOrange = 0;
        Drawable mboundView5AndroidDrawableOutlinePromoCodeServiceDisabledMboundView5AndroidDrawableOutlinePromoCodeProvince = null;
        int mboundView6ColorTxtHintColorDarkGrey = 0;
        boolean textUtilsIsEmptyPromoCodeImageUrl = false;
        int androidxDatabindingViewDataBindingSafeUnboxPromoCodeServiceId0 = 0;
        boolean textUtilsIsEmptyPromoCodeTitle = false;
        int androidxDatabindingViewDataBindingSafeUnboxPromoCodeProvinceId0 = 0;
        boolean booleanSafeUnboxPromoCodeServiceId0 = false;
        boolean booleanSafeUnboxPromoCodeProvinceId0 = false;
        boolean booleanSafeUnboxPromoCodeServiceIdOrProvinceId = false;
        java.lang.String imageUrlOrLogo = null;
        java.lang.String promoCodeUsageStatus = null;
        boolean textUtilsIsEmptyPromoCodeUsageStatus = false;
        java.lang.String mboundView2DiscountText = null;
        java.lang.String titleOrDiscount = null;
        boolean showUsageStatus = false;
        boolean textUtilsIsEmptyPromoCodeUsageStatusNotMatchedPaymentMethod = false;
        boolean showNotMatchedPaymentMethod = false;

        // Mask 0xd covers 0x1, 0x4 and 0x8. safeUnbox turns a null applied value into false, so a
        // usage with no applied value counts as not applied.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(applied)
                    androidxDatabindingViewDataBindingSafeUnboxApplied = ViewDataBinding.safeUnbox((promoCodeUsage != null) ? promoCodeUsage.getApplied() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(applied)
                    androidxDatabindingViewDataBindingSafeUnboxApplied1 = !androidxDatabindingViewDataBindingSafeUnboxApplied;
                // 0x2000 marks the not-applied branch and later gates reading the status. Applied
                // usages never read it.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxApplied1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

            // Mask 0x9 leaves out 0x4, so a field 5 change alone recomputes no promo code value.
            if ((dirtyFlags & 0x9L) != 0) {

                // read promoCodeUsage.promoCode
                promoCodePromoCodeCode = (promoCodeUsage != null) ? promoCodeUsage.getPromoCode() : null;

                    // With no promo code the getters are skipped, and the discount stays 0, the
                    // styling stays enabled, and the image, title and ids stay null.
                    if(promoCodePromoCodeCode != null) {
                        promoCodeDiscount = promoCodePromoCodeCode.getDiscount();
                        promoCodeDisabled = promoCodePromoCodeCode.isDisabled();
                        promoCodeExpireDate = promoCodePromoCodeCode.getExpireDate();
                        promoCodeImageUrl = promoCodePromoCodeCode.getImageUrl();
                        promoCodeServiceId = promoCodePromoCodeCode.getServiceId();
                        promoCodeTitle = promoCodePromoCodeCode.getTitle();
                        promoCodeProvinceId = promoCodePromoCodeCode.getProvinceId();
                        promoCodePaymentMethodEn = promoCodePromoCodeCode.getPaymentMethodEn();
                        promoCodePaymentMethodTh = promoCodePromoCodeCode.getPaymentMethodTh();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(promoCodeDisabled) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read String.format(@string/promo_code_discount, promoCode.discount)
                    mboundView6DiscountText = String.format(mboundView6.getResources().getString(R.string.promo_code_discount), promoCodeDiscount);
                    // read promoCode.disabled ? @drawable/outline_promo_code_service_disabled : @drawable/outline_promo_code_service
                    Context mboundView4Context = mboundView4.getContext();
                    // A disabled code gets the disabled outline on both tags, red tag text and
                    // hint-colored discount text. An enabled code gets the service outline with
                    // primary color, the province outline with orange, and dark grey discount
                    // text.
                    mboundView4AndroidDrawableOutlinePromoCodeServiceDisabledMboundView4AndroidDrawableOutlinePromoCodeService = promoCodeDisabled ? AppCompatResources.getDrawable(mboundView4Context, R.drawable.outline_promo_code_service_disabled) : AppCompatResources.getDrawable(mboundView4Context, R.drawable.outline_promo_code_service);
                    // read promoCode.disabled ? @color/red : @color/colorPrimary
                    mboundView4ColorRedColorPrimary = promoCodeDisabled ? getColorFromResource(mboundView4, R.color.red) : getColorFromResource(mboundView4, R.color.colorPrimary);
                    // read promoCode.disabled ? @color/red : @color/orange
                    mboundView5ColorRedColorOrange = promoCodeDisabled ? getColorFromResource(mboundView5, R.color.red) : getColorFromResource(mboundView5, R.color.orange);
                    // read promoCode.disabled ? @drawable/outline_promo_code_service_disabled : @drawable/outline_promo_code_province
                    mboundView5AndroidDrawableOutlinePromoCodeServiceDisabledMboundView5AndroidDrawableOutlinePromoCodeProvince = promoCodeDisabled ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.outline_promo_code_service_disabled) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.outline_promo_code_province);
                    // read promoCode.disabled ? @color/txt_hint : @color/dark_grey
                    mboundView6ColorTxtHintColorDarkGrey = getColorFromResource(mboundView6, promoCodeDisabled ? R.color.txt_hint : R.color.dark_grey);
                    // read TextUtils.isEmpty(promoCode.imageUrl)
                    textUtilsIsEmptyPromoCodeImageUrl = TextUtils.isEmpty(promoCodeImageUrl);
                    // read ViewDataBinding.safeUnbox(promoCode.serviceId)
                    androidxDatabindingViewDataBindingSafeUnboxPromoCodeServiceId0 = ViewDataBinding.safeUnbox(promoCodeServiceId);
                    // read TextUtils.isEmpty(promoCode.title)
                    textUtilsIsEmptyPromoCodeTitle = TextUtils.isEmpty(promoCodeTitle);
                    // read ViewDataBinding.safeUnbox(promoCode.provinceId)
                    androidxDatabindingViewDataBindingSafeUnboxPromoCodeProvinceId0 = ViewDataBinding.safeUnbox(promoCodeProvinceId);
                    // Only positive ids count, and safeUnbox maps null to 0. A serviceId of null
                    // or 0 hides the service tag, while a provinceId of 12 gives 12 > 0, so the
                    // province tag shows.
                    booleanSafeUnboxPromoCodeServiceId0 = androidxDatabindingViewDataBindingSafeUnboxPromoCodeServiceId0 > 0;
                    booleanSafeUnboxPromoCodeProvinceId0 = androidxDatabindingViewDataBindingSafeUnboxPromoCodeProvinceId0 > 0;
                if((dirtyFlags & 0x9L) != 0) {
                    if(!textUtilsIsEmptyPromoCodeImageUrl) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(booleanSafeUnboxPromoCodeServiceId0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x10000 is set only for an empty or null title, and it alone gates formatting
                // the discount text for mboundView2.
                if((dirtyFlags & 0x9L) != 0) {
                    if(!textUtilsIsEmptyPromoCodeTitle) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // The tag row shows if either id is positive: serviceId 0 with provinceId 5 still shows
        // it. An empty or null image URL is replaced by the fixed default logo address.
        if ((dirtyFlags & 0x9L) != 0) {

                // the tag row shows when the code is tied to a service or a province
                booleanSafeUnboxPromoCodeServiceIdOrProvinceId = booleanSafeUnboxPromoCodeServiceId0 ? true : booleanSafeUnboxPromoCodeProvinceId0;
                // fall back to the default logo when the code has no image
                imageUrlOrLogo = textUtilsIsEmptyPromoCodeImageUrl ? "https://cdn.example/images/logo-sm.png" : promoCodeImageUrl;
        }
        // The status is read only for a not-applied usage. For an applied usage the empty check
        // keeps its false default, which showUsageStatus ignores.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read promoCodeUsage.status
                promoCodeUsageStatus = (promoCodeUsage != null) ? promoCodeUsage.getStatus() : null;

                // read TextUtils.isEmpty(promoCodeUsage.status)
                textUtilsIsEmptyPromoCodeUsageStatus = TextUtils.isEmpty(promoCodeUsageStatus);
        }
        // Uses the same promo_code_discount format as mboundView6, but runs only when the title is
        // empty, since only then does mboundView2 show it.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read String.format(@string/promo_code_discount, promoCode.discount)
                mboundView2DiscountText = String.format(mboundView2.getResources().getString(R.string.promo_code_discount), promoCodeDiscount);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The result is true only when the usage is not applied and the status is
                // non-empty. Applied true gives false whatever the status, and applied null with
                // an empty status also gives false.
                showUsageStatus = androidxDatabindingViewDataBindingSafeUnboxApplied1 ? !textUtilsIsEmptyPromoCodeUsageStatus : false;
            if ((dirtyFlags & 0xdL) != 0) {
                if(showUsageStatus) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read !TextUtils.isEmpty(promoCode.title) ? promoCode.title : discount text
                titleOrDiscount = textUtilsIsEmptyPromoCodeTitle ? mboundView2DiscountText : promoCodeTitle;
        }
        // 0x80000 is set only when showUsageStatus is true, so the status comparison runs only
        // then. The null check keeps a missing status from matching.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read promoCodeUsage.status
                if (promoCodeUsage != null) {
                    promoCodeUsageStatus = promoCodeUsage.getStatus();
                }

                // read promoCodeUsage.status.equals("not_matched_payment_method")
                textUtilsIsEmptyPromoCodeUsageStatusNotMatchedPaymentMethod = promoCodeUsageStatus != null && promoCodeUsageStatus.equals("not_matched_payment_method");
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // mboundView7 shows only for a not-applied usage whose status equals
                // "not_matched_payment_method" exactly. The match is case-sensitive, so any other
                // status hides it.
                showNotMatchedPaymentMethod = showUsageStatus ? textUtilsIsEmptyPromoCodeUsageStatusNotMatchedPaymentMethod : false;
        }

        // On 0x1 or 0x8 every promo code view is written in one go. setMultiLang receives both
        // language variants of the payment method, and setOnlyDate receives the raw expiry string.
        if ((dirtyFlags & 0x9L) != 0) {

                BindingUtil.setImageUrl(this.iconBrand, imageUrlOrLogo);
                TextViewBindingAdapter.setText(this.mboundView2, titleOrDiscount);
                BindingUtil.setVisible(this.mboundView3, booleanSafeUnboxPromoCodeServiceIdOrProvinceId);
                ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableOutlinePromoCodeServiceDisabledMboundView4AndroidDrawableOutlinePromoCodeService);
                this.mboundView4.setTextColor(mboundView4ColorRedColorPrimary);
                BindingUtil.setServiceName(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxPromoCodeServiceId0);
                BindingUtil.setVisible(this.mboundView4, booleanSafeUnboxPromoCodeServiceId0);
                ViewBindingAdapter.setBackground(this.mboundView5, mboundView5AndroidDrawableOutlinePromoCodeServiceDisabledMboundView5AndroidDrawableOutlinePromoCodeProvince);
                this.mboundView5.setTextColor(mboundView5ColorRedColorOrange);
                BindingUtil.setProvince(this.mboundView5, promoCodeProvinceId);
                BindingUtil.setVisible(this.mboundView5, booleanSafeUnboxPromoCodeProvinceId0);
                TextViewBindingAdapter.setText(this.mboundView6, mboundView6DiscountText);
                this.mboundView6.setTextColor(mboundView6ColorTxtHintColorDarkGrey);
                BindingUtil.setMultiLang(this.mboundView8, promoCodePaymentMethodEn, promoCodePaymentMethodTh);
                BindingUtil.setOnlyDate(this.mboundView9, promoCodeExpireDate);
        }
        // Runs on the 0xd mask, which includes a field 5 change that skipped the block above, so
        // the warning visibility can update on its own.
        if ((dirtyFlags & 0xdL) != 0) {

                BindingUtil.setVisible(this.mboundView7, showNotMatchedPaymentMethod);
        }
    }
}
