/*
 * Holds an image's id, width, height and URL in package-private fields.
 */
package com.telvolin.model.feed;

public class FeedImage {


    int width;

    int id;
    int height;
    String url;

}
