/*
 * Maps model values for the bank transfer screen (slip photo, order, purchase id, professional,
 * total cost, creation time, payment purpose, hour count, bank account) onto its views. Most
 * setters store a value, set one bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view values whose mask
 * overlaps them. The 0x400 bit set by invalidateAll is part of every mask, so one full rebind
 * refreshes every view. No model here is observed for inner changes, so views change only through
 * a new value passed to a setter.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentBankTransferBindingImpl extends FragmentBankTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Views found by layout id rather than by binding tag; each id maps to its slot in the
        // bindings array, so R.id.button_copy ends up in bindings[16] and R.id.button_submit in
        // bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_copy, 16);
        sViewsWithIds.put(R.id.button_change_slip, 17);
        sViewsWithIds.put(R.id.layout_footer, 18);
        sViewsWithIds.put(R.id.button_submit, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;

    public FragmentBankTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array, indices 0 to 19, one
        // per bound or id-mapped view; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBankTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no model is registered for change callbacks, which
        // matches onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings matched on leaves plain views; setRootTag then stores
        // this binding on the root view.
        this.imageProfessionalPicture.setTag(null);
        this.layoutAddSlip.setTag(null);
        this.layoutProfessional.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.textAdditionalHours.setTag(null);
        this.textBankTransferDuration.setTag(null);
        this.textOrderId.setTag(null);
        this.textProfessionalName.setTag(null);
        this.textPurchaseId.setTag(null);
        this.textTotalPrice.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit rather than OR-ing it in; because 0x400 is part
     * of every mask tested in executeBindings, that single bit is enough to refresh all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings, which copies and
     * clears every dirty bit in one locked step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any other id, so the
     * caller can tell the variable was not accepted here. A value of the wrong type fails at the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setSlipImage((com.dorrelix.app.mModels.UploadPhoto) variable);
        }
        else if (68 == variableId) {
            setOrder((com.dorrelix.app.mResponses.ResponseOrderDetail) variable);
        }
        else if (102 == variableId) {
            setPurchaseId((Integer) variable);
        }
        else if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else if (137 == variableId) {
            setTotalCost((Double) variable);
        }
        else if (29 == variableId) {
            setCreatedAt((String) variable);
        }
        else if (70 == variableId) {
            setOrderId((Integer) variable);
        }
        else if (80 == variableId) {
            setPaymentFor((String) variable);
        }
        else if (53 == variableId) {
            setHourAmount((Integer) variable);
        }
        else if (8 == variableId) {
            setBankAccountData((com.dorrelix.app.mModels.BankAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters here follow one order: store the field, set the bit under the same lock
     * executeBindings takes, announce the change under the variable id, then request a rebind. The
     * views only change in the later executeBindings pass. setSlipImage owns bit 0x1.
     */
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setPurchaseId(@Nullable Integer PurchaseId) {
        this.mPurchaseId = PurchaseId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setTotalCost(@Nullable Double TotalCost) {
        this.mTotalCost = TotalCost;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setCreatedAt(@Nullable String CreatedAt) {
        this.mCreatedAt = CreatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOrderId(@Nullable Integer OrderId) {
        this.mOrderId = OrderId;
    }
    public void setPaymentFor(@Nullable String PaymentFor) {
        this.mPaymentFor = PaymentFor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setHourAmount(@Nullable Integer HourAmount) {
        this.mHourAmount = HourAmount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData) {
        this.mBankAccountData = BankAccountData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every computation below works from one
        // consistent snapshot even if a setter runs meanwhile.
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mResponses.ResponseOrderDetail order = mOrder;
        java.lang.Integer purchaseId = mPurchaseId;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        java.lang.Double totalCost = mTotalCost;
        java.lang.String createdAt = mCreatedAt;
        java.lang.String paymentFor = mPaymentFor;
        java.lang.Integer hourAmount = mHourAmount;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;

        // Derived values start at null, false or 0. When a mask does not match, the value keeps
        // its default, but the apply block with that same mask is skipped too, so the default
        // never reaches a view.
        java.lang.String textOrderIdOrderOrderCode = null;
        java.lang.String textPurchaseIdPurchaseId = null;
        java.lang.String professionalPicture = null;
        java.lang.String professionalFullName = null;
        boolean slipImageNull = false;
        boolean slipImageNotNull = false;
        android.graphics.Bitmap imageImageBitmap = null;
        boolean orderNotNull = false;
        boolean purchaseIdNotNull = false;
        boolean professionalNotNull = false;
        boolean totalCostNull = false;
        boolean totalCostNotNull = false;
        int hourAmountUnboxed = 0;
        boolean paymentForNotEmpty = false;
        boolean paymentForEqualsAdditional = false;
        boolean additionalHoursVisible = false;
        java.lang.String mboundView11AccountNumber = null;
        java.lang.String orderOrderCode = null;
        java.lang.String bankAccountDataImageUrl = null;
        java.lang.String bankAccountDataAccountNumber = null;

        // 0x401 is slipImage's bit plus the full-rebind bit. With no slip photo, layoutAddSlip is
        // shown, the preview layout is hidden and a null bitmap is passed to the preview image.
        if ((dirtyFlags & 0x401L) != 0) {

                // read slipImage != null
                slipImageNotNull = (slipImage) != (null);
                // read slipImage == null
                slipImageNull = (slipImage) == (null);
                // read slipImage.imageBitmap
                imageImageBitmap = (slipImage != null) ? (slipImage.getImageBitmap()) : (null);
        }
        // With a null order the code is null and is still formatted into the template, but
        // orderNotNull is false, so textOrderId is hidden.
        if ((dirtyFlags & 0x402L) != 0) {

                // read order != null
                orderNotNull = (order) != (null);


                // read (order != null) ? (order.orderCode) : (null)
                orderOrderCode = ((order != null) ? (order.getOrderCode()) : (null));


                // read textOrderId.getResources()
                textOrderIdOrderOrderCode = java.lang.String.format(textOrderId.getResources().getString(R.string.order_code), orderOrderCode);
        }
        // Same pattern as the order: a null purchaseId still yields formatted text, while
        // purchaseIdNotNull false hides textPurchaseId.
        if ((dirtyFlags & 0x404L) != 0) {

                // read purchaseId != null
                purchaseIdNotNull = (purchaseId) != (null);

            // read textPurchaseId.getResources()
            textPurchaseIdPurchaseId = java.lang.String.format(textPurchaseId.getResources().getString(R.string.purchase_id), purchaseId);
        }
        // A null professional leaves picture and name null and hides layoutProfessional through
        // professionalNotNull.
        if ((dirtyFlags & 0x408L) != 0) {

            if (professional != null) {
                // read professional.picture
                professionalPicture = professional.getPicture();
                // read professional.fullName
                professionalFullName = professional.getFullName();
            }

                // read professional != null
                professionalNotNull = (professional) != (null);
        }
        // Two complementary flags drive a loading state. While totalCost is null, loadingIndicator
        // is shown and the scroll content is hidden. Once it is set, for example to 150.0, the
        // indicator hides, the content shows and 150.0 is passed to setCurrency.
        if ((dirtyFlags & 0x410L) != 0) {

                // read totalCost == null
                totalCostNull = (totalCost) == (null);


                // read totalCost != null
                totalCostNotNull = (totalCost) != (null);
        }
        // 0x520 combines hourAmount (0x100), createdAt (0x20) and full rebind (0x400) because both
        // inputs feed one duration text. safeUnbox turns a null hourAmount into 0, so
        // setHourAmount(null) with a createdAt set passes 0 and that string.
        if ((dirtyFlags & 0x520L) != 0) {


            // read hourAmount != null ? hourAmount : 0
            hourAmountUnboxed = ViewDataBinding.safeUnbox(hourAmount);
        }
        // The emptiness test selects one of two bits: 0x1000 when paymentFor has text, 0x800 when
        // it is null or empty. They are set only in the local copy, so they never reach
        // mDirtyFlags and last only for this pass.
        if ((dirtyFlags & 0x480L) != 0) {



                // read !TextUtils.isEmpty(paymentFor)
                paymentForNotEmpty = !(android.text.TextUtils.isEmpty(paymentFor));
                if((dirtyFlags & 0x480L) != 0) {
                    if(paymentForNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // A null bankAccountData leaves the account number and image URL null; the null number is
        // still formatted into the account-number template.
        if ((dirtyFlags & 0x600L) != 0) {

            if (bankAccountData != null) {
                // read bankAccountData.accountNumber
                bankAccountDataAccountNumber = bankAccountData.getAccountNumber();
                // read bankAccountData.imageUrl
                bankAccountDataImageUrl = bankAccountData.getImageUrl();
            }


                // read mboundView11.getResources()
                mboundView11AccountNumber = java.lang.String.format(mboundView11.getResources().getString(R.string.bank_transfer_account_number), bankAccountDataAccountNumber);
        }
        // The equals check runs only under 0x1000, that is, only for a non-empty paymentFor.
        if ((dirtyFlags & 0x1000L) != 0) {



                // read "additional".equals(paymentFor)
                paymentForEqualsAdditional = ("additional").equals(paymentFor);
        }

        // Trace: "additional" sets 0x1000, equals gives true and textAdditionalHours is shown. An
        // empty or null value sets 0x800, equals is skipped and the result stays false, so it is
        // hidden. Any other non-empty text gives false from equals and is hidden.
        if ((dirtyFlags & 0x480L) != 0) {

                // read (!TextUtils.isEmpty(paymentFor)) ? ("additional".equals(paymentFor)) : (false)
                additionalHoursVisible = ((paymentForNotEmpty) ? (paymentForEqualsAdditional) : (false));
        }
        // In the apply phase each block reuses the mask that computed its values, so a view is
        // written only when one of its inputs changed or on a full rebind.
        if ((dirtyFlags & 0x401L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddSlip, slipImageNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, slipImageNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.loadImage(this.mboundView13, imageImageBitmap);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutProfessional, professionalNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfessionalName, professionalFullName);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setImagePartnerUrl(this.mboundView10, bankAccountDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AccountNumber);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.loadingIndicator, totalCostNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, totalCostNotNull);
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.textTotalPrice, totalCost);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textAdditionalHours, additionalHoursVisible);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setBankTransferDuration(this.textBankTransferDuration, hourAmountUnboxed, createdAt);
        }
        // Text and visibility come from the same order snapshot; the text is written even when the
        // view is about to be hidden.
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderId, textOrderIdOrderOrderCode);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textOrderId, orderNotNull);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPurchaseId, textPurchaseIdPurchaseId);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textPurchaseId, purchaseIdNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slipImage
        flag 1 (0x2L): order
        flag 2 (0x4L): purchaseId
        flag 3 (0x8L): professional
        flag 4 (0x10L): totalCost
        flag 5 (0x20L): createdAt
        flag 6 (0x40L): unused
        flag 7 (0x80L): paymentFor
        flag 8 (0x100L): hourAmount
        flag 9 (0x200L): bankAccountData
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): paymentFor is empty
        flag 12 (0x1000L): paymentFor is not empty
    flag mapping end
    */
}
