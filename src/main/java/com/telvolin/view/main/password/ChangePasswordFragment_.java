package com.telvolin.view.main.password;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ChangePasswordFragment_ extends ChangePasswordFragment implements BeanHolder {

    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        return (T) beans_.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> void putBean(Class<T> type, T bean) {
        beans_.put(type, bean);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ChangePasswordFragment> {

        @Override
        public ChangePasswordFragment build() {
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            // The builder's argument bundle becomes the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
