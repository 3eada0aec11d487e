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

public abstract class ItemNotificationDefaultBinding extends ViewDataBinding {

    @NonNull
    public final UserAvatarView avatarContainer;
    @NonNull
    public final LinearLayout defaultContainer;
    @NonNull
    public final TextView message;

    @Bindable
    protected String mAvatarUrl;
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mUserName;
    @Bindable
    protected Boolean mIsUnread;

    protected ItemNotificationDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             UserAvatarView avatarContainer, LinearLayout defaultContainer,
                                             TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.defaultContainer = defaultContainer;
        this.message = message;
    }

    public abstract void setAvatarUrl(@Nullable String AvatarUrl);

    public abstract void setMessage(@Nullable String Message);

    public abstract void setUserName(@Nullable String UserName);

    public abstract void setIsUnread(@Nullable Boolean IsUnread);

    @Nullable
    public Boolean getIsUnread() {
        return mIsUnread;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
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
    public static ItemNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNotificationDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_default, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNotificationDefaultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_default, null, false, component);
    }

    public static ItemNotificationDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNotificationDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotificationDefaultBinding) bind(component, view, R.layout.item_notification_default);
    }
}
