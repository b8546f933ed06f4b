/*
 * Shows a full-screen country picker whose list and search text live in the LoginViewModel shared
 * with the hosting activity. onViewCreated wires the UI first, then starts a collector that feeds
 * the adapter from the view model's country list. Typing updates the search text in the view
 * model. Tapping a country stores its iso there and closes the sheet, so other screens using the
 * same view model see the choice.
 */
package com.privaria.control.features.login.selectcountry

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.bases.CTRLBaseFullBottomSheetDialog
import com.privaria.control.databinding.BottomSheetCountrySelectionBinding
import com.privaria.control.features.bottomsheet.AdaptiveSpacingItemDecoration
import com.privaria.control.features.login.LoginViewModel
import com.quabevel.monkeytechcore.extensions.MTlogd

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectCountryBottomSheet :
    CTRLBaseFullBottomSheetDialog<BottomSheetCountrySelectionBinding>(
        BottomSheetCountrySelectionBinding::inflate
    ) {

    /**
     * activityViewModels scopes the instance to the activity, so the selection and search text
     * outlive this sheet.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    val adapter: SelectCountryAdapter = SelectCountryAdapter { item -> onCountrySelected(item) }

    private fun onCountrySelected(countrySelectionItem: CountrySelectionItem) {
        // Only Item entries react to a tap; any other CountrySelectionItem kind is ignored and the
        // sheet stays open.
        if (countrySelectionItem is CountrySelectionItem.Item) {
            MTlogd("new country selected: ${countrySelectionItem.data.data.iso}")
            loginViewModel.setSelectedCountry(countrySelectionItem.data.data.iso)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        // When the binding exists, the shared search text is reset first, so a query from an
        // earlier opening does not carry over.
        binding?.let { binding ->
            loginViewModel.setSearchText("")

            //RV init
            with(binding) {
                selectCountryRV.adapter = adapter
                selectCountryRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                selectCountryRV.addItemDecoration(
                    AdaptiveSpacingItemDecoration(
                        resources.getDimensionPixelSize(R.dimen.common_extra_small_margin)
                    )
                )

                //back button
                selectCountryBackButton.setOnClickListener {
                    dismiss()
                }

                // search
                selectCountrySearchView.doOnTextChanged { text, _, _, _ ->
                    loginViewModel.setSearchText(text.toString())
                }
            }
        }

    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return;
            // collectLatest drops handling of an older list once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginViewModel.countryList.collectLatest { countrys ->
                    Log.d("wowCountry", "countries: $countrys")
                    adapter.submitList(countrys)
                    // scroll to selected country
                    val selectedIndex = adapter.currentList.indexOfFirst { item ->
                        item is CountrySelectionItem.Item && item.data.isSelected
                    }

                    MTlogd("dana - scroll position: $selectedIndex")// Debug log for selectedIndex

                    if (selectedIndex >= 0) {
                        // Aims five rows above the selected entry so it shows with some context
                        // above it; e.g. selected index 12 scrolls to position 7.
                        binding?.selectCountryRV?.scrollToPosition(selectedIndex - 5)
                    }
                }
            }
        }
    }
}
