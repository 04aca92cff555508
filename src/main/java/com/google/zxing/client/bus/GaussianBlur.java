/*
 * Approximates a wide Gaussian blur of a single-channel 8-bit image, then uses it to raise local
 * contrast in place. Each row, and then each column, is reduced to coarse samples one block apart
 * using quadratic B-spline weights. The coarse samples are convolved with a small Gaussian, and
 * the line is rebuilt from them with cubic B-spline weights. The constructor precomputes every
 * kernel and buffer for one fixed width and height. Each pass splits the lines between two threads
 * that share the output array but each read and write only their own lines.
 */
package com.google.zxing.client.bus;

public class GaussianBlur {

    /**
     * Blurred working copy; after blurImage it holds the contrast-boosted values before rounding.
     */
    private float[][] result;
    /**
     * Original pixel values as floats, kept so that the blur can later be subtracted from them.
     */
    private float[][] pixels;
    private int width;
    private int height;
    private final double epsilon = 0.01;
    /**
     * Fraction of the blur that blurImage subtracts from the original.
     */
    private final float decayFactor = 0.99F;
    /**
     * Passed as the horizontal pass padding; blurPass clamps its line range so that any
     * non-negative padding leaves the range unchanged.
     */
    private final int padding = (int)Math.ceil(320.0);
    private final int passes = 2;


    /**
     * Target blur sigma in pixels; each axis derives its coarse Gaussian sigma from it.
     */
    private final double sigmaMax = 64.0;
    /**
     * Row 0 holds the normalized one-sided Gaussian taps; row 1 at index i holds the total weight
     * of the taps beyond i on one side.
     */
    private float[][] kernelH;
    /**
     * Coarse samples per row: the block count plus three padding samples on each side.
     */
    private int tileCountH;
    /**
     * Pixel position of coarse sample 0, three blocks to the left of the row start.
     */
    private int originH;
    /**
     * Pixels per coarse sample: 16, or the width if that is smaller.
     */
    private int blockWidth;
    private float[] triangleH;
    private float[] cubicH;
    private float[][] kernelV;
    private int tileCountV;
    private int originV;
    private int blockHeight;
    private float[] triangleV;
    private float[] cubicV;
    private final double kernelRadius = 4.0;
    private static final int CHANNELS = 1;

    public GaussianBlur() { }
    public GaussianBlur(int width,int height) {
        this.width = width;
        this.height = height;
        this.blockWidth = Math.min((int) Math.floor(16.0),this.width);
        // Subtracting 1/3 and 1/4, the variances of the cubic and quadratic B-splines at unit
        // spacing, leaves the combined blur at sigmaMax pixels; with 16-pixel blocks the coarse
        // sigma is sqrt(4096/256 - 7/12), about 3.93 samples.
        this.kernelH = gaussianKernel(Math.sqrt(sigmaMax*sigmaMax / (double) (blockWidth*blockWidth) -1.0/3.0 - 1.0/4.0),
                (this.width+blockWidth-1)/blockWidth+6);
        this.triangleH = triangleWeights(blockWidth);
        this.cubicH = cubicWeights(blockWidth);
        // fetchEndH is computed before clamping, so it always equals the width and the range
        // covers the whole row; for a width of 400 and blocks of 16, tileCountH is 25 + 6 = 31 and
        // originH is -48.
        int fetchStartH = -kernelH[0].length*this.blockWidth;
        int fetchEndH = fetchStartH+this.width+kernelH[0].length*this.blockWidth;
        if (fetchStartH<0)
            fetchStartH=0;
        if (fetchEndH>this.width)
            fetchEndH=this.width;
        this.tileCountH = (fetchEndH-fetchStartH+blockWidth-1)/blockWidth+6;
        this.originH = fetchStartH-this.blockWidth*3;
        this.blockHeight = Math.min((int) Math.floor(16.0),this.height);
        this.kernelV = gaussianKernel(Math.sqrt(sigmaMax*sigmaMax / (double) (blockHeight*blockHeight) -1.0/3.0 - 1.0/4.0),
                (this.height+blockHeight-1)/blockHeight+6);
        this.triangleV = triangleWeights(blockHeight);
        this.cubicV = cubicWeights(blockHeight);
        int fetchStartV = -kernelV[0].length*this.blockHeight;
        int fetchEndV = fetchStartV+this.height+kernelV[0].length*this.blockHeight;
        if (fetchStartV<0)
            fetchStartV=0;
        if (fetchEndV>this.height)
            fetchEndV=this.height;
        this.tileCountV = (fetchEndV-fetchStartV+blockHeight-1)/blockHeight+6;
        this.originV = fetchStartV-this.blockHeight*3;
        this.result = new float[CHANNELS][];
        this.pixels = new float[CHANNELS][];
        int size = this.width*this.height;
        for (int i = 0; i < CHANNELS; ++i) {
            this.pixels[i] = new float[size];
            this.result[i] = new float[size];
        }
    }
    /**
     * Horizontal pass over all rows first, then a vertical pass over the columns of the already
     * blurred rows; output serves as both source and destination.
     */
    private void runPasses(final float[][] output) {
        blurPass(output, true, padding);
        blurPass(output, false, 0);
    }

