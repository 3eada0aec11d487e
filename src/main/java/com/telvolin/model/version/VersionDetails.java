/*
 * Holds build, major and minor as package-private ints defaulting to zero.
 */
package com.telvolin.model.version;

public class VersionDetails {

    int build;
    int major;
    int minor;

}
