/*
 * Runs a Surface-fed H.264 encoder and supplies its output timestamps. configureEncoder picks the
 * format, creates the codec by MIME type and then by each matching codec name, takes its input
 * surface, starts it, and starts an EncoderOutputLoop thread on this object. Timestamps pass
 * through timestampQueue: updateTimestamp queues one per call, and stampBuffer takes them in order
 * onto output buffers, both under this object's lock. stopEncoder queues a last timestamp and ends
 * input, so configureEncoder must run first.
 */
package media2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import app.gamecenter.ErrorInfo;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

public final class VideoEncoder extends VideoEncoderBase {

    /**
     * Static, so it is shared by every instance and records that creation by MIME type has worked
     * at least once. Nothing here resets it, and it is printed in the failure message.
     */
    public static boolean tagSuccess = false;
    /**
     * Static like tagSuccess; set once creation by codec name has worked.
     */
    public static boolean nameSuccess = false;

    public final ErrorInfo log = new ErrorInfo(VideoEncoder.class.getSimpleName());
    public int width;
    public int height;
    public Surface inputSurface;

    /**
     * FIFO of presentation times in microseconds, filled by updateTimestamp and drained one per
     * buffer by stampBuffer.
     */
    public final LinkedBlockingQueue<Long> timestampQueue = new LinkedBlockingQueue<>();
    /**
     * Last queued timestamp. -1 means updateTimestamp has not run yet, which makes the next one 0.
     */
    public long lastPtsUs = -1;
    public long lastNanoTime = -1;
    /**
     * Last timestamp handed out, reused when stampBuffer finds the queue empty.
     */
    public long currentPtsUs = 0L;

    // 记录一个错误信息
    public String errorMessage = "";

    /**
     * Width and height are stored as given. configureEncoder may round each one down to an even
     * value.
     */
    public VideoEncoder(CountdownObserver countdownLatch, int contentWidth, int contentHeight) {
        super(countdownLatch);
        width = contentWidth;
        height = contentHeight;
    }

