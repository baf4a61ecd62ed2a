/*
 * Fills a single credit-transaction list row from one CreditTransaction variable.
 * setCreditTransaction stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both request a rebind. executeBindings later takes and clears those bits under the instance
 * lock, reads the model's fields once and hands them to BindingUtil setters. No observable is
 * registered, so edits inside an already bound CreditTransaction reach the row only when the
 * variable is set again or the binding is invalidated.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds one credit transaction row: the referred user's picture when the credit came from a
 * referral, the action, the date, the expiry of acquired credit and the signed amount.
 */
public class ListCreditTransactionBindingImpl extends ListCreditTransactionBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so that mapBindings can
        // still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // text_credit only holds the amount, so it has an id but no expression and takes slot 6.
        sViewsWithIds.put(R.id.text_credit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListCreditTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 to 5 are the bound views, and 6 is
        // text_credit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListCreditTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields to observe; the picture view and the text_credit layout are passed to
        // the base class's public fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags the layout used to locate these views; setRootTag then links the root
        // view back to this binding.
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: a full rebind already covers any bit that is pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a new variable or a full
            // invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than creditTransaction, which tells the caller the layout
        // has no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.creditTransaction == variableId) {
            setCreditTransaction((com.dorrelix.app.mModels.CreditTransaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditTransaction(@Nullable com.dorrelix.app.mModels.CreditTransaction CreditTransaction) {
        this.mCreditTransaction = CreditTransaction;
        synchronized(this) {
            // Bit 0x1 is OR-ed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.creditTransaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.CreditTransaction creditTransaction = mCreditTransaction;
        com.dorrelix.app.mModels.User creditTransactionReferralUser = null;
        java.lang.String creditTransactionReferralUserPicture = null;
        boolean creditTransactionReferralUserNotNull = false;
        java.lang.String creditTransactionCreatedAt = null;
        java.lang.String creditTransactionExpireDate = null;
        java.lang.String creditTransactionCreditType = null;
        boolean creditTransactionCreditTypeEqualsAcquired = false;

        // Mask 0x3 covers both bits, so either a new transaction or a full invalidate recomputes
        // and rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null transaction every value stays null or false: the picture and the
                // expiry line are hidden, and null is passed to the date and expiry setters.
                if (creditTransaction != null) {
                    // read creditTransaction.referralUser
                    creditTransactionReferralUser = creditTransaction.getReferralUser();
                    // read creditTransaction.createdAt
                    creditTransactionCreatedAt = creditTransaction.getCreatedAt();
                    // read creditTransaction.expireDate
                    creditTransactionExpireDate = creditTransaction.getExpireDate();
                    // read creditTransaction.creditType
                    creditTransactionCreditType = creditTransaction.getCreditType();
                }


                // read creditTransaction.referralUser != null
                creditTransactionReferralUserNotNull = (creditTransactionReferralUser) != (null);
                // The picture stays null when there is no referral user, and the same null check
                // hides the image.
                if (creditTransactionReferralUser != null) {
                    // read creditTransaction.referralUser.picture
                    creditTransactionReferralUserPicture = creditTransactionReferralUser.getPicture();
                }
                // Only acquired credit can expire, so the expiry line is shown for it alone.
                // read creditTransaction.creditType.equals("acquired")
                creditTransactionCreditTypeEqualsAcquired = ((creditTransactionCreditType) != (null)) ? (creditTransactionCreditType.equals("acquired")) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageUserPicture, creditTransactionReferralUserPicture);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.imageUserPicture, creditTransactionReferralUserNotNull);
            // The action and amount setters receive the whole transaction, possibly null, rather
            // than single fields.
            com.dorrelix.app.mUtilities.BindingUtil.setCreditActionType(this.mboundView2, creditTransaction);
            com.dorrelix.app.mUtilities.BindingUtil.setDateTimeWithIcon(this.mboundView3, creditTransactionCreatedAt);
            com.dorrelix.app.mUtilities.BindingUtil.setExpireDate(this.mboundView4, creditTransactionExpireDate);
            // The match is case-sensitive, so "acquired" shows the expiry line, while "Acquired"
            // or a null type hides it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, creditTransactionCreditTypeEqualsAcquired);
            com.dorrelix.app.mUtilities.BindingUtil.setCredits(this.mboundView5, creditTransaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditTransaction
        flag 1 (0x2L): null
    flag mapping end*/
}
