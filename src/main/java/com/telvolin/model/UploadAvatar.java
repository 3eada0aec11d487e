/*
 * Plain holder of avatar upload data: content, name, description and numeric id.
 */
package com.telvolin.model;

/**
 * Upload Profile avatar.
 */

public class UploadAvatar {

    String data;
    String name;
    String description;
    long id;

}
