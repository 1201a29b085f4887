package com.ralverel.apps.activity;

import java.util.ArrayList;

import ufe99u632ufeadu62d.ufeddu628u640u642_2;

/**
 * Captures the generic type ArrayList<String>.
 */
public final class StringListTypeToken extends ufeddu628u640u642_2<ArrayList<String>> {}
