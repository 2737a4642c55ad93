/*
 * Plain mutable holder, filled from a MediaStore row in SelectMusicActivity and read by the
 * preview and the video service.
 */
package com.quaverio.data;

/**
 * A song; start and duration, in milliseconds, give the part that is used (duration 0: the whole song).
 */
public class MusicData {
    public String path;
    public String name;
    public String title;
    public int start;
    public int duration;

    public String getPath() {
        return path;
    }
}
