package com.ralverel.apps.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the HashMap<String, Object> type available at runtime for JSON parsing.
 * A concrete subclass keeps the HashMap<String, Object> type argument readable at run time, which
 * erasure would otherwise drop.
 */
public final class MapTypeTokenA extends TypeToken<HashMap<String, Object>> {}
