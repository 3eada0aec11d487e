/*
 * Serializable subclass of the report data that adds getters and setters and writes its seven
 * doubles itself. writeObject and readObject stream the fields in one fixed order, which must stay
 * identical in both methods. context_ and rootFragment_ are never written. Instances from
 * getInstance_(Context) or getModel_ report exists() as false, while the public and two-argument
 * constructors leave it true.
 */
package com.telvolin.view.profile.report.vmodel;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class UserReportsData_ extends UserReportsData implements Serializable {

  public transient boolean _fullInit = false;

  /**
   * Transient, so it is not part of the stream; only the one-argument constructor sets it false.
   */
  transient boolean _exists = true;

  private Context context_;

  private Object rootFragment_;

  /**
   * init_ is empty, so construction only stores the context before clearing the exists flag.
   */
  private UserReportsData_(Context context_) {
    this.context_ = context_;
    init_();
    _exists = false;
  }

  private UserReportsData_(Context context_, Object rootFragment_) {
    this.context_ = context_;
    this.rootFragment_ = rootFragment_;
    init_();
  }

  public UserReportsData_() {
  }

  public static UserReportsData_ getInstance_(Context context_) {
    return getModel_(context_, null, null);
  }

  public static UserReportsData_ getInstance_(Context context_, Object rootFragment_) {
    return new UserReportsData_(context_, rootFragment_);
  }

  private void init_() {
  }

  public void rebind(Context context_) {
    this.context_ = context_;
    this.init_();
  }

  /**
   * The order is average, strikeOnStrike, converted, carry, clean, nineOrBetter, pocketHits,
   * following the field declarations in the parent. readObject must read in exactly this order, or
   * values land in the wrong fields; swapping two reads would, for example, put the carry rate
   * into converted.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.writeDouble(average);
    stream.writeDouble(strikeOnStrike);
    stream.writeDouble(converted);
    stream.writeDouble(carry);
    stream.writeDouble(clean);
    stream.writeDouble(nineOrBetter);
    stream.writeDouble(pocketHits);
  }

  /**
   * Kept fixed so a stream still matches this class on read, provided the order of the seven
   * doubles is unchanged.
   */
  private static final long serialVersionUID = -2030719779765967535L;

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    average = stream.readDouble();
    strikeOnStrike = stream.readDouble();
    converted = stream.readDouble();
    carry = stream.readDouble();
    clean = stream.readDouble();
    nineOrBetter = stream.readDouble();
    pocketHits = stream.readDouble();
  }


    /**
     * The accessors read and write the inherited package-private fields directly, while the
     * parent's setValues sets all seven at once.
     */
    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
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
     * Both branches build the model through the one-argument constructor, so the returned instance
     * always reports exists() as false.
     */
    public static UserReportsData_ getModel_(Context context_, Map<String, Object> inputExtras_, List<Class<? extends Annotation>> viewAnnotations) {
        if(viewAnnotations != null) {
            for (Class<? extends Annotation> cls: viewAnnotations) {
                if(cls.equals(UseModel.class)) {
                    return new UserReportsData_(context_);
                }
            }
        }
        return new UserReportsData_(context_);
    }
}
