package com.ralverel.apps.activity;

import java.util.HashMap;

import ufe99u632ufeadu62d.ufeddu628u640u642_2;

/** Captures the generic type HashMap<String, Object>. */
public final class MapTypeTokenC2 extends ufeddu628u640u642_2<HashMap<String, Object>> {}
