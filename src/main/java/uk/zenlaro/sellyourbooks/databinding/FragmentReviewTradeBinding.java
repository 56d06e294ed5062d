/*
 * Abstract data-binding class for the review-trade fragment layout. It holds a final reference to
 * each view in that layout, including nested bindings for included layouts, plus two bindable
 * models: payment details and user info. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that already exists. A
 * concrete subclass implements the setters that store those models, while the getters here just
 * read the stored fields.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public abstract class FragmentReviewTradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address1Yodel;

  @NonNull
  public final TextView address2Yodel;

  @NonNull
  public final TextView address3Yodel;

  /**
   * Nested binding for an included layout; its own views are reached through it, as with the
   * loading and toolbar fields below.
   */
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final Button completeTrade;

  @NonNull
  public final TextView deliveryService;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final ImageView editPayment;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final RelativeLayout menuEditAddress;

  @NonNull
  public final TextView postcodeYodel;

  @NonNull
  public final EditText promocode;

  @NonNull
  public final Button submitPromocode;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textLabels;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextView townYodel;

  @NonNull
  public final LinearLayout yodelLayout;

  /**
   * Payment details model, null until setItem stores a value; getItem reads it.
   */
  @Bindable
  protected GetPaymentDetailsResponse mItem;

  /**
   * User info model, null until setDetail stores a value; getDetail reads it.
   */
  @Bindable
  protected GetUserInfoResponse mDetail;

  /**
   * Receives every view already found in the inflated layout and keeps it in the matching final
   * field, so each argument must be in the declared order.
   */
  protected FragmentReviewTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1Yodel, TextView address2Yodel, TextView address3Yodel,
      BasketBriefBinding basket, LinearLayout collectionLayout, Button completeTrade,
      TextView deliveryService, ImageView editAddress, ImageView editPayment, TextView email,
      TextView emailTitle, FrameLayout fragmentContainer, LoadingLayoutBinding loading,
      RelativeLayout menuEditAddress, TextView postcodeYodel, EditText promocode,
      Button submitPromocode, TextView textCollection, TextView textLabels, TextView titleAddress,
      ToolbarMainBinding toolbarLayout, TextView townYodel, LinearLayout yodelLayout) {
    // The superclass takes the binding component, root view and the number of observed local
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1Yodel = address1Yodel;
    this.address2Yodel = address2Yodel;
    this.address3Yodel = address3Yodel;
    this.basket = basket;
    this.collectionLayout = collectionLayout;
    this.completeTrade = completeTrade;
    this.deliveryService = deliveryService;
    this.editAddress = editAddress;
    this.editPayment = editPayment;
    this.email = email;
    this.emailTitle = emailTitle;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.menuEditAddress = menuEditAddress;
    this.postcodeYodel = postcodeYodel;
    this.promocode = promocode;
    this.submitPromocode = submitPromocode;
    this.textCollection = textCollection;
    this.textLabels = textLabels;
    this.titleAddress = titleAddress;
    this.toolbarLayout = toolbarLayout;
    this.townYodel = townYodel;
    this.yodelLayout = yodelLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mItem.
   */
  public abstract void setItem(@Nullable GetPaymentDetailsResponse item);

  @Nullable
  public GetPaymentDetailsResponse getItem() {
    // Returns whatever was last stored, or null if no model has been set yet.
    return mItem;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mDetail.
   */
  public abstract void setDetail(@Nullable GetUserInfoResponse detail);

  @Nullable
  public GetUserInfoResponse getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentReviewTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_review_trade; when attachToRoot is false, root only supplies layout
    // parameters and the view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root element's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentReviewTradeBinding>inflateInternal(inflater, R.layout.fragment_review_trade, null, false, component);
  }

  public static FragmentReviewTradeBinding bind(@NonNull View view) {
    // The view must come from fragment_review_trade, since the binding is looked up by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReviewTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a FragmentReviewTradeBinding.
    return (FragmentReviewTradeBinding)bind(component, view, R.layout.fragment_review_trade);
  }
}
