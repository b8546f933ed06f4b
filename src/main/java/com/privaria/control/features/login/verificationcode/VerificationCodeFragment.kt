package com.privaria.control.features.login.verificationcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.BackAwareEditText
import com.privaria.control.databinding.FragmentVerificationCodeBinding
import com.privaria.control.features.login.LoginViewModel
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The SMS code step of login: six one-digit boxes, a resend countdown, and SMS Retriever autofill.
 * The full code is sent to LoginViewModel as soon as the last box changes.
 */
@AndroidEntryPoint(CTRLBaseFragment::class)
class VerificationCodeFragment : Hilt_VerificationCodeFragment<FragmentVerificationCodeBinding>(
    FragmentVerificationCodeBinding::inflate
) {

    /**
     * Shared with LoginActivity and LoginFragment, so the phone number and country entered in the
     * previous step are the ones the code is validated against.
     */
    internal val loginViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        VerificationCodeFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * The digit boxes in order; empty until the view exists.
     */
    internal var codeEditTexts: List<BackAwareEditText> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUi fills codeEditTexts before the collectors start. While the list is empty,
        // setVerificationCode fills nothing.
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        // The resend link stays disabled until this countdown is done.
        loginViewModel.startTimer()
    }

    private fun initUi() {
        binding?.run {
            // The list order is the digit order of the code.
            codeEditTexts = listOf(
                verificationCodeDigit0,
                verificationCodeDigit1,
                verificationCodeDigit2,
                verificationCodeDigit3,
                verificationCodeDigit4,
                verificationCodeDigit5
            )
            setupTextWatcher()
            // Typing starts in the first box.
            verificationCodeDigit0.requestFocus()
        }
    }

    /**
     * Each box moves focus forward when filled and back on backspace; the last box submits.
     */
    private fun setupTextWatcher() {
        codeEditTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(
                VerificationCodeFragmentSetupTextWatcherLambdaInlinedDoOnTextChangedClosure2x1(index, this)
            )
            // Each listener gets its box's index, so it knows which boxes come before and after
            // it.
            editText.setOnBackspacePressedListener(VerificationCodeFragmentSetupTextWatcherClosure1x2(index, this))
        }
    }

    private fun initObservers() {
        // Each collector gets its own coroutine, since repeatOnLifecycle suspends until the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, VerificationCodeFragmentInitObserversClosure1x1(this@VerificationCodeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, VerificationCodeFragmentInitObserversClosure2x1(this@VerificationCodeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, VerificationCodeFragmentInitObserversClosure3x1(this@VerificationCodeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, VerificationCodeFragmentInitObserversClosure4x1(this@VerificationCodeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, VerificationCodeFragmentInitObserversClosure5x1(this@VerificationCodeFragment))
        }
    }

    /**
     * Sends the code once every box holds a digit; a partly filled code is not sent.
     */
    internal fun checkCode() {
        // An empty box adds nothing, so one gap makes the code shorter than six. For example,
        // 1,2,_,4,5,6 gives "12456" (length 5), and nothing is sent.
        val code = codeEditTexts.joinToString(separator = "") { it.text.toString() }
        MTLogger.s("checkCode: length: ${code.length}")
        // Any change hides an earlier error, even when the code is not yet complete.
        binding?.verificationCodeError?.gone()
        if (code.length == codeEditTexts.size) {
            loginViewModel.validateCode(code)
        }
    }

    /**
     * Fills the boxes from an SMS code, one digit per box. Writing the last box triggers its
     * watcher, which submits the code.
     */
    internal fun setVerificationCode(code: String) {
        // Extra characters are dropped: "1234567" fills six boxes and loses the 7. A shorter code
        // leaves the remaining boxes as they were.
        code.take(codeEditTexts.size).forEachIndexed { index, digit ->
            codeEditTexts[index].setText(digit.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so the list holds no views of the destroyed layout.
        codeEditTexts = emptyList()
    }
}
