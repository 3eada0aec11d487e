/*
 * Observes a SingleLiveEvent from a resumed activity, sets a value, adds a second observer and
 * sets another value, recording what each observer receives.
 */
package com.telvolin.framework;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.com.ixrilix.archiannotations.api.SingleLiveEvent;

/** A SingleLiveEvent hands each value to one observer, once, and replays nothing to a late one. */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    @Test
    public void eachValueIsDeliveredOnce() {
        // setup() drives the activity to resumed, so its observers are active and values reach
        // them at once.
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();

        event.observe(owner, first::add);
        event.setValue("navigate");
        event.observe(owner, late::add);
        event.setValue("again");

        assertEquals(Arrays.asList("navigate", "again"), first);
        // The late observer gets neither the value set before it joined nor the one the first
        // observer took.
        assertEquals(Collections.emptyList(), late);
    }
}
