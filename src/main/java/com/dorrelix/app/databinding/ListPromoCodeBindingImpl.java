/*
 * Fills a promo-code card from a PromoCode: the headline, brand image, service and province
 * badges, discount, payment method, expiry date and status. setPromoCode and invalidateAll raise
 * dirty flags and request a rebind. executeBindings reads each PromoCode field once, derives
 * colours, backgrounds and visibility from whether the code is disabled and which limits it
 * carries, and pushes everything to the views, mostly through BindingUtil setters. A null
 * PromoCode yields null strings, zero ids, a zero discount and the enabled styling.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListPromoCodeBindingImpl extends ListPromoCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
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

    public ListPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 the card, 1 the icon, 3 the count text, and 2 and 4 to 9 the views held in
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings matched on, for every captured view including the three
        // superclass fields.
        this.cardview.setTag(null);
        this.iconBrand.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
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
        this.textCountPromoCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; because executeBindings tests 0x6, this alone
                // forces a complete rebind.
                mDirtyFlags = 0x4L;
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
        // Id 118 goes to setServiceId and 95 to setPromoCode; other ids return false, and a value
        // of the wrong type throws at the cast.
        if (118 == variableId) {
            setServiceId((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setPromoCode((com.dorrelix.app.mModels.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceId(@Nullable java.lang.Integer ServiceId) {
        // Only stores the value; unlike setPromoCode it raises no dirty flag, sends no
        // notification and requests no rebind.
        this.mServiceId = ServiceId;
    }

    @Override
    public void setPromoCode(@Nullable com.dorrelix.app.mModels.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // 0x2 marks a new promo code; observers of property 95 are notified before the rebind
            // is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setPromoCode during the pass raises a new
            // flag instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PromoCode promoCode = mPromoCode;
        boolean promoCodeDisabled = false;
        java.lang.String promoCodeImageUrl = null;
        java.lang.String promoCodeExpireDate = null;
        java.lang.Integer promoCodeProvinceId = null;
        java.lang.String promoCodeTitle = null;
        java.lang.Integer promoCodeServiceId = null;
        int promoCodeDiscount = 0;
        boolean promoCodeImageUrlIsEmpty = false;
        boolean promoCodeTitleIsEmpty = false;
        int safePromoCodeProvinceId = 0;
        int safePromoCodeServiceId = 0;
        boolean hasImageUrl = false;
        boolean hasProvince = false;
        boolean hasTitle = false;
        boolean hasService = false;
        boolean hasLimits = false;
        java.lang.String iconUrl = null;
        java.lang.String promoCodeFormattedDiscount = null;
        java.lang.String headlineDiscount = null;
        java.lang.String headline = null;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView7TextColor = 0;
        int mboundView8TextColor = 0;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;

        // 0x6 covers a new promo code (0x2) or full invalidation (0x4); every value below is
        // recomputed in either case.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null promoCode each read keeps its default: null strings and ids, discount 0
            // and not disabled.
            if (promoCode != null) {
                // read promoCode.imageUrl
                promoCodeImageUrl = promoCode.getImageUrl();
                // read promoCode.expireDate
                promoCodeExpireDate = promoCode.getExpireDate();
                // read promoCode.provinceId
                promoCodeProvinceId = promoCode.getProvinceId();
                // read promoCode.title
                promoCodeTitle = promoCode.getTitle();
                // read promoCode.serviceId
                promoCodeServiceId = promoCode.getServiceId();
                // read promoCode.discount
                promoCodeDiscount = promoCode.getDiscount();
                // read promoCode.isDisabled
                promoCodeDisabled = promoCode.isDisabled();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Records the disabled or enabled choice for each of the six styled properties;
                // the colour and drawable picks below test promoCodeDisabled directly.
                if(promoCodeDisabled) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // read TextUtils.isEmpty(promoCode.imageUrl)
            promoCodeImageUrlIsEmpty = android.text.TextUtils.isEmpty(promoCodeImageUrl);
            // read safe_promoCode.provinceId
            safePromoCodeProvinceId = androidx.databinding.ViewDataBinding.safeUnbox(promoCodeProvinceId);
            // read TextUtils.isEmpty(promoCode.title)
            promoCodeTitleIsEmpty = android.text.TextUtils.isEmpty(promoCodeTitle);
            // read safe_promoCode.serviceId
            safePromoCodeServiceId = androidx.databinding.ViewDataBinding.safeUnbox(promoCodeServiceId);
            // Formats the discount into the promo_code_discount string; a null code formats 0.
            promoCodeFormattedDiscount = java.lang.String.format(mboundView7.getResources().getString(R.string.promo_code_discount), promoCodeDiscount);
            // A disabled code greys the discount text with txt_hint; an enabled one uses
            // dark_grey.
            mboundView7TextColor = ((promoCodeDisabled) ? (getColorFromResource(mboundView7, R.color.txt_hint)) : (getColorFromResource(mboundView7, R.color.dark_grey)));
            // Both badges share the disabled outline; when enabled, the province badge uses its
            // own outline and the service badge another.
            mboundView6Background = ((promoCodeDisabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.outline_promo_code_service_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.outline_promo_code_province)));
            // Disabled badges get red text; enabled, the province badge is orange and the service
            // badge colorPrimary.
            mboundView6TextColor = ((promoCodeDisabled) ? (getColorFromResource(mboundView6, R.color.red)) : (getColorFromResource(mboundView6, R.color.orange)));
            mboundView5Background = ((promoCodeDisabled) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.outline_promo_code_service_disabled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.outline_promo_code_service)));
            mboundView5TextColor = ((promoCodeDisabled) ? (getColorFromResource(mboundView5, R.color.red)) : (getColorFromResource(mboundView5, R.color.colorPrimary)));
            // The payment-method text turns red when disabled and dark_grey otherwise.
            mboundView8TextColor = ((promoCodeDisabled) ? (getColorFromResource(mboundView8, R.color.red)) : (getColorFromResource(mboundView8, R.color.dark_grey)));

            // safeUnbox has already mapped a null id to 0, so a missing service or province fails
            // the > 0 test; TextUtils.isEmpty treats null and an empty string alike.
            hasImageUrl = !promoCodeImageUrlIsEmpty;
            hasProvince = safePromoCodeProvinceId > 0;
            hasTitle = !promoCodeTitleIsEmpty;
            hasService = safePromoCodeServiceId > 0;

            // These bits only note which branch applies; the values below are picked from the
            // booleans themselves.
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasImageUrl) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasTitle) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasService) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: serviceId null and provinceId 3 give hasService false and hasProvince true, so
        // the limits row shows with only the province badge visible.
        if ((dirtyFlags & 0x6L) != 0) {

            // the limits row shows when the code is tied to a service or a province
            hasLimits = ((hasService) ? (true) : (hasProvince));
            // fall back to the default logo when the code has no image
            iconUrl = ((hasImageUrl) ? (promoCodeImageUrl) : ("https://app.example/images/logo-sm.png"));
        }
        // 0x20000 is set only when the title is empty, so the discount headline is formatted only
        // when it will be shown.
        if ((dirtyFlags & 0x20000L) != 0) {

            headlineDiscount = java.lang.String.format(mboundView2.getResources().getString(R.string.promo_code_discount), promoCodeDiscount);
        }
        // Example: a null title sets 0x20000, headlineDiscount is formatted above, and that string
        // becomes the headline.
        if ((dirtyFlags & 0x6L) != 0) {

            // the title replaces the discount text when present
            headline = ((hasTitle) ? (promoCodeTitle) : (headlineDiscount));
        }
        // All views update together whenever 0x6 is set; on each badge, background and text colour
        // are set before the text and visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.iconBrand, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, headline);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, hasLimits);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setTextColor(mboundView5TextColor);
            // setServiceName receives the unboxed id, 0 when absent, while setProvince below
            // receives the boxed, possibly null, provinceId.
            com.dorrelix.app.mUtilities.BindingUtil.setServiceName(this.mboundView5, safePromoCodeServiceId);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, hasService);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setTextColor(mboundView6TextColor);
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.mboundView6, promoCodeProvinceId);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, hasProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, promoCodeFormattedDiscount);
            this.mboundView7.setTextColor(mboundView7TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            // The payment-method and status setters both receive the whole PromoCode, which may be
            // null.
            com.dorrelix.app.mUtilities.BindingUtil.setPromoCodePaymentMethod(this.mboundView8, promoCode);
            // The expiry date is passed to setOnlyDate as the raw string read from the model.
            com.dorrelix.app.mUtilities.BindingUtil.setOnlyDate(this.mboundView9, promoCodeExpireDate);
            com.dorrelix.app.mUtilities.BindingUtil.setPromoCodeStatus(this.textCountPromoCode, promoCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceId
        flag 1 (0x2L): promoCode
        flag 2 (0x4L): null
        flags 3, 9, 11, 13, 15, 19: !promoCode.isDisabled()
        flags 4, 10, 12, 14, 16, 20: promoCode.isDisabled()
        flag 5 (0x20L): !(promoCode.serviceId > 0)
        flag 6 (0x40L): promoCode.serviceId > 0
        flag 7 (0x80L): promoCode.imageUrl empty
        flag 8 (0x100L): !promoCode.imageUrl empty
        flag 17 (0x20000L): promoCode.title empty
        flag 18 (0x40000L): !promoCode.title empty
    flag mapping end*/
}
