/*
 * Holds typed references to the views of the fragment_comment_post layout and one bindable
 * CommentsViewModel, with static inflate and bind entry points for that layout. The inflate
 * overloads build a new view tree through inflateInternal, and bind wraps an existing one. The
 * forms without a component use DataBindingUtil's default. The class is abstract, so the subclass
 * supplies setViewModel and turns the view model's data into view updates.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolin.R;
import com.telvolin.view.feed.comments.CommentsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCommentPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final ImageView closeReply;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final EditText newComment;

  @NonNull
  public final RelativeLayout newCommentContainer;

  @NonNull
  public final LinearLayout replyCommentContainer;

  @NonNull
  public final TextView replyMessage;

  @NonNull
  public final TextView replyUserName;

  @NonNull
  public final RelativeLayout searchPlayerContainer;

  @NonNull
  public final ImageView sendComment;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RoundedImageView userImage;

  /**
   * Holds the last view model passed to setViewModel and stays null until one is set. getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected CommentsViewModel mViewModel;

  /**
   * Only stores views that the subclass has already located. _localFieldCount is the number of
   * observable slots reserved, which the subclass uses for its LiveData observers.
   */
  protected FragmentCommentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, ImageView closeReply, RecyclerView comments, EditText newComment,
      RelativeLayout newCommentContainer, LinearLayout replyCommentContainer, TextView replyMessage,
      TextView replyUserName, RelativeLayout searchPlayerContainer, ImageView sendComment,
      View separator, TextView titleTextView, RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.closeReply = closeReply;
    this.comments = comments;
    this.newComment = newComment;
    this.newCommentContainer = newCommentContainer;
    this.replyCommentContainer = replyCommentContainer;
    this.replyMessage = replyMessage;
    this.replyUserName = replyUserName;
    this.searchPlayerContainer = searchPlayerContainer;
    this.sendComment = sendComment;
    this.separator = separator;
    this.titleTextView = titleTextView;
    this.userImage = userImage;
  }

  /**
   * Setting the view model schedules a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @Nullable
  public CommentsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPostBinding>inflateInternal(inflater, R.layout.fragment_comment_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentCommentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentPostBinding>inflateInternal(inflater, R.layout.fragment_comment_post, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_comment_post rather than creating one. The
   * layout id is passed along to pick the matching binding class.
   */
  public static FragmentCommentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentPostBinding)bind(component, view, R.layout.fragment_comment_post);
  }
}
