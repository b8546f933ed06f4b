package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import android.net.Uri

/**
 * One image of the "createIssueResultImages" extra that CreateFeatureItemActivity returns: the
 * extra is an ArrayList of image Uris.
 */
typealias CreateIssueFeatureResultImageParcelObj = Uri
