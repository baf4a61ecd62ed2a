/*
 * Keeps the cart screen's views in step with its two variables through a bit mask of pending
 * changes. Each setter stores its value, sets its own bit under the object lock and requests a
 * rebind. executeBindings later swaps the mask to zero and updates only the views whose bits are
 * set, and a third bit stands for a full refresh. The constructor takes views by index from the
 * array returned by mapBindings and ends by invalidating everything, so the first pass writes both
 * the button state and the total text.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no expressions get indices 3 to 5 after the bound views at 0 to 2,
    // which is why six slots are requested below.
    sViewsWithIds.put(R.id.list_cart_item, 3);
    sViewsWithIds.put(R.id.layout_bottom, 4);
    sViewsWithIds.put(R.id.layout_empty_state, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: neither variable is watched for inner changes, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.buttonNext.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, because bit 0x4 alone marks every view dirty:
        // each mask checked in executeBindings includes it.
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
    // totalCost
    if (137 == variableId) {
      setTotalCost((Double) variable);
    }
    // hasError
    else if (49 == variableId) {
      setHasError((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTotalCost(@Nullable Double TotalCost) {
    this.mTotalCost = TotalCost;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  public void setHasError(@Nullable Boolean HasError) {
    this.mHasError = HasError;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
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
      // Because the mask is read and cleared under the lock, a setter that runs during this pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Double totalCost = mTotalCost;
    java.lang.Boolean hasError = mHasError;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasError = false;

    boolean javaLangBooleanHasError = false;

    // Mask 0x6 is the hasError bit (0x2) or the full-refresh bit. safeUnbox turns a null hasError
    // into false, so the next button is enabled unless hasError is TRUE.
    if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(hasError)
                    androidxDatabindingViewDataBindingSafeUnboxHasError = androidx.databinding.ViewDataBinding.safeUnbox(hasError);

                // read !ViewDataBinding.safeUnbox(hasError)
                javaLangBooleanHasError = !androidxDatabindingViewDataBindingSafeUnboxHasError;
    }

        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonNext.setEnabled(javaLangBooleanHasError);
        }
        // Mask 0x5 is the totalCost bit (0x1) or a full refresh, and the boxed value, possibly
        // null, goes straight to setCurrency.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView1, totalCost);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
