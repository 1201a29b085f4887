package com.ralverel.apps.activity;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type ArrayList<String>.
 */
public final class StringListTypeToken extends TypeToken<ArrayList<String>> {}
