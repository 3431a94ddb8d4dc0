/*
 * Gathers ANR report files, reads each into an AnrReport, keeps the valid ones, sorts them with
 * SortKeys(7) and posts at most five as "anr_reports" through ReportApi. EventsCallback receives
 * the response together with the full sorted list.
 */
package app.report;

import app.config.ExtensionFilter;
import app.config.SdkUtils;

import sorting.ListSorter;

import reports.AnrReport;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ranges.ListUtils;

import org.json.JSONArray;

import reportstore.ReportApi;

import reportparsing.ErrorReporter;

import comparators.SortKeys;

import iteration.RangeIterator;

import app.fensatix.FensaTixHandler;

public abstract class AnrReportUploader
{
    public static final AtomicBoolean sending;
    
    /**
     * Reads the ANR report files, keeps the valid ones, sorts them and posts them as
     * "anr_reports". Any throwable is handed to FensaTixHandler instead of escaping.
     */
    public static final void uploadAnrReports() {
        // A shielded class returns before any file access or network call.
        if (FensaTixHandler.isShielded(AnrReportUploader.class)) {
            return;
        }
        try {
            if (SdkUtils.isDisabledSdk()) {
                return;
            }
            final File anrDirectory = ReportApi.getAnrDirectory();
            File[] files;
            // A missing directory and a failed listing, where listFiles returns null, both give an
            // empty array, so the method still posts an empty JSON array.
            if (anrDirectory == null) {
                files = new File[0];
            }
            else {
                files = anrDirectory.listFiles(new ExtensionFilter(4));
                if (files == null) {
                    files = new File[0];
                }
            }
            final ArrayList list = new ArrayList(files.length);
            for (int length = files.length, i = 0; i < length; ++i) {
                list.add(ErrorReporter.readReport(files[i]));
            }
            final ArrayList list2 = new ArrayList();
            for (final Object next : list) {
                if (((AnrReport)next).isValid()) {
                    list2.add(next);
                }
            }
            final List sortedCopy = ListSorter.sortedCopy(list2, new SortKeys(7));
            final JSONArray jsonArray = new JSONArray();
            // Send at most the first five reports.
            final Iterator iterator = ListUtils.range(0, Math.min(sortedCopy.size(), 5)).iterator();
            while (((RangeIterator)iterator).hasNext) {
                jsonArray.put(sortedCopy.get(((RangeIterator)iterator).nextIndex()));
            }
            // The callback gets the whole sorted list, so on success it deletes the files of every
            // valid report, including those past the fifth that were not posted.
            ReportApi.postReports("anr_reports", jsonArray, new EventsCallback(sortedCopy, 0));
        }
        catch (Throwable t) {
            FensaTixHandler.handleCrash(t, AnrReportUploader.class);
        }
    }
    
    static {
        sending = new AtomicBoolean(false);
    }
}
