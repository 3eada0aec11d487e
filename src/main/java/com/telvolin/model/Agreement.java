/*
 * Plain holder of agreement text, an ip string and an int signed value.
 */
package com.telvolin.model;

public class Agreement {
    String agreement;
    String ip;
    int signed;
}
