/*
 * Plain data holder for an integer id and a type string.
 */
package com.telvolin.model.conversations;

public class ConversationsStart {
    int id;
    String type;
}
