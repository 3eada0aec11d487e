/*
 * Plain holder pairing a needle string with a list of UserSearchResponse entries, read and
 * replaced only through its getters and setters; it does no parsing itself.
 */
package com.telvolin.model.user_search;

import java.util.List;

public class UserSearchBody {

    String needle;
    List<UserSearchResponse> responseList;

    public String getNeedle() {
        return needle;
    }

    public void setNeedle(String needle) {
        this.needle = needle;
    }

    public List<UserSearchResponse> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<UserSearchResponse> responseList) {
        this.responseList = responseList;
    }
}
