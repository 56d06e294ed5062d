/*
 * Typed binding for the bank_transfer layout exposing a teamValue TextView and a transferInclude
 * LinearLayout. The inflate overloads either inflate a new tree, attached to root or not, or a
 * detached one with no parent. They use DataBindingUtil's default component unless one is passed,
 * and bind wraps an existing view.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

@SuppressWarnings("deprecation")
public abstract class BankTransferBinding extends ViewDataBinding {
  @NonNull
  public final TextView teamValue;

  /**
   * Held as a plain LinearLayout rather than a nested binding object, so its children are reached
   * through the view itself.
   */
  @NonNull
  public final LinearLayout transferInclude;

  protected BankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView teamValue, LinearLayout transferInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamValue = teamValue;
    this.transferInclude = transferInclude;
  }

  @NonNull
  public static BankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankTransferBinding>inflateInternal(inflater, R.layout.bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static BankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankTransferBinding>inflateInternal(inflater, R.layout.bank_transfer, null, false, component);
  }

  public static BankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for view, looked up by the bank_transfer layout id.
    return (BankTransferBinding)bind(component, view, R.layout.bank_transfer);
  }
}
