package com.selnelin.fqdata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Public tracking interface. Automatic click events arrive through track with the event name
 * "AppClick".
 */
public interface IFQDataAPI {

  /**
   * This method is used to report events.
   *
   * @param eventName         event name.
   * @param properties        events of the properties.
   */
  void track(@NonNull String eventName, @Nullable JSONObject properties);

  void setCustomTrack(@NonNull String eventName, @Nullable JSONObject properties);

  /**
   * Set the GPS information.
   *
   * @param latitude  latitude.
   * @param longitude longitude.
   */
  void setGPSLocation(double latitude, double longitude);

  /**
   * Clears all the GPS information you have set.
   */
  void clearGPSLocation();

  void forceUpload();

  void ignoreIgnoredActivitiesClickEvents(Class<?> activity);

  void removeIgnoredActivitiesClickEvents(Class<?> activity);

  void ignoreIgnoredActivitiesPageEvents(Class<?> activity);

  void removeIgnoredActivitiesPageEvents(Class<?> activity);

}
