/*
 * Reports content as objectionable in two chained requests: it first creates a conversation on the
 * conversations service, then posts a message into it. createConversation enqueues the creation
 * call and, on success, hands the returned uuid to sendMessageToConversation. A failure at either
 * step posts onFailToMarkObject, and a delivered message posts onContentMarkedAsObjectionable,
 * both on the main looper. apiManager and mainHandler are assigned from outside, and
 * initializeDependencies must run before any response arrives.
 */
package com.telvolin.manager;

import android.os.Handler;
import android.os.Looper;

import com.telvolin.manager.network.ApiManager;
import com.telvolin.manager.network.callback.ApiErrorHandlerCallback;
import com.telvolin.model.conversations.ConversationMessage;
import com.telvolin.model.conversations.ConversationsMessageSend;
import com.telvolin.model.conversations.ConversationsStart_;
import com.telvolin.model.conversations.ConversationsUuid_;

import java.util.LinkedList;
import java.util.List;

public class ConversationsManager {

    /**
     * Assigned by ConversationsManager_ while it is being constructed.
     */
    ApiManager apiManager;
    private Handler mainHandler;

    /**
     * Creates the main-looper Handler through which every result callback is posted.
     */
    void initializeDependencies() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public interface ObjectionableContentOperationCallback {
        void onContentMarkedAsObjectionable();

        void onFailToMarkObject();
    }

    /**
     * The starter always uses type "user" and id 5960. The type and model_id arguments are carried
     * only into the message text.
     */
    public void createConversation(String type, long model_id, ObjectionableContentOperationCallback callback) {
        ConversationsStart_ starter = new ConversationsStart_();
        starter.setType("user");
        starter.setId(5960);

        List<ConversationsStart_> starters = new LinkedList<>();
        starters.add(starter);

        apiManager.getConversationsService().createConversation(starters)
                .enqueue(new ApiErrorHandlerCallback<ConversationsUuid_>() {
                    @Override
                    public ConversationsUuid_ convert(String responseString) {
                        return ConversationsUuid_.fromJson(responseString);
                    }

                    @Override
                    public void success(ConversationsUuid_ responseObject) {
                        // Chains the second request. This handler posts nothing itself, so on this
                        // path the callback hears only from sendMessageToConversation.
                        sendMessageToConversation(model_id, responseObject.getUuid(), type, callback);
                    }

                    @Override
                    public boolean error(String errorMessage) {
                        mainHandler.post(callback::onFailToMarkObject);
                        return true;
                    }
                });
    }

    public void sendMessageToConversation(long model_id, String uuid, String type, ObjectionableContentOperationCallback callback) {
        // For type "photo" and model_id 42, the text is "photo with ID 42 has been marked as
        // objectionable content."
        String message = type + " with ID " + model_id + " has been marked as objectionable content.";
        ConversationsMessageSend conversationsMessageSend = new ConversationsMessageSend();
        conversationsMessageSend.setMessage(message);

        apiManager.getConversationsService().sendMessageToConversation(conversationsMessageSend, uuid)
                .enqueue(new ApiErrorHandlerCallback<ConversationMessage>() {
                    @Override
                    public ConversationMessage convert(String responseString) {
                        return ConversationMessage.fromJson(responseString);
                    }

                    @Override
                    public void success(ConversationMessage responseObject) {
                        mainHandler.post(callback::onContentMarkedAsObjectionable);
                    }

                    @Override
                    public boolean error(String errorMessage) {
                        mainHandler.post(callback::onFailToMarkObject);
                        return true;
                    }
                });
    }
}
