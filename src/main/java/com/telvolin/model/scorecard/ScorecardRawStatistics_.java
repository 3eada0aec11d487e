/*
 * Wraps the 25 int counters inherited from ScorecardRawStatistics with getter and setter pairs, a
 * hand-written Java serialization format and Gson JSON conversion. Objects come from the static
 * factories, from Gson through the public no-argument constructor, or from Java deserialization,
 * and the transient exists flag differs by path. Each JSON read or write builds a fresh Gson from
 * getGsonBuilder. Its nested ModelExclusionStrategy keeps only fields declared in the base class,
 * optionally limited to a comma-separated list of names, and always drops this class's own
 * context, fragment and flag fields. Java serialization skips Gson and streams the counters as raw
 * ints in a fixed order.
 */
package com.telvolin.model.scorecard;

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
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ScorecardRawStatistics_
    extends ScorecardRawStatistics
    implements Serializable
{

    /**
     * Java deserialization checks this value against the stream's and fails with
     * InvalidClassException on a mismatch, so it stays unchanged while the 25-int layout below is
     * unchanged.
     */
    private final static long serialVersionUID = -2030719779765967535L;
    public transient boolean _fullInit = false;
    /**
     * The field initializer gives true for the no-argument and two-argument constructors, and the
     * context-only constructor resets it to false. Java deserialization runs no initializer of
     * this class and readObject never sets it, so a restored object reports false.
     */
    transient boolean _exists = true;
    /**
     * Not transient, yet writeObject never writes it, so it is null after Java deserialization
     * until rebind supplies a context; Gson skips it because its declaring class name ends in an
     * underscore.
     */
    private Context context_;
    private Object rootFragment_;

    /**
     * Gson calls this when reading JSON, so objects from fromJson and listFromJson report exists()
     * true and have no context.
     */
    public ScorecardRawStatistics_() {
    }

    /**
     * The only constructor that clears _exists; getModel_, and through it getInstance_(context),
     * builds objects with it.
     */
    private ScorecardRawStatistics_(Context context) {
        this.context_ = context;
        init_();
        _exists = false;
    }

    private ScorecardRawStatistics_(Context context, Object rootFragment) {
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Goes through getModel_ with no args and no model list, so the result has exists() false.
     */
    public static ScorecardRawStatistics_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    /**
     * Calls the two-argument constructor directly instead of getModel_, so exists() is true.
     */
    public static ScorecardRawStatistics_ getInstance_(Context context, Object rootFragment) {
        return new ScorecardRawStatistics_(context, rootFragment);
    }

    /**
     * Sets a new context on an existing object, for example one restored from a Java stream whose
     * context_ is null, and then runs init_ again.
     */
    public void rebind(Context context) {
    	this.context_ = context;
    	init_();
    }
    
    /**
     * Writes the 25 counters as raw ints, 100 bytes of data, in a fixed order that differs from
     * the field declaration order. readObject must read them in exactly this sequence: adding,
     * removing or moving a counter on one side only makes every later value land in the wrong
     * field. No field of this class itself is written.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
        oos.writeInt(consecutiveSparesStart);
        oos.writeInt(consecutiveOpensStart);
        oos.writeInt(splits);
        oos.writeInt(strikeOnStrike);
        oos.writeInt(makeableSpares);
        oos.writeInt(pocketHits);
        oos.writeInt(leaves);
        oos.writeInt(strikes);
        oos.writeInt(consecutiveCleanFinish);
        oos.writeInt(consecutiveCleanStart);
        oos.writeInt(consecutiveOpensFinish);
        oos.writeInt(strikeOnStrikeOpportunities);
        oos.writeInt(consecutiveStrikes);
        oos.writeInt(clean);
        oos.writeInt(strikeOnOpenOpportunities);
        oos.writeInt(consecutiveOpens);
        oos.writeInt(consecutiveSpares);
        oos.writeInt(makeableSparesEligibleConverted);
        oos.writeInt(strikeOnOpen);
        oos.writeInt(consecutiveStrikesFinish);
        oos.writeInt(opens);
        oos.writeInt(consecutiveClean);
        oos.writeInt(makeableSparesEligible);
        oos.writeInt(consecutiveStrikesStart);
        oos.writeInt(consecutiveSparesFinish);
    }

    private void readObject(java.io.ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Mirrors writeObject line for line: the third int read is splits because splits is the
        // third written, and reading strikeOnStrike before splits would swap their values. A
        // stream holding fewer than 25 ints ends in an EOFException.
        consecutiveSparesStart = ois.readInt();
        consecutiveOpensStart = ois.readInt();
        splits = ois.readInt();
        strikeOnStrike = ois.readInt();
        makeableSpares = ois.readInt();
        pocketHits = ois.readInt();
        leaves = ois.readInt();
        strikes = ois.readInt();
        consecutiveCleanFinish = ois.readInt();
        consecutiveCleanStart = ois.readInt();
        consecutiveOpensFinish = ois.readInt();
        strikeOnStrikeOpportunities = ois.readInt();
        consecutiveStrikes = ois.readInt();
        clean = ois.readInt();
        strikeOnOpenOpportunities = ois.readInt();
        consecutiveOpens = ois.readInt();
        consecutiveSpares = ois.readInt();
        makeableSparesEligibleConverted = ois.readInt();
        strikeOnOpen = ois.readInt();
        consecutiveStrikesFinish = ois.readInt();
        opens = ois.readInt();
        consecutiveClean = ois.readInt();
        makeableSparesEligible = ois.readInt();
        consecutiveStrikesStart = ois.readInt();
        consecutiveSparesFinish = ois.readInt();
    }

    /**
     * Each getter and setter below reads or writes one inherited counter directly; setters accept
     * any int, including negatives, without a check.
     */
    public int getConsecutiveSparesStart() {
        return consecutiveSparesStart;
    }

    public void setConsecutiveSparesStart(int consecutiveSparesStart) {
        this.consecutiveSparesStart = consecutiveSparesStart;
    }

    public int getConsecutiveOpensStart() {
        return consecutiveOpensStart;
    }

    public void setConsecutiveOpensStart(int consecutiveOpensStart) {
        this.consecutiveOpensStart = consecutiveOpensStart;
    }

    public int getSplits() {
        return splits;
    }

    public void setSplits(int splits) {
        this.splits = splits;
    }

    public int getStrikeOnStrike() {
        return strikeOnStrike;
    }

    public void setStrikeOnStrike(int strikeOnStrike) {
        this.strikeOnStrike = strikeOnStrike;
    }

    public int getMakeableSpares() {
        return makeableSpares;
    }

    public void setMakeableSpares(int makeableSpares) {
        this.makeableSpares = makeableSpares;
    }

    public int getPocketHits() {
        return pocketHits;
    }

    public void setPocketHits(int pocketHits) {
        this.pocketHits = pocketHits;
    }

    public int getLeaves() {
        return leaves;
    }

    public void setLeaves(int leaves) {
        this.leaves = leaves;
    }

    public int getStrikes() {
        return strikes;
    }

    public void setStrikes(int strikes) {
        this.strikes = strikes;
    }

    public int getConsecutiveCleanFinish() {
        return consecutiveCleanFinish;
    }

    public void setConsecutiveCleanFinish(int consecutiveCleanFinish) {
        this.consecutiveCleanFinish = consecutiveCleanFinish;
    }

    public int getConsecutiveCleanStart() {
        return consecutiveCleanStart;
    }

    public void setConsecutiveCleanStart(int consecutiveCleanStart) {
        this.consecutiveCleanStart = consecutiveCleanStart;
    }

    public int getConsecutiveOpensFinish() {
        return consecutiveOpensFinish;
    }

    public void setConsecutiveOpensFinish(int consecutiveOpensFinish) {
        this.consecutiveOpensFinish = consecutiveOpensFinish;
    }

    public int getStrikeOnStrikeOpportunities() {
        return strikeOnStrikeOpportunities;
    }

    public void setStrikeOnStrikeOpportunities(int strikeOnStrikeOpportunities) {
        this.strikeOnStrikeOpportunities = strikeOnStrikeOpportunities;
    }

    public int getConsecutiveStrikes() {
        return consecutiveStrikes;
    }

    public void setConsecutiveStrikes(int consecutiveStrikes) {
        this.consecutiveStrikes = consecutiveStrikes;
    }

    public int getClean() {
        return clean;
    }

    public void setClean(int clean) {
        this.clean = clean;
    }

    public int getStrikeOnOpenOpportunities() {
        return strikeOnOpenOpportunities;
    }

    public void setStrikeOnOpenOpportunities(int strikeOnOpenOpportunities) {
        this.strikeOnOpenOpportunities = strikeOnOpenOpportunities;
    }

    public int getConsecutiveOpens() {
        return consecutiveOpens;
    }

    public void setConsecutiveOpens(int consecutiveOpens) {
        this.consecutiveOpens = consecutiveOpens;
    }

    public int getConsecutiveSpares() {
        return consecutiveSpares;
    }

    public void setConsecutiveSpares(int consecutiveSpares) {
        this.consecutiveSpares = consecutiveSpares;
    }

    public int getMakeableSparesEligibleConverted() {
        return makeableSparesEligibleConverted;
    }

    public void setMakeableSparesEligibleConverted(int makeableSparesEligibleConverted) {
        this.makeableSparesEligibleConverted = makeableSparesEligibleConverted;
    }

    public int getStrikeOnOpen() {
        return strikeOnOpen;
    }

    public void setStrikeOnOpen(int strikeOnOpen) {
        this.strikeOnOpen = strikeOnOpen;
    }

    public int getConsecutiveStrikesFinish() {
        return consecutiveStrikesFinish;
    }

    public void setConsecutiveStrikesFinish(int consecutiveStrikesFinish) {
        this.consecutiveStrikesFinish = consecutiveStrikesFinish;
    }

    public int getOpens() {
        return opens;
    }

    public void setOpens(int opens) {
        this.opens = opens;
    }

    public int getConsecutiveClean() {
        return consecutiveClean;
    }

    public void setConsecutiveClean(int consecutiveClean) {
        this.consecutiveClean = consecutiveClean;
    }

    public int getMakeableSparesEligible() {
        return makeableSparesEligible;
    }

    public void setMakeableSparesEligible(int makeableSparesEligible) {
        this.makeableSparesEligible = makeableSparesEligible;
    }

    public int getConsecutiveStrikesStart() {
        return consecutiveStrikesStart;
    }

    public void setConsecutiveStrikesStart(int consecutiveStrikesStart) {
        this.consecutiveStrikesStart = consecutiveStrikesStart;
    }

    public int getConsecutiveSparesFinish() {
        return consecutiveSparesFinish;
    }

    public void setConsecutiveSparesFinish(int consecutiveSparesFinish) {
        this.consecutiveSparesFinish = consecutiveSparesFinish;
    }

    /**
     * Reports the _exists flag; the comment on that field lists which creation paths give true.
     */
    public boolean exists() {
        return _exists;
    }

    /**
     * Returns a new context-only object whether or not useModels lists UseModel, so exists() is
     * false; args is not read.
     */
    public static ScorecardRawStatistics_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {
        if (useModels != null) {
            for (Class<? extends Annotation> a: useModels) {
                if (a.equals(UseModel.class)) {
                    return new ScorecardRawStatistics_(context);
                }
            }
        }
        return new ScorecardRawStatistics_(context);
    }

    private static com.google.gson.GsonBuilder getGsonBuilder(final ScorecardRawStatistics_ inst,
        final String fields)
    {
        // Registers one strategy for writing and a second, equal one for reading. serializeNulls
        // writes null fields as JSON null, though every counter here is an int and cannot be null.
        return new GsonBuilder()
            .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
            .serializeNulls();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * fields limits the output to the named base-class counters, e.g. toJson("strikes, opens")
     * with strikes 5 and opens 2 holds only those two keys with those values; a name that matches
     * no field has no effect, and null or blank writes all 25.
     */
    public String toJson(final String fields) {
        return getGson(this, fields).toJson(this);
    }

    /**
     * Reads with no name filter, so every counter present as a key is set; e.g. {"strikes":7}
     * yields strikes 7 and the other 24 at 0, because the base fields have no initializers and the
     * no-argument constructor sets none.
     */
    public static ScorecardRawStatistics_ fromJson(String json) {
        return getGson().fromJson(json, ScorecardRawStatistics_.class);
    }

    public static ScorecardRawStatistics_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, ScorecardRawStatistics_.class);
    }

    public static List<ScorecardRawStatistics_> listFromJson(String json) {
        // The TypeToken subclass keeps the element type at runtime, so each array entry becomes a
        // ScorecardRawStatistics_ built by the no-argument constructor.
        final Type type = new TypeToken<List<ScorecardRawStatistics_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<ScorecardRawStatistics_> listFromJson(JsonElement jsonElement) {
        final Type type = new TypeToken<List<ScorecardRawStatistics_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }

    private static Gson getGson() {
        return getGson(null, null);
    }

    /**
     * Builds a new Gson for every conversion; no instance is cached or shared.
     */
    private static Gson getGson(final ScorecardRawStatistics_ inst, final String fields) {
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
        private final ScorecardRawStatistics_ inst;

        /**
         * Creates the shared strategy with no name list on the first call and returns that same
         * object on later calls.
         */
        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }
            return nullExclussionInstance;
        }

        /**
         * Null or all-whitespace input becomes null, which turns the name filter off.
         */
        public ModelExclusionStrategy(ScorecardRawStatistics_ inst, String fields) {
            this.inst = inst;
            if ((fields == null)||fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // The regex splits on each comma together with its surrounding spaces, so "strikes
                // ,  opens" becomes [strikes, opens]; Arrays.asList returns a fixed-size list.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }
        }

        public void clearExclusion() {
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No type is excluded as a whole; all filtering happens per field.
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // The name filter covers only fields whose declaring class is exactly
            // ScorecardRawStatistics; with the list [strikes], opens is skipped, while strikes
            // passes on to the next test.
            if ((fields!= null)&&field.getDeclaringClass().getName().equals("com.telvolin.model.scorecard.ScorecardRawStatistics")) {
                if (!fields.contains(field.getName())) {
                    return true;
                }
            }
            // Fields of any class named with a trailing underscore, including _exists, context_
            // and rootFragment_ of this class, are dropped regardless of the list, along with
            // final, static and transient fields such as serialVersionUID.
            if (field.getDeclaringClass().getName().endsWith("_")||field.hasModifier(Modifier.FINAL)||field.hasModifier(Modifier.STATIC)
                    ||field.hasModifier(Modifier.ABSTRACT)||field.hasModifier(Modifier.TRANSIENT)) {
                return true;
            } else {
                return false;
            }
        }

    }

}
