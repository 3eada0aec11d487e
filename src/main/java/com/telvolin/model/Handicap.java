package com.telvolin.model;

/**
 * Fields are package-private so that Handicap_ in the same package can read and write them directly.
 */
public class Handicap {

    int average;
    int gamesNeeded;
    int points;
}

