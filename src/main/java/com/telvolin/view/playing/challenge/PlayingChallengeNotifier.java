/*
 * BaseNotifier subclass for the challenge screen that adds no members.
 */
package com.telvolin.view.playing.challenge;

import com.telvolin.view.main.base.BaseNotifier;

import org.androidannotations.annotations.EBean;

@EBean
public class PlayingChallengeNotifier extends BaseNotifier {

}
