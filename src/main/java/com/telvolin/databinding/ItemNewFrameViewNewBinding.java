/*
 * Holds typed references to the views of layout item_new_frame_view_new and offers the ways to
 * create or attach such a holder. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id; they differ only in parent, attach flag and
 * component. bind instead wraps a view that already exists. A subclass supplies each view through
 * the protected constructor, which stores it in a final field, so the references never change
 * after construction.
 */
package com.telvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvolin.widgets.frame.old.SpeedGradientView;

/**
 * Abstract, so only a subclass can be instantiated; the static methods return it typed as this
 * class.
 */
public abstract class ItemNewFrameViewNewBinding extends ViewDataBinding {
  /**
   * Nine TextViews are named by ordinal, first to ninth, with tenthFrame further down. Fields
   * appear in alphabetical order, not numeric, and the constructor parameters follow the same
   * order.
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
   * Set from the constructor argument; nothing in this class touches its tag.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView ninthFrameNumber;

  /**
   * Twelve FramePinView fields numbered 1 to 12, sorted as text, so pinView10 to pinView12 sit
   * between pinView1 and pinView2.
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
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * it overrides each member's visibility.
   */
  @NonNull
  public final Group pinViewsGroup;

  /**
   * Ten FrameTotalScore fields, two fewer than the pin views, so numbers 11 and 12 have pin, speed
   * and throws views but no score view.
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
   * A Guideline only positions other views in the layout and draws nothing itself.
   */
  @NonNull
  public final Guideline seventyPercent;

  @NonNull
  public final TextView sixthFrameNumber;

  /**
   * Twelve SpeedGradientView fields, numbered and sorted like the pin views.
   */
  @NonNull
  public final SpeedGradientView speedChartFrame1;

  @NonNull
  public final SpeedGradientView speedChartFrame10;

  @NonNull
  public final SpeedGradientView speedChartFrame11;

  @NonNull
  public final SpeedGradientView speedChartFrame12;

  @NonNull
  public final SpeedGradientView speedChartFrame2;

  @NonNull
  public final SpeedGradientView speedChartFrame3;

  @NonNull
  public final SpeedGradientView speedChartFrame4;

  @NonNull
  public final SpeedGradientView speedChartFrame5;

  @NonNull
  public final SpeedGradientView speedChartFrame6;

  @NonNull
  public final SpeedGradientView speedChartFrame7;

  @NonNull
  public final SpeedGradientView speedChartFrame8;

  @NonNull
  public final SpeedGradientView speedChartFrame9;

  /**
   * A second Group, governing whichever views it references in the layout.
   */
  @NonNull
  public final Group speedsViewGroup;

  /**
   * Unlike the other ordinal TextViews, this one has no Number suffix.
   */
  @NonNull
  public final TextView tenthFrame;

  @NonNull
  public final TextView thirdFrameNumber;

  /**
   * Twelve FrameThrows fields named by ordinal word, first to twelfth, again in alphabetical
   * order.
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
   * Parameters come in the same alphabetical order as the fields. Many share a type, so a subclass
   * that passes two views in swapped positions still compiles and silently stores the wrong view
   * in each field.
   */
  protected ItemNewFrameViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eighthFrameNumber, TextView fifthFrameNumber, TextView firstFrameNumber,
      TextView fourthFrameNumber, ConstraintLayout mainContainer, TextView ninthFrameNumber,
      FramePinView pinView1, FramePinView pinView10, FramePinView pinView11, FramePinView pinView12,
      FramePinView pinView2, FramePinView pinView3, FramePinView pinView4, FramePinView pinView5,
      FramePinView pinView6, FramePinView pinView7, FramePinView pinView8, FramePinView pinView9,
      Group pinViewsGroup, FrameTotalScore scoreText1, FrameTotalScore scoreText10,
      FrameTotalScore scoreText2, FrameTotalScore scoreText3, FrameTotalScore scoreText4,
      FrameTotalScore scoreText5, FrameTotalScore scoreText6, FrameTotalScore scoreText7,
      FrameTotalScore scoreText8, FrameTotalScore scoreText9, TextView secondFrameNumber,
      TextView seventhFrameNumber, Guideline seventyPercent, TextView sixthFrameNumber,
      SpeedGradientView speedChartFrame1, SpeedGradientView speedChartFrame10,
      SpeedGradientView speedChartFrame11, SpeedGradientView speedChartFrame12,
      SpeedGradientView speedChartFrame2, SpeedGradientView speedChartFrame3,
      SpeedGradientView speedChartFrame4, SpeedGradientView speedChartFrame5,
      SpeedGradientView speedChartFrame6, SpeedGradientView speedChartFrame7,
      SpeedGradientView speedChartFrame8, SpeedGradientView speedChartFrame9,
      Group speedsViewGroup, TextView tenthFrame, TextView thirdFrameNumber,
      FrameThrows throwsEighthFrame, FrameThrows throwsEleventhFrame, FrameThrows throwsFifthFrame,
      FrameThrows throwsFirstFrame, FrameThrows throwsFourthFrame, FrameThrows throwsNinthFrame,
      FrameThrows throwsSecondFrame, FrameThrows throwsSeventhFrame, FrameThrows throwsSixthFrame,
      FrameThrows throwsTenthFrame, FrameThrows throwsThirdFrame, FrameThrows throwsTwelfthFrame) {
    // The base class is set up before any field is assigned; the local field count goes straight
    // to it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no checks or copies.
    this.eighthFrameNumber = eighthFrameNumber;
    this.fifthFrameNumber = fifthFrameNumber;
    this.firstFrameNumber = firstFrameNumber;
    this.fourthFrameNumber = fourthFrameNumber;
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
    this.speedChartFrame1 = speedChartFrame1;
    this.speedChartFrame10 = speedChartFrame10;
    this.speedChartFrame11 = speedChartFrame11;
    this.speedChartFrame12 = speedChartFrame12;
    this.speedChartFrame2 = speedChartFrame2;
    this.speedChartFrame3 = speedChartFrame3;
    this.speedChartFrame4 = speedChartFrame4;
    this.speedChartFrame5 = speedChartFrame5;
    this.speedChartFrame6 = speedChartFrame6;
    this.speedChartFrame7 = speedChartFrame7;
    this.speedChartFrame8 = speedChartFrame8;
    this.speedChartFrame9 = speedChartFrame9;
    this.speedsViewGroup = speedsViewGroup;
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
  }

  @NonNull
  public static ItemNewFrameViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFrameViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNewFrameViewNewBinding>inflateInternal(inflater, R.layout.item_new_frame_view_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFrameViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the view gets no parent, so it takes no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFrameViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<ItemNewFrameViewNewBinding>inflateInternal(inflater, R.layout.item_new_frame_view_new, null, false, component);
  }

  public static ItemNewFrameViewNewBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_new_frame_view_new layout for the lookup to
    // produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFrameViewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for that layout, then casts the
    // result to this class.
    return (ItemNewFrameViewNewBinding)bind(component, view, R.layout.item_new_frame_view_new);
  }
}
