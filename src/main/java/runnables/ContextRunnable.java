// Runs on the UI thread after a file of a tool screen (not part of this source) is scanned:
// compile-only, it does nothing.
package runnables;

import android.content.Context;

public final class ContextRunnable implements Runnable {

    /**
     * Takes a kind, a context and a path but keeps none of them, so run reads no state.
     */
    public ContextRunnable(int kind, Context context, String path) {
    }

    @Override
    public final void run() {
    }
}
