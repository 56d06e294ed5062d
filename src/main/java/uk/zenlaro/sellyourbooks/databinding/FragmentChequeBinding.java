/*
 * Declares the view holder for the fragment_cheque layout: each public final field is a reference
 * to one view or to an included sub-binding, set once in the constructor, and the one bindable
 * value is a GetPaymentDetailsResponse. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cheque, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component. setItem is left to a subclass, which stores the value and schedules the views to
 * refresh; getItem only reads back what was stored.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;

public abstract class FragmentChequeBinding extends ViewDataBinding {
  /**
   * Text inputs and their ...Layout counterparts are separate references; the implementing class
   * writes text only into the TextInputEditText ones.
   */
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputLayout address1Layout;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final TextInputEditText address3;

  @NonNull
  public final TextInputLayout address3Layout;

  /**
   * This is a sub-binding for an included layout, not a plain view, so it keeps its own
   * pending-binding state and lifecycle owner.
   */
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final TextInputLayout firstnameLayout;

  /**
   * Outermost view of the layout; the implementing class takes it from slot 0 of its binding
   * array.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final TextInputLayout postcodeLayout;

  @NonNull
  public final Button sendItems;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextInputEditText town;

  @NonNull
  public final TextInputLayout townLayout;

  /**
   * Holds the last value passed to setItem, so it stays null until the first call.
   */
  @Bindable
  protected GetPaymentDetailsResponse mItem;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * other arguments are stored as given and cannot be reassigned later because every field is
   * final.
   */
  protected FragmentChequeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputLayout address1Layout, TextInputEditText address2,
      TextInputLayout address2Layout, TextInputEditText address3, TextInputLayout address3Layout,
      BasketBriefBinding basket, TextInputEditText company, TextInputLayout companyLayout,
      TextInputEditText country, TextInputLayout countryLayout, TextInputEditText firstname,
      TextInputLayout firstnameLayout, FrameLayout fragmentContainer, LoadingLayoutBinding loading,
      TextInputEditText postcode, TextInputLayout postcodeLayout, Button sendItems,
      TextInputEditText surname, TextInputLayout surnameLayout, ToolbarMainBinding toolbarLayout,
      TextInputEditText town, TextInputLayout townLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address1Layout = address1Layout;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.address3 = address3;
    this.address3Layout = address3Layout;
    this.basket = basket;
    this.company = company;
    this.companyLayout = companyLayout;
    this.country = country;
    this.countryLayout = countryLayout;
    this.firstname = firstname;
    this.firstnameLayout = firstnameLayout;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.postcode = postcode;
    this.postcodeLayout = postcodeLayout;
    this.sendItems = sendItems;
    this.surname = surname;
    this.surnameLayout = surnameLayout;
    this.toolbarLayout = toolbarLayout;
    this.town = town;
    this.townLayout = townLayout;
  }

  /**
   * Implementations store the value in mItem and request a rebind. Null is accepted, and the bound
   * text fields then receive null.
   */
  public abstract void setItem(@Nullable GetPaymentDetailsResponse Item);

  @Nullable
  public GetPaymentDetailsResponse getItem() {
    return mItem;
  }

  /**
   * Inflates a new view tree; when attachToRoot is false, root only supplies layout parameters and
   * the result is not added to it.
   */
  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChequeBinding>inflateInternal(inflater, R.layout.fragment_cheque, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and has no parent
   * layout parameters.
   */
  @NonNull
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChequeBinding>inflateInternal(inflater, R.layout.fragment_cheque, null, false, component);
  }

  /**
   * The view must come from the fragment_cheque layout, because the result is cast to this type.
   */
  public static FragmentChequeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id so the base bind can create the matching binding class before the cast.
   */
  @Deprecated
  public static FragmentChequeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChequeBinding)bind(component, view, R.layout.fragment_cheque);
  }
}
