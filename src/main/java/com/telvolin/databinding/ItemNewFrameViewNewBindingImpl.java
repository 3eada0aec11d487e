/*
 * Binds a fixed layout of a row of frame cells to typed view fields, with no data variables of its
 * own. Construction resolves every id-bearing view into one array through mapBindings, casts each
 * slot to the view type the parent expects, then clears the root container's tag and registers the
 * binding on the root. The dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the object lock. Because there are no variables, a rebind pass only clears
 * that flag and never touches a view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

public class ItemNewFrameViewNewBindingImpl extends ItemNewFrameViewNewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and treats no view as
     * an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view,
     * so the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 45 run in groups of five for frames one to nine: number text, speed chart,
        // pin view, throws view and score text. Frame n therefore starts at slot 5n minus 4; for
        // example, frame three starts at 11. From slot 46 the tenth frame breaks this pattern,
        // with three speed charts, three pin views and three throws views but a single score text
        // at slot 56.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_frame_number, 1);
        sViewsWithIds.put(R.id.speed_chart_frame_1, 2);
        sViewsWithIds.put(R.id.pinView1, 3);
        sViewsWithIds.put(R.id.throws_first_frame, 4);
        sViewsWithIds.put(R.id.score_text_1, 5);
        sViewsWithIds.put(R.id.second_frame_number, 6);
        sViewsWithIds.put(R.id.speed_chart_frame_2, 7);
        sViewsWithIds.put(R.id.pinView2, 8);
        sViewsWithIds.put(R.id.throws_second_frame, 9);
        sViewsWithIds.put(R.id.score_text_2, 10);
        sViewsWithIds.put(R.id.third_frame_number, 11);
        sViewsWithIds.put(R.id.speed_chart_frame_3, 12);
        sViewsWithIds.put(R.id.pinView3, 13);
        sViewsWithIds.put(R.id.throws_third_frame, 14);
        sViewsWithIds.put(R.id.score_text_3, 15);
        sViewsWithIds.put(R.id.fourth_frame_number, 16);
        sViewsWithIds.put(R.id.speed_chart_frame_4, 17);
        sViewsWithIds.put(R.id.pinView4, 18);
        sViewsWithIds.put(R.id.throws_fourth_frame, 19);
        sViewsWithIds.put(R.id.score_text_4, 20);
        sViewsWithIds.put(R.id.fifth_frame_number, 21);
        sViewsWithIds.put(R.id.speed_chart_frame_5, 22);
        sViewsWithIds.put(R.id.pinView5, 23);
        sViewsWithIds.put(R.id.throws_fifth_frame, 24);
        sViewsWithIds.put(R.id.score_text_5, 25);
        sViewsWithIds.put(R.id.sixth_frame_number, 26);
        sViewsWithIds.put(R.id.speed_chart_frame_6, 27);
        sViewsWithIds.put(R.id.pinView6, 28);
        sViewsWithIds.put(R.id.throws_sixth_frame, 29);
        sViewsWithIds.put(R.id.score_text_6, 30);
        sViewsWithIds.put(R.id.seventh_frame_number, 31);
        sViewsWithIds.put(R.id.speed_chart_frame_7, 32);
        sViewsWithIds.put(R.id.pinView7, 33);
        sViewsWithIds.put(R.id.throws_seventh_frame, 34);
        sViewsWithIds.put(R.id.score_text_7, 35);
        sViewsWithIds.put(R.id.eighth_frame_number, 36);
        sViewsWithIds.put(R.id.speed_chart_frame_8, 37);
        sViewsWithIds.put(R.id.pinView8, 38);
        sViewsWithIds.put(R.id.throws_eighth_frame, 39);
        sViewsWithIds.put(R.id.score_text_8, 40);
        sViewsWithIds.put(R.id.ninth_frame_number, 41);
        sViewsWithIds.put(R.id.speed_chart_frame_9, 42);
        sViewsWithIds.put(R.id.pinView9, 43);
        sViewsWithIds.put(R.id.throws_ninth_frame, 44);
        sViewsWithIds.put(R.id.score_text_9, 45);
        sViewsWithIds.put(R.id.tenth_frame, 46);
        sViewsWithIds.put(R.id.speed_chart_frame_10, 47);
        sViewsWithIds.put(R.id.speed_chart_frame_11, 48);
        sViewsWithIds.put(R.id.speed_chart_frame_12, 49);
        sViewsWithIds.put(R.id.pinView10, 50);
        sViewsWithIds.put(R.id.pinView11, 51);
        sViewsWithIds.put(R.id.pinView12, 52);
        sViewsWithIds.put(R.id.throws_tenth_frame, 53);
        sViewsWithIds.put(R.id.throws_eleventh_frame, 54);
        sViewsWithIds.put(R.id.throws_twelfth_frame, 55);
        sViewsWithIds.put(R.id.score_text_10, 56);
        // The last three slots hold layout helpers rather than per-frame content: a guideline and
        // two constraint groups, one over the speed charts and one over the pin views.
        sViewsWithIds.put(R.id.seventy_percent, 57);
        sViewsWithIds.put(R.id.speedsViewGroup, 58);
        sViewsWithIds.put(R.id.pinViewsGroup, 59);
    }

    /**
     * Public entry used when the layout is inflated or bound to an existing view; it resolves the
     * views first and then delegates to the private constructor.
     */
    public ItemNewFrameViewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 60 is one more than the highest slot, 59, so the array covers the root at 0
        // plus every mapped id; a smaller count would leave the later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved array; each cast must agree with the view class declared in the layout
     * for that id, or construction fails with a ClassCastException.
     */
    private ItemNewFrameViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding watches. The views are matched
        // to the parent constructor by position rather than slot order, which is why the indexes
        // jump; for example, slot 36, the eighth frame's number text, comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[3]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[50]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[51]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[52]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[8]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[13]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[18]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[23]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[28]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[33]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[38]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[59]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[5]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[56]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[10]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[15]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[20]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[25]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[30]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[35]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[40]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (android.widget.TextView) bindings[26]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[2]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[47]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[48]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[49]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[7]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[12]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[17]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[22]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[27]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[32]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[37]
            , (com.telvolin.widgets.frame.old.SpeedGradientView) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[39]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[54]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[24]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[4]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[19]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[44]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[9]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[34]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[29]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[53]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[14]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[55]
            );
        // Clears the tag on the root container once it has been located, so the tag no longer
        // holds binding markup.
        this.mainContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The dirty field is declared with every bit set, so the binding counts as pending from
        // creation; this call narrows it to the single invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
