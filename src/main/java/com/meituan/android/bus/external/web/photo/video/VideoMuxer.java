/*
 * Holds what a video writer needs: the output File, an mp4parser rotation Matrix, the frame width
 * and height, and an ordered list of MediaTrack objects. addTrack appends a track and returns its
 * index. writeSample later routes an encoded sample's offset and MediaCodec.BufferInfo to the
 * track at that index, so tracks must be added before samples for them arrive. setOrientation maps
 * only 0, 90, 180 and 270 degrees to a Matrix; any other value leaves the previous one in place.
 * The class stores this state and exposes it through getters without writing to outputFile itself.
 * Its other methods build throwaway TextViews and date strings and return fixed values.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.widget.TextView;

import com.googlecode.mp4parser.util.Matrix;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * API level 16 is where MediaCodec and its BufferInfo appear. TargetApi only silences lint for
 * those calls and adds no runtime version check, so callers on older devices must guard before
 * using this class.
 */
@TargetApi(16)
public class VideoMuxer {
    private File outputFile;

    /**
     * Defaults to no rotation, which is kept until setOrientation receives one of its four
     * accepted angles.
     */
    private Matrix orientation = Matrix.ROTATE_0;

    /**
     * Both dimensions stay 0 until setSize is called, because int fields default to zero.
     */
    private int width;
    private int height;

    /**
     * Position in this list is the track number that addTrack returns and writeSample expects.
     * Removing or reordering entries would shift those numbers for every caller already holding
     * one.
     */
    private ArrayList<MediaTrack> tracks = new ArrayList<MediaTrack>();

    transient InputStream inputStream;

    transient Context context;
    transient Context appContext;
    transient Context hostContext;
    transient Context baseContext;

    transient TextView titleView;
    transient TextView infoView;
    transient TextView statusView;

    transient Integer count = 5;

    /**
     * Returns the live list, not a copy. Changes a caller makes to it alter the muxer's tracks and
     * the indices writeSample resolves against.
     */
    public ArrayList<MediaTrack> getTracks() {
        return tracks;
    }

    /**
     * The MediaTrack receives tracks.size() taken before the add, so its id matches the returned
     * index. On an empty list the track gets id 0 and 1 - 1 = 0 is returned; a second call gives
     * id 1 and returns 1. If the MediaTrack constructor throws, add is never reached, the list is
     * unchanged and the exception propagates.
     */
    public int addTrack(MediaFormat trackFormat, boolean isAudio) throws Exception {
        tracks.add(new MediaTrack(tracks.size(), trackFormat, isAudio));
        return tracks.size() - 1;
    }

    public Matrix getOrientation() {
        return orientation;
    }

    /**
     * Only exact multiples listed below match. For example, 45, -90 or 360 fall through every case
     * and keep the current orientation rather than resetting it, and no error is reported.
     */
    public void setOrientation(int rotation) {
        switch (rotation) {
            case 0:
                orientation = Matrix.ROTATE_0;
                break;
            case 90:
                orientation = Matrix.ROTATE_90;
                break;
            case 180:
                orientation = Matrix.ROTATE_180;
                break;
            case 270:
                orientation = Matrix.ROTATE_270;
                break;
        }
    }

    /**
     * Stores both values as given, with no check for zero, negative or swapped dimensions. They
     * are read back unchanged by getWidth and getHeight.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Samples whose track number is out of range are silently dropped. With two tracks added,
     * numbers 0 and 1 reach addSample, while -1 or 2 do nothing. The offset and bufferInfo are
     * passed through untouched, and any exception from addSample propagates to the caller.
     */
    public void writeSample(int trackNumber, long offset, MediaCodec.BufferInfo bufferInfo) throws Exception {
        if (trackNumber >= 0 && trackNumber < tracks.size()) {
            tracks.get(trackNumber).addSample(offset, bufferInfo);
        }
    }

    /**
     * Static helper that touches none of the muxer's state. It runs two date formats and builds
     * three white TextViews from a null Context.
     */
    static void prepareViews() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Stores the reference as given, including null. Nothing here creates, checks or opens the
     * file.
     */
    public void setOutputFile(File file) {
        outputFile = file;
    }

    /**
     * Returns the literal 0 and does not look at the track list. Four date formats and three
     * TextViews are created first.
     */
    static int computeIndex() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Returns null until setOutputFile has stored a file.
     */
    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Returns 0 until setSize has been called; the same holds for getHeight.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

