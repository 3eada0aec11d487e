/*
 * Holds one match's details and tells whether it has expired. Equality and hashing use only id,
 * cover image id, game count, start, expiry, title, description, cover image URL and restriction,
 * so matches that differ only in lock state, privacy, attempts, positions, creator or players are
 * equal.
 */
package com.telvolin.model.matches;

import com.telvolin.model.challenge.Restrictions_;

import java.util.List;
import java.util.Objects;

public class Match {
    int id;
    String title;
    String description;
    int expires;
    int games;
    int coverImageId;
    int attempts;
    int starts;
    boolean locked;
    String coverImageUrl;
    String privacy;
    Restrictions_ restrictedTo;
    MatchPosition_ userPosition;
    MatchPosition_ myPosition;
    MatchCreator_ creator;
    List<MatchPlayer_> players;

    public boolean isExpired()
    {
        // expires counts seconds, and multiplying by a long turns it into milliseconds without int
        // overflow: expires 1700 gives 1,700,000 ms, and the match is expired once the clock
        // passes that.
        long maxMsValue = 1000L;
        return (expires*maxMsValue)<System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Match) {
            Match m = (Match) o;
            return id == m.id
                    && coverImageId == m.coverImageId
                    && games == m.games
                    && starts == m.starts
                    && expires == m.expires
                    && Objects.equals(title, m.title)
                    && Objects.equals(description, m.description)
                    && Objects.equals(coverImageUrl, m.coverImageUrl)
                    && Objects.equals(restrictedTo, m.restrictedTo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, so equal matches get equal hashes; a null
        // string or restriction adds 0.
        int result = id;
        result = 31 * result + coverImageId;
        result = 31 * result + games;
        result = 31 * result + starts;
        result = 31 * result + expires;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (coverImageUrl != null ? coverImageUrl.hashCode() : 0);
        result = 31 * result + (restrictedTo != null ? restrictedTo.hashCode() : 0);
        return result;
    }
}
