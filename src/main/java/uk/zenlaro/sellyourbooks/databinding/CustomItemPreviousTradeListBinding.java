/*
 * Holds typed references to the views of the custom_item_previous_trade_list layout and to the
 * PreviousTradeList bound to it, so callers reach the icon, container and title without looking
 * views up by id. Every static inflate and bind factory ends in ViewDataBinding: inflate creates
 * the layout, and bind wraps a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component. Writing the item goes through the abstract setItem, which a
 * concrete subclass implements to store the value and schedule a rebind, while getItem only reads
 * the stored field.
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
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList;

public abstract class CustomItemPreviousTradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ConstraintLayout listOldTrades;

  @NonNull
  public final TextView title;

  @Bindable
  protected PreviousTradeList mItem;

  protected CustomItemPreviousTradeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon1, ConstraintLayout listOldTrades, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.listOldTrades = listOldTrades;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding can both store the item and mark it dirty. A null item is
   * accepted.
   */
  public abstract void setItem(@Nullable PreviousTradeList item);

  @Nullable
  public PreviousTradeList getItem() {
    return mItem;
  }

  @NonNull
  public static CustomItemPreviousTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated overload only in supplying DataBindingUtil's current default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemPreviousTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the inflated view to root, and false
    // only borrows root's layout parameters.
    return ViewDataBinding.<CustomItemPreviousTradeListBinding>inflateInternal(inflater, R.layout.custom_item_previous_trade_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomItemPreviousTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemPreviousTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that is not attached to anything and has no
    // parent layout parameters.
    return ViewDataBinding.<CustomItemPreviousTradeListBinding>inflateInternal(inflater, R.layout.custom_item_previous_trade_list, null, false, component);
  }

  public static CustomItemPreviousTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemPreviousTradeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from custom_item_previous_trade_list, the
    // layout id passed to the lookup.
    return (CustomItemPreviousTradeListBinding)bind(component, view, R.layout.custom_item_previous_trade_list);
  }
}
