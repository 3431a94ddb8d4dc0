package app.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.util.Xml;

import androidx.constraintlayout.widget.u_2;
import androidx.constraintlayout.widget.x_2;
import androidx.constraintlayout.widget.y_2;

import ch.f_2;

import com.android.billingclient.api.z_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.t_2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.internal.play_billing.zzr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import l2.l_2;

import lh.a0_2;

import n2.b0_2;

import app.codec.JsonCodec;

import com.galtavik.happy.module.api.CallbackDispatcher;
import com.galtavik.happy.module.match.MatchListLoader;
import com.galtavik.happy.module.match.MatchStatusOperator;
import com.galtavik.happy.utility.BillingReconnectTask;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import tk.k_2;

import u2.c0_2;

import v5.e0_2;
import v5.g;
import v5.m_2;
import v5.p_2;
import v5.r_2;
import v5.s_2;
import v5.v_2;

import x5.j_2;

import yg.q_2;

public final class BillingResult implements zzr, f_2, j_2, z2.a_2 {
    public final int kind;
    public int flags;
    public Object value;

    public BillingResult(char volatile64SupportKnown, int kind) {
        this.kind = kind;
    }

    public static BillingResult createDefault() {
        BillingResult assertionsLogger = new BillingResult('\u0000', 19);
        assertionsLogger.value = z8.d_2.DEFAULT;
        return assertionsLogger;
    }

    public BillingResult(int value, Object stream, int kind) {
        this.kind = kind;
        this.flags = value;
        this.value = stream;
    }

