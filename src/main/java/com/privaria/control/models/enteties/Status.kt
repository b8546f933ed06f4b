/*
 * Names four record states: inserted, updated, deleted and read.
 */
package com.privaria.control.models.enteties

enum class Status {
    INSERTED, UPDATED, DELETED, READ
}
