package com.alsadex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.Surface;

import com.alsadex.Application;
import com.google.android.gms.common.ConnectionResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Application.getInstance();
        // The id is cached in a static field for the whole process; start each test without it.
        Field f = DeviceInfo.class.getDeclaredField("deviceId");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void deviceIdIsTheStoredOneElseAndroidIdAndIsKept() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-123");

        assertEquals("android-123", DeviceInfo.getDeviceId());
        assertEquals("android-123", app.getPreferences().getString("preferences_device_id", null));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "changed");
        assertEquals("android-123", DeviceInfo.getDeviceId());
    }

    @Test
    public void storedDeviceIdWinsAndAMissingAndroidIdGivesAUuid() throws Exception {
        app.getPreferences().edit().putString("preferences_device_id", "stored-1").commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-123");
        assertEquals("stored-1", DeviceInfo.getDeviceId());

        setUp();
        app.getPreferences().edit().clear().commit();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String id = DeviceInfo.getDeviceId();
        assertEquals(36, id.length());
        assertEquals(id, DeviceInfo.getDeviceId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void appVersionScreenOrientationAndRotation() {
        assertEquals("1.0", DeviceInfo.getAppVersion());
        assertEquals("720x1280", DeviceInfo.getScreenSize());
        assertEquals("320", DeviceInfo.getScreenDensity());
        assertTrue(DeviceInfo.isPortrait());

        RuntimeEnvironment.setQualifiers("+land");
        assertEquals("1280x720", DeviceInfo.getScreenSize());
        assertEquals(DeviceInfo.Orientation.Landscape, DeviceInfo.getOrientation());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        assertEquals(270, DeviceInfo.getRotationDegrees(activity));
    }

    @Test
    public void hardwareFeaturesFollowThePackageManager() {
        assertFalse(DeviceInfo.hasCamera(app));
        assertFalse(DeviceInfo.hasBluetoothLe(app));

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);

        assertTrue(DeviceInfo.hasCamera(app));
        assertTrue(DeviceInfo.hasBluetoothLe(app));
        assertTrue(DeviceInfo.hasNfc(app));
    }

    @Test
    public void withoutPlayServicesTheCheckFailsAndTellsTheUser() {
        // Play services' own check: this host has no Play Store, so the library answers SERVICE_INVALID.
        assertEquals(ConnectionResult.SERVICE_INVALID, DeviceInfo.getPlayServicesStatus(app));

        assertFalse(DeviceInfo.checkPlayServices(app, false));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("(" + ConnectionResult.SERVICE_INVALID + ")"));

        // From an activity, with resolution allowed, Play services' own error dialog is shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(DeviceInfo.checkPlayServices(activity, true));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gpsStateAndLastKnownLocation() throws Exception {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(DeviceInfo.isGpsEnabled());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(DeviceInfo.isGpsEnabled());

        Location network = new Location(LocationManager.NETWORK_PROVIDER);
        network.setLatitude(48.85);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, network);
        assertEquals(48.85, DeviceInfo.getLastKnownLocation(app).getLatitude(), 0);

        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(45.76);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
        assertNotNull(DeviceInfo.getLastKnownLocation(app));
        assertEquals(45.76, DeviceInfo.getLastKnownLocation(app).getLatitude(), 0);
    }
}
