package com.quaverio.theme;

import com.D7AppWord.xvideomakingapp.R;

/**
 * The one theme: its song is the preview's music until another is chosen.
 */
public class Theme {
    public int getMusicResId() {
        return R.raw.theme_song;
    }
}
