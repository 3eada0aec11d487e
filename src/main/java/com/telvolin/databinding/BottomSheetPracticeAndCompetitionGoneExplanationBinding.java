/*
 * Declares the binding type for the practice-and-competition-gone explanation bottom sheet. It
 * holds a close ImageView, two TextViews and a NestedScrollView, which a subclass hands in through
 * the protected constructor. Callers get instances either from inflate, which builds the
 * bottom_sheet_practice_and_competition_gone_explanation layout, or from bind on a view already
 * inflated from that layout. The non-deprecated overloads supply the default binding component,
 * and the deprecated ones take an explicit one.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public abstract class BottomSheetPracticeAndCompetitionGoneExplanationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCloseBottomSheet;

  @NonNull
  public final TextView textViewCompetitions;

  @NonNull
  public final TextView textViewFilterTitle;

  @NonNull
  public final NestedScrollView whereDidThemGo;

  protected BottomSheetPracticeAndCompetitionGoneExplanationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView imageViewCloseBottomSheet,
      TextView textViewCompetitions, TextView textViewFilterTitle, NestedScrollView whereDidThemGo) {
    // _localFieldCount is passed unchanged to the base class as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCloseBottomSheet = imageViewCloseBottomSheet;
    this.textViewCompetitions = textViewCompetitions;
    this.textViewFilterTitle = textViewFilterTitle;
    this.whereDidThemGo = whereDidThemGo;
  }

  @NonNull
  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<BottomSheetPracticeAndCompetitionGoneExplanationBinding>inflateInternal(inflater, R.layout.bottom_sheet_practice_and_competition_gone_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone.
    return ViewDataBinding.<BottomSheetPracticeAndCompetitionGoneExplanationBinding>inflateInternal(inflater, R.layout.bottom_sheet_practice_and_competition_gone_explanation, null, false, component);
  }

  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPracticeAndCompetitionGoneExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast assumes the view
    // came from that layout.
    return (BottomSheetPracticeAndCompetitionGoneExplanationBinding)bind(component, view, R.layout.bottom_sheet_practice_and_competition_gone_explanation);
  }
}
