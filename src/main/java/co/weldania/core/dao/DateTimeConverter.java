/*
 * Converts between a Joda DateTime and epoch milliseconds for a database column, passing null
 * through both ways; the zone is not stored, so a value read back comes in the default time zone.
 */
package co.weldania.core.dao;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.joda.time.DateTime;

/**
 * Stores a DateTime as its milliseconds.
 */
public class DateTimeConverter implements PropertyConverter<DateTime, Long> {
    @Override
    public DateTime convertToEntityProperty(Long databaseValue) {
        return databaseValue == null ? null : new DateTime(databaseValue.longValue());
    }

    @Override
    public Long convertToDatabaseValue(DateTime entityProperty) {
        return entityProperty == null ? null : entityProperty.getMillis();
    }
}
