// The AtlasParseActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityAtlasParseBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Abstract; unlike most screens here, its type argument is its generated view binding class.
 */
public abstract class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {

    public static ArrayList<HashMap<String, Object>> getImageList(AtlasParseActivity activity) {
        // Builds a new empty list on every call, so anything a caller adds is gone by the next
        // call.
        return new ArrayList<>();
    }

    /**
     * Not an ActivityInnerHolder: it carries only its own public outer reference, null until set.
     */
    public abstract static class MyHolder {
        public AtlasParseActivity outer;
    }
}
