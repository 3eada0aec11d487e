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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvolin.R;
import com.telvolin.widgets.UserAvatarView;
import com.telvolin.widgets.util.BindingAdapters;

public class ItemNotificationDefaultBindingImpl extends ItemNotificationDefaultBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemNotificationDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNotificationDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UserAvatarView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );

        // initialize
        this.avatarContainer.setTag(null);
        this.defaultContainer.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        } else if (134 == variableId) { // handle variable UserName
            setUserName((String) variable);
        } else if (61 == variableId) { // handle variable IsUnread
            setIsUnread((Boolean) variable);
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
    public void setUserName(@Nullable String UserName) {
        mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x4L; // update applying dirty flags
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setIsUnread(@Nullable Boolean IsUnread) {
        mIsUnread = IsUnread;
        synchronized (this) {
            mDirtyFlags |= 0x8L; // update applying dirty flags
        }
        notifyPropertyChanged(61);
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
        String UserName = mUserName;
        Boolean IsUnread = mIsUnread;
        ColorDrawable androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor = null;
        boolean IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 = safeUnbox(IsUnread);

        // background colour depends on the unread state
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 ? 0x40L : 0x20L;
            }

            androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor = Converters.convertColorToDrawable(IsUnreadJavaLangBooleanFalseInt0DefaultColorInt1 ? getColorFromResource(defaultContainer, R.color.colorDarkestOpaqueLight) : getColorFromResource(defaultContainer, R.color.colorDarkestOpaque));
        }

        if ((0x15L & dirtyFlags) != 0) {
            BindingAdapters.setAvatarUrl(avatarContainer, AvatarUrl, UserName);
        }

        if ((0x18L & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(defaultContainer, androidViewViewGroupsetBackgroundViewBackgroundColorDefaultColor);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.message, Message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
