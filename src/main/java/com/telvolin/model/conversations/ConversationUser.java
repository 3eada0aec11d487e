package com.telvolin.model.conversations;

import com.google.gson.annotations.Expose;

/**
 * A participant of a conversation, or the sender of a message.
 */
public class ConversationUser {

    @Expose
    int id;

    public int getId() {
        return id;
    }
}
