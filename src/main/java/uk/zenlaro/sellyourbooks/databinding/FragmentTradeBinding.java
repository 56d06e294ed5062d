/*
 * Typed binding for the trade layout. It exposes the basket, loading and toolbar includes and
 * several plain views as final fields, and holds a GetActiveListInfoResponse item for a subclass
 * to bind. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * with the fragment_trade layout. The overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final Button payment;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetActiveListInfoResponse mItem;

  /**
   * _localFieldCount tells the base class how many watched fields the subclass tracks. The views
   * arrive already mapped from the subclass's bindings array.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketBriefBinding basket, TextView emptyList, FrameLayout fragmentContainer,
      ImageView iconDelete, LoadingLayoutBinding loading, Button payment, RecyclerView recycler,
      View separator1, TextView textHelp, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.emptyList = emptyList;
    this.fragmentContainer = fragmentContainer;
    this.iconDelete = iconDelete;
    this.loading = loading;
    this.payment = payment;
    this.recycler = recycler;
    this.separator1 = separator1;
    this.textHelp = textHelp;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A subclass stores the item, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable GetActiveListInfoResponse item);

  @Nullable
  public GetActiveListInfoResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result matches this class's fields.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_trade.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
