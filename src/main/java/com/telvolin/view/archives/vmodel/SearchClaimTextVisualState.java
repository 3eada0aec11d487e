/*
 * Colour choice for the claim label: main colour when SELECTED, dark when UNSELECTED.
 */
package com.telvolin.view.archives.vmodel;

public enum SearchClaimTextVisualState {
    SELECTED, UNSELECTED, ;
}
