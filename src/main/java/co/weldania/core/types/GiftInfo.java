package co.weldania.core.types;

/** A gift announced to everyone (trumpet notice). */
public class GiftInfo {
    public String imageUrl;
    public String title;
    public String content;
}
