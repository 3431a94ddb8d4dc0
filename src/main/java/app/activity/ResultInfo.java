package app.activity;

/**
 * 活动返回信息
 */
public abstract class ResultInfo {
    public String giftId;
    public String dialogTitleUrl;
    public int status;
}
