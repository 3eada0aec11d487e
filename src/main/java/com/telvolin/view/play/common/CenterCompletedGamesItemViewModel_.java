/*
 * Concrete row class built through getInstance_ or getModel_, which copy the given Context into
 * the inherited context field through init_ and expose getters and setters for the inherited
 * state. Custom writeObject and readObject handle exactly context, position and
 * expandedStateKeeper, in that order, and the two methods must keep the same order and types or
 * reading fails. model is not in the stream, so a restored row needs setModel or updateModel
 * before getGameNumber or getGameDetails. rebind replaces the context after construction.
 */
package com.telvolin.view.play.common;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.telvolin.model.scorecard.ScorecardResult_;
import com.telvolin.widgets.frame.ExpandedStateKeeper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public final class CenterCompletedGamesItemViewModel_ extends CenterCompletedGamesItemViewModel
    implements Serializable
{

    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;
    /**
     * Transient flags are never written by writeObject. _exists reads false for instances made
     * through the one-argument constructor, and true for the two-argument constructor or the
     * public no-argument one.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;

    public CenterCompletedGamesItemViewModel_() {
    }

    private CenterCompletedGamesItemViewModel_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private CenterCompletedGamesItemViewModel_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ with null arguments, so the result is a new instance whose exists()
     * returns false.
     */
    public static CenterCompletedGamesItemViewModel_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Unlike the one-argument overload, this keeps rootFragment and leaves exists() true.
     */
    public static CenterCompletedGamesItemViewModel_ getInstance_(Context context, Object rootFragment) {
        return new CenterCompletedGamesItemViewModel_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeObject(context);
        stream.writeInt(position);
        stream.writeObject(expandedStateKeeper);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // The casts must match the types that writeObject wrote; a different object at that slot
        // raises ClassCastException.
        context = ((Context) stream.readObject());
        position = stream.readInt();
        expandedStateKeeper = ((ExpandedStateKeeper) stream.readObject());
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ScorecardResult_ getModel() {
        return model;
    }

    public void setModel(ScorecardResult_ model) {
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ExpandedStateKeeper getExpandedStateKeeper() {
        return expandedStateKeeper;
    }

    public void setExpandedStateKeeper(ExpandedStateKeeper expandedStateKeeper) {
        this.expandedStateKeeper = expandedStateKeeper;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path constructs a new one-argument instance, whether or not UseModel appears in
     * declexAnnotations; a null list skips the loop.
     */
    public static CenterCompletedGamesItemViewModel_ getModel_(Context context, Map<String, Object> constructorRootArgs, List<Class<? extends Annotation>> declexAnnotations) {
        if (declexAnnotations!= null) {
            for (Iterator<Class<? extends Annotation>> iterDeclexAnnotation = declexAnnotations.iterator(); iterDeclexAnnotation.hasNext(); ) {
                Class<? extends Annotation> declexAnnotation = iterDeclexAnnotation.next();
                if (declexAnnotation.equals(UseModel.class)) {
                    return new CenterCompletedGamesItemViewModel_(context);
                }
            }
        }
        return new CenterCompletedGamesItemViewModel_(context);
    }

}
