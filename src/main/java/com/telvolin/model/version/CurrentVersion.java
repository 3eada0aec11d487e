/*
 * Data holder for two VersionDetails_ entries, exposed and serialized by CurrentVersion_.
 */
package com.telvolin.model.version;

public class CurrentVersion {
    VersionDetails_ current;
    VersionDetails_ unsupported;
}
