/*
 * Generated companion of Notification that adds accessors, JSON conversion through Gson and
 * hand-written Java serialization. Instances built by getInstance_(context) report exists() false,
 * while the public constructor and the fragment factory leave it true. JSON goes through a
 * GsonBuilder holding ModelExclusionStrategy instances. These can limit top-level fields to a
 * comma-separated list and pass nested fields to the strategies of User_, FeedUser_ and
 * NotificationsData_. The writeObject/readObject pair carries only the scalar and string fields.
 */
package com.telvolin.model.notifications;

import android.content.Context;

import com.activeandroid.Model;
import com.ixrilix.declex.annotation.UseModel;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvolin.model.User_;
import com.telvolin.model.feed.FeedUser_;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Notification_ extends Notification implements Serializable {
	private static final long serialVersionUID = -2030719779765967535L;
	public transient boolean _fullInit = false;
	/**
	 * Starts true, and the Context-only constructor sets it false. On a copy restored by Java
	 * deserialization it reads false, because initializers of this Serializable class do not run
	 * and transient fields keep their defaults.
	 */
	transient boolean _exists = true;

	/**
	 * Neither this field nor rootFragment_ reaches JSON, since shouldSkipField excludes fields
	 * declared in classes whose name ends with an underscore. writeObject does not write them
	 * either.
	 */
	private Context context_;
	private Object rootFragment_;

	public Notification_() {
	}

	private Notification_(Context context) {
		context_ = context;
		init_();
		_exists = false;
	}

	private Notification_(Context context, Object rootFragment) {
		context_ = context;
		rootFragment_ = rootFragment;
		init_();
	}

	public static Notification_ getInstance_(Context context) {
		return getModel_(context, null, null);
	}

	public static Notification_ getInstance_(Context context, Object rootFragment) {
		return new Notification_(context, rootFragment);
	}

	public void rebind(Context context) {
		context_ = context;
		init_();
	}

	/**
	 * Writes one boolean, four ints and three strings in a fixed order. data, sourceUser and
	 * notificationUser are not written, so they come back null. readObject must read the same
	 * types in the same order.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		stream.writeBoolean(unread);
		stream.writeInt(created);
		stream.writeInt(modified);
		stream.writeInt(id);
		stream.writeInt(sourceUserId);
		stream.writeObject(title);
		stream.writeObject(message);
		stream.writeObject(type);
	}

	private void readObject(java.io.ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		unread = stream.readBoolean();
		created = stream.readInt();
		modified = stream.readInt();
		id = stream.readInt();
		sourceUserId = stream.readInt();
		title = (String)stream.readObject();
		message = (String)stream.readObject();
		type = (String)stream.readObject();
	}

	public NotificationsData_ getData() {
		return this.data;
	}

	public void setData(NotificationsData_ data) {
		this.data = data;
	}

	public boolean getUnread() {
		return this.unread;
	}

	public boolean isUnread() {
		return this.unread;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

	public int getCreated() {
		return this.created;
	}

	public void setCreated(int created) {
		this.created = created;
	}

	public User_ getSourceUser() {
		return this.sourceUser;
	}

	public void setSourceUser(User_ sourceUser) {
		this.sourceUser = sourceUser;
	}

	public FeedUser_ getNotificationUser() {
		return this.notificationUser;
	}

	public void setNotificationUser(FeedUser_ notificationUser) {
		this.notificationUser = notificationUser;
	}

	public int getModified() {
		return this.modified;
	}

	public void setModified(int modified) {
		this.modified = modified;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSourceUserId() {
		return this.sourceUserId;
	}

	public void setSourceUserId(int sourceUserId) {
		this.sourceUserId = sourceUserId;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean exists() {
		return _exists;
	}
	/**
	 * Every path constructs Notification_(context), whether or not UseModel is in disableBeans, so
	 * the result always reports exists() false.
	 */
	public static Notification_ getModel_(Context context, Map<String, Object> options, List<Class<? extends Annotation>> disableBeans){
		if(disableBeans!=null){
			for(Class<? extends Annotation> cls:disableBeans){
				if(cls.equals(UseModel.class))
					return new Notification_(context);
			}
		}

		return new Notification_(context);
	}
	@SuppressWarnings("rawtypes")
	private static GsonBuilder getGsonBuilder(Notification_ elem, String fields){
		return new GsonBuilder().addSerializationExclusionStrategy(new ModelExclusionStrategy(elem, fields))
		.addDeserializationExclusionStrategy(new ModelExclusionStrategy(elem, fields))
		.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.STATIC, Modifier.TRANSIENT).serializeNulls();
	}
	public String toJson(){
		return toJson(null);
	}
	/**
	 * fields is a comma-separated list of Notification field names: "id, title" keeps only id and
	 * title, and null or blank keeps all. Nested objects are not filtered by this list, because
	 * their strategies get null fields.
	 */
	public String toJson( String fields){
		return getGson(this, fields).toJson(this);
	}
	/**
	 * The Gson here is built with no instance and no field list, so nested types fall back to
	 * their shared nullExclussion strategies.
	 */
	public static Notification_ fromJson(String json){
		return getGson().fromJson(json, Notification_.class);
	}
	public static Notification_ fromJson(JsonElement json){
		return getGson().fromJson(json, Notification_.class);
	}
	public static List<Notification_> listFromJson(String json){
		// The anonymous TypeToken subclass keeps the List<Notification_> element type that erasure
		// would otherwise lose.
		Type listType = new TypeToken<List<Notification_>>() {}.getType();
		return getGson().fromJson(json, listType);
	}
	public static List<Notification_> listFromJson(JsonElement json){
		Type listType = new TypeToken<List<Notification_>>() {}.getType();
		return getGson().fromJson(json, listType);
	}
	private static Gson getGson() {
		return getGson(null, null);
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static Gson getGson(Notification_ elem, String fields) {
		return getGsonBuilder(elem,fields)
		.create();
	}
	public static class ModelExclusionStrategy implements ExclusionStrategy {

		private static ModelExclusionStrategy nullExclussionInstance;
		/**
		 * Holds the nested strategy chosen when the last Notification field queried was
		 * notificationUser, data or sourceUser. It is consulted first for every later field until
		 * another Notification field resets it.
		 */
		private ExclusionStrategy currentExclusion;
		private List<String> fields;
		private Notification_ inst;
		private NotificationsData_.ModelExclusionStrategy exclussionFor_data;
		private FeedUser_.ModelExclusionStrategy exclussionFor_notificationUser;
		private User_.ModelExclusionStrategy exclussionFor_sourceUser;
		public static ModelExclusionStrategy nullExclussion(){
			// Lazily creates one shared strategy with no instance and no field list, so its
			// currentExclusion is shared by every user of the singleton.
			if(nullExclussionInstance==null){
				nullExclussionInstance = new ModelExclusionStrategy(null,null);
			}
			return nullExclussionInstance;
		}
		private void initializeSerializedModels(Notification_ elem) {
			// The nested strategies take the current nested values, which may be null, and no
			// field list.
			exclussionFor_notificationUser = new FeedUser_.ModelExclusionStrategy(elem.notificationUser, null);
			exclussionFor_data = new NotificationsData_.ModelExclusionStrategy(elem.data, null);
			exclussionFor_sourceUser = new User_.ModelExclusionStrategy(elem.sourceUser, null);
		}

		public void clearExclusion() {
			this.currentExclusion = null;
		}

		public ModelExclusionStrategy(Notification_ elem, String fields) {
			this.inst = elem;
			if(fields!=null && !fields.trim().equals("")){
				// Splits on commas with any surrounding spaces, so "id , title" gives [id, title].
				// Whitespace at the very start or end is kept, so " id" would not match id.
				this.fields = Arrays.asList(fields.split("\\s*[,]\\s*"));
			}else{
				this.fields = null;
			}
			if(inst!=null){
				initializeSerializedModels(inst);
			}
		}

		public boolean shouldSkipField(FieldAttributes arg0) {
			// When a field list is set, any field declared in Notification that is not named is
			// skipped before any other rule.
			if(fields != null && arg0.getDeclaringClass().getName().equals("com.telvolin.model.notifications.Notification") && !fields.contains(arg0.getName())){
				return true;
			}
			// A selected nested strategy can veto any field. This check runs before the reset
			// below, so it also sees the next Notification field.
			if(currentExclusion!=null && currentExclusion.shouldSkipField(arg0))
				return true;

			if(arg0.getDeclaringClass().getName().equals("com.telvolin.model.notifications.Notification")) {

				if(arg0.getName().equals("notificationUser")){
					if(this.exclussionFor_notificationUser==null)exclussionFor_notificationUser = FeedUser_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_notificationUser; 
					exclussionFor_notificationUser.clearExclusion();
				}else{
					if(currentExclusion==exclussionFor_notificationUser)
						currentExclusion=null;
				}

				if(arg0.getName().equals("data")){
					if(this.exclussionFor_data==null)exclussionFor_data = NotificationsData_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_data; 
					exclussionFor_data.clearExclusion();
				}else{
					if(currentExclusion==exclussionFor_data)
						currentExclusion=null;
				}

				if(arg0.getName().equals("sourceUser")){
					if(this.exclussionFor_sourceUser==null)exclussionFor_sourceUser = User_.ModelExclusionStrategy.nullExclussion();
					currentExclusion = exclussionFor_sourceUser; 
					exclussionFor_sourceUser.clearExclusion();
				}else{
					if(currentExclusion==exclussionFor_sourceUser)
						currentExclusion=null;
				}

			}
			// Default rule: skip fields declared in any class whose name ends with an underscore,
			// fields declared by ActiveAndroid's Model, and final, static, abstract or transient
			// fields.
			return (
					arg0.getDeclaringClass().getName().endsWith("_") ||
					arg0.getDeclaringClass().getCanonicalName().equals(Model.class.getCanonicalName()) ||
					arg0.hasModifier(Modifier.FINAL) || arg0.hasModifier(Modifier.STATIC) || 
					arg0.hasModifier(Modifier.ABSTRACT) || arg0.hasModifier(Modifier.TRANSIENT) );
		}

		public boolean shouldSkipClass(Class<?> arg0) {
			return false;
		}
	}
	private void init_() {
		ensureImports();
	}

	private  void ensureImports() {}
}
