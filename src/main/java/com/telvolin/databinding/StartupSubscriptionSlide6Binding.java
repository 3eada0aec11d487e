/*
 * Binds the startup_subscription_slide_6 layout through AndroidX data binding and exposes its nine
 * views as final fields, which a subclass fills through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. They pass either the
 * caller's component or DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that
 * is already inflated, using the same two component choices. The three-argument inflate honours
 * root and attachToRoot, while the one-argument form inflates with no root and no attachment.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class StartupSubscriptionSlide6Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView buttonDescription;

  @NonNull
  public final ImageView closeButton;

  /**
   * Root of the layout: the Impl subclass passes bindings[0], the mapped root view, into this
   * slot.
   */
  @NonNull
  public final ConstraintLayout frameLayout5;

  /**
   * Name kept exactly as the view id grfadient; the Impl maps it to bindings[1].
   */
  @NonNull
  public final ImageView grfadient;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView telvolinLogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * _localFieldCount is how many observable fields the binding tracks, and the Impl passes 0. The
   * view arguments are stored in the order the subclass supplies them, so that order must match
   * the field assignments below.
   */
  protected StartupSubscriptionSlide6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout button, TextView buttonDescription, ImageView closeButton,
      ConstraintLayout frameLayout5, ImageView grfadient, Guideline guideline18,
      ImageView telvolinLogo, TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonDescription = buttonDescription;
    this.closeButton = closeButton;
    this.frameLayout5 = frameLayout5;
    this.grfadient = grfadient;
    this.guideline18 = guideline18;
    this.telvolinLogo = telvolinLogo;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static StartupSubscriptionSlide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartupSubscriptionSlide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartupSubscriptionSlide6Binding>inflateInternal(inflater, R.layout.startup_subscription_slide_6, root, attachToRoot, component);
  }

  @NonNull
  public static StartupSubscriptionSlide6Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, giving a detached tree with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartupSubscriptionSlide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's own root view, not yet added to any
    // parent.
    return ViewDataBinding.<StartupSubscriptionSlide6Binding>inflateInternal(inflater, R.layout.startup_subscription_slide_6, null, false, component);
  }

  public static StartupSubscriptionSlide6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartupSubscriptionSlide6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the cast assumes the binding
    // found for that id is of this type.
    return (StartupSubscriptionSlide6Binding)bind(component, view, R.layout.startup_subscription_slide_6);
  }
}
