/*
 * Concrete binding for the comment notification row. Each setter stores its value, sets its own
 * dirty bit, notifies listeners and schedules a rebind. executeBindings later takes the flags and
 * reruns only the view updates whose inputs changed. It drives three updates: the avatar from URL
 * and user name; the message text from message, highlight text, time and name length; and the
 * container background from the unread state. All flag reads and writes go through the object
 * lock, so setters on one thread and the rebind pass do not lose bits.
 */
package com.telvolin.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvolin.R;

public class ItemNotificationCommentNewBindingImpl extends ItemNotificationCommentNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based slot; mapBindings resolves the three views into slots 0 to 2
        // without an id map, which is why the size below is 3.
        sViewsWithIds = null;
    }

    public ItemNotificationCommentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNotificationCommentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.UserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags on the three views once they are resolved.
        this.avatarContainer.setTag(null);
        this.message.setTag(null);
        this.notificationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the invalidate-all bit. Every mask in executeBindings includes it,
                // so the first pass applies all three updates; the field also starts with every
                // bit set, so the binding is pending from creation.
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
        // Each known id maps to one setter through a cast, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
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

    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        // Each setter ORs in its own bit from the flag mapping, so several calls made before one
        // pass fold into a single update.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that this variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setNotificationTime(@Nullable java.lang.String NotificationTime) {
        this.mNotificationTime = NotificationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsUnread(@Nullable java.lang.Boolean IsUnread) {
        this.mIsUnread = IsUnread;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUserNameLength(@Nullable java.lang.Integer UserNameLength) {
        this.mUserNameLength = UserNameLength;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setTextToHighlight(@Nullable java.lang.String TextToHighlight) {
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
        // The copy and the clear happen together under the lock, so a setter that runs after this
        // point sets a fresh bit and triggers another pass instead of being lost.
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

        int androidxDatabindingViewDataBindingSafeUnboxUserNameLength = 0;
        // Mask 0xe6 covers message, notificationTime, userNameLength, textToHighlight and
        // invalidate-all; safeUnbox turns a null length into 0.
        if ((dirtyFlags & 0xe6L) != 0) {
            // read ViewDataBinding.safeUnbox(userNameLength)
            androidxDatabindingViewDataBindingSafeUnboxUserNameLength = ViewDataBinding.safeUnbox(userNameLength);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnread = false;
        ColorDrawable isUnreadNotificationContainerAndroidGraphicsDrawableDrawableNotificationContainerAndroidColorColorDarkestOpaqueLight = null;
        // Mask 0x90 covers isUnread and invalidate-all; a null isUnread unboxes to false and so
        // selects the colorDarkestOpaque resource.
        if ((dirtyFlags & 0x90L) != 0) {

                // read ViewDataBinding.safeUnbox(isUnread)
                androidxDatabindingViewDataBindingSafeUnboxIsUnread = ViewDataBinding.safeUnbox(isUnread);
            // Records which branch was taken in the 0x200 or 0x100 bit named in the flag mapping.
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUnread) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // unread notifications get the lighter background colour
                isUnreadNotificationContainerAndroidGraphicsDrawableDrawableNotificationContainerAndroidColorColorDarkestOpaqueLight = Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsUnread
                        ? getColorFromResource(notificationContainer, R.color.colorDarkestOpaqueLight)
                        : getColorFromResource(notificationContainer, R.color.colorDarkestOpaque));
        }
        // Mask 0x89 combines avatarUrl, userName and invalidate-all. For example, after only
        // setUserName the flags are 0x8: 0x8 & 0x89 is nonzero, so the avatar is redrawn, while
        // 0x8 & 0xe6 and 0x8 & 0x90 are zero, so the message and background stay as they are.
        if ((dirtyFlags & 0x89L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.avatarContainer, avatarUrl, userName);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            // Passes the unboxed length rather than the nullable Integer, so the adapter never
            // receives null for it.
            com.telvolin.widgets.util.BindingAdapters.setTextViewMessage(this.message, message, textToHighlight, notificationTime, androidxDatabindingViewDataBindingSafeUnboxUserNameLength);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapter.setBackground(this.notificationContainer, isUnreadNotificationContainerAndroidGraphicsDrawableDrawableNotificationContainerAndroidColorColorDarkestOpaqueLight);
        }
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
        flag 8 (0x100L): !isUnread
        flag 9 (0x200L): isUnread
    flag mapping end*/
}
