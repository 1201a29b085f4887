package com.ralverel.apps.activity;

import java.util.HashMap;

import reflect.TypeToken;

/**
 * A concrete subclass keeps the HashMap<String, Object> type argument readable at run time, which
 * erasure would otherwise drop.
 */
public final class MapTypeTokenA extends TypeToken<HashMap<String, Object>> {
}
