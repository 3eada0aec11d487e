/*
 * Renders a ten-column scoresheet of throws, frame scores, pin states and throw speeds, with an
 * expandable section and a blinking highlight on the slot to be thrown next. setValues takes lists
 * indexed by throw: two entries per frame for the first nine frames (indices 0-17) and up to three
 * for the last (18-20). It maps them onto twelve slot views, where throw i lands in slot i/2, or
 * in slot i-9 from index 18 on. Three repeating colour animators, built in the constructor and
 * wired to extracted GradientDrawables after injection, drive the highlight. Row clicks toggle the
 * expand section through an animation guarded by a flag, and setExpanded reports real state
 * changes to an optional listener.
 */
package com.telvolin.widgets.frame;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.widgets.animation.Animations;
import com.telvolin.widgets.animation.BaseAnimationListener;
import com.telvolin.widgets.util.AlphaCompositionArgbEvaluator;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.ViewsById;
import org.androidannotations.annotations.res.ColorRes;

@EViewGroup(R.layout.item_frame_view)
public class FramesView extends LinearLayout {

    /**
     * Length in milliseconds of one full colour cycle; with four keyframes (from, to, to2, from)
     * and a linear interpolator, each of the three segments takes 800 ms.
     */
    public static final int BLINK_ANIMATION_DURATION = 2400;
    /**
     * One evaluator instance is shared by all three animators to blend their keyframe colours.
     */
    private final AlphaCompositionArgbEvaluator argbEvaluator = new AlphaCompositionArgbEvaluator();
    @ViewById
    ViewGroup columnNumberRowContainer;
    @ViewById
    ViewGroup scoresRowContainer;
    @ViewById
    ViewGroup throwsRowContainer;
    @ViewById
    ViewGroup pinsRowContainer;
    @ViewById
    ViewGroup speedRowContainer;
    @ViewById
    ViewGroup speedsContainer;
    @ViewById
    ViewGroup expandContainer;
    /**
     * Ten column headers, one per frame; index 9 is the tenth frame, and it gets the wider
     * blinking background.
     */
    @ViewsById({
            R.id.columnNumber1, R.id.columnNumber2,
            R.id.columnNumber3, R.id.columnNumber4,
            R.id.columnNumber5, R.id.columnNumber6,
            R.id.columnNumber7, R.id.columnNumber8,
            R.id.columnNumber9, R.id.columnNumber10
    })
    List<View> columnNumberContainers;

    /**
     * Strike, spare and points containers each have twelve slots: indices 0-8 for frames one to
     * nine and 9-11 for the three throws of the tenth frame. setValues hides all of them before
     * showing the ones the throws need.
     */
    @ViewsById({
            R.id.strikeContainer1, R.id.strikeContainer2,
            R.id.strikeContainer3, R.id.strikeContainer4,
            R.id.strikeContainer5, R.id.strikeContainer6,
            R.id.strikeContainer7, R.id.strikeContainer8,
            R.id.strikeContainer9, R.id.strikeContainer10,
            R.id.strikeContainer11, R.id.strikeContainer12
    })
    List<View> strikeContainers;

    @ViewsById({
            R.id.sparesContainer1, R.id.sparesContainer2,
            R.id.sparesContainer3, R.id.sparesContainer4,
            R.id.sparesContainer5, R.id.sparesContainer6,
            R.id.sparesContainer7, R.id.sparesContainer8,
            R.id.sparesContainer9, R.id.sparesContainer10,
            R.id.sparesContainer11, R.id.sparesContainer12
    })
    List<View> sparesContainers;

