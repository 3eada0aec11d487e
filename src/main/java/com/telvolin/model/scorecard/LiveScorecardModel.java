package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The live scorecard of one player in a match, as its WebSocket channel publishes it: the games so
 * far, the total with its handicap points, the status and the standing.
 */
@Getter
@Setter
public class LiveScorecardModel {
    @Expose
    private List<Game> games;
    @Expose
    private Integer totalScore;
    @Expose
    private Integer hp;
    @Expose
    private String status;
    @Expose
    private int position;
    @Expose
    private int positionChange;
    @Expose
    private ScorecardBowlingCenter bowlingCenter;
}
