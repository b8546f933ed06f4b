/*
 * Runs the activities-selection check and stores its answer in a shared AtomicReference, so the
 * caller can read it once this suspend function returns.
 */
package com.privaria.control.features.schedule

import java.util.concurrent.atomic.AtomicReference

internal class ScheduleViewModelHasActivitiesClosure(
    private val hasActivities: AtomicReference<Boolean?>,
    private val model: ScheduleViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        hasActivities.set(model.fetchActivitiesUseCase.hasActivitiesSelection())
    }
}
