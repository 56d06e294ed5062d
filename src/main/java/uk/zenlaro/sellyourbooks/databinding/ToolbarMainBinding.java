/*
 * Gives typed access to the toolbar layout's three views and creates or attaches bindings for
 * R.layout.toolbar_main. The inflate overloads all end in inflateInternal with that layout id. The
 * bind overloads cast the binding found for an existing view, and overloads without a component
 * use DataBindingUtil's default. Other bindings in this package hold it as their toolbarLayout
 * include.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for toolbar_main: the toolbar, its centred title and the wrapping layout (layoutToolbar).
 */
@SuppressWarnings("deprecation")
public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * layoutToolbar is the root; toolbar and titleToolbar are children found by id, supplied by the
   * subclass from slots 1 and 2.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutToolbar, TextView titleToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the toolbar is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree stays unattached and takes no layout parameters from a container.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from toolbar_main; the result is cast to this class.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
