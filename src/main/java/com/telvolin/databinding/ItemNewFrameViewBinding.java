/*
 * Gives code typed, final access to the identified views of the item_new_frame_view layout, plus
 * static factories that inflate or bind that layout. The fields form indexed families. Ten columns
 * each have a number text, a score text and a total-score container. Twelve pin views each have a
 * pin image, a pin container and a score container. Score value texts come in two per index for 1
 * to 9 and one per index for 10 to 12. A concrete subclass calls the protected constructor with
 * every view already resolved, and the inflate and bind methods reach that subclass through the
 * data binding library by layout id.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.frame.newer.PinView;

/**
 * Abstract, so every instance is a subclass object that implements ViewDataBinding's binding
 * methods; this type fixes only the set of public view fields.
 */
public abstract class ItemNewFrameViewBinding extends ViewDataBinding {
    /**
     * A single separator outside the numbered families, typed as plain View, so only View methods
     * are available without a cast.
     */
    public final View auxiliarySeparator;
    /**
     * Ten column containers numbered 1 to 10, with no eleventh or twelfth unlike the pin families;
     * names are declared in text order, so 10 comes right after 1.
     */
    public final LinearLayout columnNumber1;
    public final LinearLayout columnNumber10;
    public final LinearLayout columnNumber2;
    public final LinearLayout columnNumber3;
    public final LinearLayout columnNumber4;
    public final LinearLayout columnNumber5;
    public final LinearLayout columnNumber6;
    public final LinearLayout columnNumber7;
    public final LinearLayout columnNumber8;
    public final LinearLayout columnNumber9;
    /**
     * Typed as ConstraintLayout, like tenthFrameContainer, so constraint-specific calls need no
     * cast.
     */
    public final ConstraintLayout mainContainer;
    /**
     * Twelve PinView instances indexed 1 to 12; PinView is the project's own widget from
     * com.telvolin.widgets.frame.newer.
     */
    public final PinView pinView1;
    public final PinView pinView10;
    public final PinView pinView11;
    public final PinView pinView12;
    public final PinView pinView2;
    public final PinView pinView3;
    public final PinView pinView4;
    public final PinView pinView5;
    public final PinView pinView6;
    public final PinView pinView7;
    public final PinView pinView8;
    public final PinView pinView9;
    /**
     * Image views that share the 1 to 12 index range of the pin views.
     */
    public final ImageView pinViewImage1;
    public final ImageView pinViewImage10;
    public final ImageView pinViewImage11;
    public final ImageView pinViewImage12;
    public final ImageView pinViewImage2;
    public final ImageView pinViewImage3;
    public final ImageView pinViewImage4;
    public final ImageView pinViewImage5;
    public final ImageView pinViewImage6;
    public final ImageView pinViewImage7;
    public final ImageView pinViewImage8;
    public final ImageView pinViewImage9;
    /**
     * Twelve LinearLayout containers over the same 1 to 12 range.
     */
    public final LinearLayout pinsContainer1;
    public final LinearLayout pinsContainer10;
    public final LinearLayout pinsContainer11;
    public final LinearLayout pinsContainer12;
    public final LinearLayout pinsContainer2;
    public final LinearLayout pinsContainer3;
    public final LinearLayout pinsContainer4;
    public final LinearLayout pinsContainer5;
    public final LinearLayout pinsContainer6;
    public final LinearLayout pinsContainer7;
    public final LinearLayout pinsContainer8;
    public final LinearLayout pinsContainer9;
    /**
     * Indices 1 to 9 are LinearLayouts while 10 to 12 are FrameLayouts, so a loop over all twelve
     * must handle them as their common ViewGroup type.
     */
    public final LinearLayout scoreContainer1;
    /**
     * From here through index 12 this family is typed FrameLayout.
     */
    public final FrameLayout scoreContainer10;
    public final FrameLayout scoreContainer11;
    public final FrameLayout scoreContainer12;
    public final LinearLayout scoreContainer2;
    public final LinearLayout scoreContainer3;
    public final LinearLayout scoreContainer4;
    public final LinearLayout scoreContainer5;
    public final LinearLayout scoreContainer6;
    public final LinearLayout scoreContainer7;
    public final LinearLayout scoreContainer8;
    public final LinearLayout scoreContainer9;
    /**
     * Ten score texts indexed 1 to 10, which follows the column count rather than the twelve pin
     * indices.
     */
    public final TextView scoreText1;
    public final TextView scoreText10;
    public final TextView scoreText2;
    public final TextView scoreText3;
    public final TextView scoreText4;
    public final TextView scoreText5;
    public final TextView scoreText6;
    public final TextView scoreText7;
    public final TextView scoreText8;
    public final TextView scoreText9;
    /**
     * Text-sort order puts scoresContainer10Value1, 11 and 12 ahead of scoresContainer1Value1,
     * because the character 0, 1 or 2 after "scoresContainer1" sorts before V.
     */
    public final TextView scoresContainer10Value1;
    public final TextView scoresContainer11Value1;
    public final TextView scoresContainer12Value1;
    /**
     * Indices 1 to 9 each carry Value1 and Value2, and indices 10 to 12 carry only Value1, for 21
     * value texts in all.
     */
    public final TextView scoresContainer1Value1;
    public final TextView scoresContainer1Value2;
    public final TextView scoresContainer2Value1;
    public final TextView scoresContainer2Value2;
    public final TextView scoresContainer3Value1;
    public final TextView scoresContainer3Value2;
    public final TextView scoresContainer4Value1;
    public final TextView scoresContainer4Value2;
    public final TextView scoresContainer5Value1;
    public final TextView scoresContainer5Value2;
    public final TextView scoresContainer6Value1;
    public final TextView scoresContainer6Value2;
    public final TextView scoresContainer7Value1;
    public final TextView scoresContainer7Value2;
    public final TextView scoresContainer8Value1;
    public final TextView scoresContainer8Value2;
    public final TextView scoresContainer9Value1;
    public final TextView scoresContainer9Value2;
    /**
     * A ConstraintLayout container that belongs to none of the numbered families.
     */
    public final ConstraintLayout tenthFrameContainer;
    /**
     * Ten number texts over the same 1 to 10 range as the columns.
     */
    public final TextView textNumber1;
    public final TextView textNumber10;
    public final TextView textNumber2;
    public final TextView textNumber3;
    public final TextView textNumber4;
    public final TextView textNumber5;
    public final TextView textNumber6;
    public final TextView textNumber7;
    public final TextView textNumber8;
    public final TextView textNumber9;
    /**
     * Ten FrameLayout containers indexed 1 to 10; unlike scoreContainer, every member of this
     * family has the same type.
     */
    public final FrameLayout totalScoreContainer1;
    public final FrameLayout totalScoreContainer10;
    public final FrameLayout totalScoreContainer2;
    public final FrameLayout totalScoreContainer3;
    public final FrameLayout totalScoreContainer4;
    public final FrameLayout totalScoreContainer5;
    public final FrameLayout totalScoreContainer6;
    public final FrameLayout totalScoreContainer7;
    public final FrameLayout totalScoreContainer8;
    public final FrameLayout totalScoreContainer9;

