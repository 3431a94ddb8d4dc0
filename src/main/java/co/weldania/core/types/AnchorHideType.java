package co.weldania.core.types;

/** One profile part an anchor can hide (anchor-hide IQs). */
public class AnchorHideType {
    public String type;
    public boolean hide;
}
