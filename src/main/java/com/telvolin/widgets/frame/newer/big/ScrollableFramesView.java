/*
 * Shows a ten-frame scoreboard strip built from an inflated binding. Each of the ten frames has a
 * ball indicator, a disabled overlay and a selected overlay, and the strip also holds score, pin
 * and throw views. Frame state lives only in the visibility of those overlays. setFrames,
 * enableFramesAt, disableFramesAt and taps all read or write it through updateFrameAt and the
 * small show/hide helpers. setValues clears every value view, derives per-frame manual-adjust and
 * fault flags from bits in the pin values, then fills the pin, score and throw views. The first
 * nine frames map two throws onto one view each, while the tenth frame's up to three throws use
 * three views.
 */
package com.telvolin.widgets.frame.newer.big;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvolin.databinding.ItemScrollableFrameViewBinding;
import com.telvolin.widgets.frame.newer.sections.FramePinView;
import com.telvolin.widgets.frame.newer.sections.FrameThrows;
import com.telvolin.widgets.frame.newer.sections.FrameTotalScore;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScrollableFramesView extends LinearLayout {

    /**
     * Per-frame look applied by updateFrameAt: DISABLED shows the disabled overlay, ENABLED hides
     * both overlays, and SELECTED hides the disabled overlay and shows the active one.
     */
    public enum FrameState {
        DISABLED,
        ENABLED,
        SELECTED,
    }

    /**
     * Receives the 0-based frame index after a tap on a frame that is not disabled, once that
     * frame's selection has already been toggled.
     */
    public interface FrameClickedInterface {
        void frameClicked(int position);
    }

    private final ItemScrollableFrameViewBinding binding;

    /**
     * Parallel lookups indexed by 0-based frame. The indicator and overlay lists and scoreTexts
     * hold ten views each, while pinsViews and frameThrows hold twelve, because frames one to nine
     * use one view each and the tenth frame gets three.
     */
    List<View> ballIndicators;
    List<View> disabledFrames;
    List<View> activeFrames;
    List<FramePinView> pinsViews;
    List<FrameTotalScore> scoreTexts;
    List<FrameThrows> frameThrows;
    FrameClickedInterface frameClickedInterface;

    /**
     * Inflates the layout into this view, then builds the index lists; that order is required
     * because the lists read the binding's child views. Clipping to the outline keeps children
     * inside the container's outline shape.
     */
    public ScrollableFramesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemScrollableFrameViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.mainContainer.setClipToOutline(true);
        initViewLists();
    }

    private void initViewLists() {
        ballIndicators = Arrays.asList(binding.ballIndicator1, binding.ballIndicator2, binding.ballIndicator3,
                binding.ballIndicator4, binding.ballIndicator5, binding.ballIndicator6, binding.ballIndicator7,
                binding.ballIndicator8, binding.ballIndicator9, binding.ballIndicator10);
        disabledFrames = Arrays.asList(binding.viewDisabledFrame1, binding.viewDisabledFrame2, binding.viewDisabledFrame3,
                binding.viewDisabledFrame4, binding.viewDisabledFrame5, binding.viewDisabledFrame6, binding.viewDisabledFrame7,
                binding.viewDisabledFrame8, binding.viewDisabledFrame9, binding.viewDisabledFrame10);
        activeFrames = Arrays.asList(binding.viewActiveFrame1, binding.viewActiveFrame2, binding.viewActiveFrame3,
                binding.viewActiveFrame4, binding.viewActiveFrame5, binding.viewActiveFrame6, binding.viewActiveFrame7,
                binding.viewActiveFrame8, binding.viewActiveFrame9, binding.viewActiveFrame10);
        pinsViews = Arrays.asList(binding.pinView1, binding.pinView2, binding.pinView3, binding.pinView4,
                binding.pinView5, binding.pinView6, binding.pinView7, binding.pinView8,
                binding.pinView9, binding.pinView10, binding.pinView11, binding.pinView12);
        scoreTexts = Arrays.asList(binding.scoreText1, binding.scoreText2, binding.scoreText3, binding.scoreText4,
                binding.scoreText5, binding.scoreText6, binding.scoreText7, binding.scoreText8,
                binding.scoreText9, binding.scoreText10);
        frameThrows = Arrays.asList(binding.throwsFirstFrame, binding.throwsSecondFrame, binding.throwsThirdFrame, binding.throwsFourthFrame,
                binding.throwsFifthFrame, binding.throwsSixthFrame, binding.throwsSeventhFrame, binding.throwsEighthFrame,
                binding.throwsNinthFrame, binding.throwsTenthFrame, binding.throwsEleventhFrame, binding.throwsTwelfthFrame);

        // Click handlers are attached once here, so every frame tap flows through frameClicked.
        setClickListener();
    }

    public void setListener(FrameClickedInterface listener) {
        this.frameClickedInterface = listener;
    }

    /**
     * @param framesWithBalls set of frames positions which should be highlighted
     *                        by ball indicators
     */
    public void setBallIndicators(Set<Integer> framesWithBalls) {
        // Visits every frame from 0 to 9, so a frame missing from the set has its indicator hidden
        // rather than left as it was; entries outside 0 to 9 are ignored.
        for (int i = 0; i < 10; i++) {
            if (framesWithBalls.contains(i)) {
                showBallIndicatorAt(i);
            } else {
                hideBallIndicatorAt(i);
            }
        }
    }

    /**
     * @param statesByFrames Map (position -> state)
     *                       Applies the mapped state to frames which have such position in map
     *                       Frames which are not in the map - will return as defaults
     */
    public void setFrames(Map<Integer, FrameState> statesByFrames) {
        // Unmapped positions get null and fall to defaultState, which also hides that frame's ball
        // indicator. Calling this after setBallIndicators therefore clears the indicator on every
        // frame absent from the map, while mapped states leave indicators untouched.
        for (int i = 0; i < 10; i++) {
            updateFrameAt(statesByFrames.get(i), i);
        }
    }

    /**
     * @param frames set of frames positions that should be disabled
     *               Could be used to disable only part of frames
     */
    public void disableFramesAt(Set<Integer> frames) {
        // Only the listed positions change; a position outside the ten-entry frame lists makes the
        // list lookup throw.
        for (Integer position : frames) {
            updateFrameAt(FrameState.DISABLED, position);
        }
    }

    /**
     * @param frames set of frames positions that should be enabled
     *               Could be used to enable only part of frames
     */
    public void enableFramesAt(Set<Integer> frames) {
        for (Integer position : frames) {
            updateFrameAt(FrameState.ENABLED, position);
        }
    }

    /**
     * An empty map sends every frame to defaultState: all enabled, none selected, and all ball
     * indicators hidden.
     */
    public void enableAll() {
        setFrames(new HashMap<>());
    }

    /**
     * A null state means the frame was absent from the caller's map. Each non-null case sets both
     * overlays, so the result does not depend on the frame's previous state.
     */
    private void updateFrameAt(FrameState frameState, int position) {
        if (frameState == null) {
            defaultState(position);
            return;
        }
        switch (frameState) {
            case DISABLED:
                disableFrameAt(position);
                unselectFrameAt(position);
                break;
            case ENABLED:
                enableFrameAt(position);
                unselectFrameAt(position);
                break;
            case SELECTED:
                enableFrameAt(position);
                selectFrameAt(position);
                break;
        }
    }

    /**
     * Only positions above 9 are checked here; the list lookups in the helpers reject anything
     * else out of range.
     */
    private void defaultState(int position) {
        if (position > 9) {
            throw new IndexOutOfBoundsException("Position must be <= 9");
        }
        hideBallIndicatorAt(position);
        unselectFrameAt(position);
        enableFrameAt(position);
    }

    private void showBallIndicatorAt(int position) {
        ballIndicators.get(position).setVisibility(VISIBLE);
    }

    private void hideBallIndicatorAt(int position) {
        ballIndicators.get(position).setVisibility(GONE);
    }

    private void disableFrameAt(int position) {
        disabledFrames.get(position).setVisibility(VISIBLE);
    }

    private void enableFrameAt(int position) {
        disabledFrames.get(position).setVisibility(GONE);
    }

    private void selectFrameAt(int position) {
        activeFrames.get(position).setVisibility(VISIBLE);
    }

    private void unselectFrameAt(int position) {
        activeFrames.get(position).setVisibility(GONE);
    }

    private void setClickListener() {
        binding.frame1ClickHolder.setOnClickListener(v -> frameClicked(0));
        binding.frame2ClickHolder.setOnClickListener(v -> frameClicked(1));
        binding.frame3ClickHolder.setOnClickListener(v -> frameClicked(2));
        binding.frame4ClickHolder.setOnClickListener(v -> frameClicked(3));
        binding.frame5ClickHolder.setOnClickListener(v -> frameClicked(4));
        binding.frame6ClickHolder.setOnClickListener(v -> frameClicked(5));
        binding.frame7ClickHolder.setOnClickListener(v -> frameClicked(6));
        binding.frame8ClickHolder.setOnClickListener(v -> frameClicked(7));
        binding.frame9ClickHolder.setOnClickListener(v -> frameClicked(8));
        binding.frame10ClickHolder.setOnClickListener(v -> frameClicked(9));
    }

    /**
     * Selection toggles by reading the active overlay's visibility, so a selected frame becomes
     * unselected and the reverse. A tap on a disabled frame changes nothing and the listener is
     * not called. Otherwise the listener hears the position after the toggle.
     */
    private void frameClicked(int position) {
        if (position > 9) {
            throw new IllegalArgumentException("Position must be <= 9");
        }
        View disabledLayout = disabledFrames.get(position);
        View activeLayout = activeFrames.get(position);
        if (disabledLayout.getVisibility() != VISIBLE) {
            if (activeLayout.getVisibility() == VISIBLE) {
                unselectFrameAt(position);
            } else {
                selectFrameAt(position);
            }
            frameClickedInterface.frameClicked(position);
        }
    }

    /**
     * 'manually adjusted' flag bit in pins values
     */
    private static final int MANUALLY_ADJUSTED_BITMASK = 2048;
    /**
     * 'fault' flag bit in pins values
     */
    private static final int MANUALLY_FAULT_BITMASK = 4096;

    /**
     * Null scores or throws leave every value view blank. Otherwise the throws list follows a flat
     * two-per-frame layout, with indices 18 to 20 belonging to the tenth frame, and pins lines up
     * with it index by index.
     */
    public void setValues(List<BigDecimal> scores, List<String> scoreThrows, List<BigDecimal> pins) {
        if (scores == null || scoreThrows == null) {
            initWithEmptyViews();
            return;
        }

        // A 21st throw is kept only when the tenth frame earned a bonus ball. Example: with "7" at
        // index 18 and "2" at 19, all three conditions hold and entry 20 is removed; with "X" at
        // 18 or "/" at 19 it stays. The removal changes the caller's own list, which must
        // therefore be modifiable.
        if (scoreThrows.size() == 21
                && !scoreThrows.get(18).equals("X")
                && !scoreThrows.get(19).equals("/")
                && !scoreThrows.get(19).equals("X")) {
            scoreThrows.remove(20);
        }


        // Clearing first means views beyond the supplied data, such as unplayed frames, show
        // nothing rather than values from an earlier call.
        initWithEmptyViews();

        SparseBooleanArray isManuallyAdjustedMap = new SparseBooleanArray();
        SparseBooleanArray isFaultMap = new SparseBooleanArray();
        // Flags are computed before any view is filled because all three fill steps read them.
        getManuallyAdjustedAndFaultPositions(scoreThrows, pins, isManuallyAdjustedMap, isFaultMap);

        setPinViewsValues(pins, isManuallyAdjustedMap, isFaultMap);
        setScoresViewsValues(scores, isFaultMap);
        setThrowsViewsValues(scoreThrows, isManuallyAdjustedMap, isFaultMap);

        requestLayout();
    }

    private void setPinViewsValues(List<BigDecimal> pins, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < pins.size(); i++) {
            BigDecimal pin = pins.get(i);
            if (pin == null) {
                pin = new BigDecimal(0);
            }
            FramePinView pinView;
            // Throws 0 to 17 share one view per frame (throw 5 goes to view 2), while throws 18,
            // 19 and 20 go to views 9, 10 and 11. Both throws of a normal frame reach the same
            // view, first throw then second.
            if (i <= 17) {
                pinView = pinsViews.get(i / 2);
            } else {
                pinView = pinsViews.get(i - 9);
            }

            // Only an even, first-of-frame throw that is not the last entry is marked. With 21
            // pins, throw 18 gets true while throw 20 gets false.
            boolean showMissed = false;
            if (i % 2 == 0 && i < pins.size() - 1) {
                showMissed = true;
            }
            // Flags are looked up by frame index i / 2, so throw 20 reads key 10; a key never
            // stored reads false.
            pinView.setValues(pin.intValue(), isFaultMap.get(i / 2), isManuallyAdjustedMap.get(i / 2), showMissed);
        }
    }

    private void setScoresViewsValues(List<BigDecimal> scores, SparseBooleanArray isFaultMap) {
        // Scores map one-to-one onto the ten score views by frame index, with null shown as 0, and
        // each frame's fault flag is passed along.
        for (int i = 0; i < scores.size(); i++) {
            BigDecimal scoreValue = scores.get(i);
            if (scoreValue == null) {
                scoreValue = new BigDecimal(0);
            }
            scoreTexts.get(i).setValues(scoreValue.intValue(), isFaultMap.get(i));
        }
    }

    private void setThrowsViewsValues(List<String> scoreThrows, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < scoreThrows.size(); i++) {
            // Uses the same throw-to-view mapping as the pin views: throws 0 to 17 share per-frame
            // views, and 18 to 20 go to views 9 to 11.
            boolean isBonusThrow = i > 17;
            FrameThrows throwView = isBonusThrow ? frameThrows.get(i - 9) : frameThrows.get(i / 2);
            boolean isSecondThrow = i % 2 != 0;
            boolean isStrike = scoreThrows.get(i).isEmpty() || scoreThrows.get(i).equals("X") || scoreThrows.get(i).equals("10");
            // A spare can only be flagged on an odd index, so a "/" at an even index is passed as
            // an ordinary value.
            boolean isSpare = isSecondThrow && scoreThrows.get(i).equals("/");
            String throwValue = scoreThrows.get(i);
            String firstThrowValue = "";
            // For a second throw the preceding entry is passed as context. Throw 20 is even, so it
            // gets an empty first value even though it follows throw 19.
            if (isSecondThrow) {
                firstThrowValue = scoreThrows.get(i - 1);
            }

            throwView.setValues(throwValue, firstThrowValue, isFaultMap.get(i / 2), isManuallyAdjustedMap.get(i / 2), isSecondThrow, isStrike, isSpare, isBonusThrow, false);
        }
    }

    private void getManuallyAdjustedAndFaultPositions(List<String> scoreThrows, List<BigDecimal> pins, SparseBooleanArray isManuallyAdjustedMap, SparseBooleanArray isFaultMap) {
        for (int i = 0; i < scoreThrows.size(); i++) {

            // Stores every frame seen as false unless it is already true, so flags accumulate
            // across a frame's throws: once any throw sets a flag, it stays set.
            isManuallyAdjustedMap.put(i / 2, isManuallyAdjustedMap.get(i / 2, false));
            isFaultMap.put(i / 2, isFaultMap.get(i / 2, false));
            // Flags are read only when pins is at least as long as the throws and the pin at this
            // index is non-null. The adjusted bit wins over the fault bit: a value with both 2048
            // and 4096 set marks only manual adjustment. For example, 2048 + 7 = 2055 sets the
            // adjusted flag.
            if (scoreThrows.get(i).equals("X") || scoreThrows.get(i).equals("10")) {
                if (pins.size() >= scoreThrows.size() && pins.get(i) != null) {
                    if ((pins.get(i).intValue() & MANUALLY_ADJUSTED_BITMASK) != 0) {
                        isManuallyAdjustedMap.put(i / 2, true);
                    } else if ((pins.get(i).intValue() & MANUALLY_FAULT_BITMASK) != 0) {
                        isFaultMap.put(i / 2, true);
                    }
                }
                continue;
            }

            // The spare branch and the other-value branch apply the same check as the strike
            // branch, so every kind of throw can flag its frame.
            if (scoreThrows.get(i).equals("/")) {

                if (pins.size() >= scoreThrows.size()) {
                    if (pins.get(i) != null) {
                        if ((pins.get(i).intValue() & MANUALLY_ADJUSTED_BITMASK) != 0) {
                            isManuallyAdjustedMap.put(i / 2, true);
                        } else if ((pins.get(i).intValue() & MANUALLY_FAULT_BITMASK) != 0) {
                            isFaultMap.put(i / 2, true);
                        }
                    }
                }
            } else if (pins.size() >= scoreThrows.size()) {
                if (pins.get(i) != null) {
                    if ((pins.get(i).intValue() & MANUALLY_ADJUSTED_BITMASK) != 0) {
                        isManuallyAdjustedMap.put(i / 2, true);
                    } else if ((pins.get(i).intValue() & MANUALLY_FAULT_BITMASK) != 0) {
                        isFaultMap.put(i / 2, true);
                    }
                }
            }

        }
    }

    /**
     * Clears every pin, score and throw view, including the tenth frame's extra views; overlays
     * and ball indicators are left as they are.
     */
    private void initWithEmptyViews() {
        for (FramePinView pinView : pinsViews) {
            pinView.clearValues();
        }

        for (FrameTotalScore scoreText : scoreTexts) {
            scoreText.clearValues();
        }

        for (FrameThrows throwView : frameThrows) {
            throwView.clearValues();
        }
    }
}
