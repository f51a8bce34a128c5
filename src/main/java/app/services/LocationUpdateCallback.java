package app.services;

import app.model.tracking.LocationHistory;
import app.network.ApiClient;
import app.network.ResultCallback;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LocationUpdateCallback extends LocationCallback {
    @Override
    public void onLocationResult(LocationResult result) {
        if (result == null || result.getLastLocation() == null) return;
        try {
            LocationHistory history = new LocationHistory();
            String latitude = String.valueOf(result.getLastLocation().getLatitude());
            String longitude = String.valueOf(result.getLastLocation().getLongitude());
            Date date = new Date(result.getLastLocation().getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(date);
            Date time = calendar.getTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timeStamp = format.format(time);
            LocationHistory.LocationPoint locationPoint = history.new LocationPoint(latitude,
                    longitude, timeStamp);
            history.locations.add(locationPoint);
            ResultCallback callback = new ResultCallback<Object>() {
                @Override
                public void onResult(boolean success, Object value, Throwable error) {
                }
            };
            ApiClient.instance.api.postGps(history).enqueue(callback);
        } catch (Exception exception) {
        }
    }
}
