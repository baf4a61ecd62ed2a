/*
 * Drives the checkout screen, plus nested bindings for its address, transportation and payment
 * sections, from eight variables. Each setter records a bit in mDirtyFlags and requests a rebind.
 * payment and userPlace are also registered as observables, so a change inside either object sets
 * the same bit through onFieldChange. executeBindings clears the mask, forwards only the changed
 * values to the nested bindings, enables the checkout button from the error flag and shows
 * shipping plus total as currency, then runs the nested bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the three nested bindings.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreCheckout;

public class FragmentShoppingCheckoutBindingImpl extends FragmentShoppingCheckoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all: indices 0 to 3 hold views in this layout, 4 to 6 the included sections,
    // and 7 and 8 the views that have ids only.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The three sections sit inside the view at index 1, and their bindings land in slots 4, 5 and
    // 6 in the order listed.
    sIncludes.setIncludes(1, 
            new String[] {"shopping_checkout_address", "shopping_checkout_transportation", "shopping_checkout_payment"},
            new int[] {4, 5, 6},
            new int[] {com.dorrelix.app.R.layout.shopping_checkout_address,
                com.dorrelix.app.R.layout.shopping_checkout_transportation,
                com.dorrelix.app.R.layout.shopping_checkout_payment});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.list_checkout_item, 7);
    sViewsWithIds.put(R.id.layout_bottom, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.dorrelix.app.databinding.ShoppingCheckoutAddressBinding mboundView4;
  @NonNull
  private final com.dorrelix.app.databinding.ShoppingCheckoutTransportationBinding mboundView5;
  @NonNull
  private final com.dorrelix.app.databinding.ShoppingCheckoutPaymentBinding mboundView6;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentShoppingCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentShoppingCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: the setters below use slot 0 for payment and slot 1 for userPlace.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.buttonCheckout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.dorrelix.app.databinding.ShoppingCheckoutAddressBinding) bindings[4];
    // Makes this binding the container of the address section, so a rebind the section asks for is
    // carried out by this binding's pass; the same holds for the next two.
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (com.dorrelix.app.databinding.ShoppingCheckoutTransportationBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (com.dorrelix.app.databinding.ShoppingCheckoutPaymentBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x100 is the full-refresh bit included in every mask below. The nested bindings are
        // invalidated separately because each keeps its own mask.
        mDirtyFlags = 0x100L;
    }
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any section counts, so false comes back only when this binding and all three
    // sections are clean.
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    if (mboundView6.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // shippingCost
    if (123 == variableId) {
      setShippingCost((Double) variable);
    }
    // user
    else if (142 == variableId) {
      setUser((User) variable);
    }
    // totalCost
    else if (137 == variableId) {
      setTotalCost((Double) variable);
    }
    // shippingType
    else if (124 == variableId) {
      setShippingType((String) variable);
    }
    // preCheckout
    else if (86 == variableId) {
      setPreCheckout((ResponsePreCheckout) variable);
    }
    // hasError
    else if (49 == variableId) {
      setHasError((Boolean) variable);
    }
    // payment
    else if (78 == variableId) {
      setPayment((PaymentData) variable);
    }
    // userPlace
    else if (148 == variableId) {
      setUserPlace((UserPlace) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShippingCost(@Nullable Double ShippingCost) {
    this.mShippingCost = ShippingCost;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(123);
    super.requestRebind();
  }
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(142);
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
  public void setShippingType(@Nullable String ShippingType) {
    this.mShippingType = ShippingType;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }
  public void setPreCheckout(@Nullable ResponsePreCheckout PreCheckout) {
    this.mPreCheckout = PreCheckout;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  public void setHasError(@Nullable Boolean HasError) {
    this.mHasError = HasError;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setPayment(@Nullable PaymentData Payment) {
    // Moves observation in slot 0 from the previous payment object to this one, so the new
    // object's later changes reach onChangePayment; passing null only drops the old registration.
    updateRegistration(0, Payment);
    this.mPayment = Payment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  public void setUserPlace(@Nullable UserPlace UserPlace) {
    // Does the same in slot 1 for userPlace, so edits inside the place object reach
    // onChangeUserPlace.
    updateRegistration(1, UserPlace);
    this.mUserPlace = UserPlace;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(148);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each section gets the same owner, so any lifecycle-aware values it binds follow this screen.
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids match the updateRegistration calls; any other slot reports no change and causes
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
      case 1 :
        return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
    }
    return false;
  }
  private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
    // 0 means any property of the observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double shippingCost = mShippingCost;
    com.dorrelix.app.mModels.User user = mUser;
    java.lang.Double totalCost = mTotalCost;
    java.lang.String shippingType = mShippingType;
    com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
    java.lang.Boolean hasError = mHasError;
    com.dorrelix.app.mModels.PaymentData payment = mPayment;
    com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
    double totalCostJavaLangDoubleJavaLangDouble = 0.0;
    boolean javaLangBooleanHasError = false;
    double androidxDatabindingViewDataBindingSafeUnboxShippingCost = 0.0;
    double javaLangDoubleTotalCost = 0.0;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasError = false;
    double javaLangDoubleShippingCostJavaLangDouble = 0.0;

    // Mask 0x114 covers shippingCost (0x4), totalCost (0x10) and a full refresh. Null values unbox
    // to 0.0, so a total of 100.0 with shipping 15.0 gives 115.0, and 100.0 with no shipping gives
    // 100.0.
    if ((dirtyFlags & 0x114L) != 0) {

                // read ViewDataBinding.safeUnbox(shippingCost)
                androidxDatabindingViewDataBindingSafeUnboxShippingCost = androidx.databinding.ViewDataBinding.safeUnbox(shippingCost);
                // read ViewDataBinding.safeUnbox(totalCost)
                javaLangDoubleTotalCost = androidx.databinding.ViewDataBinding.safeUnbox(totalCost);


                // read ViewDataBinding.safeUnbox(shippingCost) + ViewDataBinding.safeUnbox(totalCost)
                javaLangDoubleShippingCostJavaLangDouble = (androidxDatabindingViewDataBindingSafeUnboxShippingCost) + (javaLangDoubleTotalCost);


                // read (ViewDataBinding.safeUnbox(shippingCost) + ViewDataBinding.safeUnbox(totalCost))
                totalCostJavaLangDoubleJavaLangDouble = (javaLangDoubleShippingCostJavaLangDouble);
    }
    // Mask 0x180 is hasError (0x80) or a full refresh. A null hasError unboxes to false, which
    // leaves the checkout button enabled.
    if ((dirtyFlags & 0x180L) != 0) {

                    // read ViewDataBinding.safeUnbox(hasError)
                    androidxDatabindingViewDataBindingSafeUnboxHasError = androidx.databinding.ViewDataBinding.safeUnbox(hasError);

                // read !ViewDataBinding.safeUnbox(hasError)
                javaLangBooleanHasError = !androidxDatabindingViewDataBindingSafeUnboxHasError;
    }

        if ((dirtyFlags & 0x180L) != 0) {
            this.buttonCheckout.setEnabled(javaLangBooleanHasError);
        }
        // Each mask pairs one variable's bit with 0x100, so a user change (0x8) reaches only the
        // address section's setUser.
        if ((dirtyFlags & 0x108L) != 0) {
            this.mboundView4.setUser(user);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView4.setUserPlace(userPlace);
        }
        // A shipping cost change goes to both the transportation and payment sections.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView5.setShippingCost(shippingCost);
            this.mboundView6.setShippingCost(shippingCost);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.mboundView5.setShippingType(shippingType);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView6.setPayment(payment);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView6.setPreCheckout(preCheckout);
        }
        // The payment section gets the raw total, not the sum shown in this layout's text.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView6.setTotalCost(totalCost);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, totalCostJavaLangDoubleJavaLangDouble);
        }
        // These calls come after the setters above, so each section binds the values just passed
        // to it in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
