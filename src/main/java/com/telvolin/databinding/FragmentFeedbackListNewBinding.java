/*
 * Declares the view references and bindable values for the fragment_feedback_list_new layout,
 * along with the ways to obtain a binding for it. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. Subclasses supply the setters, while the getters here simply return the stored
 * protected fields.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.view.feed.new_.vmodel.UiState;
import com.telvolin.widgets.UserAvatarView;

/**
 * Each public view field is final and marked NonNull, so callers may use it without a null check
 * once the binding exists.
 */
public abstract class FragmentFeedbackListNewBinding extends ViewDataBinding {
  /**
   * The included error layout is exposed as its own binding rather than as a view, so callers
   * reach its views and values through that binding.
   */
  @NonNull
  public final CommonErrorWithRetryBinding errorLayout;

  @NonNull
  public final RecyclerView feedbackPosts;

  @NonNull
  public final View filterButton;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView mind;

  @NonNull
  public final SwipeRefreshWrapper swipeRefreshItems;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final ConstraintLayout whatsOnYourMindLayout;

  /**
   * The three bindable fields start null and stay null until the matching setter runs, which is
   * why each getter is marked Nullable.
   */
  @Bindable
  protected UiState mUiState;

  @Bindable
  protected String mUserName;

  @Bindable
  protected String mAvatarUrl;

  /**
   * Takes every view already resolved by the subclass. The references are final, so they cannot be
   * swapped after construction.
   */
  protected FragmentFeedbackListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonErrorWithRetryBinding errorLayout, RecyclerView feedbackPosts, View filterButton,
      FrameLayout header, TextView mind, SwipeRefreshWrapper swipeRefreshItems,
      UserAvatarView userAvatar, ConstraintLayout whatsOnYourMindLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.feedbackPosts = feedbackPosts;
    this.filterButton = filterButton;
    this.header = header;
    this.mind = mind;
    this.swipeRefreshItems = swipeRefreshItems;
    this.userAvatar = userAvatar;
    this.whatsOnYourMindLayout = whatsOnYourMindLayout;
  }

  /**
   * This setter is abstract, so any view update that follows a change is left to the
   * implementation. getUiState only returns the stored field.
   */
  public abstract void setUiState(@Nullable UiState uiState);

  @Nullable
  public UiState getUiState() {
    return mUiState;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, root supplies the layout
   * parameters and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component object are marked deprecated. The non-deprecated
    // overloads reach them with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentFeedbackListNewBinding>inflateInternal(inflater, R.layout.fragment_feedback_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached root view without parent layout parameters.
    return ViewDataBinding.<FragmentFeedbackListNewBinding>inflateInternal(inflater, R.layout.fragment_feedback_list_new, null, false, component);
  }

  public static FragmentFeedbackListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast assumes the view really came
    // from fragment_feedback_list_new.
    return (FragmentFeedbackListNewBinding)bind(component, view, R.layout.fragment_feedback_list_new);
  }
}
