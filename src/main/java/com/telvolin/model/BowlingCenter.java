package com.telvolin.model;

/**
 * Fields are package-private so that BowlingCenter_ in the same package can read and write them directly.
 */
public class BowlingCenter {

    int activeGames;
    String country;
    String address;
    int viewersCurrent;
    int lastActive;
    double latitude;
    String companyName;
    boolean active;
    String uuid;
    String url;
    String logoUrl;
    BowlingCenterFeature_ features;
    String system;
    String phone;
    String countryCode;
    int lanes;
    String location;
    int activeUploads;
    int viewersMax;
    double longitude;
    boolean manual;
}

