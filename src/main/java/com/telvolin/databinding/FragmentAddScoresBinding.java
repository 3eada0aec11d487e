/*
 * Declares the typed view fields of the add-scores layout and the static factories that inflate
 * that layout or bind it onto an existing view. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. That overload calls
 * ViewDataBinding's inflate or bind routine for R.layout.fragment_add_scores. The constructor only
 * stores the views that its subclass resolves.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telvolin.R;
import com.telvolin.widgets.frame.newer.PinView2;

public abstract class FragmentAddScoresBinding extends ViewDataBinding {
  @NonNull
  public final Button addGame;

  /**
   * Holds the binding of an included layout, not a plain view.
   */
  @NonNull
  public final CommonToolbarBowlerStatsBinding commonToolbar;

  @NonNull
  public final MaterialButton foul;

  @NonNull
  public final ComposeView gameDetails;

  @NonNull
  public final MaterialButton miss;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final PinView2 pinView;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialButton strikeSpare;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; it is passed straight to
   * ViewDataBinding.
   */
  protected FragmentAddScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGame, CommonToolbarBowlerStatsBinding commonToolbar, MaterialButton foul,
      ComposeView gameDetails, MaterialButton miss, ImageButton next, PinView2 pinView,
      ImageButton previous, ScrollView scrollView2, MaterialButton strikeSpare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGame = addGame;
    this.commonToolbar = commonToolbar;
    this.foul = foul;
    this.gameDetails = gameDetails;
    this.miss = miss;
    this.next = next;
    this.pinView = pinView;
    this.previous = previous;
    this.scrollView2 = scrollView2;
    this.strikeSpare = strikeSpare;
  }

  @NonNull
  public static FragmentAddScoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddScoresBinding>inflateInternal(inflater, R.layout.fragment_add_scores, null, false, component);
  }

  @NonNull
  public static FragmentAddScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddScoresBinding>inflateInternal(inflater, R.layout.fragment_add_scores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_add_scores, the layout id passed to bind, for the result to
    // be this binding type.
    return (FragmentAddScoresBinding)bind(component, view, R.layout.fragment_add_scores);
  }
}
