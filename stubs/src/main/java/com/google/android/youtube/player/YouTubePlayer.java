// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, on no registry): the
// player interface and its listeners as exercise/media/video/YoutubeVideoFragment.kt uses them. No
// player is ever made here (see YouTubePlayerSupportFragment).
package com.google.android.youtube.player;

/**
 * Only cueVideo and the two listener setters are declared here, while the real interface also has
 * loadVideo, play, pause, seekToMillis and release, among others.
 */
public interface YouTubePlayer {

    void cueVideo(String videoId);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** What can make a player. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    enum ErrorReason {
        NETWORK_ERROR,
        NOT_PLAYABLE,
        UNKNOWN
    }
}
