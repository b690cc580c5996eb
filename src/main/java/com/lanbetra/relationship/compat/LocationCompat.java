/*
 * Wraps LocationManager calls so each one writes a trace line and is then forwarded only when a
 * manager is given and the user has agreed to the privacy policy; most wrappers also return early
 * when the location permission check reports a denial. A static block resolves reflective Method
 * handles for the platform overloads. These handles are never invoked and serve only as labels in
 * the log lines written through the inherited logMethod. The gates come from SafeSystemApi, and
 * isPrivacyAgreed reads the stored consent flag on every call. So a wrapper called before consent
 * does nothing, and the same call made after the flag is set goes through.
 */
package com.lanbetra.relationship.compat;

import android.Manifest;
import android.app.PendingIntent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.util.PermissionUtil;

import java.lang.reflect.Method;

/**
 * 状态：本地做了隐私隔离，可以屏蔽
 */
public class LocationCompat extends SafeSystemApi {


    /**
     * Resolved once at class load and only ever printed by logMethod; a field left null prints as
     * an empty string in the trace.
     */
    public static Method requestLocationUpdatesMethod;
    public static Method getLastKnownLocationMethod;
    public static Method requestLocationUpdatesLooperMethod;
    public static Method requestLocationUpdatesCriteriaLooperMethod;
    public static Method requestLocationUpdatesIntentMethod;
    public static Method requestLocationUpdatesCriteriaIntentMethod;
    public static Method requestSingleUpdateLooperMethod;
    public static Method requestSingleUpdateCriteriaLooperMethod;
    public static Method requestSingleUpdateCriteriaIntentMethod;
    public static Method requestSingleUpdateIntentMethod;