    @ViewsById({
            R.id.pointsContainer1, R.id.pointsContainer2,
            R.id.pointsContainer3, R.id.pointsContainer4,
            R.id.pointsContainer5, R.id.pointsContainer6,
            R.id.pointsContainer7, R.id.pointsContainer8,
            R.id.pointsContainer9, R.id.pointsContainer10,
            R.id.pointsContainer11, R.id.pointsContainer12
    })
    List<View> pointsContainers;
    /**
     * Twelve slot backgrounds that setValues swaps between active, disabled, orange and blinking
     * drawables; pinsContainers below follows the same indexing.
     */
    @ViewsById({
            R.id.throwContainer1, R.id.throwContainer2,
            R.id.throwContainer3, R.id.throwContainer4,
            R.id.throwContainer5, R.id.throwContainer6,
            R.id.throwContainer7, R.id.throwContainer8,
            R.id.throwContainer9, R.id.throwContainer10,
            R.id.throwContainer11, R.id.throwContainer12
    })
    List<View> throwContainers;
    @ViewsById({
            R.id.pinsContainer1, R.id.pinsContainer2,
            R.id.pinsContainer3, R.id.pinsContainer4,
            R.id.pinsContainer5, R.id.pinsContainer6,
            R.id.pinsContainer7, R.id.pinsContainer8,
            R.id.pinsContainer9, R.id.pinsContainer10,
            R.id.pinsContainer11, R.id.pinsContainer12
    })
    List<View> pinsContainers;
    /**
     * Twelve pin views; slots 0-8 hold a previous and a current pin value for a frame's two
     * throws, and slots 9-11 hold one value each.
     */
    @ViewsById({
            R.id.pinView1, R.id.pinView2,
            R.id.pinView3, R.id.pinView4,
            R.id.pinView5, R.id.pinView6,
            R.id.pinView7, R.id.pinView8,
            R.id.pinView9, R.id.pinView10,
            R.id.pinView11, R.id.pinView12
    })
    List<PinView> pinsViews;
    /**
     * Ten score cells, one per frame, indexed like columnNumberContainers.
     */
    @ViewsById({
            R.id.scoreContainer1, R.id.scoreContainer2,
            R.id.scoreContainer3, R.id.scoreContainer4,
            R.id.scoreContainer5, R.id.scoreContainer6,
            R.id.scoreContainer7, R.id.scoreContainer8,
            R.id.scoreContainer9, R.id.scoreContainer10
    })
    List<View> scoreContainers;
    /**
     * Twelve speed views, filled with the same throw-to-slot mapping as the other slot lists.
     */
    @ViewsById({
            R.id.speed1, R.id.speed2,
            R.id.speed3, R.id.speed4,
            R.id.speed5, R.id.speed6,
            R.id.speed7, R.id.speed8,
            R.id.speed9, R.id.speed10,
            R.id.speed11, R.id.speed12
    })
    List<SpeedGradientView> speedGradientViews;
    @ViewsById({
            R.id.scoreText1, R.id.scoreText2,
            R.id.scoreText3, R.id.scoreText4,
            R.id.scoreText5, R.id.scoreText6,
            R.id.scoreText7, R.id.scoreText8,
            R.id.scoreText9, R.id.scoreText10
    })
    List<TextView> scoreTexts;
    @ViewsById({
            R.id.pointsContainer1_first, R.id.pointsContainer2_first,
            R.id.pointsContainer3_first, R.id.pointsContainer4_first,
            R.id.pointsContainer5_first, R.id.pointsContainer6_first,
            R.id.pointsContainer7_first, R.id.pointsContainer8_first,
            R.id.pointsContainer9_first, R.id.pointsContainer10_first,
            R.id.pointsContainer11_first, R.id.pointsContainer12_first
    })
    List<TextView> pointsFirstValues;
    /**
     * Only nine entries, so spare text can be written for frames one to nine but not for the tenth
     * frame's slots.
     */
    @ViewsById({
            R.id.sparesContainer1_value, R.id.sparesContainer2_value,
            R.id.sparesContainer3_value, R.id.sparesContainer4_value,
            R.id.sparesContainer5_value, R.id.sparesContainer6_value,
            R.id.sparesContainer7_value, R.id.sparesContainer8_value,
            R.id.sparesContainer9_value
    })
    List<TextView> sparesValues;
    @ViewsById({
            R.id.textNumber1, R.id.textNumber2,
            R.id.textNumber3, R.id.textNumber4,
            R.id.textNumber5, R.id.textNumber6,
            R.id.textNumber7, R.id.textNumber8,
            R.id.textNumber9, R.id.textNumber10
    })
    List<TextView> textColumnNumber;
    /**
     * Nine entries, one for the second throw of each of frames one to nine; all tenth-frame throws
     * write into pointsFirstValues 9-11 instead.
     */
    @ViewsById({
            R.id.pointsContainer1_second, R.id.pointsContainer2_second,
            R.id.pointsContainer3_second, R.id.pointsContainer4_second,
            R.id.pointsContainer5_second, R.id.pointsContainer6_second,
            R.id.pointsContainer7_second, R.id.pointsContainer8_second,
            R.id.pointsContainer9_second
    })
    List<TextView> pointsSecondValues;
    /**
     * Images shown in place of the pin view in any slot that manualPins marks in setValues.
     */
    @ViewsById({
            R.id.pinViewImage1, R.id.pinViewImage2,
            R.id.pinViewImage3, R.id.pinViewImage4,
            R.id.pinViewImage5, R.id.pinViewImage6,
            R.id.pinViewImage7, R.id.pinViewImage8,
            R.id.pinViewImage9, R.id.pinViewImage10,
            R.id.pinViewImage11, R.id.pinViewImage12
    })
    List<ImageView> manualEditedViews;
    @ColorRes
    int colorLightest;
    @ColorRes
    int colorDarkest;
    @ColorRes
    int colorTransparent;
    /**
     * Holds the last speed list given to setValues, or an empty list if null was passed.
     */
    List<BigDecimal> speedValues;
    /**
     * Colour cycles for the column headers (top), the throw and pin slots (middle) and the score
     * cells (bottom). They are created in the constructor so that initBackgrounds can attach
     * listeners to them.
     */
    ValueAnimator animForTopViews;
    ValueAnimator animForMiddleViews;
    ValueAnimator animForBottomViews;
    /**
     * These drawables are loaded only so that their first child GradientDrawable can be pulled
     * out; a separate load is made for each animated background field.
     */
    Drawable drawableForPinViewAnimation;
    Drawable drawableForPinViewAnimation2;
    Drawable drawableForPinViewAnimation3;
    Drawable drawableForThrowViewAnimation;
    Drawable drawableForThrowViewAnimation2;
    Drawable drawableForThrowViewAnimation3;
    Drawable drawableForBottomViewAnimation;
    Drawable drawableForWiderBottomViewAnimation;
    Drawable drawableForTopViewAnimation;
    Drawable drawableForWiderTopViewAnimation;
    /**
     * The requested expand state; doSetExpanded applies it unless an expand or collapse animation
     * is running.
     */
    private boolean expanded;
    /**
     * True from the start of an expand or collapse animation until its onAnimationEnd. While set,
     * it blocks new toggles and stops doSetExpanded from changing the container mid-animation.
     */
    private boolean animatingPinsRowContainer;

