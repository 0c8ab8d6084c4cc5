// Stand-in for the YouTube Android Player API's support fragment (YouTubeAndroidPlayerApi.jar, on
// no registry), as an androidx Fragment. There is no YouTube service here: initialize() reports
// SERVICE_MISSING to the listener, so callers take their failure path.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
    }
}
