/*
 * User subtype whose setMetaString puts one key-value pair into metaMap() and passes that map back
 * to setMetaMap.
 */
package anchor;

import co.weldania.core.dao.User;

import java.util.Map;

public final class MetaUser extends User {

    @Override
    public final void setMetaString(String key, String value) {
        Map<String, Object> map = metaMap();
        map.put(key, value);
        setMetaMap(map);
    }
}
