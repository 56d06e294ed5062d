/*
 * Gives typed access to the search bar and its text field in R.layout.search_layout, and creates
 * or attaches bindings for that layout. Every inflate overload ends in inflateInternal with that
 * layout id. The bind overloads cast the binding found for a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for search_layout: the search bar (layoutSearch) and its text field (searchView).
 */
@SuppressWarnings("deprecation")
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final EditText searchView;

  /**
   * layoutSearch is the layout's root and searchView a child found by id; the subclass supplies
   * them from slots 0 and 1.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutSearch, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the bar is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is not attached and takes no layout parameters from a container,
    // so the caller adds the root view itself.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a search_layout; the result is cast to this class.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
