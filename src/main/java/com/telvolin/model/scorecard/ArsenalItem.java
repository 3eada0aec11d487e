/*
 * Java-serializable pair of a frame number and the balls listed for it, with Lombok getters,
 * setters, an empty constructor and a (frame, items) constructor.
 */
package com.telvolin.model.scorecard;

import com.google.gson.annotations.Expose;
import com.telvolin.view.profile.main.tabs.arsenal.viewmodel.data.ArsenalBall;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ArsenalItem implements Serializable {

    @Expose
    int frame;

    @Expose
    List<ArsenalBall> items;
}
