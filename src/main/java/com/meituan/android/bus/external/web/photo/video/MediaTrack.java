package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * One track of a VideoMuxer movie: where each sample lies in the output file, how long it lasts,
 * and which samples are key frames. Durations are kept in the track's time scale (the audio sample
 * rate, or 90000 for video) and come from the gaps between presentation times; the last sample
 * gets the one before it.
 */
@TargetApi(16)
public class MediaTrack {
    private final int trackId;
    private final MediaFormat format;
    private final boolean isAudio;
    private final int timeScale;
    private final ArrayList<long[]> samples = new ArrayList<>();
    private final ArrayList<Long> sampleDurations = new ArrayList<>();
    private final ArrayList<Integer> syncSamples = new ArrayList<>();
    private long lastPresentationTimeUs = -1;

    public MediaTrack(int id, MediaFormat format, boolean isAudio) {
        this.trackId = id;
        this.format = format;
        this.isAudio = isAudio;
        this.timeScale = isAudio ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 90000;
    }

    /**
     * Stores the sample at offset in the output file with bufferInfo's size; a video sample
     * flagged as a key frame is also listed as a sync sample (numbered from 1).
     */
    public void addSample(long offset, MediaCodec.BufferInfo bufferInfo) {
        boolean keyFrame = !isAudio && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        samples.add(new long[]{offset, bufferInfo.size});
        if (keyFrame) {
            syncSamples.add(samples.size());
        }
        long delta = lastPresentationTimeUs < 0 ? 0 : bufferInfo.presentationTimeUs - lastPresentationTimeUs;
        lastPresentationTimeUs = bufferInfo.presentationTimeUs;
        long units = (delta * timeScale + 500000L) / 1000000L;
        if (!sampleDurations.isEmpty()) {
            sampleDurations.set(sampleDurations.size() - 1, units);
        }
        // Provisional: the last sample lasts as long as the one before it.
        long last = sampleDurations.isEmpty() ? 0 : sampleDurations.get(sampleDurations.size() - 1);
        sampleDurations.add(last);
    }
}
