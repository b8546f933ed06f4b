/*
 * Ties together the views of main_adapter_daily_log_weather: a LinearLayout root holding an
 * ImageView icon and four TextViews for date, humidity, temperature and wind speed. Callers get an
 * instance from inflate, which creates the tree and forwards it to bind, or they call bind on an
 * already inflated tree. bind resolves the five children by id and never builds a partial binding.
 */
package com.privaria.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privaria.control.R;

public final class MainAdapterDailyLogWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weatherDate;

  @NonNull
  public final TextView weatherHumidity;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final TextView weatherWindSpeed;

  private MainAdapterDailyLogWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weatherDate, @NonNull TextView weatherHumidity,
      @NonNull ImageView weatherIcon, @NonNull TextView weatherTemp,
      @NonNull TextView weatherWindSpeed) {
    this.rootView = rootView;
    this.weatherDate = weatherDate;
    this.weatherHumidity = weatherHumidity;
    this.weatherIcon = weatherIcon;
    this.weatherTemp = weatherTemp;
    this.weatherWindSpeed = weatherWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, narrowing the View type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static MainAdapterDailyLogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root comes back without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterDailyLogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the weather layout root rather than parent, which
    // is what bind expects. addView then attaches it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_adapter_daily_log_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterDailyLogWeatherBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each search, so a break leaves it at the missing view. With
    // weatherIcon absent, the error names weatherIcon, and weatherTemp and weatherWindSpeed are
    // never searched.
    missingId: {
      id = R.id.weatherDate;
      TextView weatherDate = ViewBindings.findChildViewById(rootView, id);
      if (weatherDate == null) {
        break missingId;
      }

      id = R.id.weatherHumidity;
      TextView weatherHumidity = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidity == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherTemp;
      TextView weatherTemp = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemp == null) {
        break missingId;
      }

      id = R.id.weatherWindSpeed;
      TextView weatherWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindSpeed == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new MainAdapterDailyLogWeatherBinding((LinearLayout) rootView, weatherDate,
          weatherHumidity, weatherIcon, weatherTemp, weatherWindSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
