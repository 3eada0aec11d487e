/*
 * Implements the item_stat_comparison binding. Setters store a value, set one bit in a shared
 * dirty mask and request a rebind; executeBindings later reads the mask and pushes only the
 * affected values into the views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the current user's value,
 * the description id, the expand flag, the other user's value and the title, and 0x20 means
 * everything is dirty. The mask is guarded by the instance lock, so a setter running alongside a
 * binding pass does not lose its bit.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemStatComparisonBindingImpl extends ItemStatComparisonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.currentUserBar, 6);
        sViewsWithIds.put(R.id.otherUserBar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view of the layout, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStatComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvolin.widgets.progress.TelvolinProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.telvolin.widgets.progress.TelvolinProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The expression views were located through their binding tags, and each tag is cleared
        // once its view has been captured.
        this.currentUserValue.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherUserValue.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills all views from the current field
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x20 alone is enough, since every
                // view mask tested in executeBindings (0x21, 0x22, 0x26, 0x28, 0x30) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-dirty bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A wrong value type throws ClassCastException, and a
        // null description or title throws NullPointerException when the Integer is unboxed for
        // the int setter.
        if (139 == variableId) {
            setValueForCurrentUser((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setDescription((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setExpandDescription((java.lang.Boolean) variable);
        }
        else if (140 == variableId) {
            setValueForOtherUser((java.lang.String) variable);
        }
        else if (127 == variableId) {
            setTitle((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValueForCurrentUser(@Nullable java.lang.String ValueForCurrentUser) {
        this.mValueForCurrentUser = ValueForCurrentUser;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // is certain to see this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setDescription(int Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setExpandDescription(@Nullable java.lang.Boolean ExpandDescription) {
        this.mExpandDescription = ExpandDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setValueForOtherUser(@Nullable java.lang.String ValueForOtherUser) {
        this.mValueForOtherUser = ValueForOtherUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * This layout watches no observable fields (its local field count is 0), so no field callback
     * ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter called during this pass
        // therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueForCurrentUser = mValueForCurrentUser;
        int description = mDescription;
        java.lang.Boolean expandDescription = mExpandDescription;
        java.lang.String valueForOtherUser = mValueForOtherUser;
        int title = mTitle;
        int descriptionViewVISIBLEDescriptionViewGONE = 0;
        boolean expandDescriptionInteger0 = false;
        boolean descriptionGtInteger0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpandDescription = false;
        boolean expandDescriptionInteger0DescriptionGtInteger0 = false;

        // Runs when the description id changed or everything is dirty. descriptionGtInteger0
        // records whether the id is positive, which decides the text fallback below.
        if ((dirtyFlags & 0x22L) != 0) {



                if (description > 0) {
                    descriptionGtInteger0 = true;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(descriptionGtInteger0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {



                // safeUnbox turns a null expand flag into false. A true result sets bit 0x80,
                // which makes the block below test the description id even when only the flag
                // changed.
                androidxDatabindingViewDataBindingSafeUnboxExpandDescription = androidx.databinding.ViewDataBinding.safeUnbox(expandDescription);
                if((dirtyFlags & 0x26L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxExpandDescription) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // Example: only setExpandDescription(true) was called, so dirtyFlags is 0x4. The block at
        // the top was skipped and descriptionGtInteger0 is still false; this block recomputes it
        // from the current id, say 5, which gives true.
        if ((dirtyFlags & 0x80L) != 0) {
                if (description > 0) {
                    expandDescriptionInteger0 = true;
                }

                if (expandDescriptionInteger0) {
                        descriptionGtInteger0 = true;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(descriptionGtInteger0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }


        // the description is shown only when expanded and a description resource is set
        if ((dirtyFlags & 0x26L) != 0) {

            // A false flag always yields GONE (8). A true flag yields VISIBLE (0) only when this
            // pass found the id positive in the block above.
            if (androidxDatabindingViewDataBindingSafeUnboxExpandDescription) {
                    if (expandDescriptionInteger0) {
                            expandDescriptionInteger0DescriptionGtInteger0 = true;
                    }
            }
            else {
                expandDescriptionInteger0DescriptionGtInteger0 = false;
            }
                if((dirtyFlags & 0x26L) != 0) {
                    if (expandDescriptionInteger0DescriptionGtInteger0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (expandDescriptionInteger0DescriptionGtInteger0) {
                        descriptionViewVISIBLEDescriptionViewGONE = 0;
                }
                else {
                        descriptionViewVISIBLEDescriptionViewGONE = 8;
                }
        }
        // without a description resource, fall back to the empty string
        if ((dirtyFlags & 0x22L) != 0) {
                if (!descriptionGtInteger0) {
                    // Only the local copy is replaced. mDescription and getDescription keep the
                    // original id, for example 0.
                    description = R.string.empty_string;
                }
        }
        // Example: setValueForOtherUser alone leaves 0x8. That matches only the 0x28 mask, so
        // otherUserValue is the only view written.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentUserValue, valueForCurrentUser);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // setText(int) resolves this as a string resource. By now it is either the positive id
            // that was set or R.string.empty_string.
            this.description.setText(description);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Tested against 0x26 rather than 0x22, because visibility depends on both the expand
            // flag and the description id.
            this.description.setVisibility(descriptionViewVISIBLEDescriptionViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserValue, valueForOtherUser);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title id reaches setText(int) unchecked whenever bit 0x10 or 0x20 is set.
            this.title.setText(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
