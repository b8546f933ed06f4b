/*
 * Three access levels, each a status string with strRes zero.
 */
package com.privaria.control.models.enteties

enum class WorkflowInspectionAccess(override val status: String, override val strRes: Int) : EnumStatus {

    READ("read", 0),
    WRITE("write", 0),
    NO_ACCESS("noAccess", 0);
}
