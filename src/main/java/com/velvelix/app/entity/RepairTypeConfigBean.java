/*
 * Repair-type option whose name and int type are read-only, while select has a setter so callers
 * can mark a choice.
 */
package com.velvelix.app.entity;

public class RepairTypeConfigBean {

    private String name;
    private int type;
    private boolean select;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
