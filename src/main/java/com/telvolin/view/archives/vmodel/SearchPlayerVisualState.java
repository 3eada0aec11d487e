/*
 * States a player search screen can be in: searching, nothing found, or recent searches.
 */
package com.telvolin.view.archives.vmodel;

public enum SearchPlayerVisualState {
    SEARCHING, NO_RESULTS, LATEST_SEARCHES
}
