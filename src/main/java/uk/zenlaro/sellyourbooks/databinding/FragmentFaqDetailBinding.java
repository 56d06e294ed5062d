/*
 * Abstract binding for the FAQ detail layout. It holds the loading and toolbar include bindings,
 * the RecyclerView and the root ConstraintLayout as final fields, and has no bindable variable.
 * Its static inflate and bind overloads all resolve to R.layout.fragment_faq_detail and use the
 * default binding component when none is passed.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.zenlaro.sellyourbooks.R;

public abstract class FragmentFaqDetailBinding extends ViewDataBinding {
  /**
   * loading and toolbarLayout are child bindings of included layouts. Their views are reached
   * through them.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * The fields are set once here, from views a subclass found in the inflated tree.
   */
  protected FragmentFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayoutBinding loading, RecyclerView recycler, ConstraintLayout rootLayout,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is not attached to any container.
    return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, null, false, component);
  }

  public static FragmentFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and narrows it to this
    // type.
    return (FragmentFaqDetailBinding)bind(component, view, R.layout.fragment_faq_detail);
  }
}
