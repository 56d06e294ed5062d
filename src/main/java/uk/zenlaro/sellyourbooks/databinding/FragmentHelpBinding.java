/*
 * Typed view holder for the fragment_help layout. It exposes six ConstraintLayout rows, their six
 * icons and six separators, a title, the frame container and the included toolbar binding as final
 * fields. The static inflate and bind overloads look up the default DataBindingComponent when none
 * is passed. They then forward to inflateInternal or bind with R.layout.fragment_help. All fields
 * are assigned once in the constructor; with no bindable variables, the class only gives typed
 * access to these views.
 */
package uk.zenlaro.sellyourbooks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.zenlaro.sellyourbooks.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contact;

  @NonNull
  public final ConstraintLayout dropOffPoint;

  @NonNull
  public final ConstraintLayout faqs;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout howWorks;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * Separators are typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final ConstraintLayout termsConditions;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the toolbar include; the toolbar's own views are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final ToolbarMainBinding toolbarLayout;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pick each view from its slot by index to match this order.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contact, ConstraintLayout dropOffPoint, ConstraintLayout faqs,
      FrameLayout fragmentContainer, ConstraintLayout howWorks, ImageView icon1, ImageView icon2,
      ImageView icon3, ImageView icon4, ImageView icon5, ImageView icon6, View separator1,
      View separator2, View separator3, View separator4, View separator5, View separator6,
      ConstraintLayout settings, ConstraintLayout termsConditions, TextView title,
      ToolbarMainBinding toolbarLayout) {
    // The base class gets the local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.dropOffPoint = dropOffPoint;
    this.faqs = faqs;
    this.fragmentContainer = fragmentContainer;
    this.howWorks = howWorks;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.settings = settings;
    this.termsConditions = termsConditions;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_help and returns the binding for its root view.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_help hierarchy.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
