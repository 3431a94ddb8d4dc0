package svga;

import android.util.Log;

import app.analytics.EventTracker;

import co.weldania.core.dao.DaoCore;

import com.facebook.accountkit.internal.k_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import n2.b0_2;

import ti.e_2;

import yg.r_2;
import yg.s_2;

public class MediaCoder implements s_2, ch.f_2, v9.b_2, wb.a_2, ch.a_2, l2.o_2 {
    @Override
    public void subscribe(r_2 upstream) {
        // Loads every stored video history row and hands the whole list on in a single call.
        List result = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        ((lh.j_2) upstream).d(result);
    }

    @Override
    public void a(aa.d_2 result) {
        EventTracker.trackBillingConsume(result, "restore", null, null);
    }

    /**
     * Encodes at position c of string b. A run of two or more digits becomes one value; otherwise
     * a mode switch or a single character is written.
     */
    @Override
    public void b(k_2 bitReader) {
        int pos = bitReader.c;
        String value = bitReader.b;
        int length = value.length();
        // count the consecutive digits starting at the current position
        int digitCount = 0;
        if (pos < length) {
            char current = value.charAt(pos);
            while (e_2.k(current) && pos < length) {
                digitCount++;
                if (++pos < length) {
                    current = value.charAt(pos);
                }
            }
        }
        // A digit pair packs into one value: "42" gives 42 + 130 = 172, and c then advances by
        // two.
        if (digitCount >= 2) {
            char first = value.charAt(bitReader.c);
            char second = value.charAt(bitReader.c + 1);
            if (e_2.k(first) && e_2.k(second)) {
                int tens = first - '0';
                int ones = second - '0';
                int codeword = tens * 10 + ones + 130;
                bitReader.d((char) codeword);
                bitReader.c += 2;
                return;
            }
            throw new IllegalArgumentException("not digits: " + first + second);
        }
        // e_2.p chooses the mode at position c. Each nonzero mode writes its own switch character,
        // stores the mode in d and leaves c unchanged.
        int currentChar = bitReader.a();
        int mode = e_2.p(value, bitReader.c, 0);
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                            }
                            bitReader.d('\u00e7');
                            bitReader.d = 5;
                            return;
                        }
                        bitReader.d('\u00f0');
                        bitReader.d = 4;
                        return;
                    }
                    bitReader.d('\u00ee');
                    bitReader.d = 3;
                    return;
                }
                bitReader.d('\u00ef');
                bitReader.d = 2;
                return;
            }
            bitReader.d('\u00e6');
            bitReader.d = 1;
            return;
        }
        if (e_2.l((char) currentChar)) {
            bitReader.d('\u00eb');
            bitReader.d((char) (currentChar -= 127));
            ++bitReader.c;
            return;
        }
        bitReader.d((char) (currentChar + 1));
        ++bitReader.c;
    }

    public static MediaCoder instance = null;

    @Override
    public l2.c_2 j(l2.l_2 options) {
        return l2.c_2.SOURCE;
    }

    /**
     * Writes the GIF's read-only buffer to file. An IOException returns false and is logged only
     * when the GifEncoder tag allows level 5, which is Log.WARN.
     */
    @Override
    public boolean l(Object resource, File file, l2.l_2 options) {
        b0_2 drawableResource = (b0_2) resource;
        y2.b_2 gifDrawable = (y2.b_2) drawableResource.get();
        try {
            g3.b_2.c(((y2.f_2) gifDrawable.a.b).a.d.asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
        return true;
    }

    @Override
    public void run() {

    }

    @Override
    public void accept(Object o) {

    }
}
