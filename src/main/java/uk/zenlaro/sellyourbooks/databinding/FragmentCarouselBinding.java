/*
 * Gives typed access to the fragment_carousel layout: a TabLayout and a ViewPager held as final
 * fields, set once when the binding is built. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_carousel, and every bind overload ends in
 * ViewDataBinding.bind for the same layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for fragment_carousel: the page ViewPager and the TabLayout that switches it.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views it found in the inflated tree; _localFieldCount, the number of
   * tracked child objects, goes to ViewDataBinding unchanged.
   */
  protected FragmentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  public static FragmentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of a
    // fragment_carousel layout.
    return (FragmentCarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
