package app.item;

/** A permission row's icon and label (string resource), as IconTextBinding shows them. */
public class IconTextItem {
    public int iconRes;
    public int textRes;
}
