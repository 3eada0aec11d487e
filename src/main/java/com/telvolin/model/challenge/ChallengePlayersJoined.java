/*
 * Plain data holder for a player's names, country, avatar, game list, status, id and modified
 * value.
 */
package com.telvolin.model.challenge;

import java.util.List;

public class ChallengePlayersJoined {
    String lastName;
    String country;
    String firstName;
    List<Integer> games;
    int modified;

    int id;
    String avatar;

    ChallengePosition.StatusEnum status;
}
