/*
 * Base data for UserSearch_: a needle string and a list of UserSearchResult_ models.
 */
package com.telvolin.model.user_search;

import java.util.List;

public class UserSearch {
    String needle;
    List<UserSearchResult_> results;

}
