/*
 * Read-only pair of a count kept as a string and a list of id strings.
 */
package com.velvelix.app.entity;

import java.util.List;

public class TakeWireCountBean {

    private String count;
    private List<String> ids;

    public String getCount() {
        return count;
    }

    public List<String> getIds() {
        return ids;
    }
}
