// The BannerAdapter banner is not part of this source: compile-only, its listeners only name this holder.
package app.viewholders;

/**
 * Abstract with no members, so only a subclass instance can ever be passed as one.
 */
public abstract class BannerViewHolder {
}
