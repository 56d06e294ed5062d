/*
 * Gives typed access to the views of the toolbar_onboarding layout: the Toolbar in toolbar and the
 * TextView in skip. Every inflate overload resolves R.layout.toolbar_onboarding and passes it to
 * ViewDataBinding.inflateInternal, which builds the concrete binding and hands the views it finds
 * to the protected constructor. bind goes the other way, attaching to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component, and
 * the deprecated ones take it explicitly.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for toolbar_onboarding: the toolbar and its Skip / Done action.
 */
@SuppressWarnings("deprecation")
public abstract class ToolbarOnboardingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the binding found, and final, so it always
   * points at the same TextView for the life of this binding.
   */
  @NonNull
  public final TextView skip;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView skip, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skip = skip;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the returned view stays
    // detached; when it is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarOnboardingBinding>inflateInternal(inflater, R.layout.toolbar_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view with no parent layout params
    // applied.
    return ViewDataBinding.<ToolbarOnboardingBinding>inflateInternal(inflater, R.layout.toolbar_onboarding, null, false, component);
  }

  public static ToolbarOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so view should be the root of a toolbar_onboarding inflation for
    // the cast to this type to hold.
    return (ToolbarOnboardingBinding)bind(component, view, R.layout.toolbar_onboarding);
  }
}
