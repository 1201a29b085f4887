package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import types.GenericType;

/**
 * Same type argument as MapListTypeToken, so either can describe a list of string-keyed maps.
 */
public final class MapListTypeToken2 extends GenericType<ArrayList<HashMap<String, Object>>> {
}
