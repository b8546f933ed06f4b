/*
 * Declares a Hilt-injected fragment bound to the documentation layout, with no behaviour beyond
 * what its base class provides.
 */
package com.privaria.control.features.docs

import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentDocumentationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CTRLBaseFragment::class)
class DocumentationFragment: Hilt_DocumentationFragment<FragmentDocumentationBinding>(FragmentDocumentationBinding::inflate) {

}
