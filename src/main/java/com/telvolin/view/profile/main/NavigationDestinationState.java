/*
 * Carries one navigation request as a one-shot event, following the same pattern as the
 * bottom-sheet state: the destination is handed out once and is null afterwards.
 */
package com.telvolin.view.profile.main;

public class NavigationDestinationState {
    private final Destination destination;
    public boolean hasBeenHandled;

    public NavigationDestinationState(Destination destination) {
        this.destination = destination;
    }

    /**
     * The first call marks the event handled and returns the destination. Later calls return null,
     * so callers must check for null before navigating.
     */
    public Destination getDestinationIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return destination;
        }
    }

    public enum Destination {
        PIN_LEAVES,
        MORE_STATS,
        SEARCH_FRIENDS
    }

    public static NavigationDestinationState pinLeaves() {
        return new NavigationDestinationState(Destination.PIN_LEAVES);
    }

    public static NavigationDestinationState searchFriends() {
        return new NavigationDestinationState(Destination.SEARCH_FRIENDS);
    }
}
