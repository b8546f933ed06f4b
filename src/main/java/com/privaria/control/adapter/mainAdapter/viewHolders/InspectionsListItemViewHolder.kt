package com.privaria.control.adapter.mainAdapter.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.CustomProgressBar
import com.privaria.control.databinding.MainAdapterInspectionItemBinding
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

/**
 * Binds one inspection row; every view is reset before it is conditionally shown, so a recycled
 * holder never keeps the previous row's state.
 */
class InspectionsListItemViewHolder(
    val binding: MainAdapterInspectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val mainLayout = binding.inspectionItemLayout //main layout
    private val completedDate = binding.inspectionItemCompletedDate //completed date text view
    private val title = binding.inspectionItemTitle //inspection title
    private val status = binding.inspectionItemStatus //inspection status ctrl status view
    private val level = binding.inspectionItemLevel //inspection level ctrl status view
    private val chapters = binding.inspectionItemChapters //number of chapters
    private val space = binding.inspectionItemSpace //space of the inspection
    private val pb = binding.inspectionItemPB //progress bar
    private val menuBtn = binding.inspectionItemMenu //menu button


    fun bindItem(
        listener: UiMainAdapter.MainAdapterListener,
        item: MainAdapterInspectionItemListItem
    ) {
        // Hidden first because the holder is reused; it is shown again only for a completed
        // inspection that has a completed date, so a null date leaves it hidden.
        completedDate.gone() //hide the completed date view
        // (the completed date view is shown only for completed inspections)
        if (item.status == InspectionStatus.COMPLETED) {
            item.completedDate?.let {
                completedDate.text = itemView.context.getString(R.string.completed_on) +" "+ DateUtils.parseStringDateToUsDate(it)
                completedDate.show()
            }
        }
        title.text = item.title //inspection title
        status.setStatus(item.status) //inspection status
        chapters.text = item.chapterString //number of chapters
        space.text = item.space //inspection space
        level.setCustomColor("#EBEDFF") //level custom color
        level.setCustomStatusText(
            if (item.isProjectLevel) {
                itemView.context.getString(R.string.project_level)
            }else {
                itemView.context.getString(R.string.company_level)
            }
        ) //level custom status text

        //configure progress bar
        pb.setMax(0)
        pb.setProgress(0)
        pb.visibility = View.GONE//hide progress bar initially
        //if inspection is completed then show all issues completed counter
        if (item.status == InspectionStatus.COMPLETED) {
            // A completed inspection with zero issues shows no bar, which also avoids a bar with a
            // max of zero.
            if (item.totalIssues > 0){//if there are any issues then set progress bar
                pb.visibility = View.VISIBLE
                pb.setType(CustomProgressBar.ProgressBarType.HORIZONTAL)
                pb.setMax(item.totalIssues)
                // The label is built from the raw counts, e.g. 3 of 5 issues gives "3/5 Issues
                // completed".
                pb.setProgress(item.issuesCompleted, "${item.issuesCompleted}/${item.totalIssues} Issues completed")
            }
        }
        //if inspection is in progress then show number of checks completed
        else if (item.status == InspectionStatus.IN_PROGRESS) {
            // Unlike the completed case, this shows the bar even when totalChecks is zero.
            pb.visibility = View.VISIBLE
            pb.setType(CustomProgressBar.ProgressBarType.CIRCULAR)
            pb.setMax(item.totalChecks)
            pb.setProgress(item.checksCompleted, "${item.checksCompleted}/${item.totalChecks} Checks completed")
        }

        //menu button - no action
        menuBtn.setOnClickListener {

        }

        // The whole row reports the unchanged item to the listener.
        mainLayout.setOnClickListener {
            listener.onItemSelected(item)
        }

    }

}
