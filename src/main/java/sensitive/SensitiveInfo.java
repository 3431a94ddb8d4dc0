package sensitive;

import java.util.List;

/**
 * The word-filter verdict a text message carries as JSON under "sensitive_info": the sensitive
 * categories it hit (1, 2 trade/offline, 3 porn) and the filtered text to show instead.
 */
public class SensitiveInfo {
    public List<Integer> types;
    public String result;

    public boolean hasType(int type) {
        return types != null && types.contains(type);
    }

    public boolean hasCategory(int category) {
        return hasType(category);
    }

    public boolean isSensitive() {
        return types != null && !types.isEmpty();
    }

    public boolean hasResult() {
        return result != null && !result.isEmpty();
    }

    public boolean isValid() {
        return hasResult();
    }
}
