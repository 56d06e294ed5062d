/*
 * Holds typed references to the settings screen's views and builds itself from
 * R.layout.fragment_settings. Those views are two switches, two text views, a frame container and
 * the included toolbar. Every inflate overload ends in inflateInternal with that layout id, and
 * both bind overloads cast the binding found for a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataCollectionTxt;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SwitchCompat swAnalytics;

  @NonNull
  public final SwitchCompat swCrashtracker;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextView version;

  /**
   * Subclasses pass views already located in the inflated tree; the count of local fields goes
   * straight to ViewDataBinding.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataCollectionTxt, FrameLayout fragmentContainer, SwitchCompat swAnalytics,
      SwitchCompat swCrashtracker, ToolbarMainBinding toolbarLayout, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataCollectionTxt = dataCollectionTxt;
    this.fragmentContainer = fragmentContainer;
    this.swAnalytics = swAnalytics;
    this.swCrashtracker = swCrashtracker;
    this.toolbarLayout = toolbarLayout;
    this.version = version;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new tree is left unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settings layout; the binding returned is cast to
    // this class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
