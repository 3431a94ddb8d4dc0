package com.galtavik.happy.module.live;

/** One moderation snapshot: its save quality and tag, and the peer and address it is reported for. */
public final class ReportInfo {
    public final int type;
    public final String name;
    public final String reportType;
    public final String reportContent;

    public ReportInfo(int quality, String tag, String peerJid, String ip) {
        this.type = quality;
        this.name = tag;
        this.reportType = peerJid;
        this.reportContent = ip;
    }
}
