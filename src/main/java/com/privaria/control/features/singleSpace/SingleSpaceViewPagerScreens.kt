/*
 * Lists the single-space tabs, each with its label text.
 */
package com.privaria.control.features.singleSpace

import com.privaria.control.R
import com.privaria.control.common.CTRLText

/**
 * Declaration order sets each ordinal, which the pager adapter uses as the page position, so
 * reordering these constants moves fragments between tabs.
 */
enum class SingleSpaceViewPagerScreens (val tabText: CTRLText){
    ACTIVITIES(CTRLText.ResourceString(R.string.activities_tab)),
    ISSUES(CTRLText.ResourceString(R.string.quality_tab_issues)),
    CHECKLIST(CTRLText.ResourceString(R.string.proccesses_tab)),
    GALLERY(CTRLText.ResourceString(R.string.gallery_tab)),
    RFI(CTRLText.ResourceString(R.string.rfi_tab)),
    PLANS(CTRLText.ResourceString(R.string.plans_title)),
    INFO(CTRLText.ResourceString(R.string.info_tab))
}
