/*
 * Holds a numeric id and a type string for JSON conversion.
 */
package com.telvolin.model;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class ConversationsStart {
    int id;
    String type;
}
