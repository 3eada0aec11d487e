/*
 * Holds a match's per-game results and handicap info, read by Gson, with Lombok getters.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;

@Getter
public class FinalMatchScorecard {
    @Expose
    List<FinalMatchScorecardResult> games;

    @Expose
    HcpInfo hcp;

}
