/*
 * Shows the collection list from PoemRepository.getTuyenTapList in a vertical RecyclerView under a
 * parallax header, with an optional banner ad and a restyled search box in the action bar.
 * onCreate loads the list into filteredItems, the object handed to TuyenTapAdapter, and copies its
 * elements into allItems as the unfiltered source. filterList strips accents from the query and
 * from each title, refills filteredItems in place with the matches and tells the adapter to
 * redraw. filterList uses adapter, so it must not run before onCreate has set it.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.SplashActivityNew;
import com.PrivoVex.VanHocViet.data.PoemRepository;
import com.PrivoVex.VanHocViet.data.PoemSummary;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class ActivityTuyenTapThoVan extends AppCompatActivity {


    /**
     * Unfiltered source for filterList, which only reads it, so an empty query can restore every
     * entry.
     */
    ArrayList<PoemSummary> allItems = new ArrayList<>();
    /**
     * Rows on screen. onCreate swaps in the repository's returned list, and filterList then clears
     * and refills that same object, so the adapter built on it sees each change.
     */
    ArrayList<PoemSummary> filteredItems = new ArrayList<>();

    /**
     * Set in onCreate; filterList calls notifyDataSetChanged on it.
     */
    ParallaxRecyclerAdapter<PoemSummary> adapter;




    /**
     * Lowercase accented letters grouped by the plain letter removeAccents maps them to. Uppercase
     * forms are absent because the text is lowercased first.
     */
    private char[] aVariants = {'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ'};
    private char[] eVariants = {'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ', 'ẻ', 'ẽ'};
    private char[] iVariants = {'ì', 'í', 'ị', 'ỉ', 'ĩ'};
    private char[] oVariants = {'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ'};
    private char[] uVariants = {'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự', 'ử', 'ữ'};
    private char[] yVariants = {'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ'};
    private char[] dVariants = {'đ'};

    /**
     * Walks the lowercased text by index. When the character at an index is in a table, every
     * occurrence of it in the string is replaced at once. A char-for-char replace keeps the
     * length, so indexes stay aligned. Characters in no table, such as combining marks, pass
     * through. Example: "Đà Lạt" becomes "đà lạt". Index 0 turns đ into d, index 1 turns à into a
     * and index 4 turns ạ into a, giving "da lat".
     */
    public String removeAccents(String text) {
        String result = text.toLowerCase();
        for (int i = 0; i < result.length(); i++) {
            char temp = result.charAt(i);
            for (char x : aVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'a');
                }
            }
            for (char x : dVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'd');
                }
            }
            for (char x : eVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'e');
                }
            }
            for (char x : iVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'i');
                }
            }
            for (char x : oVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'o');
                }
            }
            for (char x : uVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'u');
                }
            }
            for (char x : yVariants) {
                if (x == temp) {
                    result = result.replace(temp, 'y');
                }
            }
        }
        return result;
    }

    /**
     * An empty query, after lowercasing and accent removal, copies back all of allItems. Otherwise
     * a title is kept, in allItems order, when its accent-free form contains the query. Example:
     * "Lat" becomes "lat", which is found in "da lat".
     */
    public void filterList(String text) {
        text = removeAccents(text.toLowerCase((Locale.getDefault())));
        filteredItems.clear();
        if (text.length() == 0) {
            filteredItems.addAll(allItems);
        } else {
            for (int i = 0; i < allItems.size(); i++) {
                String title = removeAccents(allItems.get(i).getTitle().toLowerCase(Locale.getDefault()));
                if (title.contains(text)) {
                    filteredItems.add(allItems.get(i));
                }
            }
        }

        // Without this the RecyclerView keeps drawing the old rows although filteredItems has
        // already changed.
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuyen_tap_tho_van);


        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolba);
        myToolbar.setTitle("Tuyển Tập Thơ Văn");
        setSupportActionBar(myToolbar);
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Entries 0 and 1 of adItems are both read, so a non-empty list must hold at least two. With
        // none, no ad is requested.
        if (SplashActivityNew.adItems.size() != 0) {
            final LinearLayout layout = (LinearLayout) findViewById(R.id.unitquangcao);
            MobileAds.initialize(getApplicationContext(), SplashActivityNew.adItems.get(0).getAdId());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityNew.adItems.get(1).getAdId());
            mAdView.setAdSize(AdSize.BANNER);
            // The listener's onAdLoaded() callback later sets this container visible.
            layout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new TuyenTapAdListener(this, layout));
        }
        RecyclerView rView = (RecyclerView) findViewById(R.id.myRecycler);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rView.setLayoutManager(llm);
        rView.setHasFixedSize(true);


        // filteredItems now is the object getTuyenTapList returned, and allItems copies its
        // elements. This must come before any filterList call, which clears filteredItems.
        filteredItems = PoemRepository.getInstance(getApplicationContext()).getTuyenTapList();
        allItems.addAll(filteredItems);

        adapter = new TuyenTapAdapter(this, filteredItems);
        // Inflated with rView only for layout params and not attached, because setParallaxHeader
        // hands the view to the adapter.
        adapter.setParallaxHeader(getLayoutInflater().inflate(R.layout.my_header, rView, false), rView);


        adapter.setOnParallaxScroll(new TuyenTapScrollListener(this));
        rView.setAdapter(adapter);
        adapter.setOnClickEvent(new TuyenTapItemClickListener(this));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.seach, menu);

        MenuItem myActionMenuItem = menu.findItem( R.id.mnuSeach);
        SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        // search_src_text is the support SearchView's inner text field, looked up here so its text
        // and hint colours can be set.
        EditText searchEditText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint("Tìm Kiếm");
        searchEditText.setHintTextColor(Color.LTGRAY);
        // Points TextView's private mCursorDrawableRes at R.drawable.cursor by reflection. If the
        // field is missing or blocked, the exception is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        searchView.setOnQueryTextListener(new TuyenTapSearchListener(this));
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate, so it closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds no view references; TuyenTapAdapter looks the title view up by id on each bind.
     */
    static class TuyenTapTitleHolder extends RecyclerView.ViewHolder {
        TuyenTapTitleHolder(View view) {
            super(view);
        }
    }
}
