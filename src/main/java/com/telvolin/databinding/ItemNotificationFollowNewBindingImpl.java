package com.telvolin.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.widget.new_.FollowView;
import com.telvolin.widgets.UserAvatarView;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemNotificationFollowNewBindingImpl extends ItemNotificationFollowNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemNotificationFollowNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNotificationFollowNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UserAvatarView) bindings[1]
                , (FollowView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );

        // initialize
        this.avatarContainer.setTag(null);
        this.followingTypeContainer.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) { // handle variable AvatarUrl
            setAvatarUrl((String) variable);
        } else if (83 == variableId) { // handle variable Message
            setMessage((String) variable);
        } else if (88 == variableId) { // handle variable NotificationTime
            setNotificationTime((String) variable);
        } else if (134 == variableId) { // handle variable UserName
            setUserName((String) variable);
        } else if (61 == variableId) { // handle variable IsUnread
            setIsUnread((Boolean) variable);
        } else if (135 == variableId) { // handle variable UserNameLength
            setUserNameLength((Integer) variable);
        } else if (124 == variableId) { // handle variable TextToHighlight
            setTextToHighlight((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        mAvatarUrl = AvatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L; // update applying dirty flags
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String Message) {
        mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L; // update applying dirty flags
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setNotificationTime(@Nullable String NotificationTime) {
        mNotificationTime = NotificationTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L; // update applying dirty flags
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x8L; // update applying dirty flags
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setIsUnread(@Nullable Boolean IsUnread) {
        mIsUnread = IsUnread;
        synchronized (this) {
            mDirtyFlags |= 0x10L; // update applying dirty flags
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setUserNameLength(@Nullable Integer UserNameLength) {
        mUserNameLength = UserNameLength;
        synchronized (this) {
            mDirtyFlags |= 0x20L; // update applying dirty flags
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setTextToHighlight(@Nullable String TextToHighlight) {
        mTextToHighlight = TextToHighlight;
        synchronized (this) {
            mDirtyFlags |= 0x40L; // update applying dirty flags
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String AvatarUrl = mAvatarUrl;
        String Message = mMessage;
        String NotificationTime = mNotificationTime;
        String UserName = mUserName;
        Boolean IsUnread = mIsUnread;
        Integer UserNameLength = mUserNameLength;
        String TextToHighlight = mTextToHighlight;
        int safeUnboxInteger = 0;
        ColorDrawable androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor = null;
        boolean IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 = safeUnbox(IsUnread);

        if ((dirtyFlags & 0xe6L) != 0) {
            safeUnboxInteger = safeUnbox(UserNameLength);
        }
        // background colour depends on the unread state
        if ((dirtyFlags & 0x90L) != 0) {

            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 ? 0x200L : 0x100L;
            }

            androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor = Converters.convertColorToDrawable(IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 ? getColorFromResource(followingTypeContainer, R.color.colorDarkestOpaqueLight) : getColorFromResource(followingTypeContainer, R.color.colorDarkestOpaque));
        }

        if ((0x89L & dirtyFlags) != 0) {
            BindingAdapters.setAvatarUrl(avatarContainer, AvatarUrl, UserName);
        }

        if ((0x90L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(followingTypeContainer, androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor);
        }

        if ((0xe6L & dirtyFlags) != 0) {
            BindingAdapters.setTextViewMessage(message, Message, TextToHighlight, NotificationTime, safeUnboxInteger);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