    public BillingResult(Object value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public MediaCodecInfo a(int index) {
        MediaCodecInfo[] mediaCodecInfos = (MediaCodecInfo[]) this.value;
        if (mediaCodecInfos == null) {
            mediaCodecInfos = new MediaCodecList(flags).getCodecInfos();
            this.value = mediaCodecInfos;
        }
        return mediaCodecInfos[index];
    }

    @Override
    public void accept(Object set) {
        List cacheSet = (List) set;
        MatchListLoader self = (MatchListLoader) this.value;
        if (self.q.get() != this.flags || cacheSet == null) {
            return;
        }
        q_2 mapped = new a0_2(q_2.f(cacheSet), new CallbackDispatcher(9), 1).d(new CallbackDispatcher(10));
        new a0_2(mapped, new MatchStatusOperator(cacheSet, 0), 1).j(vh.f_2.c).g(zg.b_2.a()).h(new t_2(self, this.flags), new JsonCodec(3), eh.a_2.c);
    }

    @Override
    public boolean b(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(name);
    }

    @Override
    public boolean c(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(name);
    }

    @Override
    public int d() {
        MediaCodecInfo[] localCodecInfos = (MediaCodecInfo[]) this.value;
        if (localCodecInfos == null) {
            localCodecInfos = new MediaCodecList(flags).getCodecInfos();
            this.value = localCodecInfos;
        }
        return localCodecInfos.length;
    }

    @Override
    public boolean e() {
        return true;
    }

    public BillingResult(int flags) {
        this.kind = 17;
        this.flags = flags;
    }

    public BillingResult(boolean alpha, boolean opaque) {
        this.kind = 16;
        this.flags = (alpha || opaque) ? 1 : 0;
    }

    public BillingResult(byte infinite, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                value = new int[10];
                break;
            }
            case 14:
                value = new com.google.android.exoplayer2.util.s_2(8);
                break;
            case 18: {
                value = Bitmap.CompressFormat.JPEG;
                flags = 100;
                break;
            }
            default: {
                this.value = new long[32];
                break;
            }
        }
    }

    public void add(long value) {
        if (flags == ((long[]) this.value).length) {
            this.value = Arrays.copyOf((long[]) this.value, flags * 2);
        }
        ((long[]) this.value)[flags++] = value;
    }

    public z8.a_2 buildResult() {
        return new z8.a_2(flags, (z8.d_2) value);
    }

    public BillingResult(Context context, XmlResourceParser parser) {
        kind = 1;
        flags = -1;
        value = new SparseArray<x_2>();
        new SparseArray<x_2>();
        TypedArray a =
                context.obtainStyledAttributes(Xml.asAttributeSet(parser), u_2.StateSet);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == u_2.StateSet_defaultState) {
                flags = a.getResourceId(attr, flags);
            }
        }
        a.recycle();
        try {
            int eventType = parser.getEventType();
            x_2 state = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();
                        break;
                    case XmlPullParser.START_TAG:
                        switch (parser.getName()) {
                            case "LayoutDescription":
                            case "StateSet":
                                break;
                            case "State":
                                state = new x_2(context, parser);
                                ((SparseArray<x_2>) this.value).put(state.a, state);
                                break;
                            case "Variant":
                                y_2 variant = new y_2(context, parser);
                                if (state != null) {
                                    state.b.add(variant);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("StateSet".equals(parser.getName())) {
                            return;
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public e0_2 createPayloadReader(int streamType, nd.f_2 trackId) {
        switch (streamType) {
            case 2:
                return new v_2(new v5.j_2(
                        new r4.a_2(parseCaptionFormats(trackId))));
            case 3:
            case 4:
                return new v_2(new v5.t_2((String) trackId.b));
            case 15:
                return hasFlag(2)
                        ? null
                        : new v_2(new v5.e_2(false, (String) trackId.b));
            case 16:
                return new v_2(new m_2(
                        new r4.a_2(parseCaptionFormats(trackId))));
            case 17:
                return hasFlag(2)
                        ? null
                        : new v_2(new s_2((String) trackId.b));
            case 21:
                return new v_2(new g());
            case 27:
                return hasFlag(4)
                        ? null
                        : new v_2(
                        new p_2(new k_2(
                                parseCaptionFormats(trackId)),
                                hasFlag(1),
                                hasFlag(8)));
            case 36:
                return new v_2(new r_2(
                        new k_2(parseCaptionFormats(trackId))));
            case 89:
                return new v_2(new g(
                        (List) trackId.c));
            case 129:
            case 135:
                return new v_2(new v5.b_2((String) trackId.b, 0));
            case 130:
                if (!hasFlag(64)) {
                    return null;
                }
                // falls through to the same reader as 138
            case 138:
                return new v_2(new v5.f_2((String) trackId.b));
            case 134:
                return hasFlag(16)
                        ? null
                        : new v5.a0_2(
                        new nd.f_2("application/x-scte35",
                                15));
            case 172:
                return new v_2(new v5.b_2((String) trackId.b, 1));
            case 257:
                return new v5.a0_2(
                        new nd.f_2("application/vnd.dvb.ait", 15));
            default:
                return null;
        }
    }

    public boolean hasFlag(int flag) {
        return (flag & this.flags) != 0;
    }

    public List parseCaptionFormats(nd.f_2 trackId) {
        if (hasFlag(32)) {
            return (List<Format>) this.value;
        }
        // Parse the caption service descriptors.
        com.google.android.exoplayer2.util.s_2 descriptorReader =
                new com.google.android.exoplayer2.util.s_2((byte[]) trackId.d);
        List<Format> formats = (List<Format>) this.value;
        while (descriptorReader.a() > 0) {
            int descriptorTag = descriptorReader.o();
            int descriptorLength = descriptorReader.o();
            int nextDescriptorTag = descriptorReader.a + descriptorLength;
            if (descriptorTag == 134) {
                formats = new ArrayList<>();
                // Number of services is held in the lower five bits.
                int numberOfServices = descriptorReader.o() & 0x1F;
                for (int i = 0; i < numberOfServices; i++) {
                    String language = descriptorReader.m(3, w7.f_2.c);
                    int captionServiceReserved = descriptorReader.o();
                    boolean isDigital = (captionServiceReserved & 0x80) != 0;
                    int captionServiceNumber;
                    String mimeType;
                    if (isDigital) {
                        mimeType = "application/cea-708";
                        captionServiceNumber = captionServiceReserved & 0x3F;
                    } else {
                        mimeType = "application/cea-608";
                        captionServiceNumber = 1;
                    }
                    byte easyReaderByte = (byte) descriptorReader.o();
                    descriptorReader.z(1);
                    List<byte[]> initializationData = null;
                    if (isDigital) {
                        boolean easyReader = (easyReaderByte & 0x40) != 0;
                        initializationData = Collections.singletonList(easyReader ? new byte[]{1} : new byte[]{0});
                    }
                    com.google.android.exoplayer2.e0_2 formatBuilder = new com.google.android.exoplayer2.e0_2();
                    formatBuilder.k = mimeType;
                    formatBuilder.c = language;
                    formatBuilder.C = captionServiceNumber;
                    formatBuilder.m = initializationData;
                    formats.add(new Format(formatBuilder));
                }
            }
            descriptorReader.y(nextDescriptorTag);
        }
        return formats;
    }

    public int getSeekValue() {
        return (flags & 0x80) != 0
                ? ((int[]) value)[7]
                : 0xFFFF;
    }

    public boolean isEmpty() {
        return flags == 0;
    }

    public synchronized void cachePattern(String pattern, Pattern key) {
        ((o9.a_2) value).put(pattern, key);
    }

    public long get(int index) {
        if (index < 0 || index >= flags) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + flags);
        }
        return ((long[]) value)[index];
    }

    /**
     * Reads a variable-length integer whose length is given by the leading zero bits of the first byte.
     */
    public long readVarint(l5.g input) throws IOException {
        com.google.android.exoplayer2.util.s_2 scratch = (com.google.android.exoplayer2.util.s_2) this.value;
        input.d(scratch.c, 0, 1, false);
        int firstByte = scratch.c[0] & 0xff;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int result = firstByte & ~mask;
        input.d(scratch.c, 1, extraBytes, false);
        for (int i = 0; i < extraBytes; i++) {
            result = (scratch.c[i + 1] & 0xff) + (result << 8);
        }
        flags = extraBytes + 1 + flags;
        return result;
    }

    public void set(int id, int settingValue) {
        if (id >= 0) {
            int[] values = (int[]) this.value;
            if (id < values.length) {
                flags = 1 << id | flags;
                values[id] = settingValue;
            }
        }
    }

    public int getConstraintId(int stateId) {
        int notFound = -1;
        // width and height are unknown here
        float size = -1;
        SparseArray states = (SparseArray) this.value;
        int variantIndex = 0;
        if (-1 == stateId) {
            x_2 state;
            if (stateId == -1) {
                state = (x_2) states.valueAt(0);
            } else {
                state = (x_2) states.get(-1);
            }
            if (state != null) {
                while (true) {
                    ArrayList variants = state.b;
                    if (variantIndex >= variants.size()) {
                        variantIndex = -1;
                        break;
                    }
                    if (((y_2) variants.get(variantIndex)).a(size, size)) {
                        break;
                    }
                    variantIndex++;
                }
                if (-1 == variantIndex) {
                    return notFound;
                }
                return variantIndex == -1 ? state.c : ((y_2) state.b.get(variantIndex)).e;
            }
        } else {
            x_2 state = (x_2) states.get(stateId);
            if (state != null) {
                while (true) {
                    ArrayList variants = state.b;
                    if (variantIndex < variants.size()) {
                        if (!((y_2) variants.get(variantIndex)).a(size, size)) {
                            variantIndex++;
                            continue;
                        }
                    } else {
                        variantIndex = -1;
                    }
                    return variantIndex == -1 ? state.c : ((y_2) state.b.get(variantIndex)).e;
                }
            }
        }
        return notFound;
    }

    @Override
    public b0_2 s(b0_2 resource, l_2 options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) value, flags, stream);
        resource.recycle();
        return new c0_2(stream.toByteArray());
    }

    @Override
    public Object zza(zzp completer) {
        switch (kind) {
            case 3: {
                com.android.billingclient.api.b0_2 client = (com.android.billingclient.api.b0_2) this.value;
                int operation = this.flags;
                try {
                    if (client.G == null) {
                        throw null;
                    }
                    String operationName;
                    switch (operation) {
                        case 2:
                            operationName = "LAUNCH_BILLING_FLOW";
                            break;
                        case 3:
                            operationName = "ACKNOWLEDGE_PURCHASE";
                            break;
                        case 4:
                            operationName = "CONSUME_ASYNC";
                            break;
                        case 5:
                            operationName = "IS_FEATURE_SUPPORTED";
                            break;
                        case 6:
                            operationName = "START_CONNECTION";
                            break;
                        default:
                            operationName = "QUERY_PRODUCT_DETAILS_ASYNC";
                            break;
                    }
                    client.G.zza(client.E.getPackageName(), operationName, new z_2(completer));
                } catch (Exception e) {
                    client.I(28, com.android.billingclient.api.e0_2.p, zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION);
                    zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e);
                    completer.zzb(0);
                }
                return "billingOverrideService.getBillingOverride";
            }
            default: {
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) this.value;
                client.n(new BillingReconnectTask(client, completer), this.flags);
                return "reconnectIfNeeded";
            }
        }
    }
}
