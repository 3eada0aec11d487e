/*
 * Holds a width and a height; ImageResourceDimension_ adds accessors, serialization and JSON.
 */
package com.telvolin.model;

public class ImageResourceDimension {
    int width;
    int height;
}
