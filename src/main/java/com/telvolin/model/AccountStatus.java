package com.telvolin.model;

/**
 * The account state that the login check returns; a null message means the account needs
 * nothing more. Fields are package-private so that AccountStatus_ can read and write them directly.
 */
public class AccountStatus {

    String expires;
    int id;
    String message;
    String email;

    public int getId() {
        return id;
    }

    public String getExpires() {
        return expires;
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }
}
