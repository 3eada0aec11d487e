/*
 * Extends the plain value holder with a getter and setter for each field, factory methods, and
 * custom Java serialization that writes only the twelve doubles. getInstance_ and getModel_ build
 * a new object on every call, so nothing is cached or shared. A deserialized copy carries no
 * Context, so rebind must be called before anything relies on one. The exists flag is false for
 * objects built with a single Context and true for those built by the no-argument or two-argument
 * constructors.
 */
package com.telvolin.view.profile.statistics.vmodel;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class UserStatisticsProgressValues_
    extends UserStatisticsProgressValues
    implements Serializable
{

    private Context context_;
    private Object rootFragment_;
    /**
     * Kept fixed so streams written earlier stay readable; changing it makes deserialization of
     * those streams fail with InvalidClassException.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * Transient and skipped by readObject; field initializers of a Serializable class do not run
     * on deserialization, so a deserialized instance reports false from exists().
     */
    transient boolean _exists = (true);

    public UserStatisticsProgressValues_() {
    }

    private UserStatisticsProgressValues_(Context context) {
        context_ = (context);
        init_();
        // Cleared after init_, so every instance obtained through getInstance_(Context) or
        // getModel_ reports exists() as false.
        _exists = (false);
    }

    private UserStatisticsProgressValues_(Context context, Object rootFragment) {
        context_ = (context);
        rootFragment_ = (rootFragment);
        init_();
    }

    /**
     * Delegates to getModel_ with no extras or annotation list, which still yields a fresh
     * single-Context instance.
     */
    public static UserStatisticsProgressValues_ getInstance_(Context context) {
        return(getModel_(context, null, null));
    }

    public static UserStatisticsProgressValues_ getInstance_(Context context, Object rootFragment) {
        return(new UserStatisticsProgressValues_(context, rootFragment));
    }

    public void rebind(Context context) {
        context_ = (context);
        init_();
    }

    /**
     * Writes only the twelve doubles, without defaultWriteObject, so the Context, root fragment
     * and flags never enter the stream; readObject must read the same fields in this exact order,
     * because the stream carries no field names.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeDouble(splitsProgress);
        stream.writeDouble(strikeOnStrike);
        stream.writeDouble(converted);
        stream.writeDouble(singlePins);
        stream.writeDouble(makableSpares);
        stream.writeDouble(leavesProgress);
        stream.writeDouble(multiPins);
        stream.writeDouble(carry);
        stream.writeDouble(clean);
        stream.writeDouble(nineOrBetter);
        stream.writeDouble(strikesProgress);
        stream.writeDouble(pocketHits);
    }

    /**
     * Reads back in the writeObject order; reordering either method alone would put, for example,
     * the stored splitsProgress value into strikeOnStrike with no error raised.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        splitsProgress = stream.readDouble();
        strikeOnStrike = stream.readDouble();
        converted = stream.readDouble();
        singlePins = stream.readDouble();
        makableSpares = stream.readDouble();
        leavesProgress = stream.readDouble();
        multiPins = stream.readDouble();
        carry = stream.readDouble();
        clean = stream.readDouble();
        nineOrBetter = stream.readDouble();
        strikesProgress = stream.readDouble();
        pocketHits = stream.readDouble();
    }

    public double getSplitsProgress() {
        return splitsProgress;
    }

    public void setSplitsProgress(double splitsProgress) {
        this.splitsProgress = splitsProgress;
    }

    public double getStrikeOnStrike() {
        return strikeOnStrike;
    }

    public void setStrikeOnStrike(double strikeOnStrike) {
        this.strikeOnStrike = strikeOnStrike;
    }

    public double getConverted() {
        return converted;
    }

    public void setConverted(double converted) {
        this.converted = converted;
    }

    public double getSinglePins() {
        return singlePins;
    }

    public void setSinglePins(double singlePins) {
        this.singlePins = singlePins;
    }

    public double getMakableSpares() {
        return makableSpares;
    }

    public void setMakableSpares(double makableSpares) {
        this.makableSpares = makableSpares;
    }

    public double getLeavesProgress() {
        return leavesProgress;
    }

    public void setLeavesProgress(double leavesProgress) {
        this.leavesProgress = leavesProgress;
    }

    public double getMultiPins() {
        return multiPins;
    }

    public void setMultiPins(double multiPins) {
        this.multiPins = multiPins;
    }

    public double getCarry() {
        return carry;
    }

    public void setCarry(double carry) {
        this.carry = carry;
    }

    public double getClean() {
        return clean;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public double getNineOrBetter() {
        return nineOrBetter;
    }

    public void setNineOrBetter(double nineOrBetter) {
        this.nineOrBetter = nineOrBetter;
    }

    public double getStrikesProgress() {
        return strikesProgress;
    }

    public void setStrikesProgress(double strikesProgress) {
        this.strikesProgress = strikesProgress;
    }

    public double getPocketHits() {
        return pocketHits;
    }

    public void setPocketHits(double pocketHits) {
        this.pocketHits = pocketHits;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * Every path, whether annotationClasses is null, empty, or contains UseModel, constructs a new
     * instance with the single-Context constructor.
     */
    public static UserStatisticsProgressValues_ getModel_(Context context, Map<String, Object> extras, List<Class<? extends Annotation>> annotationClasses) {
        if (annotationClasses!= null) {
            for (Class<? extends Annotation> annotationClass: annotationClasses) {
                if (annotationClass.equals(UseModel.class)) {
                    return(new UserStatisticsProgressValues_(context));
                }
            }
        }
        return(new UserStatisticsProgressValues_(context));
    }

    /**
     * Empty, so rebind only replaces the stored Context.
     */
    private void init_() {
    }

}
