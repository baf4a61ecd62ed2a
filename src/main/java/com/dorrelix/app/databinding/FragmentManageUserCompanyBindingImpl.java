/*
 * Concrete binding that fills six text inputs from one UserCompany. setUserCompany registers the
 * object in slot 0 and sets flag 0; property change notifications from that object then arrive
 * through onFieldChange, which maps each known field id to its own bit. executeBindings re-reads
 * only the getters whose bit, the user-company bit or the invalidate bit is set, using null when
 * there is no UserCompany, and then sets the text of the matching inputs. Values flow only from
 * the model to the inputs; no code here writes edits back to UserCompany.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserCompany;

public class FragmentManageUserCompanyBindingImpl extends FragmentManageUserCompanyBinding {

  /**
   * There are no included layouts, so mapBindings gets null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The footer and the save button take slots 7 and 8; slots 1 to 6 are the text inputs, which
    // carry expressions.
    sViewsWithIds.put(R.id.layout_footer, 7);
    sViewsWithIds.put(R.id.button_save, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): userCompany
      flag 1 (0x2L): company
      flag 2 (0x4L): taxId
      flag 3 (0x8L): tinNumber
      flag 4 (0x10L): address
      flag 5 (0x20L): email
      flag 6 (0x40L): tel
      flag 7 (0x80L): invalidate all
  flag mapping end*/
  private long mDirtyFlags = -1L;
  public FragmentManageUserCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0, the six inputs at 1 to 6, and the footer and button at 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentManageUserCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order; for example the address input
    // is slot 4 and the name input is slot 1.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        );
    // Tags are cleared once mapBindings has used them to find the views.
    this.edittextCompanyAddress.setTag(null);
    this.edittextCompanyEmail.setTag(null);
    this.edittextCompanyName.setTag(null);
    this.edittextCompanyTaxId.setTag(null);
    this.edittextCompanyTel.setTag(null);
    this.edittextCompanyTinNumber.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask tested in executeBindings, so this one bit forces all six
        // inputs to refresh.
        mDirtyFlags = 0x80L;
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
    // 144 is the same id that setUserCompany passes to notifyPropertyChanged; any other id returns
    // false.
    if (144 == variableId) {
      setUserCompany((com.dorrelix.app.mModels.UserCompany) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserCompany(@Nullable UserCompany UserCompany) {
    // Moves the slot-0 observation to the new object, so later property changes come from it
    // alone.
    updateRegistration(0, UserCompany);
    this.mUserCompany = UserCompany;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUserCompany((com.dorrelix.app.mModels.UserCompany) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUserCompany(UserCompany UserCompany, int fieldId) {
    // Field id 0 means the whole object changed. Each other known id sets one property bit; for
    // example 25 sets 0x2, which feeds the name input. An unknown id returns false and causes no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 130) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 131) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a change made during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userCompanyAddress = null;
    java.lang.String userCompanyTinNumber = null;
    java.lang.String userCompanyCompany = null;
    java.lang.String userCompanyTaxId = null;
    java.lang.String userCompanyTel = null;
    com.dorrelix.app.mModels.UserCompany userCompany = mUserCompany;
    java.lang.String userCompanyEmail = null;

    // 0xff is the union of all eight bits, so the getter block is skipped only when nothing is
    // dirty.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0x83 is the company bit 0x2, the user-company bit 0x1 and the invalidate bit 0x80. The
      // name is re-read when the object is replaced, when its company property changes, or on
      // invalidateAll; with a null userCompany the value stays null.
      if ((dirtyFlags & 0x83L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getCompany() : null
        java.lang.String userCompanyCompanyGetUserCompanyCompany = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyCompanyGetUserCompanyCompany = userCompany.getCompany();
        }
        userCompanyCompany = userCompanyCompanyGetUserCompanyCompany;
      }
      // If only the address changed, the flags are 0x10: this 0x91 test passes while 0x83, 0xc1,
      // 0x85, 0x89 and 0xa1 all fail, so only the address is re-read.
      if ((dirtyFlags & 0x91L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getAddress() : null
        java.lang.String userCompanyAddressGetUserCompanyAddress = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyAddressGetUserCompanyAddress = userCompany.getAddress();
        }
        userCompanyAddress = userCompanyAddressGetUserCompanyAddress;
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getTel() : null
        java.lang.String userCompanyTelGetUserCompanyTel = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyTelGetUserCompanyTel = userCompany.getTel();
        }
        userCompanyTel = userCompanyTelGetUserCompanyTel;
      }
      if ((dirtyFlags & 0x85L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getTaxId() : null
        java.lang.String userCompanyTaxIdGetUserCompanyTaxId = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyTaxIdGetUserCompanyTaxId = userCompany.getTaxId();
        }
        userCompanyTaxId = userCompanyTaxIdGetUserCompanyTaxId;
      }
      if ((dirtyFlags & 0x89L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getTinNumber() : null
        java.lang.String userCompanyTinNumberGetUserCompanyTinNumber = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyTinNumberGetUserCompanyTinNumber = userCompany.getTinNumber();
        }
        userCompanyTinNumber = userCompanyTinNumberGetUserCompanyTinNumber;
      }
      if ((dirtyFlags & 0xa1L) != 0) {
        // read userCompany != null
        boolean userCompanyJavaLangObjectNull = false;
        // read userCompany != null ? userCompany.getEmail() : null
        java.lang.String userCompanyEmailGetUserCompanyEmail = null;



        userCompanyJavaLangObjectNull = (userCompany) != (null);
        if (userCompanyJavaLangObjectNull) {

          userCompanyEmailGetUserCompanyEmail = userCompany.getEmail();
        }
        userCompanyEmail = userCompanyEmailGetUserCompanyEmail;
      }
    }
    // Each setText uses the same mask as its read above, so an input is only touched when its
    // value was recomputed. TextViewBindingAdapter skips the call when the text is unchanged, and
    // a null value clears the input.
    if ((dirtyFlags & 0x91L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyAddress, userCompanyAddress);
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyEmail, userCompanyEmail);
    }
    if ((dirtyFlags & 0x83L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyName, userCompanyCompany);
    }
    if ((dirtyFlags & 0x85L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyTaxId, userCompanyTaxId);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyTel, userCompanyTel);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCompanyTinNumber, userCompanyTinNumber);
    }
  }
}
