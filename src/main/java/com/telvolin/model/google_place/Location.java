package com.telvolin.model.google_place;

/**
 * the model for place Geometry Location
 **/
public class Location {

    /**
     * Package-private. Location_ writes them itself because Location is not Serializable.
     */
    double lat;
    double lng;

}
