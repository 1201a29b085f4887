/*
 * Gson type token that parses a JSON object into a HashMap.
 */
package com.ralverel.apps.activity;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapTypeTokenL extends TypeToken<HashMap<String, Object>> {}
