/*
 * Gives typed access to every view of the item_frame_view layout, so callers never look up ids
 * themselves. An instance comes only from bind, either directly or through one of the two inflate
 * overloads. inflate builds the view tree from R.layout.item_frame_view, adds it to a parent if
 * asked, and hands the root to bind. bind looks up each required id under that root in a fixed
 * order and passes the results to the private constructor, which stores them in final fields. If
 * any lookup returns null, no instance is made and a NullPointerException naming the first missing
 * id is thrown. getRoot then returns the LinearLayout at the top of the tree.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvolin.R;
import com.telvolin.widgets.frame.old.PinView;
import com.telvolin.widgets.frame.old.SpeedGradientView;

/**
 * All state is fixed at construction: every reference is final and set once from bind's results.
 * The binding never re-reads the tree, so later changes such as removing or replacing a child are
 * not reflected in these fields. Each field is an ordinary strong reference, so an instance keeps
 * the whole bound view tree reachable for as long as the instance itself is referenced.
 */
public final class ItemFrameViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact object. bind gets it
   * by casting the View it was given to LinearLayout. A root of any other class therefore ends
   * bind with a ClassCastException, and that only happens after every child lookup has already
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The columnNumber group runs from 1 to 10, with no 11 or 12, while the pinView, pinViewImage,
   * pinsContainer, pointsContainer, sparesContainer, speed, strikeContainer and throwContainer
   * groups run to 12. Like every field here, it holds the view that bind found under the root by
   * the matching R.id. The field name is that id unchanged, because the id has no underscore.
   */
  @NonNull
  public final LinearLayout columnNumber1;

  /**
   * This comes right after columnNumber1 rather than after columnNumber9 because the members
   * follow string order of their names, where "10" sorts before "2". The constructor parameters
   * and the lookups in bind use the same order, so the order says nothing about where a view sits
   * on screen.
   */
  @NonNull
  public final LinearLayout columnNumber10;

  @NonNull
  public final LinearLayout columnNumber2;

  @NonNull
  public final LinearLayout columnNumber3;

  @NonNull
  public final LinearLayout columnNumber4;

  @NonNull
  public final LinearLayout columnNumber5;

  @NonNull
  public final LinearLayout columnNumber6;

  @NonNull
  public final LinearLayout columnNumber7;

  @NonNull
  public final LinearLayout columnNumber8;

  @NonNull
  public final LinearLayout columnNumber9;

  /**
   * Not numbered. It is one of five LinearLayout row containers, together with pinsRowContainer,
   * scoresRowContainer, speedRowContainer and throwsRowContainer, and each is bound exactly once.
   */
  @NonNull
  public final LinearLayout columnNumberRowContainer;

  /**
   * Looked up and held like the others. Nothing in this class shows, hides or fills it, so its
   * state is whatever the inflated layout declares until code holding the binding changes it.
   */
  @NonNull
  public final LinearLayout expandContainer;

  /**
   * PinView comes from com.telvolin.widgets.frame.old. This class only stores the reference and
   * calls no PinView method, so any setup of these views is left to the code that holds the
   * binding.
   */
  @NonNull
  public final PinView pinView1;

  @NonNull
  public final PinView pinView10;

  /**
   * pinView11 and pinView12 have no columnNumber, scoreContainer, scoreText or textNumber of the
   * same index, because those groups stop at 10. Code that walks several groups with one shared
   * index has no field to reach in those groups for 11 and 12.
   */
  @NonNull
  public final PinView pinView11;

  @NonNull
  public final PinView pinView12;

  @NonNull
  public final PinView pinView2;

  @NonNull
  public final PinView pinView3;

  @NonNull
  public final PinView pinView4;

  @NonNull
  public final PinView pinView5;

  @NonNull
  public final PinView pinView6;

  @NonNull
  public final PinView pinView7;

  @NonNull
  public final PinView pinView8;

  @NonNull
  public final PinView pinView9;

  /**
   * A plain ImageView, one for each index from 1 to 12, sharing its number with the pinView and
   * pinsContainer of that index. The class links them only by name: each is stored in its own
   * field, and bind looks each one up separately.
   */
  @NonNull
  public final ImageView pinViewImage1;

  @NonNull
  public final ImageView pinViewImage10;

  @NonNull
  public final ImageView pinViewImage11;

  @NonNull
  public final ImageView pinViewImage12;

  @NonNull
  public final ImageView pinViewImage2;

  @NonNull
  public final ImageView pinViewImage3;

  @NonNull
  public final ImageView pinViewImage4;

  @NonNull
  public final ImageView pinViewImage5;

  @NonNull
  public final ImageView pinViewImage6;

  @NonNull
  public final ImageView pinViewImage7;

  @NonNull
  public final ImageView pinViewImage8;

  @NonNull
  public final ImageView pinViewImage9;

  /**
   * A RelativeLayout, unlike most numbered containers here, which are LinearLayouts. If the class
   * of this view in the layout changes, the field type must change with it, or the typed lookup in
   * bind fails with a ClassCastException instead of returning a binding.
   */
  @NonNull
  public final RelativeLayout pinsContainer1;

  @NonNull
  public final RelativeLayout pinsContainer10;

  @NonNull
  public final RelativeLayout pinsContainer11;

  @NonNull
  public final RelativeLayout pinsContainer12;

  @NonNull
  public final RelativeLayout pinsContainer2;

  @NonNull
  public final RelativeLayout pinsContainer3;

  @NonNull
  public final RelativeLayout pinsContainer4;

  @NonNull
  public final RelativeLayout pinsContainer5;

  @NonNull
  public final RelativeLayout pinsContainer6;

  @NonNull
  public final RelativeLayout pinsContainer7;

  @NonNull
  public final RelativeLayout pinsContainer8;

  @NonNull
  public final RelativeLayout pinsContainer9;

  @NonNull
  public final LinearLayout pinsRowContainer;

  /**
   * The pointsContainer group runs from 1 to 12 as LinearLayouts, but its text views are uneven.
   * Indexes 1 to 9 have both a First and a Second TextView, while 10, 11 and 12 have only First.
   * Code that loops over all twelve indexes finds no Second field for the last three.
   */
  @NonNull
  public final LinearLayout pointsContainer1;

  @NonNull
  public final LinearLayout pointsContainer10;

  /**
   * Bound from R.id.pointsContainer10_first. The underscore in the id is dropped and the letter
   * after it is capitalised, so _first becomes First and _value becomes Value. Renaming the id in
   * the layout therefore means renaming this field and every use of it.
   */
  @NonNull
  public final TextView pointsContainer10First;

  @NonNull
  public final LinearLayout pointsContainer11;

  @NonNull
  public final TextView pointsContainer11First;

  @NonNull
  public final LinearLayout pointsContainer12;

  @NonNull
  public final TextView pointsContainer12First;

  @NonNull
  public final TextView pointsContainer1First;

  /**
   * Second entries exist only for indexes 1 to 9. There is no pointsContainer10Second,
   * pointsContainer11Second or pointsContainer12Second field.
   */
  @NonNull
  public final TextView pointsContainer1Second;

  @NonNull
  public final LinearLayout pointsContainer2;

  @NonNull
  public final TextView pointsContainer2First;

  @NonNull
  public final TextView pointsContainer2Second;

  @NonNull
  public final LinearLayout pointsContainer3;

  @NonNull
  public final TextView pointsContainer3First;

  @NonNull
  public final TextView pointsContainer3Second;

  @NonNull
  public final LinearLayout pointsContainer4;

  @NonNull
  public final TextView pointsContainer4First;

  @NonNull
  public final TextView pointsContainer4Second;

  @NonNull
  public final LinearLayout pointsContainer5;

  @NonNull
  public final TextView pointsContainer5First;

  @NonNull
  public final TextView pointsContainer5Second;

  @NonNull
  public final LinearLayout pointsContainer6;

  @NonNull
  public final TextView pointsContainer6First;

  @NonNull
  public final TextView pointsContainer6Second;

  @NonNull
  public final LinearLayout pointsContainer7;

  @NonNull
  public final TextView pointsContainer7First;

  @NonNull
  public final TextView pointsContainer7Second;

  @NonNull
  public final LinearLayout pointsContainer8;

  @NonNull
  public final TextView pointsContainer8First;

  @NonNull
  public final TextView pointsContainer8Second;

  @NonNull
  public final LinearLayout pointsContainer9;

  @NonNull
  public final TextView pointsContainer9First;

  @NonNull
  public final TextView pointsContainer9Second;

  /**
   * Like columnNumber and textNumber, the score groups have ten members, numbered 1 to 10. An
   * index taken from a twelve-member group has no scoreContainer or scoreText field to reach for
   * 11 or 12.
   */
  @NonNull
  public final LinearLayout scoreContainer1;

  @NonNull
  public final LinearLayout scoreContainer10;

  @NonNull
  public final LinearLayout scoreContainer2;

  @NonNull
  public final LinearLayout scoreContainer3;

  @NonNull
  public final LinearLayout scoreContainer4;

  @NonNull
  public final LinearLayout scoreContainer5;

  @NonNull
  public final LinearLayout scoreContainer6;

  @NonNull
  public final LinearLayout scoreContainer7;

  @NonNull
  public final LinearLayout scoreContainer8;

  @NonNull
  public final LinearLayout scoreContainer9;

  /**
   * A TextView paired by number with scoreContainer1. The two are separate lookups from the root,
   * so if either one is missing, bind fails even when the other exists.
   */
  @NonNull
  public final TextView scoreText1;

  @NonNull
  public final TextView scoreText10;

  @NonNull
  public final TextView scoreText2;

  @NonNull
  public final TextView scoreText3;

  @NonNull
  public final TextView scoreText4;

  @NonNull
  public final TextView scoreText5;

  @NonNull
  public final TextView scoreText6;

  @NonNull
  public final TextView scoreText7;

  @NonNull
  public final TextView scoreText8;

  @NonNull
  public final TextView scoreText9;

  @NonNull
  public final LinearLayout scoresRowContainer;

  /**
   * There are twelve sparesContainer LinearLayouts, numbered 1 to 12, but only indexes 1 to 9 have
   * a matching Value TextView. sparesContainer10, 11 and 12 are bound with no value text view of
   * their own.
   */
  @NonNull
  public final LinearLayout sparesContainer1;

  @NonNull
  public final LinearLayout sparesContainer10;

  @NonNull
  public final LinearLayout sparesContainer11;

  @NonNull
  public final LinearLayout sparesContainer12;

  /**
   * Bound from R.id.sparesContainer1_value. The binding writes nothing into it, so it shows
   * whatever text the layout declares until a caller sets its text.
   */
  @NonNull
  public final TextView sparesContainer1Value;

  @NonNull
  public final LinearLayout sparesContainer2;

  @NonNull
  public final TextView sparesContainer2Value;

  @NonNull
  public final LinearLayout sparesContainer3;

  @NonNull
  public final TextView sparesContainer3Value;

  @NonNull
  public final LinearLayout sparesContainer4;

  @NonNull
  public final TextView sparesContainer4Value;

  @NonNull
  public final LinearLayout sparesContainer5;

  @NonNull
  public final TextView sparesContainer5Value;

  @NonNull
  public final LinearLayout sparesContainer6;

  @NonNull
  public final TextView sparesContainer6Value;

  @NonNull
  public final LinearLayout sparesContainer7;

  @NonNull
  public final TextView sparesContainer7Value;

  @NonNull
  public final LinearLayout sparesContainer8;

  @NonNull
  public final TextView sparesContainer8Value;

  @NonNull
  public final LinearLayout sparesContainer9;

  @NonNull
  public final TextView sparesContainer9Value;

  /**
   * SpeedGradientView comes from com.telvolin.widgets.frame.old, one for each index from 1 to 12.
   * As with PinView, the binding stores the reference and never calls into it.
   */
  @NonNull
  public final SpeedGradientView speed1;

  @NonNull
  public final SpeedGradientView speed10;

  @NonNull
  public final SpeedGradientView speed11;

  @NonNull
  public final SpeedGradientView speed12;

  @NonNull
  public final SpeedGradientView speed2;

  @NonNull
  public final SpeedGradientView speed3;

  @NonNull
  public final SpeedGradientView speed4;

  @NonNull
  public final SpeedGradientView speed5;

  @NonNull
  public final SpeedGradientView speed6;

  @NonNull
  public final SpeedGradientView speed7;

  @NonNull
  public final SpeedGradientView speed8;

  @NonNull
  public final SpeedGradientView speed9;

  @NonNull
  public final LinearLayout speedRowContainer;

  /**
   * The only unnumbered RelativeLayout here. speedRowContainer, declared just above, is a
   * LinearLayout, so the two names differ in view class as well as spelling.
   */
  @NonNull
  public final RelativeLayout speedsContainer;

  /**
   * Twelve LinearLayouts, strikeContainer1 to strikeContainer12, each bound on its own. If the
   * layout lacks any one of them, say strikeContainer11, bind fails even when the caller never
   * uses that index.
   */
  @NonNull
  public final LinearLayout strikeContainer1;

  @NonNull
  public final LinearLayout strikeContainer10;

  @NonNull
  public final LinearLayout strikeContainer11;

  @NonNull
  public final LinearLayout strikeContainer12;

  @NonNull
  public final LinearLayout strikeContainer2;

  @NonNull
  public final LinearLayout strikeContainer3;

  @NonNull
  public final LinearLayout strikeContainer4;

  @NonNull
  public final LinearLayout strikeContainer5;

  @NonNull
  public final LinearLayout strikeContainer6;

  @NonNull
  public final LinearLayout strikeContainer7;

  @NonNull
  public final LinearLayout strikeContainer8;

  @NonNull
  public final LinearLayout strikeContainer9;

  /**
   * A TextView group of ten, numbered 1 to 10, the same size as columnNumber. The binding sets no
   * text on these views, so each shows what the layout declares until a caller writes to it.
   */
  @NonNull
  public final TextView textNumber1;

  @NonNull
  public final TextView textNumber10;

  @NonNull
  public final TextView textNumber2;

  @NonNull
  public final TextView textNumber3;

  @NonNull
  public final TextView textNumber4;

  @NonNull
  public final TextView textNumber5;

  @NonNull
  public final TextView textNumber6;

  @NonNull
  public final TextView textNumber7;

  @NonNull
  public final TextView textNumber8;

  @NonNull
  public final TextView textNumber9;

  /**
   * A RelativeLayout group of twelve, the same view class as pinsContainer. Like every field it is
   * final, so if this view is later replaced in the tree, the field still points at the old view
   * that was removed.
   */
  @NonNull
  public final RelativeLayout throwContainer1;

  @NonNull
  public final RelativeLayout throwContainer10;

  @NonNull
  public final RelativeLayout throwContainer11;

  @NonNull
  public final RelativeLayout throwContainer12;

  @NonNull
  public final RelativeLayout throwContainer2;

  @NonNull
  public final RelativeLayout throwContainer3;

  @NonNull
  public final RelativeLayout throwContainer4;

  @NonNull
  public final RelativeLayout throwContainer5;

  @NonNull
  public final RelativeLayout throwContainer6;

  @NonNull
  public final RelativeLayout throwContainer7;

  @NonNull
  public final RelativeLayout throwContainer8;

  @NonNull
  public final RelativeLayout throwContainer9;

  /**
   * The last field in declaration order, and also the last lookup in bind, so it is the final
   * check before a binding is built.
   */
  @NonNull
  public final LinearLayout throwsRowContainer;

  /**
   * Private, so instances come only from bind. The parameters are in the same order as the fields,
   * and bind passes its locals in that same order. Many parameters share a type, so swapping two
   * of them, such as pinView2 and pinView3, would still compile but silently bind the wrong views.
   * Any edit must keep the field list, this parameter list and bind's argument list aligned.
   */
  private ItemFrameViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout columnNumber1,
      @NonNull LinearLayout columnNumber10, @NonNull LinearLayout columnNumber2,
      @NonNull LinearLayout columnNumber3, @NonNull LinearLayout columnNumber4,
      @NonNull LinearLayout columnNumber5, @NonNull LinearLayout columnNumber6,
      @NonNull LinearLayout columnNumber7, @NonNull LinearLayout columnNumber8,
      @NonNull LinearLayout columnNumber9, @NonNull LinearLayout columnNumberRowContainer,
      @NonNull LinearLayout expandContainer, @NonNull PinView pinView1, @NonNull PinView pinView10,
      @NonNull PinView pinView11, @NonNull PinView pinView12, @NonNull PinView pinView2,
      @NonNull PinView pinView3, @NonNull PinView pinView4, @NonNull PinView pinView5,
      @NonNull PinView pinView6, @NonNull PinView pinView7, @NonNull PinView pinView8,
      @NonNull PinView pinView9, @NonNull ImageView pinViewImage1,
      @NonNull ImageView pinViewImage10, @NonNull ImageView pinViewImage11,
      @NonNull ImageView pinViewImage12, @NonNull ImageView pinViewImage2,
      @NonNull ImageView pinViewImage3, @NonNull ImageView pinViewImage4,
      @NonNull ImageView pinViewImage5, @NonNull ImageView pinViewImage6,
      @NonNull ImageView pinViewImage7, @NonNull ImageView pinViewImage8,
      @NonNull ImageView pinViewImage9, @NonNull RelativeLayout pinsContainer1,
      @NonNull RelativeLayout pinsContainer10, @NonNull RelativeLayout pinsContainer11,
      @NonNull RelativeLayout pinsContainer12, @NonNull RelativeLayout pinsContainer2,
      @NonNull RelativeLayout pinsContainer3, @NonNull RelativeLayout pinsContainer4,
      @NonNull RelativeLayout pinsContainer5, @NonNull RelativeLayout pinsContainer6,
      @NonNull RelativeLayout pinsContainer7, @NonNull RelativeLayout pinsContainer8,
      @NonNull RelativeLayout pinsContainer9, @NonNull LinearLayout pinsRowContainer,
      @NonNull LinearLayout pointsContainer1, @NonNull LinearLayout pointsContainer10,
      @NonNull TextView pointsContainer10First, @NonNull LinearLayout pointsContainer11,
      @NonNull TextView pointsContainer11First, @NonNull LinearLayout pointsContainer12,
      @NonNull TextView pointsContainer12First, @NonNull TextView pointsContainer1First,
      @NonNull TextView pointsContainer1Second, @NonNull LinearLayout pointsContainer2,
      @NonNull TextView pointsContainer2First, @NonNull TextView pointsContainer2Second,
      @NonNull LinearLayout pointsContainer3, @NonNull TextView pointsContainer3First,
      @NonNull TextView pointsContainer3Second, @NonNull LinearLayout pointsContainer4,
      @NonNull TextView pointsContainer4First, @NonNull TextView pointsContainer4Second,
      @NonNull LinearLayout pointsContainer5, @NonNull TextView pointsContainer5First,
      @NonNull TextView pointsContainer5Second, @NonNull LinearLayout pointsContainer6,
      @NonNull TextView pointsContainer6First, @NonNull TextView pointsContainer6Second,
      @NonNull LinearLayout pointsContainer7, @NonNull TextView pointsContainer7First,
      @NonNull TextView pointsContainer7Second, @NonNull LinearLayout pointsContainer8,
      @NonNull TextView pointsContainer8First, @NonNull TextView pointsContainer8Second,
      @NonNull LinearLayout pointsContainer9, @NonNull TextView pointsContainer9First,
      @NonNull TextView pointsContainer9Second, @NonNull LinearLayout scoreContainer1,
      @NonNull LinearLayout scoreContainer10, @NonNull LinearLayout scoreContainer2,
      @NonNull LinearLayout scoreContainer3, @NonNull LinearLayout scoreContainer4,
      @NonNull LinearLayout scoreContainer5, @NonNull LinearLayout scoreContainer6,
      @NonNull LinearLayout scoreContainer7, @NonNull LinearLayout scoreContainer8,
      @NonNull LinearLayout scoreContainer9, @NonNull TextView scoreText1,
      @NonNull TextView scoreText10, @NonNull TextView scoreText2, @NonNull TextView scoreText3,
      @NonNull TextView scoreText4, @NonNull TextView scoreText5, @NonNull TextView scoreText6,
      @NonNull TextView scoreText7, @NonNull TextView scoreText8, @NonNull TextView scoreText9,
      @NonNull LinearLayout scoresRowContainer, @NonNull LinearLayout sparesContainer1,
      @NonNull LinearLayout sparesContainer10, @NonNull LinearLayout sparesContainer11,
      @NonNull LinearLayout sparesContainer12, @NonNull TextView sparesContainer1Value,
      @NonNull LinearLayout sparesContainer2, @NonNull TextView sparesContainer2Value,
      @NonNull LinearLayout sparesContainer3, @NonNull TextView sparesContainer3Value,
      @NonNull LinearLayout sparesContainer4, @NonNull TextView sparesContainer4Value,
      @NonNull LinearLayout sparesContainer5, @NonNull TextView sparesContainer5Value,
      @NonNull LinearLayout sparesContainer6, @NonNull TextView sparesContainer6Value,
      @NonNull LinearLayout sparesContainer7, @NonNull TextView sparesContainer7Value,
      @NonNull LinearLayout sparesContainer8, @NonNull TextView sparesContainer8Value,
      @NonNull LinearLayout sparesContainer9, @NonNull TextView sparesContainer9Value,
      @NonNull SpeedGradientView speed1, @NonNull SpeedGradientView speed10,
      @NonNull SpeedGradientView speed11, @NonNull SpeedGradientView speed12,
      @NonNull SpeedGradientView speed2, @NonNull SpeedGradientView speed3,
      @NonNull SpeedGradientView speed4, @NonNull SpeedGradientView speed5,
      @NonNull SpeedGradientView speed6, @NonNull SpeedGradientView speed7,
      @NonNull SpeedGradientView speed8, @NonNull SpeedGradientView speed9,
      @NonNull LinearLayout speedRowContainer, @NonNull RelativeLayout speedsContainer,
      @NonNull LinearLayout strikeContainer1, @NonNull LinearLayout strikeContainer10,
      @NonNull LinearLayout strikeContainer11, @NonNull LinearLayout strikeContainer12,
      @NonNull LinearLayout strikeContainer2, @NonNull LinearLayout strikeContainer3,
      @NonNull LinearLayout strikeContainer4, @NonNull LinearLayout strikeContainer5,
      @NonNull LinearLayout strikeContainer6, @NonNull LinearLayout strikeContainer7,
      @NonNull LinearLayout strikeContainer8, @NonNull LinearLayout strikeContainer9,
      @NonNull TextView textNumber1, @NonNull TextView textNumber10, @NonNull TextView textNumber2,
      @NonNull TextView textNumber3, @NonNull TextView textNumber4, @NonNull TextView textNumber5,
      @NonNull TextView textNumber6, @NonNull TextView textNumber7, @NonNull TextView textNumber8,
      @NonNull TextView textNumber9, @NonNull RelativeLayout throwContainer1,
      @NonNull RelativeLayout throwContainer10, @NonNull RelativeLayout throwContainer11,
      @NonNull RelativeLayout throwContainer12, @NonNull RelativeLayout throwContainer2,
      @NonNull RelativeLayout throwContainer3, @NonNull RelativeLayout throwContainer4,
      @NonNull RelativeLayout throwContainer5, @NonNull RelativeLayout throwContainer6,
      @NonNull RelativeLayout throwContainer7, @NonNull RelativeLayout throwContainer8,
      @NonNull RelativeLayout throwContainer9, @NonNull LinearLayout throwsRowContainer) {
    // Each argument is assigned as it is, so the fields share the view objects of the inflated
    // tree. A change made through a field, such as setting text or visibility, acts on the live
    // view in that tree.
    this.rootView = rootView;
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
    this.columnNumberRowContainer = columnNumberRowContainer;
    this.expandContainer = expandContainer;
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
    this.pinsRowContainer = pinsRowContainer;
    this.pointsContainer1 = pointsContainer1;
    this.pointsContainer10 = pointsContainer10;
    this.pointsContainer10First = pointsContainer10First;
    this.pointsContainer11 = pointsContainer11;
    this.pointsContainer11First = pointsContainer11First;
    this.pointsContainer12 = pointsContainer12;
    this.pointsContainer12First = pointsContainer12First;
    this.pointsContainer1First = pointsContainer1First;
    this.pointsContainer1Second = pointsContainer1Second;
    this.pointsContainer2 = pointsContainer2;
    this.pointsContainer2First = pointsContainer2First;
    this.pointsContainer2Second = pointsContainer2Second;
    this.pointsContainer3 = pointsContainer3;
    this.pointsContainer3First = pointsContainer3First;
    this.pointsContainer3Second = pointsContainer3Second;
    this.pointsContainer4 = pointsContainer4;
    this.pointsContainer4First = pointsContainer4First;
    this.pointsContainer4Second = pointsContainer4Second;
    this.pointsContainer5 = pointsContainer5;
    this.pointsContainer5First = pointsContainer5First;
    this.pointsContainer5Second = pointsContainer5Second;
    this.pointsContainer6 = pointsContainer6;
    this.pointsContainer6First = pointsContainer6First;
    this.pointsContainer6Second = pointsContainer6Second;
    this.pointsContainer7 = pointsContainer7;
    this.pointsContainer7First = pointsContainer7First;
    this.pointsContainer7Second = pointsContainer7Second;
    this.pointsContainer8 = pointsContainer8;
    this.pointsContainer8First = pointsContainer8First;
    this.pointsContainer8Second = pointsContainer8Second;
    this.pointsContainer9 = pointsContainer9;
    this.pointsContainer9First = pointsContainer9First;
    this.pointsContainer9Second = pointsContainer9Second;
    this.scoreContainer1 = scoreContainer1;
    this.scoreContainer10 = scoreContainer10;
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
    this.scoresRowContainer = scoresRowContainer;
    this.sparesContainer1 = sparesContainer1;
    this.sparesContainer10 = sparesContainer10;
    this.sparesContainer11 = sparesContainer11;
    this.sparesContainer12 = sparesContainer12;
    this.sparesContainer1Value = sparesContainer1Value;
    this.sparesContainer2 = sparesContainer2;
    this.sparesContainer2Value = sparesContainer2Value;
    this.sparesContainer3 = sparesContainer3;
    this.sparesContainer3Value = sparesContainer3Value;
    this.sparesContainer4 = sparesContainer4;
    this.sparesContainer4Value = sparesContainer4Value;
    this.sparesContainer5 = sparesContainer5;
    this.sparesContainer5Value = sparesContainer5Value;
    this.sparesContainer6 = sparesContainer6;
    this.sparesContainer6Value = sparesContainer6Value;
    this.sparesContainer7 = sparesContainer7;
    this.sparesContainer7Value = sparesContainer7Value;
    this.sparesContainer8 = sparesContainer8;
    this.sparesContainer8Value = sparesContainer8Value;
    this.sparesContainer9 = sparesContainer9;
    this.sparesContainer9Value = sparesContainer9Value;
    this.speed1 = speed1;
    this.speed10 = speed10;
    this.speed11 = speed11;
    this.speed12 = speed12;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.speed7 = speed7;
    this.speed8 = speed8;
    this.speed9 = speed9;
    this.speedRowContainer = speedRowContainer;
    this.speedsContainer = speedsContainer;
    this.strikeContainer1 = strikeContainer1;
    this.strikeContainer10 = strikeContainer10;
    this.strikeContainer11 = strikeContainer11;
    this.strikeContainer12 = strikeContainer12;
    this.strikeContainer2 = strikeContainer2;
    this.strikeContainer3 = strikeContainer3;
    this.strikeContainer4 = strikeContainer4;
    this.strikeContainer5 = strikeContainer5;
    this.strikeContainer6 = strikeContainer6;
    this.strikeContainer7 = strikeContainer7;
    this.strikeContainer8 = strikeContainer8;
    this.strikeContainer9 = strikeContainer9;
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
    this.throwContainer1 = throwContainer1;
    this.throwContainer10 = throwContainer10;
    this.throwContainer11 = throwContainer11;
    this.throwContainer12 = throwContainer12;
    this.throwContainer2 = throwContainer2;
    this.throwContainer3 = throwContainer3;
    this.throwContainer4 = throwContainer4;
    this.throwContainer5 = throwContainer5;
    this.throwContainer6 = throwContainer6;
    this.throwContainer7 = throwContainer7;
    this.throwContainer8 = throwContainer8;
    this.throwContainer9 = throwContainer9;
    // The last assignment. The constructor does nothing else, so every check has already been done
    // in bind before it runs.
    this.throwsRowContainer = throwsRowContainer;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use the LinearLayout API on the root
   * without casting again. This covariant return still satisfies the ViewBinding interface, whose
   * getRoot is declared to return View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference on every call, so repeated calls give the same object. When
    // inflate was asked to attach, this is the very view that was added to the parent.
    return rootView;
  }

  /**
   * Builds a detached tree, passing a null parent and attachToParent false. With no parent,
   * LayoutInflater has nothing to build LayoutParams from, so the layout_ attributes on the
   * layout's root element are not applied to the returned view.
   */
  @NonNull
  public static ItemFrameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share one inflate-then-bind path and fail in the same way
    // on a missing id.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, parent.addView
   * is called on it directly.
   */
  @NonNull
  public static ItemFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToRoot is always false. LayoutInflater can then build the
    // root's LayoutParams from the parent's class and the layout_ attributes, while adding the
    // view is left to the lines below. Because attachToRoot is false, root is the layout's own
    // root view rather than parent, which is what bind needs in order to cast it and search
    // beneath it.
    View root = inflater.inflate(R.layout.item_frame_view, parent, false);
    // The view is added before bind runs. If bind then throws for a missing id, the inflated view
    // stays attached to parent, and no binding is returned for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands off to bind, so the inflate path and a direct bind call run the same lookups and raise
    // the same exception.
    return bind(root);
  }

  /**
   * Accepts any View, not only one built by inflate, as long as it is a LinearLayout and every
   * required id can be found under it. It either returns a fully populated binding or throws; it
   * never returns a partial binding or null.
   */
  @NonNull
  public static ItemFrameViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block: each failed check breaks out of it to the throw below and skips the
    // constructor. Reaching the return inside means every lookup succeeded. Locals declared inside
    // the block go out of scope after it, so the code after the block can use only id, which is
    // why id is declared before the label.
    missingId: {
      // The lookups run in declaration order, so when several views are missing only the first is
      // reported. For example, if pinView3 and speed5 are both absent, pinView3 is checked first
      // and the message names it. Once that view is restored, a second run reports speed5.
      id = R.id.columnNumber1;
      // findChildViewById is generic, and its result is cast to the type of the local it is
      // assigned to. If a view with this id exists but is not a LinearLayout, a ClassCastException
      // is thrown here, before the null check and without the named-id message.
      LinearLayout columnNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber1 == null) {
        break missingId;
      }

      // Because the order follows string order, columnNumber10 is the second check, right after
      // columnNumber1 and before columnNumber2.
      id = R.id.columnNumber10;
      LinearLayout columnNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber10 == null) {
        break missingId;
      }

      id = R.id.columnNumber2;
      LinearLayout columnNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber2 == null) {
        break missingId;
      }

      id = R.id.columnNumber3;
      LinearLayout columnNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber3 == null) {
        break missingId;
      }

      id = R.id.columnNumber4;
      LinearLayout columnNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber4 == null) {
        break missingId;
      }

      id = R.id.columnNumber5;
      LinearLayout columnNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber5 == null) {
        break missingId;
      }

      id = R.id.columnNumber6;
      LinearLayout columnNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber6 == null) {
        break missingId;
      }

      id = R.id.columnNumber7;
      LinearLayout columnNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber7 == null) {
        break missingId;
      }

      id = R.id.columnNumber8;
      LinearLayout columnNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber8 == null) {
        break missingId;
      }

      id = R.id.columnNumber9;
      LinearLayout columnNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (columnNumber9 == null) {
        break missingId;
      }

      // Row containers are looked up from rootView exactly like the numbered views. bind never
      // checks which parent a view sits in, only that some view under the root carries the id.
      id = R.id.columnNumberRowContainer;
      LinearLayout columnNumberRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnNumberRowContainer == null) {
        break missingId;
      }

      id = R.id.expandContainer;
      LinearLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      // Same typed lookup, now cast to PinView. A view with this id but of another class throws
      // ClassCastException here rather than taking the break.
      id = R.id.pinView1;
      PinView pinView1 = ViewBindings.findChildViewById(rootView, id);
      if (pinView1 == null) {
        break missingId;
      }

      id = R.id.pinView10;
      PinView pinView10 = ViewBindings.findChildViewById(rootView, id);
      if (pinView10 == null) {
        break missingId;
      }

      id = R.id.pinView11;
      PinView pinView11 = ViewBindings.findChildViewById(rootView, id);
      if (pinView11 == null) {
        break missingId;
      }

      id = R.id.pinView12;
      PinView pinView12 = ViewBindings.findChildViewById(rootView, id);
      if (pinView12 == null) {
        break missingId;
      }

      id = R.id.pinView2;
      PinView pinView2 = ViewBindings.findChildViewById(rootView, id);
      if (pinView2 == null) {
        break missingId;
      }

      id = R.id.pinView3;
      PinView pinView3 = ViewBindings.findChildViewById(rootView, id);
      if (pinView3 == null) {
        break missingId;
      }

      id = R.id.pinView4;
      PinView pinView4 = ViewBindings.findChildViewById(rootView, id);
      if (pinView4 == null) {
        break missingId;
      }

      id = R.id.pinView5;
      PinView pinView5 = ViewBindings.findChildViewById(rootView, id);
      if (pinView5 == null) {
        break missingId;
      }

      id = R.id.pinView6;
      PinView pinView6 = ViewBindings.findChildViewById(rootView, id);
      if (pinView6 == null) {
        break missingId;
      }

      id = R.id.pinView7;
      PinView pinView7 = ViewBindings.findChildViewById(rootView, id);
      if (pinView7 == null) {
        break missingId;
      }

      id = R.id.pinView8;
      PinView pinView8 = ViewBindings.findChildViewById(rootView, id);
      if (pinView8 == null) {
        break missingId;
      }

      id = R.id.pinView9;
      PinView pinView9 = ViewBindings.findChildViewById(rootView, id);
      if (pinView9 == null) {
        break missingId;
      }

      id = R.id.pinViewImage1;
      ImageView pinViewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage1 == null) {
        break missingId;
      }

      id = R.id.pinViewImage10;
      ImageView pinViewImage10 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage10 == null) {
        break missingId;
      }

      id = R.id.pinViewImage11;
      ImageView pinViewImage11 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage11 == null) {
        break missingId;
      }

      id = R.id.pinViewImage12;
      ImageView pinViewImage12 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage12 == null) {
        break missingId;
      }

      id = R.id.pinViewImage2;
      ImageView pinViewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage2 == null) {
        break missingId;
      }

      id = R.id.pinViewImage3;
      ImageView pinViewImage3 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage3 == null) {
        break missingId;
      }

      id = R.id.pinViewImage4;
      ImageView pinViewImage4 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage4 == null) {
        break missingId;
      }

      id = R.id.pinViewImage5;
      ImageView pinViewImage5 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage5 == null) {
        break missingId;
      }

      id = R.id.pinViewImage6;
      ImageView pinViewImage6 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage6 == null) {
        break missingId;
      }

      id = R.id.pinViewImage7;
      ImageView pinViewImage7 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage7 == null) {
        break missingId;
      }

      id = R.id.pinViewImage8;
      ImageView pinViewImage8 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage8 == null) {
        break missingId;
      }

      id = R.id.pinViewImage9;
      ImageView pinViewImage9 = ViewBindings.findChildViewById(rootView, id);
      if (pinViewImage9 == null) {
        break missingId;
      }

      id = R.id.pinsContainer1;
      RelativeLayout pinsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer1 == null) {
        break missingId;
      }

      id = R.id.pinsContainer10;
      RelativeLayout pinsContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer10 == null) {
        break missingId;
      }

      id = R.id.pinsContainer11;
      RelativeLayout pinsContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer11 == null) {
        break missingId;
      }

      id = R.id.pinsContainer12;
      RelativeLayout pinsContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer12 == null) {
        break missingId;
      }

      id = R.id.pinsContainer2;
      RelativeLayout pinsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer2 == null) {
        break missingId;
      }

      id = R.id.pinsContainer3;
      RelativeLayout pinsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer3 == null) {
        break missingId;
      }

      id = R.id.pinsContainer4;
      RelativeLayout pinsContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer4 == null) {
        break missingId;
      }

      id = R.id.pinsContainer5;
      RelativeLayout pinsContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer5 == null) {
        break missingId;
      }

      id = R.id.pinsContainer6;
      RelativeLayout pinsContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer6 == null) {
        break missingId;
      }

      id = R.id.pinsContainer7;
      RelativeLayout pinsContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer7 == null) {
        break missingId;
      }

      id = R.id.pinsContainer8;
      RelativeLayout pinsContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer8 == null) {
        break missingId;
      }

      id = R.id.pinsContainer9;
      RelativeLayout pinsContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer9 == null) {
        break missingId;
      }

      // Checked after all twelve pinsContainer lookups. Its place in the sequence comes from name
      // order alone.
      id = R.id.pinsRowContainer;
      LinearLayout pinsRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinsRowContainer == null) {
        break missingId;
      }

      id = R.id.pointsContainer1;
      LinearLayout pointsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer1 == null) {
        break missingId;
      }

      id = R.id.pointsContainer10;
      LinearLayout pointsContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer10 == null) {
        break missingId;
      }

      // A null here means the First text view is missing, even if pointsContainer10 was found one
      // step earlier. The two are looked up independently from the root, not one inside the other.
      id = R.id.pointsContainer10_first;
      TextView pointsContainer10First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer10First == null) {
        break missingId;
      }

      id = R.id.pointsContainer11;
      LinearLayout pointsContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer11 == null) {
        break missingId;
      }

      id = R.id.pointsContainer11_first;
      TextView pointsContainer11First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer11First == null) {
        break missingId;
      }

      id = R.id.pointsContainer12;
      LinearLayout pointsContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer12 == null) {
        break missingId;
      }

      id = R.id.pointsContainer12_first;
      TextView pointsContainer12First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer12First == null) {
        break missingId;
      }

      id = R.id.pointsContainer1_first;
      TextView pointsContainer1First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer1First == null) {
        break missingId;
      }

      // The _second lookups cover only indexes 1 to 9. bind never asks for a
      // pointsContainer10_second id, so a view with that id, if present in the layout, is left
      // unbound.
      id = R.id.pointsContainer1_second;
      TextView pointsContainer1Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer1Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer2;
      LinearLayout pointsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer2 == null) {
        break missingId;
      }

      id = R.id.pointsContainer2_first;
      TextView pointsContainer2First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer2First == null) {
        break missingId;
      }

      id = R.id.pointsContainer2_second;
      TextView pointsContainer2Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer2Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer3;
      LinearLayout pointsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer3 == null) {
        break missingId;
      }

      id = R.id.pointsContainer3_first;
      TextView pointsContainer3First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer3First == null) {
        break missingId;
      }

      id = R.id.pointsContainer3_second;
      TextView pointsContainer3Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer3Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer4;
      LinearLayout pointsContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer4 == null) {
        break missingId;
      }

      id = R.id.pointsContainer4_first;
      TextView pointsContainer4First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer4First == null) {
        break missingId;
      }

      id = R.id.pointsContainer4_second;
      TextView pointsContainer4Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer4Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer5;
      LinearLayout pointsContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer5 == null) {
        break missingId;
      }

      id = R.id.pointsContainer5_first;
      TextView pointsContainer5First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer5First == null) {
        break missingId;
      }

      id = R.id.pointsContainer5_second;
      TextView pointsContainer5Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer5Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer6;
      LinearLayout pointsContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer6 == null) {
        break missingId;
      }

      id = R.id.pointsContainer6_first;
      TextView pointsContainer6First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer6First == null) {
        break missingId;
      }

      id = R.id.pointsContainer6_second;
      TextView pointsContainer6Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer6Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer7;
      LinearLayout pointsContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer7 == null) {
        break missingId;
      }

      id = R.id.pointsContainer7_first;
      TextView pointsContainer7First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer7First == null) {
        break missingId;
      }

      id = R.id.pointsContainer7_second;
      TextView pointsContainer7Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer7Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer8;
      LinearLayout pointsContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer8 == null) {
        break missingId;
      }

      id = R.id.pointsContainer8_first;
      TextView pointsContainer8First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer8First == null) {
        break missingId;
      }

      id = R.id.pointsContainer8_second;
      TextView pointsContainer8Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer8Second == null) {
        break missingId;
      }

      id = R.id.pointsContainer9;
      LinearLayout pointsContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer9 == null) {
        break missingId;
      }

      id = R.id.pointsContainer9_first;
      TextView pointsContainer9First = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer9First == null) {
        break missingId;
      }

      id = R.id.pointsContainer9_second;
      TextView pointsContainer9Second = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer9Second == null) {
        break missingId;
      }

      // From here the checks move to the ten-member score groups: scoreContainer 1 to 10, then
      // scoreText 1 to 10. No id for an eleventh or twelfth score view is ever requested.
      id = R.id.scoreContainer1;
      LinearLayout scoreContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer1 == null) {
        break missingId;
      }

      id = R.id.scoreContainer10;
      LinearLayout scoreContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer10 == null) {
        break missingId;
      }

      id = R.id.scoreContainer2;
      LinearLayout scoreContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer2 == null) {
        break missingId;
      }

      id = R.id.scoreContainer3;
      LinearLayout scoreContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer3 == null) {
        break missingId;
      }

      id = R.id.scoreContainer4;
      LinearLayout scoreContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer4 == null) {
        break missingId;
      }

      id = R.id.scoreContainer5;
      LinearLayout scoreContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer5 == null) {
        break missingId;
      }

      id = R.id.scoreContainer6;
      LinearLayout scoreContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer6 == null) {
        break missingId;
      }

      id = R.id.scoreContainer7;
      LinearLayout scoreContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer7 == null) {
        break missingId;
      }

      id = R.id.scoreContainer8;
      LinearLayout scoreContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer8 == null) {
        break missingId;
      }

      id = R.id.scoreContainer9;
      LinearLayout scoreContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer9 == null) {
        break missingId;
      }

      id = R.id.scoreText1;
      TextView scoreText1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText1 == null) {
        break missingId;
      }

      id = R.id.scoreText10;
      TextView scoreText10 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText10 == null) {
        break missingId;
      }

      id = R.id.scoreText2;
      TextView scoreText2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText2 == null) {
        break missingId;
      }

      id = R.id.scoreText3;
      TextView scoreText3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText3 == null) {
        break missingId;
      }

      id = R.id.scoreText4;
      TextView scoreText4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText4 == null) {
        break missingId;
      }

      id = R.id.scoreText5;
      TextView scoreText5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText5 == null) {
        break missingId;
      }

      id = R.id.scoreText6;
      TextView scoreText6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText6 == null) {
        break missingId;
      }

      id = R.id.scoreText7;
      TextView scoreText7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText7 == null) {
        break missingId;
      }

      id = R.id.scoreText8;
      TextView scoreText8 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText8 == null) {
        break missingId;
      }

      id = R.id.scoreText9;
      TextView scoreText9 = ViewBindings.findChildViewById(rootView, id);
      if (scoreText9 == null) {
        break missingId;
      }

      // The third row container checked. A layout without it fails here, even though every
      // numbered score view before it was found.
      id = R.id.scoresRowContainer;
      LinearLayout scoresRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoresRowContainer == null) {
        break missingId;
      }

      id = R.id.sparesContainer1;
      LinearLayout sparesContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer1 == null) {
        break missingId;
      }

      id = R.id.sparesContainer10;
      LinearLayout sparesContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer10 == null) {
        break missingId;
      }

      id = R.id.sparesContainer11;
      LinearLayout sparesContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer11 == null) {
        break missingId;
      }

      id = R.id.sparesContainer12;
      LinearLayout sparesContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer12 == null) {
        break missingId;
      }

      // The _value lookups exist only for indexes 1 to 9. sparesContainer10 to 12 are checked only
      // as containers.
      id = R.id.sparesContainer1_value;
      TextView sparesContainer1Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer1Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer2;
      LinearLayout sparesContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer2 == null) {
        break missingId;
      }

      id = R.id.sparesContainer2_value;
      TextView sparesContainer2Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer2Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer3;
      LinearLayout sparesContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer3 == null) {
        break missingId;
      }

      id = R.id.sparesContainer3_value;
      TextView sparesContainer3Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer3Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer4;
      LinearLayout sparesContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer4 == null) {
        break missingId;
      }

      id = R.id.sparesContainer4_value;
      TextView sparesContainer4Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer4Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer5;
      LinearLayout sparesContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer5 == null) {
        break missingId;
      }

      id = R.id.sparesContainer5_value;
      TextView sparesContainer5Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer5Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer6;
      LinearLayout sparesContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer6 == null) {
        break missingId;
      }

      id = R.id.sparesContainer6_value;
      TextView sparesContainer6Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer6Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer7;
      LinearLayout sparesContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer7 == null) {
        break missingId;
      }

      id = R.id.sparesContainer7_value;
      TextView sparesContainer7Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer7Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer8;
      LinearLayout sparesContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer8 == null) {
        break missingId;
      }

      id = R.id.sparesContainer8_value;
      TextView sparesContainer8Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer8Value == null) {
        break missingId;
      }

      id = R.id.sparesContainer9;
      LinearLayout sparesContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer9 == null) {
        break missingId;
      }

      id = R.id.sparesContainer9_value;
      TextView sparesContainer9Value = ViewBindings.findChildViewById(rootView, id);
      if (sparesContainer9Value == null) {
        break missingId;
      }

      // Cast to SpeedGradientView. The lookups follow the same 1, 10, 11, 12, 2 to 9 order as the
      // other twelve-member groups, so a missing speed11 is reported before a missing speed2.
      id = R.id.speed1;
      SpeedGradientView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed10;
      SpeedGradientView speed10 = ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed11;
      SpeedGradientView speed11 = ViewBindings.findChildViewById(rootView, id);
      if (speed11 == null) {
        break missingId;
      }

      id = R.id.speed12;
      SpeedGradientView speed12 = ViewBindings.findChildViewById(rootView, id);
      if (speed12 == null) {
        break missingId;
      }

      id = R.id.speed2;
      SpeedGradientView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed3;
      SpeedGradientView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed4;
      SpeedGradientView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed5;
      SpeedGradientView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed6;
      SpeedGradientView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      id = R.id.speed7;
      SpeedGradientView speed7 = ViewBindings.findChildViewById(rootView, id);
      if (speed7 == null) {
        break missingId;
      }

      id = R.id.speed8;
      SpeedGradientView speed8 = ViewBindings.findChildViewById(rootView, id);
      if (speed8 == null) {
        break missingId;
      }

      id = R.id.speed9;
      SpeedGradientView speed9 = ViewBindings.findChildViewById(rootView, id);
      if (speed9 == null) {
        break missingId;
      }

      // speedRowContainer is looked up after all twelve speed views and just before
      // speedsContainer, following name order.
      id = R.id.speedRowContainer;
      LinearLayout speedRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedRowContainer == null) {
        break missingId;
      }

      // Typed RelativeLayout, unlike speedRowContainer just before it. A layout that swaps the two
      // classes fails with a ClassCastException at speedRowContainer, the first of the two
      // assignments, not here.
      id = R.id.speedsContainer;
      RelativeLayout speedsContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedsContainer == null) {
        break missingId;
      }

      id = R.id.strikeContainer1;
      LinearLayout strikeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer1 == null) {
        break missingId;
      }

      id = R.id.strikeContainer10;
      LinearLayout strikeContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer10 == null) {
        break missingId;
      }

      id = R.id.strikeContainer11;
      LinearLayout strikeContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer11 == null) {
        break missingId;
      }

      id = R.id.strikeContainer12;
      LinearLayout strikeContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer12 == null) {
        break missingId;
      }

      id = R.id.strikeContainer2;
      LinearLayout strikeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer2 == null) {
        break missingId;
      }

      id = R.id.strikeContainer3;
      LinearLayout strikeContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer3 == null) {
        break missingId;
      }

      id = R.id.strikeContainer4;
      LinearLayout strikeContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer4 == null) {
        break missingId;
      }

      id = R.id.strikeContainer5;
      LinearLayout strikeContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer5 == null) {
        break missingId;
      }

      id = R.id.strikeContainer6;
      LinearLayout strikeContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer6 == null) {
        break missingId;
      }

      id = R.id.strikeContainer7;
      LinearLayout strikeContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer7 == null) {
        break missingId;
      }

      id = R.id.strikeContainer8;
      LinearLayout strikeContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer8 == null) {
        break missingId;
      }

      id = R.id.strikeContainer9;
      LinearLayout strikeContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (strikeContainer9 == null) {
        break missingId;
      }

      // The textNumber group has ten members. Like the score groups, it has no lookup for 11 or
      // 12.
      id = R.id.textNumber1;
      TextView textNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber1 == null) {
        break missingId;
      }

      id = R.id.textNumber10;
      TextView textNumber10 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber10 == null) {
        break missingId;
      }

      id = R.id.textNumber2;
      TextView textNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber2 == null) {
        break missingId;
      }

      id = R.id.textNumber3;
      TextView textNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber3 == null) {
        break missingId;
      }

      id = R.id.textNumber4;
      TextView textNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber4 == null) {
        break missingId;
      }

      id = R.id.textNumber5;
      TextView textNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber5 == null) {
        break missingId;
      }

      id = R.id.textNumber6;
      TextView textNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber6 == null) {
        break missingId;
      }

      id = R.id.textNumber7;
      TextView textNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber7 == null) {
        break missingId;
      }

      id = R.id.textNumber8;
      TextView textNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber8 == null) {
        break missingId;
      }

      id = R.id.textNumber9;
      TextView textNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (textNumber9 == null) {
        break missingId;
      }

      // Cast to RelativeLayout, as with pinsContainer. A throwContainer declared as a LinearLayout
      // in the layout throws ClassCastException here.
      id = R.id.throwContainer1;
      RelativeLayout throwContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer1 == null) {
        break missingId;
      }

      id = R.id.throwContainer10;
      RelativeLayout throwContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer10 == null) {
        break missingId;
      }

      id = R.id.throwContainer11;
      RelativeLayout throwContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer11 == null) {
        break missingId;
      }

      id = R.id.throwContainer12;
      RelativeLayout throwContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer12 == null) {
        break missingId;
      }

      id = R.id.throwContainer2;
      RelativeLayout throwContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer2 == null) {
        break missingId;
      }

      id = R.id.throwContainer3;
      RelativeLayout throwContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer3 == null) {
        break missingId;
      }

      id = R.id.throwContainer4;
      RelativeLayout throwContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer4 == null) {
        break missingId;
      }

      id = R.id.throwContainer5;
      RelativeLayout throwContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer5 == null) {
        break missingId;
      }

      id = R.id.throwContainer6;
      RelativeLayout throwContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer6 == null) {
        break missingId;
      }

      id = R.id.throwContainer7;
      RelativeLayout throwContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer7 == null) {
        break missingId;
      }

      id = R.id.throwContainer8;
      RelativeLayout throwContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer8 == null) {
        break missingId;
      }

      id = R.id.throwContainer9;
      RelativeLayout throwContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (throwContainer9 == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view is known to be non-null, which is
      // what the @NonNull fields rely on.
      id = R.id.throwsRowContainer;
      LinearLayout throwsRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (throwsRowContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has passed. The arguments
      // must follow the constructor's parameter order exactly, because the compiler cannot catch
      // two swapped arguments of the same type.
      return new ItemFrameViewBinding((LinearLayout) rootView, columnNumber1, columnNumber10,
          columnNumber2, columnNumber3, columnNumber4, columnNumber5, columnNumber6, columnNumber7,
          columnNumber8, columnNumber9, columnNumberRowContainer, expandContainer, pinView1,
          pinView10, pinView11, pinView12, pinView2, pinView3, pinView4, pinView5, pinView6,
          pinView7, pinView8, pinView9, pinViewImage1, pinViewImage10, pinViewImage11,
          pinViewImage12, pinViewImage2, pinViewImage3, pinViewImage4, pinViewImage5, pinViewImage6,
          pinViewImage7, pinViewImage8, pinViewImage9, pinsContainer1, pinsContainer10,
          pinsContainer11, pinsContainer12, pinsContainer2, pinsContainer3, pinsContainer4,
          pinsContainer5, pinsContainer6, pinsContainer7, pinsContainer8, pinsContainer9,
          pinsRowContainer, pointsContainer1, pointsContainer10, pointsContainer10First,
          pointsContainer11, pointsContainer11First, pointsContainer12, pointsContainer12First,
          pointsContainer1First, pointsContainer1Second, pointsContainer2, pointsContainer2First,
          pointsContainer2Second, pointsContainer3, pointsContainer3First, pointsContainer3Second,
          pointsContainer4, pointsContainer4First, pointsContainer4Second, pointsContainer5,
          pointsContainer5First, pointsContainer5Second, pointsContainer6, pointsContainer6First,
          pointsContainer6Second, pointsContainer7, pointsContainer7First, pointsContainer7Second,
          pointsContainer8, pointsContainer8First, pointsContainer8Second, pointsContainer9,
          pointsContainer9First, pointsContainer9Second, scoreContainer1, scoreContainer10,
          scoreContainer2, scoreContainer3, scoreContainer4, scoreContainer5, scoreContainer6,
          scoreContainer7, scoreContainer8, scoreContainer9, scoreText1, scoreText10, scoreText2,
          scoreText3, scoreText4, scoreText5, scoreText6, scoreText7, scoreText8, scoreText9,
          scoresRowContainer, sparesContainer1, sparesContainer10, sparesContainer11,
          sparesContainer12, sparesContainer1Value, sparesContainer2, sparesContainer2Value,
          sparesContainer3, sparesContainer3Value, sparesContainer4, sparesContainer4Value,
          sparesContainer5, sparesContainer5Value, sparesContainer6, sparesContainer6Value,
          sparesContainer7, sparesContainer7Value, sparesContainer8, sparesContainer8Value,
          sparesContainer9, sparesContainer9Value, speed1, speed10, speed11, speed12, speed2,
          speed3, speed4, speed5, speed6, speed7, speed8, speed9, speedRowContainer,
          speedsContainer, strikeContainer1, strikeContainer10, strikeContainer11,
          strikeContainer12, strikeContainer2, strikeContainer3, strikeContainer4, strikeContainer5,
          strikeContainer6, strikeContainer7, strikeContainer8, strikeContainer9, textNumber1,
          textNumber10, textNumber2, textNumber3, textNumber4, textNumber5, textNumber6,
          textNumber7, textNumber8, textNumber9, throwContainer1, throwContainer10, throwContainer11,
          throwContainer12, throwContainer2, throwContainer3, throwContainer4, throwContainer5,
          throwContainer6, throwContainer7, throwContainer8, throwContainer9, throwsRowContainer);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that int into its full package:type/entry name, so the message names
    // the layout id instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix with the
    // resource name appended by concat. Callers that must cope with a layout lacking one of these
    // ids have to catch it, since bind has no other way to report failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
