package com.telvolin.model.google_place;

/**
 * the model for place Geometry
 **/
public class Geometry {

    /**
     * Package-private so Geometry_ and its exclusion strategy can read these fields directly.
     */
    Location_ location;
    Viewport_ viewport;

}
