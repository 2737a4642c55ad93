/*
 * Finds an MP3's length by walking its frame headers over the whole file in memory: each valid
 * header gives the frame's byte length and sample count, and total samples over the sample rate
 * give milliseconds. Bytes that don't start a valid header are skipped one at a time.
 */
package com.quaverio.soundfile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * An MP3 song, read frame by frame to learn its length.
 */
public class SoundFile {
    /**
     * Indexed by the header's 4-bit bitrate field; indexes 0 and 15 are rejected before lookup.
     */
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    private int durationMillis;

    /**
     * Returns null for a file that is not an MP3; throws when the file can't be read or holds no
     * MP3 frames. Stops early when the listener says so.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        if (!path.toLowerCase(Locale.ENGLISH).endsWith(".mp3")) {
            return null;
        }
        byte[] b = Files.readAllBytes(new File(path).toPath());
        int i = 0;
        // An ID3v2 tag is skipped: 10 header bytes and a size of four 7-bit bytes.
        if (b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') {
            // Example: size bytes 00 00 02 01 give 2 × 128 + 1 = 257, so frames are searched from
            // byte 267.
            i = 10 + ((b[6] & 127) << 21 | (b[7] & 127) << 14 | (b[8] & 127) << 7 | (b[9] & 127));
        }
        long samples = 0;
        int rate = 0;
        while (i + 4 <= b.length) {
            int h = (b[i] & 255) << 24 | (b[i + 1] & 255) << 16 | (b[i + 2] & 255) << 8 | (b[i + 3] & 255);
            // Version 3 is MPEG-1, 2 MPEG-2, 0 MPEG-2.5; only layer III (bits 01) is read.
            int version = h >> 19 & 3, bitrate = h >> 12 & 15, rateIndex = h >> 10 & 3;
            // A header needs the 11 sync bits set, a version other than 1, and bitrate and
            // sample-rate indexes the tables can use; otherwise the scan moves on one byte.
            if ((h & 0xFFE00000) != 0xFFE00000 || version == 1 || (h >> 17 & 3) != 1
                    || bitrate == 0 || bitrate == 15 || rateIndex == 3) {
                i++;
                continue;
            }
            // MPEG-2 halves and MPEG-2.5 quarters the base rate: index 0 gives 44100, 22050 or
            // 11025 Hz.
            rate = SAMPLE_RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int frameSamples = version == 3 ? 1152 : 576;
            int kbps = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[bitrate];
            // Frame bytes are samples/8 × bitrate / rate plus one padding byte: MPEG-1 at 128 kbps
            // and 44100 Hz gives 144 × 128000 / 44100 = 417, or 418 padded.
            i += frameSamples / 8 * kbps * 1000 / rate + (h >> 9 & 1);
            samples += frameSamples;
            // A stopped read still returns the length of the frames counted so far.
            if (listener != null && !listener.reportProgress(Math.min(1.0, (double) i / b.length))) {
                break;
            }
        }
        // rate stays 0 only when no header matched, which the division below can't take.
        if (rate == 0) {
            throw new IOException("No MP3 frames in " + path);
        }
        SoundFile soundFile = new SoundFile();
        // The last frame's rate is used for all samples; example: 1000 MPEG-1 frames at 44100 Hz
        // give 1,152,000 × 1000 / 44100 = 26122 ms.
        soundFile.durationMillis = (int) (samples * 1000 / rate);
        return soundFile;
    }

    public int getDuration() {
        return durationMillis;
    }
}
