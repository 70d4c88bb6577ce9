/*
 * Static helpers report facts about the running Android device and app: build strings, a device
 * identifier, the app version, screen size, density and orientation, hardware features, Google
 * Play Services status and location. Most methods reach the system through the Application
 * singleton's context, while the feature and Play Services checks take the caller's Context. The
 * device identifier is the only shared state: it is cached in a volatile field and stored under
 * preferences_device_id through Application.getPreferences(), so later calls and later runs read
 * it back. Display helpers fetch fresh metrics from the default display on each call.
 */
package com.alsadex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.alsadex.Application;
import com.alsadex.exceptions.OptionNotAvailableException;
import util.log.Logger;

import java.util.UUID;

public class DeviceInfo {

    /**
     * Shared by all threads; volatile so that a value written inside the lock in getDeviceId is
     * seen by threads that read it without locking.
     */
    private static volatile String deviceId = null;

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Uses double-checked locking: the unsynchronized read serves the common cached case, and a
     * second read inside the lock keeps two threads from both generating an id. Lookup order is
     * the stored preference, then ANDROID_ID, then a random UUID. Only the last two are written
     * back, so on a first run an ANDROID_ID value is saved and later runs read it from
     * preferences.
     */
    public static String getDeviceId() {

        String id = deviceId;

        if (id == null) {

            synchronized (DeviceInfo.class) {

                // Re-read under the lock because another thread may have filled the cache between
                // the first check and taking the lock.
                id = deviceId;

                if (id == null) {

                    boolean generateId = false;

                    id = Application.getInstance().getPreferences().getString("preferences_device_id", null);

                    if (TextUtils.isEmpty(id)) {
                        generateId = true;
                        id = Settings.Secure.getString(Application.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
                    }

                    // Reached when both the stored value and ANDROID_ID are null or empty; the
                    // random UUID makes the result non-empty.
                    if (TextUtils.isEmpty(id)) {
                        id = UUID.randomUUID().toString();
                    }

                    // generateId is true when id is generated from Android_ID or UUID
                    if (generateId) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the call does not block while the class lock is held.
                        Application.getInstance().getPreferences().edit().putString("preferences_device_id", id).apply();
                    }

                    // Cached last, so every later call returns this value from the first check
                    // without touching preferences.
                    deviceId = id;
                }
            }
        }

        return id;
    }

    /**
     * Returns versionName for the app's own package. If the lookup throws NameNotFoundException,
     * the error is logged at debug level and the empty string is returned.
     */
    public static String getAppVersion() {
        String version = "";
        try {
            Context context = Application.getInstance();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.debug(ex, "Error while getting app version");
        }
        return version;
    }

    /**
     * Builds "widthxheight" in pixels of the default display, e.g. "1080x1920". The metrics are
     * current, so width and height swap when the display rotates.
     */
    public static String getScreenSize() {
        WindowManager wm = (WindowManager) Application.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        return Integer.toString(metrics.widthPixels) + "x" + Integer.toString(metrics.heightPixels);
    }

    /**
     * Returns densityDpi as a decimal string, such as "480".
     */
    public static String getScreenDensity() {
        WindowManager wm = (WindowManager) Application.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return String.valueOf(metrics.densityDpi);
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Returns false below API 14 without touching NfcAdapter. Otherwise any exception from
     * getDefaultAdapter is printed and leaves the adapter null, so the result is false, as it is
     * on a device with no adapter.
     */
    public static boolean hasNfc(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return false;
        }

        NfcAdapter adapter = null;

        try {
            adapter = NfcAdapter.getDefaultAdapter(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adapter != null;
    }

    public static boolean isIcsOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static int getPlayServicesStatus(Context context) {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    }

    @SuppressWarnings("unused")
    public static boolean isPlayServicesAvailable(Context context) {
        return checkPlayServices(context, false);
    }

    /**
     * Any status other than ConnectionResult.SUCCESS is handed, together with allowResolution, to
     * MediaIntents.showPlayServicesError before false is returned. isPlayServicesAvailable also
     * takes this path, with allowResolution false.
     */
    public static boolean checkPlayServices(Context context, boolean allowResolution) {
        int status = getPlayServicesStatus(context);
        if (status != ConnectionResult.SUCCESS) {
            // Google Play Services is not available.
            MediaIntents.showPlayServicesError(context, status, allowResolution);
            return false;
        }
        return true;
    }

    /**
     * The && short-circuits, so the BLE feature is queried only on API 18 and above; older
     * versions return false.
     */
    public static boolean hasBluetoothLe(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public enum Orientation {
        Portrait, Landscape
    }

    /**
     * Reports Landscape only when width is strictly greater than height, so a square display
     * counts as Portrait.
     */
    public static Orientation getOrientation() {
        Display display = ((WindowManager) Application.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels > metrics.heightPixels ? Orientation.Landscape : Orientation.Portrait;
    }

    public static boolean isLandscape() {
        return Orientation.Landscape == getOrientation();
    }

    @SuppressWarnings("unused")
    public static boolean isPortrait() {
        return Orientation.Portrait == getOrientation();
    }

    public static DisplayMetrics getDisplayMetrics() {
        Display display = ((WindowManager) Application.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }


    public static Display getDefaultDisplay() {
        return ((WindowManager) Application.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * Reads fresh metrics on every call, so the width follows the current rotation, as in
     * getScreenSize.
     */
    @SuppressWarnings("deprecation")
    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    @SuppressWarnings("deprecation")
    public static int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Any exception while reaching the location service or checking the GPS provider becomes
     * OptionNotAvailableException, so callers handle that checked exception rather than receiving
     * false.
     */
    @SuppressWarnings("unused")
    public static boolean isGpsEnabled() throws OptionNotAvailableException {
        try {
            LocationManager locationManager = (LocationManager) Application.getInstance().getSystemService(Context.LOCATION_SERVICE);
            String provider = LocationManager.GPS_PROVIDER;
            LocationProvider gpsProvider = locationManager.getProvider(provider);
            return locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            throw new OptionNotAvailableException();
        }
    }

    /**
     * Converts the display's Surface rotation constant to degrees; ROTATION_0 and any unrecognized
     * value both give 0.
     */
    public static int getRotationDegrees(Activity activity) {
        int rotation = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            default:
                break;
        }
        return rotation;
    }

    /**
     * Tries the GPS provider first and asks the network provider only when GPS gives no fix.
     * Exceptions from either query, such as a missing location permission, are swallowed, so the
     * result is null when no provider yields a location or the service is unavailable.
     */
    @SuppressWarnings("unused")
    public static Location getLastKnownLocation(Context context) {

        Location location = null;

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                // nothing
            }
            if (location == null) {
                try {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                    // nothing
                }
            }
        }

        return location;
    }
}
