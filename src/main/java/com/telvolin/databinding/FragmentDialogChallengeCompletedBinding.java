/*
 * Gives direct access to sixteen views of the fragment_dialog_challenge_completed layout,
 * including two progress widgets, a user image and an initials avatar, and result text, and
 * carries a bindable DialogChallengeCompletedViewModel. The inflate and bind overloads route to
 * ViewDataBinding with that layout's resource id, and the non-deprecated ones first supply
 * DataBindingUtil.getDefaultComponent(). How setting the view model affects the views is left to a
 * concrete subclass.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.telvolin.R;
import com.telvolin.view.challenge.modal.DialogChallengeCompletedViewModel;
import com.telvolin.widgets.progress.ChallengesProgressBar;
import com.telvolin.widgets.progress_animated.ProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each field is final and set once by the constructor, so a binding keeps the same views for its
 * whole lifetime.
 */
public abstract class FragmentDialogChallengeCompletedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView baloonIndicator;

  @NonNull
  public final RelativeLayout baloonLayout;

  @NonNull
  public final ImageView close;

  /**
   * inactiveProgress (ChallengesProgressBar) and progressView (ProgressView) are different widget
   * types held side by side, so code must pick the right field for the API it calls.
   */
  @NonNull
  public final ChallengesProgressBar inactiveProgress;

  @NonNull
  public final TextView labelGameProgress;

  @NonNull
  public final RoundedImageView matchCoverImage;

  @NonNull
  public final RelativeLayout matchInfoData;

  @NonNull
  public final TextView notResultsToShow;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView playerScore;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout resultContainer;

  /**
   * userImage and userInitialsAvatar are separate views of different types; nothing in this class
   * chooses which of them is shown.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final MaterialLetterIcon userInitialsAvatar;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected DialogChallengeCompletedViewModel mViewModel;

  /**
   * Views must be passed in the listed order; several share a type (labelGameProgress,
   * notResultsToShow, playerPosition and playerScore are all TextView), so a swap compiles but
   * binds the wrong view to a field.
   */
  protected FragmentDialogChallengeCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarContainer, ImageView baloonIndicator,
      RelativeLayout baloonLayout, ImageView close, ChallengesProgressBar inactiveProgress,
      TextView labelGameProgress, RoundedImageView matchCoverImage, RelativeLayout matchInfoData,
      TextView notResultsToShow, TextView playerPosition, TextView playerScore,
      RelativeLayout progressContainer, ProgressView progressView, LinearLayout resultContainer,
      RoundedImageView userImage, MaterialLetterIcon userInitialsAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.baloonIndicator = baloonIndicator;
    this.baloonLayout = baloonLayout;
    this.close = close;
    this.inactiveProgress = inactiveProgress;
    this.labelGameProgress = labelGameProgress;
    this.matchCoverImage = matchCoverImage;
    this.matchInfoData = matchInfoData;
    this.notResultsToShow = notResultsToShow;
    this.playerPosition = playerPosition;
    this.playerScore = playerScore;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
    this.resultContainer = resultContainer;
    this.userImage = userImage;
    this.userInitialsAvatar = userInitialsAvatar;
  }

  public abstract void setViewModel(@Nullable DialogChallengeCompletedViewModel viewModel);

  @Nullable
  public DialogChallengeCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot follows LayoutInflater semantics for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogChallengeCompletedBinding>inflateInternal(inflater, R.layout.fragment_dialog_challenge_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false to inflateInternal, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogChallengeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogChallengeCompletedBinding>inflateInternal(inflater, R.layout.fragment_dialog_challenge_completed, null, false, component);
  }

  public static FragmentDialogChallengeCompletedBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_dialog_challenge_completed; no new tree is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChallengeCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogChallengeCompletedBinding)bind(component, view, R.layout.fragment_dialog_challenge_completed);
  }
}
