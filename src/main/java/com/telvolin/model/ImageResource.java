/*
 * Image fields for raw bytes, text, size and id values; Lombok @Getter adds a getter for each
 * field.
 */
package com.telvolin.model;

import lombok.Getter;

@Getter
public class ImageResource {

    byte[] imageByteArray;

    String thumbnail;
    String data;
    String name;
    int width;
    int uploaded;
    String description;
    int id;
    String objectId;
    String objectType;
    int height;

}
