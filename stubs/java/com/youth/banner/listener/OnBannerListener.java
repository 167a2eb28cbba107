/* Stand-in for the unserved banner 1.4 (com.youth.banner). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
