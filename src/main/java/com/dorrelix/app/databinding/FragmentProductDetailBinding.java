/*
 * Holds typed references to the product detail screen's views and one bindable
 * ResponseProductDetail. It also offers static factories that inflate or bind the
 * fragment_product_detail layout. Each factory without a component argument forwards to its
 * deprecated overload, passing DataBindingUtil.getDefaultComponent(), and that overload calls
 * ViewDataBinding's inflateInternal or bind with the layout id. This class only keeps the detail
 * in mProductDetail for getProductDetail to return. A concrete subclass implements
 * setProductDetail and pushes the detail's fields into the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseProductDetail;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.SquareRelativeLayout;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Exposes eleven non-null view fields that are set once in the constructor. It also holds the
 * detail variable that a subclass writes and rebinds from.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final MaterialButton buttonCart;

  @NonNull
  public final FontAwesome buttonReadMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SquareRelativeLayout layoutGallery;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textProductDescription;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Protected so the implementing subclass can assign it in setProductDetail; it holds Java's
   * default of null until that setter runs.
   */
  @Bindable
  protected ResponseProductDetail mProductDetail;

  /**
   * The _localFieldCount is passed to ViewDataBinding unchanged. Each view argument lands in the
   * final field of the same name, so callers must pass the views in exactly the listed order.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBuy, MaterialButton buttonCart, FontAwesome buttonReadMore,
      LinearLayout layoutBottom, SquareRelativeLayout layoutGallery, NestedScrollView layoutMain,
      AVLoadingIndicatorView loadingIndicator, PageIndicatorView pageIndicatorView,
      SwipeRefreshLayout swipeContainer, TextView textProductDescription,
      LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.buttonCart = buttonCart;
    this.buttonReadMore = buttonReadMore;
    this.layoutBottom = layoutBottom;
    this.layoutGallery = layoutGallery;
    this.layoutMain = layoutMain;
    this.loadingIndicator = loadingIndicator;
    this.pageIndicatorView = pageIndicatorView;
    this.swipeContainer = swipeContainer;
    this.textProductDescription = textProductDescription;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the subclass decides how storing a new detail marks views for rebinding.
   */
  public abstract void setProductDetail(@Nullable ResponseProductDetail productDetail);

  @Nullable
  public ResponseProductDetail getProductDetail() {
    return mProductDetail;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root view is
    // detached and the caller must add it to a container.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but root lets the layout's params resolve against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The view is attached to root only when attachToRoot is true; otherwise root is used just for
    // layout params.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_product_detail, since bind
    // resolves the binding class by that layout id.
    return (FragmentProductDetailBinding)bind(bindingComponent, view, R.layout.fragment_product_detail);
  }
}
