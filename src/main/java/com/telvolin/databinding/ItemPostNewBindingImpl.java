/*
 * Concrete binding for item_post_new that maps the layout into 13 view slots, wires the two
 * included layouts as child bindings and forwards model and formatter to the top user-information
 * section. Setters record a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock, pushes only the changed values to
 * topCommonSection, and then runs the pending bindings of both child sections. Changes reported by
 * either child set their own bit, and invalidation and the lifecycle owner are passed down to both
 * children.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemPostNewBindingImpl extends ItemPostNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count given to mapBindings; the two includes are declared under the
        // root, slot 0, and land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_user_information", "section_common_post_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.layout_post_user_information,
                R.layout.section_common_post_bottom});
        // Maps view ids to slots in the bindings array; slot 1 is a plain view that the
        // constructor wraps with ManualGameIndicatorBinding.bind, not an included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manual_tag, 1);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.scoresSection, 5);
        sViewsWithIds.put(R.id.competitionType, 6);
        sViewsWithIds.put(R.id.scores, 7);
        sViewsWithIds.put(R.id.totalScore, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.postImage, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 slots that the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: field 0 is bottomSection and field 1 is topCommonSection,
        // matching the cases in onFieldChange; the manual tag is wrapped only when its view was
        // found in slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.telvolin.databinding.SectionCommonPostBottomBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , bindings[1] != null ? com.telvolin.databinding.ManualGameIndicatorBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[11]
            , (com.telvolin.widgets.layout.AdapterFlexboxLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.legacy.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.telvolin.databinding.LayoutPostUserInformationBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children so that a rebind requested by either one is
        // routed through this binding.
        setContainedBinding(this.bottomSection);
        setContainedBinding(this.topCommonSection);
        setRootTag(root);
        // Puts the full-refresh bit in place so the first executeBindings sends the initial,
        // possibly null, model and formatter to topCommonSection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it overlaps both masks 0x18 and 0x14 in
                // executeBindings, so after invalidation formatter and model are both sent again.
                // The children keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        topCommonSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either child still has changes that have not been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topCommonSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setModel((com.telvolin.view.feed.new_.vmodel.repository.model.PostItem) variable);
        }
        else if (38 == variableId) {
            setFormatter((com.telvolin.helper.FeedsHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telvolin.view.feed.new_.vmodel.repository.model.PostItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 selects the model branch of executeBindings; notifyPropertyChanged(84) tells
            // observers of this binding that the model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setFormatter(@Nullable com.telvolin.helper.FeedsHelper Formatter) {
        this.mFormatter = Formatter;
        synchronized(this) {
            // Bit 0x8 selects the formatter branch; notifyPropertyChanged(38) reports the change.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner so that any LiveData they observe follows the same
        // lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        topCommonSection.setLifecycleOwner(lifecycleOwner);
        bottomSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings; any other id is ignored and reported
        // as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSection((com.telvolin.databinding.SectionCommonPostBottomBinding) object, fieldId);
            case 1 :
                return onChangeTopCommonSection((com.telvolin.databinding.LayoutPostUserInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSection(SectionCommonPostBottomBinding BottomSection, int fieldId) {
        // Only fieldId 0, the catch-all property id, marks this section dirty; a change to a
        // single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopCommonSection(LayoutPostUserInformationBinding TopCommonSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits that the next pass picks up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvolin.view.feed.new_.vmodel.repository.model.PostItem model = mModel;
        com.telvolin.helper.FeedsHelper formatter = mFormatter;
        // 0x18 is formatter (0x8) or full refresh (0x10). For example, after only setFormatter,
        // dirtyFlags is 0x8: the formatter is sent, but the model test against 0x14 fails, so the
        // model is not sent.
        if ((dirtyFlags & 0x18L) != 0) {
            this.topCommonSection.setFormatter(formatter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.topCommonSection.setModel(model);
        }
        // The children run their own pending bindings last, after they have received the new
        // values.
        executeBindingsOn(topCommonSection);
        executeBindingsOn(bottomSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSection
        flag 1 (0x2L): topCommonSection
        flag 2 (0x4L): model
        flag 3 (0x8L): formatter
        flag 4 (0x10L): null
    flag mapping end*/
}
