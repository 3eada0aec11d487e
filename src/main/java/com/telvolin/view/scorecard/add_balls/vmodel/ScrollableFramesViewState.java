/*
 * Holds what the scrollable frames widget should show: a state for each frame, the set of frames
 * that have balls, and a position to scroll to. firstFrameSelected and framesChanged build the
 * same ten-frame map from the selection and the overwritten frames. defaultState leaves the map
 * empty and passes -1 as the scroll position.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import com.telvolin.widgets.frame.newer.big.ScrollableFramesView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScrollableFramesViewState {

    /**
     * Keyed by frame 0 to 9; empty when built by defaultState.
     */
    private final Map<Integer, ScrollableFramesView.FrameState> stateByFrames;
    private final Set<Integer> framesWithBalls;
    private final int scrollToPosition;

    public ScrollableFramesViewState(Map<Integer, ScrollableFramesView.FrameState> stateByFrames, Set<Integer> framesWithBalls, int scrollToPosition) {
        this.stateByFrames = stateByFrames;
        this.framesWithBalls = framesWithBalls;
        this.scrollToPosition = scrollToPosition;
    }

    public Map<Integer, ScrollableFramesView.FrameState> getStateByFrames() {
        return stateByFrames;
    }

    public Set<Integer> getFramesWithBalls() {
        return framesWithBalls;
    }

    public int getScrollToPosition() {
        return scrollToPosition;
    }

    public static ScrollableFramesViewState firstFrameSelected(List<Integer> framesSelected, Set<Integer> framesOverwrittenWithNoBall, Set<Integer> framesWithBalls, int scrollToPosition) {
        Map<Integer, ScrollableFramesView.FrameState> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            // For each frame, being in framesOverwrittenWithNoBall wins over being selected, and
            // any other frame is enabled; a null set or list counts as empty. Example: frame 4
            // that is both overwritten and selected becomes DISABLED.
            if (framesOverwrittenWithNoBall != null && framesOverwrittenWithNoBall.contains(i)) {
                map.put(i, ScrollableFramesView.FrameState.DISABLED);
            } else if (framesSelected != null && framesSelected.contains(i)) {
                map.put(i, ScrollableFramesView.FrameState.SELECTED);
            } else {
                map.put(i, ScrollableFramesView.FrameState.ENABLED);
            }
        }

        return new ScrollableFramesViewState(map, framesWithBalls, scrollToPosition);
    }

    public static ScrollableFramesViewState framesChanged(List<Integer> framesSelected, Set<Integer> framesOverwrittenWithNoBall, Set<Integer> framesWithBalls, int scrollToPosition) {
        Map<Integer, ScrollableFramesView.FrameState> map = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            // Same order of precedence as firstFrameSelected: disabled, then selected, then
            // enabled.
            if (framesOverwrittenWithNoBall != null && framesOverwrittenWithNoBall.contains(i)) {
                map.put(i, ScrollableFramesView.FrameState.DISABLED);
            } else if (framesSelected != null && framesSelected.contains(i)) {
                map.put(i, ScrollableFramesView.FrameState.SELECTED);
            } else {
                map.put(i, ScrollableFramesView.FrameState.ENABLED);
            }
        }

        return new ScrollableFramesViewState(map, framesWithBalls, scrollToPosition);
    }

    public static ScrollableFramesViewState defaultState(Set<Integer> framesWithBalls) {
        // Sets no per-frame states, so the map is empty rather than holding ten ENABLED entries.
        return new ScrollableFramesViewState(new HashMap<>(), framesWithBalls, -1);
    }
}
