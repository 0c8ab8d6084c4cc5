/*
 * A Robolectric shadow that lets GifInfoHandle objects work on the JVM without their native code.
 * The constructor reads the GIF header's logical screen size, stores it under a new handle number,
 * and writes that number into the real object's gifInfoPtr field. The static getters then look the
 * size up by that number. Every GIF reports a single frame, and rendering schedules nothing
 * further.
 */
package com.sollevia.tv5.alf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Host stand-in for android-gif-drawable's native decoder, which is built for the device's ABIs only:
 * under Robolectric (the tests and ./start) a GIF opened from a resource takes its size from its
 * header and shows as one still frame. Registered in robolectric.properties.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Sizes are keyed by the handle numbers the constructor gives out. Nothing here removes an
     * entry, so every size stays for the life of the test JVM.
     */
    private static final Map<Long, int[]> SIZES = new ConcurrentHashMap<>();
    /**
     * Handle numbers count up from 1. getAndIncrement keeps them unique even when constructors run
     * on several threads.
     */
    private static final AtomicLong NEXT = new AtomicLong(1);

    @RealObject
    private Object realHandle;

    @Implementation
    protected static void __staticInitializer__() {
        // No native library to load on the host.
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        byte[] header = new byte[10];
        try (InputStream in = afd.createInputStream()) {
            // Reads one byte per call until ten bytes are in. A stream shorter than that ends the
            // loop early and leaves the rest of the header as zeros.
            int read = 0;
            while (read < header.length && in.read(header, read, 1) == 1) read++;
        }
        // Logical screen width and height: little-endian shorts after "GIF89a".
        int width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        // Example: width bytes 0x40 0x01 give 0x40 | 0x01 << 8 = 320.
        int height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
        long pointer = NEXT.getAndIncrement();
        // A zero width or height, as from a short or empty stream, is raised to 1, so the getters
        // never report an empty image.
        SIZES.put(pointer, new int[] {Math.max(width, 1), Math.max(height, 1)});
        try {
            java.lang.reflect.Field field = realHandle.getClass().getDeclaredField("gifInfoPtr");
            field.setAccessible(true);
            field.setLong(realHandle, pointer);
        } catch (ReflectiveOperationException e) {
            // A reflection failure is raised as the IOException this constructor already declares.
            throw new IOException(e);
        }
    }

    @Implementation
    protected static int getWidth(long pointer) {
        // A pointer the constructor never gave out has no entry, so this throws
        // NullPointerException.
        return SIZES.get(pointer)[0];
    }

    @Implementation
    protected static int getHeight(long pointer) {
        return SIZES.get(pointer)[1];
    }

    @Implementation
    protected static int getNumberOfFrames(long pointer) {
        return 1;
    }

    @Implementation
    protected static long renderFrame(long pointer, Bitmap bitmap) {
        // Returns -1 without touching the bitmap.
        return -1; // one still frame: nothing more to schedule
    }
}
