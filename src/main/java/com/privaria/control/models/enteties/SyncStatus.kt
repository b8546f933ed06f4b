/*
 * Five sync states: idle, offline, completed, error and in progress.
 */
package com.privaria.control.models.enteties

enum class SyncStatus {
    IDLE,

    OFFLINE,

    COMPLETED,
    ERROR,

    IN_PROGRESS,
}
