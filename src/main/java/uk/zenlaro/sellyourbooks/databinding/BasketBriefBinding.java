/*
 * Typed binding for basket_brief exposing the basket container, an icon and two TextViews, plus
 * one bindable variable holding a GetActiveListInfoResponse. Callers set the variable through the
 * abstract setItem, which the concrete subclass implements, and read it back with getItem. The
 * inflate and bind overloads mirror the other bindings, taking the component from DataBindingUtil
 * when none is given.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

@SuppressWarnings("deprecation")
public abstract class BasketBriefBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basket;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView numberItems;

  @NonNull
  public final TextView priceBasket;

  /**
   * Backing field for the item variable; its Java default is null, so getItem returns null if
   * nothing has set it.
   */
  @Bindable
  protected GetActiveListInfoResponse mItem;

  protected BasketBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout basket, ImageView icon, TextView numberItems, TextView priceBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.icon = icon;
    this.numberItems = numberItems;
    this.priceBasket = priceBasket;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and refreshed; the
   * annotation permits null.
   */
  public abstract void setItem(@Nullable GetActiveListInfoResponse item);

  @Nullable
  public GetActiveListInfoResponse getItem() {
    return mItem;
  }

  @NonNull
  public static BasketBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketBriefBinding>inflateInternal(inflater, R.layout.basket_brief, root, attachToRoot, component);
  }

  @NonNull
  public static BasketBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent and attachToRoot false.
    return ViewDataBinding.<BasketBriefBinding>inflateInternal(inflater, R.layout.basket_brief, null, false, component);
  }

  public static BasketBriefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketBriefBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for view and the basket_brief layout id.
    return (BasketBriefBinding)bind(component, view, R.layout.basket_brief);
  }
}
