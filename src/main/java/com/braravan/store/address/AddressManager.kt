/*
 * Holds one cached Location in a process-wide object. startLocationUpdates seeds the cache from
 * the chosen provider's last known fix, then registers a single listener that overwrites it on
 * each update; location() only reads it. The updating flag turns repeat calls into no-ops after a
 * successful registration, and a thrown exception leaves it false so a later call tries again.
 */
package com.braravan.store.address

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Keeps the device's latest known location, used for location-based goods and ship-to cookies.
 * Updates start once location permission is granted; without it [location] stays null.
 */
object AddressManager {
    /**
     * Passed as requestLocationUpdates' minTime, 10 × 60 × 1000 = 600,000 ms; MIN_DISTANCE_M is
     * its minDistance in metres.
     */
    private const val MIN_TIME_MS = 10 * 60 * 1000L
    private const val MIN_DISTANCE_M = 500f

    private var lastLocation: Location? = null
    private var updating = false

    private val listener = LocationListener { lastLocation = it }

    fun location(): Location? = lastLocation

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(context: Context) {
        if (updating) return
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!fine && !coarse) return
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        try {
            val providers = manager.getProviders(true)
            // Network wins even with fine permission, GPS needs fine permission, and otherwise the
            // first enabled provider is taken; with none enabled the method returns before
            // registering.
            val provider = when {
                LocationManager.NETWORK_PROVIDER in providers -> LocationManager.NETWORK_PROVIDER
                fine && LocationManager.GPS_PROVIDER in providers -> LocationManager.GPS_PROVIDER
                else -> providers.firstOrNull() ?: return
            }
            manager.getLastKnownLocation(provider)?.let { lastLocation = it }
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
            updating = true
        } catch (e: Exception) {
            updating = false
        }
    }
}
