package g2;

/** A gift announced to everyone (trumpet notice). */
public class GiftInfo {
    public String imageUrl;
}
