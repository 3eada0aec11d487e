/*
 * Holds one place photo's size, reference and HTML attribution strings, mapping snake_case JSON
 * keys through SerializedName.
 */
package com.telvolin.model.google_place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Photo {

    int height;

    @SerializedName(value = "photo_reference")
    String photoReference;

    int width;

    @SerializedName(value = "html_attributions")
    List<String> htmlAttributions = null;

}
