/*
 * Holds a bowling center's name, uuid, country, country code and address with Lombok getters.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;

import lombok.Getter;

@Getter
public class ScorecardBowlingCenter {
    @Expose
    private String country;
    @Expose
    private String address;
    @Expose
    private String countryCode;
    @Expose
    private String name;
    @Expose
    private String uuid;

    /**
     * Needs a non-empty uuid and name; whitespace counts as content.
     */
    public boolean isValid() {
        return uuid != null && !uuid.isEmpty()
                && name != null && !name.isEmpty();
    }
}
