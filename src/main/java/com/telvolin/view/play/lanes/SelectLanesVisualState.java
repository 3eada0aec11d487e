/*
 * Two display states for lane selection: waiting, or loaded.
 */
package com.telvolin.view.play.lanes;

public enum SelectLanesVisualState {

    WAITING,
    LOADED;
}
