/*
 * Immutable composer state created through three factories: cleared, activated with text and
 * image, or compressing. isActivated is derived from the stored text and image rather than from a
 * flag, so the factories only choose field values. The compressing state has no text or image and
 * is therefore never activated.
 */
package com.telvolin.view.messages.vmodel.ui.states.impl;

import com.telvolin.view.messages.vmodel.ui.states.SendMessageUIState;

public final class SendMessageUIStateImpl implements SendMessageUIState {

    public final byte[] imageAsByteArray;

    public final String message;

    public final boolean compressing;

    public SendMessageUIStateImpl(byte[] imageAsByteArray, String message, boolean compressing) {
        this.imageAsByteArray = imageAsByteArray;
        this.message = message;
        this.compressing = compressing;
    }

    @Override
    public boolean isActivated() {
        // Example: a null image with message "" gives false, and a non-null image gives true even
        // if the array is empty or the text is null.
        return imageAsByteArray != null || (message != null && !message.isEmpty());
    }

    @Override
    public boolean isCompressing() {
        return compressing;
    }

    @Override
    public byte[] image() {
        return imageAsByteArray;
    }

    public static SendMessageUIStateImpl cleared() {
        return new SendMessageUIStateImpl(null, null, false);
    }

    /**
     * Note the argument order: the text comes first here, but the constructor takes the image
     * first.
     */
    public static SendMessageUIStateImpl activated(String message, byte[] image) {
        return new SendMessageUIStateImpl(image, message, false);
    }

    public static SendMessageUIStateImpl compressing() {
        return new SendMessageUIStateImpl(null, null, true);
    }
}
