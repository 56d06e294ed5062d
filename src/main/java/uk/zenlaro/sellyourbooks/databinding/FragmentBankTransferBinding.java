package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;
import uk.zenlaro.sellyourbooks.data.remote.models.GetPaymentDetailsResponse;

/**
 * Exposes the bank transfer screen's views as typed fields. These are account name and number
 * inputs, a sort code split across three inputs inside its own layout, their labels, a send button
 * and a frame container. Three nested bindings cover the basket summary, the loading overlay and
 * the toolbar. GetPaymentDetailsResponse is the one bindable variable: setItem is left to a
 * concrete subclass, and getItem returns whatever was last stored. Every inflate and bind factory
 * resolves through ViewDataBinding with this screen's layout id.
 */
public abstract class FragmentBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountName;

  @NonNull
  public final TextView accountNameLabel;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final TextView accountNumberLabel;

  /**
   * A nested binding, so the basket's own views are reached through this object's fields rather
   * than as a plain view.
   */
  @NonNull
  public final BasketBriefBinding basket;

  @NonNull
  public final TextView dash1;

  @NonNull
  public final TextView dash2;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Like basket and toolbarLayout, this is a child binding, so the loading views are reached
   * through its fields.
   */
  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final Button sendItems;

  /**
   * The sort code is typed into three separate fields. Nothing here combines them, so reading the
   * full code means joining sortCode1, sortCode2 and sortCode3 in that order.
   */
  @NonNull
  public final EditText sortCode1;

  @NonNull
  public final EditText sortCode2;

  @NonNull
  public final EditText sortCode3;

  @NonNull
  public final ConstraintLayout sortCodeLayout;

  @NonNull
  public final TextView sortcodeLabel;

  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  @Bindable
  protected GetPaymentDetailsResponse mItem;

  protected FragmentBankTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountName, TextView accountNameLabel, EditText accountNumber,
      TextView accountNumberLabel, BasketBriefBinding basket, TextView dash1, TextView dash2,
      FrameLayout fragmentContainer, LoadingLayoutBinding loading, Button sendItems,
      EditText sortCode1, EditText sortCode2, EditText sortCode3, ConstraintLayout sortCodeLayout,
      TextView sortcodeLabel, ToolbarMainBinding toolbarLayout) {
    // Fields are filled in parameter order. Several parameters share a type, such as the three
    // sort code EditTexts, so reordering them would compile but would bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountNameLabel = accountNameLabel;
    this.accountNumber = accountNumber;
    this.accountNumberLabel = accountNumberLabel;
    this.basket = basket;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.fragmentContainer = fragmentContainer;
    this.loading = loading;
    this.sendItems = sendItems;
    this.sortCode1 = sortCode1;
    this.sortCode2 = sortCode2;
    this.sortCode3 = sortCode3;
    this.sortCodeLayout = sortCodeLayout;
    this.sortcodeLabel = sortcodeLabel;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Accepts null; the implementing subclass decides how the new item reaches the views.
   */
  public abstract void setItem(@Nullable GetPaymentDetailsResponse item);

  @Nullable
  public GetPaymentDetailsResponse getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root; false only uses root for layout parameters.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, as a caller that attaches the view itself
    // needs.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, null, false, component);
  }

  public static FragmentBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_bank_transfer.
    return (FragmentBankTransferBinding)bind(component, view, R.layout.fragment_bank_transfer);
  }
}
