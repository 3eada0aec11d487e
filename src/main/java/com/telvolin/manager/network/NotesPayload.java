package com.telvolin.manager.network;

/**
 * Body of a game's notes update.
 */
public class NotesPayload {
    public String notes;
}
