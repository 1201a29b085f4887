package com.ralverel.apps.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/** Captures the generic type HashMap<String, Object>. */
public final class MapTypeTokenB2 extends TypeToken<HashMap<String, Object>> {}
