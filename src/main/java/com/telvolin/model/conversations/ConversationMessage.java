/*
 * Holds one chat message (text, unread flag, sent value, sender and optional image) and builds
 * single messages or lists from JSON with a plain Gson. The @Expose marks only matter to a Gson
 * built with excludeFieldsWithoutExposeAnnotation; the plain Gson used here parses every
 * non-transient field regardless.
 */
package com.telvolin.model.conversations;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.ImageResource;

import java.lang.reflect.Type;
import java.util.List;

public class ConversationMessage {

    @Expose
    int id;
    @Expose
    String message;
    @Expose
    boolean unread;
    @Expose
    long sent;
    @Expose
    ConversationUser sender;
    @Expose
    ImageResource image;

    public static List<ConversationMessage> listFromJson(String responseString) {
        // The TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure, so each item comes back as a ConversationMessage.
        Type listType = new TypeToken<List<ConversationMessage>>(){}.getType();
        return new Gson().fromJson(responseString, listType);

    }

    public static ConversationMessage fromJson(String responseString) {
        return new Gson().fromJson(responseString, ConversationMessage.class);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public long getSent() {
        return sent;
    }

    public void setSent(long sent) {
        this.sent = sent;
    }

    public ConversationUser getSender() {
        return sender;
    }

    public void setSender(ConversationUser sender) {
        this.sender = sender;
    }

    public ImageResource getImage() {
        return image;
    }

    public void setImage(ImageResource image) {
        this.image = image;
    }

}
