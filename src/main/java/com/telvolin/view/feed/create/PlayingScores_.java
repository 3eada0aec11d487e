/*
 * Serializable model over PlayingScores that adds accessors, factories and hand-written
 * serialization of completedGames followed by claimId. The single-context constructor, which both
 * getInstance_(Context) and getModel_ use, sets _exists to false. The two-argument and no-arg
 * constructors leave it true. init_ does nothing, so rebind only stores the context.
 */
package com.telvolin.view.feed.create;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.view.livetracking.play.data.CompletedGame;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class PlayingScores_
    extends PlayingScores
    implements Serializable
{

    private final static long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;
    /**
     * Transient, so not written. On deserialization field initialisers do not run for this class,
     * so both flags come back false.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    private PlayingScores_(Context context) {
        this.context_ = context;
        init_();
        this._exists = false;
    }

    private PlayingScores_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public PlayingScores_() {
    }

    public static PlayingScores_ getInstance_(Context context) {
        return PlayingScores_.getModel_(context, null, null);
    }

    public static PlayingScores_ getInstance_(Context context, Object rootFragment) {
        return new PlayingScores_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * Writes completedGames then claimId; readObject must read in the same order. Any list element
     * that is not serializable makes this throw NotSerializableException.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(this.completedGames);
        oos.writeObject(this.claimId);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // The cast is unchecked, so a wrong element type surfaces only when an element is used.
        this.completedGames = ((List<CompletedGame> ) ois.readObject());
        this.claimId = ((String) ois.readObject());
    }

    private void init_() {
    }

    public List<CompletedGame> getCompletedGames() {
        return completedGames;
    }

    public void setCompletedGames(List<CompletedGame> completedGames) {
        this.completedGames = completedGames;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    /**
     * False for models made through getInstance_(Context) or getModel_, and after deserialization.
     */
    public boolean exists() {
        return this._exists;
    }

    /**
     * Each path returns a new instance from the single-context constructor, so exists() reports
     * false for it.
     */
    public static PlayingScores_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> annotation: useModels) {
                if (annotation.equals(UseModel.class)) {
                    return new PlayingScores_(context);
                }
            }
        }
        return new PlayingScores_(context);
    }

}
