/*
 * Renders one professional row. mapBindings collects the eight tagged views, and the constructor
 * stores them and clears their marker tags. A long of dirty bits decides when executeBindings must
 * read the Professional again: setProfessional sets 0x1, invalidateAll sets 0x2, and each requests
 * a rebind. executeBindings then takes and clears the bits under the object lock, reads the
 * model's fields once, and passes them to BindingUtil adapters. Those adapters set the picture,
 * name, rating and province, and choose which buttons and labels are visible.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.google.android.material.button.MaterialButton;

public class ListSelectProfessionalBindingImpl extends ListSelectProfessionalBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = null;
  }
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ListSelectProfessionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 8 sizes the array for the view indexes 0 to 7 cast below. A larger index in the
      // layout would fall outside it.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ListSelectProfessionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable child objects are registered, so
      // onFieldChange never has to react. Index 7 is the deselect button, 6 the select button, 0
      // the root card and 3 the city text.
      super(bindingComponent, root, 0
          , (MaterialButton) bindings[7]
          , (MaterialButton) bindings[6]
          , (CardView) bindings[0]
          , (TextView) bindings[3]
          );
      // Clears the marker tags mapBindings used to find each view. setRootTag then attaches this
      // binding to the root so a later bind on the same view can find it.
      this.buttonDeselect.setTag(null);
      this.buttonSelect.setTag(null);
      this.cardview.setTag(null);
      this.mboundView1 = (ImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView4 = (TextView) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.textProfessionalCity.setTag(null);
      setRootTag(root);
      // Binding right away makes the first frame show the defaults for a null model, even before a
      // Professional is set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x2 falls inside the 0x3 mask in executeBindings, so
        // every view is bound again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
    // 89: id of the "professional" binding variable
    if (89 == variableId) {
      setProfessional((Professional) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfessional(@Nullable Professional professional) {
    this.mProfessional = professional;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding about the change, then schedules executeBindings.
    // The views update later, not inside this setter.
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No child objects are observed here, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared in one locked step. A setter that runs while binding is in
    // progress sets a fresh bit and triggers another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Professional professional = mProfessional;
    int professionalId = 0;
    int professionalIsSelected = 0;
    int professionalProvinceId = 0;
    String professionalPicture = null;
    String professionalRating = null;
    String professionalName = null;
    boolean professionalIdGreaterThanZero = false;
    boolean professionalIdEqualsZero = false;
    boolean professionalNotSelected = false;
    boolean professionalSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null Professional, the ints stay 0 and the strings stay null. The badge
          // mboundView4 then shows, rating and city hide, and the select button shows.
          if (professional != null) {
              // read professional.Id
              professionalId = professional.getId();
              // read professional.Name
              professionalName = professional.getName();
              // read professional.IsSelected
              professionalIsSelected = professional.getIsSelected();
              // read professional.ProvinceId
              professionalProvinceId = professional.getProvinceId();
              // read professional.Picture
              professionalPicture = professional.getPicture();
              // read professional.Rating
              professionalRating = professional.getRating();
          }

          // read professional.Id > 0
          professionalIdGreaterThanZero = (professionalId) > (0);
          // read professional.Id == 0
          professionalIdEqualsZero = (professionalId) == (0);
          // read professional.IsSelected == 0
          professionalNotSelected = (professionalIsSelected) == (0);
          // read professional.IsSelected == 1
          professionalSelected = (professionalIsSelected) == (1);
    }
    // Every view is written in the same pass, so visibility and content stay consistent with one
    // snapshot of the model.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtil.setVisible(this.buttonDeselect, professionalSelected);
      BindingUtil.setVisible(this.buttonSelect, professionalNotSelected);
      BindingUtil.setImageUrl(this.mboundView1, professionalPicture);
      BindingUtil.setFirstName(this.mboundView2, professionalName);
      BindingUtil.setVisible(this.mboundView4, professionalIdEqualsZero);
      BindingUtil.setRating(this.mboundView5, professionalRating);
      BindingUtil.setVisible(this.mboundView5, professionalIdGreaterThanZero);
      BindingUtil.setProvince(this.textProfessionalCity, professionalProvinceId);
      BindingUtil.setVisible(this.textProfessionalCity, professionalIdGreaterThanZero);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and any nonzero
   * value counts as pending bindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): professional
      flag 1 (0x2L): null
    flag mapping end*/
}
