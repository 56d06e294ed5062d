/*
 * Declares typed view references for the completed-trade layout, plus static entry points that
 * either inflate that layout or bind a view already inflated from it. The constructor fills each
 * field once from the arguments it is given. The toolbar and loading includes arrive as nested
 * bindings rather than plain views.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

public abstract class FragmentTradeCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView reference;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final Button viewDrop;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it. Every view argument is stored as given.
   */
  protected FragmentTradeCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView facebook, LinearLayout fragmentContainer,
      LoadingLayoutBinding loading, TextView offer, TextView reference, TextView textCollection,
      ToolbarMainBinding toolbarLayout, TextView total, ImageView twitter, Button viewDrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.offer = offer;
    this.reference = reference;
    this.textCollection = textCollection;
    this.toolbarLayout = toolbarLayout;
    this.total = total;
    this.twitter = twitter;
    this.viewDrop = viewDrop;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTradeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeCompletedBinding>inflateInternal(inflater, R.layout.fragment_trade_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTradeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeCompletedBinding>inflateInternal(inflater, R.layout.fragment_trade_completed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_trade_completed instead of creating a new one,
   * using the default component.
   */
  public static FragmentTradeCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTradeCompletedBinding)bind(component, view, R.layout.fragment_trade_completed);
  }
}
