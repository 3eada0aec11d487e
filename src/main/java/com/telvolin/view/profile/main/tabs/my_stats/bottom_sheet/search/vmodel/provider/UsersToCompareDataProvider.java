/*
 * Declares what a bowler-comparison search needs from its data source: a friends list and a paged
 * search, both returned as futures, plus a stored search text and a hook through which the
 * implementer can ask the paging source to reload.
 */
package com.telvolin.view.profile.main.tabs.my_stats.bottom_sheet.search.vmodel.provider;

import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.model.pba.ComparisonBowler;

import java.util.List;

public interface UsersToCompareDataProvider {

    ListenableFuture<List<ComparisonBowler>> getFriendsDataSource();

    ListenableFuture<List<ComparisonBowler>> getPBADataSource(int page);

    void updateResponse(List<ComparisonBowler> configList);

    void setNeedle(String needle);

    void setInvalidator(PagingSourceInvalidator invalidator);

    String getNeedle();

    interface PagingSourceInvalidator{
        void invalidate();
    }
}
