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
 * Gives typed access to the title and description text views of the custom_toast_error layout. No
 * data variable is bound, so callers set the text through the fields. Inflate overloads build the
 * layout through ViewDataBinding, and bind overloads wrap a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
public abstract class CustomToastErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected CustomToastErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title) {
    // Both views arrive already located, and the final fields keep them for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the view to root, and false only applies
    // root's layout parameters.
    return ViewDataBinding.<CustomToastErrorBinding>inflateInternal(inflater, R.layout.custom_toast_error, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller decides where the view is placed.
    return ViewDataBinding.<CustomToastErrorBinding>inflateInternal(inflater, R.layout.custom_toast_error, null, false, component);
  }

  public static CustomToastErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from custom_toast_error.
    return (CustomToastErrorBinding)bind(component, view, R.layout.custom_toast_error);
  }
}
