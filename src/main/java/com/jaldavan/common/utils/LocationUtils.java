/*
 * Process-wide location helper. Each call to setAddressCallback picks an enabled provider and
 * delivers coordinates from the last known fix or from a single fresh update. It then
 * reverse-geocodes them on a worker thread and posts the first address back to the main thread.
 * The callback field is shared state, so every new setAddressCallback sends later results to the
 * newest callback. A city the app chooses to save is kept apart from this flow, in private
 * SharedPreferences.
 */
package com.jaldavan.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：用系统 LocationManager 取位置，Geocoder 反查地址；定位城市保存在本地。
 * 调用前需已获得定位权限。
 */
public class LocationUtils {
    private static final String SP_NAME = "location";
    private static final String KEY_CITY = "locationCity";
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * object.
     */
    private static volatile LocationUtils instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AddressCallback addressCallback;

    private LocationUtils(Context context) {
        // Keeps the application context so the singleton never holds on to an Activity; the
        // context passed to later getInstance calls is ignored.
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置回调并开始定位
     */
    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
        startLocation();
    }

    @SuppressLint("MissingPermission")
    private void startLocation() {
        // Only enabled providers are listed, and network is preferred over GPS. If neither is
        // enabled the method returns and no callback method is called.
        List<String> providers = locationManager.getProviders(true);
        String provider = null;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            return;
        }
        // A cached fix may be old but answers at once; only when there is none is a one-shot
        // update requested, delivered on the main looper.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            onLocation(location);
        } else {
            locationManager.requestSingleUpdate(provider, locationListener, Looper.getMainLooper());
        }
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private void onLocation(Location location) {
        // Reads the field once so both callbacks for this fix go to the same receiver, even if
        // setAddressCallback runs in the meantime.
        final AddressCallback callback = addressCallback;
        if (callback == null) {
            return;
        }
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        // Called synchronously, on whatever thread delivered the location (the main thread for the
        // listener).
        callback.onGetLocation(latitude, longitude);
        // 反查地址可能走网络，放到子线程
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                // A null or empty result, or an IOException, means onGetAddress is never called
                // for this fix.
                if (addresses != null && addresses.size() > 0) {
                    final Address address = addresses.get(0);
                    mainHandler.post(() -> callback.onGetAddress(address));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private SharedPreferences getSp() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存定位城市
     */
    public void saveLocationCity(String city) {
        // apply() writes to disk asynchronously, but a following getLocationCity already sees the
        // new value from memory.
        getSp().edit().putString(KEY_CITY, city).apply();
    }

    /**
     * 上次保存的定位城市，没有时为空串
     */
    public String getLocationCity() {
        return getSp().getString(KEY_CITY, "");
    }

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double latitude, double longitude);
    }
}
