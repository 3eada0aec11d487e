package com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The maker of an arsenal ball, as the arsenal endpoints send it.
 */
public class Manufacturer implements Serializable {

    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
