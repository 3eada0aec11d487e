/*
 * Holds one uuid string, with no methods or behaviour.
 */
package com.telvolin.model.conversations;

public class ConversationsUuid {
    String uuid;
}
