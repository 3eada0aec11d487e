/*
 * States that SearchClaimView turns into either a loading indicator or a coloured claim button.
 */
package com.telvolin.view.archives.vmodel;

public enum SearchClaimButtonVisualState {
    CLAIM, CLAIM_NOT_SELECTED, CLAIMING
}
