/*
 * A launcher for the two poem lists: each handler starts its list activity with an Intent that
 * carries no extras, and since nothing calls finish, the main screen stays underneath for the back
 * button.
 */
package com.PrivoVex.VanHocViet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.PrivoVex.VanHocViet.MyActivity.ActivityThoCaVietNam;
import com.PrivoVex.VanHocViet.MyActivity.ActivityTuyenTapThoVan;

/**
 * The main screen: one button for each list. The buttons call these methods through android:onClick
 * in activity_main_new.
 */
public class MainActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
    }

    /**
     * The View parameter is required by the android:onClick signature and is not read.
     */
    public void openThoCaVietNam(View view) {
        startActivity(new Intent(this, ActivityThoCaVietNam.class));
    }

    public void openTuyenTapThoVan(View view) {
        startActivity(new Intent(this, ActivityTuyenTapThoVan.class));
    }
}
