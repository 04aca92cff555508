/*
 * Eagerly created singleton holding the last Location set; getLocation returns null until
 * setLocation is called.
 */
package com.meituan.android.quickpass.come;

import android.location.Location;

public class LocationCache
{
	private static LocationCache	instance	= new LocationCache();
	private Location				location;
	
	private LocationCache() {
	}
	
	public static LocationCache getInstance() {
		return instance;
	}
	
	public void setLocation(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
