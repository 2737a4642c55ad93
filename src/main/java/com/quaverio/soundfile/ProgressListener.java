/*
 * Lets a long file read report how far it has got and be cancelled by the caller's answer.
 */
package com.quaverio.soundfile;

public interface ProgressListener {
    /** Told the part of the file read so far; returns false to stop reading. */
    boolean reportProgress(double fractionComplete);
}
