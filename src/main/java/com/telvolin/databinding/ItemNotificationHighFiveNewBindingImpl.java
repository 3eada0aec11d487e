/*
 * Binds a high-five notification row: seven nullable values, set through named setters or
 * setVariable, are pushed into an avatar view, a background colour on the type container and a
 * message text view. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits in one locked step
 * and refreshes only the views whose inputs changed. Bit 0x80 means a full refresh and is part of
 * every view's mask, so invalidateAll uses it to force all three updates at once.
 */
package com.telvolin.databinding;

import android.view.View;

import com.telvolin.R;

public class ItemNotificationHighFiveNewBindingImpl extends ItemNotificationHighFiveNewBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * slots 3 and 4 follow the bound views in slots 0 to 2.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.highFiveContainer, 3);
        sViewsWithIds.put(R.id.lottieAnimation, 4);
    }

    /**
     * Walks the inflated view tree and collects five views into an array, then hands off to the
     * private constructor that casts them.
     */
    public ItemNotificationHighFiveNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the type and position the superclass constructor expects: bindings[1]
     * is the avatar view and bindings[0] is the root container.
     */
    private ItemNotificationHighFiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.UserAvatarView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked bound views during mapping, so the views keep no leftover
        // binding markers.
        this.avatarContainer.setTag(null);
        this.highfiveTypeContainer.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings fills all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (83 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setNotificationTime((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setIsUnread((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setUserNameLength((java.lang.Integer) variable);
        }
        else if (124 == variableId) {
            setTextToHighlight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging it, then notifies listeners of property 7 and schedules a
     * rebind. The setters below repeat these three steps, each with its own bit.
     */
    public void setAvatarUrl(@androidx.annotation.Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setMessage(@androidx.annotation.Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setNotificationTime(@androidx.annotation.Nullable java.lang.String NotificationTime) {
        this.mNotificationTime = NotificationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setUserName(@androidx.annotation.Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setIsUnread(@androidx.annotation.Nullable java.lang.Boolean IsUnread) {
        this.mIsUnread = IsUnread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setUserNameLength(@androidx.annotation.Nullable java.lang.Integer UserNameLength) {
        this.mUserNameLength = UserNameLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setTextToHighlight(@androidx.annotation.Nullable java.lang.String TextToHighlight) {
        this.mTextToHighlight = TextToHighlight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String message = mMessage;
        java.lang.String notificationTime = mNotificationTime;
        java.lang.String userName = mUserName;
        java.lang.Boolean isUnread = mIsUnread;
        java.lang.Integer userNameLength = mUserNameLength;
        java.lang.String textToHighlight = mTextToHighlight;
        int userNameLengthInt = 0;
        android.graphics.drawable.ColorDrawable highfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaqueLightHighfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque = null;
        boolean isUnreadUnbox = false;

        // Mask 0xe6 is full refresh (0x80) plus message, notificationTime, userNameLength and
        // textToHighlight, the inputs of the message view. safeUnbox turns a null length into 0.
        if ((dirtyFlags & 0xe6L) != 0) {



                    // read userNameLength
                    userNameLengthInt = androidx.databinding.ViewDataBinding.safeUnbox(userNameLength);
        }
        // Mask 0x90 is full refresh plus isUnread. A null isUnread unboxes to false and gives the
        // container colorDarkestOpaque; true picks colorDarkestOpaqueLight. The chosen colour is
        // wrapped in a ColorDrawable for setBackground.
        if ((dirtyFlags & 0x90L) != 0) {



                    // read isUnread
                    isUnreadUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isUnread);
            if((dirtyFlags & 0x90L) != 0) {
                if(isUnreadUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isUnread ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque
                int isUnreadHighfiveTypeContainerAndroidColorColorDarkestOpaqueLightHighfiveTypeContainerAndroidColorColorDarkestOpaque = ((isUnreadUnbox) ? (getColorFromResource(highfiveTypeContainer, R.color.colorDarkestOpaqueLight)) : (getColorFromResource(highfiveTypeContainer, R.color.colorDarkestOpaque)));
                // read isUnread ? @color/colorDarkestOpaqueLight : @color/colorDarkestOpaque
                highfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaqueLightHighfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque = androidx.databinding.adapters.Converters.convertColorToDrawable(isUnreadHighfiveTypeContainerAndroidColorColorDarkestOpaqueLightHighfiveTypeContainerAndroidColorColorDarkestOpaque);
        }
        // Mask 0x89 is full refresh plus userName (0x8) and avatarUrl (0x1). The avatar adapter
        // takes both values, so a change to either one redraws the avatar.
        if ((dirtyFlags & 0x89L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.avatarContainer, avatarUrl, userName);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.highfiveTypeContainer, highfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaqueLightHighfiveTypeContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque);
        }
        // The message is set only when one of its inputs or the full-refresh bit changed. For
        // example, a lone setIsUnread leaves flags 0x10, which fails this test, so the text is
        // skipped.
        if ((dirtyFlags & 0xe6L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setTextViewMessage(this.message, message, textToHighlight, notificationTime, userNameLengthInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
