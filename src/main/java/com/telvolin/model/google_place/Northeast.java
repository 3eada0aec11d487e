package com.telvolin.model.google_place;

/**
 * the model for place Geometry Viewport Northeast
 **/
public class Northeast {

    /**
     * Package-private. Northeast_ writes them itself because Northeast is not Serializable.
     */
    double lat;
    double lng;

}