    private void blurPass(final float[][] output, final boolean horizontal, final int padding) {
        final int length = horizontal?width:height;
        final int tileSize = horizontal?width:height;
        final int count = horizontal?tileCountH:tileCountV;
        // With a padding of zero or more, start is always 0 and end is always the number of lines,
        // so each line is processed once.
        final int start = 0-padding<0?0:0-padding;
        final int end = ( horizontal?height:width)+padding>( horizontal?height:width)?
                (( horizontal?height:width)):(( horizontal?height:width)+padding);
        final Thread[] thread = new Thread[2];
        for (int i = 0; i < thread.length; ++i) {
            // Each thread gets its own coarse buffers for one line, before and after the Gaussian,
            // so the threads share no scratch space.
            final float[][] temp = new float[CHANNELS][];
            final float[][] temp2 = new float[CHANNELS][];
            for (int c = 0; c < CHANNELS; ++c) {
                temp[c] = new float[count];
                temp2[c] = new float[count];
            }
            final int size = horizontal?blockWidth:blockHeight;
            final float[][] kernel = horizontal?kernelH:kernelV;
            final float[] kernelTr = horizontal? this.triangleH : this.triangleV;
            final float[] kernelCu = horizontal? this.cubicH : this.cubicV;
            // Horizontal: pixels along a line are adjacent and lines are width apart; vertical:
            // the reverse.
            final int stride = horizontal?1:width;
            final int tstep = horizontal?width:1;
            final int tileStart = horizontal?originH:originV;
            final int threadIndex = i;
            // each thread handles every second line, starting at its own index
            thread[i] = new Thread(
                    new Runnable() {
                        public final void run() {
                            int offset = (start+threadIndex)*tstep;
                            for (int index = start+threadIndex; index < end; index+=2, offset+=tstep*2) {
                                convolveTriangle(output, temp, kernelTr, size, offset, tileStart, length, stride, count);
                                convolveSymmetric(temp, temp2, kernel, 1, count-1, 0, 1);
                                convolveCubic(temp2, output, kernelCu, size, offset, tileStart, 0, tileSize, stride);
                            }
                        }
                    }, (new StringBuilder("GaussianBlur-")).append(i).toString());
            thread[i].setPriority(Thread.currentThread().getPriority());
            thread[i].start();
        }

        // If the wait is interrupted, both workers are interrupted and awaited before the caller's
        // interrupt flag is set again.
        try {
            for (int i = 0; i < thread.length; i++)
                if (thread[i] != null)
                    thread[i].join();
        } catch (InterruptedException e) {
            for (int k = 0; k < thread.length; k++)
                thread[k].interrupt();
            try {
                for (int l = 0; l < thread.length; l++)
                    thread[l].join();
            } catch (InterruptedException ignored) {

            }
            Thread.currentThread().interrupt();
        }
    }
    /**
     * Downsamples one line. Each block of size pixels adds its weighted sums to coarse samples i-1
     * and i and assigns sample i+1; since every sample is assigned before it is added to, the
     * buffer needs no clearing between lines. Blocks run from -1 to count, and reading starts
     * size*3/2 pixels before firstPixel, so block i is centred on coarse sample i.
     */
    private final void convolveTriangle(float[][] input, float[][] output, float[] kernel, final int size,
                                        int offset, int firstPixel, int length, int stride, int count) {
        int iceil = (length-1)*stride+offset;
        for (int channel = 0; channel < CHANNELS; ++channel) {
            float[] t = input[channel];
            float[] to = output[channel];
            int ioffset = offset+(firstPixel-size*3/2)*stride;
            for (int i = -1; i <= count; ) {
                float t_m2 = 0.0F;
                float t_m1 = 0.0F;
                float t0 = 0.0F;
                for (int j = 0; j < size; ++j, ioffset+=stride) {
                    // Indexes past either end of the line read the edge pixel, which is how the
                    // three padding samples on each side get filled.
                    float tt = t[ioffset<offset?offset:(ioffset>iceil?iceil:ioffset)];
                    t_m2 += kernel[size*2+j]*tt;
                    t_m1 += kernel[size+j]*tt;
                    t0 += kernel[j]*tt;
                }
                // Block -1 has no sample to its left, and writes at count or beyond are skipped
                // the same way.
                if (i>0)
                    to[i-1] += t_m2;
                if (i>=0&&i<count)
                    to[i] += t_m1;
                if (++i<count)
                    to[i] = t0;
            }

        }
    }

