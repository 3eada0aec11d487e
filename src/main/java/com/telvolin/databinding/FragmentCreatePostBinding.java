/*
 * Gives typed access to the views of the create-post layout and to a bindable view model, and
 * builds instances either by inflating that layout or by binding a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take an Object component. Those overloads call ViewDataBinding with
 * R.layout.fragment_create_post. The constructor stores each view it is given in a final field.
 * setViewModel is left to a subclass, while getViewModel only returns mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.create.CreatePostViewModel;
import com.telvolin.widgets.layout.AdapterFlexboxLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because the view-model setter has no body here, so a concrete subclass must be created
 * for this layout.
 */
public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final GifImageView convertingInProgressView;

  @NonNull
  public final RelativeLayout currentGameInformationBar;

  @NonNull
  public final RelativeLayout deleteGame;

  @NonNull
  public final View deleteResource;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final RelativeLayout fragmentCreatePost;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout inviteFriendsContainer;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final ImageView postCoverImage;

  @NonNull
  public final EditText postText;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final TextView resumeGame;

  @NonNull
  public final TextView saveAction;

  @NonNull
  public final AdapterFlexboxLayout scores;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final TextView totalScore;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null unless setViewModel in
   * a subclass, or code in the same package, writes it.
   */
  @Bindable
  protected CreatePostViewModel mViewModel;

  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImageContainer, TextView competitionType,
      GifImageView convertingInProgressView, RelativeLayout currentGameInformationBar,
      RelativeLayout deleteGame, View deleteResource, LinearLayout feedContainer,
      RelativeLayout fragmentCreatePost, LinearLayout imageContainer,
      LinearLayout inviteFriendsContainer, GifImageView loadingView, ImageView postCoverImage,
      EditText postText, ImageView removeImage, TextView resumeGame, TextView saveAction,
      AdapterFlexboxLayout scores, LinearLayout scoresContainer, TextView totalScore) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageContainer = addImageContainer;
    this.competitionType = competitionType;
    this.convertingInProgressView = convertingInProgressView;
    this.currentGameInformationBar = currentGameInformationBar;
    this.deleteGame = deleteGame;
    this.deleteResource = deleteResource;
    this.feedContainer = feedContainer;
    this.fragmentCreatePost = fragmentCreatePost;
    this.imageContainer = imageContainer;
    this.inviteFriendsContainer = inviteFriendsContainer;
    this.loadingView = loadingView;
    this.postCoverImage = postCoverImage;
    this.postText = postText;
    this.removeImage = removeImage;
    this.resumeGame = resumeGame;
    this.saveAction = saveAction;
    this.scores = scores;
    this.scoresContainer = scoresContainer;
    this.totalScore = totalScore;
  }

  /**
   * A null argument is allowed by the annotation, which clears the bound model.
   */
  public abstract void setViewModel(@Nullable CreatePostViewModel viewModel);

  @Nullable
  public CreatePostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater rules for root: when attachToRoot is true the inflated view is added to
    // root, and otherwise root only supplies layout parameters if it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id explicitly, so every inflate overload ends up inflating the same layout
    // resource.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the resulting view has no parent and no parent-derived
    // layout parameters, so the caller must attach it.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout id is of this type, and
    // a different binding type would throw ClassCastException here.
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
