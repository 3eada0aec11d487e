/*
 * Read-only view of a message list screen: loading, ready and error flags, whether the list must
 * be redrawn, and the messages to show.
 */
package com.telvolin.view.messages.vmodel.ui.states;

import com.telvolin.view.messages.database.models.Message;

import java.util.List;

public interface SupportMessageNewUIState {

    boolean loading();

    boolean ready();

    boolean errorLoadingMessages();

    boolean invalidateList();

    List<Message> messageList();
}
