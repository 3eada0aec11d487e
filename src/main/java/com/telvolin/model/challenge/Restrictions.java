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
}

