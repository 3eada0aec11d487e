/*
 * Implements the common friend-row binding with a dirty-bit scheme. Each setter stores its value
 * and sets one bit in mDirtyFlags under the object lock. It then notifies listeners with the same
 * id that setVariable dispatches on, and requests a rebind. When the rebind runs, executeBindings
 * takes and clears the bits in one locked step. It then updates only the views whose mask
 * intersects those bits, and bit 0x100 stands for a full refresh. Four TextViews receive text
 * through TextViewBindingAdapter. The avatar view receives the URL, subscription type and a
 * null-safe ambassador flag in one adapter call.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState;
import com.telvolin.widgets.SubscriptionType;

public class ItemTabFriendsCommonBindingImpl extends ItemTabFriendsCommonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Views that have ids but no bound values get binding slots 6 to 11. Slots 0 to 5 hold the
        // views carrying bound values, so mapBindings needs 12 slots to cover both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryFlag, 6);
        sViewsWithIds.put(R.id.topEndBkg, 7);
        sViewsWithIds.put(R.id.bottomEndBkg, 8);
        sViewsWithIds.put(R.id.topStartBkg, 9);
        sViewsWithIds.put(R.id.bottomStartBkg, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    /**
     * These two text views show country and average and have no field in the base class, so only
     * this class can reach them.
     */
    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView5;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ItemTabFriendsCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by binding slot;
        // the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemTabFriendsCommonBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The slot-to-argument order must match the base constructor. For example, slot 8 is
        // bottomEndBkg and slot 0 is the root ConstraintLayout itemContainer; swapping them would
        // cast the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[9]
            , (com.telvolin.widgets.SubscriptionAwareUserAvatarView) bindings[1]
            );
        // Clears the tag each bound view carried while mapBindings located it.
        this.gameValue.setTag(null);
        this.itemContainer.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Forces the first executeBindings pass to push every value, including nulls, into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the eight property bits and appears in every mask in
                // executeBindings, so one pass refreshes all five bound views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A known id with a value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (58 == variableId) {
            setIsAmbassador((Boolean) variable);
        }
        else if (20 == variableId) {
            setCountry((String) variable);
        }
        else if (7 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (85 == variableId) {
            setName((String) variable);
        }
        else if (118 == variableId) {
            setSubscriptionType((SubscriptionType) variable);
        }
        else if (37 == variableId) {
            setFollowVisualState((FollowVisualState) variable);
        }
        else if (44 == variableId) {
            setGames((String) variable);
        }
        else if (8 == variableId) {
            setAverage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAmbassador(@Nullable Boolean IsAmbassador) {
        // Writing the field before setting the bit means the rebind that follows reads the new
        // value.
        this.mIsAmbassador = IsAmbassador;
        synchronized(this) {
            // Bit 0x1 is covered only by the avatar mask 0x115, so changing it touches no text
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setCountry(@Nullable String Country) {
        this.mCountry = Country;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x102, which updates the country text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Bit 0x4 falls under avatar mask 0x115, the same as the ambassador and subscription
            // bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionType(@Nullable SubscriptionType SubscriptionType) {
        this.mSubscriptionType = SubscriptionType;
        synchronized(this) {
            // Bit 0x10 also falls under 0x115, so a subscription change resends the current URL
            // and flag too.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setFollowVisualState(@Nullable FollowVisualState FollowVisualState) {
        this.mFollowVisualState = FollowVisualState;
    }

    @Override
    public void setGames(@Nullable String Games) {
        this.mGames = Games;
        synchronized(this) {
            // Bit 0x40 is covered only by mask 0x140, which updates gameValue.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setAverage(@Nullable String Average) {
        this.mAverage = Average;
        synchronized(this) {
            // Bit 0x80 is covered only by mask 0x180, which updates the average text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share one lock with the setters. A setter running during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every field once into locals gives all views in this pass one consistent
        // snapshot.
        java.lang.Boolean isAmbassador = mIsAmbassador;
        java.lang.String country = mCountry;
        java.lang.String avatarUrl = mAvatarUrl;
        java.lang.String name = mName;
        com.telvolin.widgets.SubscriptionType subscriptionType = mSubscriptionType;
        java.lang.String games = mGames;
        java.lang.String average = mAverage;

        boolean isAmbassadorJavaLangObjectNull = false;
        boolean ambassadorIsAmbassador = false;
        boolean isAmbassadorJavaLangObjectNull1 = false;

        // a null flag counts as false
        isAmbassadorJavaLangObjectNull = (isAmbassador) != (null);
        // Null yields false without unboxing, Boolean.FALSE yields false and Boolean.TRUE yields
        // true. The null check must come first because comparing with true unboxes the value.
        if (isAmbassadorJavaLangObjectNull) {
            isAmbassadorJavaLangObjectNull1 = (isAmbassador) == (true);
            if (isAmbassadorJavaLangObjectNull1) {
                ambassadorIsAmbassador = true;
            }
        }
        // Mask 0x140 is games (0x40) plus full refresh (0x100). A pass triggered only by setName,
        // with bits 0x8, skips this call.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.gameValue, games);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, country);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, average);
        }
        // Mask 0x108 is name (0x8) plus full refresh; setting only games leaves the name text
        // untouched.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        // Mask 0x115 is isAmbassador 0x1, avatarUrl 0x4, subscriptionType 0x10 and 0x100. Changing
        // any one of them reapplies all three; for example, setIsAmbassador(true) alone still
        // resends the current URL and subscription type.
        if ((dirtyFlags & 0x115L) != 0) {
            com.telvolin.widgets.util.BindingAdapters.setUserImageAndSubscriptionType(this.userAvatar, avatarUrl, subscriptionType, ambassadorIsAmbassador);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isAmbassador
        flag 1 (0x2L): country
        flag 2 (0x4L): avatarUrl
        flag 3 (0x8L): name
        flag 4 (0x10L): subscriptionType
        flag 5 (0x20L): followVisualState
        flag 6 (0x40L): games
        flag 7 (0x80L): average
    flag mapping end*/
}
