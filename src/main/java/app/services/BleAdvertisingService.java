package app.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import app.model.user.UserRecord;
import app.network.SessionHolder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import gov.valvoria.app.R;
import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.services.BluetoothService_;
import gov.valvoria.app.utils.Utils;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleAdvertisingService extends Service {

    public FusedLocationProviderClient fusedLocationProviderClient;
    public LocationCallback locationCallback;
    public BluetoothAdapter adapter;
    public List<BluetoothDevice> discoveredDevices = new ArrayList<>();
    public BleAdvertiseCallback advertisingCallback = new BleAdvertiseCallback();


    // This method starts Bluetooth advertising with specific settings
    public final void start() {
        boolean nameProved = false;
        if (adapter != null) {
            String name = adapter.getName();
            String phoneNumber = null;
            // the adapter name carries the user's phone number with the +972 prefix
            UserRecord user = SessionHolder.instance.getCurrentUser();
            if (user != null)
                phoneNumber = Utils.toMacAddress(String.format("+972%s",
                        user.getLocalPhoneNumber().substring(1)));
            nameProved = phoneNumber != null && (name.contains(phoneNumber) || adapter
                    .setName(phoneNumber));
        }
        if (nameProved && adapter != null) {
            try {
                BluetoothLeAdvertiser advertiser = BluetoothAdapter.getDefaultAdapter()
                        .getBluetoothLeAdvertiser();
                AdvertiseSettings settings = new AdvertiseSettings.Builder()
                        .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                        .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                        .setConnectable(true).build();
                Log.i("BLE", "start of advertise data after settings");
                ParcelUuid uuidA = new ParcelUuid(UUID.fromString("4DF91029-B356-463E-9F48-" +
                        "BAB077BF3EF5"));
                AdvertiseData data = new AdvertiseData.Builder().setIncludeDeviceName(true)
                        .addServiceUuid(uuidA).build();
                Log.i("BLE", "before callback");
                advertiser.stopAdvertising(advertisingCallback);
                advertiser.startAdvertising(settings, data, advertisingCallback);
                Log.i("BLE", "start advertising");
            } catch (Exception exc) {
                Log.e("BLE", "advertising failed", exc);
            }
            adapter.startDiscovery();
        }
        // hidden API: make the device connectable and discoverable
        try {
            Method manager = adapter.getClass().getMethod("setScanMode", int.class, int.class);
            manager.invoke(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This method is called when the service is created
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(
                    "notification_channel",
                    "notification_channel",
                    importance);
            NotificationManager systemService = getSystemService(NotificationManager.class);
            if (systemService != null)
                systemService.createNotificationChannel(notificationChannel);
        }
        Intent notificationIntent = new Intent(this,
                HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(this,
                101, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder b = new NotificationCompat.Builder(
                this, "notification_channel");

        b.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.AppIsRunning))
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = b.build();

        // Start foreground service to ensure this service continues running in the background.
        int NOTIFICATION_ID = 12345678;
        startForeground(NOTIFICATION_ID, notification);


        // Initialize the Bluetooth adapter
        adapter = BluetoothAdapter.getDefaultAdapter();

        // Check if Bluetooth is enabled, and enable it if it's not
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        } else
            start();
        try {
            fusedLocationProviderClient = new FusedLocationProviderClient(this);
            LocationRequest request = new LocationRequest();
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            request.setInterval(600000L);
            locationCallback = new LocationUpdateCallback();
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
                fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, null);
        } catch (Exception exc) {
            Log.e("BLE", "location updates failed", exc);
        }
    }

    // This method resets Bluetooth by re-enabling it if necessary
    public final void resetBluetooth() {
        adapter = BluetoothAdapter.getDefaultAdapter();

        // Check if Bluetooth is enabled, and enable it if it's not
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        } else
            start();
    }

    // Binding is not supported; returns null
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // This method is called when the service is destroyed
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fusedLocationProviderClient != null && locationCallback != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);

        Intent intentService = new Intent(getApplicationContext(),
                BluetoothService_.class);

        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(),
                1001, intentService,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);

        if (alarmService != null)
            alarmService.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 1000L,
                    restartServicePendingIntent);
    }

    // This method is called when the service is started
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky service, if the service is killed by the system, it will be recreated
        return START_STICKY;
    }

    // This method is called when the user removes the app from the recent tasks list
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        discoveredDevices.clear();
        Intent intentService = new Intent(getApplicationContext(),
                BluetoothService_.class);

        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(),
                1001, intentService,
                PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);

        if (alarmService != null) {
            alarmService.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 5000L,
                    restartServicePendingIntent);
            Intent intent = new Intent(this, BluetoothService_.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
