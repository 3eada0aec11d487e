/*
 * Immutable pairing of an uploaded image's resource id with the local Message it belongs to; both
 * are set once in the constructor and only read back.
 */
package com.telvolin.view.messages.vmodel.response;

import com.telvolin.view.messages.database.models.Message;

public class ImageUploadedResponse {

    private final long imageResourceId;

    private final Message message;

    public ImageUploadedResponse(long imageResourceId, Message message) {
        this.imageResourceId = imageResourceId;
        this.message = message;
    }

    public long getImageResourceId() {
        return imageResourceId;
    }

    public Message getMessage() {
        return message;
    }
}
