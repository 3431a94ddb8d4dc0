/*
 * Base holder for a result's target JID, link and integer type.
 */
package app.activity;

/**
 * 活动返回信息
 */
public abstract class ResultInfo {
    public String targetJid;
    public String link;
    public int type;
}
