/*
 * Lists the docs tabs in page order, each with its title text resource.
 */
package com.privaria.control.features.docs

import com.privaria.control.R
import com.privaria.control.common.CTRLText

enum class DocsViewPagerScreens(val tabText: CTRLText) {

    GALLERY(CTRLText.ResourceString(R.string.gallery_title)),
    RFI(CTRLText.ResourceString(R.string.docs_tab_rfi)),
    PLANS(CTRLText.ResourceString(R.string.docs_tab_plans))
}
