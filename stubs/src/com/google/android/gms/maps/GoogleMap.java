// Stand-in for Google Maps GoogleMap: keeps the map type; draws nothing and shows no location.
package com.google.android.gms.maps;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;

    GoogleMap() {}

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public void setMyLocationEnabled(boolean enabled) {}
}
