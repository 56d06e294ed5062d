/*
 * Exposes typed handles for the change-password layout: two TextInputLayouts with their two
 * TextInputEditTexts, an update Button, and nested bindings for the included toolbar_main and
 * loading_layout. The protected constructor sets every final field once, using views the concrete
 * subclass found in the inflated tree. Inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_change_password, and bind overloads end in ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_change_password: current password (etPassword1), new password (etPassword2)
 * and the update button, plus the included toolbar and loading overlay. No variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPassword1;

  @NonNull
  public final TextInputEditText etPassword2;

  /**
   * This is a nested binding for the included loading_layout, not a view; toolbarLayout below is
   * the same for toolbar_main.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @NonNull
  public final Button updatePassword;

  /**
   * Arguments follow alphabetical field order. etPassword1 and etPassword2 share a type, so
   * swapping them would compile but mix up the fields.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etPassword1, TextInputEditText etPassword2,
      LoadingLayoutBinding loading, TextInputLayout newPasswordLayout,
      TextInputLayout passwordLayout, ToolbarMainBinding toolbarLayout, Button updatePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.loading = loading;
    this.newPasswordLayout = newPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.toolbarLayout = toolbarLayout;
    this.updatePassword = updatePassword;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and root may be null.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the view is not attached, so the caller must place the returned root.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of a
    // fragment_change_password layout.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
