package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

/**
 * Wraps the custom_tab_account layout so code gets its icon and title views as typed fields
 * instead of finding them by id. Every factory method ends in ViewDataBinding: the inflate
 * overloads create the layout, and the bind overloads wrap a view that already exists. The shorter
 * overloads supply DataBindingUtil's default component. No data variable is declared, so callers
 * set the contents through the fields.
 */
public abstract class CustomTabAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected CustomTabAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    // The views arrive already located. Because the fields are final, they cannot be re-pointed
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static CustomTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated overload only by passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater, true adds the inflated view to root, and false only uses root for
    // layout parameters.
    return ViewDataBinding.<CustomTabAccountBinding>inflateInternal(inflater, R.layout.custom_tab_account, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields an unattached root view.
    return ViewDataBinding.<CustomTabAccountBinding>inflateInternal(inflater, R.layout.custom_tab_account, null, false, component);
  }

  public static CustomTabAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from custom_tab_account.
    return (CustomTabAccountBinding)bind(component, view, R.layout.custom_tab_account);
  }
}
