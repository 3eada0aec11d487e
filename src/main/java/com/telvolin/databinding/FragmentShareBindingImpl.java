/*
 * Concrete binding for fragment_share that maps ShareUIState onto view visibility and sets the
 * included toolbar's title. mDirtyFlags records what changed: bit 0x1 a toolbar field change, 0x2
 * a new state from setState, 0x4 a full invalidation. Setters and invalidation set bits and
 * request a rebind, and executeBindings later takes and clears them under the instance lock.
 * Higher bits are set only on a local copy inside executeBindings, to record which branch each
 * state flag took. The contained toolbar binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class FragmentShareBindingImpl extends FragmentShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0 is the root, slot 5 holds the included common_toolbar_share
        // binding, slots 6 to 10 are the views mapped by id below, and slots 1 to 4 are the
        // remaining bound views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar_share"},
            new int[] {5},
            new int[] {com.telvolin.R.layout.common_toolbar_share});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvolin.R.id.nestedScrollView, 6);
        sViewsWithIds.put(com.telvolin.R.id.shareImageView, 7);
        sViewsWithIds.put(com.telvolin.R.id.retryButton, 8);
        sViewsWithIds.put(com.telvolin.R.id.loadingData, 9);
        sViewsWithIds.put(com.telvolin.R.id.share_button, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slot array that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, where index 0 is the toolbar binding, as onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.telvolin.databinding.CommonToolbarShareBinding) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.ixrilix.uicomponentslt.drawable.RoundedShadowButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.commonToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags are cleared once the views have been mapped into fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shareButtonFrame.setTag(null);
        this.shareContainer.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the views reflect a null state and the toolbar gets its title
        // before any setState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both the 0x6 state check and the 0x4
                // title check in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so callers waiting on this binding also
        // wait for the toolbar.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 is the same id that setState passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not handled.
        if (114 == variableId) {
            setState((com.telvolin.view.profile.share.view_model.ShareUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.telvolin.view.profile.share.view_model.ShareUIState State) {
        this.mState = State;
        synchronized(this) {
            // Only 0x2, so the next pass recomputes the visibilities but does not reload the
            // toolbar title, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((com.telvolin.databinding.CommonToolbarShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(com.telvolin.databinding.CommonToolbarShareBinding CommonToolbar, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1; any other id returns false.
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
        synchronized(this) {
            // Snapshot and clear under the lock: a setState arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringTitleToShareRes0 = null;
        com.telvolin.view.profile.share.view_model.ShareUIState state = mState;
        boolean stateReady = false;
        int stateErrorVisibleGoneState_errorInt0Int8 = 0;
        boolean stateErrorVisibleGoneState_error = false;
        int webViewVisibleGoneInt8Int0Int8 = 0;
        int androidVisibleGoneStateLoadingInt0Int8 = 0;
        boolean boolean1StateWebViewVisibleInt16Int32 = false;
        boolean stateLoading1 = false;
        int int1612 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state all three flags stay false, so every view whose visibility is
                // set below ends up GONE.
                if (state != null) {
                    // read state.showWebView()
                    boolean1StateWebViewVisibleInt16Int32 = state.showWebView();
                    // read state.loading
                    stateLoading1 = state.loading;
                    // read state.error
                    stateErrorVisibleGoneState_error = state.error;
                }
            if((dirtyFlags & 0x6L) != 0) {
                // without the web view, 0x8L makes state.ready get read below
                if(boolean1StateWebViewVisibleInt16Int32) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateLoading1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stateErrorVisibleGoneState_error) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (state.showWebView()) ? (View.VISIBLE) : (View.GONE)
                webViewVisibleGoneInt8Int0Int8 = ((boolean1StateWebViewVisibleInt16Int32) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.loading ? View.VISIBLE : View.GONE
                androidVisibleGoneStateLoadingInt0Int8 = ((stateLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (state.error) ? (View.VISIBLE) : (View.GONE)
                stateErrorVisibleGoneState_errorInt0Int8 = ((stateErrorVisibleGoneState_error) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When the web view shows, bit 0x8 is off, stateReady keeps false, and the OR below is
        // already true, so ready is never needed.
        if ((dirtyFlags & 0x8L) != 0) {



                if (state != null) {
                    // read state.ready
                    stateReady = state.ready;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read state.ready || state.showWebView()
                boolean1StateWebViewVisibleInt16Int32 = stateReady || boolean1StateWebViewVisibleInt16Int32;
            if((dirtyFlags & 0x6L) != 0) {
                if(boolean1StateWebViewVisibleInt16Int32) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read state.ready || state.showWebView() ? View.VISIBLE : View.GONE
                int1612 = ((boolean1StateWebViewVisibleInt16Int32) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title comes from a string resource and is read only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // read getRoot().getResources().getString(R.string.share_stats_title_fragment)
            stringTitleToShareRes0 = getRoot().getResources().getString(R.string.share_stats_title_fragment);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 follows error and mboundView2 follows loading; the share button frame
            // shows when ready or showWebView() holds, the web view only for showWebView().
            this.mboundView1.setVisibility(stateErrorVisibleGoneState_errorInt0Int8);
            this.mboundView2.setVisibility(androidVisibleGoneStateLoadingInt0Int8);
            this.shareButtonFrame.setVisibility(int1612);
            this.webView.setVisibility(webViewVisibleGoneInt8Int0Int8);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.commonToolbar.setTitle(stringTitleToShareRes0);
        }
        // Runs the toolbar's own pending bindings on every pass, after its title has been set.
        executeBindingsOn(commonToolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
