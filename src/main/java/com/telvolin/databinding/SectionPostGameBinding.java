/*
 * Abstract data-binding holder for the post-game section layout. It exposes the title, post image,
 * competition type, score list, scores section and total score, plus a nested binding for the
 * manual indicator. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.section_post_game. Overloads without a component argument supply
 * DataBindingUtil's default component. A concrete subclass fills the fields through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

public abstract class SectionPostGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView competitionType;

  @NonNull
  public final ManualGameIndicatorBinding manualIndicator;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final LinearLayout scoresSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalScore;

  /**
   * Receives views positionally, so the argument order must match what the subclass passes;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected SectionPostGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView competitionType, ManualGameIndicatorBinding manualIndicator, ImageView postImage,
      AdapterFlexboxLayout scores, LinearLayout scoresSection, TextView title,
      TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionType = competitionType;
    this.manualIndicator = manualIndicator;
    this.postImage = postImage;
    this.scores = scores;
    this.scoresSection = scoresSection;
    this.title = title;
    this.totalScore = totalScore;
  }

  @NonNull
  public static SectionPostGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<SectionPostGameBinding>inflateInternal(inflater, R.layout.section_post_game, root, attachToRoot, component);
  }

  @NonNull
  public static SectionPostGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionPostGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<SectionPostGameBinding>inflateInternal(inflater, R.layout.section_post_game, null, false, component);
  }

  public static SectionPostGameBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionPostGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding matching section_post_game is produced for the
    // given view.
    return (SectionPostGameBinding)bind(component, view, R.layout.section_post_game);
  }
}
