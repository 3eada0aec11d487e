package com.telvolin.model.conversations;

import com.google.gson.annotations.Expose;

/**
 * The body of a message sent to a conversation: its text and, when a picture goes with it, the id
 * of the uploaded image.
 */
public class ConversationsMessageSend {

    @Expose
    long imageId;
    @Expose
    String message;

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
