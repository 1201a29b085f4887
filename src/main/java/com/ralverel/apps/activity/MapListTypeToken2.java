/*
 * A second TypeToken for the same list-of-maps type, used the same way for Gson deserialization.
 */
package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class MapListTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
