/*
 * Holds the image id and message text that the underscore subclass serializes.
 */
package com.telvolin.model;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class ConversationsMessageSend {
    int imageId;
    String message;
}
