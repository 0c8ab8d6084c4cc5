// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, on no registry): why a
// player could not be made.
package com.google.android.youtube.player;

/**
 * There are fewer values than in the real enum, which also has ones such as SERVICE_DISABLED and
 * DEVELOPER_KEY_INVALID.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    UNKNOWN_ERROR
}
