/*
 * Shows notifications in a RecyclerView, fills it from the view model's notifications flow, and
 * sends taps back to the view model. onViewCreated builds the adapter and divider, starts the flow
 * collectors, then sets up the blur on notificationPb. A tapped MainAdapterNotificationItem is
 * marked read and, when it carries an action, handed on for handling. The adapter field is shared
 * by setup, the collector and onDestroyView, which nulls it so later emissions change nothing.
 */
package com.privaria.control.features.notifications

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentNotificationsBinding
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class NotificationsFragment :
    Hilt_NotificationsFragment<FragmentNotificationsBinding>(FragmentNotificationsBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    var adapter: UiMainAdapter? = null

    /**
     * Resolved lazily on first access, which is in initObserver or onItemSelected.
     */
    internal val notificationsViewModel: NotificationsViewModel by createViewModelLazy(
        NotificationsViewModel::class,
        NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        NotificationsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi must run before initObserver so the first emitted list already has an adapter to
        // land in.
        initUi()
        initObserver()
        setupPb()
    }

    private fun initUi() {
        // With no binding the adapter is never created, and every list the collector receives is
        // dropped.
        val localBinding = binding ?: return
        adapter = UiMainAdapter()
        // The RecyclerView gets whatever initMainAdapter returns, built with this fragment as the
        // selection listener.
        localBinding.notificationRV.adapter = adapter?.initMainAdapter(
            requireContext(),
            localBinding.notificationRV,
            this,
            MainAdapterViewType.EMPTY_NOTIFICATIONS
        )

        val itemDecor = DividerItemDecoration(
            localBinding.notificationRV.context, DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // Requires R.drawable.divider to resolve, otherwise the non-null assertion throws.
        itemDecor.setDrawable(drawable!!)
        localBinding.notificationRV.addItemDecoration(itemDecor)
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older list as soon as a newer one arrives;
                // null emissions are skipped.
                notificationsViewModel.notifications.collectLatest {
                    it?.let {
                        adapter?.initItems(it)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                NotificationsFragmentInitObserverClosure2x1(this@NotificationsFragment)
            )
        }
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterNotificationItem -> {
                // The item is marked read on every tap, even when no action follows.
                notificationsViewModel.setReadNotificationForItem(item)
                MTLogger.s("onNotificationClick:  ${item.actionId} - ${item.clientAction} - ${item.actionName}")
                // onNotificationClick is called only when both clientAction and actionId are
                // non-null.
                item.clientAction?.let {
                    item.actionId?.let { actionId ->
                        notificationsViewModel.onNotificationClick(
                            item.projectId,
                            item.actionId,
                            item.clientAction,
                            item.actionName
                        )
                    }
                }
            }

            else -> {

            }
        }
    }

    // blurs the window content behind notificationPb
    private fun setupPb() {
        val decorView: View? = activity?.window?.decorView
        val rootView = decorView?.findViewById<ViewGroup>(android.R.id.content)
        val windowBackground: Drawable? = decorView!!.background
        binding?.let { localBinding ->
            val radius = 5f
            // API 31 and above blur with RenderEffectBlur, and older versions use
            // RenderScriptBlur, which needs a context; both use the same 5f radius and the window
            // background as frame clear.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                rootView?.let {
                    localBinding.notificationPb.setupWith(
                        rootView, RenderEffectBlur()
                    ).setFrameClearDrawable(windowBackground).setBlurRadius(radius)
                }
            } else {
                rootView?.let {
                    localBinding.notificationPb.setupWith(
                        rootView, RenderScriptBlur(requireContext())
                    ).setFrameClearDrawable(windowBackground).setBlurRadius(radius)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references means a later collector emission calls initItems on null and
        // does nothing, and the RecyclerView no longer holds the adapter.
        adapter = null
        binding?.notificationRV?.adapter = null
    }
}
