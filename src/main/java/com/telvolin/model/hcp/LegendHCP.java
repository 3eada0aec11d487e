package com.telvolin.model.hcp;

/**
 * One entry of the handicap guide's legend: a picture and the text that explains it.
 */
public class LegendHCP {

    private final int imageId;
    private final String description;

    public LegendHCP(int imageId, String description) {
        this.imageId = imageId;
        this.description = description;
    }

    public int getImageId() {
        return imageId;
    }

    public String getDescription() {
        return description;
    }
}
