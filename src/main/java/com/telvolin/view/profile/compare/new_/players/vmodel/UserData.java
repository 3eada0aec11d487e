/*
 * Gson-mapped pair of a Stats_ object and an int user value, read through two getters.
 */
package com.telvolin.view.profile.compare.new_.players.vmodel;

import com.google.gson.annotations.Expose;
import com.telvolin.model.stats.Stats_;

public class UserData {
    @Expose Stats_ stats;
    @Expose int user;

    public Stats_ getStats() {
        return stats;
    }

    public int getUser() {
        return user;
    }
}
