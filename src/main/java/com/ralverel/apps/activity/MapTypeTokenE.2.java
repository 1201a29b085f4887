package com.ralverel.apps.activity;

import java.util.HashMap;

import reflect.TypeToken;

/**
 * A concrete subclass keeps the HashMap<String, Object> type argument readable at run time,
 * despite erasure.
 */
public final class MapTypeTokenE extends TypeToken<HashMap<String, Object>> {
}
