/*
 * Supplies bowlers for a comparison search from two sources: a friends list filtered locally by
 * the search text, and a paged remote search that passes the search text to the users manager.
 * Friends are loaded from the manager only while no response is stored; once a caller stores a
 * list through updateResponse, later calls filter that cached list instead. setNeedle defers text
 * changes by 1600 ms through the delay helper and then calls the invalidator, so setInvalidator
 * must be called before the first deferred update runs.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.helper.DelaySearchHelper;
import com.telvolin.manager.UsersManager;
import com.telvolin.model.pba.ComparisonBowler;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class UsersToCompareDataProviderImpl implements UsersToCompareDataProvider{

    private final UsersManager usersManager;
    private final DelaySearchHelper delaySearchHelper;
    private final int userId;
    private List<ComparisonBowler> response;
    private PagingSourceInvalidator invalidator;
    private String needle;

    public UsersToCompareDataProviderImpl(UsersManager usersManager, DelaySearchHelper delaySearchHelper, int userId) {
        this.usersManager = usersManager;
        this.delaySearchHelper = delaySearchHelper;
        this.userId = userId;
    }

    @Override
    public ListenableFuture<List<ComparisonBowler>> getFriendsDataSource() {
        // Until updateResponse stores a list, every call reloads friends from the manager and no
        // search filter is applied.
        if (response == null)
            return usersManager.loadFriends(userId);

        try {
            return Futures.immediateFuture(getFilteredList());
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    @Override
    public ListenableFuture<List<ComparisonBowler>> getPBADataSource(int page) {
        return usersManager.pbaUsersSearch(page, needle);
    }

    @Override
    public void updateResponse(List<ComparisonBowler> configList) {
        // Only the first non-null list is kept; later lists are ignored, so the cached friends
        // never refresh in this object.
        if (response == null){
            response = configList;
        }
    }

    @Override
    public void setNeedle(String newFilter) {
        delaySearchHelper.runDelayed(1600, () -> {
                    // A null filter always triggers invalidation, even when the needle is already
                    // null; any other value invalidates only when it differs from the current
                    // needle, so "ann" after "ann" does nothing.
                    if (newFilter == null || !Objects.equals(newFilter, needle)){
                        this.needle = newFilter;
                        invalidator.invalidate();
                    }
                }
        );
    }

    @Override
    public void setInvalidator(PagingSourceInvalidator invalidator) {
        this.invalidator = invalidator;
    }

    public String getNeedle() {
        return needle;
    }

    private List<ComparisonBowler> getFilteredList() {
        // Null or empty needle returns the cached list itself, not a copy.
        if (needle == null || needle.isEmpty()) {
            return response;
        }
        List<ComparisonBowler> list = new LinkedList<>();
        for (ComparisonBowler cell : response) {
            // Case-insensitive substring match with both sides trimmed: needle " Ann" matches the
            // name "Joanna ".
            if (cell.getName().toLowerCase().trim().contains(needle.toLowerCase().trim())) {
                list.add(cell);
            }
        }
        return list;
    }
}
