/*
 * Returns the id of the raw theme song resource, which is the same for every instance.
 */
package com.quaverio.theme;

import com.D7AppWord.xvideomakingapp.R;

public class Theme {
    public int getMusicResId() {
        return R.raw.theme_song;
    }
}
