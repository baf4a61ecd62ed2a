/*
 * Declares the typed view holder for the list_select_professional layout. It exposes the two
 * buttons, the card and the city text as final fields, and it keeps the bound Professional for a
 * concrete subclass to render. Each static inflate and bind method ends in a ViewDataBinding call
 * with this layout's id, so callers get an instance whose views are already looked up. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.android.material.button.MaterialButton;

public abstract class ListSelectProfessionalBinding extends ViewDataBinding {

  public final MaterialButton buttonDeselect;

  public final MaterialButton buttonSelect;

  public final CardView cardview;

  public final TextView textProfessionalCity;

  /**
   * Holds the last Professional given to setProfessional and may be null. The getter returns it as
   * is, and the subclass reads it when it binds.
   */
  @Bindable
  protected Professional mProfessional;

  protected ListSelectProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonDeselect, MaterialButton buttonSelect, CardView cardview,
      TextView textProfessionalCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeselect = buttonDeselect;
    this.buttonSelect = buttonSelect;
    this.cardview = cardview;
    this.textProfessionalCity = textProfessionalCity;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind, so views change on the next
   * binding pass and not within this call.
   */
  public abstract void setProfessional(Professional professional);

  public Professional getProfessional() {
    return mProfessional;
  }

  /**
   * With attachToRoot false, the root is used only for layout parameters, which suits list rows
   * that the adapter attaches itself.
   */
  public static ListSelectProfessionalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectProfessionalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListSelectProfessionalBinding>inflateInternal(inflater, R.layout.list_select_professional, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters that depend on a parent are not applied.
   */
  public static ListSelectProfessionalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectProfessionalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListSelectProfessionalBinding>inflateInternal(inflater, R.layout.list_select_professional, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_select_professional. The layout id tells the
   * binder which binding class to build for it.
   */
  public static ListSelectProfessionalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectProfessionalBinding bind(View view, Object component) {
    return (ListSelectProfessionalBinding)bind(component, view, R.layout.list_select_professional);
  }
}
