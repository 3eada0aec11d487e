/*
 * Two callbacks, one for each swipe direction, left and right.
 */
package com.telvolin.view.start.onboarding.testimonial;

interface SwipeListener {
    void onLeft();

    void onRight();
}
