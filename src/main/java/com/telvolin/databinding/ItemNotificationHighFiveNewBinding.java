package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;

public abstract class ItemNotificationHighFiveNewBinding extends ViewDataBinding {

    @NonNull
    public final UserAvatarView avatarContainer;
    @NonNull
    public final LinearLayout highFiveContainer;
    @NonNull
    public final LinearLayout highfiveTypeContainer;
    @NonNull
    public final ImageView lottieAnimation;
    @NonNull
    public final TextView message;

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

    protected ItemNotificationHighFiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 UserAvatarView avatarContainer, LinearLayout highFiveContainer,
                                                 LinearLayout highfiveTypeContainer, ImageView lottieAnimation,
                                                 TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.highFiveContainer = highFiveContainer;
        this.highfiveTypeContainer = highfiveTypeContainer;
        this.lottieAnimation = lottieAnimation;
        this.message = message;
    }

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
    public static ItemNotificationHighFiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationHighFiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationHighFiveNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_high_five_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationHighFiveNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationHighFiveNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationHighFiveNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_high_five_new, null, false, component);
    }

    public static ItemNotificationHighFiveNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationHighFiveNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationHighFiveNewBinding) bind(component, view, R.layout.item_notification_high_five_new);
    }
}
