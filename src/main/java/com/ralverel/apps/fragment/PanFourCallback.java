// A callback of the PanFourFragment page, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.fragment;

/**
 * Declares no members, so it serves only as a type for the page's listeners.
 */
public abstract class PanFourCallback {
}
