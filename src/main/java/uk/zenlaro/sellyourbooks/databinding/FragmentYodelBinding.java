/*
 * Declares typed view references for a form layout: paired text fields and wrapper layouts for
 * name, company, three address lines, town, postcode, country and telephone. It also holds a date
 * spinner, a review button, and the toolbar, basket and loading includes. One bindable
 * GetUserInfoResponse is kept in mItem; getItem reads it and the abstract setItem writes it.
 * Static inflate and bind methods create a binding for this layout or attach one to an existing
 * view.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public abstract class FragmentYodelBinding extends ViewDataBinding {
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
  public final Spinner date;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final LinearLayout postalLayout;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final TextInputLayout postcodeLayout;

  @NonNull
  public final Button reviewTrade;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final TextInputEditText telephone;

  @NonNull
  public final TextInputLayout telephoneLayout;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextInputEditText town;

  @NonNull
  public final TextInputLayout townLayout;

  @Bindable
  protected GetUserInfoResponse mItem;

  /**
   * Every view argument is stored as given. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected FragmentYodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputLayout address1Layout, TextInputEditText address2,
      TextInputLayout address2Layout, TextInputEditText address3, TextInputLayout address3Layout,
      BasketBriefBinding basket, TextInputEditText company, TextInputLayout companyLayout,
      TextInputEditText country, TextInputLayout countryLayout, Spinner date,
      TextInputEditText firstname, FrameLayout fragmentContainer, LoadingLayoutBinding loading,
      TextInputLayout nameLayout, LinearLayout postalLayout, TextInputEditText postcode,
      TextInputLayout postcodeLayout, Button reviewTrade, TextInputEditText surname,
      TextInputLayout surnameLayout, TextInputEditText telephone, TextInputLayout telephoneLayout,
      ToolbarMainBinding toolbarLayout, TextInputEditText town, TextInputLayout townLayout) {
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
    this.date = date;
    this.firstname = firstname;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.nameLayout = nameLayout;
    this.postalLayout = postalLayout;
    this.postcode = postcode;
    this.postcodeLayout = postcodeLayout;
    this.reviewTrade = reviewTrade;
    this.surname = surname;
    this.surnameLayout = surnameLayout;
    this.telephone = telephone;
    this.telephoneLayout = telephoneLayout;
    this.toolbarLayout = toolbarLayout;
    this.town = town;
    this.townLayout = townLayout;
  }

  /**
   * Abstract, so the concrete binding class supplies the body that stores the value and binds it.
   */
  public abstract void setItem(@Nullable GetUserInfoResponse item);

  /**
   * Returns whatever was last stored in mItem, which is null until an item is set.
   */
  @Nullable
  public GetUserInfoResponse getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentYodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYodelBinding>inflateInternal(inflater, R.layout.fragment_yodel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentYodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYodelBinding>inflateInternal(inflater, R.layout.fragment_yodel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentYodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYodelBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the parent's bind is cast to this type for the layout id passed in.
    return (FragmentYodelBinding)bind(component, view, R.layout.fragment_yodel);
  }
}
