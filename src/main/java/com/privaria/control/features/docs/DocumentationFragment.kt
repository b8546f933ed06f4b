package com.privaria.control.features.docs

import com.privaria.control.databinding.FragmentDocumentationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationFragment: BaseFragment<FragmentDocumentationBinding>(FragmentDocumentationBinding::inflate) {

}
