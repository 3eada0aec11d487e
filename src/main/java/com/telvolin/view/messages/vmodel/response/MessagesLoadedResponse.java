/*
 * Carries two lists of local Message objects out of a load: the ones marked as failed and the
 * general pool. Both references are stored as given, not copied.
 */
package com.telvolin.view.messages.vmodel.response;

import com.telvolin.view.messages.database.models.Message;

import java.util.List;

public class MessagesLoadedResponse {

    private final List<Message> failedMessages;

    private final List<Message> messagesPool;

    public MessagesLoadedResponse(List<Message> failedMessages, List<Message> messagesPool) {
        this.failedMessages = failedMessages;
        this.messagesPool = messagesPool;
    }

    public List<Message> getFailedMessages() {
        return failedMessages;
    }

    public List<Message> getMessagesPool() {
        return messagesPool;
    }

}
