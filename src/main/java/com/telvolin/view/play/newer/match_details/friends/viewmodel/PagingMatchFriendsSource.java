/*
 * Loads, page by page, the friends taking part in one match, for the Paging library. Each load
 * asks ChallengesManager for a numbered page and turns the player list into a LoadResult.Page on
 * the background executor. HTTP and I/O failures become a LoadResult.Error. Page numbers start at
 * 1 and serve as the keys, and getRefreshKey rebuilds the key of the page nearest the scroll
 * position.
 */
package com.telvolin.view.play.newer.match_details.friends.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.ListenableFuturePagingSource;
import androidx.paging.PagingState;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.telvolin.manager.ChallengesManager;
import com.telvolin.model.challenge.ChallengePlayer_;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.HttpException;

public class PagingMatchFriendsSource extends ListenableFuturePagingSource<Integer, ChallengePlayer_> {

    private final ChallengesManager challengesManager;
    private final Executor mBgExecutor;
    private final int matchId;

    public PagingMatchFriendsSource(ChallengesManager challengesManager, int matchId, Executor bgExecutor) {
        this.challengesManager = challengesManager;
        this.matchId = matchId;
        this.mBgExecutor = bgExecutor;
    }

    @Override
    public ListenableFuture<LoadResult<Integer, ChallengePlayer_>> loadFuture(@NonNull LoadParams<Integer> loadParams) {
        // A null key marks the first load, so loading starts at page 1. Only the page number
        // reaches the manager; the load size in loadParams is not used.
        int page = loadParams.getKey() == null ? 1 : loadParams.getKey();

        // The mapping runs on mBgExecutor once the manager's future completes. A null list is
        // treated as empty, which ends appending.
        ListenableFuture<LoadResult<Integer, ChallengePlayer_>> pair = Futures.transform(challengesManager.friendsParticipatingInMatch(matchId, page),
                                                                                         matches -> {
                                                                                             List<ChallengePlayer_> participating = matches == null ? new LinkedList<>() : matches;
                                                                                             return toLoadResult(participating, page);
                                                                                         },
                                                                                         mBgExecutor);
        // A Retrofit HttpException, raised for a non-success HTTP reply, becomes a
        // LoadResult.Error that wraps it.
        ListenableFuture<LoadResult<Integer, ChallengePlayer_>> loadResultListenableFuture = Futures.catching(pair,
                                                                                                              HttpException.class,
                                                                                                              LoadResult.Error::new,
                                                                                                              mBgExecutor);
        // I/O failures are mapped the same way. Any other exception leaves the returned future
        // failed.
        return Futures.catching(loadResultListenableFuture,
                                IOException.class,
                                LoadResult.Error::new,
                                mBgExecutor);
    }
    /**
     * Page 1 has no previous key, and an empty list has no next key, which stops appends. Page 3
     * with items gives prevKey 2 and nextKey 4. Total counts stay undefined.
     */
    private LoadResult<Integer, ChallengePlayer_> toLoadResult(@NonNull List<ChallengePlayer_> response, int page) {
        return new LoadResult.Page<>(
                response,
                page == 1 ? null : (page - 1),
                response.isEmpty() ? null : (page + 1),
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED
        );
    }

    /**
     * Gives the key of the page nearest the anchor from its neighbours. prevKey 2 yields 3; on
     * page 1, with no prevKey, nextKey 2 yields 1. A null result makes the refresh start at page
     * 1.
     */
    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, ChallengePlayer_> pagingState) {
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, ChallengePlayer_> anchorPage = pagingState.closestPageToPosition(anchorPosition);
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
