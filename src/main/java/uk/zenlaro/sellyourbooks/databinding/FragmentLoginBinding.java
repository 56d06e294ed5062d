/*
 * Holds typed references to every view of the fragment_login layout, which carries two forms side
 * by side. One is a sign-in form with an email field, a password field, a login button and a
 * forgot-password text. The other is a registration form with an email field, two password fields,
 * a postcode, terms and mailing checkboxes and a register button. An included toolbar and loading
 * overlay complete the layout. A concrete subclass hands all these views to the protected
 * constructor, which stores them in final fields that never change for the life of the binding,
 * and callers get an instance only through the static inflate and bind methods.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.zenlaro.sellyourbooks.R;

/**
 * Abstract because a subclass supplies the view lookup and the binding pass; no variables are
 * declared, so callers reach the layout's state directly through these fields.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final TextInputEditText emailAddressLogin;

  @NonNull
  public final TextInputEditText emailAddressRegister;

  @NonNull
  public final TextInputLayout emailLoginLayout;

  @NonNull
  public final TextInputLayout emailRegisterLayout;

  @NonNull
  public final TextInputEditText etPassword1;

  @NonNull
  public final TextInputEditText etPassword2;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputEditText etPasswordLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * An included layout's binding rather than a view, so showing or hiding the overlay goes through
   * that binding's own fields and pending bindings.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputLayout passwordLayout1;

  @NonNull
  public final TextInputLayout passwordLayout2;

  @NonNull
  public final TextInputEditText postCode;

  @NonNull
  public final TextInputLayout postcodeLayout;

  @NonNull
  public final CheckBox receiveEmails;

  @NonNull
  public final Button register;

  /**
   * Also an included binding; the toolbar's views are reached as fields of toolbarLayout, not of
   * this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will track;
   * every view argument must already be found in the inflated tree, since the fields are marked
   * non-null and nothing here checks them.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptTerms, TextInputEditText emailAddressLogin,
      TextInputEditText emailAddressRegister, TextInputLayout emailLoginLayout,
      TextInputLayout emailRegisterLayout, TextInputEditText etPassword1,
      TextInputEditText etPassword2, TextInputLayout etPasswordLayout,
      TextInputEditText etPasswordLogin, TextView forgotPassword, FrameLayout fragmentContainer,
      LoadingLayoutBinding loading, Button login, TextInputLayout passwordLayout1,
      TextInputLayout passwordLayout2, TextInputEditText postCode, TextInputLayout postcodeLayout,
      CheckBox receiveEmails, Button register, ToolbarMainBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTerms = acceptTerms;
    this.emailAddressLogin = emailAddressLogin;
    this.emailAddressRegister = emailAddressRegister;
    this.emailLoginLayout = emailLoginLayout;
    this.emailRegisterLayout = emailRegisterLayout;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPasswordLayout = etPasswordLayout;
    this.etPasswordLogin = etPasswordLogin;
    this.forgotPassword = forgotPassword;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.login = login;
    this.passwordLayout1 = passwordLayout1;
    this.passwordLayout2 = passwordLayout2;
    this.postCode = postCode;
    this.postcodeLayout = postcodeLayout;
    this.receiveEmails = receiveEmails;
    this.register = register;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Inflates fragment_login under root with the application-wide default binding component, which
   * is null when none has been set; with attachToRoot true the new view is added to root at once.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component, which only matters when binding adapters are
   * supplied per instance.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the root's layout_ attributes have no
   * parent to apply to until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_login instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_login, because the binding is looked up by
    // that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
