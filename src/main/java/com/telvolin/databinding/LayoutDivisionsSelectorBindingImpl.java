/*
 * Concrete binding for layout_divisions_selector that maps title onto the inner TextView and
 * disabled onto the arrow's background tint. Each setter sets its own bit in mDirtyFlags, notifies
 * listeners and requests a rebind; invalidateAll sets a third bit that stands for everything.
 * executeBindings takes a locked snapshot of the bits and redoes only the updates whose mask
 * overlaps it.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class LayoutDivisionsSelectorBindingImpl extends LayoutDivisionsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is listed by ID, in slot 3; slots 0 to 2, the root LinearLayout, the
        // TextView and the arrow, are located by mapBindings without an entry here.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutDivisionsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDivisionsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.arrowIcon.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x5, so the first pass after construction
                // sets the tint and the text even if neither setter has been called.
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
        // The two accepted ids are those the setters pass to notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false.
        if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
        java.lang.String title = mTitle;
        int colorAsIntDisabled1ColorDarkest40ColorBluishGreyBlack = 0;
        java.lang.Boolean disabled = mDisabled;

        // safeUnbox turns a null disabled into false, so null picks colorBluishGreyBlack and only
        // true picks colorDarkest40.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ColorAsInt.get(disabled, @color/colorDarkest40, @color/colorBluishGreyBlack)
                colorAsIntDisabled1ColorDarkest40ColorBluishGreyBlack = (((androidx.databinding.ViewDataBinding) this).getColorFromResource(arrowIcon, safeUnbox(disabled) ? R.color.colorDarkest40 : R.color.colorBluishGreyBlack));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.arrowIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAsIntDisabled1ColorDarkest40ColorBluishGreyBlack));
            }
        }
        // Mask 0x5 is title plus invalidate; setTitle alone leaves flags at 0x1, so 0x1 & 0x5 runs
        // this branch while 0x1 & 0x6 = 0 skips the tint work.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): disabled
        flag 2 (0x4L): null
    flag mapping end*/
}
