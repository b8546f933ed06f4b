/*
 * Fills a fixed row of four numbered workflow circles, with three separators between them, from
 * the progress list of a checklist workflow item. initUi walks the list in order and, for each of
 * the first three entries, shows a circle, its caption and the separator after it. handleStatusUi
 * styles each circle by inspection status. A fourth entry goes instead to the last circle as a
 * count of the remaining entries, and the walk ends there.
 */
package com.privaria.control.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.databinding.WorkflowProgressViewBinding
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.show
import com.tbuonomo.viewpagerdotsindicator.setBackgroundCompat

class WorkflowProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: WorkflowProgressViewBinding = WorkflowProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun initUi(inspections: MainAdapterChecklistWorkflowItem) {
        val separators = listOf(binding.sep1, binding.sep2, binding.sep3)
        val workflowCircles = listOf(binding.workflow1, binding.workflow2, binding.workflow3, binding.workflow4)
        val workflowCirclesText = listOf(binding.workflow1Inspection, binding.workflow2Inspection, binding.workflow3Inspection, binding.workflow4Inspection)

        // A separator is shown only when another entry follows, so a list of two entries shows
        // only the first separator.
        val size = inspections.progress?.size ?: 0
        var index = 0
        inspections.progress?.forEachIndexed { idx, item ->
            if ((idx + 1) < size && idx < separators.size) {
                separators[idx].show()
            }
            // Only indexes 0 to 2 get their own circle, and index 3 falls to the else branch.
            if ((idx + 1) < workflowCircles.size) {
                val circle = workflowCircles[idx]
                val circleText = workflowCirclesText[idx]
                circle.show()
                circleText.show()
                circleText.text = item.name
                handleStatusUi(circle, item.status, "${idx + 1}")
            } else {
                // The last circle shows how many items remain
                MTLogger.s("text: +${inspections.progress!!.size - index}")
                binding.workflow4.show()
                binding.workflow4Inspection.show()
                // index still holds this entry's position, so with six entries the fourth circle
                // reads "+3". Its caption is shown but given no text. The return leaves initUi
                // itself, because forEachIndexed is inline, so later entries are skipped.
                handleStatusUi(binding.workflow4, item.status, "+${inspections.progress!!.size - index}")
                return
            }

            index = idx + 1
        }
    }

    private fun handleStatusUi(view: TextView, status: InspectionStatus, index: String) {
        // Starts from the grey-stroked circle, which statuses other than the three below keep,
        // with their text colour left unchanged. COMPLETED swaps in the done icon and clears the
        // number.
        var drawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.shape_circle_white_grey_stroke)
        view.text = index
        when (status) {
            InspectionStatus.PENDING -> {
                view.setTextColor(resources.getColor(R.color.black))
            }
            InspectionStatus.IN_PROGRESS -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.shape_circle_black)
                view.setTextColor(resources.getColor(R.color.white))
            }
            InspectionStatus.COMPLETED -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_workflow_done)
                view.text = ""
            }
            else -> {}
        }
        view.setBackgroundCompat(drawable)
    }
}
