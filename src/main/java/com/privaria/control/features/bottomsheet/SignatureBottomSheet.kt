/*
 * Shows a full-screen bottom sheet that captures a drawn signature and, depending on the input
 * type, either a comment or a signer name. When confirmed, it saves the pad bitmap to a cache file
 * and passes the file's Uri to a listener. Arguments packed by newInstance are read back in
 * onCreate. onViewCreated wires the UI and then starts the observers. The listener comes from the
 * host context or the parent fragment in onAttach and is cleared in onDetach. updateSaveBtnState
 * recalculates whether confirm is enabled after pad events, comment edits and tenant selection,
 * and a chosen tenant fills the signer field.
 */
package com.privaria.control.features.bottomsheet

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseFullBottomSheetDialog
import com.privaria.control.databinding.SignatureBottomSheetBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.enteties.SignatureInputType
import com.privaria.control.utils.BitmapUtil
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.show
import java.util.Date
import kotlinx.coroutines.launch
import se.warting.signatureview.views.SignedListener

class SignatureBottomSheet : CTRLBaseFullBottomSheetDialog<SignatureBottomSheetBinding>(SignatureBottomSheetBinding::inflate) {
    /**
     * Set by the pad's onSigned and cleared by its onClear; confirm stays disabled while this is
     * false.
     */
    var isSigned = false
    /**
     * -1 means no value was supplied; newInstance turns a null position or type into -1.
     */
    var itemPosition = -1
    var inputType = -1
    var lastSignerName: String? = null
    private var isWithTitle = true
    private var listener: SignatureBSListener? = null
    /**
     * Scoped to the activity, so selector requests and results pass through the same instance that
     * other fragments in that activity use.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    companion object {
        private const val ITEM_POSITION = "itemPosition"
        private const val SIGNATURE_INPUT_TYPE = "inputType"
        private const val SIGNATURE_WITH_TITLE = "isWithTitle"
        private const val LAST_SIGNER_NAME = "lastSignerName"

        // A null isWithTitle defaults to true, so the subtitle shows. lastSignerName is stored as
        // given and may be null.
        fun newInstance(position: Int?, inputType: Int?, isWithTitle: Boolean? = null, lastSignerName: String? = null): SignatureBottomSheet {
            val bundle = Bundle()
            bundle.putInt(ITEM_POSITION, position ?: -1)
            bundle.putInt(SIGNATURE_INPUT_TYPE, inputType ?: -1)
            bundle.putBoolean(SIGNATURE_WITH_TITLE, isWithTitle ?: true)
            bundle.putBoolean(SIGNATURE_WITH_TITLE, isWithTitle ?: true)
            bundle.putString(LAST_SIGNER_NAME, lastSignerName)
            val fragment = SignatureBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The empty default body lets implementers skip the method. This sheet always passes null for
     * userId.
     */
    interface SignatureBSListener {
        fun onSignatureResult(
            signatureImage: Uri,
            userId: Long?,
            commentText: String?,
            signerName: String?
        ){}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without an arguments bundle.
        itemPosition = arguments!!.getInt(ITEM_POSITION, -1)
        inputType = arguments!!.getInt(SIGNATURE_INPUT_TYPE, -1)
        isWithTitle = arguments!!.getBoolean(SIGNATURE_WITH_TITLE, true)
        lastSignerName = arguments?.getString(LAST_SIGNER_NAME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
    }

    private fun initUi() {
        binding?.also { binding ->
            binding.signatureConfirm.isEnabled = false
            binding.signatureClear.setOnClickListener { binding.signaturePad.clear() }

            binding.signatureSubtitle.isVisible = isWithTitle == true

            binding.signaturePad.setOnSignedListener(object : SignedListener {
                override fun onStartSigning(){}
                override fun onSigning() {}
                override fun onSigned() {
                    isSigned = true
                    updateSaveBtnState()
                }
                override fun onClear() {
                    isSigned = false
                    updateSaveBtnState()
                }
            })

            binding.signatureConfirm.setOnClickListener {
                // Disabled first so that a repeated tap before dismiss does not save and report a
                // second file.
                binding.signatureConfirm.isEnabled = false
                val comment = binding.signatureInput.text.toString()
                val signer = binding.signatureInputSigner.text.toString()
                val bitmap = binding.signaturePad.getSignatureBitmap()
                // The current time in milliseconds gives each saved signature its own file name.
                val cacheImage = BitmapUtil.saveBitmapToCacheAndGetUri(
                    context = requireContext(),
                    bitmap = bitmap,
                    fileName = "signature_" + Date().getTime())
                // If saving returns null, the listener gets nothing and the sheet still closes.
                cacheImage?.let { listener?.onSignatureResult(it, null, comment, signer) }
                dismiss()
            }

            // Only the field for the matching input type is shown. Any other value shows neither
            // field.
            if (inputType == SignatureInputType.COMMENT.value) {
                binding.signatureInputTitle.text = getString(R.string.daily_log_general_comment_label)
                binding.signatureInputLayout.show()
            } else if (inputType == SignatureInputType.SIGNER_NAME.value) {
                binding.signatureInputTitle.text = getString(R.string.required_signer_name)
                binding.signatureInputSigner.show()
                lastSignerName?.let { binding.signatureInputSigner.text = it }
            }

            // Tapping the signer field opens the tenant selector through the shared view model,
            // which then fills the field.
            binding.signatureInputSigner.setOnClickListener {
                MTLogger.s("signaturePhoto click: ${it}")
                simpleSelectorViewModel.openTenantsSelector()
            }

            // Only the comment field has a watcher. The signer field updates confirm through
            // handleSimpleSelectorResult.
            binding.signatureInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSaveBtnState()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun updateSaveBtnState() {
        binding?.also { binding ->
            val confirmIsValid = if (!isSigned) false else {
                when (inputType){
                    SignatureInputType.COMMENT.value -> true
                    SignatureInputType.SIGNER_NAME.value -> (binding.signatureInputSigner.text.length > 0)
                    else-> true
                }
            }
            binding.signatureConfirm.isEnabled = confirmIsValid
        }
    }

    private fun initObserver() {
        // Each collector restarts whenever the sheet reaches STARTED and is cancelled when it
        // falls below it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SignatureBottomSheetInitObserverClosure1x1(this@SignatureBottomSheet))
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SignatureBottomSheetInitObserverClosure2x1(this@SignatureBottomSheet))
        }
    }

    /**
     * Throws if items is null. The selector is added to childFragmentManager, so it lives inside
     * this sheet's lifecycle.
     */
    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: ${data}")
        val itemList = arrayListOf<MainAdapterBaseItem>()
        itemList.addAll(data.items!!)
        val selectorFragment = SimpleSelectorBottomSheet.newInstance(
            type = data.type, items = itemList, true)
        selectorFragment.show(childFragmentManager, selectorFragment.tag)
    }

    /**
     * Only TENANT results fill the signer field; all other selector types are ignored.
     */
    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.TENANT -> {
                binding?.also { binding ->
                    MTLogger.s("tenant selected!: ${data.item}")
                    binding.signatureInputSigner.text = data.item?.simpleItem
                    updateSaveBtnState()
                }
            }
            else-> {}
        }
    }


    /**
     * The host context is checked before parentFragment. If neither implements the listener,
     * attaching fails with an exception.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is SignatureBSListener) {
            context
        } else if (parentFragment is SignatureBSListener) {
            parentFragment as SignatureBSListener
        } else {
            throw RuntimeException("$context must implement SignatureBSListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a detached sheet no longer holds a reference to its host.
        listener = null
    }
}
