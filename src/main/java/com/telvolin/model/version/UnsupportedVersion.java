/*
 * Holds a single VersionDetails_ entry, exposed and serialized through UnsupportedVersion_.
 */
package com.telvolin.model.version;

public class UnsupportedVersion {
    VersionDetails_ current;
}
