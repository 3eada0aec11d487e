/*
 * Holds the per-game handicap and the handicap used, read through Lombok getters.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;

import lombok.Getter;

@Getter
public class HcpInfo {
    @Expose
    int perGame;
    @Expose
    int used;

}
