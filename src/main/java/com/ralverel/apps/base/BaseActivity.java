/*
 * Builds each screen's view binding by reflection from the subclass's type argument, sets its root
 * as the content view and then calls initActivity. The order matters: context and binding are set
 * and the views attached before initActivity runs, so subclasses can use them there.
 */
package com.ralverel.apps.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Inflates the view binding named by the subclass's type argument, sets it as the content and
 * hands on to initActivity.
 */
public abstract class BaseActivity<VB> extends AppCompatActivity {
    public VB binding;
    public Context context;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Works only when the runtime class extends BaseActivity with a concrete class argument
        // directly; a deeper non-generic subclass yields a plain Class here and a
        // ClassCastException.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // inflate is static, hence the null receiver; a class lacking inflate(LayoutInflater)
            // or getRoot() fails here and surfaces as IllegalStateException.
            binding = (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView((View) type.getMethod("getRoot").invoke(binding));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);
}