    /**
     * Parameters follow the field declaration order exactly, with names sorted as text (pinView1,
     * pinView10, pinView11, pinView12, pinView2 and so on), so a subclass passing views
     * positionally must use this order. Swapping two parameters of the same type still compiles
     * but stores the wrong view in a field. _localFieldCount is forwarded to ViewDataBinding as
     * the number of observed fields.
     */
    protected ItemNewFrameViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View auxiliarySeparator, LinearLayout columnNumber1, LinearLayout columnNumber10, LinearLayout columnNumber2, LinearLayout columnNumber3, LinearLayout columnNumber4, LinearLayout columnNumber5, LinearLayout columnNumber6, LinearLayout columnNumber7, LinearLayout columnNumber8, LinearLayout columnNumber9, ConstraintLayout mainContainer, PinView pinView1, PinView pinView10, PinView pinView11, PinView pinView12, PinView pinView2, PinView pinView3, PinView pinView4, PinView pinView5, PinView pinView6, PinView pinView7, PinView pinView8, PinView pinView9, ImageView pinViewImage1, ImageView pinViewImage10, ImageView pinViewImage11, ImageView pinViewImage12, ImageView pinViewImage2, ImageView pinViewImage3, ImageView pinViewImage4, ImageView pinViewImage5, ImageView pinViewImage6, ImageView pinViewImage7, ImageView pinViewImage8, ImageView pinViewImage9, LinearLayout pinsContainer1, LinearLayout pinsContainer10, LinearLayout pinsContainer11, LinearLayout pinsContainer12, LinearLayout pinsContainer2, LinearLayout pinsContainer3, LinearLayout pinsContainer4, LinearLayout pinsContainer5, LinearLayout pinsContainer6, LinearLayout pinsContainer7, LinearLayout pinsContainer8, LinearLayout pinsContainer9, LinearLayout scoreContainer1, FrameLayout scoreContainer10, FrameLayout scoreContainer11, FrameLayout scoreContainer12, LinearLayout scoreContainer2, LinearLayout scoreContainer3, LinearLayout scoreContainer4, LinearLayout scoreContainer5, LinearLayout scoreContainer6, LinearLayout scoreContainer7, LinearLayout scoreContainer8, LinearLayout scoreContainer9, TextView scoreText1, TextView scoreText10, TextView scoreText2, TextView scoreText3, TextView scoreText4, TextView scoreText5, TextView scoreText6, TextView scoreText7, TextView scoreText8, TextView scoreText9, TextView scoresContainer10Value1, TextView scoresContainer11Value1, TextView scoresContainer12Value1, TextView scoresContainer1Value1, TextView scoresContainer1Value2, TextView scoresContainer2Value1, TextView scoresContainer2Value2, TextView scoresContainer3Value1, TextView scoresContainer3Value2, TextView scoresContainer4Value1, TextView scoresContainer4Value2, TextView scoresContainer5Value1, TextView scoresContainer5Value2, TextView scoresContainer6Value1, TextView scoresContainer6Value2, TextView scoresContainer7Value1, TextView scoresContainer7Value2, TextView scoresContainer8Value1, TextView scoresContainer8Value2, TextView scoresContainer9Value1, TextView scoresContainer9Value2, ConstraintLayout tenthFrameContainer, TextView textNumber1, TextView textNumber10, TextView textNumber2, TextView textNumber3, TextView textNumber4, TextView textNumber5, TextView textNumber6, TextView textNumber7, TextView textNumber8, TextView textNumber9, FrameLayout totalScoreContainer1, FrameLayout totalScoreContainer10, FrameLayout totalScoreContainer2, FrameLayout totalScoreContainer3, FrameLayout totalScoreContainer4, FrameLayout totalScoreContainer5, FrameLayout totalScoreContainer6, FrameLayout totalScoreContainer7, FrameLayout totalScoreContainer8, FrameLayout totalScoreContainer9) {
        // Java requires this call first; after it each argument is stored once in a final field,
        // so the references stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.auxiliarySeparator = auxiliarySeparator;
        this.columnNumber1 = columnNumber1;
        this.columnNumber10 = columnNumber10;
        this.columnNumber2 = columnNumber2;
        this.columnNumber3 = columnNumber3;
        this.columnNumber4 = columnNumber4;
        this.columnNumber5 = columnNumber5;
        this.columnNumber6 = columnNumber6;
        this.columnNumber7 = columnNumber7;
        this.columnNumber8 = columnNumber8;
        this.columnNumber9 = columnNumber9;
        this.mainContainer = mainContainer;
        this.pinView1 = pinView1;
        this.pinView10 = pinView10;
        this.pinView11 = pinView11;
        this.pinView12 = pinView12;
        this.pinView2 = pinView2;
        this.pinView3 = pinView3;
        this.pinView4 = pinView4;
        this.pinView5 = pinView5;
        this.pinView6 = pinView6;
        this.pinView7 = pinView7;
        this.pinView8 = pinView8;
        this.pinView9 = pinView9;
        this.pinViewImage1 = pinViewImage1;
        this.pinViewImage10 = pinViewImage10;
        this.pinViewImage11 = pinViewImage11;
        this.pinViewImage12 = pinViewImage12;
        this.pinViewImage2 = pinViewImage2;
        this.pinViewImage3 = pinViewImage3;
        this.pinViewImage4 = pinViewImage4;
        this.pinViewImage5 = pinViewImage5;
        this.pinViewImage6 = pinViewImage6;
        this.pinViewImage7 = pinViewImage7;
        this.pinViewImage8 = pinViewImage8;
        this.pinViewImage9 = pinViewImage9;
        this.pinsContainer1 = pinsContainer1;
        this.pinsContainer10 = pinsContainer10;
        this.pinsContainer11 = pinsContainer11;
        this.pinsContainer12 = pinsContainer12;
        this.pinsContainer2 = pinsContainer2;
        this.pinsContainer3 = pinsContainer3;
        this.pinsContainer4 = pinsContainer4;
        this.pinsContainer5 = pinsContainer5;
        this.pinsContainer6 = pinsContainer6;
        this.pinsContainer7 = pinsContainer7;
        this.pinsContainer8 = pinsContainer8;
        this.pinsContainer9 = pinsContainer9;
        this.scoreContainer1 = scoreContainer1;
        this.scoreContainer10 = scoreContainer10;
        this.scoreContainer11 = scoreContainer11;
        this.scoreContainer12 = scoreContainer12;
        this.scoreContainer2 = scoreContainer2;
        this.scoreContainer3 = scoreContainer3;
        this.scoreContainer4 = scoreContainer4;
        this.scoreContainer5 = scoreContainer5;
        this.scoreContainer6 = scoreContainer6;
        this.scoreContainer7 = scoreContainer7;
        this.scoreContainer8 = scoreContainer8;
        this.scoreContainer9 = scoreContainer9;
        this.scoreText1 = scoreText1;
        this.scoreText10 = scoreText10;
        this.scoreText2 = scoreText2;
        this.scoreText3 = scoreText3;
        this.scoreText4 = scoreText4;
        this.scoreText5 = scoreText5;
        this.scoreText6 = scoreText6;
        this.scoreText7 = scoreText7;
        this.scoreText8 = scoreText8;
        this.scoreText9 = scoreText9;
        this.scoresContainer10Value1 = scoresContainer10Value1;
        this.scoresContainer11Value1 = scoresContainer11Value1;
        this.scoresContainer12Value1 = scoresContainer12Value1;
        this.scoresContainer1Value1 = scoresContainer1Value1;
        this.scoresContainer1Value2 = scoresContainer1Value2;
        this.scoresContainer2Value1 = scoresContainer2Value1;
        this.scoresContainer2Value2 = scoresContainer2Value2;
        this.scoresContainer3Value1 = scoresContainer3Value1;
        this.scoresContainer3Value2 = scoresContainer3Value2;
        this.scoresContainer4Value1 = scoresContainer4Value1;
        this.scoresContainer4Value2 = scoresContainer4Value2;
        this.scoresContainer5Value1 = scoresContainer5Value1;
        this.scoresContainer5Value2 = scoresContainer5Value2;
        this.scoresContainer6Value1 = scoresContainer6Value1;
        this.scoresContainer6Value2 = scoresContainer6Value2;
        this.scoresContainer7Value1 = scoresContainer7Value1;
        this.scoresContainer7Value2 = scoresContainer7Value2;
        this.scoresContainer8Value1 = scoresContainer8Value1;
        this.scoresContainer8Value2 = scoresContainer8Value2;
        this.scoresContainer9Value1 = scoresContainer9Value1;
        this.scoresContainer9Value2 = scoresContainer9Value2;
        this.tenthFrameContainer = tenthFrameContainer;
        this.textNumber1 = textNumber1;
        this.textNumber10 = textNumber10;
        this.textNumber2 = textNumber2;
        this.textNumber3 = textNumber3;
        this.textNumber4 = textNumber4;
        this.textNumber5 = textNumber5;
        this.textNumber6 = textNumber6;
        this.textNumber7 = textNumber7;
        this.textNumber8 = textNumber8;
        this.textNumber9 = textNumber9;
        this.totalScoreContainer1 = totalScoreContainer1;
        this.totalScoreContainer10 = totalScoreContainer10;
        this.totalScoreContainer2 = totalScoreContainer2;
        this.totalScoreContainer3 = totalScoreContainer3;
        this.totalScoreContainer4 = totalScoreContainer4;
        this.totalScoreContainer5 = totalScoreContainer5;
        this.totalScoreContainer6 = totalScoreContainer6;
        this.totalScoreContainer7 = totalScoreContainer7;
        this.totalScoreContainer8 = totalScoreContainer8;
        this.totalScoreContainer9 = totalScoreContainer9;
    }

    /**
     * Inflates item_new_frame_view with the default binding component; viewGroup supplies layout
     * parameters and, when attachToRoot is true, receives the inflated root as a child.
     */
    public static ItemNewFrameViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object and passed through untouched; the non-deprecated overloads
     * supply DataBindingUtil.getDefaultComponent() for it.
     */
    @Deprecated
    public static ItemNewFrameViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast succeeds only if the layout id resolves to a subclass of this type; otherwise a
        // ClassCastException is thrown.
        return (ItemNewFrameViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_new_frame_view, viewGroup, attachToRoot, component);
    }

    /**
     * Parentless inflation: no parent provides layout parameters and nothing is attached.
     */
    public static ItemNewFrameViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewFrameViewBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and a false attachToRoot are fixed here, so the caller must add the
        // returned root to a view tree itself.
        return (ItemNewFrameViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_new_frame_view, null, false, component);
    }

    /**
     * Binds a view already inflated from item_new_frame_view, using the default component.
     */
    public static ItemNewFrameViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewFrameViewBinding bind(View view, Object component) {
        // Dispatches on the layout id through ViewDataBinding's static bind, then narrows the
        // result to this type.
        return (ItemNewFrameViewBinding) bind(component, view, R.layout.item_new_frame_view);
    }
}
