/*
 * Holds a message id, its text and an unread flag for JSON conversion.
 */
package com.telvolin.model;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class ConversationsMessages {
    int id;
    String message;
    boolean unread;
}
