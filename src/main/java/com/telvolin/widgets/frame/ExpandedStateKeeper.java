/*
 * Records by index which frames views are expanded: onExpanded stores each view's state under the
 * index passed to registerViewIndex, and isExpanded uses expandedIsDefault for indexes never
 * reported.
 */
package com.telvolin.widgets.frame;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExpandedStateKeeper implements FramesView.OnExpandedListener {

    private boolean expandedIsDefault;
    private Set<Integer> registeredFullGameViewIndexes = new HashSet<>();
    private Set<Integer> expandedFullGameViewsIndexes = new HashSet<>();
    private Map<FramesView, Integer> gameViewIndexes = new HashMap<>();

    @Override
    public void onExpanded(FramesView view, boolean expanded) {
        // Unboxing throws NullPointerException for a view never registered.
        int index = gameViewIndexes.get(view);
        if (expanded) {
            expandedFullGameViewsIndexes.add(index);
        } else {
            expandedFullGameViewsIndexes.remove(index);
        }

        registeredFullGameViewIndexes.add(index);
    }

    public void setExpandedIsDefault(boolean expandedIsDefault) {
        this.expandedIsDefault = expandedIsDefault;
    }

    public void registerViewIndex(FramesView view, int index) {
        gameViewIndexes.put(view, index);
    }

    /**
     * E.g. with the default on, an unreported index gives true; after onExpanded(view, false) it
     * gives false.
     */
    public boolean isExpanded(int index) {
        if (expandedIsDefault && !registeredFullGameViewIndexes.contains(index)) {
            return true;
        } else {
            return expandedFullGameViewsIndexes.contains(index);
        }
    }
}
