/*
 * Holds request path strings as public static, non-final fields. Most paths are built at class
 * initialization from a "/elva/api/" or "/sdk/api/" prefix, the value c has at that moment, and a
 * route suffix. That concatenation runs only once, so assigning c later leaves all those paths
 * unchanged unless each one is reassigned. A few paths, namely d, V through Z and a0, are fixed
 * strings that never include c.
 */
package net.garrimex.common;

/**
 * 项目请求路径
 */
public abstract class a_2 {
    public static String a = "https://";
    public static String b = "";
    public static String c = "";

    /**
     * d carries its own fixed segment instead of c.
     */
    public static String d = "/elva/api/v5.0/initget";
    /**
     * e through x place c between "/elva/api/" or "/sdk/api/" and the suffix; for example, f is
     * "/elva/api/" + c + "/crmtoken".
     */
    public static String e = "/elva/api/" +c+ "";
    public static String f = "/elva/api/" +c+ "/crmtoken";
    public static String g = "/elva/api/" +c+ "/faqfeedback/like";
    public static String h = "/elva/api/" +c+ "/message/fetch";
    public static String i = "/elva/api/" +c+ "/sdk/message";
    public static String j = "/elva/api/" +c+ "/translate/search";
    /**
     * From k on, the prefix switches to "/sdk/api/" for the ticket and user routes, though t stays
     * under "/elva/api/".
     */
    public static String k = "/sdk/api/" +c+ "/ticket/resolve";
    public static String l = "/sdk/api/" +c+ "/user/auth-token";
    public static String m = "/sdk/api/" +c+ "/user/login";
    public static String n = "/sdk/api/" +c+ "/user/logout";
    public static String o = "/sdk/api/" +c+ "/ticket/message";
    public static String p = "/sdk/api/" +c+ "/ticket/backstep";
    public static String q = "/sdk/api/" +c+ "/ticket/evaluate";
    public static String r = "/sdk/api/" +c+ "/ticket/skipandstartnewchat";
    public static String s = "/sdk/api/" +c+ "/ticket/uploadlog";
    public static String t = "/elva/api/" +c+ "/sdk/getusertoken";
    public static String u = "/sdk/api/" +c+ "/ticket/messageack";
    public static String v = "/sdk/api/" +c+ "/ticket/faqpoint";
    public static String w = "/sdk/api/" +c+ "/ticket/poll";
    public static String x = "/sdk/api/" +c+ "/ticket/note";

    /**
     * y through Q cover the task-center, ticket history, bulletin and help-center routes, all
     * under "/sdk/api/" with c.
     */
    public static String y = "/sdk/api/" +c+ "/taskcenter/unread";
    public static String z = "/sdk/api/" +c+ "/taskcenter/list";
    public static String A = "/sdk/api/" +c+ "/taskcenter/historylist";
    public static String B = "/sdk/api/" +c+ "/taskcenter/ongoinglist";
    public static String C = "/sdk/api/" +c+ "/taskcenter/latestongoing";
    public static String D = "/sdk/api/" +c+ "/ticket/historylist";
    public static String E = "/sdk/api/" +c+ "/ticket/historydetail";
    public static String F = "/sdk/api/" +c+ "/taskcenter/detail";
    public static String G = "/sdk/api/" +c+ "/taskcenter/message";
    public static String H = "/sdk/api/" +c+ "/taskcenter/resolve";
    public static String I = "/sdk/api/" +c+ "/taskcenter/evaluate";
    public static String J = "/sdk/api/" +c+ "/taskcenter/feedback";
    public static String K = "/sdk/api/" +c+ "/taskcenter/fetch";
    public static String L = "/sdk/api/" +c+ "/bulletin/list";
    public static String M = "/sdk/api/" +c+ "/bulletin/view";
    public static String N = "/sdk/api/" +c+ "/helpcenter/home";
    public static String O = "/sdk/api/" +c+ "/helpcenter/aisearch";
    public static String P = "/sdk/api/" +c+ "/helpcenter/aisearchoperate";
    public static String Q = "/sdk/api/" +c+ "/helpcenter/aisearchsuggestion";

    /**
     * R through U go back to the "/elva/api/" prefix with c, for the init and sdktrack routes.
     */
    public static String R = "/elva/api/"+c+"/initset";
    public static String S = "/elva/api/"+c+"/sdktrack/rpastat";
    public static String T = "/elva/api/"+c+"/sdktrack/collectloadingtime";
    public static String U = "/elva/api/"+c+"/sdktrack/collectExtremeLoadingTime";
    /**
     * V through Z are fixed paths without c, and Y and Z hold the same upload path.
     */
    public static String V = "/sdk_faq/src/index.html";
    public static String W = "/FileService/api/upload";
    public static String X = "/elva/api/uploadapi/video";
    public static String Y = "/elva/api/uploadapi/file";
    public static String Z = "/elva/api/uploadapi/file";

    public static String a0 = "/elva/api/sdktrack/exceptiontrack";

    /**
     * b0 through s0 and v0 start empty; t0 and w0 hold the string "1883", and u0 holds "topic".
     */
    public static String b0 = "";
    public static String c0 = "";
    public static String d0 = "";
    public static String e0 = "";
    public static String f0 = "";
    public static String g0 = "";
    public static String h0 = "";
    public static String i0 = "";
    public static String j0 = "";
    public static String k0 = "";
    public static String l0 = "";
    public static String m0 = "";
    public static String n0 = "";
    public static String o0 = "";
    public static String p0 = "";
    public static String q0 = "";
    public static String r0 = "";
    public static String s0 = "";
    public static String t0 = "1883";
    public static String u0 = "topic";
    public static String v0 = "";
    public static String w0 = "1883";
}
