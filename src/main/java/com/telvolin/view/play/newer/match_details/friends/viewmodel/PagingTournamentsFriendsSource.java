/*
 * Pages through the friends taking part in a tournament, keyed by page number from 1. Each load
 * fetches one page from ChallengesManager and converts the list into a LoadResult.Page on the
 * supplied executor. Failures become LoadResult.Error instead of propagating. getRefreshKey
 * recovers the anchor page's own number for a refresh.
 */
package com.telvolin.view.play.newer.match_details.friends.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.ListenableFuturePagingSource;
import androidx.paging.PagingState;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.tournament.Friend;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.HttpException;

public class PagingTournamentsFriendsSource extends ListenableFuturePagingSource<Integer, Friend> {

    private final ChallengesManager challengesManager;

    private final Executor mBgExecutor;
    private final int matchId;

    public PagingTournamentsFriendsSource(ChallengesManager challengesManager, int matchId, Executor bgExecutor) {
        this.challengesManager = challengesManager;
        this.matchId = matchId;
        this.mBgExecutor = bgExecutor;
    }

    @Override
    public ListenableFuture<LoadResult<Integer, Friend>> loadFuture(@NonNull LoadParams<Integer> loadParams) {
        // With no key (the initial load), page 1 is requested. The requested load size is not
        // forwarded, only the page number.
        int page = loadParams.getKey() == null ? 1 : loadParams.getKey();

        // matchId is passed as the tournament identifier. A null list from the manager becomes
        // empty, so the page ends the list.
        ListenableFuture<LoadResult<Integer, Friend>> pair = Futures.transform(challengesManager.friendsParticipatingInTournament(matchId, page),
                                                                               matches -> {
                                                                                   List<Friend> participating = matches == null ? new LinkedList<>() : matches;
                                                                                   return toLoadResult(participating, page);
                                                                               },
                                                                               mBgExecutor);
        // HTTP error replies are wrapped as a load error.
        ListenableFuture<LoadResult<Integer, Friend>> loadResultListenableFuture =
                Futures.catching(pair,
                                 HttpException.class,
                                 LoadResult.Error::new,
                                 mBgExecutor);
        // This catch covers any Exception, so every failure that is not an Error reaches Paging as
        // LoadResult.Error rather than a failed future.
        return Futures.catching(loadResultListenableFuture,
                                Exception.class,
                                LoadResult.Error::new,
                                mBgExecutor);
    }
    /**
     * Page 1 gets a null prevKey, so nothing loads before it. An empty response gets a null
     * nextKey; for example, page 4 returning items yields keys 3 and 5.
     */
    private LoadResult<Integer, Friend> toLoadResult(@NonNull List<Friend> response, int page) {
        return new LoadResult.Page<>(
                response,
                page == 1 ? null : (page - 1),
                response.isEmpty() ? null : (page + 1),
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED
        );
    }

    /**
     * prevKey + 1 or nextKey - 1 both give the anchor page's own number. A null result restarts at
     * page 1.
     */
    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, Friend> pagingState) {
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, Friend> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        Integer prevKey = anchorPage.getPrevKey();
        if (prevKey != null) {
            return prevKey + 1;
        }

        Integer nextKey = anchorPage.getNextKey();
        if (nextKey != null) {
            return nextKey - 1;
        }

        return null;
    }
}
