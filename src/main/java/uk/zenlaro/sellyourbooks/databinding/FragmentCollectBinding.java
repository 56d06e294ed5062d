/*
 * Declares the view holder for the fragment_collect layout, with one final reference per view or
 * included sub-binding and a bindable GetUserInfoResponse. All references are assigned once, in
 * the constructor, which the implementing subclass calls with views it has resolved from the
 * inflated tree. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_collect, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil's default component. setItem is left to the subclass;
 * getItem returns whatever the subclass last stored.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText address3;

  /**
   * This is a sub-binding for an included layout, with its own pending state, rather than a plain
   * view.
   */
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView labelsDescriptionTextView;

  /**
   * Also a sub-binding for an included layout, like basket and toolbarLayout.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextView packingInstructionsTitle;

  @NonNull
  public final LinearLayout postalLayout;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final Button reviewTrade;

  /**
   * Nothing in this class reads or sets the checked state; callers work with the CheckBox
   * directly.
   */
  @NonNull
  public final CheckBox sendLabels;

  @NonNull
  public final TextView step1PackingTextView;

  @NonNull
  public final TextView step2PackingTextView;

  @NonNull
  public final TextView step3PackingTextView;

  @NonNull
  public final TextView step4PackingTextView;

  @NonNull
  public final TextView step5PackingTextView;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextView texto;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextInputEditText town;

  /**
   * Holds the last value passed to setItem, so it stays null until the first call.
   */
  @Bindable
  protected GetUserInfoResponse mItem;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. Every other
   * argument is stored as given in a final field.
   */
  protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputEditText address2, TextInputEditText address3,
      BasketBriefBinding basket, TextInputEditText company, TextInputEditText country,
      TextInputEditText firstname, FrameLayout fragmentContainer,
      TextView labelsDescriptionTextView, LoadingLayoutBinding loading,
      TextView packingInstructionsTitle, LinearLayout postalLayout, TextInputEditText postcode,
      Button reviewTrade, CheckBox sendLabels, TextView step1PackingTextView,
      TextView step2PackingTextView, TextView step3PackingTextView, TextView step4PackingTextView,
      TextView step5PackingTextView, TextInputEditText surname, TextView texto,
      ToolbarMainBinding toolbarLayout, TextInputEditText town) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.basket = basket;
    this.company = company;
    this.country = country;
    this.firstname = firstname;
    this.fragmentContainer = fragmentContainer;
    this.labelsDescriptionTextView = labelsDescriptionTextView;
    this.loading = loading;
    this.packingInstructionsTitle = packingInstructionsTitle;
    this.postalLayout = postalLayout;
    this.postcode = postcode;
    this.reviewTrade = reviewTrade;
    this.sendLabels = sendLabels;
    this.step1PackingTextView = step1PackingTextView;
    this.step2PackingTextView = step2PackingTextView;
    this.step3PackingTextView = step3PackingTextView;
    this.step4PackingTextView = step4PackingTextView;
    this.step5PackingTextView = step5PackingTextView;
    this.surname = surname;
    this.texto = texto;
    this.toolbarLayout = toolbarLayout;
    this.town = town;
  }

  /**
   * Implementations store the value in mItem and schedule a rebind. Null is allowed by the
   * annotation.
   */
  public abstract void setItem(@Nullable GetUserInfoResponse Item);

  @Nullable
  public GetUserInfoResponse getItem() {
    return mItem;
  }

  /**
   * Creates a new view tree from fragment_collect; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_collect, because the result is cast to this
   * type.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base bind can create the matching binding class before the cast.
   */
  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
