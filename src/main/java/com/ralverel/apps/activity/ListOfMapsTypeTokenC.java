package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

/** Captures the generic type ArrayList<HashMap<String, Object>>. */
public final class ListOfMapsTypeTokenC extends TypeToken<ArrayList<HashMap<String, Object>>> {}
