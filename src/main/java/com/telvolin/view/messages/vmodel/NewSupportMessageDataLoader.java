/*
 * Callbacks the repository calls as it finds the support user, resolves a conversation uuid, loads
 * a page of server messages or fails to load. postTheUpdates carries updated and unsent message
 * lists.
 */
package com.telvolin.view.messages.vmodel;

import com.telvolin.model.conversations.ConversationMessage;
import com.telvolin.view.messages.database.models.Message;

import java.util.List;

public interface NewSupportMessageDataLoader {
    void onSupportUserLoaded(int supportUserId);

    void errorLoadingData();

    void onConversationLoaded(String conversationUuid);

    void loadedFromServer(List<ConversationMessage> messages, Message conversationStartMessage, int pageNumber);

    void postTheUpdates(List<Message> updatedConversation, List<Message> notSentMessages);
}
