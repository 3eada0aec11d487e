/*
 * Holds the fourteen views of the feedback list screen and the FeedbackListViewModel that a
 * subclass sets. The views cover the current user's avatar as a rounded image or a letter icon,
 * the posts list, the SwipeRefreshWrapper, the loading bar, the create-post entry and the
 * uploading-post row with its progress bar. Static inflate and bind factories create or attach the
 * binding for fragment_list_feedback. The non-deprecated factories pass DataBindingUtil's default
 * component on to their deprecated twins, which hand the layout id to the base class.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telvolin.R;
import com.telvolin.view.feed.list.FeedbackListViewModel;
import com.telvolin.view.feed.list.widget.SwipeRefreshWrapper;
import com.telvolin.widgets.progress.ChallengesProgressBar;

/**
 * Holds the views of fragment_list_feedback.
 */
public abstract class FragmentListFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout currentAvatarContainer;

  @NonNull
  public final RoundedImageView currentUserImage;

  @NonNull
  public final MaterialLetterIcon currentUserInitialsAvatar;

  @NonNull
  public final RecyclerView feedbackPosts;

  @NonNull
  public final TextView findFriends;

  @NonNull
  public final RelativeLayout goToCreatePost;

  @NonNull
  public final RelativeLayout listFeedback;

  @NonNull
  public final ProgressBar loadingData;

  @NonNull
  public final TextView mind;

  @NonNull
  public final LinearLayout noChallengesContainer;

  @NonNull
  public final SwipeRefreshWrapper swipeRefreshItems;

  @NonNull
  public final LinearLayout uploadingPostContainer;

  @NonNull
  public final ChallengesProgressBar uploadingPostProgressBar;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Read by getViewModel. It stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected FeedbackListViewModel mViewModel;

  /**
   * Fourteen views are assigned by position, and several share a type: three LinearLayouts, two
   * RoundedImageViews, two RelativeLayouts and two TextViews. A reordered call still compiles but
   * wires the wrong views.
   */
  protected FragmentListFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout currentAvatarContainer,
      RoundedImageView currentUserImage,
      MaterialLetterIcon currentUserInitialsAvatar,
      RecyclerView feedbackPosts,
      TextView findFriends,
      RelativeLayout goToCreatePost,
      RelativeLayout listFeedback,
      ProgressBar loadingData,
      TextView mind,
      LinearLayout noChallengesContainer,
      SwipeRefreshWrapper swipeRefreshItems,
      LinearLayout uploadingPostContainer,
      ChallengesProgressBar uploadingPostProgressBar,
      RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentAvatarContainer = currentAvatarContainer;
    this.currentUserImage = currentUserImage;
    this.currentUserInitialsAvatar = currentUserInitialsAvatar;
    this.feedbackPosts = feedbackPosts;
    this.findFriends = findFriends;
    this.goToCreatePost = goToCreatePost;
    this.listFeedback = listFeedback;
    this.loadingData = loadingData;
    this.mind = mind;
    this.noChallengesContainer = noChallengesContainer;
    this.swipeRefreshItems = swipeRefreshItems;
    this.uploadingPostContainer = uploadingPostContainer;
    this.uploadingPostProgressBar = uploadingPostProgressBar;
    this.userImage = userImage;
  }

  public abstract void setViewModel(@Nullable FeedbackListViewModel viewModel);

  @Nullable
  public FeedbackListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. When attachToRoot is true the inflated tree is added to root; otherwise root
   * only lends layout parameters.
   */
  @NonNull
  public static FragmentListFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_list_feedback with the given component and returns the
    // binding the library builds for that layout.
    return ViewDataBinding.<FragmentListFeedbackBinding>inflateInternal(inflater, R.layout.fragment_list_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentListFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListFeedbackBinding>inflateInternal(inflater, R.layout.fragment_list_feedback, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component. The result of the
   * base-class bind is cast to this type.
   */
  @NonNull
  public static FragmentListFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListFeedbackBinding)bind(component, view, R.layout.fragment_list_feedback);
  }
}
