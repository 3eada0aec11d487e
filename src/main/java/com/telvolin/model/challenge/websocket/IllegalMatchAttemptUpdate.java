/*
 * Holds a channel, a numeric type and a Data_ payload under the JSON keys channel, type and data.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

public class IllegalMatchAttemptUpdate {

    @SerializedName("channel")
    String channel;

    @SerializedName("data")
    Data_ data;

    @SerializedName("type")
    Integer type;

}
