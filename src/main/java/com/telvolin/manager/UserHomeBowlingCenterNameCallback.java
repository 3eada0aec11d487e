/*
 * Callback that receives a bowling center name as a string.
 */
package com.telvolin.manager;

public interface UserHomeBowlingCenterNameCallback {
    void onBowlingCenterNameReceived(String bowlingCenterName);
}
