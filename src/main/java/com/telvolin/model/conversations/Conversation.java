/*
 * Stores a conversation's counters, uuid and participants, and looks up a participant by user id.
 */
package com.telvolin.model.conversations;

import java.util.List;

public class Conversation {
    int unread;
    int lastMessage;
    int messages;
    String uuid;
    List<ConversationUser> participants;

    public boolean isConversationWithUserCreated(int userId) {
        // Participants must be non-null here; an empty list returns false.
        for (ConversationUser user: participants) {
            if (user.getId() == userId) {
                return true;
            }
        }
        return false;
    }
}
