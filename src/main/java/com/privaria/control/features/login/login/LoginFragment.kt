/*
 * Runs the phone-number login screen. It seeds the country from the view model or the network's
 * country code. It wires taps to the country picker, the two document viewers and the continue
 * action, and keeps the continue button in step with the input. A typed number is checked against
 * a digit pattern before it goes to the shared LoginViewModel. That view model's selectedLanguage
 * and currentLoginState flows are collected while the view is started, to redraw the dial code,
 * the flag and the error label.
 */
package com.privaria.control.features.login.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentLoginBinding
import com.privaria.control.features.login.LoginViewModel
import com.privaria.control.features.login.selectcountry.SelectCountryBottomSheet
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(
    FragmentLoginBinding::inflate
) {

    /**
     * Scoped to the host activity, so any other fragment of that activity that uses
     * activityViewModels gets this same instance and shares its state.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.run {

            if (loginViewModel.selectedCountryISO.value.isNullOrBlank()) {
                // Without an activity or telephony service this yields null, and the selection
                // falls back to "US".
                val tManager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                loginViewModel.setSelectedCountry(tManager?.networkCountryIso?.uppercase())
            } else {
                // Passes the code already held back into setSelectedCountry, so a view that is
                // created again keeps the earlier choice instead of reading the network country
                // again.
                loginViewModel.setSelectedCountry(loginViewModel.selectedCountryISO.value)
            }


            loginCountryCodeSelector.setOnClickListener {
                SelectCountryBottomSheet().show(childFragmentManager, "CountrySelectionBottomSheet")
            }

            // The button only starts the check. handleNumber decides whether the number reaches
            // the view model.
            loginContinueButton.setOnClickListener {
                handleNumber()
            }

            loginFragPrivacy.setOnClickListener {
                val intent = Intent(requireContext(), FileViewActivity::class.java)
                intent.putExtra("link", "https://www.company.example/_files/ugd/314a91_9a69d0acccbe4ccb88f03b4d0e7d802d.pdf")
                intent.putExtra("mimeType", "pdf")
                startActivity(intent)
            }

            loginFragTerms.setOnClickListener {
                val intent = Intent(requireContext(), FileViewActivity::class.java)
                intent.putExtra("link", "https://www.company.example/_files/ugd/82ce3f_8e97d10575ed4031be9057c1dd78b1fd.pdf")
                intent.putExtra("mimeType", "pdf")
                startActivity(intent)
            }

            loginPhoneNumberEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    updateBtnState()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {}
            })

            // Both listeners call the same check, so the button follows whichever of the two
            // inputs changed last.
            loginSMSApprove.setOnCheckedChangeListener { _, _ ->
                updateBtnState()
            }

        }
    }

    private fun updateBtnState() {
        binding?.run {
            // Enabled only when the field holds non-blank text and the SMS box is ticked. For
            // example, "   " with the box ticked stays disabled.
            loginContinueButton.isEnabled = !loginPhoneNumberEditText.text.isNullOrBlank() && loginSMSApprove.isChecked
        }
    }

    private fun handleNumber() {
        val number = binding?.loginPhoneNumberEditText?.text?.toString()

        // A null here only means the binding is gone, and then nothing happens.
        if(number != null){
            if(isValidPhoneNumber(number)){
                loginViewModel.updatePhoneNumberAndContinue(number)
            }else{
                binding?.loginPhoneNumberError?.show()
            }
        }
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Basic validation for phone numbers
        val regex = "^[+]?[0-9]{10,15}\$".toRegex()
        // Allows one optional leading plus, then 10 to 15 digits and nothing else. "+123456789012"
        // (12 digits) passes, while "12345" (too short) and "123-456-7890" (dash) fail.
        return phoneNumber.matches(regex)
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished work for an older value when a newer one
                // arrives. Collection also stops below STARTED and resumes when the view is
                // started again.
                loginViewModel.selectedLanguage.collectLatest { country ->
                    MTLogger.s("new country selected: $country")

                    if (country != null) {
                        // Update UI
                        binding?.run {
                            loginCountryCodeSelectorText.text = "+" + country.phoneCode

                            // The flag is loaded at the fixed size of the two flag dimension
                            // resources, whatever the image's own size.
                            Glide.with(requireContext())
                                .load(country.thumbnail)
                                .override(resources.getDimensionPixelSize(R.dimen.common_flag_width), resources.getDimensionPixelSize(R.dimen.common_flag_height))
                                .into(loginFlagImage)
                        }
                    }
                }
            }
        }

        // Also scoped to the view, so a returning view does not add a second collector.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.currentLoginState.collectLatest { currentState ->
                    if (currentState == LoginViewModel.LoginState.LOGIN_ERROR) {
                        binding?.loginPhoneNumberError?.show()
                    }
                }
            }
        }
    }
}
