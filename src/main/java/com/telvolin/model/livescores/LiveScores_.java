/*
 * Holds a LinkedList of LiveScoresLane_ lanes and a LiveScoresInfo_ info block, both inherited,
 * with Context binding, Gson conversion and a hand-written Java serialization form. Its Gson
 * exclusion strategy keeps state. When Gson checks the lanes or info field, currentExclusion
 * switches to that nested model's strategy, and later checks are also offered to it until a later
 * LiveScores field check moves or clears it. A field list given to toJson filters only fields
 * declared in LiveScores. Because of that state, each Gson built by getGson gets its own
 * serialization and deserialization strategy instances.
 */
package com.telvolin.model.livescores;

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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class LiveScores_
        extends LiveScores
        implements Serializable {

    private static final long serialVersionUID = -2030719779765967535L;

    /**
     * Left out of writeObject, so it is null after readObject until rebind.
     */
    private Context context_;

    private Object rootFragment_;

    public transient boolean _fullInit = false;

    public LiveScores_() { }

    transient boolean _exists = true;

    private LiveScores_(Context context) {
        context_ = context;
        init_();
        // Only this constructor sets exists() false; getInstance_(Context) and getModel_ use it.
        _exists = false;
    }

    private LiveScores_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LiveScores_ getInstance_(Context context) {
        return getModel_(context, null, null);
    }

    public static LiveScores_ getInstance_(Context context, Object rootFragment) {
        return new LiveScores_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Only lanes and info are written, without defaultWriteObject. The order here must match readObject.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeObject(lanes);
        oos.writeObject(info);
    }

    /**
     * Reads lanes then info, the order writeObject uses; the LinkedList cast is unchecked, so
     * element types are not verified here.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        lanes = (LinkedList<LiveScoresLane_>) ois.readObject();
        info = (LiveScoresInfo_) ois.readObject();
    }
    
    public LinkedList<LiveScoresLane_> getLanes() {
        return lanes;
    }


    public void setLanes(LinkedList<LiveScoresLane_> lanes) {
        this.lanes = lanes;
    }


    public LiveScoresInfo_ getInfo() {
        return info;
    }


    public void setInfo(LiveScoresInfo_ info) {
        this.info = info;
    }
    
    public boolean exists() {
        return _exists;
    }
    
    public static LiveScores_ getModel_(Context context, Map<String, Object> args, List<Class<? extends Annotation>> useModels) {

        if (useModels != null) {
            for (Class<? extends Annotation> m : useModels) {
                if (m.equals(UseModel.class)) {
                    return new LiveScores_(context);
                }
            }
        }

        return new LiveScores_(context);
    }
    
    public static class ModelExclusionStrategy implements ExclusionStrategy {

        private final LiveScores_ inst;
        private final List<String> fields;

        private static ModelExclusionStrategy nullExclussionInstance = null;

        public static ModelExclusionStrategy nullExclussion() {
            if (nullExclussionInstance == null)
                nullExclussionInstance = new ModelExclusionStrategy(null, null);

            return nullExclussionInstance;
        }

        /**
         * The info strategy may be prebuilt from inst, while lanes takes LiveScoresLane_'s shared
         * strategy on first use.
         */
        private LiveScoresInfo_.ModelExclusionStrategy exclussionFor_info;
        private LiveScoresLane_.ModelExclusionStrategy exclussionFor_lanes;

        private void initializeSerializedModels(LiveScores_ inst) {
            this.exclussionFor_info = new LiveScoresInfo_.ModelExclusionStrategy(inst.info, null);
        }

        /**
         * Nested strategy currently in force; it stays set after lanes or info is checked, so
         * later checks are also passed to it.
         */
        private ExclusionStrategy currentExclusion;

        public void clearExclusion(){
            currentExclusion = null;
        }

        public ModelExclusionStrategy(LiveScores_ inst, String fields) {
            this.inst = inst;
            if (fields != null && !fields.trim().isEmpty()) {
                this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
            } else {
                this.fields = null;
            }
    
            // With a null inst, as in fromJson and listFromJson, exclussionFor_info stays null
            // until info is first checked, and then it takes LiveScoresInfo_'s shared strategy.
            if (inst != null)
                initializeSerializedModels(inst);
        }

        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            // A field dropped by the list returns before the switch below, so currentExclusion
            // keeps its old value: toJson("lanes") skips info while the lanes strategy stays
            // selected.
            if (fields != null && field.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScores") && !fields.contains(field.getName())) {
                return true;
            }

            // A selected nested strategy can veto fields of any class, LiveScores' own included,
            // before the switch below runs.
            if (currentExclusion != null && currentExclusion.shouldSkipField(field)) {
                return true;
            }

            // Switch to the nested model's strategy while its field is being processed
            if (field.getDeclaringClass().getName().equals("com.telvolin.model.livescores.LiveScores")) {
                // Trace: checking lanes selects the lanes strategy, and the info block leaves it
                // in place. Checking info next, if it passes the check above, resets it to null
                // here, and then the info block selects the info strategy.
                if (field.getName().equals("lanes")) {
                    if (exclussionFor_lanes == null)
                        exclussionFor_lanes = LiveScoresLane_.ModelExclusionStrategy.nullExclussion();

                    currentExclusion = exclussionFor_lanes;
                    exclussionFor_lanes.clearExclusion();
                } else if (currentExclusion == exclussionFor_lanes) {
                    currentExclusion = null;
                }

                if (field.getName().equals("info")) {
                    if (exclussionFor_info == null)
                        exclussionFor_info = LiveScoresInfo_.ModelExclusionStrategy.nullExclussion();

                    currentExclusion = exclussionFor_info;
                    exclussionFor_info.clearExclusion();
                } else if (currentExclusion == exclussionFor_info) {
                    currentExclusion = null;
                }

            }

            // Reached after the switch, so lanes and info are judged here by the '_' and modifier
            // rules rather than by the strategy they just selected.
            return field.getDeclaringClass().getName().endsWith("_") ||
                    field.hasModifier(Modifier.FINAL) ||
                    field.hasModifier(Modifier.STATIC) ||
                    field.hasModifier(Modifier.ABSTRACT) ||
                    field.hasModifier(Modifier.TRANSIENT);

        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }

    /**
     * Each builder gets two strategy instances, so writing and reading track currentExclusion
     * separately.
     */
    private static GsonBuilder getGsonBuilder(LiveScores_ inst, String fields) {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .addDeserializationExclusionStrategy(new ModelExclusionStrategy(inst, fields))
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT)
                .serializeNulls();
    }

    private void ensureImports() {
    }

    public String toJson() {
        return toJson(null);
    }

    /**
     * With "info", lanes is dropped by the LiveScores name filter and info is written.
     */
    public String toJson(String fields) {
        return getGson(this, fields).toJson(this);
    }

    public static LiveScores_ fromJson(String jsonString) {
        return getGson().fromJson(jsonString, LiveScores_.class);
    }

    public static LiveScores_ fromJson(JsonElement jsonElement) {
        return getGson().fromJson(jsonElement, LiveScores_.class);
    }

    public static List<LiveScores_> listFromJson(String jsonString) {
        Type listType = new TypeToken<List<LiveScores_>>() {}.getType();
        // TypeToken keeps List<LiveScores_> at runtime, so each element and its lanes and info are
        // parsed into their declared classes.
        return getGson().fromJson(jsonString, listType);
    }

    public static List<LiveScores_> listFromJson(JsonElement jsonElement) {
        Type listType = new TypeToken<List<LiveScores_>>() {}.getType();
        return getGson().fromJson(jsonElement, listType);
    }
    
    private static Gson getGson(){
        return getGson(null, null);
    }

    private static Gson getGson(LiveScores_ inst, String fields) {
        return getGsonBuilder(inst, fields)
                .create();
    }
}
