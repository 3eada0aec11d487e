/*
 * Wraps the plain agreement holder with factories, accessors, Java serialization hooks and Gson
 * conversion. The Context factories build objects that report exists() false, while Gson parsing
 * uses the public no-argument constructor. Every JSON call builds a new Gson whose
 * ModelExclusionStrategy drops the wrapper's own fields and can limit output to named fields.
 */
package com.telvolin.model;

import android.content.Context;

import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Agreement_
    extends Agreement
    implements Serializable
{

	/**
	 * Same value as the Archive_ and BowlingCenterFeature_ wrappers; changing it makes streams
	 * written earlier fail to load.
	 */
	private static final long serialVersionUID = -2030719779765967535L;
	private Context context_;
    public transient boolean _fullInit = false;
    /**
     * True by default, so objects from the no-argument or two-argument constructor report
     * exists(); the single-argument constructor clears it, and being transient it is false after
     * Java deserialization.
     */
    transient boolean _exists = true;
    private Object rootFragment_;

    /**
     * Reached through getModel_ and so through getInstance_(Context); the result reports exists()
     * false.
     */
    private Agreement_(Context context) {
        super();
        context_ = context;
        init_();
        _exists = false;
    }

    private Agreement_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static Agreement_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static Agreement_ getInstance_(Context context, Object rootFragment) {
        return new Agreement_(context, rootFragment);
    }

    /**
     * Gson calls this when parsing, so parsed objects have a null context and exists() true.
     */
    public Agreement_() {
        super();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Writes agreement, ip, then signed; context_ and rootFragment_ are not written, so a
     * deserialized copy has a null context until rebind is called.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException
    {
        oos.writeObject(agreement);
        oos.writeObject(ip);

        oos.writeInt(signed);

    }

    /**
     * Must read in exactly the order writeObject writes; swapping the two string reads would
     * exchange agreement and ip.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        agreement = ((String) ois.readObject());
        ip = ((String) ois.readObject());

        signed = ois.readInt();

    }

	public String getAgreement() {
		return agreement;
	}

	public void setAgreement(String agreement) {
		this.agreement = agreement;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getSigned() {
		return signed;
	}

	public void setSigned(int signed) {
		this.signed = signed;
	}

    public boolean exists() {
        return _exists;
    }

    /**
     * Both paths build the same single-argument instance, so args and useModels do not change the
     * result, and exists() is false.
     */
    public static Agreement_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels!= null) {
            for (Class<? extends Annotation> c : useModels) {
                if (c.equals(UseModel.class)) {
                    return new Agreement_(context);
                }
            }
        }
        return new Agreement_(context);
    }

    /**
     * Writing and reading each get their own strategy object; serializeNulls makes a null
     * agreement appear as "agreement":null instead of being dropped.
     */
    private static GsonBuilder getGsonBuilder(Agreement_ inst, String fields) {
        return new GsonBuilder().addSerializationExclusionStrategy(new Agreement_.ModelExclusionStrategy(inst, fields)).addDeserializationExclusionStrategy(new Agreement_.ModelExclusionStrategy(inst, fields)).excludeFieldsWithModifiers(Modifier.FINAL,Modifier.STATIC,Modifier.TRANSIENT).serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields is a comma list: "agreement, signed" splits to [agreement, signed], so ip is skipped
     * and only those two keys are written; null or blank keeps all three.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * No field list applies when parsing; keys naming the wrapper's own fields are ignored by the
     * suffix rule.
     */
    public static Agreement_ fromJson(String json) {
        return getGson().fromJson(json, Agreement_.class);
    }

    public static Agreement_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Agreement_.class);
    }

    public static List<Agreement_> listFromJson(String json) {
        java.lang.reflect.Type type = new TypeToken<List<Agreement_>>() {}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Agreement_> listFromJson(JsonElement jsonElement) {
        java.lang.reflect.Type type = new TypeToken<List<Agreement_>>() {}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Agreement_ inst, String fields) {
        return getGsonBuilder(inst, fields).create();
    }

    private void ensureImports() {
    }

    private void init_() {
    }

    public static class ModelExclusionStrategy
        implements ExclusionStrategy
    {

        private static ModelExclusionStrategy nullExclussionInstance;
        private final List<String> fields;
        private final Agreement_ inst;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * A null or blank string leaves this.fields null, which turns the name filter off; names
         * are split on commas with spaces around them removed.
         */
        public ModelExclusionStrategy(Agreement_ inst, String fields) {
            super();
            this.inst = inst;
            if ((fields!= null)&&(!fields.trim().isEmpty())) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
        }

        /**
         * Checks run in order: the name filter applies only to fields declared in Agreement, then
         * fields of a class whose name ends in "_" are dropped, which removes context_, _exists
         * and the other wrapper fields, then final, static and transient ones.
         */
        public boolean shouldSkipField(FieldAttributes field) {
            if ((((this.fields!= null)&&(field.getDeclaringClass().getName().equals("com.telvolin.model.Agreement")))&&(!this.fields.contains(field.getName())))) {
                return true;
            }
            if (field.getDeclaringClass().getName().endsWith("_")) {
                return true;
            }
            if (field.hasModifier(Modifier.FINAL)) {
                return true;
            }
            if (field.hasModifier(Modifier.STATIC)) {
                return true;
            }
            if (field.hasModifier(Modifier.ABSTRACT)) {
                return true;
            }
            if (field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            }
            return false;
        }

        public void clearExclusion() {
        }

        public boolean shouldSkipClass(Class<?> aClass) {
            return false;
        }

    }

}
