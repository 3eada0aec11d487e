/*
 * Declares the data-binding base for the add-post screen. It holds public final references to the
 * toolbar, post text field, cover image, visibility pickers, pinned switch, upload progress and
 * loading views, plus a bindable AddPostViewModel. A concrete subclass supplies setViewModel and
 * the binding logic. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_add_post, using the default DataBindingComponent unless one is passed in.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvolin.R;
import com.telvolin.view.posts.AddPostViewModel;
import com.telvolin.widgets.progress.ChallengesProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each field is set once in the constructor and never reassigned, so callers can keep references
 * to these views across rebinds.
 */
public abstract class FragmentAddPostBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarEditPostBinding actionBar;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final RelativeLayout fragmentAddPost;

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
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout uploadingPostContainer;

  @NonNull
  public final ChallengesProgressBar uploadingPostProgressBar;

  @NonNull
  public final TextView visibleFrom;

  @NonNull
  public final TextView visibleTo;

  /**
   * getViewModel returns whatever was last stored here, or null until a model has been set.
   */
  @Bindable
  protected AddPostViewModel mViewModel;

  protected FragmentAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarEditPostBinding actionBar, LinearLayout addImageContainer,
      LinearLayout feedContainer, RelativeLayout fragmentAddPost, LinearLayout imageContainer,
      GifImageView loadingView, LinearLayout openVisibleFrom, LinearLayout openVisibleTo,
      LinearLayout pinnedContainer, SwitchMaterial pinnedSwitch, ImageView postCoverImage,
      EditText postText, ImageView removeImage, TextView statusText, Toolbar toolbar,
      LinearLayout uploadingPostContainer, ChallengesProgressBar uploadingPostProgressBar,
      TextView visibleFrom, TextView visibleTo) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addImageContainer = addImageContainer;
    this.feedContainer = feedContainer;
    this.fragmentAddPost = fragmentAddPost;
    this.imageContainer = imageContainer;
    this.loadingView = loadingView;
    this.openVisibleFrom = openVisibleFrom;
    this.openVisibleTo = openVisibleTo;
    this.pinnedContainer = pinnedContainer;
    this.pinnedSwitch = pinnedSwitch;
    this.postCoverImage = postCoverImage;
    this.postText = postText;
    this.removeImage = removeImage;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.uploadingPostContainer = uploadingPostContainer;
    this.uploadingPostProgressBar = uploadingPostProgressBar;
    this.visibleFrom = visibleFrom;
    this.visibleTo = visibleTo;
  }

  /**
   * Left to the concrete subclass. Callers set the model through this method, not by writing
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AddPostViewModel viewModel);

  @Nullable
  public AddPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The deprecated four-argument overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_post and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Layout params that depend on a parent are
    // therefore not applied to the root.
    return ViewDataBinding.<FragmentAddPostBinding>inflateInternal(inflater, R.layout.fragment_add_post, null, false, component);
  }

  public static FragmentAddPostBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout id and casts the result to
    // this class.
    return (FragmentAddPostBinding)bind(component, view, R.layout.fragment_add_post);
  }
}
