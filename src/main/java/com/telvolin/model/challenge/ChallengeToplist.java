/*
 * Holds a user id and two integer counts, with no methods.
 */
package com.telvolin.model.challenge;

public class ChallengeToplist {
    int idUser;
    int lastWeek;
    int total;
}
