/*
 * Holds a place's opening-hours data, mapping the JSON keys open_now and weekday_text onto Java
 * fields.
 */
package com.telvolin.model.google_place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * the model for place OpeningHours
 **/
public class OpeningHours {

    @SerializedName(value = "open_now")
    boolean openNow;

    @SerializedName(value = "weekday_text")
    List<Object> weekdayText = null;


}
