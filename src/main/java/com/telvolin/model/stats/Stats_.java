/*
 * Extends the inherited Stats data with a context, an optional root fragment and an existence
 * flag, and converts the model to and from JSON with Gson and to and from Java object streams with
 * hand-written write and read hooks. getModel_ and getInstance_(Context) mark their result as not
 * existing, while the two-argument factory, the no-argument constructor and EmptyStats leave
 * exists() true. JSON passes through ModelExclusionStrategy, which can limit Stats fields to a
 * comma-separated list and hands five nested model fields to those models' own strategies while
 * their fields are checked.
 */
package com.telvolin.model.stats;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final  class Stats_ extends Stats  implements Serializable {
    public transient boolean _fullInit = false;
    /**
     * True unless the object was built by the context-only constructor; being transient, it is
     * written neither to JSON nor to the object stream.
     */
    transient boolean _exists = true;
    /**
     * Gson never writes this, because the strategy skips fields declared in a class whose name
     * ends with "_".
     */
    private Context context_;
    private Object rootFragment_;
    /**
     * Fixes the stream version of this class; changing it makes previously written Stats_ streams
     * fail to read.
     */
    private static final long serialVersionUID = -2030719779765967535L;

    public Stats_() {
    }

    /**
     * Used by getModel_; runs init_ and then clears _exists, so every model from that path reports
     * exists() false.
     */
    private Stats_(Context context) {
        context_ = context;
        init_();
        _exists = false;
    }

    /**
     * Leaves _exists at its default true, unlike the context-only constructor.
     */
    private Stats_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Passes no parameters and no scopes to getModel_, so the result is not marked as existing.
     */
    public static Stats_ getInstance_(Context context) {
        return Stats_.getModel_(context, null, null);
    }

    public static Stats_ getInstance_(Context context, Object rootFragment) {
        return new Stats_(context, rootFragment);
    }

    /**
     * Replaces the context on an existing instance, for example one read back from an object
     * stream, and reruns init_; rootFragment_ is left as it is.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Every Stats field is written. context_ and rootFragment_ are not, so they come back unset
     * after Java deserialization, and rebind restores the context. The write order must match
     * readObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(spareCombinations);
        oos.writeFloat(pindicationRate);
        oos.writeObject(block);
        oos.writeObject(pressure);
        oos.writeObject(leaves);
        oos.writeObject(firstShots);
        oos.writeObject(currentTierData);
        oos.writeObject(nextTierData);
        oos.writeObject(pinsLeaves);
    }

    /**
     * Each cast assumes the type that writeObject wrote in the same slot, so any change to one
     * order or type breaks the other. The transient flags are not read and their initializers do
     * not run during deserialization, so _exists comes back false and exists() reports false.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        spareCombinations = (List<StatsSpareCombinations_>) ois.readObject();
        pindicationRate = ois.readFloat();
        block = (StatsBlock_) ois.readObject();
        pressure = (StatsPressure_) ois.readObject();
        leaves = (StatsLeaves_) ois.readObject();
        firstShots = (StatsFirstShots_) ois.readObject();
        currentTierData = (TierData) ois.readObject();
        nextTierData = (TierData) ois.readObject();
        pinsLeaves = (List<StatsComparisonPinLeaves>) ois.readObject();
    }

    public List<StatsSpareCombinations_> getSpareCombinations() {
        return spareCombinations;
    }

    public void setSpareCombinations(List<StatsSpareCombinations_>  spareCombinations) {
        this.spareCombinations = spareCombinations;
    }

    public StatsFirstShots_ getFirstShots() {
        return firstShots;
    }

    public void setFirstShots(StatsFirstShots_  firstShots) {
        this.firstShots = firstShots;
    }

    public float getPindicationRate() {
        return pindicationRate;
    }

    public void setPindicationRate(float pindicationRate) {
        this.pindicationRate = pindicationRate;
    }

    public StatsLeaves_ getLeaves() {
        return leaves;
    }

    public void setLeaves(StatsLeaves_  leaves) {
        this.leaves = leaves;
    }

    public StatsBlock_ getBlock() {
        return block;
    }

    public void setBlock(StatsBlock_  block) {
        this.block = block;
    }

    public StatsPressure_ getPressure() {
        return pressure;
    }

    public void setPressure(StatsPressure_  pressure) {
        this.pressure = pressure;
    }
    public boolean exists() {
        return _exists;
    }

    public void setNextTierData(TierData nd) {
        nextTierData = nd;
    }
    public TierData getNextTierData() {
        return nextTierData;
    }
    public TierData getCurrentTierData() {
        return currentTierData;
    }
    public void setCurrentTierData(TierData nd) {
         currentTierData = nd;
    }

    public List<StatsComparisonPinLeaves> getPinsLeaves() {
        return pinsLeaves;
    }
    public void setPinsLeaves(List<StatsComparisonPinLeaves> pinsLeaves) {
        this.pinsLeaves = pinsLeaves;
    }

    /**
     * Whether or not scopes contains UseModel, returns a new context-only instance, so the result
     * always reports exists() false; a null scopes list is treated as empty.
     */
    public static Stats_ getModel_(Context context, Map<String, Object> paramsToBind, List<Class<? extends Annotation>> scopes) {
        if (scopes != null) for (Class<? extends Annotation> scope : scopes) {
            if (scope.equals(UseModel.class)) {
                return new Stats_(context);
            }
        }

        return new Stats_(context);
    }


    /**
     * Registers a separate strategy instance for each direction. Final, static and transient
     * fields are dropped by Gson whatever the strategy says, and serializeNulls writes null Stats
     * fields as JSON null instead of omitting them.
     */
    private static GsonBuilder getGsonBuilder(Stats_ inst, String fields){
        return new GsonBuilder()
				.addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC,
                        Modifier.TRANSIENT)
                .serializeNulls();
    }

    /**
     * Decides field by field what Gson reads or writes for Stats_: an optional whitelist of Stats
     * fields, delegation to nested model strategies, and a final rule on declaring class and
     * modifiers.
     */
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        /**
         * Strategy of the nested model whose Stats field was checked most recently; fields are
         * tested against it until another Stats field replaces or clears it.
         */
        private ExclusionStrategy currentExclusion;

        /**
         * Null means no whitelist; otherwise the names of the Stats fields to keep.
         */
        private final List<String> fields;

        private final Stats_ inst;

        /**
         * Shared fallback with no instance and no whitelist, created on the first call and reused
         * by every later call.
         */
        private static ModelExclusionStrategy nullExclussionInstance;

        /**
         * Set by initializeSerializedModels when an instance is given, except for
         * spareCombinations; otherwise filled lazily with that model's shared null strategy.
         */
        private StatsSpareCombinations_.ModelExclusionStrategy exclussionFor_spareCombinations;
        private StatsBlock_.ModelExclusionStrategy exclussionFor_block;
        private StatsFirstShots_.ModelExclusionStrategy exclussionFor_firstShots;
        private StatsLeaves_.ModelExclusionStrategy exclussionFor_leaves;
        private StatsPressure_.ModelExclusionStrategy exclussionFor_pressure;

        public static ModelExclusionStrategy nullExclussion() {
            if(nullExclussionInstance == null) {
                nullExclussionInstance = new ModelExclusionStrategy(null, null);
            }

            return nullExclussionInstance;
        }

		/**
		 * Binds each nested strategy to the instance's current nested object, with no whitelist;
		 * spareCombinations gets none here.
		 */
		private void initializeSerializedModels(Stats_ inst) {
            exclussionFor_firstShots = new StatsFirstShots_.ModelExclusionStrategy(
                inst.firstShots, null);
            exclussionFor_block = new StatsBlock_.ModelExclusionStrategy(
                inst.block, null);
            exclussionFor_pressure = new StatsPressure_.ModelExclusionStrategy(
                inst.pressure, null);
            exclussionFor_leaves = new StatsLeaves_.ModelExclusionStrategy(
                inst.leaves, null);
		}

        /**
         * Called by the parent strategy when it selects this one, so this strategy starts with no
         * nested delegation of its own.
         */
        public void clearExclusion() {
            currentExclusion = null;
        }

        public ModelExclusionStrategy(Stats_ inst, String fields) {
            super();
            this.inst = inst;

            // Blank or null input, such as "  ", turns filtering off instead of producing an empty
            // whitelist that would skip every Stats field.
            if(fields == null || fields.trim().isEmpty()) {
                this.fields = null;
            } else {
                // Splits on commas with the spaces around them removed, so "block , leaves" gives
                // ["block", "leaves"]; spaces at the very start or end of the string are kept.
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            }

            // With no instance, as in fromJson, no nested strategies are built here and
            // shouldSkipField falls back to the shared ones.
            if(inst != null) {
                initializeSerializedModels(inst);
            }
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {

            // Applies only to fields declared in Stats itself, matched by exact class name; with
            // fields "block", for example, the Stats field pressure is skipped here.
            if(fields != null
                    && f.getDeclaringClass().getName().equals("com.telvolin.model.stats.Stats")
                    && !fields.contains(f.getName())) {
                return true;
            }

            // While a nested strategy is current it judges every field first, and a skip there is
            // final.
            if(currentExclusion != null && currentExclusion.shouldSkipField(f)) {
                return true;
            }

            // Each of the five blocks below either makes its nested strategy current, after
            // clearing that strategy's own delegation, or drops it when a different Stats field
            // reaches this point while it is current.
            if(f.getDeclaringClass().getName().equals("com.telvolin.model.stats.Stats")) {

				// Falls back to the shared null strategy; for this field that happens even when an
				// instance was given, since initializeSerializedModels never sets it.
				if(f.getName().equals("spareCombinations")) {
					if(exclussionFor_spareCombinations == null) exclussionFor_spareCombinations 
							= StatsSpareCombinations_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion 
						= exclussionFor_spareCombinations;

                    exclussionFor_spareCombinations.clearExclusion();
				} else if(currentExclusion == exclussionFor_spareCombinations) {
					currentExclusion = null;
				}
                if(f.getName().equals("firstShots")) {
					if(exclussionFor_firstShots == null) exclussionFor_firstShots 
							= StatsFirstShots_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion 
						= exclussionFor_firstShots;

                    exclussionFor_firstShots.clearExclusion();
				} else if(currentExclusion == exclussionFor_firstShots) {
					currentExclusion = null;
				}
                if(f.getName().equals("block")) {
					if(exclussionFor_block == null) exclussionFor_block 
							= StatsBlock_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion 
						= exclussionFor_block;

                    exclussionFor_block.clearExclusion();
				} else if(currentExclusion == exclussionFor_block) {
					currentExclusion = null;
				}
                if(f.getName().equals("pressure")) {
					if(exclussionFor_pressure == null) exclussionFor_pressure 
							= StatsPressure_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion 
						= exclussionFor_pressure;

                    exclussionFor_pressure.clearExclusion();
				} else if(currentExclusion == exclussionFor_pressure) {
					currentExclusion = null;
				}
                if(f.getName().equals("leaves")) {
					if(exclussionFor_leaves == null) exclussionFor_leaves 
							= StatsLeaves_.ModelExclusionStrategy.nullExclussion();
					
					currentExclusion 
						= exclussionFor_leaves;

                    exclussionFor_leaves.clearExclusion();
				} else if(currentExclusion == exclussionFor_leaves) {
					currentExclusion = null;
				}
            }
            // Skips fields declared in any class whose name ends with "_", such as context_ and
            // rootFragment_ here, and any final, static, abstract or transient field, so fields
            // declared in Stats without those modifiers are what pass.
            return (f.getDeclaringClass().getName().endsWith("_")
                    || f.hasModifier(Modifier.FINAL)
                    || f.hasModifier(Modifier.STATIC)
                    || f.hasModifier(Modifier.ABSTRACT)
                    || f.hasModifier(Modifier.TRANSIENT));
        }

        /**
         * Whole classes are never excluded; all filtering is per field.
         */
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * No instance and no whitelist, so all Stats fields are read and nested models use their
     * shared null strategies.
     */
    private static Gson getGson() {
        return getGson(null, null);
    }

    private static Gson getGson(Stats_ inst, String fields){
        return getGsonBuilder(inst, fields).create();
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * Builds a fresh Gson and strategy on every call, so delegation state never carries over
     * between calls; fields limits which Stats fields are written, for example toJson("block,
     * pressure").
     */
    public String toJson(String fields) {
			Gson gson = getGson(this, fields);
			return gson.toJson(this);
    }

    /**
     * Reads with no whitelist; Gson builds the result through the public no-argument constructor,
     * so exists() is true and context_ stays null until rebind.
     */
    public static Stats_ fromJson(String json) {
        return getGson().fromJson(json, Stats_.class);
    }

    public static Stats_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, Stats_.class);
    }

    public static List<Stats_> listFromJson(String json) {
        // The anonymous TypeToken subclass keeps the List<Stats_> element type, so each element is
        // read as Stats_ and not as a generic map.
        Type type = new TypeToken<List<Stats_>>(){}.getType();
        return getGson().fromJson(json, type);
    }

    public static List<Stats_> listFromJson(JsonElement jsonElement) {
        Type type = new TypeToken<List<Stats_>>(){}.getType();
        return getGson().fromJson(jsonElement, type);
    }





    private void ensureImports() {
    }

    private void init_() {
        ensureImports();
    }

    /**
     * Builds through the public constructor, so exists() stays true, then sets fresh empty nested
     * objects and empty lists; both tier data fields and pindicationRate keep whatever Stats gives
     * them.
     */
    public static Stats_ EmptyStats(){
        Stats_ emptyStats = new Stats_ ();
        emptyStats.block = new StatsBlock_();
        emptyStats.leaves = new StatsLeaves_();
        emptyStats.pressure = new StatsPressure_();
        emptyStats.firstShots = new StatsFirstShots_();
        // Both lists are raw ArrayLists, so element types are checked only when items are read
        // back.
        emptyStats.spareCombinations = new ArrayList();
        emptyStats.pinsLeaves = new ArrayList();
        return emptyStats;
    }
}
