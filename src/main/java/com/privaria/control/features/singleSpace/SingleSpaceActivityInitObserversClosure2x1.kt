/*
 * Collects the view model's add-image action flow and, on each true value, starts
 * CreateFeatureItemActivity for a result. String extras ask it to run a camera step and then an
 * activity-result step, to return photos, and to tie the new item to the current space as
 * documentation. Null and false values launch nothing. Because collectLatest is used, a newer
 * value cancels any handling still running for the previous one.
 */
package com.privaria.control.features.singleSpace

import android.content.Intent

import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleSpaceActivityInitObserversClosure2x1(
		private val singleSpaceActivity: SingleSpaceActivity
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		singleSpaceActivity.singleSpaceViewModel.addImageBtnAction.collectLatest {
			if (it == null) return@collectLatest
			if (it) {
				val intent = Intent(singleSpaceActivity, CreateFeatureItemActivity::class.java)

				// Block types travel as their enum names in a String array, for example ["CAMERA",
				// "ON_ACTIVITY_RESULT"].
				intent.putExtra("createIssueFlowBlocks", arrayOf(
						CreateIssueFlowBlockTypes.CAMERA,
						CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT
				).map { it.name }.toTypedArray())
				intent.putExtra(
						"createIssueResultType",
						"createIssueResultTypePhotos"
				)

				intent.putExtra("createIssueParent", "singleSpace")
				intent.putExtra(
						"createIssueOwnerType", "DOCUMENTATION"
				)
				// The space id is read from spaceFlow's value at launch time; if no space is
				// loaded, the extra holds null.
				intent.putExtra(
						"createIssueSpaceId",
						singleSpaceActivity.singleSpaceViewModel.spaceFlow.value?.space?.id
				)
				singleSpaceActivity.addIssueActivityResult.launch(intent)
			}
		}
	}
}
