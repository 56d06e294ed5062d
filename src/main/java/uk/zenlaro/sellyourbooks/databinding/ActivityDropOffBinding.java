/*
 * Typed binding for the activity_drop_off layout, exposing its included toolbar as a nested
 * ToolbarMainBinding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that call inflateInternal with the activity_drop_off
 * layout id. bind does the same for an already inflated view and casts the result.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

@SuppressWarnings("deprecation")
public abstract class ActivityDropOffBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, passed in by the concrete subclass, which also
   * registers it as a contained binding so it rebinds together with this one.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  protected ActivityDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropOffBinding>inflateInternal(inflater, R.layout.activity_drop_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must add
    // to a window or parent itself.
    return ViewDataBinding.<ActivityDropOffBinding>inflateInternal(inflater, R.layout.activity_drop_off, null, false, component);
  }

  public static ActivityDropOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDropOffBinding)bind(component, view, R.layout.activity_drop_off);
  }
}
