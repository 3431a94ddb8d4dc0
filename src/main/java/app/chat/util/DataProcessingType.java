/*
 * Three data-processing categories, each paired with a lowercase snake_case string tag held in a
 * private field.
 */
package app.chat.util;

public enum DataProcessingType {
    CustomData("custom_data"),
    OperationalData("operational_data"),
    CustomAndOperationalData("custom_and_operational_data");

    private final String value;

    DataProcessingType(String value) {
        this.value = value;
    }
}
