// A stand-in for the banner library (com.zhpan.bannerview), which no registry here serves: the
// app only names this class.
package com.zhpan.bannerview;

/**
 * Empty here, unlike the library's adapter, which is generic and extends RecyclerView.Adapter.
 */
public abstract class BaseBannerAdapter {
}
