/*
 * Stand-in for the debug-point library's registrar (obfuscated com.b.c.y, not served): c(handler)
 * registers the app's global debug handler, which the library asks about each debug point.
 */
package com.b.c;

import com.devtools.core.DebugRegistry;

public final class y {
    private static DebugRegistry handler;

    private y() {
    }

    public static void c(DebugRegistry debugHandler) {
        handler = debugHandler;
    }
}
