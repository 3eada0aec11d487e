/*
 * Package-private lane fields that Lane_ reads, writes and serializes in declaration order.
 */
package com.telvolin.model;

public class Lane {

    int completedThrows;
    long expires;
    boolean gameActive;
    int lane;
}
