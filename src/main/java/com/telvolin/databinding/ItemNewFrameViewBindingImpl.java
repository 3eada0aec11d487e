/*
 * Binds the views of one layout to a base class by finding each view once, when the binding is
 * built, and passing the found views to the superclass constructor. A static table maps each view
 * id to a slot index. mapBindings walks the root view and fills a 112-slot array, and the private
 * constructor casts every slot to its widget type. Nothing is stored by setVariable and no fields
 * are observed. After construction the only live state is a dirty-flag long that invalidateAll
 * sets to 1 and executeBindings clears, without updating any view.
 */
package com.telvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvolin.R;

/**
 * Declares no view fields of its own; every view reference reaches the superclass through the
 * private constructor's arguments.
 */
public class ItemNewFrameViewBindingImpl extends ItemNewFrameViewBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once when the class loads and shared by every instance; later code only reads it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null rather than empty; it is handed to mapBindings unchanged.
        sIncludes = null;
        // Keys are view resource ids and values are slot indices into the bindings array. The
        // indices run from 1 to 111 with no gaps or repeats, and no entry uses slot 0. Every index
        // must stay below the 112 passed to mapBindings, or its view has no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Groups 1 to 9 each take ten consecutive slots starting at 10 × (n − 1) + 1, with the
        // roles in the same order. For group 3 that gives columnNumber3 at 21, pinView3 at 24 and
        // scoreText3 at 30.
        sViewsWithIds.put(R.id.columnNumber1, 1);
        sViewsWithIds.put(R.id.textNumber1, 2);
        sViewsWithIds.put(R.id.pinsContainer1, 3);
        sViewsWithIds.put(R.id.pinView1, 4);
        sViewsWithIds.put(R.id.pinViewImage1, 5);
        sViewsWithIds.put(R.id.scoreContainer1, 6);
        sViewsWithIds.put(R.id.scoresContainer1_value1, 7);
        sViewsWithIds.put(R.id.scoresContainer1_value2, 8);
        sViewsWithIds.put(R.id.totalScoreContainer1, 9);
        sViewsWithIds.put(R.id.scoreText1, 10);
        sViewsWithIds.put(R.id.columnNumber2, 11);
        sViewsWithIds.put(R.id.textNumber2, 12);
        sViewsWithIds.put(R.id.pinsContainer2, 13);
        sViewsWithIds.put(R.id.pinView2, 14);
        sViewsWithIds.put(R.id.pinViewImage2, 15);
        sViewsWithIds.put(R.id.scoreContainer2, 16);
        sViewsWithIds.put(R.id.scoresContainer2_value1, 17);
        sViewsWithIds.put(R.id.scoresContainer2_value2, 18);
        sViewsWithIds.put(R.id.totalScoreContainer2, 19);
        sViewsWithIds.put(R.id.scoreText2, 20);
        sViewsWithIds.put(R.id.columnNumber3, 21);
        sViewsWithIds.put(R.id.textNumber3, 22);
        sViewsWithIds.put(R.id.pinsContainer3, 23);
        sViewsWithIds.put(R.id.pinView3, 24);
        sViewsWithIds.put(R.id.pinViewImage3, 25);
        sViewsWithIds.put(R.id.scoreContainer3, 26);
        sViewsWithIds.put(R.id.scoresContainer3_value1, 27);
        sViewsWithIds.put(R.id.scoresContainer3_value2, 28);
        sViewsWithIds.put(R.id.totalScoreContainer3, 29);
        sViewsWithIds.put(R.id.scoreText3, 30);
        sViewsWithIds.put(R.id.columnNumber4, 31);
        sViewsWithIds.put(R.id.textNumber4, 32);
        sViewsWithIds.put(R.id.pinsContainer4, 33);
        sViewsWithIds.put(R.id.pinView4, 34);
        sViewsWithIds.put(R.id.pinViewImage4, 35);
        sViewsWithIds.put(R.id.scoreContainer4, 36);
        sViewsWithIds.put(R.id.scoresContainer4_value1, 37);
        sViewsWithIds.put(R.id.scoresContainer4_value2, 38);
        sViewsWithIds.put(R.id.totalScoreContainer4, 39);
        sViewsWithIds.put(R.id.scoreText4, 40);
        sViewsWithIds.put(R.id.columnNumber5, 41);
        sViewsWithIds.put(R.id.textNumber5, 42);
        sViewsWithIds.put(R.id.pinsContainer5, 43);
        sViewsWithIds.put(R.id.pinView5, 44);
        sViewsWithIds.put(R.id.pinViewImage5, 45);
        sViewsWithIds.put(R.id.scoreContainer5, 46);
        sViewsWithIds.put(R.id.scoresContainer5_value1, 47);
        sViewsWithIds.put(R.id.scoresContainer5_value2, 48);
        sViewsWithIds.put(R.id.totalScoreContainer5, 49);
        sViewsWithIds.put(R.id.scoreText5, 50);
        sViewsWithIds.put(R.id.columnNumber6, 51);
        sViewsWithIds.put(R.id.textNumber6, 52);
        sViewsWithIds.put(R.id.pinsContainer6, 53);
        sViewsWithIds.put(R.id.pinView6, 54);
        sViewsWithIds.put(R.id.pinViewImage6, 55);
        sViewsWithIds.put(R.id.scoreContainer6, 56);
        sViewsWithIds.put(R.id.scoresContainer6_value1, 57);
        sViewsWithIds.put(R.id.scoresContainer6_value2, 58);
        sViewsWithIds.put(R.id.totalScoreContainer6, 59);
        sViewsWithIds.put(R.id.scoreText6, 60);
        sViewsWithIds.put(R.id.columnNumber7, 61);
        sViewsWithIds.put(R.id.textNumber7, 62);
        sViewsWithIds.put(R.id.pinsContainer7, 63);
        sViewsWithIds.put(R.id.pinView7, 64);
        sViewsWithIds.put(R.id.pinViewImage7, 65);
        sViewsWithIds.put(R.id.scoreContainer7, 66);
        sViewsWithIds.put(R.id.scoresContainer7_value1, 67);
        sViewsWithIds.put(R.id.scoresContainer7_value2, 68);
        sViewsWithIds.put(R.id.totalScoreContainer7, 69);
        sViewsWithIds.put(R.id.scoreText7, 70);
        sViewsWithIds.put(R.id.columnNumber8, 71);
        sViewsWithIds.put(R.id.textNumber8, 72);
        sViewsWithIds.put(R.id.pinsContainer8, 73);
        sViewsWithIds.put(R.id.pinView8, 74);
        sViewsWithIds.put(R.id.pinViewImage8, 75);
        sViewsWithIds.put(R.id.scoreContainer8, 76);
        sViewsWithIds.put(R.id.scoresContainer8_value1, 77);
        sViewsWithIds.put(R.id.scoresContainer8_value2, 78);
        sViewsWithIds.put(R.id.totalScoreContainer8, 79);
        sViewsWithIds.put(R.id.scoreText8, 80);
        sViewsWithIds.put(R.id.columnNumber9, 81);
        sViewsWithIds.put(R.id.textNumber9, 82);
        sViewsWithIds.put(R.id.pinsContainer9, 83);
        sViewsWithIds.put(R.id.pinView9, 84);
        sViewsWithIds.put(R.id.pinViewImage9, 85);
        sViewsWithIds.put(R.id.scoreContainer9, 86);
        sViewsWithIds.put(R.id.scoresContainer9_value1, 87);
        sViewsWithIds.put(R.id.scoresContainer9_value2, 88);
        sViewsWithIds.put(R.id.totalScoreContainer9, 89);
        sViewsWithIds.put(R.id.scoreText9, 90);
        // Group 10 breaks the ten-slot pattern. Its column, number text, total score container and
        // score text take 91 to 94. The separator and tenthFrameContainer then take 95 and 96.
        sViewsWithIds.put(R.id.columnNumber10, 91);
        sViewsWithIds.put(R.id.textNumber10, 92);
        sViewsWithIds.put(R.id.totalScoreContainer10, 93);
        sViewsWithIds.put(R.id.scoreText10, 94);
        sViewsWithIds.put(R.id.auxiliarySeparator, 95);
        sViewsWithIds.put(R.id.tenthFrameContainer, 96);
        // From here, groups 10, 11 and 12 each take five slots, starting at 97, 102 and 107: pins
        // container, pin view, pin image, score container and one value text. They have no second
        // value text and no total score container in this run.
        sViewsWithIds.put(R.id.pinsContainer10, 97);
        sViewsWithIds.put(R.id.pinView10, 98);
        sViewsWithIds.put(R.id.pinViewImage10, 99);
        sViewsWithIds.put(R.id.scoreContainer10, 100);
        sViewsWithIds.put(R.id.scoresContainer10_value1, 101);
        sViewsWithIds.put(R.id.pinsContainer11, 102);
        sViewsWithIds.put(R.id.pinView11, 103);
        sViewsWithIds.put(R.id.pinViewImage11, 104);
        sViewsWithIds.put(R.id.scoreContainer11, 105);
        sViewsWithIds.put(R.id.scoresContainer11_value1, 106);
        sViewsWithIds.put(R.id.pinsContainer12, 107);
        sViewsWithIds.put(R.id.pinView12, 108);
        sViewsWithIds.put(R.id.pinViewImage12, 109);
        sViewsWithIds.put(R.id.scoreContainer12, 110);
        sViewsWithIds.put(R.id.scoresContainer12_value1, 111);
    }

    /**
     * mapBindings scans root and returns 112 slots laid out by the table, and the private
     * constructor unpacks them. Slot 0 is absent from the table, yet the constructor reads it as a
     * ConstraintLayout, so mapBindings fills it without an entry. The count 112 must stay above
     * the largest index, 111.
     */
    public ItemNewFrameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 112, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parameter type at the same position in the superclass constructor,
     * and those positions do not follow slot order. The PinView arguments, for example, read slots
     * 4, 98, 103 and 108, then 14, 24 and so on. A slot that mapBindings left unfilled arrives
     * here as null.
     */
    private ItemNewFrameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, so the base class tracks none and
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[95]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[4]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[98]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[103]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[108]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[14]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[24]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[34]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[44]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[54]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[64]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[74]
            , (com.telvolin.widgets.frame.newer.PinView) bindings[84]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.FrameLayout) bindings[105]
            , (android.widget.FrameLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[82]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.FrameLayout) bindings[89]
            );
        // mapBindings has already used this view's tag to place it in its slot, so the tag is
        // cleared here.
        this.mainContainer.setTag(null);
        // Links the root view to this binding, so a later lookup from that view finds this
        // instance instead of binding again.
        setRootTag(root);
        // Runs last, so every superclass field is already set before a rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks the base class to schedule a rebind, which
     * ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Because the constructor calls this method, the field's
                // all-ones starting value is replaced by 1 before any binding pass reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings. The flag is read under the
     * same lock its writers take, so a concurrent invalidateAll is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes no variables: the id and value are ignored, and true is returned for any input, null
     * included.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields no change can be reported, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. No view is written, so each view keeps whatever the layout or
     * other code set on it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
