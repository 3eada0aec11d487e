/*
 * Declares the data-bound views and seven bindable variables of a support notification row; a
 * subclass implements the setters and the binding logic. Callers get an instance from inflate,
 * which builds the view tree from the item_notification_support layout, or from bind on a view
 * that is already inflated. Both go through the data binding library, which supplies the concrete
 * class. The getters return the last value a setter stored, with no conversion.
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

/**
 * Each view field is final and set once in the constructor, so the references stay the same for
 * the life of the binding.
 */
public abstract class ItemNotificationSupportBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final UserAvatarView avatarContainer;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout supportContainer;

    // variables
    @Bindable
    protected Boolean mIsUnread;
    /**
     * Every variable stays null until its matching setter runs; the concrete setters store their
     * values into these fields.
     */
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mTextToHighlight;
    @Bindable
    protected String mNotificationTime;
    /**
     * Boxed, so null means no length was given, which is distinct from zero.
     */
    @Bindable
    protected Integer mUserNameLength;
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mAvatarUrl;

    /**
     * The views arrive already found by the subclass; the local field count is passed straight on
     * to ViewDataBinding.
     */
    protected ItemNotificationSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserAvatarView avatarContainer
        , TextView message
        , LinearLayout supportContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarContainer = avatarContainer;
        this.message = message;
        this.supportContainer = supportContainer;
    }
    /**
     * Abstract so that the concrete class can mark its own dirty bit and schedule a rebind as well
     * as storing the value.
     */
    public abstract void setIsUnread(@Nullable Boolean IsUnread);
    @Nullable
    public Boolean getIsUnread() { return mIsUnread; }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() { return mMessage; }
    public abstract void setTextToHighlight(@Nullable String TextToHighlight);
    @Nullable
    public String getTextToHighlight() { return mTextToHighlight; }
    public abstract void setNotificationTime(@Nullable String NotificationTime);
    @Nullable
    public String getNotificationTime() { return mNotificationTime; }
    public abstract void setUserNameLength(@Nullable Integer UserNameLength);
    @Nullable
    public Integer getUserNameLength() { return mUserNameLength; }
    public abstract void setUserName(@Nullable String UserName);
    @Nullable
    public String getUserName() { return mUserName; }
    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
    @Nullable
    public String getAvatarUrl() { return mAvatarUrl; }

    @NonNull
    public static ItemNotificationSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ItemNotificationSupportBinding>inflateInternal(inflater, R.layout.item_notification_support, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotificationSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached view that has no parent layout parameters.
        return ViewDataBinding.<ItemNotificationSupportBinding>inflateInternal(inflater, R.layout.item_notification_support, null, false, component);
    }
    public static ItemNotificationSupportBinding bind(@NonNull View view) {
        // Expects a view inflated from item_notification_support; the layout id passed to bind
        // picks the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotificationSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this type.
        return (ItemNotificationSupportBinding)bind(component, view, R.layout.item_notification_support);
    }
}
