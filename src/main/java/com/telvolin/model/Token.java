package com.telvolin.model;

/**
 * Token entity
 */

public class Token {
    /**
     * Token value carried as a string.
     */
    String token;
}
