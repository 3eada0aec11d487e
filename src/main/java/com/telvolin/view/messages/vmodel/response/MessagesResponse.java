/*
 * One page of conversation messages together with the page number it belongs to; the list
 * reference is stored as given and returned unchanged.
 */
package com.telvolin.view.messages.vmodel.response;

import com.telvolin.model.conversations.ConversationMessage;

import java.util.List;

public class MessagesResponse {

    private final List<ConversationMessage> messages;

    private final int page;

    public MessagesResponse(List<ConversationMessage> messages, int page) {
        this.messages = messages;
        this.page = page;
    }

    public List<ConversationMessage> getMessages() {
        return messages;
    }

    public int getPage() {
        return page;
    }

}
