package com.ralverel.apps.activity;

import java.util.ArrayList;
import java.util.HashMap;

import ufe99u632ufeadu62d.ufeddu628u640u642_2;

/** Captures the generic type ArrayList<HashMap<String, Object>>. */
public final class ListOfMapsTypeTokenD extends ufeddu628u640u642_2<ArrayList<HashMap<String, Object>>> {}
