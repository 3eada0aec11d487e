/*
 * Declares the views and bindable values of an invitation notification row and leaves the setters
 * to a subclass that decides how values reach the views. The constructor receives ten views that
 * were already found and stores them in final fields. Each getter returns whatever the concrete
 * setter last stored in the matching protected field, or null if nothing was set. Static inflate
 * methods build the row from the item_notification_invitation_new layout, and bind methods attach
 * to an existing view; the shorter forms pass DataBindingUtil's default component.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.adapter.uiState.MatchStatusUiState;
import com.telvolin.view.feed.notifications.widget.AcceptDeclineView;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemNotificationInvitationNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final LinearLayout acceptedSection;

  @NonNull
  public final UserAvatarView avatarContainer;

  @NonNull
  public final LinearLayout buttonsSection;

  @NonNull
  public final TextView decline;

  @NonNull
  public final LinearLayout declinedSection;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout normalSection;

  @NonNull
  public final ConstraintLayout notificationContainer;

  /**
   * Only subclasses can write these protected fields, and the getters below return them as stored,
   * without waiting for a rebind of the views.
   */
  @Bindable
  protected MatchStatusUiState mMatchUiState;

  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mNotificationTime;

  @Bindable
  protected String mUserName;

  @Bindable
  protected Boolean mIsUnread;

  @Bindable
  protected Integer mUserNameLength;

  @Bindable
  protected String mTextToHighlight;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * must come in this order, because a subclass casts them out of its mapped array in the same
   * order.
   */
  protected ItemNotificationInvitationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, AcceptDeclineView acceptDeclineView,
      LinearLayout acceptedSection, UserAvatarView avatarContainer, LinearLayout buttonsSection,
      TextView decline, LinearLayout declinedSection, TextView message, FrameLayout normalSection,
      ConstraintLayout notificationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.acceptDeclineView = acceptDeclineView;
    this.acceptedSection = acceptedSection;
    this.avatarContainer = avatarContainer;
    this.buttonsSection = buttonsSection;
    this.decline = decline;
    this.declinedSection = declinedSection;
    this.message = message;
    this.normalSection = normalSection;
    this.notificationContainer = notificationContainer;
  }

  public abstract void setMatchUiState(@Nullable MatchStatusUiState matchUiState);

  @Nullable
  public MatchStatusUiState getMatchUiState() {
    return mMatchUiState;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setNotificationTime(@Nullable String notificationTime);

  @Nullable
  public String getNotificationTime() {
    return mNotificationTime;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setIsUnread(@Nullable Boolean isUnread);

  @Nullable
  public Boolean getIsUnread() {
    return mIsUnread;
  }

  public abstract void setUserNameLength(@Nullable Integer userNameLength);

  @Nullable
  public Integer getUserNameLength() {
    return mUserNameLength;
  }

  public abstract void setTextToHighlight(@Nullable String textToHighlight);

  @Nullable
  public String getTextToHighlight() {
    return mTextToHighlight;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the row is added to root; when
   * false, root is used only for layout parameters.
   */
  @NonNull
  public static ItemNotificationInvitationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component. inflateInternal inflates the invitation
   * layout and returns the binding tied to it.
   */
  @NonNull
  @Deprecated
  public static ItemNotificationInvitationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationInvitationNewBinding>inflateInternal(inflater, R.layout.item_notification_invitation_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemNotificationInvitationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationInvitationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row stands alone until a caller adds it to a
    // parent.
    return ViewDataBinding.<ItemNotificationInvitationNewBinding>inflateInternal(inflater, R.layout.item_notification_invitation_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The view must come from
   * item_notification_invitation_new, because the result is cast to this type.
   */
  public static ItemNotificationInvitationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationInvitationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the component given rather than the default one and casts the base binding it gets back
    // to this type.
    return (ItemNotificationInvitationNewBinding)bind(component, view, R.layout.item_notification_invitation_new);
  }
}
