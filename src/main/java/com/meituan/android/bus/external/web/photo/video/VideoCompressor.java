/*
 * Makes a smaller MP4 of a video with Android's own media APIs (API 18 and up): the video track is
 * decoded straight onto the input surface of an H.264 encoder of the same size at a lower bit
 * rate (2 bits per pixel per second), the audio track is copied as it is, and MediaMuxer writes
 * both with the source's rotation. The work runs on its own thread, where the listener hears
 * onStart, onProgress (percent of the video decoded), then onSuccess or onError.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

@TargetApi(18)
public class VideoCompressor {
    /**
     * H.264; the encoder created below is looked up by this MIME type.
     */
    private static final String VIDEO_MIME = "video/avc";
    /**
     * Each dequeue call waits at most 10 ms, so one pass of the transcode loop blocks for at most
     * about 30 ms.
     */
    private static final long TIMEOUT_US = 10000;

    public interface VideoCompressListener {
        void onStart();

        void onSuccess();

        void onError();

        void onProgress(float percent);
    }

    /**
     * Returns at once, and the listener runs on the worker thread. onSuccess comes only when
     * compress returns normally; an Exception gives onError instead, and onSuccess is then
     * skipped.
     */
    public static void compressVideoFile(final String srcPath, final String dstPath,
                                         final VideoCompressListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                try {
                    compress(srcPath, dstPath, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError();
                    return;
                }
                listener.onSuccess();
            }
        }, "video-compress").start();
    }

    private static void compress(String srcPath, String dstPath, VideoCompressListener listener) throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            throw new IOException("MediaMuxer needs API 18");
        }
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(srcPath);
        // Only the first video track and the first audio track are used; any further tracks are
        // left out of the output.
        int videoTrack = -1, audioTrack = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (videoTrack < 0 && mime.startsWith("video/")) {
                videoTrack = i;
            } else if (audioTrack < 0 && mime.startsWith("audio/")) {
                audioTrack = i;
            }
        }
        // The extractor is released here by hand because the try/finally that releases it starts
        // further down.
        if (videoTrack < 0) {
            extractor.release();
            throw new IOException("no video track in " + srcPath);
        }
        MediaFormat inFormat = extractor.getTrackFormat(videoTrack);
        int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
        // With no known duration this is 0, and onProgress is then never called.
        long durationUs = inFormat.containsKey(MediaFormat.KEY_DURATION) ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0;

        MediaFormat outFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
        outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // For a 1280x720 source this is 1280 * 720 * 2 = 1,843,200 bits per second.
        outFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2);
        outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        // These start as null so that the finally block releases only what was created before a
        // failure.
        MediaCodec encoder = null;
        MediaCodec decoder = null;
        MediaMuxer muxer = null;
        try {
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // The input surface must be created after configure and before start. It is what ties
            // the decoder's output to the encoder's input.
            Surface surface = encoder.createInputSurface();
            encoder.start();
            decoder.configure(inFormat, surface, null, 0);
            decoder.start();
            // The extractor gives the source's rotation as "rotation-degrees" (MediaFormat.KEY_ROTATION).
            if (inFormat.containsKey("rotation-degrees")) {
                muxer.setOrientationHint(inFormat.getInteger("rotation-degrees"));
            }
            // The audio track is added before transcodeVideo starts the muxer, because MediaMuxer
            // accepts no new tracks after start.
            int muxAudio = audioTrack >= 0 ? muxer.addTrack(extractor.getTrackFormat(audioTrack)) : -1;
            // Only the video track is selected, so readSampleData returns video samples alone
            // until the audio pass switches tracks.
            extractor.selectTrack(videoTrack);
            transcodeVideo(extractor, decoder, encoder, muxer, durationUs, listener);
            // Audio is written only after the whole video has been encoded; its timestamps come
            // straight from the source.
            if (muxAudio >= 0) {
                extractor.unselectTrack(videoTrack);
                extractor.selectTrack(audioTrack);
                copySamples(extractor, muxer, muxAudio);
            }
            // stop() finishes the MP4. If an exception skips it, the finally block still releases
            // every object.
            muxer.stop();
        } finally {
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    /**
     * Each pass does three things: it feeds one sample to the decoder, drains one decoded frame
     * onto the surface, and drains one encoded buffer into the muxer. The loop ends only when the
     * encoder reports end of stream, which it does after signalEndOfInputStream.
     */
    private static void transcodeVideo(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder,
                                       MediaMuxer muxer, long durationUs, VideoCompressListener listener) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false, decodeDone = false, encodeDone = false;
        int muxVideo = -1;
        while (!encodeDone) {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffers()[index], 0);
                    // A negative size means the extractor has no samples left, so an empty buffer
                    // flagged end-of-stream is queued instead.
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decodeDone) {
                int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                // Negative indices (try again later, format or buffer changes) are skipped; the
                // next pass asks again.
                if (index >= 0) {
                    // Rendering hands the frame, with its time, to the encoder's surface.
                    decoder.releaseOutputBuffer(index, info.size > 0);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // With surface input there is no input buffer to flag, so end of stream
                        // has to be signalled on the encoder itself.
                        encoder.signalEndOfInputStream();
                        decodeDone = true;
                    } else if (durationUs > 0) {
                        // A frame at 5,000,000 µs of a 20,000,000 µs video gives 25. The value is
                        // capped at 100 in case timestamps pass the stated duration.
                        listener.onProgress(Math.min(100f, 100f * info.presentationTimeUs / durationUs));
                    }
                }
            }
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The encoder reports its output format once, before its first real buffer. That is
            // when the video track can be added and the muxer started, so muxVideo is set before
            // any write.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxVideo = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffers()[index];
                // Codec-config buffers are not written as samples, because the muxer already has
                // that data from the output format.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(muxVideo, data, info);
                }
                // The end-of-stream flag is read before the buffer goes back to the encoder.
                encodeDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                encoder.releaseOutputBuffer(index, false);
            }
        }
    }

    private static void copySamples(MediaExtractor extractor, MediaMuxer muxer, int muxTrack) {
        // The extractor has just read the whole video track, so it goes back to the start before
        // reading audio.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        // One 1 MB buffer is reused for every audio sample.
        ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // readSampleData returns -1 at the end of the track. That value goes into info.size and
        // ends the loop.
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime();
            // SAMPLE_FLAG_SYNC has the value of BUFFER_FLAG_KEY_FRAME.
            info.flags = extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC;
            muxer.writeSampleData(muxTrack, buffer, info);
            extractor.advance();
        }
    }
}