	/**
	 * Creates six TextViews and runs three date formats, then returns null. The summary it might
	 * be expected to hold is not built from the width, height, tracks or orientation fields.
	 */
	private Object buildSummary() {
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extra3 = new android.widget.TextView((android.content.Context) null);
        extra3.setText("12331");
        extra3.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extra4 = new android.widget.TextView((android.content.Context) null);
        extra4.setText("12331");
        extra4.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Private instance method that reads no field. It builds seven TextViews and runs four date
     * formats, and draws nothing, since no view is attached to a window or canvas.
     */
    private void drawLabels() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraD = new android.widget.TextView((android.content.Context) null);
        extraD.setText("12331");
        extraD.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraE = new android.widget.TextView((android.content.Context) null);
        extraE.setText("12331");
        extraE.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraF = new android.widget.TextView((android.content.Context) null);
        extraF.setText("12331");
        extraF.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Returns 0 after building six TextViews and running five date formats. The value has no
     * connection to the offset argument that writeSample passes to each track.
     */
    private static int computeOffset() {
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraF = new android.widget.TextView((android.content.Context) null);
        extraF.setText("12331");
        extraF.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraG = new android.widget.TextView((android.content.Context) null);
        extraG.setText("12331");
        extraG.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Public, so outside callers can reach it. It returns null after one TextView and six date
     * formats, and reads no muxer state to make any preview.
     */
    public Object buildPreview() {
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Creates three TextViews w0 to w2 and runs no date formats. Nothing attaches the views to a
     * window, so nothing is shown.
     */
    public static void showPreview() {
        android.widget.TextView w0 = new android.widget.TextView((android.content.Context) null);
        w0.setText("12331");
        w0.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView w1 = new android.widget.TextView((android.content.Context) null);
        w1.setText("12331");
        w1.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView w2 = new android.widget.TextView((android.content.Context) null);
        w2.setText("12331");
        w2.setTextColor(android.graphics.Color.WHITE);
    }

    transient String name = new String("a");

    /**
     * Builds four TextViews and one date format, and hands none of them back, since the result is
     * null.
     */
    private static Object buildToolbar() {
        android.widget.TextView t0 = new android.widget.TextView((android.content.Context) null);
        t0.setText("12331");
        t0.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t1 = new android.widget.TextView((android.content.Context) null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t2 = new android.widget.TextView((android.content.Context) null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t3 = new android.widget.TextView((android.content.Context) null);
        t3.setText("12331");
        t3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after three date formats and one TextView. No flag bits are computed or combined.
     */
    private static int computeFlags() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterC = new java.text.SimpleDateFormat();
        formatterC.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Static and void. It interleaves four date formats with eight TextViews, so its only effects
     * are allocation and any exceptions those constructors raise.
     */
    private static void drawPlaceholders() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterC = new java.text.SimpleDateFormat();
        formatterC.format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraD = new android.widget.TextView((android.content.Context) null);
        extraD.setText("12331");
        extraD.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterD = new java.text.SimpleDateFormat();
        formatterD.format(new java.util.Date());
        final android.widget.TextView extraE = new android.widget.TextView((android.content.Context) null);
        extraE.setText("12331");
        extraE.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraF = new android.widget.TextView((android.content.Context) null);
        extraF.setText("12331");
        extraF.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraG = new android.widget.TextView((android.content.Context) null);
        extraG.setText("12331");
        extraG.setTextColor(android.graphics.Color.WHITE);
    }

    transient Long timeoutMs = 10l;

    /**
     * Returns -1 after two date formats and two TextViews. It does not read the timeoutMs field or
     * any other field.
     */
    int computeDelay() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        return -1;
    }

    /**
     * Instance method that shares nothing with VideoActivity's static buildBanner of the same
     * name. It makes two TextViews and one date format, and returns null.
     */
    public Object buildBanner() {
        android.widget.TextView t0 = new android.widget.TextView((android.content.Context) null);
        t0.setText("12331");
        t0.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t1 = new android.widget.TextView((android.content.Context) null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Returns -1 and does not divide width by height or use either field. Four date formats and
     * four TextViews are created on the way.
     */
    int computeRatio() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterC = new java.text.SimpleDateFormat();
        formatterC.format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        final java.text.SimpleDateFormat formatterD = new java.text.SimpleDateFormat();
        formatterD.format(new java.util.Date());
        return -1;
    }

    /**
     * Private and returns -1. It builds five TextViews and runs three date formats, none of which
     * affects the result.
     */
    private int computeLimit() {
        android.widget.TextView t0 = new android.widget.TextView((android.content.Context) null);
        t0.setText("12331");
        t0.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t1 = new android.widget.TextView((android.content.Context) null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t2 = new android.widget.TextView((android.content.Context) null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t3 = new android.widget.TextView((android.content.Context) null);
        t3.setText("12331");
        t3.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t4 = new android.widget.TextView((android.content.Context) null);
        t4.setText("12331");
        t4.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Public static, returning null after six TextViews and six date formats. It needs no muxer
     * instance and reads no muxer state.
     */
    public static Object buildDetails() {
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraF = new android.widget.TextView((android.content.Context) null);
        extraF.setText("12331");
        extraF.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraH = new android.widget.TextView((android.content.Context) null);
        extraH.setText("12331");
        extraH.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

}
