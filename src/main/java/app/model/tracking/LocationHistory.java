/*
 * Gson-mapped history whose locations list holds points. Each point carries latitude, longitude
 * and dateTime as strings under keys of the same names.
 */
package app.model.tracking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocationHistory implements Serializable {

    /**
     * Non-static inner class, so each point is tied to an enclosing LocationHistory and is created
     * with history.new LocationPoint(...).
     */
    public class LocationPoint implements Serializable {

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("dateTime")
        public String dateTime;

        public LocationPoint(String latitude, String longitude, String dateTime) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.dateTime = dateTime;
        }
    }

    @SerializedName("locations")
    public List<LocationPoint> locations;

    public LocationHistory() {
        // Starts empty rather than null, so points can be added to a freshly constructed history
        // without a null check.
        this.locations = new ArrayList<>();
    }
}