    /**
     * Gaussian over the coarse samples, split into a left edge region, an interior where the whole
     * kernel fits, and a right edge region. Taps outside the buffer are replaced by the first or
     * last sample, weighted by kernel[1], so the edges act as if the end samples repeated forever.
     * Only begin through end-1 are written; the blur passes 1 and count-1, so the outer samples of
     * temp2 are left as they were.
     */
    private final void convolveSymmetric( float[][] input, float[][] output, float[][] kernel,
                                          int begin, int end, int offset, int step) {
        for(int channel = 0; channel < CHANNELS; ++channel) {
            float[] out = output[channel];
            float[] in = input[channel];
            int length = in.length;
            float in_firstPixel = in[0];
            float in_lastPixel = in[length - 1];
            float[] kern = kernel[0];
            float center = kern[0];
            float[] sides = kernel[1];
            int kern_length = kern.length;
            int rightLocalEnd = kern_length < length ? kern_length : length;
            int ioffset = offset + begin * step;
            int i;
            int j;
            int jj;
            for(i = begin; i < rightLocalEnd; ++i) {
                float sum = in[i] * center + in_firstPixel * sides[i];
                if (i + kern_length > length) {
                    sum += in_lastPixel * sides[length - i - 1];
                }

                for(j = 1; j < kern_length; ++j) {
                    jj = i - j;
                    float pix = 0.0F;
                    if (jj >= 0) {
                        pix += in[jj];
                    }

                    jj = i + j;
                    if (jj < length) {
                        pix += in[jj];
                    }

                    sum += kern[j] * pix;
                }

                out[ioffset] = sum;
                ioffset += step;
            }

            // The interior stops kern_length short of the end, so that i+j stays inside the
            // buffer.
            rightLocalEnd = length - kern_length;
            if (rightLocalEnd >= end) {
                rightLocalEnd = end;
            }

            for(; i < rightLocalEnd; ioffset += step) {
                float sum = in[i] * center;

                for(j = 1; j < kern_length; ++j) {
                    sum += kern[j] * (in[i - j] + in[i + j]);
                }

                out[ioffset] = sum;
                ++i;
            }

            for(;i < end; ioffset += step) {
                float sum = in[i] * center;
                if (i < kern_length) {
                    sum += sides[i] * in_firstPixel;
                }

                if (i + kern_length >= length) {
                    sum += sides[length - i - 1] * in_lastPixel;
                }

                for(j = 1; j < kern_length; ++j) {
                    jj = i - j;
                    float pix = 0.0F;
                    if (jj >= 0) {
                        pix += in[jj];
                    }

                    jj = i + j;
                    if (jj < length) {
                        pix += in[jj];
                    }

                    sum += kern[j] * pix;
                }

                out[ioffset] = sum;
                ++i;
            }
        }

    }
    /**
     * Quadratic B-spline sampled at length points per unit and divided by length, so the weights
     * landing on each coarse sample sum to about one. Length 16 gives 48 entries centred at 24:
     * 0.75 - x² for |x| ≤ 0.5, then (|x| - 1.5)²/2 out to 23 positions away; entry 0 stays 0.
     */
    private final float[] triangleWeights(final int length) {
        final int size = length*3;
        final int center = size/2;
        final float[] buffer = new float[size];
        for (int j = 0; j <= length/2; ++j) {
            double x = (double)j/(double)length;
            float value = (float)((0.75-x*x)/(double)length);
            buffer[center-j] = value;
            buffer[center+j] = value;
        }
        for (int j = length/2+1; j < (size+1)/2; ++j) {
            double x = (double)j/(double)length;
            float value = (float)(((x-1)*0.5*(x-2)+0.125)/(double)length);
            buffer[center-j] = value;
            buffer[center+j] = value;
        }
        return buffer;
    }
    /**
     * Tap count: reach to where the Gaussian falls to epsilon, about 3.03 sigma, plus one, but no
     * more than max(MAXKERN, 50); a sigma of 3.93 gives 13 taps.
     */
    private float[][] gaussianKernel(double sigma, int MAXKERN) {
        double epsilon = 0.01;
        final int KERN = (int) (Math.ceil(Math.sqrt(Math.log(epsilon)*-2.0)*sigma))+1;
        final int MINKERN = 50;
        final int MAXKERN2 = MAXKERN<MINKERN?MINKERN:MAXKERN;
        int k_limit = KERN>MAXKERN2?MAXKERN2:KERN;
        float[][] g_k = new float[2][k_limit];
        for (int i = 0; i < k_limit; ++i)
            g_k[0][i] = (float)Math.exp(-0.5*(double)(i*i)/sigma/sigma);
        // When not cut at the limit, the tail from i+2 on becomes a²·(k_limit - j)², which reaches
        // zero at k_limit; a is the smallest ratio found scanning back from the end while it keeps
        // falling, at most to the middle.
        if (k_limit<MAXKERN2&&k_limit>3) {
            int i = k_limit;
            double spline_a = Double.MAX_VALUE;
            while (i > k_limit/2) {
                --i;
                double a = Math.sqrt(g_k[0][i])/(double)(k_limit-i);
                if (!(a < spline_a))
                    break;
                spline_a=a;
            }
            for (int j = i+2; j < k_limit; ++j) g_k[0][j] = (float)((double)((k_limit-j)*(k_limit-j))*spline_a*spline_a);
        }
        double sum;
        // Scales the taps so that the centre plus twice the sides equals 1; a kernel cut at the
        // limit is scaled by the full Gaussian integral sigma·√(2π) instead.
        if (k_limit<MAXKERN2) {
            sum = g_k[0][0];
            for (int i = 1; i < k_limit; ++i) sum+=2.0*(double)g_k[0][i];
        }
        else
        sum = sigma*Math.sqrt(2.0*Math.PI);
        // ghigh starts at the one-sided total after scaling, one half plus half the centre, so
        // each entry of row 1 ends as the weight beyond that tap; the last entry is near zero
        // unless the kernel was cut.
        double ghigh = (double)g_k[0][0]*0.5/sum+0.5;
        for (int i = 0; i < k_limit; ++i) {
            double value = (double)g_k[0][i]/sum;
            g_k[0][i] = (float)value;
            ghigh -= value;
            g_k[1][i] = (float)ghigh;
        }
        return g_k;
    }
    /**
     * Bytes are read as unsigned values, 0 to 255.
     */
    private void loadPixels(final byte[] data) {
        int size = width*height;
        int i;
        for (i = 0; i < size; ++i) {
                pixels[0][i] = data[i]&0xFF;
        }
    }

