/*
 * A message for the friends tab: text resolved from resources, whether it reports success or an
 * error, and the player it names, left empty when there is none.
 */
package com.telvolin.view.profile.main.tabs.friends.list.vmodel;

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
        ERROR, SUCCESS
    }
}
