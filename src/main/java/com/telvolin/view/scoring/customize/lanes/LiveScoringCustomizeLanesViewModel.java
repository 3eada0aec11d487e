/*
 * Keeps the lane list for the customize-lanes screen together with per-center lane visibility
 * settings. setInformation stores the incoming lanes, using an empty list for null data or null
 * lanes, and asks BowlingCentersManager for the live-scoring center. Once the center loads, the
 * lanes are deduplicated by lane number into liveLanes, duplicates are set aside in repeatedLanes,
 * the result is sorted ascending and populate is called. Row binding and switch clicks read and
 * write the shown-lanes set kept by FiltersCustomizationHelper under the center uuid.
 */
package com.telvolin.view.scoring.customize.lanes;

import android.content.Context;
import android.widget.Switch;

import com.ixrilix.declex.api.injection.Property;
import com.telvolin.R;
import com.telvolin.helper.FiltersCustomizationHelper;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;
import com.telvolin.model.livescores.LiveScoresLane_;
import com.telvolin.model.livescores.LiveScores_;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class LiveScoringCustomizeLanesViewModel {

    FiltersCustomizationHelper filtersCustomizationHelper;

    BowlingCentersManager bowlingCentersManager;

    List<LiveScoresLane_> filteredLiveLanes;

    List<LiveScoresLane_> liveLanes;

    String bowlingCenterUuid;

    /**
     * Resets the center's shown-lanes setting through the helper, then calls populate so the rows
     * can rebind.
     */
    public void actionForAll() {
        filtersCustomizationHelper.resetLaneToShowByBowlingCenter(bowlingCenterUuid);
        populate();
    }

    public void updateLiveLanes() {
        bowlingCentersManager.loadBowlingCenterInCacheForLiveScoring(new BowlingCentersManager.LoadBowlingCenterCallback() {
            @Override
            public void onBowlingCenterLoaded(BowlingCenter_ bowlingCenter) {
                updateLiveLanes(bowlingCenter);
            }

            @Override
            public void onNoBowlingCenterFound() {

            }
        });
    }

    /**
     * liveLanes must already be non-null, since it is cleared in place. The first occurrence of
     * each lane number wins: filtered lanes 3, 1, 3 give liveLanes 1, 3 after sorting, and the
     * second 3 goes into repeatedLanes.
     */
    public void updateLiveLanes(BowlingCenter_ bowlingCenter) {
        liveLanes.clear();
        bowlingCenterUuid = bowlingCenter.getUuid();

        alreadyShownLanes.clear();
        repeatedLanes.clear();

        for (LiveScoresLane_ laneObj : filteredLiveLanes) {
            if (!alreadyShownLanes.contains(laneObj.getLane())) {
                liveLanes.add(laneObj);
                alreadyShownLanes.add(laneObj.getLane());
            } else {
                repeatedLanes.add(laneObj);
            }
        }
        orderByLane();
    }

    public void setInformation(LiveScores_ liveLanes) {
        filteredLiveLanes = liveLanes != null && liveLanes.getLanes() != null ? liveLanes.getLanes() : new LinkedList<LiveScoresLane_>();
        updateLiveLanes();
    }

    /**
     * Both collections are reused and cleared on every update, so they reflect only the latest
     * lane data.
     */
    final Set<Integer> alreadyShownLanes = new HashSet<>();
    final List<LiveScoresLane_> repeatedLanes = new LinkedList<>();

    Context context;

    public void liveLanes(Property<String> laneText, Switch isHidden, LiveScoresLane_ model) {
        // The switch is checked when the lane is in the center's shown set; the context field must
        // be set before any row binds.
        isHidden.setChecked(filtersCustomizationHelper.getLanesToShowByBowlingCenter(bowlingCenterUuid).contains(model.getLane()));
        laneText.set(context.getString(R.string.lane_number, String.valueOf(model.getLane())));
    }

    public void isHidden(LiveScoresLane_ model, Switch isHidden) {
        // Reads the switch after the click has toggled it, so a checked switch adds the lane to
        // the shown set and an unchecked one removes it.
        if (isHidden.isChecked()) {
            filtersCustomizationHelper.addLaneToShowByBowlingCenter(bowlingCenterUuid, model.getLane());
        } else {
            filtersCustomizationHelper.removeLaneToShowByBowlingCenter(bowlingCenterUuid, model.getLane());
        }
    }

    public void reloadSetting() {
        populate();
    }

    public void orderByLane() {
        // Integer.compare orders the lanes by number without the overflow risk of subtraction, and
        // the sort is stable.
        Collections.sort(liveLanes, (l, r) -> Integer.compare(l.getLane(), r.getLane()));
        populate();
    }

    public void populate() {

    }
}
