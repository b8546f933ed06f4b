/*
 * Describes a project weather reading that Room stores and Gson maps from snake_case JSON, taking
 * part in sync through CTRLBaseEntity and Syncable. Every reading field is nullable, and
 * toAdapterItem hands a subset of them to the main adapter's daily-log weather row.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogWeather
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class Weather(
    @PrimaryKey override var id: Long,
    @SerializedName("project_id") val projectId: Int?,
    @SerializedName("time") val time: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("degrees") val degrees: Float?,
    @SerializedName("wind_speed") val windSpeed: Float?,
    @SerializedName("humidity") val humidity: Float?,
    @SerializedName("shift_type") val shiftType: ShiftType?,
    @SerializedName("date") val date: String?,
    @SerializedName("created_at") override val createdAt: String = "",
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    @Ignore override val sources: List<SyncSource>? = null

    fun toAdapterItem(): MainAdapterDailyLogWeather {
        // Arguments are positional, with humidity before windSpeed, so they must follow
        // MainAdapterDailyLogWeather's constructor order; projectId, shiftType and date are left
        // out.
        return MainAdapterDailyLogWeather(
            id, time, thumbnail, degrees, humidity, windSpeed
        )
    }

}
