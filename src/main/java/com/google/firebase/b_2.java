package com.google.firebase;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import io.reactivex.functions.Function;

/**
 * The project's country and city table (R8 merged it with a Function base class and parked it in
 * Firebase's package). b holds "CC|Country" for every ISO country, "CC_City|City" for the cities
 * offered, and "CC_City_Town|Town" for a city's towns; a caches the country entries once the
 * country picker has filtered them; e(code) gives a country's name.
 */
public abstract class b_2 implements Function<Object, Object> {
    public static ArrayList<String> a;
    public static final ArrayList<String> b = new ArrayList<>();

    private static final String[] CITIES = {
            "IN_Delhi|Delhi", "IN_Mumbai|Mumbai", "IN_Mumbai_Andheri|Andheri", "IN_Mumbai_Bandra|Bandra",
            "IN_Bengaluru|Bengaluru", "IN_Chennai|Chennai", "IN_Hyderabad|Hyderabad", "IN_Kolkata|Kolkata",
            "IN_Pune|Pune", "IN_Jaipur|Jaipur",
            "ID_Jakarta|Jakarta", "ID_Surabaya|Surabaya", "ID_Bandung|Bandung",
            "PH_Manila|Manila", "PH_Manila_Makati|Makati", "PH_Manila_Quezon City|Quezon City", "PH_Cebu|Cebu",
            "PK_Karachi|Karachi", "PK_Lahore|Lahore", "BD_Dhaka|Dhaka",
            "US_New York|New York", "US_Los Angeles|Los Angeles", "US_Chicago|Chicago",
            "GB_London|London", "BR_Sao Paulo|Sao Paulo", "VN_Hanoi|Hanoi", "TH_Bangkok|Bangkok",
    };

    static {
        for (String code : Locale.getISOCountries()) {
            b.add(code + "|" + new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
        b.addAll(Arrays.asList(CITIES));
    }

    /** The country's name for a two-letter code; the code itself when the table lacks it. */
    public static String e(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String prefix = code.toUpperCase(Locale.ROOT) + "|";
        for (String entry : b) {
            if (entry.startsWith(prefix)) {
                return entry.substring(prefix.length());
            }
        }
        return code;
    }
}
