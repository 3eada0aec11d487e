/*
 * Plain friend model whose getCompletedName joins first and last name with one space.
 */
package com.telvolin.model.friends;

public class UserFacebookFriend {
    String firstName;
    String lastName;
    boolean following;
    int id;
    String avatar;

    public String getCompletedName() {
        return String.format("%s %s", firstName, lastName);
    }

}
