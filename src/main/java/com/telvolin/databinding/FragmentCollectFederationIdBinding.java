/*
 * Holds typed references to the views of the fragment_collect_federation_id layout and one
 * bindable ButtonState, and offers the static ways to obtain a binding for that layout. The
 * inflate overloads create a new view tree through inflateInternal, and bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component.
 * Because the class is abstract, every binding returned is a subclass that implements
 * setButtonState and applies the state to the views.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.widgets.new_design.buttons.ButtonState;

public abstract class FragmentCollectFederationIdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  /**
   * This is the binding of an included layout rather than a plain view, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final SectionButtonSavingBinding buttonUpdateTags;

  @NonNull
  public final ImageView closeErrorButton;

  @NonNull
  public final TextView couldBeFr;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout lnlInvalidFederationId;

  @NonNull
  public final FrameLayout sectionButtonContainer;

  @NonNull
  public final LinearLayout skipBtnContainer;

  @NonNull
  public final FrameLayout snackBarLikeErrorContainer;

  @NonNull
  public final TextView snackBarLikeErrorText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weCouldnT;

  /**
   * Holds the last value passed to setButtonState and stays null until one is set. Subclasses
   * write it, and getButtonState only reads it back.
   */
  @Bindable
  protected ButtonState mButtonState;

  /**
   * Only stores views that the subclass has already located. _localFieldCount is the number of
   * observable slots the superclass reserves for this binding.
   */
  protected FragmentCollectFederationIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnText, SectionButtonSavingBinding buttonUpdateTags,
      ImageView closeErrorButton, TextView couldBeFr, TextInputEditText editText,
      ImageView goBack, LinearLayout lnlInvalidFederationId, FrameLayout sectionButtonContainer,
      LinearLayout skipBtnContainer, FrameLayout snackBarLikeErrorContainer,
      TextView snackBarLikeErrorText, TextView subtitle, TextInputLayout textInputLayout,
      TextView title, TextView weCouldnT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.buttonUpdateTags = buttonUpdateTags;
    this.closeErrorButton = closeErrorButton;
    this.couldBeFr = couldBeFr;
    this.editText = editText;
    this.goBack = goBack;
    this.lnlInvalidFederationId = lnlInvalidFederationId;
    this.sectionButtonContainer = sectionButtonContainer;
    this.skipBtnContainer = skipBtnContainer;
    this.snackBarLikeErrorContainer = snackBarLikeErrorContainer;
    this.snackBarLikeErrorText = snackBarLikeErrorText;
    this.subtitle = subtitle;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.weCouldnT = weCouldnT;
  }

  /**
   * Setting the state does not touch the views during the call. The subclass marks the state dirty
   * and schedules a rebind.
   */
  public abstract void setButtonState(@Nullable ButtonState buttonState);

  @Nullable
  public ButtonState getButtonState() {
    return mButtonState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it. With true, the view is also attached.
   */
  @NonNull
  public static FragmentCollectFederationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectFederationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectFederationIdBinding>inflateInternal(inflater, R.layout.fragment_collect_federation_id, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentCollectFederationIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectFederationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectFederationIdBinding>inflateInternal(inflater, R.layout.fragment_collect_federation_id, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one. The layout
   * id is passed along so the matching binding class is chosen.
   */
  public static FragmentCollectFederationIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectFederationIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectFederationIdBinding)bind(component, view, R.layout.fragment_collect_federation_id);
  }
}
