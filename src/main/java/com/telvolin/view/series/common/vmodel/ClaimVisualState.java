/*
 * A claim status that is still loading, or loaded as claimed or unclaimed.
 */
package com.telvolin.view.series.common.vmodel;

public enum ClaimVisualState {
    LOADING, LOADED_CLAIM, LOADED_UNCLAIM
}
