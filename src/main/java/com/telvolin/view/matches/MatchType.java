package com.telvolin.view.matches;

/**
 * Kind of match to create: open to everyone, or by invitation.
 */
public enum MatchType {
    PUBLIC,
    PRIVATE
}
