package com.meituan.android.quickpass.network;

/**
 * Host-side network settings, held by BusLineStore; the host sets none yet.
 */
public class HostConfig {
}
