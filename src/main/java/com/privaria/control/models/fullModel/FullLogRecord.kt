/*
 * Room result row that joins one log record with its daily log and the user who last updated it,
 * then turns it into a row for the main list adapter. Room fills the embedded LogRecord columns,
 * loads the DailyLog whose id matches logId, and loads the User whose id matches updatedById as a
 * FullUser. The caller passes the record type, the gallery data, the list position and whether the
 * reporter is the current user. The conversion reads payload fields according to that type, builds
 * up to six labelled bold spannables, and works out delete permission from the daily log's status.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.User
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.utils.Utils

data class FullLogRecord(
    @Embedded val logRecord: LogRecord,
    @Relation(parentColumn = "logId", entityColumn = "id") val dailyLog: DailyLog?,
    @Relation(parentColumn = "updatedById", entityColumn = "id", entity = User::class) val user: FullUser?,
)
{

    /**
     * The type is passed in rather than read from logRecord, so it selects which payload keys are
     * read and which label each slot gets; the same type is stored on the item.
     */
    fun toMainAdapterLogRecordItem(type: LogRecordType?, fullAttachments: GalleryData, position: Int, reporterIsMe: Boolean): MainAdapterLogRecordItem{
        // Six display slots; any slot a branch does not set stays null, so WEATHER, for example,
        // leaves every slot except property2 null.
        var property1: Spannable? = null
        var property2: Spannable? = null
        var property3: Spannable? = null
        var property4: Spannable? = null
        var property5: Spannable? = null
        var property6: Spannable? = null

        // A null type, or any type not listed here, falls to the empty else branch, and the item
        // is built with all six slots null.
        when(type) {

            LogRecordType.WEATHER -> {
                // A null payload and a missing key both end up as an empty string, so
                // createBoldSpannable is always given non-null text.
                val noteString = logRecord.payload?.get("note") ?: ""

                property2 = Utils.createBoldSpannable("Notes", noteString)
            }

            LogRecordType.DAILY_ACTIVITY -> {

                val titleString = logRecord.payload?.get("title") ?: ""
                val descriptionString = logRecord.payload?.get("description") ?: ""
                val companyNameString = logRecord.payload?.get("companyName") ?: ""
                val quantityString = logRecord.payload?.get("quantity") ?: ""

                // The empty label makes the first slot a headline-like line that shows only the
                // value.
                property1 = Utils.createBoldSpannable("", titleString)
                property2 = Utils.createBoldSpannable("Description", descriptionString)
                property3 = Utils.createBoldSpannable("Contractor", companyNameString)
                property4 = Utils.createBoldSpannable("quantity", quantityString)
            }

            LogRecordType.MANPOWER_LOG -> {
                val companyNameString = logRecord.payload?.get("companyName") ?: ""
                val noteString = logRecord.payload?.get("note") ?: ""
                val employeesString = logRecord.payload?.get("employees") ?: ""
                val hoursString = logRecord.payload?.get("hours") ?: ""
                val totalHoursString = logRecord.payload?.get("totalHours") ?: ""

                property1 = Utils.createBoldSpannable("", companyNameString)
                property2 = Utils.createBoldSpannable("Notes", noteString)

                // These results are nullable, as the ?.let checks below show, so each part is
                // added only when present.
                val employeesSpec = Utils.createBoldSpannable("No. of employees", employeesString)
                val hoursSpec = Utils.createBoldSpannable("Hours", hoursString)
                val totalHoursSpec = Utils.createBoldSpannable("Total", totalHoursString)

                // Employees, hours and total share one line, separated by spaces
                property3 = SpannableStringBuilder().apply {
                    // The builder is never null, but it can be empty. If totalHoursSpec is null
                    // while the other two are present, the text ends with a trailing space, e.g.
                    // "employees hours ".
                    employeesSpec?.let {
                        append(it)
                        append(" ")
                    }
                    hoursSpec?.let {
                        append(it)
                        append(" ")
                    }
                    totalHoursSpec?.let {
                        append(it)
                    }
                }
            }

            LogRecordType.EQUIPMENT -> {
                val titleString = logRecord.payload?.get("title") ?: ""
                val noteString = logRecord.payload?.get("note") ?: ""
                val suppliedStringString = logRecord.payload?.get("suppliedBy") ?: ""
                val quantityString = logRecord.payload?.get("quantity") ?: ""
                val totalHoursString = logRecord.payload?.get("totalHours") ?: ""

                property1 = Utils.createBoldSpannable("", titleString)
                property2 = Utils.createBoldSpannable("Supplied By", suppliedStringString)
                property3 = Utils.createBoldSpannable("Quantity", quantityString)
                property4 = Utils.createBoldSpannable("Total hours", totalHoursString)
                property5 = Utils.createBoldSpannable("Notes", noteString)
            }

            LogRecordType.DELIVERIES_LOG -> {
                val titleString = logRecord.payload?.get("title") ?: ""
                val fromString = logRecord.payload?.get("from") ?: ""
                val quantityString = logRecord.payload?.get("quantity") ?: ""
                val trackingNumberString = logRecord.payload?.get("trackingNumber") ?: ""
                val deliveredAtString = logRecord.payload?.get("deliveredAt") ?: ""
                val noteString = logRecord.payload?.get("note") ?: ""

                property1 = Utils.createBoldSpannable("", titleString)
                property2 = Utils.createBoldSpannable("Delivery from", fromString)
                property3 = Utils.createBoldSpannable("Quantity", quantityString)
                property4 = Utils.createBoldSpannable("Tracking", trackingNumberString)
                property5 = Utils.createBoldSpannable("Supply time", deliveredAtString)
                property6 = Utils.createBoldSpannable("Notes", noteString)
            }

            LogRecordType.INSPECTION -> {
                val inspectionTypeString = logRecord.payload?.get("inspectionType") ?: ""
                val inspectionTimeString = logRecord.payload?.get("inspectionTime") ?: ""
                val inspectionNameString = logRecord.payload?.get("inspectionName") ?: ""
                val noteString = logRecord.payload?.get("note") ?: ""

                property1 = Utils.createBoldSpannable("", inspectionTypeString)
                property2 = Utils.createBoldSpannable("Inspection time", inspectionTimeString)
                property3 = Utils.createBoldSpannable("Inspector name", inspectionNameString)
                property4 = Utils.createBoldSpannable("Notes", noteString)
            }

            LogRecordType.GENERAL_NOTES -> {
                val titleString = logRecord.payload?.get("title") ?: ""
                val noteString = logRecord.payload?.get("note") ?: ""

                property1 = Utils.createBoldSpannable("", titleString)
                property2 = Utils.createBoldSpannable("Notes", noteString)
            }

            else -> {}
        }

        // Deleting needs both a daily log in DRAFT status and the current user as reporter; if
        // dailyLog is null the status check fails and canDelete is false.
        val canDelete = (this.dailyLog?.status == DailyLogStatus.DRAFT && reporterIsMe)

        // A null sortIndex falls back to the list position, so a record with no index at position
        // 3 gets sort key 3. Only the gallery's images reach the item.
        return MainAdapterLogRecordItem(
            this.logRecord.id,
            this.logRecord.sortIndex ?: position,
            type,
            property1,
            property2,
            property3,
            property4,
            property5,
            property6,
            fullAttachments.images,
            this.user?.fullName,
            canDelete
        )
    }

}
