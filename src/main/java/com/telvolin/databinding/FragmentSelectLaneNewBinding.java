/*
 * Exposes the views of the lane-selection layout as public fields and holds the
 * ConnectingViewModel they are bound to. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind call with R.layout.fragment_select_lane_new. The shorter
 * overloads use DataBindingUtil's default component. The subclass implements setViewModel, which
 * stores the model and schedules a rebind that reads the model's lane state, and getViewModel
 * returns whatever was stored.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvolin.R;
import com.telvolin.view.play.newer.connect.viewmodel.impl.ConnectingViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentSelectLaneNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bowlingCenterNameTextView;

  @NonNull
  public final TextView buttonText;

  /**
   * The subclass shows this card only while the lane state reports loading and switches it between
   * VISIBLE and GONE.
   */
  @NonNull
  public final CardView cardViewLoadingLanes;

  /**
   * The subclass applies the next-button state to this input as a colour state.
   */
  @NonNull
  public final TextInputEditText editTextLaneInput;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * The subclass shows this container only once the lane state reports ready and hides it with
   * GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout mainLaneContainer;

  /**
   * This container acts as the next-step button, and its state comes from the same next-button
   * state that colours the input.
   */
  @NonNull
  public final FrameLayout nextStepButton;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewHeaderTitle;

  /**
   * Holds the model last passed to setViewModel and is null until that first call.
   */
  @Bindable
  protected ConnectingViewModel mViewModel;

  /**
   * The views arrive in a fixed order that matches the subclass's slot lookup. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected FragmentSelectLaneNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bowlingCenterNameTextView, TextView buttonText,
      CardView cardViewLoadingLanes, TextInputEditText editTextLaneInput, GifImageView gifImageView,
      ConstraintLayout mainLaneContainer, FrameLayout nextStepButton,
      TextInputLayout textInputLayout, TextView textView7, TextView textViewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bowlingCenterNameTextView = bowlingCenterNameTextView;
    this.buttonText = buttonText;
    this.cardViewLoadingLanes = cardViewLoadingLanes;
    this.editTextLaneInput = editTextLaneInput;
    this.gifImageView = gifImageView;
    this.mainLaneContainer = mainLaneContainer;
    this.nextStepButton = nextStepButton;
    this.textInputLayout = textInputLayout;
    this.textView7 = textView7;
    this.textViewHeaderTitle = textViewHeaderTitle;
  }

  public abstract void setViewModel(@Nullable ConnectingViewModel viewModel);

  @Nullable
  public ConnectingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectLaneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLaneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLaneNewBinding>inflateInternal(inflater, R.layout.fragment_select_lane_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentSelectLaneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLaneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLaneNewBinding>inflateInternal(inflater, R.layout.fragment_select_lane_new, null, false, component);
  }

  /**
   * Binds views that already exist under view instead of inflating new ones.
   */
  @NonNull
  public static FragmentSelectLaneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLaneNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLaneNewBinding)bind(component, view, R.layout.fragment_select_lane_new);
  }
}
