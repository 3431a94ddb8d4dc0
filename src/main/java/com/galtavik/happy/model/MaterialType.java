package com.galtavik.happy.model;

/** The kinds of material categories in main info: value is MaterialCategory.categoryType. */
public enum MaterialType {
    STICKER(0),
    EMOJI(1);

    private final int value;

    MaterialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
