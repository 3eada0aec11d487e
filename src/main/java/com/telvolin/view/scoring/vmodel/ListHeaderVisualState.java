/*
 * Three header states for a list: shown and sorted by name, shown and sorted by score, or not
 * shown.
 */
package com.telvolin.view.scoring.vmodel;

public enum ListHeaderVisualState {

    HEADER_SHOWN_SORT_BY_NAME,
    HEADER_SHOWN_SORT_BY_SCORE,
    HEADER_NOT_SHOWN;

}
