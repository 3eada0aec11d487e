/*
 * Tracks which indexed FramesView items are expanded. Views report changes through onExpanded,
 * which maps each view to its registered index and records the new state. isExpanded answers per
 * index, falling back to a default for indices never reported.
 */
package com.telvolin.widgets.frame.old;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ExpandedStateKeeper implements FramesView.OnExpandedListener {

    private final Set<Integer> registeredFullGameViewIndexes;
    private final Set<Integer> expandedFullGameViewsIndexes;
    private final Map<FramesView, Integer> gameViewIndexes;
    private boolean expandedIsDefault;

    public ExpandedStateKeeper() {
        registeredFullGameViewIndexes = new HashSet<>();
        expandedFullGameViewsIndexes = new HashSet<>();
        gameViewIndexes = new HashMap<>();
    }

    @Override
    public void onExpanded(FramesView gameView, boolean value) {
        // The view must be registered through registerViewIndex first; otherwise get returns null
        // and unboxing it throws NullPointerException.
        int viewIndex = gameViewIndexes.get(gameView);
        if (value) {
            expandedFullGameViewsIndexes.add(viewIndex);
        } else {
            expandedFullGameViewsIndexes.remove(viewIndex);
        }

        registeredFullGameViewIndexes.add(viewIndex);
    }

    public void setExpandedIsDefault(boolean expandedIsDefault) {
        this.expandedIsDefault = expandedIsDefault;
    }

    /**
     * With expandedIsDefault true, an unreported index 3 counts as expanded; after
     * onExpanded(view, false) for that view, it counts as collapsed.
     */
    public boolean isExpanded(int viewIndex) {
        if (expandedIsDefault && !registeredFullGameViewIndexes.contains(viewIndex)) {
            return true;
        } else {
            return expandedFullGameViewsIndexes.contains(viewIndex);
        }
    }

    public void registerViewIndex(FramesView gameView, int viewIndex) {
        gameViewIndexes.put(gameView, viewIndex);
    }
}
