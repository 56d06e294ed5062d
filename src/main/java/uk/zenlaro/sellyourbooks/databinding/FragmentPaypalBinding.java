/*
 * Holds the views of the PayPal-details layout. These are the included basket, toolbar and loading
 * bindings, a label, the paypal EditText, a send-items button, and a bindable
 * GetPaymentDetailsResponse item. A subclass implements setItem and fills the EditText from the
 * item. getItem returns the stored item. The static inflate and bind methods create or attach a
 * binding for R.layout.fragment_paypal, falling back to the default data-binding component.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;

public abstract class FragmentPaypalBinding extends ViewDataBinding {
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final EditText paypal;

  @NonNull
  public final Button sendItems;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetPaymentDetailsResponse mItem;

  /**
   * Only stores the already-resolved views. _localFieldCount sets how many observed fields the
   * base class tracks.
   */
  protected FragmentPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasketBriefBinding basket, FrameLayout fragmentContainer, TextView label,
      LoadingLayoutBinding loading, EditText paypal, Button sendItems,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basket = basket;
    this.fragmentContainer = fragmentContainer;
    this.label = label;
    this.loading = loading;
    this.paypal = paypal;
    this.sendItems = sendItems;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setItem(@Nullable GetPaymentDetailsResponse item);

  @Nullable
  public GetPaymentDetailsResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaypalBinding>inflateInternal(inflater, R.layout.fragment_paypal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentPaypalBinding>inflateInternal(inflater, R.layout.fragment_paypal, null, false, component);
  }

  public static FragmentPaypalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaypalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_paypal. A binding already attached to the view
    // is reused.
    return (FragmentPaypalBinding)bind(component, view, R.layout.fragment_paypal);
  }
}
