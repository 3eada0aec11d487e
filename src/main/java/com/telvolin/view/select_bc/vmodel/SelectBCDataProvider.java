/*
 * Builds the flat list the bowling center picker shows, mixing BowlingCenter_ objects with Integer
 * header and empty markers. setData and refreshRecentlyVisited supply the full center list, the
 * user's coordinates and the recently visited centers, and setNeedle changes the search text. Each
 * change runs notifyDataChanged. With no search text, items is rebuilt as a sorted list split into
 * sections; otherwise it is a flat filtered list. If the result is empty a -1 marker is added, and
 * the ChangeListener is then told.
 */
package com.telvolin.view.select_bc.vmodel;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.telvolin.R;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.helper.StringUtils;
import com.telvolin.manager.BowlingCentersManager;
import com.telvolin.model.BowlingCenter_;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class SelectBCDataProvider {

    private final List<BowlingCenter_> listOfCenters = new LinkedList<>();
    /**
     * Centers loaded for the user as recently visited. Each full rebuild removes the inactive
     * ones, so this list can shrink between loads.
     */
    final List<BowlingCenter_> recentlyViewedBowlingCenters = new LinkedList<>();
    /**
     * Rows as the adapter sees them: Integer string resources as headers, -1 as the empty marker,
     * and BowlingCenter_ objects for centers.
     */
    private List<Object> items = new LinkedList<>();
    private String needle;
    /**
     * Zero in either coordinate means there is no location, which selects ordering by active
     * games.
     */
    private double latitudeUser;
    private double longitudeUser;
    private final DelaySearchHelper delaySearchHelper;
    private ChangeListener changeListener;
    private final BowlingCentersManager bowlingCentersManager;
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private boolean showInactive;

    public SelectBCDataProvider(List<BowlingCenter_> listBCFromServer,
                                DelaySearchHelper delaySearchHelper,
                                BowlingCentersManager bowlingCentersManager,
                                double latitudeUser,
                                double longitudeUser) {
        this.delaySearchHelper = delaySearchHelper;
        this.bowlingCentersManager = bowlingCentersManager;
        setData(listBCFromServer, latitudeUser, longitudeUser);
    }

    /**
     * Copies the centers into the provider's own list and rebuilds at once. It rebuilds again when
     * the recently visited list arrives.
     */
    public void setData(List<BowlingCenter_> listBCFromServer, double latitudeUser, double longitudeUser) {
        this.listOfCenters.clear();
        this.listOfCenters.addAll(listBCFromServer);
        this.latitudeUser = latitudeUser;
        this.longitudeUser = longitudeUser;
        notifyDataChanged();
        refreshRecentlyVisited();
    }

    public void refreshRecentlyVisited() {
        // Show the recently visited centers after search or load if
        // no search value is present
        final String recentlyViewedKey = "bowling_centers_latest_";
        // SelectBCViewModel.saveBC writes under this same key, so this reads back the centers
        // saved when one was selected. The callback replaces the list and rebuilds.
        bowlingCentersManager.loadSearchedBowlingCentersForUser(recentlyViewedKey, bcList -> {
            recentlyViewedBowlingCenters.clear();
            recentlyViewedBowlingCenters.addAll(bcList);
            notifyDataChanged();
        });
    }

    /**
     * A change listener must already be set, because onFiltering is called straight away to stop
     * scrolling. The rebuild goes to the delay helper with 600 and is then posted to the main
     * thread. There the needle is compared: a null needle always rebuilds, and a needle equal to
     * the current one is skipped.
     */
    public void setNeedle(String needle) {
        changeListener.onFiltering();
        delaySearchHelper.runDelayed(600, () -> mainThreadHandler.post(() -> {
            // avoid refresh for every same needle
            if ((needle == null)  || !Objects.equals(needle, this.needle)) {
                this.needle = needle;
                notifyDataChanged();
            }
        }));
    }

    public void setShowInactive(boolean showInactive) {
        // Only stored here; it takes effect on the next rebuild.
        this.showInactive = showInactive;
    }

    private void filterListIfNeeded() {
        // A null or empty search shows the full list with sections instead of a filtered one.
        if ((needle == null) || needle.isEmpty()) {
            createListWithAllBC();
            return;
        }
        this.items.clear();
        // Normalized once here, so each center's normalized fields are compared against the same
        // form.
        String needle = StringUtils.normalizeText(this.needle);
        for (BowlingCenter_ bc: this.listOfCenters) {
            addToItemListIfActiveAndMatchesQuery(needle, bc);
        }
    }

    private void addToItemListIfActiveAndMatchesQuery(String needle, BowlingCenter_ bowlingCenter) {
        // A lastActive value from 0 to 7 inclusive counts as active, and showInactive lets every
        // center pass the activity test. Matches keep the order of listOfCenters, with no headers
        // and no sorting.
        if (((bowlingCenter.getLastActive() >= 0 && bowlingCenter.getLastActive() <= 7) || showInactive) && bcMatchesQuery(bowlingCenter, needle)) {
            this.items.add(bowlingCenter);
        }
    }

    private boolean bcMatchesQuery(BowlingCenter_ center, String needle) {
        // A substring match on name, address, country or country code, all normalized.
        return StringUtils.normalizeText(center.getCompanyName()).contains(needle) ||
                StringUtils.normalizeText(center.getAddress()).contains(needle) ||
                StringUtils.normalizeText(center.getCountry()).contains(needle) ||
                StringUtils.normalizeText(center.getCountryCode()).contains(needle);
    }

    /**
     * Based on location - order item by location or active games and inserts in the item list,
     * Sections can be:
     * 1. Recently Visited
     * 2. Active centers
     * 3. Nearest centers (if location provider is active )
     *
     */
    private void createListWithAllBC () {
        LinkedList<BowlingCenter_> bowlingCenters = new LinkedList<>();
        // Add item from listOfCenters to bowlingCenters
        // while list of Bowling centers is being sorted the recentlyViewedBowlingCenters show stay untouched
        // in order to protect it from any changes in the initial positioning of the "recently viewed"
        for (BowlingCenter_ item:listOfCenters) {
            if (((item.getLastActive() >= 0 && item.getLastActive() <= 7) || showInactive)) {
                // Skipping recent centers here keeps them from appearing twice, once in each
                // section.
                if (!recentlyViewedBowlingCenters.contains(item))
                    bowlingCenters.add(item);
            } else {
                // An inactive center is also dropped from the recently visited list, unless
                // showInactive is set.
                recentlyViewedBowlingCenters.remove(item);
            }
        }
        // Sort bowlingCenters
        bowlingCenters = (LinkedList<BowlingCenter_>) order(bowlingCenters);
        // Add recently visited items at the start of bowlingCenters
        bowlingCenters.addAll(0, recentlyViewedBowlingCenters);

        // Example: 2 active recent centers and 5 other active centers give [recently-visited
        // header, r1, r2, section header, c1..c5], with nearestPosition 3.
        this.items = new LinkedList<>(bowlingCenters);
        int nearestPosition = 0;
        if (recentlyViewedBowlingCenters.size() > 0) {
            this.items.add(0, R.string.bowling_centers_recently_visited);
            nearestPosition = recentlyViewedBowlingCenters.size() + 1;
        }
        // No second header is added when there are no non-recent centers, as with only recent ones
        // or none at all. An empty list gets the -1 marker later.
        if (nearestPosition >= this.items.size()) {
            return;
        }
        boolean nearestCentersHeaderCondition = true;
        // same condition as in order(), so the header matches the sorting
        if (latitudeUser != 0 && longitudeUser != 0) {
            nearestCentersHeaderCondition = false;
        }
        this.items.add(nearestPosition, nearestCentersHeaderCondition ? R.string.bowling_centers_active_centers : R.string.bowling_centers_nearest_centers);
    }

    private List<BowlingCenter_> order(List<BowlingCenter_> items) {
        if (latitudeUser == 0 || longitudeUser == 0) {
            return orderByActiveGames(items);
        } else {
            return orderByNearest(items);
        }
    }

    private List<BowlingCenter_> orderByActiveGames(List<BowlingCenter_> cells) {
        // Centers with the most active games come first.
        Collections.sort(cells, (o1, o2) -> Integer.compare(o2.getActiveGames(), o1.getActiveGames()));
        return cells;
    }

    private List<BowlingCenter_> orderByNearest(List<BowlingCenter_> cells) {
        // Nearest first; getDistance is computed for both centers on every comparison.
        Collections.sort(cells, (o1, o2) -> Float.compare(getDistance(o1), getDistance(o2)));
        return cells;
    }

    private float getDistance(BowlingCenter_ bc) {
        Location loc1 = new Location("extern");
        loc1.setLatitude(bc.getLatitude());
        loc1.setLongitude(bc.getLongitude());
        Location loc2 = new Location("current");
        loc2.setLatitude(latitudeUser);
        loc2.setLongitude(longitudeUser);

        // Distance in meters from the user's coordinates, using Location.distanceTo.
        return loc2.distanceTo(loc1);
    }

    private void notifyDataChanged() {
        filterListIfNeeded();
        // The -1 marker makes the adapter show its empty row, so a built list always has at least
        // one item.
        if (items.isEmpty()) {
            this.items.add(-1);
        }
        // Null until an adapter registers, as it is during the constructor's first rebuild.
        if (changeListener != null) {
            changeListener.notifyDataChanged();
        }
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public interface ChangeListener {
        void notifyDataChanged();
        void onFiltering();
    }
}
