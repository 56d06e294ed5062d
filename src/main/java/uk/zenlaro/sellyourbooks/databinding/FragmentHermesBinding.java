/*
 * Typed view holder for the fragment_hermes layout, a form built from TextInputEditText address
 * fields, packing-instruction texts, a labels CheckBox and a review Button. It also exposes the
 * included basket, loading and toolbar bindings, all as final fields. The class carries one
 * bindable variable, mItem of type GetUserInfoResponse, which is read with getItem and written
 * through the abstract setItem, implemented by a subclass. The static inflate and bind overloads
 * look up the default DataBindingComponent when none is given. They then forward to
 * inflateInternal or bind with R.layout.fragment_hermes.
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

public abstract class FragmentHermesBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText address3;

  /**
   * Nested binding for the basket include; the basket's views are reached through it, as with
   * loading and toolbarLayout.
   */
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final TextView collectionWebsiteButton;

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

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextView packingInstructionsHead;

  @NonNull
  public final TextView packingInstructionsTitle;

  @NonNull
  public final LinearLayout postalLayout;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final Button reviewTrade;

  @NonNull
  public final TextView sendItemsHead;

  /**
   * A CheckBox rather than text, so the form reads its checked state, not an entry.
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
   * The one variable the layout can read; it has no initializer here, so it stays null until
   * something assigns it.
   */
  @Bindable
  protected GetUserInfoResponse mItem;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass its
   * views in this sequence.
   */
  protected FragmentHermesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputEditText address2, TextInputEditText address3,
      BasketBriefBinding basket, TextView collectionWebsiteButton, TextInputEditText company,
      TextInputEditText country, TextInputEditText firstname, FrameLayout fragmentContainer,
      TextView labelsDescriptionTextView, LoadingLayoutBinding loading,
      TextView packingInstructionsHead, TextView packingInstructionsTitle,
      LinearLayout postalLayout, TextInputEditText postcode, Button reviewTrade,
      TextView sendItemsHead, CheckBox sendLabels, TextView step1PackingTextView,
      TextView step2PackingTextView, TextView step3PackingTextView, TextView step4PackingTextView,
      TextView step5PackingTextView, TextInputEditText surname, TextView texto,
      ToolbarMainBinding toolbarLayout, TextInputEditText town) {
    // The base class gets the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.basket = basket;
    this.collectionWebsiteButton = collectionWebsiteButton;
    this.company = company;
    this.country = country;
    this.firstname = firstname;
    this.fragmentContainer = fragmentContainer;
    this.labelsDescriptionTextView = labelsDescriptionTextView;
    this.loading = loading;
    this.packingInstructionsHead = packingInstructionsHead;
    this.packingInstructionsTitle = packingInstructionsTitle;
    this.postalLayout = postalLayout;
    this.postcode = postcode;
    this.reviewTrade = reviewTrade;
    this.sendItemsHead = sendItemsHead;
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
   * Declared abstract, so storing the value and any rebinding are left to the concrete class; the
   * parameter accepts null.
   */
  public abstract void setItem(@Nullable GetUserInfoResponse item);

  @Nullable
  public GetUserInfoResponse getItem() {
    // Returns the stored reference as is, or null when no item has been set.
    return mItem;
  }

  @NonNull
  public static FragmentHermesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHermesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_hermes and returns the binding for its root view.
    return ViewDataBinding.<FragmentHermesBinding>inflateInternal(inflater, R.layout.fragment_hermes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHermesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHermesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentHermesBinding>inflateInternal(inflater, R.layout.fragment_hermes, null, false, component);
  }

  public static FragmentHermesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHermesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_hermes hierarchy.
    return (FragmentHermesBinding)bind(component, view, R.layout.fragment_hermes);
  }
}
