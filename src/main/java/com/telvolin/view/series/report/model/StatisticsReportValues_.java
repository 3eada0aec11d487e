/*
 * A serializable form of the report statistics, with getters and setters for the seven values and
 * factory methods. Custom writeObject and readObject move exactly those seven doubles in a fixed
 * order. The factory path leaves exists() false, while the two-argument factory leaves it true.
 */
package com.telvolin.view.series.report.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StatisticsReportValues_
    extends StatisticsReportValues
    implements Serializable
{

    /**
     * Both flags are transient, so they are never written. On a read this class's field
     * initializers do not run, so a deserialized instance comes back with _exists false.
     */
    public transient boolean _fullInit = false;
    transient boolean _exists = true;
    /**
     * Must stay unchanged for streams already written with this class to keep reading.
     */
    private static final long serialVersionUID = -2030719779765967535L;
    private Context context_;
    private Object rootFragment_;

    /**
     * Only this constructor marks the model as not existing, and every instance built through
     * getModel_ comes from here.
     */
    private StatisticsReportValues_(Context context) {
        super();
        this.context_ = context;
        init_();
        _exists = false;
    }

    private StatisticsReportValues_(Context context, Object rootFragment) {
        super();
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public StatisticsReportValues_() {
        super();
    }

    /**
     * Passes null map and annotations to getModel_, so the result reports exists() false. The
     * two-argument overload below builds directly and reports true.
     */
    public static StatisticsReportValues_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static StatisticsReportValues_ getInstance_(Context context, Object rootFragment2) {
        return new StatisticsReportValues_(context, rootFragment2);
    }

    /**
     * Has no body, so rebind only replaces the stored context.
     */
    private void init_() {
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }

    /**
     * The order here must match readObject field by field, because there is no defaultWriteObject
     * and the stream carries only these seven doubles (56 bytes of data). Adding a field means
     * changing both methods in the same order.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        stream.writeDouble(this.average);
        stream.writeDouble(this.strikeOnStrike);
        stream.writeDouble(this.converted);
        stream.writeDouble(this.carry);
        stream.writeDouble(this.clean);
        stream.writeDouble(this.nineOrBetter);
        stream.writeDouble(this.pocketHits);
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        this.average = stream.readDouble();
        this.strikeOnStrike = stream.readDouble();
        this.converted = stream.readDouble();
        this.carry = stream.readDouble();
        this.clean = stream.readDouble();
        this.nineOrBetter = stream.readDouble();
        this.pocketHits = stream.readDouble();
    }

    public double getAverage() {
        return this.average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getStrikeOnStrike() {
        return this.strikeOnStrike;
    }

    public void setStrikeOnStrike(double strikeOnStrike) {
        this.strikeOnStrike = strikeOnStrike;
    }

    public double getConverted() {
        return this.converted;
    }

    public void setConverted(double converted) {
        this.converted = converted;
    }

    public double getCarry() {
        return this.carry;
    }

    public void setCarry(double carry) {
        this.carry = carry;
    }

    public double getClean() {
        return this.clean;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public double getNineOrBetter() {
        return this.nineOrBetter;
    }

    public void setNineOrBetter(double nineOrBetter) {
        this.nineOrBetter = nineOrBetter;
    }

    public double getPocketHits() {
        return this.pocketHits;
    }

    public void setPocketHits(double pocketHits) {
        this.pocketHits = pocketHits;
    }

    public boolean exists() {
        return _exists;
    }

    /**
     * The map is not read. Whether UseModel appears among optionalAnnotations or not, the result
     * is a context-only instance with exists() false.
     */
    public static StatisticsReportValues_ getModel_(Context context, Map<String, Object> map, List<Class<? extends Annotation>> optionalAnnotations) {
        if (optionalAnnotations!= null) {
            Iterator<Class<? extends Annotation>> annotation$iterator = optionalAnnotations.iterator();
            while (annotation$iterator.hasNext()) {
                Class<? extends Annotation> optionalAnnotation = annotation$iterator.next();
                if (optionalAnnotation.equals(UseModel.class)) {
                    return new StatisticsReportValues_(context);
                }
            }
        }
        return new StatisticsReportValues_(context);
    }

}
