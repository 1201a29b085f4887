/*
 * Generic base for request callbacks: subclasses implement both result methods, the constructor
 * fixes type for good, and outer is assigned separately afterwards.
 */
package com.ralverel.apps.activity;

/**
 * The callback of a request: onSuccess gets the body (a String for type 1, the bytes for any other
 * type) and onError the failure, both on the main thread. A screen's own callback keeps the screen
 * in outer, so that the listeners it hands itself to can reach it.
 */
public abstract class ActivityInnerHolder<T> {
    public final int type;
    /**
     * Public and mutable, and null until someone assigns it; listeners read it to reach the
     * screen.
     */
    public T outer;

    public ActivityInnerHolder(int type) {
        this.type = type;
    }

    public abstract void onSuccess(Object data);

    public abstract void onError(Exception e);
}
