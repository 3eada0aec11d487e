/*
 * Holds scorecard search criteria: text filters, score bounds, two flags and a pagination object,
 * with a hash built from the filter values.
 */
package com.telvolin.model.scorecard;

import com.ixrilix.declex.annotation.Model;

import java.math.BigDecimal;

@Model
public class ScorecardSearch {
    String uuid;
    String name;
    String team;
    String from;
    String to;
    String lanes;
    Boolean unknowns;
    Boolean blocks;
    BigDecimal minScore;
    BigDecimal maxScore;
    ScorecardPagination_ pagination;

    /**
     * Uses the usual 31-multiplier chain, with a null field adding 0. pagination is left out, so
     * searches that differ only in pagination hash the same.
     */
    @Override
    public int hashCode() {
        int result = uuid != null ? uuid.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (team != null ? team.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (to != null ? to.hashCode() : 0);
        result = 31 * result + (lanes != null ? lanes.hashCode() : 0);
        result = 31 * result + (unknowns != null ? unknowns.hashCode() : 0);
        result = 31 * result + (blocks != null ? blocks.hashCode() : 0);
        result = 31 * result + (minScore != null ? minScore.hashCode() : 0);
        result = 31 * result + (maxScore != null ? maxScore.hashCode() : 0);
        return result;
    }
}
