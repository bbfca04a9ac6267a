/*
 * The immutable id and title of one list entry: the title is the row text, and the id is what a
 * tap passes on as the "id" extra.
 */
package com.PrivoVex.VanHocViet.data;

/**
 * An entry of either list; getId() picks its poems in PoemRepository.getPoems.
 */
public class PoemSummary {
    private final int id;
    private final String title;

    public PoemSummary(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