    static {
        // The lookups run in sequence inside one try, so if any overload cannot be found the
        // exception skips every assignment after it and those fields stay null; catching Throwable
        // lets the class still load, and logging still works because logMethod accepts a null
        // handle.
        try {
            getLastKnownLocationMethod =
                    LocationManager.class.getDeclaredMethod("getLastKnownLocation", String.class);
            requestLocationUpdatesMethod =
                    LocationManager.class.getDeclaredMethod("requestLocationUpdates", String.class, long.class, float.class, LocationListener.class);
            requestLocationUpdatesLooperMethod =
                    LocationManager.class.getDeclaredMethod("requestLocationUpdates", String.class, long.class, float.class, LocationListener.class, Looper.class);
            requestLocationUpdatesCriteriaLooperMethod =
                    LocationManager.class.getDeclaredMethod("requestLocationUpdates", long.class, float.class, Criteria.class, LocationListener.class, Looper.class);
            requestLocationUpdatesIntentMethod =
                    LocationManager.class.getDeclaredMethod("requestLocationUpdates", String.class, long.class, float.class, PendingIntent.class);
            requestLocationUpdatesCriteriaIntentMethod =
                    LocationManager.class.getDeclaredMethod("requestLocationUpdates", long.class, float.class, Criteria.class, PendingIntent.class);
            requestSingleUpdateLooperMethod =
                    LocationManager.class.getDeclaredMethod("requestSingleUpdate", String.class, LocationListener.class, Looper.class);
            requestSingleUpdateCriteriaLooperMethod =
                    LocationManager.class.getDeclaredMethod("requestSingleUpdate", Criteria.class, LocationListener.class, Looper.class);
            requestSingleUpdateCriteriaIntentMethod =
                    LocationManager.class.getDeclaredMethod("requestSingleUpdate", Criteria.class, PendingIntent.class);
            requestSingleUpdateIntentMethod =
                    LocationManager.class.getDeclaredMethod("requestSingleUpdate", String.class, PendingIntent.class);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    /**
     * Does nothing without a manager or privacy consent. Unlike the single-update wrappers,
     * location permission is not checked here, so the caller must already hold it. Each call
     * registers the caller's listener object itself, so it can be removed with that listener.
     */
    public static void requestLocationUpdates(String tag, LocationManager locationManager,
                                              String provider, long minTime, float minDistance, LocationListener listener) {
        // This wrapper alone adds the manager, provider, minTime and minDistance to the logged
        // text; the other wrappers log only the caller's tag with the method handle.
        logMethod(tag+"--locationManager:" + locationManager+"--provider:"+provider+"--minTime:"+minTime+"--minDistance:"+minDistance, requestLocationUpdatesMethod);
        if (locationManager != null) if (isPrivacyAgreed())
            locationManager.requestLocationUpdates(provider,minTime,minDistance,listener);
    }





    /**
     * Same gates as requestLocationUpdates, with callbacks delivered on the given looper; no
     * permission check is made here either, so the caller must hold location permission before
     * calling.
     */
    public static void requestLocationUpdatesWithLooper(String tag, LocationManager locationManager,
                                                        String provider, long minTime, float minDistance, LocationListener listener, Looper looper) {
        logMethod(tag, requestLocationUpdatesLooperMethod);
        if (locationManager != null) if (isPrivacyAgreed())
            locationManager.requestLocationUpdates(provider,minTime,minDistance,listener, looper);
    }

    /**
     * One-shot request whose fix is delivered through the PendingIntent; it returns silently when
     * the manager is null, consent is missing or the permission check fails, so the caller gets no
     * signal that nothing was registered.
     */
    public static void requestSingleUpdateCriteriaIntent(String tag, LocationManager locationManager,
                                                         Criteria criteria, PendingIntent listener) {
        logMethod(tag, requestSingleUpdateCriteriaIntentMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            // Coarse and fine location are checked together; when PermissionUtil reports a denial
            // for this pair, the platform request is skipped.
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestSingleUpdate(criteria, listener);
        }
    }

    /**
     * One-shot request delivered to the listener on the given looper, behind the same manager,
     * consent and permission gates as the PendingIntent variant.
     */
    public static void requestSingleUpdateCriteriaListener(String tag, LocationManager locationManager,
                                                           Criteria criteria, LocationListener listener, Looper looper) {
        logMethod(tag, requestSingleUpdateCriteriaLooperMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestSingleUpdate(criteria, listener, looper);
        }
    }

    /**
     * One-shot request for a named provider rather than Criteria, delivered through the
     * PendingIntent; same three gates.
     */
    public static void requestSingleUpdateProviderIntent(String tag, LocationManager locationManager,
                                                         String provider, PendingIntent listener) {
        logMethod(tag, requestSingleUpdateIntentMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestSingleUpdate(provider, listener);
        }
    }

    /**
     * One-shot request for a named provider with callbacks on the given looper; same three gates.
     */
    public static void requestSingleUpdateProviderListener(String tag, LocationManager locationManager,
                                                           String provider, LocationListener listener, Looper looper) {
        logMethod(tag, requestSingleUpdateLooperMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestSingleUpdate(provider, listener, looper);
        }
    }

    /**
     * None of its own fallbacks return null: without a manager, consent or permission it returns a
     * fresh Location for the provider with default fields, so a null check cannot tell that
     * placeholder from a real fix. Only the platform call can yield null, when the provider has no
     * last known fix.
     */
    public static Location getLastKnownLocation(String tag, LocationManager locationManager, String provider) {
        logMethod(tag, getLastKnownLocationMethod);
        Location location = new Location(provider);
        if (locationManager != null) {
            if (isPrivacyAgreed()) {
                // This wrapper passes the application context, rather than the application
                // instance, to the permission check.
                if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance().getApplicationContext(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                    return location;
                location = locationManager.getLastKnownLocation(provider);
            }
        }
        return location;
    }

    /**
     * Continuous Criteria-based updates delivered to the PendingIntent instead of a listener,
     * behind the same three gates.
     */
    public static void requestLocationUpdatesCriteriaIntent(String tag, LocationManager locationManager,
                                                            long minTime, float minDistance, Criteria criteria, PendingIntent listener) {
        logMethod(tag, requestLocationUpdatesCriteriaIntentMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, listener);
        }
    }

    /**
     * Criteria-based listener updates skip the permission check, so the caller must hold location
     * permission first.
     */
    public static void requestLocationUpdatesCriteriaListener(String tag, LocationManager locationManager,
                                                              long minTime, float minDistance, Criteria criteria, LocationListener listener, Looper looper) {
        logMethod(tag, requestLocationUpdatesCriteriaLooperMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, listener, looper);
        }
    }

    /**
     * Continuous updates for a named provider delivered to the PendingIntent, behind the manager,
     * consent and permission gates.
     */
    public static void requestLocationUpdatesIntent(String tag, LocationManager locationManager,
                                                    String provider, long minTime, float minDistance, PendingIntent listener) {
        logMethod(tag, requestLocationUpdatesIntentMethod);
        if (locationManager != null) if (isPrivacyAgreed()) {
            if (PermissionUtil.isAnyPermissionDenied(MyApplication.getInstance(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}))
                return;
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener);
        }
    }


    private static class LocationListenerWrapper implements LocationListener {
        private final String tag;
        private final LocationListener delegate;

        public LocationListenerWrapper(String tag, LocationListener delegate) {
            this.tag = tag;
            this.delegate = delegate;
        }
        @Override
        public void onLocationChanged(Location location) {
            logTrace(tag+ "--onLocationChanged()");
            if (delegate != null) delegate.onLocationChanged(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            logTrace(tag+ "--onProviderDisabled()");
            if (delegate != null) delegate.onProviderDisabled(provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            logTrace(tag+ "--onProviderEnabled()");
            if (delegate != null) delegate.onProviderEnabled(provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            logTrace(tag+ "--onStatusChanged()");
            if (delegate != null) delegate.onStatusChanged(provider, status, extras);
        }
    };
}
