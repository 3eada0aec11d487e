/*
 * Holds the three counters that the underscore subclass serializes and converts to JSON.
 */
package com.telvolin.model;

import com.ixrilix.declex.annotation.JsonModel;

@JsonModel
public class ArchiveInformation {
    int activeCenters;
    long archivedGames;
    int liveGames;
}
