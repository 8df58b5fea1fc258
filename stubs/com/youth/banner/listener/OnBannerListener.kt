// Stand-in for the 1.4 banner library's listener interface, which no registry serves: just the interface.
package com.youth.banner.listener

interface OnBannerListener {
    fun OnBannerClick(position: Int)
}
