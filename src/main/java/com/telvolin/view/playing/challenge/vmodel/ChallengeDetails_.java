/*
 * Makes the challenge progress values Java-serializable and adds accessors and Context-bound
 * factories. score goes through the stream as an object, so a null score survives the round trip.
 * readObject marks the copy as existing, unlike instances from the plain Context factory.
 */
package com.telvolin.view.playing.challenge.vmodel;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class ChallengeDetails_ extends ChallengeDetails implements Serializable{

	public boolean exists() {
		return _exists;
	}

private static final long serialVersionUID = -2030719779765967535L;
	private Object rootFragment_;
	private Context context_;
	public transient boolean _fullInit = false;

	transient boolean _exists = true;

	private ChallengeDetails_(Context context) {
		context_ = context;
		init_();
		// Only this constructor leaves exists() false; getInstance_(Context) and getModel_ both
		// end up here.
		_exists = false;
	}

	private ChallengeDetails_(Context context, Object rootFragment) {
		rootFragment_ = rootFragment;
		context_ = context;
		init_();
	}


	public ChallengeDetails_() {
	}

	public static ChallengeDetails_ getInstance_(Context context) {
            return getModel_(context, null, null);
	}

	public static ChallengeDetails_ getInstance_(Context context, Object rootFragment) {
		return new ChallengeDetails_(context, rootFragment);
	}

	/**
	 * Whether or not UseModel appears in allowedRelated, the result is a one-argument instance.
	 */
	public static ChallengeDetails_ getModel_(Context context, Map<String, Object> values, List<Class<? extends Annotation>> allowedRelated) {
		if (allowedRelated != null) {
			for (Class<? extends Annotation> annotation : allowedRelated) {
				if (annotation.equals(UseModel.class)) {
					return new ChallengeDetails_(context);
				}
			}
		}

		return new ChallengeDetails_(context);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

        private void writeObject(java.io.ObjectOutputStream stream)
        		throws IOException {
        	// The order is score, then totalGames, then currentGame; readObject reads the same
        	// sequence.
        	stream.writeObject(score);
        	stream.writeInt(totalGames);
        	stream.writeInt(currentGame);
        }

        private void readObject(ObjectInputStream stream)
                throws IOException, ClassNotFoundException {
        	// Field initializers don't run during deserialization, so the flag is set here;
        	// otherwise exists() would read false.
        	_exists = true;
        	// A null written for score reads back as null rather than 0.
        	score = (Integer) stream.readObject();
        	totalGames = stream.readInt();
        	currentGame = stream.readInt();
        }

        private void init_() {
        }

        
        //Basic Getters and Setters

        public Integer getScore() {
        	return score;
        }

        public void setScore(Integer score) {
        	this.score = score;
        }

	
        public int getTotalGames() {
        	return totalGames;
        }

        public void setTotalGames(int totalGames) {
        	this.totalGames = totalGames;
        }

	
        public int getCurrentGame() {
        	return currentGame;
        }

        public void setCurrentGame(int currentGame) {
        	this.currentGame = currentGame;
        }

}
