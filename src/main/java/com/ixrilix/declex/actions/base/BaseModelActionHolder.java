/*
 * Adds model-query settings and thread handling on top of the field action holder. query, orderBy
 * and fields are each kept in a field and also in the args map under their own name, and
 * subclasses read them through the protected getters. getDone and getFailed wrap the stored
 * callbacks so they run on the main thread. When keepCallingThread was called or the callback is
 * null, they return the callback as stored.
 */
package com.ixrilix.declex.actions.base;

import android.os.Handler;
import android.os.Looper;

import com.ixrilix.declex.api.action.runnable.OnFailedRunnable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseModelActionHolder extends BaseFieldActionHolder {

    private String query, orderBy, fields;
    private boolean keepCallingThread;

    /**
     * Calling a setter twice overwrites its entry. A null argument is stored as a null value under
     * that key.
     */
    protected final Map<String, Object> args = new HashMap<>();

    @Override
    protected void init(Object field) {
        super.init(field);
    }

    @Override
    protected void build(Runnable Done, OnFailedRunnable Failed) {
        super.build(Done, Failed);
    }
    
    public BaseModelActionHolder query(String query){
    	this.query = query;
    	args.put("query", query);
    	return this;
    }
    
    public BaseModelActionHolder orderBy(String orderBy){
    	this.orderBy = orderBy;
    	args.put("orderBy", orderBy);
    	return this;
    }
    
    public BaseModelActionHolder fields(String fields){
    	this.fields = fields;
    	args.put("fields", fields);
    	return this;
    }

    public BaseModelActionHolder keepCallingThread() {
        this.keepCallingThread = true;
        return this;
    }
    
    protected String getQuery(){
    	return query;
    }

	protected String getOrderBy() {
		return orderBy;
	}
    
	protected String getFields() {
		return fields;
	}
	
	/**
	 * The view shows later setter calls but rejects put and remove.
	 */
	protected Map<String, Object> getArgs() {
		return Collections.unmodifiableMap(args);
	}

    @Override
    protected Runnable getDone() {
        if (!keepCallingThread && Done != null) {
            return new Runnable() {
                @Override
                public void run() {
                    // On the main thread, Done runs at once. From any other thread it is queued on
                    // a main-looper Handler and runs later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Done.run();
                    } else {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(Done);
                    }
                }
            };
        } else {
            return Done;
        }
    }

    @Override
    protected OnFailedRunnable getFailed() {
        if (!keepCallingThread && Failed != null) {
            return new OnFailedRunnable() {
                @Override
                public void run() {
                    // Hands this wrapper's error to the wrapped Failed, which reads its own e
                    // field when it runs.
                    Failed.e = e;

                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Failed.run();
                    } else {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(Failed);
                    }
                }
            };
        } else {
            return Failed;
        }
    }

}
