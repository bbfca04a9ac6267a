-- The poem database that the app downloads zipped (vanhocviet.zip) and PoemRepository reads.
-- entries.list tells the two lists apart: 'thoca' for Thơ Ca Việt Nam, 'tuyentap' for Tuyển Tập Thơ Văn.
CREATE TABLE entries (
    id INTEGER PRIMARY KEY,
    list TEXT NOT NULL,
    title TEXT NOT NULL
);
CREATE TABLE poems (
    id INTEGER PRIMARY KEY,
    entry_id INTEGER NOT NULL REFERENCES entries (id),
    title TEXT NOT NULL,
    content TEXT NOT NULL
);
