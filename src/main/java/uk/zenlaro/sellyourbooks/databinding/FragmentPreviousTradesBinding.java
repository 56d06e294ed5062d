/*
 * Gives code direct access to the trade list screen's views: the RecyclerView that shows the
 * trades, the empty-list text, the container frame, and the included toolbar and loading overlay
 * bindings. A subclass looks these up and passes them to the protected constructor. The static
 * inflate and bind methods create or attach that subclass for fragment_previous_trades.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for fragment_previous_trades: the list of completed trades and the text shown when it is
 * empty. The root, fragmentContainer, hosts the trade detail screen. No variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentPreviousTradesBinding extends ViewDataBinding {
  /**
   * The binding never sets this view's text or visibility; the caller switches between it and
   * recycler.
   */
  @NonNull
  public final TextView emptyList;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view: its views and pending bindings belong to the included loading
   * layout.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  /**
   * The caller sets the adapter; this binding assigns nothing to the list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * _localFieldCount is the number of included bindings or observables that the subclass will
   * watch through onFieldChange.
   */
  protected FragmentPreviousTradesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyList, FrameLayout fragmentContainer,
      LoadingLayoutBinding loading, RecyclerView recycler, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyList = emptyList;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Default component; root may be null, in which case attachToRoot has no parent to attach to and
   * the view is returned detached.
   */
  @NonNull
  public static FragmentPreviousTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousTradesBinding>inflateInternal(inflater, R.layout.fragment_previous_trades, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, for callers that add the returned root view to a container
   * themselves.
   */
  @NonNull
  public static FragmentPreviousTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviousTradesBinding>inflateInternal(inflater, R.layout.fragment_previous_trades, null, false, component);
  }

  /**
   * For a view already inflated from fragment_previous_trades, so the views are looked up without
   * a second inflation.
   */
  public static FragmentPreviousTradesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviousTradesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreviousTradesBinding)bind(component, view, R.layout.fragment_previous_trades);
  }
}
