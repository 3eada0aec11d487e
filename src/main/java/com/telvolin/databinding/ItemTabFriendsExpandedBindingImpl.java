/*
 * Binds eight nullable values into the included common-layout binding held in commonData, which
 * sits inside this row's root container next to its own text, image and clickable views. Every
 * setter stores its value, sets one dirty bit, reports the property id and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, pushes only the values whose
 * bits are set into commonData, and then runs commonData's own pending bindings. Bit 0x200 stands
 * for a full refresh and is part of every mask; bit 0x1 is set when commonData reports field 0
 * changed.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemTabFriendsExpandedBindingImpl extends ItemTabFriendsExpandedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: slot 0 is the root, which includes item_tab_friends_common in slot
        // 1, the slot the constructor casts to the common binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_tab_friends_common"},
            new int[] {1},
            new int[] {R.layout.item_tab_friends_common});
        // Maps each id-bearing view to its slot, 2 through 11; the constructor reads the array by
        // these same indexes, so both sides must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view0, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.compare_text, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.statistics_text, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.unfollow_friends_text, 8);
        sViewsWithIds.put(R.id.compare_clickable_area, 9);
        sViewsWithIds.put(R.id.stats_clickable_area, 10);
        sViewsWithIds.put(R.id.unfollow_clickable_area, 11);
    }

    public ItemTabFriendsExpandedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the view tree using the include and id tables
        // above, and the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTabFriendsExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching onFieldChange, which handles only local field 0 as commonData.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.ItemTabFriendsCommonBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Marks commonData as contained by this binding, so its rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.commonData);
        // Clears the root's layout tag read during mapBindings; setRootTag then ties this binding
        // to the root view.
        this.itemRootContainer.setTag(null);

        setRootTag(root);
        // Starts with everything dirty, so the first pass sends all eight values, nulls included,
        // into commonData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above the eight variable bits 0x2 to 0x100 and is in every mask in
                // executeBindings, so a full invalidation resends all values; the assignment
                // replaces any earlier bits.
                mDirtyFlags = 0x200L;
        }
        // The nested binding is invalidated too, so its own views refresh fully when
        // executeBindingsOn runs it.
        commonData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, since this binding runs it
        // from executeBindings.
        if (commonData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the numbers each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast. For example, setVariable(20, some string)
        // calls setCountry and returns true, while an unknown id such as 1 sets nothing and
        // returns false.
        if (58 == variableId) {
            setIsAmbassador((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setSubscriptionType((com.telvolin.widgets.SubscriptionType) variable);
        }
        else if (37 == variableId) {
            setFollowVisualState((com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState) variable);
        }
        else if (44 == variableId) {
            setGames((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setAverage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAmbassador(@Nullable java.lang.Boolean IsAmbassador) {
        // Every setter keeps this order: store the field, set its bit under the lock, report the
        // property id, request a rebind. Null is stored like any other value and later forwarded
        // unchanged.
        this.mIsAmbassador = IsAmbassador;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable java.lang.String Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionType(@Nullable com.telvolin.widgets.SubscriptionType SubscriptionType) {
        this.mSubscriptionType = SubscriptionType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setFollowVisualState(@Nullable com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState FollowVisualState) {
        this.mFollowVisualState = FollowVisualState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setGames(@Nullable java.lang.String Games) {
        this.mGames = Games;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAverage(@Nullable java.lang.String Average) {
        this.mAverage = Average;
        synchronized(this) {
            // 0x100 is the last variable bit; the next bit, 0x200, is kept for invalidateAll.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        commonData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, commonData, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonData((com.telvolin.databinding.ItemTabFriendsCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonData(com.telvolin.databinding.ItemTabFriendsCommonBinding CommonData, int fieldId) {
        // Only field 0 sets bit 0x1, and returning true reports that a rebind is needed. No mask
        // in executeBindings contains 0x1, so this bit alone pushes no values and only leads to
        // the executeBindingsOn(commonData) call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared; a value set in between is seen here and
        // also marked for one more pass.
        java.lang.Boolean IsAmbassador = mIsAmbassador;
        java.lang.String Country = mCountry;
        java.lang.String AvatarUrl = mAvatarUrl;
        java.lang.String Name = mName;
        com.telvolin.widgets.SubscriptionType SubscriptionType = mSubscriptionType;
        com.telvolin.view.profile.followers_follow.common.vmodel.FollowVisualState FollowVisualState = mFollowVisualState;
        java.lang.String Games = mGames;
        java.lang.String Average = mAverage;

        // Each mask is one variable bit plus 0x200. Example: after only setAvatarUrl, flags are
        // 0x8, so 0x8 & 0x208 is nonzero and only the avatar URL is sent; after invalidateAll,
        // flags are 0x200, which matches all eight masks.
        if ((dirtyFlags & 0x208L) != 0) {
            this.commonData.setAvatarUrl(AvatarUrl);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.commonData.setAverage(Average);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.commonData.setCountry(Country);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.commonData.setFollowVisualState(FollowVisualState);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.commonData.setGames(Games);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.commonData.setIsAmbassador(IsAmbassador);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.commonData.setName(Name);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.commonData.setSubscriptionType(SubscriptionType);
        }
        // Runs commonData's pending bindings now, so the values set on it above reach its views in
        // this same pass.
        executeBindingsOn(commonData);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x200 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
