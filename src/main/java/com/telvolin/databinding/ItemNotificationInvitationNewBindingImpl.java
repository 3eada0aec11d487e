/*
 * Binds an invitation notification row: eight nullable values drive the visibility of four
 * sections, an avatar, a message text and a container background colour. Each setter stores its
 * value, sets one dirty bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits in one locked step, then recomputes and applies only
 * what depends on changed bits. The match state object decides which of the normal,
 * accept/decline, accepted and declined sections shows, and the unread state picks the row colour.
 * Bit 0x100 means a full refresh and belongs to every mask, so invalidateAll updates everything.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.feed.notifications.widget.AcceptDeclineView;

public class ItemNotificationInvitationNewBindingImpl extends ItemNotificationInvitationNewBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to array slots past the bound ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 go to buttonsSection, decline and accept, which the layout reaches only by
        // id. executeBindings never writes to any of them.
        sViewsWithIds.put(R.id.buttonsSection, 7);
        sViewsWithIds.put(R.id.decline, 8);
        sViewsWithIds.put(R.id.accept, 9);
    }

    public ItemNotificationInvitationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects ten views into the array: slots 0 to 6 come from bound views and slots 7 to 9
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order. So bindings[9], which is accept, comes first.
     */
    private ItemNotificationInvitationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (AcceptDeclineView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.telvolin.widgets.UserAvatarView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the binding tags on the seven bound views; the three id-only views have no such
        // tag.
        this.acceptDeclineView.setTag(null);
        this.acceptedSection.setTag(null);
        this.avatarContainer.setTag(null);
        this.declinedSection.setTag(null);
        this.message.setTag(null);
        this.normalSection.setTag(null);
        this.notificationContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every view pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (134 == variableId) {
            setUserName((java.lang.String) variable);
        } else if (81 == variableId) {
            setMatchUiState((com.telvolin.view.feed.notifications.adapter.uiState.MatchStatusUiState) variable);
        } else if (124 == variableId) {
            setTextToHighlight((java.lang.String) variable);
        } else if (7 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        } else if (83 == variableId) {
            setMessage((java.lang.String) variable);
        } else if (88 == variableId) {
            setNotificationTime((java.lang.String) variable);
        } else if (61 == variableId) {
            setIsUnread((java.lang.Boolean) variable);
        } else if (135 == variableId) {
            setUserNameLength((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits here are laid out differently from the high-five row: userName is 0x1 and matchUiState
     * is 0x2. So the masks in this class must be read against this class's own flag mapping.
     */
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    /**
     * Setting a state object, new or the same one again, marks bit 0x2, and all four show flags
     * are read again on the next pass. Changes inside the object are not observed, because
     * onFieldChange tracks nothing.
     */
    public void setMatchUiState(@Nullable com.telvolin.view.feed.notifications.adapter.uiState.MatchStatusUiState MatchUiState) {
        this.mMatchUiState = MatchUiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void setTextToHighlight(@Nullable java.lang.String TextToHighlight) {
        this.mTextToHighlight = TextToHighlight;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setNotificationTime(@Nullable java.lang.String NotificationTime) {
        this.mNotificationTime = NotificationTime;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public void setIsUnread(@Nullable java.lang.Boolean IsUnread) {
        this.mIsUnread = IsUnread;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setUserNameLength(@Nullable java.lang.Integer UserNameLength) {
        this.mUserNameLength = UserNameLength;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        com.telvolin.view.feed.notifications.adapter.uiState.MatchStatusUiState matchUiState = mMatchUiState;
        java.lang.String textToHighlight = mTextToHighlight;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String message = mMessage;
        java.lang.String notificationTime = mNotificationTime;
        java.lang.Boolean isUnread = mIsUnread;
        java.lang.Integer userNameLength = mUserNameLength;
        boolean matchUiStateShowDeclinedSection = false;
        int matchUiStateShowDeclinedSectionViewVISIBLEViewGONE = 0;
        int matchUiStateShowAcceptedSectionViewGONEViewVISIBLE = 0;
        boolean matchUiStateShowAcceptedSection = false;
        int matchUiStateShowNormalSectionViewVISIBLEViewGONE = 0;
        int matchUiStateShowAcceptDeclineSectionViewVISIBLEViewGONE = 0;
        boolean matchUiStateShowAcceptDeclineSection = false;
        boolean matchUiStateShowNormalSection = false;
        int userNameLengthInt = 0;
        boolean isUnreadUnbox = false;
        android.graphics.drawable.ColorDrawable notificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorGrayToneDarkerNotificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque = null;

        // Mask 0x102 is full refresh plus matchUiState. A null state leaves all four show flags
        // false, so every section becomes GONE. For example, a state whose showAcceptedSection is
        // true and the others false shows only acceptedSection.
        if ((dirtyFlags & 0x102L) != 0) {


            // read matchUiState.showAcceptedSection
            if ((dirtyFlags & 0x102L) != 0) {
                if (matchUiState != null) {
                    matchUiStateShowAcceptedSection = matchUiState.showAcceptedSection();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (matchUiStateShowAcceptedSection) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read matchUiState.showAcceptedSection ? View.VISIBLE : View.GONE
                matchUiStateShowAcceptedSectionViewGONEViewVISIBLE = ((matchUiStateShowAcceptedSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }


            // read matchUiState.showAcceptDeclineSection
            if ((dirtyFlags & 0x102L) != 0) {
                if (matchUiState != null) {
                    matchUiStateShowAcceptDeclineSection = matchUiState.showAcceptDeclineSection();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (matchUiStateShowAcceptDeclineSection) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read matchUiState.showAcceptDeclineSection ? View.VISIBLE : View.GONE
                matchUiStateShowAcceptDeclineSectionViewVISIBLEViewGONE = ((matchUiStateShowAcceptDeclineSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }


            // read matchUiState.showDeclinedSection
            if ((dirtyFlags & 0x102L) != 0) {
                if (matchUiState != null) {
                    matchUiStateShowDeclinedSection = matchUiState.showDeclinedSection();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (matchUiStateShowDeclinedSection) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read matchUiState.showDeclinedSection ? View.VISIBLE : View.GONE
                matchUiStateShowDeclinedSectionViewVISIBLEViewGONE = ((matchUiStateShowDeclinedSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }


            // read matchUiState.showNormalSection
            if ((dirtyFlags & 0x102L) != 0) {
                if (matchUiState != null) {
                    matchUiStateShowNormalSection = matchUiState.showNormalSection();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (matchUiStateShowNormalSection) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read matchUiState.showNormalSection ? View.VISIBLE : View.GONE
                matchUiStateShowNormalSectionViewVISIBLEViewGONE = ((matchUiStateShowNormalSection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            }
        }
        // Mask 0x1b4 is full refresh plus textToHighlight, message, notificationTime and
        // userNameLength. A null length unboxes to 0.
        if ((dirtyFlags & 0x1b4L) != 0) {

            // read userNameLength
            userNameLengthInt = androidx.databinding.ViewDataBinding.safeUnbox(userNameLength);
        }
        // Mask 0x140 is full refresh plus isUnread. True colours the container
        // colorGrayToneDarker; false or null picks colorDarkestOpaque. The chosen colour is
        // wrapped in a ColorDrawable.
        if ((dirtyFlags & 0x140L) != 0) {

            // read isUnread
            isUnreadUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isUnread);
            if ((dirtyFlags & 0x140L) != 0) {
                if (isUnreadUnbox) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read isUnread ? @color/colorGrayToneDarker : @color/colorDarkestOpaque
            int isUnreadNotificationContainerAndroidColorColorGrayToneDarkerNotificationContainerAndroidColorColorDarkestOpaque = ((isUnreadUnbox) ? (getColorFromResource(notificationContainer, R.color.colorGrayToneDarker)) : (getColorFromResource(notificationContainer, R.color.colorDarkestOpaque)));
            // read isUnread ? @color/colorGrayToneDarker : @color/colorDarkestOpaque
            notificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorGrayToneDarkerNotificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque = androidx.databinding.adapters.Converters.convertColorToDrawable(isUnreadNotificationContainerAndroidColorColorGrayToneDarkerNotificationContainerAndroidColorColorDarkestOpaque);
        }
        // Applies all four visibilities together, so the sections switch in one pass.
        // acceptDeclineView follows showAcceptDeclineSection, and buttonsSection is not touched.
        if ((dirtyFlags & 0x102L) != 0) {

            this.acceptDeclineView.setVisibility(matchUiStateShowAcceptDeclineSectionViewVISIBLEViewGONE);
            this.acceptedSection.setVisibility(matchUiStateShowAcceptedSectionViewGONEViewVISIBLE);
            this.declinedSection.setVisibility(matchUiStateShowDeclinedSectionViewVISIBLEViewGONE);
            this.normalSection.setVisibility(matchUiStateShowNormalSectionViewVISIBLEViewGONE);
        }
        // Mask 0x109 covers avatarUrl (0x8) and userName (0x1), both of which are passed to the
        // avatar adapter.
        if ((dirtyFlags & 0x109L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setAvatarUrl(this.avatarContainer, avatarUrl, userName);
        }
        // For example, setNotificationTime alone leaves flags 0x20. That passes 0x1b4, so the
        // message is redrawn, but it fails 0x102, 0x140 and 0x109.
        if ((dirtyFlags & 0x1b4L) != 0) {

            com.telvolin.widgets.util.BindingAdapters.setTextViewMessage(this.message, message, textToHighlight, notificationTime, userNameLengthInt);
        }
        // The background changes only with isUnread or a full refresh.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notificationContainer, notificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorGrayToneDarkerNotificationContainerIsUnreadViewColorDrawableViewDrawableColorAndroidColorColorDarkestOpaque);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): userName
        flag 1 (0x2L): matchUiState
        flag 2 (0x4L): textToHighlight
        flag 3 (0x8L): avatarUrl
        flag 4 (0x10L): message
        flag 5 (0x20L): notificationTime
        flag 6 (0x40L): isUnread
        flag 7 (0x80L): userNameLength
        flag 8 (0x100L): null
        flag 9 (0x200L): matchUiState.showDeclinedSection ? View.VISIBLE : View.GONE
        flag 10 (0x400L): matchUiState.showDeclinedSection ? View.VISIBLE : View.GONE
        flag 11 (0x800L): matchUiState.showNormalSection ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): matchUiState.showNormalSection ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): matchUiState.showAcceptDeclineSection ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): matchUiState.showAcceptDeclineSection ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isUnread ? @color/colorGrayToneDarker : @color/colorDarkestOpaque
        flag 16 (0x10000L): isUnread ? @color/colorGrayToneDarker : @color/colorDarkestOpaque
        flag 17 (0x20000L): matchUiState.showAcceptedSection ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): matchUiState.showAcceptedSection ? View.VISIBLE : View.GONE
    flag mapping end*/
}
