/*
 * Gson type token for reading JSON arrays as ArrayList<HashMap<String, Object>>.
 */
package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapListTypeTokenA extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
