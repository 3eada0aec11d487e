package com.telvolin.model.challenge;

import java.util.List;

/**
 * Fields are package-private so that Restrictions_ in the same package can read and write them directly.
 */
public class Restrictions {

    int ageMin;
    int ageMax;
    double averageMin;
    List<String> bowlingCenters;
    double averageMax;
    boolean female;
    boolean male;

    public enum RestrictionType { NONE, AGE, GENDER, BOTH }

    /**
     * An age bound above 0 restricts by age; a female or male flag restricts by sex.
     */
    public RestrictionType getRestrictionType() {
        boolean age = ageMin > 0 || ageMax > 0;
        boolean gender = female || male;
        if (age && gender) return RestrictionType.BOTH;
        if (age) return RestrictionType.AGE;
        return gender ? RestrictionType.GENDER : RestrictionType.NONE;
    }
}

