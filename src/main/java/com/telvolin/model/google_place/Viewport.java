/*
 * Plain holder for two corner objects, accessed directly by Viewport_.
 */
package com.telvolin.model.google_place;

public class Viewport {
    Northeast_ northeast;

    Southwest_ southwest;
}
