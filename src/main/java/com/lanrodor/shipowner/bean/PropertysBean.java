/*
 * A fixed set of input limits, set once in the constructor, with no setters.
 */
package com.lanrodor.shipowner.bean;

/**
 * What an input field accepts: a name for the hint shown when the text is too long, whether only
 * numbers are allowed, a unit, and the maximum length.
 */
public class PropertysBean {
    private String name;
    private boolean isNumber;
    private String unit;
    /**
     * A character count stored as given, with no check for 0 or negative values.
     */
    private int maxLength;

    public PropertysBean(String name, boolean isNumber, String unit, int maxLength) {
        this.name = name;
        this.isNumber = isNumber;
        this.unit = unit;
        this.maxLength = maxLength;
    }

    public String getName() {
        return name;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
