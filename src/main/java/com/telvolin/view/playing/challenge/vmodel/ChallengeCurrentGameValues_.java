/*
 * Adds Java serialization, accessors and Context-bound factories to the current-game values. Only
 * the two ints are serialized; the lane and attempt references are not written, so a deserialized
 * copy holds null for both. Instances from getInstance_(Context) or getModel_ report exists()
 * false, while the two-argument factory and the public constructor report true.
 */
package com.telvolin.view.playing.challenge.vmodel;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.model.challenge.Attempt_;
import com.telvolin.model.livescores.LiveScoresLane_;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class ChallengeCurrentGameValues_ extends ChallengeCurrentGameValues implements Serializable{

	public boolean exists() {
		return _exists;
	}

private static final long serialVersionUID = -2030719779765967535L;
	private Object rootFragment_;
	private Context context_;
	public transient boolean _fullInit = false;

	transient boolean _exists = true;

	private ChallengeCurrentGameValues_(Context context) {
		context_ = context;
		init_();
		// Set after init_, so instances from the plain Context path report exists() false.
		_exists = false;
	}

	private ChallengeCurrentGameValues_(Context context, Object rootFragment) {
		rootFragment_ = rootFragment;
		context_ = context;
		init_();
	}


	public ChallengeCurrentGameValues_() {
	}

	public static ChallengeCurrentGameValues_ getInstance_(Context context) {
            return getModel_(context, null, null);
	}

	public static ChallengeCurrentGameValues_ getInstance_(Context context, Object rootFragment) {
		return new ChallengeCurrentGameValues_(context, rootFragment);
	}

	/**
	 * Whether or not UseModel appears in allowedRelated, the result is a one-argument instance.
	 */
	public static ChallengeCurrentGameValues_ getModel_(Context context, Map<String, Object> values, List<Class<? extends Annotation>> allowedRelated) {
		if (allowedRelated != null) {
			for (Class<? extends Annotation> annotation : allowedRelated) {
				if (annotation.equals(UseModel.class)) {
					return new ChallengeCurrentGameValues_(context);
				}
			}
		}

		return new ChallengeCurrentGameValues_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

        private void writeObject(java.io.ObjectOutputStream stream)
        		throws IOException {
        	// Writes challengeClaimIndex, then claimId. readObject must use the same order, or the
        	// two values are swapped without any error.
        	stream.writeInt(challengeClaimIndex);
        	stream.writeInt(claimId);
        }

        private void readObject(ObjectInputStream stream)
                throws IOException, ClassNotFoundException {
        	// Initializers don't run for a deserialized Serializable object, so _exists stays
        	// false here and lastLiveScoresLane and attempt stay null.
        	challengeClaimIndex = stream.readInt();
        	claimId = stream.readInt();
        }

        private void init_() {
        }

        
        //Basic Getters and Setters

        public LiveScoresLane_ getLastLiveScoresLane() {
        	return lastLiveScoresLane;
        }

        public void setLastLiveScoresLane(LiveScoresLane_ lastLiveScoresLane) {
        	this.lastLiveScoresLane = lastLiveScoresLane;
        }

	
        public int getChallengeClaimIndex() {
        	return challengeClaimIndex;
        }

        public void setChallengeClaimIndex(int challengeClaimIndex) {
        	this.challengeClaimIndex = challengeClaimIndex;
        }

	
        public int getClaimId() {
        	return claimId;
        }

        public void setClaimId(int claimId) {
        	this.claimId = claimId;
        }

	
        public Attempt_ getAttempt() {
        	return attempt;
        }

        public void setAttempt(Attempt_ attempt) {
        	this.attempt = attempt;
        }

}
