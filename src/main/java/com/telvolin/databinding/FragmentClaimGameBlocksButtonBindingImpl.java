/*
 * Applies the button layout's three values to its views: the title and description texts, plus a
 * highlighted flag that swaps which of two icons shows and picks the background tint. Each setter
 * stores its value, ORs one bit into mDirtyFlags (0x1 highlighted, 0x2 title, 0x4 description) and
 * requests a rebind. invalidateAll sets 0x8, which every group in executeBindings also accepts.
 * The layout has no observed fields, so only its setters and invalidateAll mark it dirty.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.telvolin.R;

public class FragmentClaimGameBlocksButtonBindingImpl extends FragmentClaimGameBlocksButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id-only views; all five views
        // are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is kept privately because its background tint is bound.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 holds the text view that shows the description.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentClaimGameBlocksButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, icon 2, iconRight 3, description text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimGameBlocksButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it lies in each mask used by executeBindings
                // (0x9, 0xc, 0xa), so every view is rewritten.
                mDirtyFlags = 0x8L;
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
        // Ids 54, 127 and 27 are the same ones the setters pass to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type makes the cast throw.
        if (54 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Each setter marks only its own bit, so setting the title alone rewrites just the
            // title text on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The three fields are read into locals before the flags are taken and cleared under the
        // lock, so a setter running meanwhile gets its own later pass.
        long dirtyFlags = 0;
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.String title = mTitle;
        int highlightedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHighlightedIntHighlightedViewGREENHighlightedViewGREEN2 = 0;
        int highlightedViewGONEViewVISIBLE = 0;
        java.lang.String description = mDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxHighlighted = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x9 is the highlighted bit 0x1 plus full invalidation 0x8; safeUnbox turns a null
        // highlighted into false.
        if ((dirtyFlags & 0x9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                androidxDatabindingViewDataBindingSafeUnboxHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? View.GONE : View.VISIBLE
                highlightedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted) ? View.VISIBLE : View.GONE
                highlightedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Example: highlighted true gives icon GONE, iconRight VISIBLE and the color
            // green_alt2; false or null gives icon VISIBLE, iconRight GONE and green_alt4.
            androidxDatabindingViewDataBindingSafeUnboxHighlightedIntHighlightedViewGREENHighlightedViewGREEN2 = ((androidxDatabindingViewDataBindingSafeUnboxHighlighted) ? (getColorFromResource(mboundView0, R.color.green_alt2)) : (getColorFromResource(mboundView0, R.color.green_alt4)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.icon.setVisibility(highlightedViewGONEViewVISIBLE);
            this.iconRight.setVisibility(highlightedViewVISIBLEViewGONE);
            // The tint is applied only from API 21; on older builds the icons still switch but the
            // background tint is left as is.
            if (getBuildSdkInt() >= 21) {

                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxHighlightedIntHighlightedViewGREENHighlightedViewGREEN2));
            }
        }
        // 0xc is the description bit 0x4 plus full invalidation 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
        // 0xa is the title bit 0x2 plus full invalidation 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
