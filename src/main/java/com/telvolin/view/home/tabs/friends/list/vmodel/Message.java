/*
 * Holds a localized text, whether it reports success or an error, and the player it concerns; the
 * view model's error messages use an empty player name.
 */
package com.telvolin.view.home.tabs.friends.list.vmodel;

import com.telvolin.view.util.NativeText;

public class Message {
    public final NativeText nativeText;
    public final MessageType messageType;
    public final String playerName;

    public Message(NativeText nativeText, MessageType messageType, String playerName) {
        this.nativeText = nativeText;
        this.messageType = messageType;
        this.playerName = playerName;
    }

    public enum MessageType {
        ERROR,
        SUCCESS,
    }
}
