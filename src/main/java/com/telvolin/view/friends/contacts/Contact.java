package com.telvolin.view.friends.contacts;

/**
 * One phone number of a device contact, with the contact's name and photo URI, to invite a friend.
 */
public class Contact {

    private final long id;
    private final String name;
    private final String number;
    private final String photo;

    public Contact(long id, String name, String number, String photo) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoto() {
        return photo;
    }
}
