/*
 * Holds one nullable match id under the JSON key matchId.
 */
package com.telvolin.model.challenge.websocket;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("matchId")
    Integer matchId;

}
