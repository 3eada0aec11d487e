/*
 * Abstract data binding for item_notification_comment_new, exposing the avatar view, the message
 * text and the notification container. It holds seven bindable values that describe a comment
 * notification. Subclasses implement the setters, and the getters return the stored fields
 * unchanged, including null. The inflate and bind overloads route to the ViewDataBinding helpers
 * with this layout's id, using the default binding component when none is given.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemNotificationCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout notificationContainer;

  /**
   * The bindable fields are protected so the concrete binding can write them in its setters and
   * read them when it applies values to the views.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNotificationTime;

  @Bindable
  protected String mUserName;

  /**
   * Boxed so it can be null; the concrete binding turns null into false before using it.
   */
  @Bindable
  protected Boolean mIsUnread;

  /**
   * Also boxed; a null value is turned into 0 before it reaches the message adapter.
   */
  @Bindable
  protected Integer mUserNameLength;

  @Bindable
  protected String mTextToHighlight;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views
   * arrive already resolved from the subclass.
   */
  protected ItemNotificationCommentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatarView avatarContainer, TextView message,
      LinearLayout notificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.message = message;
    this.notificationContainer = notificationContainer;
  }

  /**
   * Each setter is implemented by the concrete binding, which stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setAvatarUrl(@Nullable String AvatarUrl);

  public abstract void setMessage(@Nullable String Message);

  public abstract void setNotificationTime(@Nullable String NotificationTime);

  public abstract void setUserName(@Nullable String UserName);

  public abstract void setIsUnread(@Nullable Boolean IsUnread);

  public abstract void setUserNameLength(@Nullable Integer UserNameLength);

  public abstract void setTextToHighlight(@Nullable String TextToHighlight);

  @Nullable
  public Boolean getIsUnread() {
    return mIsUnread;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getTextToHighlight() {
    return mTextToHighlight;
  }

  @Nullable
  public String getNotificationTime() {
    return mNotificationTime;
  }

  @Nullable
  public Integer getUserNameLength() {
    return mUserNameLength;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static ItemNotificationCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationCommentNewBinding>inflateInternal(inflater, R.layout.item_notification_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ItemNotificationCommentNewBinding>inflateInternal(inflater, R.layout.item_notification_comment_new, null, false, component);
  }

  public static ItemNotificationCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCommentNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the cast assumes the view came from it.
    return (ItemNotificationCommentNewBinding)bind(component, view, R.layout.item_notification_comment_new);
  }
}
