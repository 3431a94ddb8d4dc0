package com.galtavik.happy.support.mvvm.utility;

import android.text.TextUtils;

import com.galtavik.happy.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import co.weldania.core.dao.User;
import co.weldania.core.types.WorkReport;

/** Texts the layouts' bindings and the chat layer show. */
public final class TextHelper {
    private TextHelper() {
    }

    /** A chat user's name, or the user's id while the name is unknown. */
    public static String getDisplayUserName(User user) {
        if (user == null) {
            return "";
        }
        return TextUtils.isEmpty(user.getName()) ? user.getEntityID() : user.getName();
    }

    public static String formatDisplayName(UserProfile user) {
        return user == null || user.getName() == null ? "" : user.getName();
    }

    public static String getCountryName(String countryCode) {
        return com.google.firebase.b_2.e(countryCode);
    }

    /** The day of one work-report row, as 2024-05-31. */
    public static String formatWorkReportIndexTime(WorkReport workReport) {
        if (workReport == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(workReport.time));
    }
}