    /**
     * Upsamples one line: pixel i lies (i - firstPixel)/size coarse samples in, and blends the
     * four samples around that point with cubic B-spline weights. With firstPixel -48 and size 16,
     * pixel 0 gives t 63, tquot 3 and tm 0, so the weights are 0, 1/6, 2/3 and 1/6: (in[2] +
     * 4·in[3] + in[4])/6, which puts pixel 0 exactly on sample 3.
     */
    private final void convolveCubic( float[][] input, float[][] output, float[] kernel,
                                      final int size, int offset, int firstPixel, int begin, int end, int step) {
        for(int channel = 0; channel < CHANNELS; ++channel) {
            float[] out = output[channel];
            float[] in = input[channel];
            int i = begin;
            int ioffset = offset + step * begin;

            while(i < end) {
                int t = i - firstPixel + size - 1;
                int tquot = t / size;
                int trem = t % size;
                int tm = size - 1 - trem;
                out[ioffset] = in[tquot - 2] * kernel[tm] + in[tquot - 1] * kernel[tm + size] + in[tquot] * kernel[tm + size * 2] + in[tquot + 1] * kernel[tm + size * 3];
                ++i;
                ioffset += step;
            }
        }
    }
    /**
     * Cubic B-spline at length points per unit, centred at index 2*length; neither loop reaches
     * index 0, which is set to 0 explicitly.
     */
    private final float[] cubicWeights(final int length) {
        final float[] buffer = new float[length*4];
        final int size = length*2;
        buffer[0] = 0.0F;
        for (int j = 0; j < length; ++j) {
            double x = (double)j/(double)length;
            float value = (float)((2.0/3.0-x*x*(1.0-x/2.0)));
            buffer[size+j] = value;
            buffer[size-j] = value;
        }
        for (int j = length; j < size; ++j) {
            double x = 2.0-(double)j/(double)length;
            float value = (float)(x*x*x/6.0);
            buffer[size+j] = value;
            buffer[size-j] = value;
        }
        return buffer;
    }

