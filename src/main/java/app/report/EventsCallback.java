/*
 * Handles the response to a report post by deleting the file at each listed AnrReport's path, but
 * only when response.c is null and response.d holds success set to true.
 */
package app.report;

import com.facebook.b0_2;
import com.facebook.h0;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.fensatix.FensaTixHandler;

import reports.AnrReport;
import reportstore.ReportApi;

public final class EventsCallback implements b0_2
{
    public final int kind;
    public final List events;
    
    public EventsCallback(final List events, final int kind) {
        this.kind = kind;
        this.events = events;
    }
    
    @Override
    public final void a(final h0 response) {
        // Kind 0, which AnrReportUploader passes, adds the shield check and hands other throwables
        // to FensaTixHandler; any other kind runs the same deletion without either.
        switch (this.kind) {
            default: {
                final List events = this.events;
                try {
                    if (response.c == null) {
                        final JSONObject result = response.d;
                        // A body without a boolean success key makes getBoolean throw
                        // JSONException, which is swallowed, so no file is deleted.
                        if (result != null && result.getBoolean("success")) {
                            for (final Object event : events) {
                                ReportApi.deleteReport(((AnrReport)event).path);
                            }
                        }
                    }
                }
                catch (JSONException ex) {}
                return;
            }
            case 0: {
                final List events2 = this.events;
                if (FensaTixHandler.isShielded(AnrReportUploader.class)) {
                    return;
                }
                try {
                    if (response.c == null) {
                        final JSONObject result = response.d;
                        if (result != null && result.getBoolean("success")) {
                            for (final Object event : events2) {
                                ReportApi.deleteReport(((AnrReport)event).path);
                            }
                        }
                    }
                }
                catch (JSONException ex2) {}
                catch (Throwable t) {
                    FensaTixHandler.handleCrash(t, AnrReportUploader.class);
                }
                return;
            }
        }
    }
}
