/*
 * Models one support-chat message: its text, an optional image held as an id, a thumbnail string
 * or raw bytes, the sender flag, timestamp, delivery state, and callbacks for resending and
 * downloading the image. New messages start in SENDING state with imageId -1, meaning no image.
 * copyWithNewState makes a full copy under a new state. compareTo puts pending or failed messages
 * before all others, newest first. The nested MessageEntry supplies the table and column names
 * used by the database layer.
 */
package com.telvolin.view.messages.database.models;

import android.provider.BaseColumns;

import java.util.Objects;

public class Message {

    private String message;
    private long id;
    private String thumbnail;
    private byte[] fullImage;
    private boolean unread;
    private long timestamp;
    private long imageId;
    private MessageState state;
    private ResendListener onResend;
    private DownloadImageListener onDownloadImage;
    private boolean isFromSupport;
    private String userAvatarUrl;

    public Message(long id, String message) {
        this.id = id;
        // The text must not be null here, since trim is called on it directly; the four-argument
        // constructor maps null to "" instead.
        this.message = message.trim();
        this.imageId = -1;
        this.state = MessageState.SENDING;
    }

    public Message(long id, String message, ResendListener onReSend, DownloadImageListener onDownloadImage) {
        this.id = id;
        this.message = message != null ? message.trim() : "";
        this.onResend = onReSend;
        this.onDownloadImage = onDownloadImage;
        this.imageId = -1;
        this.state = MessageState.SENDING;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public MessageState getState() {
        return state;
    }

    public void setState(MessageState state) {
        this.state = state;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public byte[] getFullImage() {
        return fullImage;
    }

    public void setFullImage(byte[] fullImage) {
        this.fullImage = fullImage;
    }

    public boolean isFromSupport() {
        return isFromSupport;
    }

    public void setFromSupport(boolean fromSupport) {
        isFromSupport = fromSupport;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public ResendListener getOnResend() {
        return onResend;
    }

    public DownloadImageListener getOnDownloadImage() {
        return onDownloadImage;
    }

    public boolean hasImage() {
        // imageId -1 with no thumbnail or bytes gives false; imageId 5, any thumbnail, or any byte
        // array gives true. An id of 0 also counts as no image.
        return imageId > 0 || thumbnail != null || fullImage != null;
    }

    /**
     * The text goes through the four-argument constructor, so text set untrimmed through
     * setMessage comes back trimmed. The byte array and listeners are shared with the original by
     * reference.
     */
    public Message copyWithNewState(MessageState state) {
        Message copiedMessage = new Message(id, message, onResend, onDownloadImage);
        copiedMessage.setTimestamp(timestamp);
        copiedMessage.setState(state);
        copiedMessage.setFromSupport(isFromSupport);
        copiedMessage.setImageId(imageId);
        copiedMessage.setThumbnail(thumbnail);
        copiedMessage.setFullImage(fullImage);
        copiedMessage.setUserAvatarUrl(userAvatarUrl);
        copiedMessage.setUnread(unread);

        return copiedMessage;
    }

    public void setOnResend(ResendListener onResend) {
        this.onResend = onResend;
    }

    public void setOnDownloadImage(DownloadImageListener onDownloadImage) {
        this.onDownloadImage = onDownloadImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof Message) {
            Message message = (Message) obj;
            if (Objects.equals(getThumbnail(), message.getThumbnail()) &&
                    getState() == message.getState() &&
                    getImageId() == message.getImageId() &&
                    Objects.equals(getMessage(), message.getMessage())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Math.abs(Objects.hash(getId(), getMessage(), getTimestamp()));
    }

    /**
     * A plain method; the class does not implement Comparable. A SENDING message against a
     * DELIVERED one compares 0 with 1 and comes first. For two DELIVERED messages with timestamps
     * 200 for this and 100 for the other, Long.compare(100, 200) is negative, so the newer one
     * comes first. Anything that is not a Message gives -1.
     */
    public int compareTo(Object o) {

        if (o instanceof Message) {
            Message msg = (Message) o;
            int typeComparison = Integer.compare(getType(this.state), getType(msg.getState()));

            if (typeComparison == 0) {
                return Long.compare(msg.getTimestamp(), this.timestamp);
            } else {
                return typeComparison;
            }
        } else {
            return -1;
        }
    }

    private int getType(MessageState state) {
        // ERROR and SENDING form group 0; every other state is group 1.
        return state == MessageState.ERROR || state == MessageState.SENDING ? 0 : 1;
    }

    /**
     * Table and column names shared with MessageDbManager; BaseColumns adds the standard _id and
     * _count names.
     */
    public static final class MessageEntry implements BaseColumns {

        public static final String MESSAGE_TABLE_NAME = "messages";
        public static final String COLUMN_ID = "message_id";
        public static final String COLUMN_MESSAGE = "message_text";
        public static final String COLUMN_IS_FROM_SUPPORT = "message_from_support";
        public static final String COLUMN_IMAGE = "message_image_id";
        public static final String COLUMN_TIMESTAMP = "message_timestamp";
        public static final String COLUMN_UNREAD = "message_unread";
    }

    public enum MessageState {
        SENDING,
        DELIVERED,
        DOWNLOADING,
        DOWNLOADED,
        DOWNLOADING_FAILED,
        ERROR,
        FROM_SUPPORT,
        READ
    }

    public interface DownloadImageListener {
        void execute(Message message);
    }

    /**
     * Receives the image bytes to resend along with the message they belong to.
     */
    public interface ResendListener {
        void execute(byte[] imageBytes, Message message);
    }
}
