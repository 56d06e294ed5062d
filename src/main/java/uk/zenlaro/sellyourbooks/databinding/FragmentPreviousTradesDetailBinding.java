/*
 * Declares the trade detail screen's view fields and its one variable, item, a PreviousTradeList.
 * The protected constructor receives the views from a subclass. setItem is left abstract so the
 * subclass can mark the item dirty and schedule a rebind, while getItem just returns the stored
 * field. The static inflate and bind methods tie the binding to fragment_previous_trades_detail.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.PreviousTradeList;

/**
 * Binding for fragment_previous_trades_detail, bound to one PreviousTradeList: a summary (date,
 * completion time, item count, offer, status) above the list of the trade's items. The root,
 * fragmentContainer, hosts the item detail screen.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentPreviousTradesDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Nested binding for the included loading overlay; its views are reached through its own fields.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  /**
   * Holds the trade's items; the binding only exposes this view and sets nothing on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected PreviousTradeList mItem;

  protected FragmentPreviousTradesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, LoadingLayoutBinding loading,
      RecyclerView recycler, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations must store the item and request a rebind, or the summary views keep showing
   * the previous trade.
   */
  public abstract void setItem(@Nullable PreviousTradeList item);

  /**
   * Returns the last item passed to setItem, or null before the first call.
   */
  @Nullable
  public PreviousTradeList getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; the returned binding has no item until setItem is called,
   * so the summary texts start empty.
   */
  @NonNull
  public static FragmentPreviousTradesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousTradesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousTradesDetailBinding>inflateInternal(inflater, R.layout.fragment_previous_trades_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousTradesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousTradesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousTradesDetailBinding>inflateInternal(inflater, R.layout.fragment_previous_trades_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_previous_trades_detail.
   */
  public static FragmentPreviousTradesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousTradesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviousTradesDetailBinding)bind(component, view, R.layout.fragment_previous_trades_detail);
  }
}
