/*
 * A fragment that lists gallery items in a recycler for a parent identified by the fragment
 * arguments, with its state held in activity-scoped view models. onCreate hands the parent to the
 * view model and installs back handling. onViewCreated builds the adapter and header, requests
 * data, then starts four observers that run while the view is at least STARTED. A tap opens the
 * full-image activity through a result launcher, a long press goes to multi-select, and the
 * header's date picker sends a formatted date to the view model.
 */
package com.privaria.control.features.docs.gallery

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherListContract
import com.privaria.control.common.ActivityLauncherListData
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentGalleryBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.fullImage.FullImageActivity
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class GalleryFragment :
    Hilt_GalleryFragment<FragmentGalleryBinding>(GalleryFragmentClosure),
    UiMainAdapter.MainAdapterListener, FeatureHeader.FeatureHeaderAdapterListener {
    /**
     * Assigned only in initUi, and only when the binding exists, so it stays null until the view
     * has been created.
     */
    var adapter: UiMainAdapter? = null
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to the activity, so selection and gallery data outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    internal val galleryFragmentViewModel: GalleryFragmentViewModel by activityViewModels()

    private val fullImageTarget = FullImageActivity::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null only when there are no arguments at all; if arguments exist but lack the key,
        // getLong returns 0.
        val parentSpaceId = arguments?.getLong("parentSpaceId")
        val parent = arguments?.getString("parentString") ?: "mainActivity"
        galleryFragmentViewModel.setParentAndId(parent, parentSpaceId)

        // Enabled from the start. With items selected, the first back press only clears the
        // selection; the next one navigates up, and the activity finishes when there is nowhere to
        // navigate up to.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button press
                try {
                    // Attempt to find the NavController
                    val navController = view?.let { it.findNavController() }
                    if (navController != null) {
                        if(galleryFragmentViewModel.selectedItems.isEmpty()) {
                            if (!navController.navigateUp()) activity?.finish()
                        } else {
                            galleryFragmentViewModel.clearSelected()
                        }
                    }
                } catch (e: Exception) {
                    // If NavController is not found, call activity's back logic
                    activity?.finish()
                }
            }
        }
        // Passing the fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    override fun getRecyclerView(): RecyclerView? {
        // Null before the view is created and after it is destroyed, because it is read through
        // the nullable binding.
        return binding?.galleryFragList
    }

    private fun initUi() {
        binding?.let { binding ->
            // Gallery List
            adapter = UiMainAdapter()
            // The list receives what initMainAdapter returns, not the UiMainAdapter instance
            // itself.
            binding.galleryFragList.adapter = adapter?.initMainAdapter(
                requireContext(),
                binding.galleryFragList,
                this,
                MainAdapterViewType.EMPTY_GALLERY
            )

            //header
            binding.galleryFragHeader.setFeatureHeaderListener(this)
            binding.galleryFragHeader.setGroupByText(resources.getString(R.string.select_date))
            //get data
            galleryFragmentViewModel.initGalleryData()
        }
    }

    private fun initObservers() {
        // repeatOnLifecycle cancels each collector on STOP and restarts it on START, and the view
        // lifecycle scope ends them all when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, GalleryFragmentInitObserversClosure1x1(this@GalleryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, GalleryFragmentInitObserversClosure2x1(this@GalleryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, GalleryFragmentInitObserversClosure3x1(this@GalleryFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, GalleryFragmentInitObserversClosure4x1(this@GalleryFragment))
        }
    }

    internal fun showSkippedItemsDialog() {
        val dialog = context?.let {
            it.showCommonDialog(
                params = CTRLCommonDialogParams(
                    positiveButtonText = "Confirm",
                    negativeButtonText = "Cancel",
                    title = "Error",
                    body = "It is not possible to delete some of the images because they are linked to other things in the system.",
                    positiveAction = { dialog, _ ->
                        // user confirmed, proceed with deleting
                        galleryFragmentViewModel.deleteSelected()
                        dialog.dismiss()
                    },
                    icon = R.drawable.ic_sync_error,
                )
            )
        }
        // Not cancelable, so back or an outside touch cannot dismiss it; only the buttons close
        // it, and only Confirm triggers deleteSelected.
        dialog?.setCancelable(false) //lock it on device render until user click continue
    }

    /********* interface with MainAdapter(recycler)*********/

    override fun onFilterClick() {
        // The filter button has no behaviour yet beyond this toast.
        ToastUtils.showToast(requireContext(), resources.getString(R.string.coming_soon_title))
    }

    override fun onGroupByClick() {
        openCalendar()
    }

    private fun openCalendar() {
        // The picker opens on the current date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePicker = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                // Handle selected date
                val selectedDate = "$dayOfMonth.${monthOfYear + 1}.$year"
                galleryFragmentViewModel.onDateSelected(selectedDate)

            },
            year,
            month,
            day
        )
        datePicker.show()
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("on gallery ItemSelected: $item")
        val selectedItem = item.id

        // A null id produces null launch data, which is passed to the launcher as is.
        val selectedItems = selectedItem?.let {
            ActivityLauncherListData(
                itemIds = listOf(it),
                type = Entities.Documentation,
            )
        }
        // Launch the activity with the selected entity IDs
        fullImageTargetLauncher.launch(selectedItems)
    }

    override fun onItemLongClick(item: MainAdapterBaseItem) {
        // Long press does not open the image; it hands the item to the view model's multi-select
        // handling.
        galleryFragmentViewModel.onMultiSelect(item)
    }


    /*************Activity launcher Contracts **************/
    private val fullImageTargetLauncher =
        registerForActivityResult(ActivityLauncherListContract(fullImageTarget)) {
            // Registered in a property initializer so it runs during construction, before the
            // fragment is created, as registerForActivityResult requires. The callback ignores the
            // returned result and resets the multi-select counter to 0 on every return.
            MTLogger.s("fullImageTargetLauncher result: $fullImageTarget")
            galleryFragmentViewModel.let {
                it._multiSelectUi.value = 0
            }
        }
}
