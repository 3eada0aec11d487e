package com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The maker of a ball in the bowler's arsenal.
 */
public class Manufacturer implements Serializable {

    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
