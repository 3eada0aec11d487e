/*
 * Draws a bowling score sheet in three rows: frame number cells, twelve ball slots (two per frame
 * for frames one to nine, one per ball for the three tenth-frame balls) and running total cells.
 * setValues rebuilds the whole sheet from the ball marks, per-ball flag bits and frame totals. It
 * then finds the slot for the next ball and makes that slot, its column cell and its score cell
 * blink. The blinking comes from three looping color animators built in the constructor;
 * initBackgrounds, run after injection, gets the shapes they recolor and wires their listeners.
 * Attaching, detaching and setIsFinishGame pause, resume or switch off that indicator.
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.telvolin.R;
import com.telvolin.widgets.util.AlphaCompositionArgbEvaluator;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.ViewsById;
import org.androidannotations.annotations.res.ColorRes;

@EViewGroup(R.layout.item_compact_throw_layout)
public class ThrowsFramesView extends FrameLayout {

    /**
     * Length in milliseconds of one full color cycle. With four key colors there are three steps,
     * so each step takes 800 ms.
     */
    public static final int BLINK_ANIMATION_DURATION = 2400;
    @ViewById
    ViewGroup columnNumberRowContainer;
    @ViewById
    ViewGroup scoresRowContainer;
    @ViewById
    ViewGroup throwsRowContainer;

    /**
     * Indexed by slot: 0 to 8 for frames one to nine, 9 to 11 for the tenth frame's balls. The
     * strike, spare and points lists must be the same length, because setValues hides all three in
     * one loop sized by strikeContainers.
     */
    @ViewsById({R.id.strikeContainer1, R.id.strikeContainer2,
            R.id.strikeContainer3, R.id.strikeContainer4, R.id.strikeContainer5,
            R.id.strikeContainer6, R.id.strikeContainer7, R.id.strikeContainer8,
            R.id.strikeContainer9, R.id.strikeContainer10, R.id.strikeContainer11, R.id.strikeContainer12})
    List<View> strikeContainers;
    @ViewsById({R.id.sparesContainer1, R.id.sparesContainer2, R.id.sparesContainer3,
            R.id.sparesContainer4, R.id.sparesContainer5, R.id.sparesContainer6, R.id.sparesContainer7,
            R.id.sparesContainer8, R.id.sparesContainer9, R.id.sparesContainer10,
            R.id.sparesContainer11, R.id.sparesContainer12})
    List<View> sparesContainers;
    @ViewsById({R.id.pointsContainer1, R.id.pointsContainer2, R.id.pointsContainer3,
            R.id.pointsContainer4, R.id.pointsContainer5, R.id.pointsContainer6, R.id.pointsContainer7,
            R.id.pointsContainer8, R.id.pointsContainer9, R.id.pointsContainer10, R.id.pointsContainer11,
            R.id.pointsContainer12})
    List<View> pointsContainers;
    /**
     * First-value text for each of the twelve slots; the tenth-frame balls all write here.
     */
    @ViewsById({R.id.pointsContainer1_first, R.id.pointsContainer2_first, R.id.pointsContainer3_first,
            R.id.pointsContainer4_first, R.id.pointsContainer5_first, R.id.pointsContainer6_first, R.id.pointsContainer7_first,
            R.id.pointsContainer8_first, R.id.pointsContainer9_first, R.id.pointsContainer10_first, R.id.pointsContainer11_first,
            R.id.pointsContainer12_first})
    List<TextView> pointsFirstValues;
    /**
     * Only nine entries, since second values exist only in frames one to nine.
     */
    @ViewsById({R.id.pointsContainer1_second, R.id.pointsContainer2_second, R.id.pointsContainer3_second,
            R.id.pointsContainer4_second, R.id.pointsContainer5_second, R.id.pointsContainer6_second, R.id.pointsContainer7_second,
            R.id.pointsContainer8_second, R.id.pointsContainer9_second})
    List<TextView> pointsSecondValues;
    @ViewsById({R.id.throwContainer1, R.id.throwContainer2, R.id.throwContainer3,
            R.id.throwContainer4, R.id.throwContainer5, R.id.throwContainer6,
            R.id.throwContainer7, R.id.throwContainer8, R.id.throwContainer9,
            R.id.throwContainer10, R.id.throwContainer11, R.id.throwContainer12})
    List<View> throwContainers;
    /**
     * Ten score cells, one per frame; slots 9 to 11 all share cell 9.
     */
    @ViewsById({R.id.scoreContainer1, R.id.scoreContainer2, R.id.scoreContainer3,
            R.id.scoreContainer4, R.id.scoreContainer5, R.id.scoreContainer6,
            R.id.scoreContainer7, R.id.scoreContainer8, R.id.scoreContainer9, R.id.scoreContainer10})
    List<View> scoreContainers;
    @ViewsById({R.id.scoreText1, R.id.scoreText2, R.id.scoreText3, R.id.scoreText4, R.id.scoreText5,
            R.id.scoreText6, R.id.scoreText7, R.id.scoreText8, R.id.scoreText9, R.id.scoreText10})
    List<TextView> scoreTexts;

    @ViewsById({R.id.textNumber1, R.id.textNumber2, R.id.textNumber3, R.id.textNumber4,
            R.id.textNumber5, R.id.textNumber6, R.id.textNumber7, R.id.textNumber8,
            R.id.textNumber9, R.id.textNumber10})
    List<TextView> textColumnNumber;

    /**
     * Ten frame number cells, indexed like scoreContainers.
     */
    @ViewsById({R.id.columnNumber1, R.id.columnNumber2, R.id.columnNumber3, R.id.columnNumber4, R.id.columnNumber5,
            R.id.columnNumber6, R.id.columnNumber7, R.id.columnNumber8, R.id.columnNumber9, R.id.columnNumber10})
    List<View> columnNumberContainers;

    /**
     * Nine entries only, so a spare's first-ball count is written just for slots below 9.
     */
    @ViewsById({R.id.sparesContainer1_value, R.id.sparesContainer2_value, R.id.sparesContainer3_value,
            R.id.sparesContainer4_value, R.id.sparesContainer5_value, R.id.sparesContainer6_value,
            R.id.sparesContainer7_value, R.id.sparesContainer8_value, R.id.sparesContainer9_value,})
    List<TextView> sparesValues;

    /**
     * When false, setValues marks the played slots but never advances to or blinks the next slot.
     */
    private boolean timeToPlayIndicatorEnabled = true;
    private AlphaCompositionArgbEvaluator argbEvaluator;
    /**
     * Each animated shape comes from its own drawable instance. A Drawable draws into one view at
     * a time, so the three tenth-frame slots and the narrow and wide cells need separate copies
     * for one animator to recolor together.
     */
    Drawable drawableForThrowViewAnimation;
    Drawable drawableForThrowViewAnimation2;
    Drawable drawableForThrowViewAnimation3;

    Drawable drawableForTopViewAnimation;
    Drawable drawableForWiderTopViewAnimation;
    Drawable drawableForBottomViewAnimation;
    Drawable drawableForWiderBottomViewAnimation;

    private GradientDrawable bottomFrameAnimatedBackground;

    private GradientDrawable widerBottomFrameAnimatedBackground;
    private GradientDrawable throwAnimatedBackground;
    private GradientDrawable throwAnimatedBackground2;
    private GradientDrawable throwAnimatedBackground3;
    private GradientDrawable topFrameAnimatedBackground;
    private GradientDrawable widerTopFrameAnimatedBackground;
    /**
     * One animator per row: top for frame number cells, middle for ball slots, bottom for score
     * cells.
     */
    ValueAnimator animForBottomViews;
    ValueAnimator animForMiddleViews;
    ValueAnimator animForTopViews;
    private boolean isFinishGame;
    /**
     * Remembers across a detach whether the blinking was on, so attaching can resume it.
     */
    private boolean blinkingBeforeDetach;
    @ColorRes
    int colorDarkest;
    @ColorRes
    int colorLightest;

    /**
     * The animators are created here, before injection, because initBackgrounds attaches listeners
     * to them.
     */
    public ThrowsFramesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        argbEvaluator = new AlphaCompositionArgbEvaluator();
        initTopViewsAnimator();
        initMiddleViewsAnimator();
        initBottomViewsAnimator();
    }

    /**
     * Loads seven separate drawables and keeps the first child of each as the GradientDrawable
     * that an animator recolors. mutate() gives each instance its own state, so setColor does not
     * change other views that use the same resource. The cast needs each resource to be a drawable
     * container whose first child is a shape; any other resource throws ClassCastException here.
     */
    @AfterInject
    public void initBackgrounds() {
        drawableForThrowViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);
        drawableForThrowViewAnimation3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null);

        drawableForTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
        drawableForWiderTopViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null);
        drawableForBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null);
        drawableForWiderBottomViewAnimation = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null);
        throwAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation.mutate().getConstantState())
                .getChildren()[0];
        throwAnimatedBackground2 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation2.mutate().getConstantState())
                .getChildren()[0];
        throwAnimatedBackground3 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForThrowViewAnimation3.mutate().getConstantState())
                .getChildren()[0];
        topFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForTopViewAnimation.mutate().getConstantState())
                .getChildren()[0];
        widerTopFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderTopViewAnimation.mutate().getConstantState())
                .getChildren()[0];
        bottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForBottomViewAnimation.mutate().getConstantState())
                .getChildren()[0];
        widerBottomFrameAnimatedBackground = (GradientDrawable) ((DrawableContainer.DrawableContainerState) drawableForWiderBottomViewAnimation.mutate().getConstantState())
                .getChildren()[0];
        // Listeners go on last, once every target shape exists, since each animation frame writes
        // into these fields.
        addAnimatorUpdateListeners();
    }

    /**
     * Each animator recolors all shapes of its row in one callback, so copies such as the narrow
     * and wide top cells change in step. Each call adds another listener to every animator.
     */
    public void addAnimatorUpdateListeners() {
        animForTopViews.addUpdateListener(animation -> {
            setColorAndInvalidate(widerTopFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
            setColorAndInvalidate(topFrameAnimatedBackground, (Integer) animation.getAnimatedValue());
        });
        animForMiddleViews.addUpdateListener(animation -> {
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
     * setColor changes the shape held by a view; invalidateSelf makes that view redraw, so the new
     * color shows on the next frame.
     */
    private void setColorAndInvalidate(GradientDrawable gradientDrawable, Integer colorValue) {
        gradientDrawable.setColor(colorValue);
        gradientDrawable.invalidateSelf();
    }

    /**
     * Reads the three key colors for the frame number cells and builds their looping animator.
     */
    public void initTopViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.topFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.topSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.topThirdState);

        animForTopViews = new ValueAnimator();
        setUpAnimator(animForTopViews, firstState, secondState, thirdState);
    }

    /**
     * Same as the top animator, with the key colors for the ball slots.
     */
    public void initMiddleViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.mediumFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.mediumSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.mediumThirdState);

        animForMiddleViews = new ValueAnimator();
        setUpAnimator(animForMiddleViews, firstState, secondState, thirdState);
    }

    /**
     * Same again, with the key colors for the score cells.
     */
    public void initBottomViewsAnimator() {
        int firstState = ContextCompat.getColor(getContext(), R.color.bottomFirstState);
        int secondState = ContextCompat.getColor(getContext(), R.color.bottomSecondState);
        int thirdState = ContextCompat.getColor(getContext(), R.color.bottomThirdState);

        animForBottomViews = new ValueAnimator();
        setUpAnimator(animForBottomViews, firstState, secondState, thirdState);
    }

    /**
     * The values end on firstState, so each cycle closes where it began and RESTART loops without
     * a jump. With linear timing over 2400 ms, first to second runs from 0 to 800 ms, second to
     * third to 1600 ms, and back to first to 2400 ms. INFINITE repeat keeps it running until end()
     * is called.
     */
    public void setUpAnimator(ValueAnimator animator, int firstState, int secondState, int thirdState) {
        animator.setIntValues(firstState, secondState, thirdState, firstState);
        animator.setInterpolator(new LinearInterpolator());
        animator.setEvaluator(argbEvaluator);
        animator.setDuration(BLINK_ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }


    /**
     * Rebuilds the sheet from scratch on every call. points holds two marks per frame for frames
     * one to nine (indices 0 to 17) and up to three for the tenth (18 to 20). scores holds one
     * running total per frame. displayFlags holds per-ball bit masks and is read only when it has
     * at least as many entries as points. A null scores or points leaves the view as it was.
     */
    public void setValues(List<BigDecimal> scores, List<String> points, List<BigDecimal> displayFlags) {

        if (scores == null || points == null) {
            return;
        }

        // Drop the third tenth-frame ball when the frame earned no bonus throw
        if (points.size() == 21) {
            // The list is edited in place, so the caller's list loses index 20 as well.
            if (!points.get(18).equals("X") && !points.get(19).equals("/") && !points.get(19).equals("X")) {
                points.remove(20);
            }
        }
        // Reset pass: every slot's strike, spare and points views are hidden and all texts are
        // blanked, so no mark from an earlier call remains.
        for (int i = 0; i < strikeContainers.size(); i++) {
            strikeContainers.get(i).setVisibility(GONE);
            sparesContainers.get(i).setVisibility(GONE);
            pointsContainers.get(i).setVisibility(GONE);
        }
        for (TextView scoreText : scoreTexts) {
            scoreText.setText("");
        }
        for (TextView pointsFirstValue : pointsFirstValues) {
            pointsFirstValue.setText("");
        }
        for (TextView pointsSecondValue : pointsSecondValues) {
            pointsSecondValue.setText("");
        }

        // Blinking stops before the new state is built; it starts again below only if an indicator
        // is shown.
        clearAllColorTransitions();

        // Keys in frameWithBonusPoints are slot positions from 0 to 11.
        SparseBooleanArray frameWithBonusPoints = new SparseBooleanArray();
        SparseBooleanArray frameWithFlags = new SparseBooleanArray();

        // After the loop this holds the slot of the last mark read, or -1 when points is empty.
        // All the steps after the loop depend on it.
        int currentPosition = -1;

        // Example: index 5 gives arrayPosition 2 and, being odd, writes the second value of slot
        // 2.
        for (int index = 0; index < points.size(); index++) {
            int arrayPosition = index / 2;
            frameWithBonusPoints.put(arrayPosition, frameWithBonusPoints.get(arrayPosition, false));
            frameWithFlags.put(arrayPosition, frameWithFlags.get(arrayPosition, false));


            TextView currentTextView;

            // Throws past the ninth frame each get their own container
            if (index > 17) {
                // Indices 18, 19 and 20 map to slots 9, 10 and 11, each in its own first-value
                // view.
                currentPosition = index - 9;
                currentTextView = pointsFirstValues.get(currentPosition);
            } else {
                if (index % 2 == 0) {
                    currentTextView = pointsFirstValues.get(arrayPosition);
                } else {
                    currentTextView = pointsSecondValues.get(arrayPosition);
                }
                currentPosition = arrayPosition;
            }

            // A strike may come as X or as 10; either shows the strike view and writes no digit.
            // Bit 0x800 marks the slot for the orange background; if it is clear, bit 0x1000
            // writes F and records the frame.
            if (points.get(index).equals("X") || points.get(index).equals("10")) {
                strikeContainers.get(currentPosition).setVisibility(VISIBLE);
                if (displayFlags.size() >= points.size() && displayFlags.get(index) != null) {
                    if ((displayFlags.get(index).intValue() & 0x800) != 0) {
                        frameWithBonusPoints.put(currentPosition, true);
                    } else if ((displayFlags.get(index).intValue() & 0x1000) != 0) {
                        currentTextView.setText("F");
                        frameWithFlags.put(arrayPosition, true);
                    }
                }
            } else if (points.get(index).equals("/")) {
                // The spare view shows the previous ball's count, taken from index - 1.
                // Tenth-frame slots have no such text view, so they show only the spare view.
                if (currentPosition < 9) {
                    sparesValues.get(currentPosition).setText(points.get(index - 1));
                }
                sparesContainers.get(currentPosition).setVisibility(VISIBLE);

                // Same flag handling as for a strike: 0x800 wins over 0x1000.
                if (displayFlags.size() >= points.size() && displayFlags.get(index) != null) {
                    if ((displayFlags.get(index).intValue() & 0x800) != 0) {
                        frameWithBonusPoints.put(currentPosition, true);
                    } else if ((displayFlags.get(index).intValue() & 0x1000) != 0) {
                        currentTextView.setText("F");
                        frameWithFlags.put(arrayPosition, true);
                    }
                }
            } else {
                // For a plain count the background is cleared first, so an underline from an
                // earlier call does not remain. Bit 0x400 is checked first, so an underlined ball
                // is never marked orange or replaced by F.
                pointsContainers.get(currentPosition).setVisibility(VISIBLE);
                currentTextView.setBackground(null);
                currentTextView.setText(points.get(index));
                if (displayFlags.size() >= points.size() && displayFlags.get(index) != null) {
                    if ((displayFlags.get(index).intValue() & 0x400) != 0) {
                        currentTextView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_background_underline, null));
                    } else if ((displayFlags.get(index).intValue() & 0x800) != 0) {
                        frameWithBonusPoints.put(currentPosition, true);
                    } else if ((displayFlags.get(index).intValue() & 0x1000) != 0) {
                        currentTextView.setText("F");
                        frameWithFlags.put(arrayPosition, true);
                    }
                } else {
                    currentTextView.setBackground(null);
                }
            }
        }

        // Frames up to the current slot show their running total, or a blank when scores is
        // shorter; later frames go invisible on the disabled background. currentPosition can reach
        // 11, so any tenth-frame ball keeps column 9 active. Backgrounds are reloaded on each
        // call, which replaces any animated shape set the last time.
        for (int i = 0; i < columnNumberContainers.size(); i++) {
            columnNumberContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_darker, null));

            if (i <= currentPosition) {
                scoreTexts.get(i).setVisibility(VISIBLE);
                scoreTexts.get(i).setText(i < scores.size() ? "" + scores.get(i) : "");
                if (i == 9) {
                    scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
                } else {
                    scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
                }
            } else {
                scoreTexts.get(i).setVisibility(INVISIBLE);
                scoreContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
            }

        }

        // Played slots get the light background and later slots the disabled one, before the
        // orange override below.
        for (int i = 0; i < 12; i++) {
            if (i <= currentPosition) {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
            } else {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_disable_white, null));
            }
            // The bonus keys are slot positions, so the tenth frame's balls map to keys 9, 10 and 11.
            // The orange background is applied after, and overrides, the light or disabled one.
            if (i <= points.size() && frameWithBonusPoints.get(i, false)) {
                throwContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange, null));
            }

        }

        // Moves to the slot for the next ball. In frames one to nine this happens only after an
        // even number of marks, which is a finished frame: 4 marks end at slot 1 and move to 2,
        // while 3 marks stay at slot 1 for its second ball. In the tenth frame it moves on until
        // slot 11. With no marks, -1 becomes 0, the first frame.
        if (timeToPlayIndicatorEnabled) {
            if (currentPosition < 9 ? (points.size() % 2 == 0) : (currentPosition < 11)) {
                currentPosition++;
            }
        }

        if (timeToPlayIndicatorEnabled && currentPosition >= 0) {
            // When the last mark is X, the blinking is skipped on the slot and, in frames one to
            // nine, on its column and score cells. The wide tenth-frame cells blink either way.
            boolean checkStrike = true;
            if (points.size() != 0) {
                checkStrike = !points.get(points.size() - 1).equalsIgnoreCase("X");
            }
            if (checkStrike) {
                throwContainers.get(currentPosition).setBackground(throwAnimatedBackground);
            }
            if (currentPosition >= 9) {
                columnNumberContainers.get(9).setBackground(widerTopFrameAnimatedBackground);
                scoreContainers.get(9).setBackground(widerBottomFrameAnimatedBackground);
            } else {
                if (checkStrike) {
                    columnNumberContainers.get(currentPosition).setBackground(topFrameAnimatedBackground);
                    scoreContainers.get(currentPosition).setBackground(bottomFrameAnimatedBackground);
                }
            }
            // With 18, 19 or 20 marks the tenth frame is open. Every tenth-frame slot still to be
            // played blinks with its own shape copy, and the ones already played are set back to
            // light. For example, 19 marks leave slot 9 light and blink slots 10 and 11.
            if (points.size() == 18) {
                throwContainers.get(9).setBackground(throwAnimatedBackground);
                throwContainers.get(10).setBackground(throwAnimatedBackground2);
                throwContainers.get(11).setBackground(throwAnimatedBackground3);
            }

            if (points.size() == 19) {
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(10).setBackground(throwAnimatedBackground);
                throwContainers.get(11).setBackground(throwAnimatedBackground2);
            }

            if (points.size() == 20) {
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(11).setBackground(throwAnimatedBackground);
            }

            // All three animators are started together, so the three rows run in phase.
            if ((!animForTopViews.isRunning() || !animForMiddleViews.isRunning() || !animForBottomViews.isRunning())) {
                animForTopViews.start();
                animForMiddleViews.start();
                animForBottomViews.start();
            }

            // A finished game stops the blinking again and shows the tenth-frame slots as plain
            // played slots.
            if (isFinishGame) {
                clearAllColorTransitions();
                throwContainers.get(9).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(10).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
                throwContainers.get(11).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_light, null));
            }
        }
        // The visibility changes above can change sizes, so a layout pass is requested even when
        // no indicator is shown.
        requestLayout();

    }

    /**
     * end() moves each animator to its last value, firstState, and leaves the shapes in their
     * starting color. Each animator is null-checked before it is ended.
     */
    private void clearAllColorTransitions() {
        if (animForTopViews != null) {
            animForTopViews.end();
        }
        if (animForMiddleViews != null) {
            animForMiddleViews.end();
        }
        if (animForBottomViews != null) {
            animForBottomViews.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The top animator stands for all three, since they are always started and ended together.
        // Stopping them keeps them from running while the view is off screen.
        blinkingBeforeDetach = animForTopViews.isRunning();
        clearAllColorTransitions();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared, so a later attach does not restart the blinking unless a new detach
        // finds it running.
        if (blinkingBeforeDetach) {
            blinkingBeforeDetach = false;
            animForTopViews.start();
            animForMiddleViews.start();
            animForBottomViews.start();
        }
    }

    /**
     * Takes effect on the next setValues call; blinking that is already running does not stop.
     */
    public void setTimeToPlayIndicatorEnabled(boolean timeToPlayEnabled) {
        timeToPlayIndicatorEnabled = timeToPlayEnabled;
    }


    /**
     * Finishing also turns off the indicator. Passing false clears the finished flag but leaves
     * the indicator off until setTimeToPlayIndicatorEnabled(true) is called.
     */
    public void setIsFinishGame(boolean isFinishGame) {
        this.isFinishGame = isFinishGame;
        if (isFinishGame) {
            setTimeToPlayIndicatorEnabled(false);
        }
    }

    /**
     * Removes the click listeners from the three row containers; the slot views inside them are
     * not changed.
     */
    public void invalidateOnClick() {
        throwsRowContainer.setOnClickListener(null);
        scoresRowContainer.setOnClickListener(null);
        columnNumberRowContainer.setOnClickListener(null);
    }
}
