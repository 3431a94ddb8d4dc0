package app.activity;

/**
 * 活动返回信息
 */
public abstract class ResultInfo {
    public String message;
    public String detail;
    public int code;
}
