/*
 * Holds the views of the payment-method layout and a bindable GetActiveListInfoResponse item. The
 * views are three radio buttons in a radio group, a prompt text view, a frame container, and the
 * included toolbar, basket and loading bindings. A subclass supplies setItem, and getItem returns
 * whatever that subclass last stored in mItem. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_payment_method, using the default data-binding component
 * when none is passed.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetActiveListInfoResponse;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton bankTransfer;

  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final RadioButton cheque;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final RadioButton paypal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView select;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetActiveListInfoResponse mItem;

  /**
   * Only stores views the subclass has already resolved from the bindings array. _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton bankTransfer, BasketBriefBinding basket, RadioButton cheque,
      FrameLayout fragmentContainer, LoadingLayoutBinding loading, RadioButton paypal,
      RadioGroup radioGroup, TextView select, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTransfer = bankTransfer;
    this.basket = basket;
    this.cheque = cheque;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.paypal = paypal;
    this.radioGroup = radioGroup;
    this.select = select;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setItem(@Nullable GetActiveListInfoResponse item);

  @Nullable
  public GetActiveListInfoResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_method. bind reuses a binding
    // already attached to that view or creates one for it.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