    /**
     * GradientDrawables extracted from the containers above and recoloured on every animator
     * frame; setValues installs them directly as view backgrounds. The numbered copies let up to
     * three tenth-frame slots blink at once, each with its own instance, since a Drawable sends
     * invalidations to a single callback view.
     */
    private GradientDrawable pinAnimatedBackground;
    private GradientDrawable pinAnimatedBackground2;
    private GradientDrawable pinAnimatedBackground3;
    private GradientDrawable throwAnimatedBackground;
    private GradientDrawable throwAnimatedBackground2;
    private GradientDrawable throwAnimatedBackground3;
    private GradientDrawable topFrameAnimatedBackground;
    private GradientDrawable bottomFrameAnimatedBackground;
    private GradientDrawable widerBottomFrameAnimatedBackground;
    private GradientDrawable widerTopFrameAnimatedBackground;
    /**
     * May be null, in which case expand changes are simply not reported.
     */
    private OnExpandedListener onExpandedListener;
    /**
     * When false, setValues draws no blinking highlight and leaves the animators ended.
     */
    private boolean timeToPlayIndicatorEnabled;
    /**
     * Set through setIsFinishGame and read only inside the indicator branch of setValues.
     */
    private boolean isFinishGame;

    public FramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTopViewsAnimator();
        initMiddleViewsAnimator();
        initBottomViewsAnimator();
    }

    /**
     * Reads the three header colours and loads them into a fresh animator. Calling it again
     * replaces the animator, which drops any listeners already attached to the old one.
     */
    public void initTopViewsAnimator() {
        // colors
        final int fromColor = ContextCompat.getColor(getContext(), R.color.topFirstState);
        final int toColor = ContextCompat.getColor(getContext(), R.color.topSecondState);
        final int toColor2 = ContextCompat.getColor(getContext(), R.color.topThirdState);
        animForTopViews = new ValueAnimator();
        setUpAnimator(animForTopViews, fromColor, toColor, toColor2);
    }

    /**
     * Same pattern as initTopViewsAnimator, using the colours for the throw and pin slots.
     */
    public void initMiddleViewsAnimator() {
        // colors
        final int fromColor = ContextCompat.getColor(getContext(), R.color.mediumFirstState);
        final int toColor = ContextCompat.getColor(getContext(), R.color.mediumSecondState);
        final int toColor2 = ContextCompat.getColor(getContext(), R.color.mediumThirdState);
        animForMiddleViews = new ValueAnimator();
        setUpAnimator(animForMiddleViews, fromColor, toColor, toColor2);
    }

    /**
     * Same pattern as initTopViewsAnimator, using the colours for the score cells.
     */
    public void initBottomViewsAnimator() {
        // colors
        final int fromColor = ContextCompat.getColor(getContext(), R.color.bottomFirstState);
        final int toColor = ContextCompat.getColor(getContext(), R.color.bottomSecondState);
        final int toColor2 = ContextCompat.getColor(getContext(), R.color.bottomThirdState);
        animForBottomViews = new ValueAnimator();
        setUpAnimator(animForBottomViews, fromColor, toColor, toColor2);
    }

    /**
     * The keyframes run from, to, to2 and back to from, so each RESTART begins on the colour the
     * last cycle ended with and the blink never jumps. For example, 2400 ms split over three
     * linear segments moves to a new keyframe every 800 ms.
     */
    public void setUpAnimator(ValueAnimator animator, int fromColor, int toColor, int toColor2) {
        animator.setIntValues(fromColor, toColor, toColor2, fromColor);
        animator.setInterpolator(new LinearInterpolator());
        animator.setEvaluator(argbEvaluator);
        // milliseconds
        animator.setDuration(BLINK_ANIMATION_DURATION);
        // Runs until end() is called; in this class only clearAllColorTransitions does that.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Runs after the constructor, so the animators already exist. Each border_bkg resource must
     * inflate to a DrawableContainer whose first child is a GradientDrawable, or the casts below
     * throw ClassCastException. The extracted children, not the containers, are what get
     * recoloured and later set as backgrounds.
     */
    @AfterInject
    public void initBackgrounds() {
        drawableForPinViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForPinViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForPinViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
        drawableForWiderTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
        drawableForBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null);
        drawableForWiderBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null);
        throwAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation.getConstantState()).getChildren()[0];
        throwAnimatedBackground2 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation2.getConstantState()).getChildren()[0];
        throwAnimatedBackground3 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation3.getConstantState()).getChildren()[0];
        pinAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation.getConstantState()).getChildren()[0];
        pinAnimatedBackground2 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation2.getConstantState()).getChildren()[0];
        pinAnimatedBackground3 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForPinViewAnimation3.getConstantState()).getChildren()[0];
        topFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForTopViewAnimation.getConstantState()).getChildren()[0];
        widerTopFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderTopViewAnimation.getConstantState()).getChildren()[0];
        bottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForBottomViewAnimation.getConstantState()).getChildren()[0];
        widerBottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderBottomViewAnimation.getConstantState()).getChildren()[0];
        // Must come after the extraction above, because the listeners read these fields on every
        // animation frame.
        addAnimatorUpdateListeners();
    }

    /**
     * Each call adds another listener rather than replacing one, so a second call would make every
     * frame recolour the drawables twice.
     */
    public void addAnimatorUpdateListeners() {
        // The normal and wider headers share one colour stream, so they blink in step.
        animForTopViews.addUpdateListener(animation -> {
            setColorAndInvalidate(widerTopFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(topFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
        });

        // All six slot drawables take the same value, so every blinking throw and pin slot shows
        // the same colour at any moment.
        animForMiddleViews.addUpdateListener(animation -> {
            setColorAndInvalidate(pinAnimatedBackground, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(pinAnimatedBackground2, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(pinAnimatedBackground3, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(throwAnimatedBackground, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(throwAnimatedBackground2, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(throwAnimatedBackground3, (Integer) animation.getAnimatedValue());
        });

        animForBottomViews.addUpdateListener(animation -> {
            setColorAndInvalidate(widerBottomFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(bottomFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
        });
    }

    /**
     * invalidateSelf asks the view that holds this drawable as its background to redraw with the
     * new colour.
     */
    private void setColorAndInvalidate(GradientDrawable animatedBackground, Integer animatedValue) {
        animatedBackground.setColor(animatedValue);
        animatedBackground.invalidateSelf();
    }

    /**
     * Starts collapsed whatever the layout declares, which matches the default false value of
     * expanded.
     */
    @AfterViews
    void initializeViews() {
        expandContainer.setVisibility(GONE);
    }

    @AfterViews
    void initializeListeners() {
        // All five rows share one listener, so a tap anywhere on the card toggles the expand
        // section.
        OnClickListener listener = v -> animatePinsRowContainer();
        pinsRowContainer.setOnClickListener(listener);
        throwsRowContainer.setOnClickListener(listener);
        scoresRowContainer.setOnClickListener(listener);
        speedRowContainer.setOnClickListener(listener);
        columnNumberRowContainer.setOnClickListener(listener);

        // Long clicks stay off until configureLongClick installs a listener.
        pinsRowContainer.setOnLongClickListener(null);
        throwsRowContainer.setOnLongClickListener(null);
        scoresRowContainer.setOnLongClickListener(null);
        speedRowContainer.setOnLongClickListener(null);
        columnNumberRowContainer.setOnLongClickListener(null);
    }

    public void setOnExpandedListener(OnExpandedListener onExpandedListener) {
        this.onExpandedListener = onExpandedListener;
    }

    /**
     * Notifies only on a real change, and only if a listener is set. It then stores the state even
     * while an animation runs; doSetExpanded skips applying it, and the animation's end handler
     * later calls setExpanded with its own target value.
     */
    public void setExpanded(boolean expand) {
        if (this.expanded != expand && this.onExpandedListener != null) {
            this.onExpandedListener.onExpanded(this, expand);
        }
        this.expanded = expand;
        doSetExpanded();
    }

    /**
     * For example, if expanded is set to true during a collapse, this early return lets the
     * collapse continue, and onAnimationEnd then calls setExpanded(false), so the end state
     * follows the animation.
     */
    private void doSetExpanded() {
        if (animatingPinsRowContainer) {
            return;
        }
        if (expanded) {
            // Resets the height to WRAP_CONTENT before showing the container, so a fixed height
            // left in the layout params cannot clip it; requestLayout makes the new params take
            // effect.
            expandContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            expandContainer.setVisibility(VISIBLE);
            expandContainer.requestLayout();
        } else {
            expandContainer.setVisibility(GONE);
        }
    }

    /**
     * Picks the direction from the container's actual visibility rather than from the expanded
     * field. The flag is set before the animation starts, so further clicks are ignored until
     * onAnimationEnd clears it and commits the final state through setExpanded, which also
     * notifies the listener.
     */
    private void animatePinsRowContainer() {
        if (animatingPinsRowContainer) {
            return;
        }
        if (expandContainer.getVisibility() == VISIBLE) {
            animatingPinsRowContainer = true;
            Animations.collapse(expandContainer).setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    animatingPinsRowContainer = false;
                    setExpanded(false);
                }
            });
        } else {
            // Made visible before expanding, because a GONE view is not drawn during the
            // animation.
            expandContainer.setVisibility(VISIBLE);
            animatingPinsRowContainer = true;
            Animations.expand(expandContainer).setAnimationListener(new BaseAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    animatingPinsRowContainer = false;
                    setExpanded(true);
                }
            });
        }
    }

    /**
     * Rebuilds the whole card on every call: it hides and clears every slot, then reapplies
     * speeds, throw marks, pin values, backgrounds and the highlight. A null scores or throwValues
     * leaves the view unchanged. pins must be non-null, and its flags are read only when it has at
     * least as many entries as throwValues.
     */
    public void setValues(List<BigDecimal> scores, List<String> throwValues, List<BigDecimal> pins, List<BigDecimal> speeds) {
        if (scores == null || throwValues == null) {
            return;
        }

        // Drops the tenth frame's third throw when its first throw (index 18) is not a strike and
        // its second (19) is neither a spare nor a strike. This removes the entry from the
        // caller's own list. For example, 18 = "7" and 19 = "2" drops index 20 and leaves 20
        // entries.
        if (throwValues.size() == 21 && !throwValues.get(18).equals("X") && !throwValues.get(19).equals("/") && !throwValues.get(19).equals("X")) {
            throwValues.remove(20);
        }
        // Hides the whole speed row when there is no speed data.
        if (speeds == null || speeds.size() == 0) {
            speedsContainer.setVisibility(GONE);
        } else {
            speedsContainer.setVisibility(VISIBLE);
        }
        // Reapplies the stored expand state; this does nothing while an expand or collapse
        // animation is running.
        doSetExpanded();
        // The strike, spare and points container lists all have twelve entries, so one index
        // covers all three.
        for (int i = 0; i < strikeContainers.size(); i++) {
            strikeContainers.get(i).setVisibility(GONE);
            sparesContainers.get(i).setVisibility(GONE);
            pointsContainers.get(i).setVisibility(GONE);
        }
        for (TextView scoreText : scoreTexts) {
            scoreText.setText("");
        }
        for (TextView pointsValue : pointsFirstValues) {
            pointsValue.setText("");
        }
        for (TextView pointsValue : pointsSecondValues) {
            pointsValue.setText("");
        }
        for (SpeedGradientView speedGradientView : speedGradientViews) {
            speedGradientView.setVisibility(INVISIBLE);
        }
        // Pin views are reset to 0 and hidden here; the pin loop below sets values, and the
        // manual-pin loop decides their final visibility.
        for (PinView pinView : pinsViews) {
            pinView.setPinValue(0);
            pinView.setPreviousPinValue(0);
            pinView.setVisibility(INVISIBLE);
        }

        for (ImageView manualEditedView : manualEditedViews) {
            manualEditedView.setVisibility(INVISIBLE);
        }
        // A null list becomes an empty one, so the helpers and the loop below see no entries and
        // the average comes out as 0.
        if (speeds == null) {
            speeds = new LinkedList<>();
        }
        this.speedValues = speeds;
        float averageSpeed = getAverageSpeed(speeds);
        float maxSpeedDeviation = getMaxSpeedDeviation(speeds, averageSpeed);

        // Throw i maps to slot i/2 in frames one to nine and to slot i-9 in the tenth (18→9,
        // 19→10, 20→11). A frame shows one speed: the first throw's if present, otherwise the
        // second's, because an odd index is skipped once the even index has made the view visible.
        // For example, speeds [null, 14.2] fill slot 0 from index 1.
        for (int i = 0; i < speeds.size(); i++) {
            SpeedGradientView view;
            if (i > 17) { //last frame
                view = speedGradientViews.get(i - 9);
            } else {
                view = speedGradientViews.get(i / 2);
                if (view.getVisibility() == VISIBLE) {
                    continue;
                }
            }
            BigDecimal speed = speeds.get(i);
            if (speed != null) {
                // The deviation is measured from the average of first-throw and tenth-frame
                // speeds, and is passed along with the largest such deviation.
                view.setSpeedDeviation(speed.floatValue() - averageSpeed, maxSpeedDeviation);
                view.setVisibility(VISIBLE);
            }
        }

        // Ends the blink and leaves every animated drawable on its first keyframe colour before
        // backgrounds are reassigned; the animators restart below only if the indicator is
        // enabled.
        clearAllColorTransitions();

        // Manual pins are keyed by slot, so tenth-frame throws 18, 19 and 20 land on keys 9, 10
        // and 11. The put calls below make sure every key touched has an entry, defaulting to false.
        SparseBooleanArray manualPins = new SparseBooleanArray();
        // Fouls are keyed by i/2 even in the tenth frame, while the manual marks set below use the
        // slot index lastFrame.
        SparseBooleanArray fouls = new SparseBooleanArray();
        // Ends as the slot index of the last throw processed: 0-8 in the first nine frames, 9-11
        // in the tenth, or -1 when throwValues is empty. Later loops treat every slot up to this
        // index as played.
        int lastFrame = -1;
        for (int i = 0; i < throwValues.size(); i++) {
            int frame = i / 2;
            manualPins.put(frame, manualPins.get(frame, false));
            fouls.put(frame, fouls.get(frame, false));
            TextView pointsValue;
            // Each tenth-frame throw takes its own slot, and all of them write into
            // pointsFirstValues 9-11.
            if (i > 17) { //last frame
                lastFrame = i - 9;
                pointsValue = pointsFirstValues.get(lastFrame);
            } else {
                if ((i) % 2 == 0) {
                    pointsValue = pointsFirstValues.get(frame);
                } else {
                    pointsValue = pointsSecondValues.get(frame);
                }
                lastFrame = frame;
            }
            // "10" is treated the same as "X". The flag checks require pins to cover every throw;
            // if it is shorter, flags are ignored for the whole list.
            if (throwValues.get(i).equals("X") || throwValues.get(i).equals("10")) {
                strikeContainers.get(lastFrame).setVisibility(VISIBLE);
                if (pins.size() >= throwValues.size() && pins.get(i) != null) {
                    // The bits are tested in order, so 0x800 wins over 0x1000: a value with both
                    // bits marks the slot as manual and shows no F.
                    if ((pins.get(i).intValue() & 0x800) != 0) {
                        manualPins.put(lastFrame, true);
                    } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                        pointsValue.setText("F");
                        fouls.put(frame, true);
                    }
                }
            } else if (throwValues.get(i).equals("/")) {
                // sparesValues has only nine entries, so the preceding throw's text is copied only
                // for frames one to nine. A "/" at index 0 would ask for index -1, so the list
                // must not start with one.
                if (lastFrame < 9) {
                    sparesValues.get(lastFrame).setText(throwValues.get(i - 1));
                }
                sparesContainers.get(lastFrame).setVisibility(VISIBLE);
                if (pins.size() >= throwValues.size()) {
                    if (pins.get(i) != null) {
                        if ((pins.get(i).intValue() & 0x800) != 0) {
                            manualPins.put(lastFrame, true);
                        } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                            pointsValue.setText("F");
                            fouls.put(frame, true);
                        }
                    }
                }
            } else {
                // Any other string is shown as the throw's own text in its points cell.
                pointsContainers.get(lastFrame).setVisibility(VISIBLE);
                pointsValue.setText(throwValues.get(i));
                if (pins.size() >= throwValues.size() && pins.get(i) != null) {
                    // Three bits are tested here, in the order 0x400, 0x800, 0x1000. Setting 0x400
                    // only underlines the text and stops the other two from applying, so 0x1400
                    // gives an underline but no F.
                    if ((pins.get(i).intValue() & 0x400) != 0) {
                        pointsValue.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
                    } else if ((pins.get(i).intValue() & 0x800) != 0) {
                        manualPins.put(lastFrame, true);
                    } else if ((pins.get(i).intValue() & 0x1000) != 0) {
                        pointsValue.setText("F");
                        fouls.put(frame, true);
                    }
                } else {
                    // Without pin data the background is cleared, which removes an underline left
                    // over from an earlier call.
                    pointsValue.setBackground(null);
                }
            }
        }

        // Pin values go to slot i/2 for indices 0-17 and to slot i-9 after that. An even index
        // fills the frame's previous value unless it is the last entry, in which case it becomes
        // the current value. For example, with three entries, index 0 goes to slot 0 as previous,
        // index 1 to slot 0 as current, and index 2 to slot 1 as current.
        for (int i = 0; i < pins.size(); i++) {
            PinView pinView;
            BigDecimal pinValue = pins.get(i);
            if (pinValue == null) {
                // A null entry counts as a pin value of 0.
                pinValue = new BigDecimal(0);
            }
            if (i <= 17) {
                pinView = pinsViews.get(i / 2);
                if (i % 2 == 0 && i < pins.size() - 1) {
                    pinView.setPreviousPinValue(pinValue.intValue());
                } else {
                    pinView.setPinValue(pinValue.intValue());
                }
            } else {
                pinView = pinsViews.get(i - 9);
                pinView.setPinValue(pinValue.intValue());
            }
            pinView.setVisibility(VISIBLE);
        }

        // Played frames (index up to lastFrame) show their score, or an empty text once scores
        // runs out; later frames get the disabled background. A lastFrame of 9-11 marks all ten
        // frames as played.
        for (int i = 0; i < columnNumberContainers.size(); i++) {
            columnNumberContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null));
            if (i <= lastFrame) {
                scoreTexts.get(i).setVisibility(VISIBLE);
                // String.valueOf on a BigDecimal uses its toString, so a value such as 30.00 keeps
                // its scale.
                scoreTexts.get(i).setText(i < scores.size() ? "" + String.valueOf(scores.get(i)) : "");
                scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
            } else {
                scoreTexts.get(i).setVisibility(INVISIBLE);
                scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
            }
        }

        // Each slot first gets a background by whether it was played, and manual slots are then
        // overridden to orange.
        for (int i = 0; i < 12; i++) {
            if (i <= lastFrame) {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
            } else {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
                pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable, null));
            }

            // Whenever manualPins is true for slot k, a throw index of at least k was read, so the
            // size bound never blocks it. A manual slot shows its edit image instead of the pin
            // view; every other slot, played or not, ends with its pin view visible.
            if (i <= throwValues.size() && manualPins.get(i, false)) {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
                pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
                manualEditedViews.get(i).setVisibility(VISIBLE);
                pinsViews.get(i).setVisibility(INVISIBLE);
            } else {
                manualEditedViews.get(i).setVisibility(INVISIBLE);
                pinsViews.get(i).setVisibility(VISIBLE);
            }

            if (i <= throwValues.size() && fouls.get(i, false)) {

            }
        }

        // Moves the highlight to the next slot once the current one is complete: in frames one to
        // nine when an even number of throws is recorded, and in the tenth frame up to slot 11.
        // For example, 4 throws give lastFrame 1, which moves to 2; 3 throws leave it on 1; 19
        // throws move it from 9 to 10.
        if(timeToPlayIndicatorEnabled){
            if (lastFrame < 9 ? throwValues.size() % 2 == 0 : lastFrame < 11) {
                lastFrame = lastFrame + 1;
            }
        }

        // With the indicator on, an empty throw list has already moved lastFrame from -1 to 0, so
        // the first slot blinks.
        if (timeToPlayIndicatorEnabled && lastFrame >= 0) {
            boolean lastThrowWasNotStrike = true;
            // Checks whether the most recent throw was a strike, ignoring case; an empty list
            // counts as not a strike.
            if (throwValues.size() != 0)
                lastThrowWasNotStrike = !throwValues.get(throwValues.size() - 1).equalsIgnoreCase("X");
            // After a strike, the current slot's throw and pin cells do not blink; in the tenth
            // frame the column still does.
            if (lastThrowWasNotStrike) {
                throwContainers.get(lastFrame).setBackground(throwAnimatedBackground);
                pinsContainers.get(lastFrame).setBackground(pinAnimatedBackground);
            }
            // From slot 9 on, the single tenth-frame column and score cell blink using their own
            // wider drawables.
            if (lastFrame >= 9) {
                columnNumberContainers.get(9).setBackground(widerTopFrameAnimatedBackground);
                scoreContainers.get(9).setBackground(widerBottomFrameAnimatedBackground);
            } else if (lastThrowWasNotStrike) {
                columnNumberContainers.get(lastFrame).setBackground(topFrameAnimatedBackground);
                scoreContainers.get(lastFrame).setBackground(bottomFrameAnimatedBackground);
            }
            // The tenth-frame slots follow progress: with 18 throws all three blink, each with its
            // own drawable instance; 19 leaves slot 9 static and blinks 10 and 11; 20 leaves 9 and
            // 10 static and blinks only 11.
            if (throwValues.size() == 18) {
                throwContainers.get(9).setBackground(throwAnimatedBackground);
                throwContainers.get(10).setBackground(throwAnimatedBackground2);
                throwContainers.get(11).setBackground(throwAnimatedBackground3);
                pinsContainers.get(9).setBackground(pinAnimatedBackground);
                pinsContainers.get(10).setBackground(pinAnimatedBackground2);
                pinsContainers.get(11).setBackground(pinAnimatedBackground3);
            }
            if (throwValues.size() == 19) {
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(10).setBackground(throwAnimatedBackground);
                throwContainers.get(11).setBackground(throwAnimatedBackground2);
                pinsContainers.get(10).setBackground(pinAnimatedBackground);
                pinsContainers.get(11).setBackground(pinAnimatedBackground2);
            }
            if (throwValues.size() == 20) {
                pinsContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                pinsContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
                throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(11).setBackground(throwAnimatedBackground);
                pinsContainers.get(11).setBackground(pinAnimatedBackground);
            }
            // clearAllColorTransitions ended all three animators earlier in this call, so this
            // always starts them, and starting them together keeps the three colour streams in
            // phase.
            if (!animForTopViews.isRunning() || !animForMiddleViews.isRunning() || !animForBottomViews.isRunning()) {
                animForTopViews.start();
                animForMiddleViews.start();
                animForBottomViews.start();
            }
            // setIsFinishGame(true) also turns the indicator off, so this runs only if the
            // indicator is re-enabled afterwards. It ends the blink and gives the tenth-frame
            // throw slots the plain light background.
            if (isFinishGame) {
                clearAllColorTransitions();
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(11).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
            }
        }
        requestLayout();
    }

    /**
     * end() jumps each animator to its final keyframe, fromColor, and fires the update listeners,
     * so every animated drawable is left showing that colour.
     */
    private void clearAllColorTransitions() {
        if (animForTopViews != null)
            animForTopViews.end();
        if (animForMiddleViews != null)
            animForMiddleViews.end();
        if (animForBottomViews != null)
            animForBottomViews.end();
    }

    /**
     * Averages only the first-throw speeds of frames one to nine (even indices) and every
     * tenth-frame speed, skipping nulls. For example, [10, 99, 12, null] counts indices 0 and 2
     * and gives 11. With no usable entries it returns 0 instead of dividing by zero.
     */
    private float getAverageSpeed(List<BigDecimal> speeds) {
        int elements = 0;

        float sum = 0;
        for (int i = 0; i < speeds.size(); i++) {
            if (i > 17 || i % 2 == 0) {
                BigDecimal speed = speeds.get(i);
                if (speed != null) {
                    elements++;
                    sum += speed.floatValue();
                }
            }
        }

        if (elements == 0) {
            return 0;
        }

        return sum / elements;
    }

    /**
     * Uses the same index filter as getAverageSpeed and returns the largest absolute distance from
     * the average. For example, [10, 99, 12] with an average of 11 gives 1; with no usable entries
     * it returns 0.
     */
    private float getMaxSpeedDeviation(List<BigDecimal> speeds, float averageSpeed) {
        float maxDeviation = 0;
        for (int i = 0; i < speeds.size(); i++) {
            if (i > 17 || i % 2 == 0) {
                BigDecimal speed = speeds.get(i);
                if (speed != null) {
                    float deviation = Math.abs(speed.floatValue() - averageSpeed);
                    if (deviation > maxDeviation) {
                        maxDeviation = deviation;
                    }
                }
            }
        }
        return maxDeviation;
    }

    /**
     * Takes effect only on the next setValues call; the current highlight is not redrawn.
     */
    public void setTimeToPlayIndicatorEnabled(boolean timeToPlayIndicatorEnabled) {
        this.timeToPlayIndicatorEnabled = timeToPlayIndicatorEnabled;
    }

    /**
     * Finishing a game forces the indicator off, but passing false does not turn it back on.
     */
    public void setIsFinishGame(boolean isFinishGame) {
        this.isFinishGame = isFinishGame;
        if(isFinishGame) {
            setTimeToPlayIndicatorEnabled(false);
        }
    }

    /**
     * Removes the row click listeners, so taps can no longer toggle the expand section;
     * setExpanded still works.
     */
    public void invalidateOnClick() {
        pinsRowContainer.setOnClickListener(null);
        throwsRowContainer.setOnClickListener(null);
        scoresRowContainer.setOnClickListener(null);
        speedRowContainer.setOnClickListener(null);
        columnNumberRowContainer.setOnClickListener(null);
    }

    /**
     * Installs one listener on all five rows, so a long press anywhere on the card reports this
     * card's gamePosition.
     */
    public void configureLongClick(OnLongClickCallback onLongClickCallback, int gamePosition) {
        View.OnLongClickListener listener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickCallback.onLongClick(gamePosition);
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // click on release, and the card also toggles its expand section if click
                // listeners are set.
                return false;
            }
        };
        pinsRowContainer.setOnLongClickListener(listener);
        throwsRowContainer.setOnLongClickListener(listener);
        scoresRowContainer.setOnLongClickListener(listener);
        speedRowContainer.setOnLongClickListener(listener);
        columnNumberRowContainer.setOnLongClickListener(listener);
    }

    /**
     * Called from setExpanded only when the state actually changes, including when an expand or
     * collapse animation finishes.
     */
    public interface OnExpandedListener {

        void onExpanded(FramesView view, boolean expanded);
    }

    /**
     * Receives the gamePosition that was given to configureLongClick.
     */
    public interface OnLongClickCallback {
        void onLongClick(int position);
    }
}
