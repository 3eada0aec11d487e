/*
 * An immutable pairing of a display text with an int image identifier, both fixed at construction.
 */
package com.telvolin.model;

public class ChecklistReminder {

    private final String textToDisplay;
    private final int imageId;

    public ChecklistReminder(String textToDisplay, int imageId) {
        this.textToDisplay = textToDisplay;
        this.imageId = imageId;
    }

    public String getTextToDisplay() {
        return textToDisplay;
    }

    public int getImageId() {
        return imageId;
    }
}
