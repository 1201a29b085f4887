/*
 * Gson type token for reading JSON arrays as lists of maps.
 */
package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ListMapTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> { }
