// The list adapters of the tool screens are not part of this source: compile-only, this holds just
// the item click callback that their listeners implement.
package com.ralverel.apps.base;

import android.view.View;

public abstract class BaseAdapter {

    public interface OnItemClickListener {
        /**
         * Gets the clicked view, its position and the item, so a listener needs no lookup of its
         * own.
         */
        void onItemClick(View view, int position, Object item);
    }
}
