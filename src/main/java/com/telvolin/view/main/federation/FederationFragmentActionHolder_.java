/*
 * Concrete holder that stores the given context and copies it into the inherited context field,
 * which init needs to find a fragment manager. Its constructors are private, so instances come
 * from getInstance_. The overrides only widen the package-private methods to public.
 */
package com.telvolin.view.main.federation;

import android.content.Context;

public final class FederationFragmentActionHolder_ extends  FederationFragmentActionHolder{

    private Context context_;

    private Object rootFragment_;

    private FederationFragmentActionHolder_(Context context){
        this.context_ = context;
        init_();
    }

    private FederationFragmentActionHolder_(Context context, Object rootFragment){
        this.context_ = context;
        this.rootFragment_ = rootFragment;
        init_();
    }

    public static FederationFragmentActionHolder_ getInstance_(Context context){
        return new FederationFragmentActionHolder_(context);
    }

    public static FederationFragmentActionHolder_ getInstance_(Context context, Object rootFragment){
        return new FederationFragmentActionHolder_(context, rootFragment);
    }

    private void init_(){
        context = context_;
    }

    /**
     * Only the context is copied again; a transaction begun by an earlier init keeps the old
     * fragment manager until init runs again.
     */
    public void rebind(Context context){
        context_ = context;
        init_();
    }

    @Override
    public void init(){
        super.init();
    }

    @Override
    public void init(final String tag){
        super.init(tag);
    }

    @Override
    public void build(final Runnable Started){
        super.build(Started);
    }

    @Override
    public void execute(){
        super.execute();
    }

}
