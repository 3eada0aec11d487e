/*
 * Read-only view of the composer state: whether sending is enabled, whether an image is being
 * compressed, and the attached image bytes.
 */
package com.telvolin.view.messages.vmodel.ui.states;

public interface SendMessageUIState {

    boolean isActivated();

    boolean isCompressing();

    byte[] image();

}
