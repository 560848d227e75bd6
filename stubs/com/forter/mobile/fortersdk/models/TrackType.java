// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.models.TrackType.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    APP_ACTIVE
}
