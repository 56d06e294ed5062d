/*
 * Exposes typed handles for the item-detail layout plus one bindable variable, item, of type
 * GetActiveListItemsResponse. The views and the nested toolbar binding are final fields, set once
 * by the protected constructor from the inflated tree. The variable is kept in mItem, and setItem
 * is abstract here, so the concrete subclass supplies it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_item_detail and bind overloads in
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListItemsResponse;

public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeTitle;

  @NonNull
  public final TextView barcodeTxt;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView offerTxt;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTitle;

  @NonNull
  public final TextView titleTxt;

  /**
   * This is a nested binding for the included toolbar_main, not a view.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetActiveListItemsResponse mItem;

  /**
   * Arguments follow alphabetical field order. Six of them are TextViews, so a swapped argument
   * would compile and bind the wrong view.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcodeTitle, TextView barcodeTxt, TextView category, LinearLayout fragmentContainer,
      ImageView icon, TextView offerTitle, TextView offerTxt, View separator, TextView titleTitle,
      TextView titleTxt, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeTitle = barcodeTitle;
    this.barcodeTxt = barcodeTxt;
    this.category = category;
    this.fragmentContainer = fragmentContainer;
    this.icon = icon;
    this.offerTitle = offerTitle;
    this.offerTxt = offerTxt;
    this.separator = separator;
    this.titleTitle = titleTitle;
    this.titleTxt = titleTxt;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Declared here and implemented by the concrete binding; the annotation allows null.
   */
  public abstract void setItem(@Nullable GetActiveListItemsResponse item);

  @Nullable
  public GetActiveListItemsResponse getItem() {
    // Returns whatever mItem currently holds, which is null if no item was assigned or null was
    // passed.
    return mItem;
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_item_detail layout, since the result of bind is cast
    // to this type.
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}
