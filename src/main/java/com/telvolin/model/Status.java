/*
 * Plain holder of account status and notification counters for one user.
 */
package com.telvolin.model;

public class Status {

    int friendRequests;
    AccountStatus accountStatus;
    int messages;
    int matchInvites;
    int userId;
    int notifications;
}
