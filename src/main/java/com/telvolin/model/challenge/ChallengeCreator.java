/*
 * Holds a challenge creator's id, first and last name, and country.
 */
package com.telvolin.model.challenge;

public class ChallengeCreator {

    String firstName;
    String lastName;
    String country;
    int id;
}
