/*
 * Typed view holder for the fragment_faqs layout: it exposes the layout's frame container and
 * recycler, plus nested bindings for the toolbar and loading includes, as final fields, and its
 * static factories inflate or bind that layout through ViewDataBinding. Each inflate or bind
 * overload that takes no component looks up the default DataBindingComponent and forwards to the
 * overload that takes one. That overload then calls inflateInternal or bind with
 * R.layout.fragment_faqs. Fields are set once in the constructor, and the class declares no
 * bindable variables.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.zenlaro.sellyourbooks.R;

public abstract class FragmentFaqsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * the number of included bindings it watches.
   */
  protected FragmentFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LoadingLayoutBinding loading, RecyclerView recycler,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.recycler = recycler;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root as LayoutInflater does; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqsBinding>inflateInternal(inflater, R.layout.fragment_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentFaqsBinding>inflateInternal(inflater, R.layout.fragment_faqs, null, false, component);
  }

  public static FragmentFaqsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_faqs hierarchy.
    return (FragmentFaqsBinding)bind(component, view, R.layout.fragment_faqs);
  }
}
