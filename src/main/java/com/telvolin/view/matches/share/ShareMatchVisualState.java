/*
 * Share screen states: LOADING until the image arrives, then MATCH_INFO_LOADED.
 */
package com.telvolin.view.matches.share;

public enum ShareMatchVisualState {
        LOADING, MATCH_INFO_LOADED;
 }
