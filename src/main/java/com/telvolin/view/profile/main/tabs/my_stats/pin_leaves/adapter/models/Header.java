/*
 * Hands out one shared, lazily created Header object that marks header rows in the pin-leaves
 * list.
 */
package com.telvolin.view.profile.main.tabs.my_stats.pin_leaves.adapter.models;

public class Header {
    private String header;

    private static Header instance;

    public static Header getInstance() {
        if (instance == null) {
            instance = new Header();
        }
        return instance;
    }
}
