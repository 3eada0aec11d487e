/*
 * Implements the comparison binding by mapping the inflated views into fields and turning value
 * changes into view updates. A static table assigns view ids to slots 4 to 22 of a 23-slot array
 * filled by mapBindings. Slots 0 to 3 hold the root container, the two name TextViews and the
 * loading animation, which are found without that table. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits under the same lock and rewrites only the views whose masks match. mDirtyFlags
 * is the only state shared between the setters and the binding pass.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class FragmentComparisonBindingImpl extends FragmentComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, and the constructor casts
        // that index to the field's type. For example, R.id.ball1_number maps to 9, and
        // bindings[9] becomes ball1Number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.verticalGuideline, 5);
        sViewsWithIds.put(R.id.currentUserBkg, 6);
        sViewsWithIds.put(R.id.userToCompareBkg, 7);
        sViewsWithIds.put(R.id.userAvatar, 8);
        sViewsWithIds.put(R.id.ball1_number, 9);
        sViewsWithIds.put(R.id.userToCompareAvatar, 10);
        sViewsWithIds.put(R.id.ball2_number, 11);
        sViewsWithIds.put(R.id.currentUserAvatarBorder, 12);
        sViewsWithIds.put(R.id.subscription_type_icon_user, 13);
        sViewsWithIds.put(R.id.userToCompareAvatarBorder, 14);
        sViewsWithIds.put(R.id.subscription_type_icon_user_to_compare, 15);
        sViewsWithIds.put(R.id.manufacturer_name_1, 16);
        sViewsWithIds.put(R.id.manufacturer_name_2, 17);
        sViewsWithIds.put(R.id.currentUserTopIconBkg, 18);
        sViewsWithIds.put(R.id.currentUserSectionIcon, 19);
        sViewsWithIds.put(R.id.userToCompareTopIconBkg, 20);
        sViewsWithIds.put(R.id.comparingSectionIcon, 21);
        sViewsWithIds.put(R.id.statsDetailsContainer, 22);
    }

    /**
     * Bits: 0x1 loading, 0x2 comparing section name, 0x4 current user name, 0x10 invalidate-all.
     * The initial -1L is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 0 because no observable objects are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (com.telvolin.widgets.SubscriptionTypeBadge) bindings[13]
            , (com.telvolin.widgets.SubscriptionTypeBadge) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // These four views were found by tag rather than by id; their tags are reset once they are
        // held in fields.
        this.currentUserName.setTag(null);
        this.loadingData.setTag(null);
        this.statisticsContainer.setTag(null);
        this.userToCompareName.setTag(null);
        // Stores this binding on the root view so later bind calls on the same root can find it.
        setRootTag(root);
        // Forces the first binding pass to write every bound view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask used in executeBindings (0x11, 0x12, 0x14), so all
                // three bound views are refreshed. For example, 0x10 & 0x11 = 0x10, which is
                // non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits from setters called since the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids outside the four handled here return false, so a caller can tell that this
        // layout has no such variable.
        if (75 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (17 == variableId) {
            setComparingSectionName((String) variable);
        }
        else if (22 == variableId) {
            setCurrentUserName((String) variable);
        }
        else if (33 == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // OR keeps the bits already set, so several setters called before a frame merge into
            // one rebind that covers all of them.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the loading variable changed,
        // before the views update.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setComparingSectionName(@Nullable String ComparingSectionName) {
        this.mComparingSectionName = ComparingSectionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setCurrentUserName(@Nullable String CurrentUserName) {
        this.mCurrentUserName = CurrentUserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, because no view here
     * depends on it.
     */
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String comparingSectionName = mComparingSectionName;
        java.lang.String currentUserName = mCurrentUserName;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the loading bit or invalidate-all. safeUnbox turns null into false, so a
        // null loading value gives View.GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            // read ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
        // The 0x20 and 0x40 bits go only into the local copy and are not read again in this
        // method.
        if((dirtyFlags & 0x11L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // read ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 means the current user name changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUserName, currentUserName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the visibility computed above; the masks match, so the value was computed in
            // this same pass.
            this.loadingData.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Mask 0x12 covers the comparing section name, which is shown in the userToCompareName
        // view.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userToCompareName, comparingSectionName);
        }
    }

}
