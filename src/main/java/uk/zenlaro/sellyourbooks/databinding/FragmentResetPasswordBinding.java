/*
 * Gives the reset password screen typed access to its email field, its submit button and the
 * included toolbar and loading overlay bindings. A subclass hands the views in once through the
 * protected constructor. The static inflate and bind methods create that subclass for
 * fragment_reset_password and differ only in parent handling and binding component.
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

import uk.zenlaro.sellyourbooks.R;

/**
 * Binding for fragment_reset_password: the email field and its submit button, plus the included
 * toolbar and loading overlay. No variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  /**
   * Nothing in this binding writes to the field; callers read and write it directly.
   */
  @NonNull
  public final TextInputEditText email;

  /**
   * Nested binding of the included loading overlay, not a view.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  /**
   * The binding attaches no click handling; the caller does.
   */
  @NonNull
  public final Button submitResetPassword;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * Every argument must be a view or included binding already found in the inflated tree, since
   * the fields are final and marked non-null.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText email, LoadingLayoutBinding loading, Button submitResetPassword,
      ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.loading = loading;
    this.submitResetPassword = submitResetPassword;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Uses the default component; pass attachToRoot false when a fragment's container will add the
   * view itself.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving placement of the root view to the caller.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * For a view already inflated from fragment_reset_password.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
