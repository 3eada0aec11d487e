/*
 * Shows a match's cover image and title from MatchToUnlockData and swaps visibility between a
 * loading animation and a LinearLayout according to a loading flag. setMatchData marks bit 0x1L,
 * setIsLoading marks bit 0x2L and invalidateAll marks bit 0x4L, and each requests a rebind.
 * executeBindings takes and clears the bits. It applies the image and title only when 0x1L or 0x4L
 * is set, and the two visibilities only when 0x2L or 0x4L is set, so changing one input leaves the
 * other input's views alone.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.view.play.newer.match_details.password.MatchToUnlockData;

public class FragmentLockedMatchDetailsNewBindingImpl extends FragmentLockedMatchDetailsNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the code field and the button are found by id, at indexes 5 and 6. Indexes 0 to 4 hold
     * the root and the views that get bound values, and mapBindings finds those by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.codeForMatch, 5);
        sViewsWithIds.put(R.id.lockedButton, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;

    public FragmentLockedMatchDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLockedMatchDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither input is observed for inner changes, so new
        // values reach the views only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (com.telvolin.widgets.shadow.ShadowView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 82 goes to setMatchData and id 60 to setIsLoading, matching the ids each setter
        // passes to notifyPropertyChanged; other ids return false.
        if (82 == variableId) {
            setMatchData((MatchToUnlockData) variable);
        }
        else if (60 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMatchData(@Nullable MatchToUnlockData MatchData) {
        this.mMatchData = MatchData;
        synchronized(this) {
            // Bit 0x1L falls inside the 0x5L mask, so only the image and title are refreshed on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2L falls inside the 0x6L mask, so only the two visibilities are refreshed on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step lets a setter called after this point
        // schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchDataMatchImageUrl = null;
        com.telvolin.view.play.newer.match_details.password.MatchToUnlockData matchData = mMatchData;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String matchDataMatchTitle = null;
        boolean isLoadingBoolean = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null match data both the URL and the title stay null and are still passed
                // on below.
                if (matchData != null) {
                    // read matchData.matchImageUrl
                    matchDataMatchImageUrl = matchData.matchImageUrl;
                    // read matchData.matchTitle
                    matchDataMatchTitle = matchData.matchTitle;
                }
        }
        // safeUnbox turns a null isLoading into false. Example: null or false gives loading GONE
        // and mboundView3 VISIBLE, and true gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // isLoading ? View.GONE : View.VISIBLE
        isLoadingViewGONEViewVISIBLE = ((isLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // isLoading? View.VISIBLE : View.GONE
        isLoadingViewVISIBLEViewGONE = ((isLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.loading.setVisibility(isLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both calls run even when the values are null, so clearing the match data passes null
            // to both adapters.
            com.telvolin.widgets.util.BindingAdapters.setImageForMatch(this.coverImage, matchDataMatchImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, matchDataMatchTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchData
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): isLoading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isLoading ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isLoading? View.VISIBLE : View.GONE
        flag 6 (0x40L): isLoading? View.VISIBLE : View.GONE
    flag mapping end*/
}
