/*
 * Renders a LoadingButtonState onto a FrameLayout root that holds a progress bar and a text view.
 * setState stores the state, sets bit 0x1, notifies id 114 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings reads the state once and derives the visibility of both children,
 * the root's clickability, the button text and a background tint, and writes all of them whenever
 * either bit is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class LayoutLoadingButtonBindingImpl extends LayoutLoadingButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs lookup by id. All three bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutLoadingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, progress bar 1, text view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.loadingData.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still falls inside the 0x3 mask, so a
                // full pass follows.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves mState unchanged.
        if (114 == variableId) {
            setState((com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState State) {
        // The field is written outside the lock. Only the dirty bits are synchronized.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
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
        // These defaults apply when state is null: not loading and not enabled, giving progress
        // GONE, text VISIBLE, not clickable, the light gray tint and text value 0.
        int state$buttonText = 0;
        boolean isLoading = false;
        int state$progress = 0;
        int stateProgressGone = 0;
        com.telvolin.view.play.newer.play_flow_common.steps.setting_confirm.LoadingButtonState state= mState;
        int backgroundTint = 0;
        boolean stateEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (state != null) {
                    // The int from getTextOrEmpty is passed to BindingAdapters.setText as it is.
                    state$buttonText = state.getTextOrEmpty();
                    isLoading = state.loading;
                    stateEnabled = state.enabled;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x228L;
                }
                else {
                        dirtyFlags |= 0x114L;
                }
            }

                // the progress bar replaces the text while loading
                state$progress = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                stateProgressGone = isLoading ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingData.setVisibility(state$progress);
            // Clickability follows enabled alone. For example, loading=true and enabled=false
            // gives progress VISIBLE, text GONE, not clickable, and the colorMainAgreement tint.
            this.mboundView0.setClickable(stateEnabled);
            // a loading button keeps the active color even when not enabled
            if (isLoading || stateEnabled) {
                dirtyFlags |= 0x80L;
                // Resolves the color through the root view's resources.
                backgroundTint = getColorFromResource(mboundView0, R.color.colorMainAgreement);
            } else {
                dirtyFlags |= 0x40L;
                backgroundTint = getColorFromResource(mboundView0, R.color.colorLightGray);
            }
            // Sets the text even while it is hidden, so it is already current when loading ends.
            com.telvolin.widgets.util.BindingAdapters.setText(this.mboundView2, state$buttonText);
            this.mboundView2.setVisibility(stateProgressGone);
            // api target 21
            if (getBuildSdkInt() >= 21) {
                // Wraps the single color in a ColorStateList. Below this SDK level the tint is
                // computed but never applied.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
