/*
 * Plain holder of a creator's names, country and numeric id.
 */
package com.telvolin.model.matches;

public class MatchCreator {

    String firstName;

    String lastName;

    String country;

    int id;
}
