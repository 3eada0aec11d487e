/*
 * The two labels a claim button can show: claim or unclaim.
 */
package com.telvolin.view.series.common.vmodel;

public enum ClaimButtonVisualState {
    CLAIM,
    UNCLAIM
}