    @Override
    public final void configureEncoder() {
        // This scan only checks that some encoder offers video/avc with surface input, and the
        // codec actually created is chosen below. If none matches, the method returns with no
        // encoder set up, inputSurface null and no output thread.
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                String[] types = info.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase("video/avc")) {
                        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType("video/avc");
                        int[] colorFormats = capabilities.colorFormats;
                        for (int format : colorFormats) {
                            if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                                // 宽高取偶数
                                if ((width & 1) == 1) {
                                    // Rounds down, so 721 x 1281 becomes 720 x 1280, and the
                                    // fields keep the rounded size afterwards.
                                    width -= 1;
                                }
                                if ((height & 1) == 1) {
                                    height -= 1;
                                }

                                MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", width, height);
                                videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                                // 3.75 bits per second for each pixel, so 720 x 1280 gives 3.75 x
                                // 921600 = 3,456,000 bits per second.
                                int bitRate = (int) (3.75f * width * height);
                                videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                                videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 15);
                                // A key frame every second, which at 15 frames per second is about
                                // every 15 frames.
                                videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

                                try {
                                    // Lets the platform pick the encoder for the MIME type. A
                                    // failure keeps its message in errorMessage for the error
                                    // report.
                                    encoder = MediaCodec.createEncoderByType("video/avc");
                                    encoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (encoder != null) {
                                        encoder.release();
                                    }
                                    encoder = null;
                                    // 记录错误信息
                                    errorMessage = e.getMessage();
                                }

                                if (encoder == null) {
                                    // 使用编码器的名字再次尝试创建编码器
                                    HashSet<String> videoNamesList = new HashSet<>();

                                    // Collects the name of every encoder offering video/avc with
                                    // surface input. The HashSet drops repeats, and its iteration
                                    // order decides which name is tried first.
                                    int codecCount = MediaCodecList.getCodecCount();
                                    for (int j = 0; j < codecCount; j++) {
                                        MediaCodecInfo telTemp = MediaCodecList.getCodecInfoAt(j);
                                        if (telTemp.isEncoder()) {
                                            String[] typesTel = telTemp.getSupportedTypes();
                                            for (String telType : typesTel) {
                                                if (telType.equalsIgnoreCase("video/avc")) {
                                                    MediaCodecInfo.CodecCapabilities capabilitiesTel = telTemp.getCapabilitiesForType("video/avc");
                                                    int[] colorFormats_tel = capabilitiesTel.colorFormats;
                                                    for (int formatt : colorFormats_tel) {
                                                        if (formatt == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                                                            videoNamesList.add(telTemp.getName());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Tries each name until one creates and configures. A failed
                                    // one is released and cleared, so the next attempt starts from
                                    // null.
                                    for (String names : videoNamesList) {
                                        try {
                                            encoder = MediaCodec.createByCodecName(names);
                                            encoder.configure(videoFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (encoder != null) {
                                                encoder.release();
                                            }
                                            encoder = null;
                                        }
                                        if (encoder != null) {
                                            nameSuccess = true;
                                            break;
                                        }
                                    }

                                    // 如果通过获取名字还是创建失败
                                    if (encoder == null) {
                                        String tagNames = "";
                                        for (String names : videoNamesList) {
                                            tagNames = tagNames + names + ", ";
                                        }
                                        StringBuilder exception = new StringBuilder()
                                                .append("Create video codec error.\n")
                                                .append("tagSuccess:").append(tagSuccess).append("\n")
                                                .append("nameSuccess:").append(nameSuccess).append("\n")
                                                .append("codec list: ").append(tagNames).append("\n")
                                                .append("error:").append(errorMessage);
                                        // Gives up with one message holding both flags, the tried
                                        // names and the first error.
                                        throw new RuntimeException(exception.toString());
                                    }
                                } else {
                                    // Set only when creation by type worked in this call.
                                    tagSuccess = true;
                                }


                                // MediaCodec requires the input surface to be created after
                                // configure and before start. Frames drawn onto it become the
                                // encoder's input.
                                inputSurface = encoder.createInputSurface();
                                encoder.start();

                                // The output loop is given this encoder and runs on a separate
                                // thread named VideoEncode.
                                Thread thread = new Thread(new EncoderOutputLoop(this));
                                thread.setName("VideoEncode");
                                thread.start();

                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void stopEncoder() {
        // Queues a timestamp first, so the end-of-stream buffer still finds one when stampBuffer
        // runs.
        updateTimestamp();
        try {
            // This is MediaCodec's end-of-input call for surface input. Any exception is printed
            // and swallowed, so stopping does not pass it on.
            encoder.signalEndOfInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final synchronized void stampBuffer(MediaCodec.BufferInfo bufferInfo) {
        long nowPtsUs;
        // Both methods here hold this object's lock, and only this one takes from the queue, so
        // after this check poll is not handed an empty queue.
        if (timestampQueue.isEmpty()) {
            log.logWarning("use last presentationTimeUs");
            // With nothing queued, the buffer repeats the previous timestamp, which is 0 before
            // any has been handed out.
            nowPtsUs = currentPtsUs;
        } else {
            nowPtsUs = timestampQueue.poll();
        }
        bufferInfo.presentationTimeUs = nowPtsUs;
        currentPtsUs = nowPtsUs;

        // Once the queue is drained, this wakes any thread waiting on this encoder's monitor.
        if (timestampQueue.isEmpty()) {
            this.notifyAll();
        }
    }

    public final synchronized void updateTimestamp() {
        // Microseconds from the monotonic clock, the unit presentationTimeUs uses.
        final long nanoTime = System.nanoTime() / 1000;
        final long presentationTimeUs;
        if (lastPtsUs == -1) {
            presentationTimeUs = 0;
        } else {
            // Adds the time since the last call, so each value is the time elapsed since the first
            // call. Calls at clock 1,000,000 and 1,033,000 µs queue 0 and then 33,000.
            presentationTimeUs = lastPtsUs + (nanoTime - lastNanoTime);
        }
        timestampQueue.offer(presentationTimeUs);
        lastPtsUs = presentationTimeUs;
        lastNanoTime = nanoTime;
    }
}
