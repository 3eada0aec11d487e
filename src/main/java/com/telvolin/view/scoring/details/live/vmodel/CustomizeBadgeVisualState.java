/*
 * Two customize badge states: filter active or filter inactive.
 */
package com.telvolin.view.scoring.details.live.vmodel;

public enum CustomizeBadgeVisualState {
    FILTER_ACTIVE,
    FILTER_INACTIVE
}
