/*
 * Keeps the balls picked for adding as one entry per distinct id, each with its own count, and
 * caps the sum of all counts at MAX_ALLOWED. Each change to the list is published through LiveData
 * as an inserted range, a changed position or a removed position, and an adapter observes these to
 * refresh its rows. ballListSize carries the number of distinct entries. getBallForAddingIds
 * expands the counts back into one id per ball.
 */
package com.telvolin.view.profile.ball_stock.add_to_arsenal.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.matches.details.leaderboard.new_.viewmodel.ui_state.list.LeaderboardPlayersProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BallToAddProvider {
    public static final int MAX_ALLOWED = 100;

    final List<BallForAdding> ballsToBeAdded = new ArrayList<>();
    final MutableLiveData<Integer> ballListSize = new MutableLiveData<>(0);
    private final MutableLiveData<LeaderboardPlayersProvider.Range> rangeInsertData = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemRemovedPosition = new MutableLiveData<>();
    /**
     * Sum of all entry counts, changed only by tryAddingOne and takeOne, whereas
     * ballsToBeAdded.size() counts distinct ids.
     */
    private int total;

    public boolean tryAddingOne(BallForAdding ball) {
        // With total at 99 one more ball is accepted and total becomes 100; every later call
        // returns false until takeOne lowers it.
        if (total < MAX_ALLOWED) {
            doAddOne(ball);
            total = total + 1;
            return true;
        } else {
            return false;
        }
    }

    private void doAddOne(BallForAdding ball) {
        // indexOf uses BallForAdding.equals, so an entry with the same id is found even when ball
        // is a different object; the stored entry is then incremented and the argument is
        // discarded.
        int index = ballsToBeAdded.indexOf(ball);
        if (index >= 0) {
            ballsToBeAdded.get(index).add();
            itemChangedPosition.setValue(index);
        } else {
            ballsToBeAdded.add(ball);
            // The new entry is appended, so the inserted range starts at the last index and holds
            // one row.
            rangeInsertData.postValue(new LeaderboardPlayersProvider.Range(ballsToBeAdded.size() - 1, 1));
            this.ballListSize.postValue(this.ballsToBeAdded.size());
        }
    }

    public void takeOne(BallForAdding ball) {
        int index = ballsToBeAdded.indexOf(ball);
        if (index >= 0) {
            // A ball not in the list leaves total unchanged. Otherwise the entry is decremented,
            // and when it reaches zero it is removed and its index from before the removal is
            // reported.
            total = total - 1;
            BallForAdding ballForAdding = ballsToBeAdded.get(index);
            ballForAdding.take();
            if (ballForAdding.getCount() == 0) {
                ballsToBeAdded.remove(ball);
                itemRemovedPosition.setValue(index);
                this.ballListSize.postValue(this.ballsToBeAdded.size());
            } else {
                itemChangedPosition.setValue(index);
            }
        }
    }

    public List<Long> getBallForAddingIds() {
        List<Long> result = new ArrayList<>();
        for (BallForAdding ball : ballsToBeAdded) {
            for (int i = 0; i < ball.getCount(); i++) {
                // An entry with id 7 and count 3 yields 7, 7, 7, in list order.
                result.add(ball.id);
            }
        }
        return result;
    }

    public LiveData<Integer> getBallListSize() {
        return ballListSize;
    }

    public int getItemCount() {
        return ballsToBeAdded.size();
    }

    public BallForAdding getItemAtPosition(int i) {
        return ballsToBeAdded.get(i);
    }

    public MutableLiveData<LeaderboardPlayersProvider.Range> getRangeInsertData() {
        return rangeInsertData;
    }

    public MutableLiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public MutableLiveData<Integer> getItemRemovedPosition() {
        return itemRemovedPosition;
    }

    public static class BallForAdding {
        final long id;
        final String thumbnailUrl;
        private int count;

        /**
         * A new entry starts with a count of 1, matching the one ball that tryAddingOne adds to
         * total.
         */
        public BallForAdding(long id, String thumbnailUrl) {
            this.id = id;
            this.count = 1;
            this.thumbnailUrl = thumbnailUrl;
        }

        public void add() {
            this.count += 1;
        }

        public void take() {
            this.count -= 1;
        }

        public int getCount() {
            return count;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            BallForAdding other = (BallForAdding) obj;
            // Equality and hashCode use only id, so count and thumbnailUrl do not affect lookups
            // or removal in the list.
            return this.id == other.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
