package com.telvolin.model.tournament;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * The agreement that a tournament match asks its players to sign, and whether the bowler has signed it.
 */
public class AgreementStatus implements Serializable {

    @Expose
    String id;
    @Expose
    String url;
    @Expose
    boolean signed;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