    private void writeOutput(final byte[] data) {
        int size = width*height;
        // round to nearest and clamp to the byte range
        for (int i = 0; i < size; ++i) {
            float a=result[0][i]+0.5F;
            if (a<0.0F)
                a=0.0F;
            if (a>255.0F)
                a=255.0F;
            data[i] = (byte)a;
        }
    }

    /**
     * Does nothing for null or empty input; otherwise data must hold width*height bytes and is
     * overwritten with the result, and each call reuses this object's buffers.
     */
    public void blurImage(final byte[] data) {
        if (data == null || data.length == 0) return;
        int size = width*height;
        loadPixels(data);
        for (int j = 0; j < size; ++j) result[0][j] = pixels[0][j];
        runPasses(result);
        // enhance local contrast: subtract the scaled blur from the original
        for (int c = 0; c < CHANNELS; ++c) {
            for (int y = 0, offset = width*y+0; y < height; ++y) {
                for (int x = 0; x < width; ++x, ++offset) {
                    // About 100 × (original − 0.99 × blur): a flat area at 100 stays 100, a pixel
                    // at 110 over a blur of 100 gives 1100, and one at 90 gives −900; writeOutput
                    // later clamps these to 255 and 0.
                    result[c][offset] = (pixels[c][offset]-result[c][offset]*decayFactor)/0.00999999F;
                }
            }
        }
        writeOutput(data);
    }

}
