/*
 * Exposes typed handles for the change-email layout: three TextInputLayouts, three
 * TextInputEditTexts, an update Button, and two nested bindings for the included toolbar_main and
 * loading_layout. The fields are final and set once by the protected constructor, which the
 * concrete subclass calls with views found in the inflated tree. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_change_email, and bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for fragment_change_email: the two new-email fields, the current password and the update
 * button, plus the included toolbar and loading overlay. No variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etPasswordLayout;

  /**
   * This is a nested binding for the included loading_layout rather than a view, so that layout's
   * root and children are reached through it.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextInputEditText newEmail1;

  @NonNull
  public final TextInputEditText newEmail2;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout secondEmailLayout;

  /**
   * Likewise a nested binding, for the included toolbar_main.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final TextInputLayout toplayout;

  @NonNull
  public final Button updateEmail;

  /**
   * Parameters follow alphabetical field order, not layout order. The three TextInputEditTexts
   * share a type, so passing them in the wrong positions would still compile and wire the wrong
   * field.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etPasswordLayout, LoadingLayoutBinding loading, TextInputEditText newEmail1,
      TextInputEditText newEmail2, TextInputEditText password, TextInputLayout secondEmailLayout,
      ToolbarMainBinding toolbarLayout, TextInputLayout toplayout, Button updateEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordLayout = etPasswordLayout;
    this.loading = loading;
    this.newEmail1 = newEmail1;
    this.newEmail2 = newEmail2;
    this.password = password;
    this.secondEmailLayout = secondEmailLayout;
    this.toolbarLayout = toolbarLayout;
    this.toplayout = toplayout;
    this.updateEmail = updateEmail;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of a
    // fragment_change_email layout.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
