package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Exposes the three text views of the custom_toast_found layout (description, pounds and title) as
 * typed fields. There is no bound variable, so callers write the text directly. Inflate overloads
 * create the layout through ViewDataBinding, and bind overloads wrap an existing view. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
public abstract class CustomToastFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pounds;

  @NonNull
  public final TextView title;

  protected CustomToastFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView pounds, TextView title) {
    // The views are received in parameter order, description, pounds, title, and all three share
    // the TextView type. Swapping two of them would still compile but would point a field at the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.pounds = pounds;
    this.title = title;
  }

  @NonNull
  public static CustomToastFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<CustomToastFoundBinding>inflateInternal(inflater, R.layout.custom_toast_found, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<CustomToastFoundBinding>inflateInternal(inflater, R.layout.custom_toast_found, null, false, component);
  }

  public static CustomToastFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from custom_toast_found, since the result is cast to this type.
    return (CustomToastFoundBinding)bind(component, view, R.layout.custom_toast_found);
  }
}
