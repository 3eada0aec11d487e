/*
 * Keeps a mutable list of friends plus a filtered copy that a list adapter reads by position and
 * count. Filtering keeps friends whose lowercased, trimmed name contains the lowercased, trimmed
 * needle; an empty or null needle keeps everyone. After a filter change or a removal, an empty
 * result is replaced by a single -1 entry, and -1 is posted to itemChangedPosition so observers
 * know to re-read the data.
 */
package com.telvolin.view.home.tabs.friends.list.vmodel.provider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.home.tabs.friends.list.adapter.model.Friend;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class FriendsTabDataProvider {

    private final List<Friend> listOfFriends;
    /**
     * Current filter text; null and "" both mean no filtering.
     */
    private String needle;
    /**
     * Holds Friend objects, or after a refresh with no matches the single Integer -1, so readers
     * must check the element type.
     */
    private List<Object> items;
    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();

    public FriendsTabDataProvider(List<Friend> listOfFriends) {
        this.listOfFriends = listOfFriends;

        // Built without the -1 placeholder and without posting, so the first list can be empty.
        this.items = new LinkedList<>(filterListIfNeeded());

    }

    public void setNeedle(String newFilter) {
        // A null filter always refreshes, even when it was already null; any other value refreshes
        // only when it differs.
        if (newFilter == null || !Objects.equals(newFilter, this.needle)) {
            this.needle = newFilter;

            notifyDataChanged();
        }
    }

    private List<Friend> filterListIfNeeded() {
        List<Friend> filteredItems = new LinkedList<>();
        if (this.needle == null || this.needle.isEmpty())
            filteredItems.addAll(this.listOfFriends);
        else
            for (Friend item : this.listOfFriends) {
                // Both sides are lowercased and trimmed, so the needle " ann" matches "Joanna".
                String name = item.getName().toLowerCase().trim();
                if (name.contains(this.needle.toLowerCase().trim()))
                    filteredItems.add(item);
            }
        return filteredItems;
    }

    private void notifyDataChanged() {
        List<Friend> filteredItems = filterListIfNeeded();

        this.items = new LinkedList<>(filteredItems);
        // An empty result becomes a one-element list holding -1 instead of zero items.
        if (items.isEmpty())
            this.items = Collections.singletonList(-1);
        // postValue lets this run off the main thread; -1 is posted instead of a position.
        this.itemChangedPosition.postValue(-1);
    }

    public LiveData<Integer> getItemChangedPosition() {
        return this.itemChangedPosition;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Digits needed for the largest games count, capped at 3: a maximum of 57 gives 2, 250 gives
     * 3, and an empty list gives 1.
     */
    public int getMinEms() {
        int maxGamesCount = 0;
        for (Friend item : this.listOfFriends)
            maxGamesCount = Math.max(item.getGames(), maxGamesCount);

        return maxGamesCount < 10 ?
                1 : maxGamesCount < 100 ?
                2 : 3;
    }

    /**
     * Removes only the first friend with this id from the backing list, then refreshes even when
     * no id matched.
     */
    public void removeItem(int itemId) {
        for (int i = 0; i < this.listOfFriends.size(); i++) {
            if (this.listOfFriends.get(i).getId() == itemId) {
                this.listOfFriends.remove(i);
                break;
            }
        }

        notifyDataChanged();
    }

    /**
     * Searches the filtered items, so a friend hidden by the filter returns -1.
     */
    public int getPosition(Friend previousExpandedItem) {
        return this.items.indexOf(previousExpandedItem);
    }
}
