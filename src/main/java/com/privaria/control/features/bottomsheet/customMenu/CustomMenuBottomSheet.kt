/*
 * Shows a list of custom menu items for one menu type and reports the tapped item to its host.
 * newInstance stores the type in the arguments and onCreate reads it back. onViewCreated builds
 * the list, starts collecting the view model's items, then asks the view model to load items for
 * that type. onAttach finds the host (the activity or the parent fragment), which gets the type
 * and the chosen item before the sheet dismisses itself.
 */
package com.privaria.control.features.bottomsheet.customMenu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetCustomMenuBinding
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseBottomSheetDialog::class)
class CustomMenuBottomSheet : Hilt_CustomMenuBottomSheet<BottomSheetCustomMenuBinding>(BottomSheetCustomMenuBinding::inflate),
  UiMainAdapter.MainAdapterListener {

  companion object {
    private const val CUSTOM_MENU_TYPE = "CustomMenuType"

    @JvmStatic
    fun newInstance(
      type: CustomMenuType
    ): CustomMenuBottomSheet {
      val fragment = CustomMenuBottomSheet()
      fragment.arguments = Bundle().apply {
        // The enum is stored by its ordinal, so reordering CustomMenuType entries changes which
        // type an existing bundle maps to.
        putInt(CUSTOM_MENU_TYPE, type.ordinal)
      }
      return fragment
    }
  }

  internal var adapter: UiMainAdapter? = null
  private var listener: CustomMenuListener? = null
  internal val customMenuViewModel: CustomMenuViewModel by viewModels()

  private var type: CustomMenuType = CustomMenuType.NONE

  data class CustomMenuData(val type: CustomMenuType, val item: MainAdapterCustomMenuItem? = null)
  interface CustomMenuListener {
    fun onMenuSelected(item: CustomMenuData)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // With no arguments, type stays NONE; an ordinal outside values() throws.
    arguments?.let { bundle ->
      type = CustomMenuType.values()[bundle.getInt(CUSTOM_MENU_TYPE)]
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // initUi must run first, because the collector writes through adapter?. and would silently
    // drop items while the adapter is null.
    initUi()
    initObservers()

    /** data */
    customMenuViewModel.initCustomMenu(type)
  }

  private fun initUi() {
    binding?.apply {
      MTLogger.s("type: $type")
      customMenuRV.layoutManager = LinearLayoutManager(requireContext())
      adapter = UiMainAdapter()
      customMenuRV.adapter = adapter?.initMainAdapter(requireContext(), customMenuRV, this@CustomMenuBottomSheet)
    }
  }

  private fun initObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return, and collectLatest drops a pending
      // handler when newer items arrive; null lists are skipped.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        customMenuViewModel.adapterItems.collectLatest { items ->
          MTLogger.s("customMenu items: $items")
          items?.let { adapter?.initItems(it) }
        }
      }
    }
  }

  override fun onItemSelected(item: MainAdapterBaseItem) {
    // Other item kinds are ignored and the sheet stays open.
    if (item is MainAdapterCustomMenuItem) {
      MTLogger.c("onItemSelected", "item: ${item.textRes}")
      listener?.onMenuSelected(CustomMenuData(type, item))
      dismiss()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The activity is checked first, so it wins if both it and the parent fragment implement the
    // listener.
    when {
      context is CustomMenuListener -> listener = context
      parentFragment is CustomMenuListener -> listener = parentFragment as CustomMenuListener
      else -> throw RuntimeException("$context must implement CustomMenuListener")
    }
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }
}
