/*
 * Draws a bowling scorecard row from throw marks, per-throw pin bitmasks and running totals, and
 * can make the current frame's total cell blink. The constructor inflates the layout, gathers the
 * per-frame child views into index-aligned lists and builds one repeating color animator that
 * drives a single shared ColorDrawable. setValues clears every cell, fills marks and pin images
 * throw by throw, colors the frame backgrounds up to the last frame that has a throw, and then may
 * place the blinking drawable on the current frame. The time-to-play and finish-game flags must be
 * set before setValues to affect its result, and attach/detach pause and resume the blink.
 */
package com.telvolin.widgets.frame.newer;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.adapters.Converters;

import com.telvolin.R;
import com.telvolin.databinding.ItemNewFrameViewBinding;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Container index k is frame k+1 for k from 0 to 8; indexes 9, 10 and 11 hold the first, second
 * and third throws of the 10th frame.
 */
public class FramesView extends LinearLayout {

    /**
     * Length of one color sweep; with reverse repeat a full light-dark-light blink takes twice
     * this, 4800 ms.
     */
    public final static int BLINK_ANIMATION_DURATION = 2400;

    /**
     * Nine two-throw frames plus three single-throw slots for the 10th frame, so 9 is
     * MAX_CONTAINERS - 3 and the 10 totals are MAX_CONTAINERS - 2.
     */
    private static final int MAX_CONTAINERS = 12;

    private final ItemNewFrameViewBinding binding;

    /**
     * Every list is index-aligned by container index, which is why the layout bindings are listed
     * in order in initViewLists.
     */
    List<View> pointsContainers;
    List<View> pinsContainers;
    List<TextView> pointsFirstValues;
    List<TextView> pointsSecondValues;
    List<TextView> scoreTexts;
    List<ImageView> manualEditedViews;
    List<PinView> pinsViews;
    List<View> scoreContainers;
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * One drawable shared by whichever total cell is current; recoloring it repaints that cell
     * without calling setBackground again.
     */
    private ColorDrawable scoreFrameAnimatedBackground;
    /**
     * Runs forever once started; only clearAllColorTransitions stops it.
     */
    ValueAnimator scoreAnimatedBackground;

    private boolean timeToPlayIndicatorEnabled;
    private boolean isFinishGame;
    /**
     * Remembers across a detach whether the blink was running, so onAttachedToWindow can restart
     * it.
     */
    private boolean resumeBlinkOnAttach;
    /**
     * Captured before any cell gets the heavy strike font, so initWithEmptyViews can undo that
     * font on reuse.
     */
    private Typeface defaultPointsTypeface;

    public FramesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the binding fields are children of this
        // LinearLayout.
        binding = ItemNewFrameViewBinding.inflate(inflater, this, true);

        initViewLists();
        // Needs initViewLists to have run first, since it reads the first throw cell.
        defaultPointsTypeface = pointsFirstValues.get(0).getTypeface();

        initBottomViewsAnimator();

