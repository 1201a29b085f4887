/*
 * Captures the type ArrayList of HashMap<String, Object> so Gson can read a JSON array of objects
 * into it, keeping the type arguments that erasure drops.
 */
package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
