/*
 * Immutable holder of a header, an int image id, a float ratio and a description, all set once in
 * the constructor and only read through getters.
 */
package com.telvolin.model.hcp;

public class SmallHeaderHCP {

    private final String header;
    private final int imageId;
    private final float ratio;
    private final String description;

    public SmallHeaderHCP(String header, int imageId, float ratio, String description) {
        this.header = header;
        this.imageId = imageId;
        this.ratio = ratio;
        this.description = description;
    }

    public String getHeader() {
        return header;
    }

    public int getImageId() {
        return imageId;
    }

    public float getRatio() {
        return ratio;
    }

    public String getDescription() {
        return description;
    }
}
