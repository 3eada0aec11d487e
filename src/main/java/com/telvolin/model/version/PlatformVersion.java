/*
 * Holds one CurrentVersion_ per platform; PlatformVersion_ adds accessors and JSON conversion.
 */
package com.telvolin.model.version;

public class PlatformVersion {

    CurrentVersion_ android;
    CurrentVersion_ ios;

}
