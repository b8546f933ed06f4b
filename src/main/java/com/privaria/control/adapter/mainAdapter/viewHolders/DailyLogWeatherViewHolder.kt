/*
 * Binds one daily-log weather row. The holder caches its five views from the generated binding
 * once, and bindItem fills them from a MainAdapterDailyLogWeather item, passing the icon reference
 * to Utils.loadSimpleImage together with the item view's context.
 */
package com.privaria.control.adapter.mainAdapter.viewHolders

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogWeather
import com.privaria.control.databinding.MainAdapterDailyLogWeatherBinding
import com.privaria.control.utils.Utils

class DailyLogWeatherViewHolder(val binding: MainAdapterDailyLogWeatherBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val date: TextView = binding.weatherDate
    private val icon: ImageView = binding.weatherIcon
    private val temp: TextView = binding.weatherTemp
    private val windSpeed: TextView = binding.weatherWindSpeed
    private val humidity: TextView = binding.weatherHumidity

    fun bindItem(item: MainAdapterDailyLogWeather) {
        date.text = item.date

        Utils.loadSimpleImage(
            itemView.context,
            item.icon,
            icon
        )

        // Numbers are shown with toString only, so no unit, rounding or locale formatting is added
        // here.
        temp.text = item.degrees.toString()
        windSpeed.text = item.windSpeed.toString()
        humidity.text = item.humidity.toString()
    }
}
