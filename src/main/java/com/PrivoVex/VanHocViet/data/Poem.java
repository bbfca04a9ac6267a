/*
 * The immutable title and text of one poem, as read from the poems table and shown by
 * NoiDungThoCaVietNam.
 */
package com.PrivoVex.VanHocViet.data;

public class Poem {
    private final String title;
    private final String content;

    public Poem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
