/*
 * Poem reader shared by both lists: the detail screens of Thơ Ca Việt Nam and of Tuyển Tập both
 * start it with the same two string extras.
 */
package com.PrivoVex.VanHocViet.NoiDungTho;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;

/**
 * Shows one poem: its title from the extra "tieude" and its text from "noidung".
 */
public class NoiDungThoCaVietNam extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noi_dung_tho);
        // A missing extra makes getStringExtra return null, and TextView shows null as empty text.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tieude)).setText(intent.getStringExtra("tieude"));
        ((TextView) findViewById(R.id.noidung)).setText(intent.getStringExtra("noidung"));
    }
}
