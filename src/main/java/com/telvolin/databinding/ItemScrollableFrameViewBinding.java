/*
 * Exposes the views of the item_scrollable_frame_view layout as typed final fields, so callers
 * reach each view directly instead of looking it up by id. The static inflate overloads build a
 * new view tree from that layout. The bind overloads wrap a tree that already exists. Both paths
 * hand off to ViewDataBinding helpers keyed by R.layout.item_scrollable_frame_view, and a subclass
 * then fills every field through the protected constructor. No field is reassigned after
 * construction, so a binding stays tied to the views it was built with. The fields come in
 * per-frame sets: indicators, labels, pin views, throws, score texts, active and disabled views,
 * and click holders.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvolin.R;
import com.telvolin.widgets.frame.newer.sections.FramePinView;
import com.telvolin.widgets.frame.newer.sections.FrameThrows;
import com.telvolin.widgets.frame.newer.sections.FrameTotalScore;

public abstract class ItemScrollableFrameViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ballIndicator1;

  @NonNull
  public final FrameLayout ballIndicator10;

  @NonNull
  public final FrameLayout ballIndicator2;

  @NonNull
  public final FrameLayout ballIndicator3;

  @NonNull
  public final FrameLayout ballIndicator4;

  @NonNull
  public final FrameLayout ballIndicator5;

  @NonNull
  public final FrameLayout ballIndicator6;

  @NonNull
  public final FrameLayout ballIndicator7;

  @NonNull
  public final FrameLayout ballIndicator8;

  @NonNull
  public final FrameLayout ballIndicator9;

  /**
   * Label TextViews exist under the XxxFrameNumber pattern for the first through ninth frames
   * only. The tenth label is the separately named tenthFrame field, so code that walks the labels
   * must handle it apart.
   */
  @NonNull
  public final TextView eighthFrameNumber;

  @NonNull
  public final TextView fifthFrameNumber;

  @NonNull
  public final TextView firstFrameNumber;

  @NonNull
  public final TextView fourthFrameNumber;

  /**
   * One click-target View for each of frames 1 to 10. Fields are ordered alphabetically by name,
   * so frame10ClickHolder comes before frame1ClickHolder here and in the constructor's parameter
   * list.
   */
  @NonNull
  public final View frame10ClickHolder;

  @NonNull
  public final View frame1ClickHolder;

  @NonNull
  public final View frame2ClickHolder;

  @NonNull
  public final View frame3ClickHolder;

  @NonNull
  public final View frame4ClickHolder;

  @NonNull
  public final View frame5ClickHolder;

  @NonNull
  public final View frame6ClickHolder;

  @NonNull
  public final View frame7ClickHolder;

  @NonNull
  public final View frame8ClickHolder;

  @NonNull
  public final View frame9ClickHolder;

  /**
   * The only ConstraintLayout field. The Group and Guideline fields below are ConstraintLayout
   * helpers, and they act on views inside such a layout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView ninthFrameNumber;

  /**
   * There are twelve FramePinView fields, not ten, matching the twelve FrameThrows fields.
   * pinView10, pinView11 and pinView12 belong to the tenth frame alongside the tenth to twelfth
   * throws.
   */
  @NonNull
  public final FramePinView pinView1;

  @NonNull
  public final FramePinView pinView10;

  @NonNull
  public final FramePinView pinView11;

  @NonNull
  public final FramePinView pinView12;

  @NonNull
  public final FramePinView pinView2;

  @NonNull
  public final FramePinView pinView3;

  @NonNull
  public final FramePinView pinView4;

  @NonNull
  public final FramePinView pinView5;

  @NonNull
  public final FramePinView pinView6;

  @NonNull
  public final FramePinView pinView7;

  @NonNull
  public final FramePinView pinView8;

  @NonNull
  public final FramePinView pinView9;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all the views it references
   * at once. Which views those are is set in the layout, so a change to that membership has to be
   * made there.
   */
  @NonNull
  public final Group pinViewsGroup;

  /**
   * Ten FrameTotalScore fields, one for each frame. Unlike the pin views and throws, there is no
   * eleventh or twelfth score field.
   */
  @NonNull
  public final FrameTotalScore scoreText1;

  @NonNull
  public final FrameTotalScore scoreText10;

  @NonNull
  public final FrameTotalScore scoreText2;

  @NonNull
  public final FrameTotalScore scoreText3;

  @NonNull
  public final FrameTotalScore scoreText4;

  @NonNull
  public final FrameTotalScore scoreText5;

  @NonNull
  public final FrameTotalScore scoreText6;

  @NonNull
  public final FrameTotalScore scoreText7;

  @NonNull
  public final FrameTotalScore scoreText8;

  @NonNull
  public final FrameTotalScore scoreText9;

  @NonNull
  public final TextView secondFrameNumber;

  @NonNull
  public final TextView seventhFrameNumber;

  /**
   * A Guideline is an invisible positioning aid inside ConstraintLayout. Other views can be
   * constrained to it, so moving it in the layout may shift them.
   */
  @NonNull
  public final Guideline seventyPercent;

  @NonNull
  public final TextView sixthFrameNumber;

  /**
   * This field breaks the XxxFrameNumber naming used for the first nine labels, so a search for
   * those names will not find it.
   */
  @NonNull
  public final TextView tenthFrame;

  @NonNull
  public final TextView thirdFrameNumber;

  /**
   * Twelve FrameThrows fields named by ordinal, first through twelfth, while every other per-frame
   * set stops at ten.
   */
  @NonNull
  public final FrameThrows throwsEighthFrame;

  @NonNull
  public final FrameThrows throwsEleventhFrame;

  @NonNull
  public final FrameThrows throwsFifthFrame;

  @NonNull
  public final FrameThrows throwsFirstFrame;

  @NonNull
  public final FrameThrows throwsFourthFrame;

  @NonNull
  public final FrameThrows throwsNinthFrame;

  @NonNull
  public final FrameThrows throwsSecondFrame;

  @NonNull
  public final FrameThrows throwsSeventhFrame;

  @NonNull
  public final FrameThrows throwsSixthFrame;

  @NonNull
  public final FrameThrows throwsTenthFrame;

  @NonNull
  public final FrameThrows throwsThirdFrame;

  @NonNull
  public final FrameThrows throwsTwelfthFrame;

  /**
   * Ten plain Views for the active state, followed by ten for the disabled state. This class only
   * holds references to them and sets no visibility or state on them.
   */
  @NonNull
  public final View viewActiveFrame1;

  @NonNull
  public final View viewActiveFrame10;

  @NonNull
  public final View viewActiveFrame2;

  @NonNull
  public final View viewActiveFrame3;

  @NonNull
  public final View viewActiveFrame4;

  @NonNull
  public final View viewActiveFrame5;

  @NonNull
  public final View viewActiveFrame6;

  @NonNull
  public final View viewActiveFrame7;

  @NonNull
  public final View viewActiveFrame8;

  @NonNull
  public final View viewActiveFrame9;

  @NonNull
  public final View viewDisabledFrame1;

  @NonNull
  public final View viewDisabledFrame10;

  @NonNull
  public final View viewDisabledFrame2;

  @NonNull
  public final View viewDisabledFrame3;

  @NonNull
  public final View viewDisabledFrame4;

  @NonNull
  public final View viewDisabledFrame5;

  @NonNull
  public final View viewDisabledFrame6;

  @NonNull
  public final View viewDisabledFrame7;

  @NonNull
  public final View viewDisabledFrame8;

  @NonNull
  public final View viewDisabledFrame9;

  /**
   * Arguments are positional and must arrive in exactly this order. Many of them share a type,
   * such as the twenty plain active and disabled Views. A swapped pair would still compile but
   * would wire the wrong view to a field.
   */
  protected ItemScrollableFrameViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ballIndicator1, FrameLayout ballIndicator10, FrameLayout ballIndicator2,
      FrameLayout ballIndicator3, FrameLayout ballIndicator4, FrameLayout ballIndicator5,
      FrameLayout ballIndicator6, FrameLayout ballIndicator7, FrameLayout ballIndicator8,
      FrameLayout ballIndicator9, TextView eighthFrameNumber, TextView fifthFrameNumber,
      TextView firstFrameNumber, TextView fourthFrameNumber, View frame10ClickHolder,
      View frame1ClickHolder, View frame2ClickHolder, View frame3ClickHolder, View frame4ClickHolder,
      View frame5ClickHolder, View frame6ClickHolder, View frame7ClickHolder, View frame8ClickHolder,
      View frame9ClickHolder, ConstraintLayout mainContainer, TextView ninthFrameNumber,
      FramePinView pinView1, FramePinView pinView10, FramePinView pinView11, FramePinView pinView12,
      FramePinView pinView2, FramePinView pinView3, FramePinView pinView4, FramePinView pinView5,
      FramePinView pinView6, FramePinView pinView7, FramePinView pinView8, FramePinView pinView9,
      Group pinViewsGroup, FrameTotalScore scoreText1, FrameTotalScore scoreText10,
      FrameTotalScore scoreText2, FrameTotalScore scoreText3, FrameTotalScore scoreText4,
      FrameTotalScore scoreText5, FrameTotalScore scoreText6, FrameTotalScore scoreText7,
      FrameTotalScore scoreText8, FrameTotalScore scoreText9, TextView secondFrameNumber,
      TextView seventhFrameNumber, Guideline seventyPercent, TextView sixthFrameNumber,
      TextView tenthFrame, TextView thirdFrameNumber, FrameThrows throwsEighthFrame,
      FrameThrows throwsEleventhFrame, FrameThrows throwsFifthFrame, FrameThrows throwsFirstFrame,
      FrameThrows throwsFourthFrame, FrameThrows throwsNinthFrame, FrameThrows throwsSecondFrame,
      FrameThrows throwsSeventhFrame, FrameThrows throwsSixthFrame, FrameThrows throwsTenthFrame,
      FrameThrows throwsThirdFrame, FrameThrows throwsTwelfthFrame, View viewActiveFrame1,
      View viewActiveFrame10, View viewActiveFrame2, View viewActiveFrame3, View viewActiveFrame4,
      View viewActiveFrame5, View viewActiveFrame6, View viewActiveFrame7, View viewActiveFrame8,
      View viewActiveFrame9, View viewDisabledFrame1, View viewDisabledFrame10,
      View viewDisabledFrame2, View viewDisabledFrame3, View viewDisabledFrame4,
      View viewDisabledFrame5, View viewDisabledFrame6, View viewDisabledFrame7,
      View viewDisabledFrame8, View viewDisabledFrame9) {
    // The bindingComponent, root and local field count go to ViewDataBinding first, because Java
    // requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballIndicator1 = ballIndicator1;
    this.ballIndicator10 = ballIndicator10;
    this.ballIndicator2 = ballIndicator2;
    this.ballIndicator3 = ballIndicator3;
    this.ballIndicator4 = ballIndicator4;
    this.ballIndicator5 = ballIndicator5;
    this.ballIndicator6 = ballIndicator6;
    this.ballIndicator7 = ballIndicator7;
    this.ballIndicator8 = ballIndicator8;
    this.ballIndicator9 = ballIndicator9;
    this.eighthFrameNumber = eighthFrameNumber;
    this.fifthFrameNumber = fifthFrameNumber;
    this.firstFrameNumber = firstFrameNumber;
    this.fourthFrameNumber = fourthFrameNumber;
    this.frame10ClickHolder = frame10ClickHolder;
    this.frame1ClickHolder = frame1ClickHolder;
    this.frame2ClickHolder = frame2ClickHolder;
    this.frame3ClickHolder = frame3ClickHolder;
    this.frame4ClickHolder = frame4ClickHolder;
    this.frame5ClickHolder = frame5ClickHolder;
    this.frame6ClickHolder = frame6ClickHolder;
    this.frame7ClickHolder = frame7ClickHolder;
    this.frame8ClickHolder = frame8ClickHolder;
    this.frame9ClickHolder = frame9ClickHolder;
    this.mainContainer = mainContainer;
    this.ninthFrameNumber = ninthFrameNumber;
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
    this.pinViewsGroup = pinViewsGroup;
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
    this.secondFrameNumber = secondFrameNumber;
    this.seventhFrameNumber = seventhFrameNumber;
    this.seventyPercent = seventyPercent;
    this.sixthFrameNumber = sixthFrameNumber;
    this.tenthFrame = tenthFrame;
    this.thirdFrameNumber = thirdFrameNumber;
    this.throwsEighthFrame = throwsEighthFrame;
    this.throwsEleventhFrame = throwsEleventhFrame;
    this.throwsFifthFrame = throwsFifthFrame;
    this.throwsFirstFrame = throwsFirstFrame;
    this.throwsFourthFrame = throwsFourthFrame;
    this.throwsNinthFrame = throwsNinthFrame;
    this.throwsSecondFrame = throwsSecondFrame;
    this.throwsSeventhFrame = throwsSeventhFrame;
    this.throwsSixthFrame = throwsSixthFrame;
    this.throwsTenthFrame = throwsTenthFrame;
    this.throwsThirdFrame = throwsThirdFrame;
    this.throwsTwelfthFrame = throwsTwelfthFrame;
    this.viewActiveFrame1 = viewActiveFrame1;
    this.viewActiveFrame10 = viewActiveFrame10;
    this.viewActiveFrame2 = viewActiveFrame2;
    this.viewActiveFrame3 = viewActiveFrame3;
    this.viewActiveFrame4 = viewActiveFrame4;
    this.viewActiveFrame5 = viewActiveFrame5;
    this.viewActiveFrame6 = viewActiveFrame6;
    this.viewActiveFrame7 = viewActiveFrame7;
    this.viewActiveFrame8 = viewActiveFrame8;
    this.viewActiveFrame9 = viewActiveFrame9;
    this.viewDisabledFrame1 = viewDisabledFrame1;
    this.viewDisabledFrame10 = viewDisabledFrame10;
    this.viewDisabledFrame2 = viewDisabledFrame2;
    this.viewDisabledFrame3 = viewDisabledFrame3;
    this.viewDisabledFrame4 = viewDisabledFrame4;
    this.viewDisabledFrame5 = viewDisabledFrame5;
    this.viewDisabledFrame6 = viewDisabledFrame6;
    this.viewDisabledFrame7 = viewDisabledFrame7;
    this.viewDisabledFrame8 = viewDisabledFrame8;
    this.viewDisabledFrame9 = viewDisabledFrame9;
  }

  /**
   * Inflates a new tree with no parent, using the default binding component. The new root is not
   * attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemScrollableFrameViewBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was last set as the
    // default, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root supplies the parent whose layout params the new root view can use. attachToRoot
   * decides whether the new view is also added to that parent right away.
   */
  @NonNull
  public static ItemScrollableFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; the work happens in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollableFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id constant is what ties this class to item_scrollable_frame_view. Both inflate
    // paths reach inflateInternal with this same id.
    return ViewDataBinding.<ItemScrollableFrameViewBinding>inflateInternal(inflater, R.layout.item_scrollable_frame_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScrollableFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view's layout params cannot be resolved against
    // any parent at inflate time.
    return ViewDataBinding.<ItemScrollableFrameViewBinding>inflateInternal(inflater, R.layout.item_scrollable_frame_view, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
   * root of a tree built from item_scrollable_frame_view.
   */
  public static ItemScrollableFrameViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollableFrameViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the given layout id, and the cast assumes that
    // binding is of this class's type.
    return (ItemScrollableFrameViewBinding)bind(component, view, R.layout.item_scrollable_frame_view);
  }
}
