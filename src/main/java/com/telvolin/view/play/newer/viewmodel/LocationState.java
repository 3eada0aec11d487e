/*
 * Location readiness states returned by PlayOptionsViewModel.getLocationState, ranging from a
 * permission that can still be requested to READY.
 */
package com.telvolin.view.play.newer.viewmodel;

public enum LocationState {
    PERMISSION_CAN_BE_REQUESTED,
    PERMISSION_DENIED_FOREVER,
    GPS_OFF,
    READY
}
