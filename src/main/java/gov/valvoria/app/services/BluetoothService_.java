/*
 * Runs a Bluetooth advertising service that also listens for classic discovery results and network
 * changes. Each found device whose name is a colon-separated MAC address becomes a Member; the
 * name may be followed by '#' and more text. With a network, the member is sent to createMeeting
 * at once; without one, it is appended to the saved connections in SessionHolder. When
 * connectivity returns, the saved connections are sent together in one createMeeting call.
 * Discovery finishing, Bluetooth turning off and Bluetooth turning on drive the inherited scan
 * cycle through resetBluetooth, adapter.enable and start.
 */
package gov.valvoria.app.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.gson.Gson;

import app.model.tracking.MemberList;
import app.services.BleAdvertisingService;
import app.services.EmptyCallback;
import app.services.IgnoringCallback;
import app.services.LocationList;
import app.network.ApiClient;
import app.network.SessionHolder;

import gov.valvoria.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class BluetoothService_ extends BleAdvertisingService {

    public final IntentFilter connectivityFilter = new IntentFilter();
    /**
     * Fires on each CONNECTIVITY_ACTION broadcast and does nothing unless there is an active
     * network; then it uploads every saved connection.
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothService_ bluetoothService = BluetoothService_.this;

            ConnectivityManager connectivityManager = (ConnectivityManager)
                    bluetoothService.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null || connectivityManager.getActiveNetwork() == null) {
                return;
            }

            List<MemberList.Member> connections = SessionHolder.instance.getSavedConnections();

            // An empty list sends no request; the upload result is ignored, and the saved list is
            // not changed here.
            if (!connections.isEmpty()) {
                MemberList memberList = new MemberList();
                memberList.members.addAll(connections);

                ApiClient.instance.api.createMeeting(memberList)
                        .enqueue(new IgnoringCallback());
            }
        }
    };

    public final IntentFilter discoveryFilter = new IntentFilter();
    /**
     * Handles found devices, discovery end and adapter state changes, the three actions registered
     * in onCreate.
     */
    public final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            BluetoothService_ bluetoothService = BluetoothService_.this;
            final String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if (device == null) {
                    return;
                }

                // Every non-null device is recorded before its name is checked, so devices with
                // unusable names still enter discoveredDevices.
                if (!bluetoothService.discoveredDevices.contains(device)) {
                    bluetoothService.discoveredDevices.add(device);
                }

                String macAddress = device.getName();

                if (macAddress == null) {
                    return;
                }

                // A 17-character name is kept as is, and a longer one whose 18th character is '#'
                // is cut to its first 17; e.g. "AA:BB:CC:DD:EE:FF#1" gives "AA:BB:CC:DD:EE:FF".
                // Any other name stops here.
                if (macAddress.length() == 17) {
                    // Name is already a bare MAC address
                } else if (macAddress.length() > 17
                        && macAddress.charAt(17) == '#') {
                    macAddress = macAddress.substring(0, 17);
                } else {
                    return;
                }

                // Check if device is a device that matches correct format

                List<Character> hex = new ArrayList<Character>();
                // Builds the letters A to F, which together with digits are the allowed hex
                // characters.
                for (char letter = 'A'; letter < 'G'; letter = (char) (letter + 1)) {
                    hex.add(letter);
                }

                boolean isMacAddress = true;

                if (macAddress != null && macAddress.length() >= 17) {
                    // Positions 2, 5, 8, 11 and 14, where (i + 1) is a multiple of 3, must be ':'.
                    // Every other position must be 0-9 or A-F after upper-casing, so lowercase hex
                    // also passes.
                    for (int i = 0; i < macAddress.length(); i++) {
                        char current = macAddress.toUpperCase().charAt(i);

                        if ((i + 1) % 3 == 0) {
                            if (current != ':') {
                                isMacAddress = false;
                                break;
                            }
                        } else if (!hex.contains(current) && !Character.isDigit(current)) {
                            isMacAddress = false;
                            break;
                        }
                    }
                } else {
                    isMacAddress = false;
                }

                if (!isMacAddress) {
                    return;
                }

                MemberList.Member user = new MemberList().new Member(macAddress);

                // Online, the single member is sent straight away with an EmptyCallback. Offline,
                // it is appended to the saved connections, which are then stored as JSON under
                // SAVED_CONNECTIONS for the connectivity receiver to send later.
                if (Utils.isNetworkConnected(bluetoothService.getBaseContext())) {
                    MemberList memberList = new MemberList();
                    LocationList members = new LocationList(user);
                    memberList.members.addAll(members);

                    ApiClient.instance.api.createMeeting(memberList).enqueue(new EmptyCallback());
                } else {
                    SessionHolder sessionHolder = SessionHolder.instance;
                    List<MemberList.Member> savedConnections = sessionHolder.getSavedConnections();
                    savedConnections.add(user);

                    String serializedConnections = new Gson().toJson(savedConnections);

                    sessionHolder.putValue("SAVED_CONNECTIONS", serializedConnections);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equalsIgnoreCase(action)) {
                // Waits 2000 ms on the current thread's Looper before calling the inherited
                // resetBluetooth.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetBluetooth();
                    }
                }, 2000);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equalsIgnoreCase(action)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    // When the adapter is off or turning off, enable is called if an adapter
                    // exists. Once it is on, the device list is cleared and start runs a fresh
                    // cycle; other states are ignored.
                    case BluetoothAdapter.STATE_TURNING_OFF:
                    case BluetoothAdapter.STATE_OFF:
                        if (null != adapter) {
                            adapter.enable();
                        }
                        break;
                    case BluetoothAdapter.STATE_ON:
                        discoveredDevices.clear();
                        start();
                        break;
                }
            }
        }
    };

    @Override
    public void onCreate() {
        // Actions must be added before the receivers are registered below, because registration
        // uses these filters.
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        discoveryFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        discoveryFilter.addAction(BluetoothDevice.ACTION_FOUND);
        discoveryFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        super.onCreate();
        registerReceiver(connectivityReceiver, connectivityFilter);
        registerReceiver(discoveryReceiver, discoveryFilter);
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before super.onDestroy, the reverse of their
        // registration after super.onCreate.
        unregisterReceiver(connectivityReceiver);
        unregisterReceiver(discoveryReceiver);

        super.onDestroy();
    }
}
