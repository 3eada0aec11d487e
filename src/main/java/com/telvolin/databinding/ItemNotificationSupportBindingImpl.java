/*
 * Renders a support notification row from seven variables: the avatar from a URL and user name,
 * the message text from four inputs, and the row background from an unread flag. Each setter
 * stores its value, sets one bit in mDirtyFlags (0x1 up to 0x40, in the order avatarUrl, message,
 * notificationTime, userName, isUnread, userNameLength, textToHighlight) and requests a rebind;
 * 0x80 means refresh everything. executeBindings then runs only the view updates whose inputs
 * changed. It uses three masks, and each update always receives all its inputs.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationSupportBindingImpl extends ItemNotificationSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views found by id alone, all three views are found by
        // layout tag.
        sViewsWithIds = null;
    }

    public ItemNotificationSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root supportContainer, 1 the avatar view, 2 the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.UserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.avatarContainer.setTag(null);
        this.message.setTag(null);
        this.supportContainer.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit so that the first pass fills all three views, even with null
        // inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask (0x89, 0xe6 and 0x90), so it triggers each of the three
                // updates.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (83 == variableId) {
            setMessage((String) variable);
        }
        else if (88 == variableId) {
            setNotificationTime((String) variable);
        }
        else if (134 == variableId) {
            setUserName((String) variable);
        }
        else if (61 == variableId) {
            setIsUnread((Boolean) variable);
        }
        else if (135 == variableId) {
            setUserNameLength((Integer) variable);
        }
        else if (124 == variableId) {
            setTextToHighlight((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        // The value is stored before the bit is set, so a pass that takes bit 0x1 reads the new
        // URL.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setNotificationTime(@Nullable String NotificationTime) {
        this.mNotificationTime = NotificationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsUnread(@Nullable Boolean IsUnread) {
        this.mIsUnread = IsUnread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUserNameLength(@Nullable Integer UserNameLength) {
        this.mUserNameLength = UserNameLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setTextToHighlight(@Nullable String TextToHighlight) {
        this.mTextToHighlight = TextToHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step: a setter that runs while the views are
        // updated sets a new bit for the next pass instead of having it cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every update in this pass uses the same values.
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String message = mMessage;
        java.lang.String notificationTime = mNotificationTime;
        java.lang.String userName = mUserName;
        java.lang.Boolean isUnread = mIsUnread;
        java.lang.Integer userNameLength = mUserNameLength;
        java.lang.String textToHighlight = mTextToHighlight;

        boolean userNameLengthJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnread = false;
        int isUnreadAndroidColorColorDarkestOpaqueLightSupportContainerIsUnreadAndroidColorColorDarkestOpaque = 0;
        int userNameLengthJavaLangIntegerIntegerValue = 0;
        android.graphics.drawable.Drawable colorToDrawableIsUnreadAndroidColorColorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaque = null;

        // 0xe6 covers message, notificationTime, userNameLength, textToHighlight and refresh-all,
        // the four inputs of setTextViewMessage. A null userNameLength leaves the int at 0, so
        // setUserNameLength(null) reaches the adapter as 0 instead of failing on unboxing.
        if ((dirtyFlags & 0xe6L) != 0) {
                    // userNameLength != null
                    userNameLengthJavaLangObjectNull = (userNameLength) != (null);
            if (userNameLengthJavaLangObjectNull) {
            // read userNameLength.intValue()
            userNameLengthJavaLangIntegerIntegerValue = userNameLength;
            }
        }
        // 0x90 is isUnread or refresh-all. safeUnbox turns a null isUnread into false, so null
        // gives the colorDarkestOpaque background and true gives colorDarkestOpaqueLight.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUnread)
                    androidxDatabindingViewDataBindingSafeUnboxIsUnread = androidx.databinding.ViewDataBinding.safeUnbox(isUnread);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnread) {
                        // Records which color was chosen, 0x200 for unread and 0x100 otherwise, in
                        // the local copy only.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUnread) ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque
                    isUnreadAndroidColorColorDarkestOpaqueLightSupportContainerIsUnreadAndroidColorColorDarkestOpaque = ((androidxDatabindingViewDataBindingSafeUnboxIsUnread) ? (getColorFromResource(supportContainer, com.telvolin.R.color.colorDarkestOpaqueLight)) : (getColorFromResource(supportContainer, com.telvolin.R.color.colorDarkestOpaque)));
                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(isUnread) ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque)
                    colorToDrawableIsUnreadAndroidColorColorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaque = androidx.databinding.adapters.Converters.convertColorToDrawable(isUnreadAndroidColorColorDarkestOpaqueLightSupportContainerIsUnreadAndroidColorColorDarkestOpaque);
        }
        // 0x89 is avatarUrl, userName or refresh-all. After setUserName(x) the flags are 0x8: 0x8
        // & 0x89 is nonzero, so the avatar reloads, while 0x8 & 0xe6 and 0x8 & 0x90 are 0, so the
        // other views stay.
        if ((dirtyFlags & 0x89L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.avatarContainer, avatarUrl, userName);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            // Receives all four inputs each time, so changing only textToHighlight still resends
            // the current message, time and length.
            com.telvolin.widgets.util.BindingAdapters.setTextViewMessage(this.message, message, textToHighlight, notificationTime, userNameLengthJavaLangIntegerIntegerValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The color int was turned into a drawable by convertColorToDrawable, because
            // setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.supportContainer, colorToDrawableIsUnreadAndroidColorColorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaqueLightSupportContainerGetColorFromResourceSupportContainerR_color_colorDarkestOpaque);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is nothing to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): message
        flag 2 (0x4L): notificationTime
        flag 3 (0x8L): userName
        flag 4 (0x10L): isUnread
        flag 5 (0x20L): userNameLength
        flag 6 (0x40L): textToHighlight
        flag 7 (0x80L): null
        flag 8 (0x100L): isUnread ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque
        flag 9 (0x200L): isUnread ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque
    flag mapping end*/
}
