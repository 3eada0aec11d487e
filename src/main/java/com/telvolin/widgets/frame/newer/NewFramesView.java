/*
 * Shows a ten-frame scorecard built from per-frame scores, throw symbols, per-throw pin bitmasks
 * and per-throw speeds. setValues first resets every child view, then derives per-frame
 * manual-adjustment and fault flags from pin bits, then fills the pin, score, throw and speed
 * views. Throw-indexed data follows one layout: indices 0 to 17 are two throws each for frames 1
 * to 9 and map to view i / 2, while indices 18 to 20 are the tenth frame's throws and map to views
 * 9 to 11. The expand state set through setExpanded decides whether the pin and speed rows are
 * visible. setActiveFrameAndThrow highlights the frame and throw in play.
 */
package com.telvolin.widgets.frame.newer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.R;
import com.telvolin.databinding.ItemNewFrameViewNewBinding;
import com.telvolin.widgets.frame.newer.sections.FramePinView;
import com.telvolin.widgets.frame.newer.sections.FrameThrows;
import com.telvolin.widgets.frame.newer.sections.FrameTotalScore;
import com.telvolin.widgets.frame.old.SpeedGradientView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class NewFramesView extends LinearLayout {
    private final ItemNewFrameViewNewBinding binding;
    /**
     * Starts collapsed, and setSpeedViewsValues skips speeds while collapsed, so setExpanded(true)
     * must run before setValues for speed bars to be filled.
     */
    ExpandState expandState = ExpandState.COLLAPSED;
    /**
     * The throw-indexed lists (pins, throws, speeds) hold 12 views: one per frame for frames 1 to
     * 9, plus three for the tenth frame's throws. The score and frame-number lists hold 10, one
     * per frame.
     */
    List<FramePinView> pinsViews;
    List<FrameTotalScore> scoreTexts;
    List<FrameThrows> frameThrows;
    List<SpeedGradientView> speedViews;
    List<TextView> frameNumberViews;
    /**
     * Last speeds given to setValues, and never null after a call. showSpeedGradientViews reads it
     * to choose the speed views' visibility and the expand state.
     */
    List<BigDecimal> speedValues;
    /**
     * Kept in a field because setThrowsViewsValues reads the per-throw fault bit from it rather
     * than from a parameter.
     */
    private List<BigDecimal> pinsValues;

    public NewFramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemNewFrameViewNewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mainContainer.setClipToOutline(true);
        // Must follow inflation because the lists are built from the binding's views. It also
        // resets every view to empty.
        initViewLists();
    }

    private void initViewLists() {
        // Create a list for frame number text views to be able to loop over them.
        frameNumberViews = Arrays.asList(binding.firstFrameNumber, binding.secondFrameNumber, binding.thirdFrameNumber,
                binding.fourthFrameNumber, binding.fifthFrameNumber, binding.sixthFrameNumber, binding.seventhFrameNumber,
                binding.eighthFrameNumber, binding.ninthFrameNumber, binding.tenthFrame);

        // Same for speed views
        speedViews = Arrays.asList(binding.speedChartFrame1, binding.speedChartFrame2, binding.speedChartFrame3, binding.speedChartFrame4,
                binding.speedChartFrame5, binding.speedChartFrame6, binding.speedChartFrame7, binding.speedChartFrame8,
                binding.speedChartFrame9, binding.speedChartFrame10, binding.speedChartFrame11, binding.speedChartFrame12);

        // Same for pin views
        pinsViews = Arrays.asList(binding.pinView1, binding.pinView2, binding.pinView3, binding.pinView4,
                binding.pinView5, binding.pinView6, binding.pinView7, binding.pinView8,
                binding.pinView9, binding.pinView10, binding.pinView11, binding.pinView12);

        // Same for frame score views
        scoreTexts = Arrays.asList(binding.scoreText1, binding.scoreText2, binding.scoreText3, binding.scoreText4, binding.scoreText5,
                binding.scoreText6, binding.scoreText7, binding.scoreText8, binding.scoreText9, binding.scoreText10);

        // Same for frame throw views
        frameThrows = Arrays.asList(binding.throwsFirstFrame, binding.throwsSecondFrame, binding.throwsThirdFrame, binding.throwsFourthFrame,
                binding.throwsFifthFrame, binding.throwsSixthFrame, binding.throwsSeventhFrame, binding.throwsEighthFrame,
                binding.throwsNinthFrame, binding.throwsTenthFrame, binding.throwsEleventhFrame, binding.throwsTwelfthFrame);

        // During construction speedValues is still null, so every speed view starts out GONE.
        initWithEmptyViews();
    }

    /**
     * Order matters: the speed list is normalised and stored first so the reset below picks the
     * right speed-view visibility. The reset runs before the flag maps are built, and the maps are
     * filled before the pin, score and throw setters read them.
     */
    public void setValues(List<BigDecimal> frameScoreValues, List<String> throwsValues, List<BigDecimal> pinsValues, List<BigDecimal> speedValues) {
        // An empty list makes showSpeedGradientViews return false, and the speed loops then do
        // nothing.
        if (speedValues == null) {
            speedValues = new LinkedList<>();
        }
        this.speedValues = speedValues;
        this.pinsValues = pinsValues;
        // Without scores or throws, clear up the views instead of crashing.
        if (frameScoreValues == null || throwsValues == null) {
            initWithEmptyViews();
            return;
        }
        // A 21-entry list carries a slot for a third tenth-frame throw. Example: "7" at 18 and "2"
        // at 19 make index 20 get removed from the caller's own list, while "X" at 18 keeps it.
        if (throwsValues.size() == 21) {
            if (!throwsValues.get(18).equals("X") && !throwsValues.get(19).equals("/") && !throwsValues.get(19).equals("X")) {
                // No strike or spare in the tenth frame, so the 21st value is not a real throw
                throwsValues.remove(20);
            }
        }

        // Clearing first keeps values from an earlier, longer call out of slots this call does not
        // reach.
        initWithEmptyViews();

        SparseBooleanArray manuallyAdjustedMap = new SparseBooleanArray();
        SparseBooleanArray faultMap = new SparseBooleanArray();

        getManuallyAdjustedAndFaultPositions(throwsValues, pinsValues, manuallyAdjustedMap, faultMap);
        setPinViewsValues(pinsValues, manuallyAdjustedMap, faultMap);
        setScoresViewsValues(frameScoreValues, faultMap);
        setThrowsViewsValues(throwsValues, manuallyAdjustedMap, faultMap);
        setSpeedViewsValues();

        requestLayout();
    }

    /**
     * Set values for every pin:
     * Make calculations to find out frame/throw for every pin and set it to its {@link FramePinView FramePinView}
     *
     * @param pinsValues             list with pin values, note that there are null values in the list
     * @param isManuallyAdjustedMap in which positions there were manually adjustment
     * @param isFaultMap             in which positions there were fault
     */
    private void setPinViewsValues(List<BigDecimal> pinsValues, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        // Frames 1 to 9 share one pin view per two values, so i = 5 goes to view 2. Tenth-frame
        // values shift by nine, so i = 19 goes to view 10.
        for (int i = 0; i < pinsValues.size(); i++) {
            BigDecimal pinValue = pinsValues.get(i);
            // Convert potential null values to 0
            if (pinValue == null) {
                pinValue = new BigDecimal(0);
            }
            FramePinView frameThrows;
            if (i <= 17) {
                frameThrows = pinsViews.get(i / 2);
            } else {
                frameThrows = pinsViews.get(i - 9);
            }

            // Only set for first throws of frames 1-9 that are followed by another value
            boolean secondThrow;
            // Each frame view in frames 1 to 9 gets one call per throw. The first call has this
            // flag set only when a later value exists.
            if (i % 2 == 0 && i < pinsValues.size() - 1 && i <= 17) {
                secondThrow = true;
            } else {
                secondThrow = false;
            }
            // Flag keys use i / 2, as in getManuallyAdjustedAndFaultPositions, so index 20 reads
            // key 10.
            frameThrows.setValues(pinValue.intValue(), isFaultMap.get(i / 2), isManuallyAdjustedMap.get(i / 2), secondThrow);
        }
    }

    private void setScoresViewsValues(List<BigDecimal> scoresValues, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < scoresValues.size(); i++) {
            BigDecimal scoreValue = scoresValues.get(i);
            // Convert potential null values to 0
            if (scoreValue == null) {
                scoreValue = new BigDecimal(0);
            }
            FrameTotalScore frameTotalScore = scoreTexts.get(i);
            // Score index i matches fault key i, so frame 10's score uses the key shared by throws
            // 18 and 19.
            frameTotalScore.setValues(scoreValue.intValue(), isFaultMap.get(i));
        }
    }

    private void setThrowsViewsValues(List<String> throwsValues, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < throwsValues.size(); i++) {
            FrameThrows frameThrows;
            boolean isLast3Frames;
            if (i > 17) {
                frameThrows = this.frameThrows.get(i - 9);
                isLast3Frames = true;
            } else {
                frameThrows = this.frameThrows.get(i / 2);
                isLast3Frames = false;
            }

            boolean secondThrow = false;
            if (i % 2 != 0) {
                secondThrow = true;
            }

            boolean strikeThrowAnyPlace;
            boolean spareThrowAnyPlace = false;
            // For the second throw of frames 1 to 9, the frame's first throw decides, so "X","" at
            // 0 and 1 marks both throws as a strike. In the tenth frame, each throw is judged on
            // its own symbol. "10" counts as a strike anywhere.
            if (throwsValues.get(i - (secondThrow && !isLast3Frames ? 1 : 0)).equals("X") || (throwsValues.get(i).equals("10"))) {
                strikeThrowAnyPlace = true;
            } else {
                strikeThrowAnyPlace = false;
            }
            // Odd indices are second throws, including 19 in the tenth frame, while 18 and 20
            // count as first throws.
            if (secondThrow && throwsValues.get(i).equals("/")) {
                spareThrowAnyPlace = true;
            }

            boolean faultThrowAnyPlace = false;
            // Only first throws are checked, and only through bit 0x400 of the pin value. A null
            // pin entry leaves the flag false.
            if (!secondThrow && pinsValues.get(i) != null) {
                if ((pinsValues.get(i).intValue() & 0x400) != 0) {
                    faultThrowAnyPlace = true;
                }
            }

            String currentThrowValue = throwsValues.get(i);
            // First throws pass an empty previous value.
            String prevThrowValue = secondThrow ? throwsValues.get(i - 1) : "";

            frameThrows.setValues(currentThrowValue, prevThrowValue, isFaultMap.get(i / 2), isManuallyAdjustedMap.get(i / 2), secondThrow,
                    strikeThrowAnyPlace, spareThrowAnyPlace, isLast3Frames, faultThrowAnyPlace);
        }
    }

    private void setSpeedViewsValues() {
        // While collapsed, the group is hidden and no speed view is filled.
        if (expandState == ExpandState.COLLAPSED) {
            binding.speedsViewGroup.setVisibility(View.GONE);
            return;
        }
        // Calculate average speed for all balls (calculate it only on regular throws - first throw of every frame
        // And bonus throws).
        float averageSpeed = getAverageSpeed(speedValues);

        // Deviations are scaled by this value. Example: speeds 20 and 22 at indices 0 and 2 give
        // an average of 21 and a maximum deviation of 1, so they show as -1 and +1 against 1.
        float maxSpeedDeviation = getMaxSpeedDeviation(speedValues, averageSpeed);

        for (int i = 0; i < speedValues.size(); i++) {
            SpeedGradientView speedView;
            if (i > 17) {
                speedView = speedViews.get(i - 9);
            } else {
                speedView = speedViews.get(i / 2);
                // Each frame in 1 to 9 shows one speed. The first non-null throw makes the view
                // visible, and any later throw of that frame is skipped. If the first throw is
                // null, the second throw's speed is shown.
                if (speedView.getVisibility() == View.VISIBLE) {
                    continue;
                }
            }
            BigDecimal speedValue = speedValues.get(i);
            if (speedValue != null) {
                // A null speed leaves the view at the visibility set by initWithEmptyViews.
                speedView.setSpeedDeviation(speedValue.floatValue() - averageSpeed, maxSpeedDeviation);
                speedView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills both maps keyed by i / 2, with a manual adjustment recorded from bit 0x800 and a fault
     * from bit 0x1000. Manual adjustment wins when both bits are set, because it is tested first.
     */
    private void getManuallyAdjustedAndFaultPositions(List<String> throwsValues, List<BigDecimal> pinsValues, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < throwsValues.size(); i++) {
            // Initially write false to all positions
            isManuallyAdjustedMap.put(i / 2, isManuallyAdjustedMap.get(i / 2, false));
            isFaultMap.put(i / 2, isFaultMap.get(i / 2, false));

            // All three branches apply the same bit tests. They differ only in the size guard:
            // strikes need i inside the pin list, while other throws need a pin list at least as
            // long as the throw list.
            if (!(throwsValues.get(i).equals("X") || throwsValues.get(i).equals("10"))) {
                if (throwsValues.get(i).equals("/")) {
                    // Minimal size is size of throws
                    if (pinsValues.size() >= throwsValues.size() && pinsValues.get(i) != null) {
                        if ((pinsValues.get(i).intValue() & 0x800) != 0) {
                            isManuallyAdjustedMap.put(i / 2, true);
                        } else if ((pinsValues.get(i).intValue() & 0x1000) != 0) {
                            isFaultMap.put(i / 2, true);
                        }
                    }
                } else {
                    // Minimal size is size of throws
                    if (pinsValues.size() >= throwsValues.size() && pinsValues.get(i) != null) {
                        if ((pinsValues.get(i).intValue() & 0x800) != 0) {
                            isManuallyAdjustedMap.put(i / 2, true);
                        } else if ((pinsValues.get(i).intValue() & 0x1000) != 0) {
                            isFaultMap.put(i / 2, true);
                        }
                    }
                }
            } else if (i < pinsValues.size() && pinsValues.get(i) != null) {
                if ((pinsValues.get(i).intValue() & 0x800) != 0) {
                    isManuallyAdjustedMap.put(i / 2, true);
                } else if ((pinsValues.get(i).intValue() & 0x1000) != 0) {
                    isFaultMap.put(i / 2, true);
                }
            }
        }
    }

    private float getAverageSpeed(List<BigDecimal> speedValues) {
        float speedSum = 0f;
        int itemsCount = 0;
        for (int i = 0; i < speedValues.size(); i++) {
            // Counts first throws of frames 1 to 9 (even indices up to 16) and every tenth-frame
            // index above 17, and skips null entries.
            if (i > 17 || i % 2 == 0) {
                BigDecimal value = speedValues.get(i);
                if (value != null) {
                    itemsCount++;
                    speedSum += value.floatValue();
                }
            }
        }
        // With no usable speeds, 0 is returned instead of dividing by zero.
        if (itemsCount == 0) {
            return 0f;
        }
        return speedSum / itemsCount;
    }

    private float getMaxSpeedDeviation(List<BigDecimal> speedValues, float averageSpeed) {
        float maxDeviation = 0f;
        for (int i = 0; i < speedValues.size(); i++) {
            // Show deviations for regular throws and for the bonus throws
            if (i > 17 || i % 2 == 0) {
                BigDecimal value = speedValues.get(i);
                if (value != null) {
                    // Compares magnitudes but keeps the signed value, then subtracts the average
                    // afterwards.
                    if (Math.abs(value.floatValue()) > maxDeviation) {
                        maxDeviation = value.floatValue();
                    }
                }
            }
        }
        maxDeviation -= averageSpeed;
        return maxDeviation;
    }

    private void initWithEmptyViews() {
        for (FramePinView pinInFrameView : pinsViews) {
            pinInFrameView.clearValues();
        }
        for (FrameTotalScore score : scoreTexts) {
            score.clearValues();
        }
        for (FrameThrows frameThrows : frameThrows) {
            frameThrows.clearValues();
        }
        // Views 9 to 11 hold the tenth frame's up to three throws and are flagged as such on every
        // reset.
        frameThrows.get(9).isLast3Frames = true;
        frameThrows.get(10).isLast3Frames = true;
        frameThrows.get(11).isLast3Frames = true;
        for (SpeedGradientView speedGradientView : speedViews) {
            // With speed data, INVISIBLE keeps the bars' space reserved until setSpeedViewsValues
            // shows them. Without speed data, GONE removes them.
            speedGradientView.setVisibility(showSpeedGradientViews() ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * Calculate the expand state based on if the speed data is available
     *
     * @return expand state for this view
     */
    private ExpandState getExpandState() {
        // Pins are always shown when expanded, and speeds only when speed data exists.
        if (showSpeedGradientViews()) {
            return ExpandState.FULLY_EXPANDED;
        } else {
            return ExpandState.PARTIALLY_EXPANDED;
        }
    }

    private boolean showSpeedGradientViews() {
        return speedValues != null && !speedValues.isEmpty();
    }

    /**
     * Switches between the collapsed state and the expanded state that fits the available speed data.
     */
    public void setExpanded(boolean expanded) {
        if (expanded) {
            expandState = getExpandState();
        } else {
            expandState = ExpandState.COLLAPSED;
        }
        // Only group visibility changes here, and no values are refilled.
        doSetExpanded();
    }

    private void doSetExpanded() {
        if (expandState == ExpandState.COLLAPSED) {
            binding.speedsViewGroup.setVisibility(View.GONE);
            binding.pinViewsGroup.setVisibility(View.GONE);
        } else {
            if (expandState == ExpandState.PARTIALLY_EXPANDED) {
                binding.speedsViewGroup.setVisibility(View.GONE);
                binding.pinViewsGroup.setVisibility(View.VISIBLE);
            } else { // expanded
                binding.pinViewsGroup.setVisibility(View.VISIBLE);
                binding.speedsViewGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setActiveFrameAndThrow(int activeFrame, int activeThrow) {
        // activeFrame is 1-based from 1 to 10, and activeThrow is 1 to 2, or 1 to 3 in the tenth
        // frame. Any other pair leaves the views unchanged.
        if (activeFrame - 1 < 0 || activeFrame - 1 > 9) {
            return;
        }
        if (activeFrame - 1 == 9) {
            if (activeThrow < 1 || activeThrow > 3) {
                return;
            }
        } else {
            if (activeThrow < 1 || activeThrow > 2) {
                return;
            }
        }
        for (int i = 0; i < frameNumberViews.size(); i++) {
            TextView numberViewOfFrame = frameNumberViews.get(i);
            if (i == activeFrame - 1) {
                numberViewOfFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.frame_number_active));
            } else {
                numberViewOfFrame.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.frame_number_regular));
            }
        }
        for (int i = 0; i < frameThrows.size(); i++) {
            FrameThrows frameThrows = this.frameThrows.get(i);
            if (i == activeFrame - 1) {
                // Frames 1 to 9 map straight to their throw view. The tenth frame's view 9 is
                // handled again below.
                frameThrows.setActiveThrow(activeThrow);
                if (!frameThrows.isSet()) {
                    frameThrows.setWhiteBackground();
                }
            } else {
                frameThrows.clearActiveThrow();
            }
        }
        // All three tenth-frame views are cleared, and only the one for the active throw is
        // marked.
        if (activeFrame - 1 == 9) {
            frameThrows.get(9).clearActiveThrow();
            frameThrows.get(10).clearActiveThrow();
            frameThrows.get(11).clearActiveThrow();

            // Throw 1 maps to view 9, throw 2 to view 10, and throw 3 to view 11.
            int lastFramesThrowIndex = activeThrow + 8;
            FrameThrows throwView = frameThrows.get(lastFramesThrowIndex);
            if (throwView.isSpare()) {
                // A spare view marks its second slot as the active throw
                frameThrows.get(lastFramesThrowIndex).setActiveThrow(2);
            } else {
                frameThrows.get(lastFramesThrowIndex).setActiveThrow(1);
            }
        }
        for (int i = 0; i < scoreTexts.size(); i++) {
            FrameTotalScore score = scoreTexts.get(i);
            // Exactly one score view is active, the one at the frame's 0-based index.
            score.setIsActive(i == activeFrame - 1);
        }
    }

    public enum ExpandState {
        PARTIALLY_EXPANDED,
        FULLY_EXPANDED,
        COLLAPSED,
    }

}
