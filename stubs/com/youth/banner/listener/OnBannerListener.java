// Stand-in for youth banner 1.4's OnBannerListener (com.youth.banner), not served by Maven Central.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
