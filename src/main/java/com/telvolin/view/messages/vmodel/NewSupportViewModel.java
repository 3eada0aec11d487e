/*
 * Contract for the support chat screen. The LiveData getters expose messages to remove or update,
 * send-section and screen state, and the support user's avatar URL. The void methods start
 * loading, paging, sending, image selection and send-section updates.
 */
package com.telvolin.view.messages.vmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.telvolin.view.messages.database.models.Message;
import com.telvolin.view.messages.vmodel.ui.states.impl.SendMessageUIStateImpl;
import com.telvolin.view.messages.vmodel.ui.states.impl.SupportMessageNewUIStateImpl;

public interface NewSupportViewModel {
    LiveData<Message> getRemoveMessage();

    LiveData<Message> getUpdateMessage();

    LiveData<SendMessageUIStateImpl> getSendMessageSectionUIState();

    LiveData<SupportMessageNewUIStateImpl> getViewState();

    void loadConversation();

    void updateSendSection(String message, byte[] image, boolean sendingMessage, boolean recordingAudio);

    void createNewMessage(String messageBody);

    void imageSelected(String path, Bitmap bitmap);

    void loadMore();

    LiveData<String> getSupportUserAvatarUrl();
}
