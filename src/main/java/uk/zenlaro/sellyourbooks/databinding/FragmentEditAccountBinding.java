/*
 * Abstract binding for the edit-account layout. It exposes each view as a final public field and
 * holds a bindable item of type GetUserInfoResponse. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_edit_account, and uses the
 * default binding component when none is given. A subclass such as FragmentEditAccountBindingImpl
 * passes the found views to the protected constructor and implements setItem.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetUserInfoResponse;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText address3;

  @NonNull
  public final TextInputEditText company;

  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * loading and toolbarLayout are bindings of included layouts, not views. Their own views are
   * reached through them.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextInputEditText postcode;

  @NonNull
  public final TextView receiveEmailText;

  @NonNull
  public final CheckBox receiveEmails;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextInputEditText town;

  @NonNull
  public final Button update;

  @Bindable
  protected GetUserInfoResponse mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. Each view is
   * stored exactly as the caller passes it, and the fields never change afterwards.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address1, TextInputEditText address2, TextInputEditText address3,
      TextInputEditText company, TextInputEditText country, TextInputEditText firstname,
      FrameLayout fragmentContainer, LoadingLayoutBinding loading, TextInputEditText postcode,
      TextView receiveEmailText, CheckBox receiveEmails, TextInputEditText surname,
      ToolbarMainBinding toolbarLayout, TextInputEditText town, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.address3 = address3;
    this.company = company;
    this.country = country;
    this.firstname = firstname;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.postcode = postcode;
    this.receiveEmailText = receiveEmailText;
    this.receiveEmails = receiveEmails;
    this.surname = surname;
    this.toolbarLayout = toolbarLayout;
    this.town = town;
    this.update = update;
  }

  /**
   * Abstract so that the subclass can mark its dirty flag and schedule a rebind, instead of only
   * storing the value.
   */
  public abstract void setItem(@Nullable GetUserInfoResponse item);

  @Nullable
  public GetUserInfoResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit_account into root, attached only when attachToRoot is true,
    // and returns its binding typed by the type parameter.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any container.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  public static FragmentEditAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. Fills in the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.fragment_edit_account, then narrows it to
    // this type.
    return (FragmentEditAccountBinding)bind(component, view, R.layout.fragment_edit_account);
  }
}
