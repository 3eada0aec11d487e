/*
 * Remembers which feed rows' UsersContainerViews are expanded, by index. registerViewIndex maps
 * each view to its row, onExpanded records each reported state, and isExpanded returns
 * expandedIsDefault for rows never reported.
 */
package com.telvolin.view.feed.list.widget;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExpandedStateKeeper{

    private Set<Integer> registeredFullGameViewIndexes = new HashSet<>();
    private Set<Integer> expandedFullGameViewsIndexes = new HashSet<>();
    private Map<UsersContainerView, Integer> gameViewIndexes = new HashMap<>();
    private boolean expandedIsDefault;

    public void setExpandedIsDefault(boolean expandedIsDefault){
        this.expandedIsDefault = expandedIsDefault;
    }

    public void registerViewIndex(UsersContainerView usersContainerView, int index){
        gameViewIndexes.put(usersContainerView, index);
    }

    public boolean isExpanded(int index){
        // Example: with expandedIsDefault true, index 2 counts as expanded until onExpanded
        // reports it collapsed; from then on only the recorded state counts.
        if(expandedIsDefault && !registeredFullGameViewIndexes.contains(index)){
            return true;
        } else {
            return expandedFullGameViewsIndexes.contains(index);
        }
    }

    public void onExpanded(UsersContainerView usersContainerView, boolean expanded) {
        // The view must be registered with registerViewIndex first, or the null lookup fails when
        // it is unboxed to int.
        int index = gameViewIndexes.get(usersContainerView);
        if(expanded){
            expandedFullGameViewsIndexes.add(index);
        } else {
            expandedFullGameViewsIndexes.remove(index);
        }
        registeredFullGameViewIndexes.add(index);
    }

}
