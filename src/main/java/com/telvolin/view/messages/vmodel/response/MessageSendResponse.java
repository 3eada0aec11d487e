/*
 * Result of sending a message. It holds the conversation message returned on success, the
 * temporary local Message that was sent, and whether the send opened a new conversation.
 */
package com.telvolin.view.messages.vmodel.response;

import com.telvolin.model.conversations.ConversationMessage;
import com.telvolin.view.messages.database.models.Message;

public class MessageSendResponse {

    private final ConversationMessage message;

    private final Message tmpMessage;

    private boolean isANewConversation;

    public MessageSendResponse(ConversationMessage responseObject, Message tmpMessage, boolean isAnewConversation) {
        this.message = responseObject;
        this.tmpMessage = tmpMessage;
        this.isANewConversation = isAnewConversation;
    }

    /**
     * Failure form: getMessage() returns null and isANewConversation() returns false because that
     * field keeps its default, so callers can test for null to detect a failed send.
     */
    public MessageSendResponse(Message failedTmpMessage) {
        this.tmpMessage = failedTmpMessage;
        this.message = null;
    }

    public ConversationMessage getMessage() {
        return message;
    }

    public Message getTmpMessage() {
        return tmpMessage;
    }

    public boolean isANewConversation() {
        return isANewConversation;
    }

}
