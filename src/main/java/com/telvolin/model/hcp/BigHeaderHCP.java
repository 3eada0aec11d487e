/*
 * Immutable holder of a header text with short and full descriptions, all fixed at construction
 * and only read back through getters.
 */
package com.telvolin.model.hcp;

public class BigHeaderHCP {

    private final String headerText;
    private final String descriptionShort;
    private final String description;

    public BigHeaderHCP(String headerText, String descriptionShort, String description) {
        this.headerText = headerText;
        this.descriptionShort = descriptionShort;
        this.description = description;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getDescription() {
        return description;
    }
}
