/*
 * Adds accessors, factories and hand-written Java serialization to Lane, with no JSON support.
 * getInstance_(Context) and getModel_ yield exists() false, while the public constructor and
 * getInstance_(Context, Object) yield true.
 */
package com.telvolin.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class Lane_ extends Lane  implements Serializable {

    public transient boolean _fullInit = false;
    /**
     * It is transient and not written, so it reads false after Java deserialization, when this
     * class's field initializers are skipped.
     */
    transient boolean _exists = true;
    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Not serialized, so it is null after deserialization until rebind sets it.
     */
    private Context context_;
    private Object rootFragment_;

    public Lane_() { }

    private Lane_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    private Lane_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Lane_ getInstance_(Context context) {
        return com.telvolin.model.Lane_.getModel_(context, null, null);
    }

    public static Lane_ getInstance_(Context context, Object rootFragment) {
        return new com.telvolin.model.Lane_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes int, long, boolean, int, which is 4 + 8 + 1 + 4 = 17 bytes of primitive data, without
     * defaultWriteObject. readObject must use the same types in the same order, or every later
     * value is misread.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {

        oos.writeInt(completedThrows);
        oos.writeLong(expires);
        oos.writeBoolean(gameActive);
        oos.writeInt(lane);
    }

    private void readObject(ObjectInputStream ois) throws IOException,ClassNotFoundException {

        completedThrows = ois.readInt();
        expires = ois.readLong();
        gameActive = ois.readBoolean();
        lane = ois.readInt();
    }

    public int getCompletedThrows() {
        return completedThrows;
    }

    public void setCompletedThrows(int completedThrows) {
        this.completedThrows = completedThrows;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    /**
     * getGameActive and isGameActive return the same field, covering both getter naming styles.
     */
    public boolean getGameActive() {
        return gameActive;
    }

    public boolean isGameActive() {
        return gameActive;
    }

    public void setGameActive(boolean gameActive) {
        this.gameActive = gameActive;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path returns a new instance from the Context constructor, so the result's exists() is
     * false.
     */
    public static Lane_ getModel_(Context context, java.util.Map<String, Object> args, java.util.List<Class<? extends Annotation>> useModels) {
        if (useModels != null)
            for (Class <? extends Annotation> c: useModels) {
                if (c.equals(UseModel.class)) {
                    return new Lane_(context);
                }
            }

        return new Lane_(context);
    }

    private void init_() {
    }
}
