/*
 * Declares the uuid string carried by this JSON-annotated model.
 */
package com.telvolin.model;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class ConversationsUuid {
    String uuid;
}
