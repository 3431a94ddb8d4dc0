/*
 * Keeps settings and default English labels as mutable public static fields in five nested
 * holders, and b() puts most of them back to their declared defaults. a() builds the default JSON
 * object that serves both as the initializer of a_2.e and as its value after each reset. Inside
 * this file the nested a_2 shadows the top-level net.garrimex.common.a_2, so every a_2 reference
 * here means c_2.a_2. The fields are plain statics shared by all callers, so any code reading them
 * sees a reset at once.
 */
package net.garrimex.common;

import java.util.ArrayList;
import java.util.List;

import net.garrimex.data.localize.data.FaqHelper;
import net.garrimex.data.model.init.PrivacyControlEntity;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class c_2 {

    // Restores the settings below to their defaults.
    public static void b() {
        // Each value written matches that field's declared initializer, so a changed default has
        // to be changed in both places.
        a_2.b = "";
        a_2.c = 1.0;
        a_2.d = "";
        // Calling a() gives a fresh JSONObject, so the reset does not reuse an object that callers
        // may have changed.
        a_2.e = a();
        a_2.f = "";
        a_2.g = 1.0;
        a_2.h = "";
        a_2.i = "";
        a_2.j = "";
        a_2.k = "";
        a_2.l = 1.0;
        a_2.m = "";
        a_2.n = "";
        a_2.o = "";
        a_2.p = "";
        a_2.q = 1.0;
        // b() writes a_2 fields a through q but leaves a_2.r as it is; c_3.u, b_2.j and every
        // field of d_2 and e_2 are likewise left untouched.
        a_2.a = 1.0F;

        c_3.a = "";
        c_3.b = "";
        c_3.c = 3;
        c_3.d = 3;
        c_3.e = "";
        c_3.f = "";
        c_3.g = true;
        c_3.h = true;
        c_3.i = false;
        c_3.j = true;
        c_3.k = true;
        c_3.l = false;
        c_3.m = true;
        c_3.n = true;
        c_3.o = true;
        c_3.p = true;
        c_3.q = true;
        // The lists are cleared in place rather than replaced, so any code holding a reference to
        // r, R, S or T sees them emptied.
        c_3.r.clear();
        c_3.s = true;
        c_3.t = true;
        c_3.v = true;
        c_3.w = true;
        c_3.x = true;
        c_3.y = true;
        c_3.z = true;
        c_3.A = true;
        c_3.B = true;
        c_3.C = true;
        c_3.D = true;
        c_3.E = true;
        c_3.F = true;
        c_3.G = false;
        c_3.H = "Help Center";
        c_3.I = "";
        c_3.J = "Please describe your problem";
        c_3.K = "Top Questions";
        c_3.L = "";
        c_3.M = "Ongoing Tickets";
        c_3.N = "Ongoing Tasks";
        c_3.O = "Self Service";
        c_3.P = "[]";
        c_3.Q = "Contact Us";
        c_3.R.clear();
        c_3.S.clear();
        c_3.T.clear();

        b_2.a = "";
        b_2.b = "";
        b_2.c = "";
        b_2.d = "";
        b_2.e = false;
        b_2.f = false;
        b_2.g = false;
        b_2.h = false;
        b_2.i = false;
        b_2.k = "Customer Service";
        b_2.m = "How can we help you?";
        b_2.n = "Please enter content";
        b_2.l = "";
        // After the fields are reset, FaqHelper's hot-topic and notification state is reset as
        // well.
        FaqHelper.INSTANCE.resetHotTopicAndNotification();
    }

    // Default gradient config: disabled, no colors.
    public static JSONObject a() {
        try {
            // If any put throws, the caller gets an empty JSONObject without the enabled, colors
            // and direction keys.
            return new JSONObject()
                    .put("enabled", false)
                    .put("colors", new JSONArray())
                    .put("direction", 1);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public abstract static class e_2 {
        public static boolean a;
        public static boolean b;
        public static boolean c;
        public static String d = "";
        public static String e = "";
        public static String f = "";
        public static String g = "";
        /**
         * h is 5 × 1024 × 1024 = 5,242,880; i and j are 30 × 1024 × 1024 = 31,457,280.
         */
        public static int h = 5 * 1024 * 1024;
        public static int i = 30 * 1024 * 1024;
        public static int j = 30 * 1024 * 1024;
    }

    /**
     * e through j have no initializer and so start false; the four strings are default labels that
     * b() restores.
     */
    public abstract static class b_2 {
        public static String a = "";
        public static String b = "";
        public static String c = "";
        public static String d = "";
        public static boolean e;
        public static boolean f;
        public static boolean g;
        public static boolean h;
        public static boolean i;
        public static boolean j;
        public static String k = "Customer Service";
        public static String l = "";
        public static String m = "How can we help you?";
        public static String n = "Please enter content";
    }

    /**
     * Its e field is built by calling c_2.a() during this class's static initialization.
     */
    public abstract static class a_2 {
        public static float a = 1.0F;
        public static String b = "";
        public static double c = 1.0;
        public static String d = "";
        public static JSONObject e = c_2.a();
        public static String f = "";
        public static double g = 1.0;
        public static String h = "";
        public static String i = "";
        public static String j = "";
        public static String k = "";
        public static double l = 1.0;
        public static String m = "";
        public static String n = "";
        public static String o = "";
        public static String p = "";
        public static double q = 1.0;
        public static boolean r = false;
    }

    /**
     * i, l and u start false and all other booleans start true; P holds the text "[]", not a list.
     */
    public abstract static class c_3 {
        public static String a = "";
        public static String b = "";
        public static int c = 3;
        public static int d = 3;
        public static String e = "";
        public static String f = "";
        public static boolean g = true;
        public static boolean h = true;
        public static boolean i;
        public static boolean j = true;
        public static boolean k = true;
        public static boolean l;
        public static boolean m = true;
        public static boolean n = true;
        public static boolean o = true;
        public static boolean p = true;
        public static boolean q = true;
        public static List r = new ArrayList<>();
        public static boolean s = true;
        public static boolean t = true;
        public static boolean u = false;
        public static boolean v = true;
        public static boolean w = true;
        public static boolean x = true;
        public static boolean y = true;
        public static boolean z = true;
        public static boolean A = true;
        public static boolean B = true;
        public static boolean C = true;
        public static boolean D = true;
        public static boolean E = true;
        public static boolean F = true;
        public static boolean G = false;
        public static String H = "Help Center";
        public static String I = "";
        public static String J = "Please describe your problem";
        public static String K = "Top Questions";
        public static String L = "";
        public static String M = "Ongoing Tickets";
        public static String N = "Ongoing Tasks";
        public static String O = "Self Service";
        public static String P = "[]";
        public static String Q = "Contact Us";
        public static List R = new ArrayList<>();
        public static List S = new ArrayList<>();
        public static List T = new ArrayList<>();
    }

    /**
     * d starts null, the ints start at 2, 3, 60 and 150, and the booleans without an initializer
     * start false, while k starts true.
     */
    public abstract static class d_2 {
        public static String a = "Thanks for your feedback!";
        public static String b = "Thanks for your feedback!";
        public static String c = "Please rate our service";
        public static PrivacyControlEntity d;
        public static int e = 2;
        public static boolean f;
        public static boolean g;
        public static boolean h;
        public static boolean i;
        public static boolean j;
        public static boolean k = true;
        public static int l = 3;
        public static boolean m;
        public static boolean n;
        public static int o = 60;
        public static int p = 150;
    }
}
