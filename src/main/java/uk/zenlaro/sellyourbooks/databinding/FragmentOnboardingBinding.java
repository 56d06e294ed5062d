/*
 * Exposes the two views of one onboarding page to the code that fills them. It also provides the
 * static entry points that either inflate fragment_onboarding or wrap a view already inflated from
 * it.
 */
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
 * Binding for fragment_onboarding: one walkthrough page, an image above its explanation text.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * The binding itself never assigns this text; the caller sets it.
   */
  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView overlapImage;

  /**
   * Called only from a subclass, which finds both views in the inflated tree and passes them here;
   * they are stored once and never replaced.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, ImageView overlapImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.overlapImage = overlapImage;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached and its root layout_ attributes wait for
   * the parent it is later added to.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * For a view already inflated from fragment_onboarding; the result is the same binding type as
   * inflate returns.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
