/*
 * Binds three Integer variables of a stats card to its views. Each setter stores its value, sets
 * one dirty bit (0x1 percent, 0x2 title, 0x4 description) and requests a rebind. invalidateAll
 * sets bit 0x8. Every mask in executeBindings includes 0x8, so a full invalidation rebinds all
 * views. In one pass, each view group is updated only when its variable's bit or the invalidate
 * bit is set.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemMoreStatsSingleBindingImpl extends ItemMoreStatsSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 and 5 are found by layout id; slot 0 is the root FrameLayout and slots 1 to
        // 3 are the tagged bound views.
        sViewsWithIds.put(R.id.blur_image, 4);
        sViewsWithIds.put(R.id.card_container, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMoreStatsSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMoreStatsSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ixrilix.uicomponentslt.circular_percent.CircularPercent) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root FrameLayout is kept privately because the parent class exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressCircular.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It is assigned rather than ORed because it alone
                // passes all three masks below.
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
        // The ids 91, 127 and 27 match what each setter reports to notifyPropertyChanged. A value
        // that is not an Integer throws ClassCastException in the cast.
        if (91 == variableId) {
            setPercent((Integer) variable);
        }
        else if (127 == variableId) {
            setTitle((Integer) variable);
        }
        else if (27 == variableId) {
            setDescription((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercent(@Nullable Integer Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters called before one pass are all
            // applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable Integer Description) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass uses a consistent set of values. The zero
        // defaults apply when a value is null.
        java.lang.Integer percentGet = mPercent;
        float percentValue = 0f;
        java.lang.Integer titleGet = mTitle;
        int titleTitle = 0;
        java.lang.Integer descriptionGet = mDescription;
        boolean descriptionGreaterThan0 = false;
        int subtitleVisibility = 0;
        int subtitleText = 0;

        // Mask 0x9 is the percent bit or the invalidate bit; a null percent leaves percentValue at
        // 0f.
        if ((dirtyFlags & 0x9L) != 0) {
                if (percentGet != null) {
                    // read safeUnbox(percent)
                    percentValue = androidx.databinding.ViewDataBinding.safeUnbox(percentGet);
                }

        }
        // Mask 0xa is the title bit or the invalidate bit; a null title leaves titleTitle at 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (titleGet != null) {
                    // read safeUnbox(title)
                    titleTitle = androidx.databinding.ViewDataBinding.safeUnbox(titleGet);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(description) > 0
                descriptionGreaterThan0 = (androidx.databinding.ViewDataBinding.safeUnbox(descriptionGet)) > 0;
                if(descriptionGreaterThan0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // subtitle is hidden unless a description resource is set
                subtitleVisibility = ((descriptionGreaterThan0) ? View.VISIBLE : View.GONE);
                // If the description is, for example, a positive resource id, the subtitle becomes
                // VISIBLE with that text. If it is 0 or null, the subtitle becomes GONE with
                // R.string.empty_string. descriptionGet cannot be null in the true branch, because
                // null unboxes to 0.
                subtitleText = ((descriptionGreaterThan0) ? descriptionGet.intValue() : R.string.empty_string);
        }
        // After only setTitle, dirtyFlags is 0x2, so only the title check below passes and the
        // progress and subtitle views are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressCircular.setPercent(percentValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitle.setText(subtitleText);
            this.subtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.title.setText(titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percent
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): description not greater than 0
        flag 5 (0x20L), flag 7 (0x80L): description greater than 0
    flag mapping end*/
}
