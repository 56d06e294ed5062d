/*
 * Typed binding for activity_thank_you exposing four views as public final fields set once by the
 * constructor: a RelativeLayout box, its text, a button and a detail TextView. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that pass the activity_thank_you id to inflateInternal or bind. No variables or
 * included bindings are declared here.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

@SuppressWarnings("deprecation")
public abstract class ActivityThankYouBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout box;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView detailText;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout box, TextView boxText, Button button, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.boxText = boxText;
    this.button = button;
    this.detailText = detailText;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied until the view is
    // attached somewhere.
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
  }

  public static ActivityThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
  }
}
