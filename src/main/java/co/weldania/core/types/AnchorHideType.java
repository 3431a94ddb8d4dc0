package co.weldania.core.types;

/** A place an anchor hides from (anchor hide-types IQs): a city of a country, or the whole country when name is null. */
public class AnchorHideType {
    public String countryCode;
    public String name;

    public AnchorHideType() {
    }

    public AnchorHideType(String countryCode, String name) {
        this.countryCode = countryCode;
        this.name = name;
    }
}
