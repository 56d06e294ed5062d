/*
 * Typed binding for the terms and conditions layout. It exposes the root frame and the included
 * loading and toolbar bindings as final fields, and holds the GetLegalDocumentsResponse item that
 * a subclass renders. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with the fragment_terms_conditions layout. The overloads without a
 * component use DataBindingUtil's default component.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetLegalDocumentsResponse;

public abstract class FragmentTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetLegalDocumentsResponse mItem;

  /**
   * _localFieldCount is how many watched fields the subclass tracks for change callbacks. The
   * three views come from the subclass's mapped slots.
   */
  protected FragmentTermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LoadingLayoutBinding loading, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * A subclass stores the item, marks it dirty and requests a rebind; null is a valid value.
   */
  public abstract void setItem(@Nullable GetLegalDocumentsResponse item);

  @Nullable
  public GetLegalDocumentsResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result matches this class's fields.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach leaves the view detached; the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentTermsConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_conditions, null, false, component);
  }

  public static FragmentTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_terms_conditions.
    return (FragmentTermsConditionsBinding)bind(component, view, R.layout.fragment_terms_conditions);
  }
}
