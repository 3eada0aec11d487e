/*
 * Holds the loaded friends and the filtered rows the list shows. A filter needle keeps friends
 * whose trimmed, lower-cased name contains it; an empty result becomes a single -1 placeholder
 * row. Each refilter, from setNeedle or removeItem, posts -1 to itemChangedPosition to signal a
 * full change.
 */
package com.telvolin.view.profile.main.tabs.friends.list.vmodel.provider;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telvolin.view.profile.main.tabs.friends.list.adapter.model.Friend;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class FriendsTabDataProvider {

    private final MutableLiveData<Integer> itemChangedPosition = new MutableLiveData<>();
    private final List<Friend> listOfFriends;

    private String needle;
    private List<Object> items;

    public FriendsTabDataProvider(List<Friend> listOfFriends) {
        this.listOfFriends = listOfFriends;

        // The first filter runs with a null needle, so items starts as a copy of every friend,
        // with no placeholder and no change signal.
        this.items = new LinkedList<>(filterListIfNeeded());
    }

    public void setNeedle(String newFilter) {
        // A null filter always refilters; a repeated non-null one returns early.
        if (newFilter != null && Objects.equals(newFilter, this.needle)) return;

        this.needle = newFilter;
        notifyDataChanged();
    }

    private List<Friend> filterListIfNeeded() {
        List<Friend> listOfFriends = new LinkedList<>();

        if (needle != null && !needle.isEmpty()) {
            for (Friend friend : this.listOfFriends) {
                if (friend.getName().toLowerCase().trim().contains(needle.toLowerCase().trim())) {
                    listOfFriends.add(friend);
                }
            }
        } else {
            listOfFriends.addAll(this.listOfFriends);
        }

        return listOfFriends;
    }

    private void notifyDataChanged() {
        items = new LinkedList<>(filterListIfNeeded());
        // A single -1 entry stands in for an empty result
        if (items.isEmpty()) {
            items = Collections.singletonList(-1);
        }

        // Position -1 tells observers the whole list changed.
        itemChangedPosition.postValue(-1);
    }

    public LiveData<Integer> getItemChangedPosition() {
        return itemChangedPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * Returns the digit count of the highest games total, capped at 3. For example, 57 gives 2,
     * 120 gives 3, and an empty list gives 1.
     */
    public int getMinEms() {
        int minEms = 0;

        for (Friend friend : listOfFriends) {
            minEms = Math.max(friend.getGames(), minEms);
        }

        if (minEms < 10) {
            return 1;
        } else if (minEms < 100) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Removes the first friend with this id from the backing list, then refilters so the current
     * needle still applies.
     */
    public void removeItem(int id) {
        for (int i = 0; i < listOfFriends.size(); i++) {
            if (listOfFriends.get(i).getId() == id) {
                listOfFriends.remove(i);
                break;
            }
        }

        notifyDataChanged();
    }

    /**
     * Returns -1 when the friend is not among the currently filtered items.
     */
    public int getPosition(Friend previousExpandedItem) {
        return items.indexOf(previousExpandedItem);
    }
}