        // Must follow initBottomViewsAnimator, because the listener is added to the animator that
        // call creates.
        addAnimatorUpdateListeners();
    }

    private void initViewLists() {
        pointsContainers = Arrays.asList(
                binding.scoreContainer1,
                binding.scoreContainer2,
                binding.scoreContainer3,
                binding.scoreContainer4,
                binding.scoreContainer5,
                binding.scoreContainer6,
                binding.scoreContainer7,
                binding.scoreContainer8,
                binding.scoreContainer9,
                binding.scoreContainer10,
                binding.scoreContainer11,
                binding.scoreContainer12);
        pinsContainers = Arrays.asList(
                binding.pinsContainer1,
                binding.pinsContainer2,
                binding.pinsContainer3,
                binding.pinsContainer4,
                binding.pinsContainer5,
                binding.pinsContainer6,
                binding.pinsContainer7,
                binding.pinsContainer8,
                binding.pinsContainer9,
                binding.pinsContainer10,
                binding.pinsContainer11,
                binding.pinsContainer12);
        pinsViews = Arrays.asList(
                binding.pinView1,
                binding.pinView2,
                binding.pinView3,
                binding.pinView4,
                binding.pinView5,
                binding.pinView6,
                binding.pinView7,
                binding.pinView8,
                binding.pinView9,
                binding.pinView10,
                binding.pinView11,
                binding.pinView12);
        pointsFirstValues = Arrays.asList(
                binding.scoresContainer1Value1,
                binding.scoresContainer2Value1,
                binding.scoresContainer3Value1,
                binding.scoresContainer4Value1,
                binding.scoresContainer5Value1,
                binding.scoresContainer6Value1,
                binding.scoresContainer7Value1,
                binding.scoresContainer8Value1,
                binding.scoresContainer9Value1,
                binding.scoresContainer10Value1,
                binding.scoresContainer11Value1,
                binding.scoresContainer12Value1);
        // Only nine second-throw cells exist; the 10th frame writes every throw into a first-value
        // cell of containers 9 to 11.
        pointsSecondValues = Arrays.asList(
                binding.scoresContainer1Value2,
                binding.scoresContainer2Value2,
                binding.scoresContainer3Value2,
                binding.scoresContainer4Value2,
                binding.scoresContainer5Value2,
                binding.scoresContainer6Value2,
                binding.scoresContainer7Value2,
                binding.scoresContainer8Value2,
                binding.scoresContainer9Value2
        );
        // One running-total cell per frame, indexed 0 to 9, with no entries for containers 10 and
        // 11.
        scoreTexts = Arrays.asList(
                binding.scoreText1,
                binding.scoreText2,
                binding.scoreText3,
                binding.scoreText4,
                binding.scoreText5,
                binding.scoreText6,
                binding.scoreText7,
                binding.scoreText8,
                binding.scoreText9,
                binding.scoreText10
        );
        manualEditedViews = Arrays.asList(
                binding.pinViewImage1,
                binding.pinViewImage2,
                binding.pinViewImage3,
                binding.pinViewImage4,
                binding.pinViewImage5,
                binding.pinViewImage6,
                binding.pinViewImage7,
                binding.pinViewImage8,
                binding.pinViewImage9,
                binding.pinViewImage10,
                binding.pinViewImage11,
                binding.pinViewImage12
        );
        scoreContainers = Arrays.asList(
                binding.totalScoreContainer1,
                binding.totalScoreContainer2,
                binding.totalScoreContainer3,
                binding.totalScoreContainer4,
                binding.totalScoreContainer5,
                binding.totalScoreContainer6,
                binding.totalScoreContainer7,
                binding.totalScoreContainer8,
                binding.totalScoreContainer9,
                binding.totalScoreContainer10
        );
    }

    public void initBottomViewsAnimator() {

        int colorDark = ResourcesCompat.getColor(getResources(), R.color.colorGreenExtraLightForHighlight, null);
        int colorLight = ResourcesCompat.getColor(getResources(), R.color.colorLightest, null);

        //Set up the animator
        scoreAnimatedBackground = new ValueAnimator();
        // Runs from light to dark, so each blink starts at the cell's normal background color.
        setUpAnimator(scoreAnimatedBackground, colorLight, colorDark);
    }

    public void setUpAnimator(ValueAnimator animator, int colorFrom, int colorTo) {
        animator.setIntValues(colorFrom, colorTo);
        animator.setInterpolator(new LinearInterpolator());
        // The evaluator blends the two ints channel by channel as ARGB colors instead of
        // interpolating them as plain numbers.
        animator.setEvaluator(argbEvaluator);
        animator.setDuration(BLINK_ANIMATION_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void addAnimatorUpdateListeners() {
        scoreFrameAnimatedBackground = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.colorLightest, null));
        // Each animation frame pushes the blended color into the shared drawable.
        scoreAnimatedBackground.addUpdateListener(animator -> setColorAndInvalidate(scoreFrameAnimatedBackground, (Integer) animator.getAnimatedValue()));
    }

    private void setColorAndInvalidate(ColorDrawable deskLineInProgress, final Integer animatedValue) {
        deskLineInProgress.setColor(animatedValue);
        // Forces the view holding the drawable to redraw with the new color.
        deskLineInProgress.invalidateSelf();
    }

    public void setValues(List<BigDecimal> scores, List<String> points, List<BigDecimal> pins) {
        // Without scores or marks the card is only cleared; pins is read later without a null
        // check.
        if (scores == null || points == null) {
            initWithEmptyViews();
            return;
        }

        // exclude throw count over 10th frame
        if (points.size() == 21
                && !points.get(18).equals("X")
                && !points.get(18).equals("10")
                && !points.get(19).equals("/")
                && !points.get(19).equals("X")) {
            // A 10th frame with neither a strike nor a spare earns no third throw, so the extra
            // entry is dropped from the caller's list. Example: marks 7 and 2 at indexes 18 and 19
            // reduce a 21-entry list to 20, while an X at 18 keeps all 21.
            points.remove(20);
        }

        initWithEmptyViews();

        SparseBooleanArray isThrowMarkedForReview = new SparseBooleanArray();
        SparseBooleanArray isThrowFoul = new SparseBooleanArray();

        int lastPinsScore;
        int lastFrameIndex = -1;
        // loop for update score text in bowling game
        for (int i = 0; i < points.size(); i++) {

            // Two throws per frame up to index 17, then one container per throw. Example: i = 5
            // maps to container 2 (frame 3, second throw), and i = 18, 19, 20 map to 9, 10, 11.
            int pointsContainerIndex = i > 17 ? i - 9 : i / 2;

            // This seeds the entry for this throw's container without clearing a true set by its
            // earlier throw.
            isThrowMarkedForReview.put(pointsContainerIndex, isThrowMarkedForReview.get(pointsContainerIndex, false));
            isThrowFoul.put(pointsContainerIndex, isThrowFoul.get(pointsContainerIndex, false));

            TextView pointsView;
            if (i > 17) {
                lastFrameIndex = i - 9;
                pointsView = pointsFirstValues.get(lastFrameIndex);
            } else if (i % 2 == 0) {
                lastFrameIndex = pointsContainerIndex;
                pointsView = pointsFirstValues.get(lastFrameIndex);
            } else {
                lastFrameIndex = pointsContainerIndex;
                pointsView = pointsSecondValues.get(lastFrameIndex);
            }

            //Show the points container
            pointsContainers.get(lastFrameIndex).setVisibility(VISIBLE);

            // Both X and 10 count as a strike and are drawn as X.
            if (!points.get(i).equals("X") && !points.get(i).equals("10")) {
                if (points.get(i).equals("/")) {
                    pointsView.setText("/");
                    //Set the marks, if there are marked for review pins
                    if (pins.size() >= points.size() && pins.get(i) != null) {
                        lastPinsScore = pins.get(i).intValue();
                        // Pin values carry flag bits above the pin bits: 2048 marks review and
                        // 4096 marks a foul. Because of the else-if, a throw with both bits is
                        // only marked for review and keeps its mark.
                        if ((lastPinsScore & 2048) != 0) {
                            isThrowMarkedForReview.put(pointsContainerIndex, true);
                        } else if ((lastPinsScore & 4096) != 0) {
                            pointsView.setText("F");
                            isThrowFoul.put(pointsContainerIndex, true);
                        }
                    }
                } else {
                    pointsView.setText(points.get(i));
                    //Set the frames, if there are frames highlighted in the pins parameter
                    if (pins.size() >= points.size() && pins.get(i) != null) {
                        lastPinsScore = pins.get(i).intValue();
                        // Only open throws check the 1024 highlight bit, and it wins over the
                        // review and foul bits. Example: 1024 + 4096 gets the dark border but no
                        // F.
                        if ((lastPinsScore & 1024) != 0) {
                            pointsView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_dark_scorecard, null));
                        }
                        //Set the marks, if there are marked for review pins
                        else if ((lastPinsScore & 2048) != 0) {
                            isThrowMarkedForReview.put(pointsContainerIndex, true);
                        } else if ((lastPinsScore & 4096) != 0) {
                            pointsView.setText("F");
                            isThrowFoul.put(pointsContainerIndex, true);
                        }
                    } else {
                        // Runs when pins is shorter than points or this throw's pin value is null;
                        // flag bits are then ignored for the throw.
                        pointsView.setBackground(null);
                    }
                }
            } else {
                pointsView.setText("X");
                // The heavy font stays on the cell until initWithEmptyViews restores
                // defaultPointsTypeface.
                pointsView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.sfprotext_heavy));

                //Set the marks, if there are marked for review pins
                if (pins.size() >= points.size() && pins.get(i) != null) {
                    lastPinsScore = pins.get(i).intValue();
                    if ((lastPinsScore & 2048) != 0) {
                        isThrowMarkedForReview.put(pointsContainerIndex, true);
                    } else if ((lastPinsScore & 4096) != 0) {
                        pointsView.setText("F");
                        isThrowFoul.put(pointsContainerIndex, true);
                    }
                }
            }
        }

        // ------------------------ Set Pin Images ------------------------
        for (int i = 0; i < pins.size(); i++) {
            BigDecimal value = pins.get(i);
            if (value == null) {
                value = new BigDecimal(0);
            }
            PinView pinsView;
            // Up to index 17 two throws share one PinView: the first throw is stored as the
            // previous value, and the second as the current value.
            if (i <= 17) {
                pinsView = pinsViews.get(i / 2);
                // If the first throw of a frame is the last entry, it is shown as the current
                // value, because no second throw exists yet.
                if (i % 2 == 0 && i < pins.size() - 1) {
                    pinsView.setPreviousPinValue(value.intValue());
                } else {
                    pinsView.setPinValue(value.intValue());
                }
            } else {
                // Each 10th-frame throw has its own PinView, using the same i - 9 mapping as the
                // marks.
                pinsView = pinsViews.get(i - 9);
                pinsView.setPinValue(value.intValue());
            }
            pinsView.setVisibility(VISIBLE);
        }
        //Now that all the views are clear, show the scores we have
        for (int i = 0; i < MAX_CONTAINERS - 2; i++) {
            // Totals are shown for every frame up to the last one with a throw, even where scores
            // has no entry yet, leaving an empty cell.
            if (i <= lastFrameIndex) {
                scoreTexts.get(i).setVisibility(VISIBLE);
                scoreTexts.get(i).setText(i < scores.size() ? String.valueOf(scores.get(i)) : "");
                scoreContainers.get(i).setBackground(Converters.convertColorToDrawable(ResourcesCompat.getColor(getContext().getResources(), R.color.colorLightest, null)));
            } else {
                scoreTexts.get(i).setVisibility(View.INVISIBLE);
                scoreContainers.get(i).setBackground(Converters.convertColorToDrawable(ResourcesCompat.getColor(getContext().getResources(), R.color.colorGrayForScore, null)));

            }
        }

        for (int i = 0; i < MAX_CONTAINERS; i++) {
            if (i <= lastFrameIndex) {
                // Containers 9 to 11 are the 10th frame and use a flat color rather than the
                // bordered drawable.
                if (i >= MAX_CONTAINERS - 3) {
                    pinsContainers.get(i).setBackground(Converters.convertColorToDrawable(ResourcesCompat.getColor(getContext().getResources(), R.color.gray_light_inactive, null)));
                } else {
                    pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark, null));
                }
            } else {
                if (i < MAX_CONTAINERS - 3) {
                    pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_dark_empty, null));
                } else {
                    pinsContainers.get(i).setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.colorGrayForPins, null));
                    // Reached only for unused 10th-frame containers, so the outer 10th-frame box
                    // goes gray too.
                    binding.tenthFrameContainer.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.colorGrayForPins, null));
                }
            }

            // The review map is keyed by container index, so i reads the flag for the same
            // container whose pin background was just set.
            if (i > points.size() || !isThrowMarkedForReview.get(i, false)) {
                manualEditedViews.get(i).setVisibility(INVISIBLE);
                continue;
            }

            // A review-marked container gets an orange background, and its edit icon replaces the
            // pin image.
            if (i < MAX_CONTAINERS - 3) {
                pinsContainers.get(i).setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.border_bkg_orange_foul, null));
            } else {
                pinsContainers.get(i).setBackground(Converters.convertColorToDrawable(ResourcesCompat.getColor(getContext().getResources(), R.color.colorOrangeLight, null)));
            }
            manualEditedViews.get(i).setVisibility(VISIBLE);
            pinsViews.get(i).setVisibility(INVISIBLE);
        }

        // Move to the next frame when the current one is complete
        if (timeToPlayIndicatorEnabled
                && (lastFrameIndex < MAX_CONTAINERS - 3 ? points.size() % 2 == 0 : lastFrameIndex < MAX_CONTAINERS - 1)) {
            // Moves the indicator to the next frame once the current one is complete. Before the
            // 10th frame, an even throw count means the frame is complete: with 4 marks, index 1
            // becomes 2, and with no marks, -1 becomes 0. Within the 10th frame it steps from
            // container 9 up to at most 11.
            lastFrameIndex++;
        }

        // Show time-to-play blinking indicator if it's possible.
        if (timeToPlayIndicatorEnabled && lastFrameIndex >= 0) {
            // After a strike the cell is left without the blinking background, though the
            // indicator below still moves there.
            if (points.size() == 0 || !points.get(points.size() - 1).equalsIgnoreCase("X")) {
                // Highlight the current frame, or the 10th frame, unless the last throw was a strike
                if (lastFrameIndex < MAX_CONTAINERS - 3) {
                    scoreTexts.get(lastFrameIndex).setBackground(scoreFrameAnimatedBackground);
                } else {
                    scoreTexts.get(MAX_CONTAINERS - 3).setBackground(scoreFrameAnimatedBackground);
                }
            }

            // Show the indicator on the current frame, or on the 10th frame
            int scoreContainerIndex;
            // Container indexes 9 to 11 all point at the single 10th-frame total cell, index 9.
            if (lastFrameIndex < MAX_CONTAINERS - 3 && points.size() != 18) {
                scoreTexts.get(lastFrameIndex).setVisibility(VISIBLE);
                if (points.size() == 0 || !points.get(points.size() - 1).equalsIgnoreCase("X")) {
                    scoreTexts.get(lastFrameIndex).setBackground(scoreFrameAnimatedBackground);
                }
                scoreContainerIndex = lastFrameIndex;
            } else {
                // Set the indicator to the 10 frame.
                scoreTexts.get(MAX_CONTAINERS - 3).setVisibility(VISIBLE);
                if (points.size() == 0 || !points.get(points.size() - 1).equalsIgnoreCase("X")) {
                    scoreTexts.get(MAX_CONTAINERS - 3).setBackground(scoreFrameAnimatedBackground);
                }
                scoreContainerIndex = MAX_CONTAINERS - 3;
            }

            scoreContainers.get(scoreContainerIndex).
                    setBackground(Converters.convertColorToDrawable(ResourcesCompat.getColor(getContext().getResources(), R.color.colorLightest, null)));

            // The blink restarts here because initWithEmptyViews ended it at the start of this
            // call.
            if (!scoreAnimatedBackground.isRunning()) {
                scoreAnimatedBackground.start();
            }

            // A finished game stops the blink that was just started, leaving the current cell on
            // its base color.
            if (isFinishGame) {
                clearAllColorTransitions();
            }
        }
        // Visibility changes alone may not resize the row, so a layout pass is requested.
        requestLayout();
    }

    private void initWithEmptyViews() {
        // All 12 marks containers are hidden, and the first loop in setValues shows only those
        // that receive a throw.
        for (int i = 0; i < MAX_CONTAINERS; i++) {
            pointsContainers.get(i).setVisibility(INVISIBLE);
        }
        for (TextView scoreView : scoreTexts) {
            scoreView.setText("");
            scoreView.setBackground(null);
        }
        for (TextView pointsView : pointsFirstValues) {
            pointsView.setText("");
            pointsView.setBackground(null);
            // Undoes the heavy font a strike left behind when this view is reused.
            pointsView.setTypeface(defaultPointsTypeface);
        }
        for (TextView pointsView : pointsSecondValues) {
            pointsView.setText("");
            pointsView.setBackground(null);
            pointsView.setTypeface(defaultPointsTypeface);
        }
        for (PinView pinsView : pinsViews) {
            pinsView.setPinValue(0);
            pinsView.setPreviousPinValue(0);
            pinsView.setVisibility(INVISIBLE);
        }
        for (ImageView manualEditView : manualEditedViews) {
            manualEditView.setVisibility(INVISIBLE);
        }
        // Every setValues call goes through here, so any blink from the previous state is stopped
        // first.
        clearAllColorTransitions();
    }

    public void setTimeToPlayIndicatorEnabled(boolean timeToPlayIndicatorEnabled) {
        this.timeToPlayIndicatorEnabled = timeToPlayIndicatorEnabled;
    }

    public void setIsFinishGame(boolean finishGame) {
        isFinishGame = finishGame;

        if (isFinishGame) {
            // A finished game cannot show the time-to-play indicator, so the next setValues skips
            // it.
            setTimeToPlayIndicatorEnabled(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before clearAllColorTransitions, because that call ends the animator and resets
        // resumeBlinkOnAttach.
        boolean wasBlinking = scoreAnimatedBackground.isRunning();
        clearAllColorTransitions();
        // Set after the clear, which would otherwise overwrite it with false.
        resumeBlinkOnAttach = wasBlinking;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeBlinkOnAttach) {
            resumeBlinkOnAttach = false;
            // Restarts the blink that was running at detach; the shared drawable is still on the
            // same total cell.
            scoreAnimatedBackground.start();
        }
    }

    private void clearAllColorTransitions() {
        // Any pending resume is canceled, so a blink stopped on purpose does not restart on the
        // next attach.
        resumeBlinkOnAttach = false;
        if (scoreAnimatedBackground != null) {
            // Ending the animator stops the update listener from recoloring the shared drawable.
            scoreAnimatedBackground.end();
        }
    }
}
