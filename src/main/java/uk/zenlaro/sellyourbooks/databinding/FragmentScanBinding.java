/*
 * Declares the typed view fields and the single bindable object for the scan layout, and leaves
 * setItem to a subclass that pushes the value into views. The constructor receives views and
 * included bindings that are already located and only stores them. Every static inflate and bind
 * method routes to the library with R.layout.fragment_scan, so the returned object is built
 * against that layout.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final Button complete;

  @NonNull
  public final SearchLayoutBinding enterNumberLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * Assigned by the subclass's setItem and read during its binding pass. getItem returns it as is,
   * and it is null until set.
   */
  @Bindable
  protected GetActiveListInfoResponse mItem;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, BasketBriefBinding basket, Button complete,
      SearchLayoutBinding enterNumberLayout, FrameLayout fragmentContainer, Button next,
      TextView title, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.basket = basket;
    this.complete = complete;
    this.enterNumberLayout = enterNumberLayout;
    this.fragmentContainer = fragmentContainer;
    this.next = next;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setItem(@Nullable GetActiveListInfoResponse item);

  @Nullable
  public GetActiveListInfoResponse getItem() {
    return mItem;
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the inflate and bind overloads all resolve
   * to the fragment_scan layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_scan, since the library lookup is keyed
   * by that layout id.
   */
  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
