/*
 * Holds typed references to the views of the fragment_edit_post layout, plus a nullable
 * EditPostViewModel slot that the layout's expressions read. Callers get an instance from inflate,
 * which builds the view tree from the layout, or from bind, which wraps a root already inflated
 * from it. The plain overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work. The constructor only stores the views it is given, so each field
 * refers to one view for the instance's whole life. Setting the model is left to a subclass
 * through the abstract setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.view.feed.edit.EditPostViewModel;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;
import com.telvolin.widgets.progress.ChallengesProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because the setter that pushes the model into the views lives in a concrete subclass;
 * code should hold this type and obtain it only through inflate or bind.
 */
public abstract class FragmentEditPostBinding extends ViewDataBinding {
  /**
   * actionBar is itself a binding, for a layout included inside this one, so the views of that
   * included layout are reached through it rather than as fields here.
   */
  @NonNull
  public final ActionbarEditPostBinding actionBar;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final RoundedImageView feedMatchCoverImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final LinearLayout openVisibleFrom;

  @NonNull
  public final LinearLayout openVisibleTo;

  @NonNull
  public final LinearLayout pinnedContainer;

  @NonNull
  public final SwitchMaterial pinnedSwitch;

  @NonNull
  public final ImageView postCoverImage;

  @NonNull
  public final EditText postText;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final FrameLayout scoresSection;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final LinearLayout uploadingPostContainer;

  @NonNull
  public final ChallengesProgressBar uploadingPostProgressBar;

  @NonNull
  public final TextView visibleFrom;

  @NonNull
  public final TextView visibleTo;

  @Bindable
  protected EditPostViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable values the binding can
   * track. The views are matched by position, and many neighbours share a type, so a swapped
   * argument would still compile but wire the wrong view to a field.
   */
  protected FragmentEditPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarEditPostBinding actionBar, LinearLayout addImageContainer, TextView competitionType,
      LinearLayout feedContainer, RoundedImageView feedMatchCoverImage, LinearLayout imageContainer,
      GifImageView loadingView, LinearLayout openVisibleFrom, LinearLayout openVisibleTo,
      LinearLayout pinnedContainer, SwitchMaterial pinnedSwitch, ImageView postCoverImage,
      EditText postText, ImageView removeImage, AdapterFlexboxLayout scores,
      LinearLayout scoresContainer, FrameLayout scoresSection, TextView statusText, Toolbar toolbar,
      TextView totalScore, LinearLayout uploadingPostContainer,
      ChallengesProgressBar uploadingPostProgressBar, TextView visibleFrom, TextView visibleTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addImageContainer = addImageContainer;
    this.competitionType = competitionType;
    this.feedContainer = feedContainer;
    this.feedMatchCoverImage = feedMatchCoverImage;
    this.imageContainer = imageContainer;
    this.loadingView = loadingView;
    this.openVisibleFrom = openVisibleFrom;
    this.openVisibleTo = openVisibleTo;
    this.pinnedContainer = pinnedContainer;
    this.pinnedSwitch = pinnedSwitch;
    this.postCoverImage = postCoverImage;
    this.postText = postText;
    this.removeImage = removeImage;
    this.scores = scores;
    this.scoresContainer = scoresContainer;
    this.scoresSection = scoresSection;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.totalScore = totalScore;
    this.uploadingPostContainer = uploadingPostContainer;
    this.uploadingPostProgressBar = uploadingPostProgressBar;
    this.visibleFrom = visibleFrom;
    this.visibleTo = visibleTo;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views change on
   * the next binding pass rather than at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable EditPostViewModel viewModel);

  @Nullable
  public EditPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed on unchanged: true adds the new view to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is an untyped Object; inflateInternal inflates
   * R.layout.fragment_edit_post and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPostBinding>inflateInternal(inflater, R.layout.fragment_edit_post, null, false, component);
  }

  /**
   * view must be a root inflated from fragment_edit_post; the layout id passed below tells the
   * library which binding to build for it.
   */
  @NonNull
  public static FragmentEditPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout.
    return (FragmentEditPostBinding)bind(component, view, R.layout.fragment_edit_post);
  }
}
