/*
 * Tracks which of ten frames, numbered 0 to 9, are selected, and works out what applying the
 * chosen ball to them would do. handleFrame toggles a frame, then recomputes and posts a change
 * count on the changes LiveData. buildChanges returns the frame-to-ball map plus a flag telling
 * whether a frame that already had a ball would get a different one. Both rely on getChanges,
 * which merges the selection with the existing ball for each frame.
 */
package com.telvolin.view.scorecard.add_balls.vmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FramesHandler {

    /**
     * Frame numbers in selection order; since handleFrame toggles, a frame appears at most once
     * through that path.
     */
    private final List<Integer> framesSelected = new LinkedList<>();

    private final MutableLiveData<Integer> changes = new MutableLiveData<>();

    private void selectFrame(Integer frame) {
        framesSelected.add(frame);
    }

    private void unselectFrame(Integer frame) {
        // Takes an Integer so List.remove removes the frame value rather than the element at that
        // index.
        framesSelected.remove(frame);
    }

    public boolean isAnyFrameSelected() {
        return framesSelected.size() > 0;
    }

    public int getFrameSelectedIfItIsOnlyOne() {
        if (framesSelected.size() == 1) {
            return framesSelected.get(0);
        }

        // -1 when no frame or several frames are selected.
        return -1;
    }

    public void unselectAllFrames() {
        framesSelected.clear();
    }

    public Map<Integer, FramesBall> getChanges(long ballSelected, Map<Integer, Long> ballsPerFrame) {

        Map<Integer, FramesBall> map = new HashMap<>();

        for (int i = 0; i < 10; i++) {
            boolean include = true;
            FramesBall framesBall = null;
            // A ball id of -1 maps selected frames to null, marking removal. Example with existing
            // {2:7}: selecting frame 0 with ball 5 gives {0:(5,0), 2:(7,2)}. Frames neither
            // selected nor existing are left out.
            if (ballSelected == -1 && framesSelected.contains(i)) {
                framesBall = null; // remove balls for frames selected (only because we chose delete)
            } else if (framesSelected.contains(i)) {
                framesBall = new FramesBall(ballSelected, i); // add ball for frames selected
            } else if (ballsPerFrame.containsKey(i)) {
                framesBall = new FramesBall(ballsPerFrame.get(i), i); // keep old values for frames changed if they have any
            } else {
                include = false;
            }

            if (include) {
                map.put(i, framesBall);
            }
        }

        return map;
    }

    public FrameChanges buildChanges(long ballId, Map<Integer, Long> existingChanges) {
        boolean aFrameWillBeOverwritten = false;
        final Map<Integer, FramesBall> changes = getChanges(ballId, existingChanges);
        for (Map.Entry<Integer, FramesBall> entry : changes.entrySet()) {
            final Integer frame = entry.getKey();
            final FramesBall item = entry.getValue();
            Long itemBallId = item == null ? null : item.getBallId();
            Long existingBallId = existingChanges.get(frame);
            // A frame counts as overwritten only if it already had an entry and the new ball id
            // differs, removal included. Example: existing {2:7} with frame 2 selected for ball 5
            // gives true; selecting frame 0 instead gives false.
            if (existingChanges.containsKey(frame) && !Objects.equals(existingBallId, itemBallId)) {
                aFrameWillBeOverwritten = true;
                break;
            }
        }

        return new FrameChanges(aFrameWillBeOverwritten, changes);
    }

    private Map<Integer, FramesBall> buildBallsPerFrameList(Map<Integer, Long> ballsPerFrame) {
        Map<Integer, FramesBall> map = new HashMap<>();
        for (Map.Entry<Integer, Long> entry : ballsPerFrame.entrySet()) {
            final Integer frame = entry.getKey();
            final Long ball = entry.getValue();
            // Each Long is unboxed here, so map values must be non-null.
            final FramesBall value = new FramesBall(ball, frame);
            map.put(frame, value);
        }
        return map;
    }

    public void handleFrame(Integer frame, long ballSelected, Map<Integer, Long> ballsPerFrame) {
        if (framesSelected.contains(frame)) {
            unselectFrame(frame);
        } else {
            selectFrame(frame);
        }

        calculateAndEmitChangesCount(ballSelected, ballsPerFrame);
    }

    public void calculateAndEmitChangesCount(long ballSelected, Map<Integer, Long> ballsPerFrame) {
        final Map<Integer, FramesBall> framesBallsPerFrame = buildBallsPerFrameList(ballsPerFrame);
        final Map<Integer, FramesBall> changes = getChanges(ballSelected, ballsPerFrame);

        // The set dedupes by equals, so a change equal to an existing pair adds nothing.
        final Set<FramesBall> allBalls = new HashSet<>(framesBallsPerFrame.values());

        for (Map.Entry<Integer, FramesBall> entry : changes.entrySet()) {
            final Integer frame = entry.getKey();
            final FramesBall value = entry.getValue();
            // A reference check: getChanges returns new objects, so this only skips when both
            // sides are null, a removal on a frame with no ball.
            if (framesBallsPerFrame.get(frame) != value) {
                allBalls.add(value);
            }
        }

        // Example: existing {2:7} with frame 0 selected for ball 5: the set starts as {(7,2)} and
        // gains (5,0); the kept (7,2) is a duplicate, so 2 - 1 = 1 is posted.
        this.changes.setValue(allBalls.size() - framesBallsPerFrame.size());
    }

    public void cleanFrames() {
        framesSelected.clear();
    }

    public boolean isSelected(int frame) {
        return framesSelected.contains(frame);
    }

    public LiveData<Integer> getChanges() {
        return changes;
    }

    public List<Integer> getFramesSelected() {
        // Returns the live list, so a caller that changes it changes the selection.
        return framesSelected;
    }

    public static class FrameChanges {
        public final boolean aFrameWillBeOverwritten;
        public final Map<Integer, FramesBall> changes;

        public FrameChanges(boolean aFrameWillBeOverwritten, Map<Integer, FramesBall> changes) {
            this.aFrameWillBeOverwritten = aFrameWillBeOverwritten;
            this.changes = changes;
        }

        /**
         * True when every entry is null, meaning every affected frame loses its ball; an empty map
         * also gives true.
         */
        public boolean removeAll() {
            for (Map.Entry<Integer, FramesBall> entry : changes.entrySet()) {
                if (entry.getValue() != null) {
                    return false;
                }
            }

            return true;
        }
    }

}
