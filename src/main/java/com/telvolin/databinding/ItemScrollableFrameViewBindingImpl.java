/*
 * Concrete binding for item_scrollable_frame_view. A static table gives each view with an id a
 * slot in an 88-entry array, and the constructor fills that array through mapBindings. It then
 * passes the slots to the parent constructor, which stores them as typed fields. Slot 0 holds the
 * root HorizontalScrollView, which is kept privately. No binding variables or observed fields
 * exist, so the rebind cycle only manages mDirtyFlags. Construction and invalidateAll set the flag
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.telvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;

public class ItemScrollableFrameViewBindingImpl extends ItemScrollableFrameViewBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 87, with 0 left
        // for the root, which is why mapBindings is sized 88. Frames 1 to 9 each take eight
        // consecutive slots in a fixed order: label, pin view, throws, indicator, score, disabled,
        // active and click holder. So frame n's label sits at 2 + 8(n-1). For frame 3 that gives 2
        // + 16 = 18, which is third_frame_number, and its pin view follows at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.first_frame_number, 2);
        sViewsWithIds.put(R.id.pinView1, 3);
        sViewsWithIds.put(R.id.throws_first_frame, 4);
        sViewsWithIds.put(R.id.ball_indicator_1, 5);
        sViewsWithIds.put(R.id.score_text_1, 6);
        sViewsWithIds.put(R.id.view_disabled_frame1, 7);
        sViewsWithIds.put(R.id.view_active_frame1, 8);
        sViewsWithIds.put(R.id.frame1_click_holder, 9);
        sViewsWithIds.put(R.id.second_frame_number, 10);
        sViewsWithIds.put(R.id.pinView2, 11);
        sViewsWithIds.put(R.id.throws_second_frame, 12);
        sViewsWithIds.put(R.id.ball_indicator_2, 13);
        sViewsWithIds.put(R.id.score_text_2, 14);
        sViewsWithIds.put(R.id.view_disabled_frame2, 15);
        sViewsWithIds.put(R.id.view_active_frame2, 16);
        sViewsWithIds.put(R.id.frame2_click_holder, 17);
        sViewsWithIds.put(R.id.third_frame_number, 18);
        sViewsWithIds.put(R.id.pinView3, 19);
        sViewsWithIds.put(R.id.throws_third_frame, 20);
        sViewsWithIds.put(R.id.ball_indicator_3, 21);
        sViewsWithIds.put(R.id.score_text_3, 22);
        sViewsWithIds.put(R.id.view_disabled_frame3, 23);
        sViewsWithIds.put(R.id.view_active_frame3, 24);
        sViewsWithIds.put(R.id.frame3_click_holder, 25);
        sViewsWithIds.put(R.id.fourth_frame_number, 26);
        sViewsWithIds.put(R.id.pinView4, 27);
        sViewsWithIds.put(R.id.throws_fourth_frame, 28);
        sViewsWithIds.put(R.id.ball_indicator_4, 29);
        sViewsWithIds.put(R.id.score_text_4, 30);
        sViewsWithIds.put(R.id.view_disabled_frame4, 31);
        sViewsWithIds.put(R.id.view_active_frame4, 32);
        sViewsWithIds.put(R.id.frame4_click_holder, 33);
        sViewsWithIds.put(R.id.fifth_frame_number, 34);
        sViewsWithIds.put(R.id.pinView5, 35);
        sViewsWithIds.put(R.id.throws_fifth_frame, 36);
        sViewsWithIds.put(R.id.ball_indicator_5, 37);
        sViewsWithIds.put(R.id.score_text_5, 38);
        sViewsWithIds.put(R.id.view_disabled_frame5, 39);
        sViewsWithIds.put(R.id.view_active_frame5, 40);
        sViewsWithIds.put(R.id.frame5_click_holder, 41);
        sViewsWithIds.put(R.id.sixth_frame_number, 42);
        sViewsWithIds.put(R.id.pinView6, 43);
        sViewsWithIds.put(R.id.throws_sixth_frame, 44);
        sViewsWithIds.put(R.id.ball_indicator_6, 45);
        sViewsWithIds.put(R.id.score_text_6, 46);
        sViewsWithIds.put(R.id.view_disabled_frame6, 47);
        sViewsWithIds.put(R.id.view_active_frame6, 48);
        sViewsWithIds.put(R.id.frame6_click_holder, 49);
        sViewsWithIds.put(R.id.seventh_frame_number, 50);
        sViewsWithIds.put(R.id.pinView7, 51);
        sViewsWithIds.put(R.id.throws_seventh_frame, 52);
        sViewsWithIds.put(R.id.ball_indicator_7, 53);
        sViewsWithIds.put(R.id.score_text_7, 54);
        sViewsWithIds.put(R.id.view_disabled_frame7, 55);
        sViewsWithIds.put(R.id.view_active_frame7, 56);
        sViewsWithIds.put(R.id.frame7_click_holder, 57);
        sViewsWithIds.put(R.id.eighth_frame_number, 58);
        sViewsWithIds.put(R.id.pinView8, 59);
        sViewsWithIds.put(R.id.throws_eighth_frame, 60);
        sViewsWithIds.put(R.id.ball_indicator_8, 61);
        sViewsWithIds.put(R.id.score_text_8, 62);
        sViewsWithIds.put(R.id.view_disabled_frame8, 63);
        sViewsWithIds.put(R.id.view_active_frame8, 64);
        sViewsWithIds.put(R.id.frame8_click_holder, 65);
        sViewsWithIds.put(R.id.ninth_frame_number, 66);
        sViewsWithIds.put(R.id.pinView9, 67);
        sViewsWithIds.put(R.id.throws_ninth_frame, 68);
        sViewsWithIds.put(R.id.ball_indicator_9, 69);
        sViewsWithIds.put(R.id.score_text_9, 70);
        sViewsWithIds.put(R.id.view_disabled_frame9, 71);
        sViewsWithIds.put(R.id.view_active_frame9, 72);
        sViewsWithIds.put(R.id.frame9_click_holder, 73);
        // Frame 10 takes twelve slots, 74 to 85, instead of eight, because it has three pin views
        // (75 to 77) and three throws (78 to 80) before its indicator, score, disabled, active and
        // click views.
        sViewsWithIds.put(R.id.tenth_frame, 74);
        sViewsWithIds.put(R.id.pinView10, 75);
        sViewsWithIds.put(R.id.pinView11, 76);
        sViewsWithIds.put(R.id.pinView12, 77);
        sViewsWithIds.put(R.id.throws_tenth_frame, 78);
        sViewsWithIds.put(R.id.throws_eleventh_frame, 79);
        sViewsWithIds.put(R.id.throws_twelfth_frame, 80);
        sViewsWithIds.put(R.id.ball_indicator_10, 81);
        sViewsWithIds.put(R.id.score_text_10, 82);
        sViewsWithIds.put(R.id.view_disabled_frame10, 83);
        sViewsWithIds.put(R.id.view_active_frame10, 84);
        sViewsWithIds.put(R.id.frame10_click_holder, 85);
        // The last two slots hold the layout helpers: the guideline at 86 and the group at 87. A
        // new entry here also needs the array size passed to mapBindings raised, and the slot
        // passed to the parent constructor.
        sViewsWithIds.put(R.id.seventy_percent, 86);
        sViewsWithIds.put(R.id.pinViewsGroup, 87);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;

    /**
     * mapBindings walks the root once and returns an Object[] of length 88 holding each mapped
     * view at its slot, with the root at 0. The array is built inside the this(...) call because
     * it must exist before super(...) runs, and chaining through the private constructor lets it
     * be computed once and then indexed many times.
     */
    public ItemScrollableFrameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot for the parent's parameter in that parameter's position. The first
     * parameter, ballIndicator1, receives bindings[5] because ball_indicator_1 maps to 5; the
     * second, ballIndicator10, receives bindings[81]. A wrong index whose view has a matching type
     * would still compile.
     */
    private ItemScrollableFrameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[66]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[3]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[75]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[76]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[77]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[11]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[19]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[27]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[35]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[43]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[51]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[59]
            , (com.telvolin.widgets.frame.newer.sections.FramePinView) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[87]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[6]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[82]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[14]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[22]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[30]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[38]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[46]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[54]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[62]
            , (com.telvolin.widgets.frame.newer.sections.FrameTotalScore) bindings[70]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[18]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[60]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[79]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[36]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[4]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[28]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[68]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[12]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[52]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[44]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[78]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[20]
            , (com.telvolin.widgets.frame.newer.sections.FrameThrows) bindings[80]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[71]
            );
        // Slot 0 is the root HorizontalScrollView. It gets no public field and is reached through
        // getRoot().
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Drops the tag that the root view carried from the layout, now that mapBindings has
        // already read it.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind while the object is still being
        // constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags inside these methods holds the lock on this, so a
        // flag set here and a clear in executeBindings cannot interleave.
        synchronized(this) {
                // Overwrites rather than ORs in the flag. Bit 0x1 is the only one ever set, since
                // there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling does not happen while the
        // lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until executeBindings resets it, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing and reports true, because the layout
        // declares no variables to receive them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the dirty
        // flag. After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
