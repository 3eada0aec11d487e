package com.telvolin.model;

/**
 * Fields are package-private so that Provider_ in the same package can read and write them directly.
 */
public class Provider {

    String provider;
    String id;
}

