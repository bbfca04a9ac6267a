/*
 * Shows the poems for one id taken from the launching Intent, using the same layout, toolbar
 * title, banner logic and accent-insensitive title search as the poem list screen. onCreate reads
 * the "id" extra, loads that id's poems from PoemRepository into displayList, copies them into
 * fullList and hands displayList to a parallax adapter. filterPoems later clears and refills
 * displayList from fullList in place and refreshes the adapter. The scroll, click, search and ad
 * listeners are each built with this activity, and the ad listener also with the banner container.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.PrivoVex.VanHocViet.data.Poem;
import com.PrivoVex.VanHocViet.data.PoemRepository;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class ActivityThoCaVietNamDetail extends android.support.v7.app.AppCompatActivity {
    /**
     * Created in onCreate; filterPoems calls it, so a search before onCreate has run would find it
     * null.
     */
    com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter<Poem> adapter;
    /**
     * All poems for the current id, kept unfiltered so each new query starts from the complete
     * set.
     */
    ArrayList<Poem> fullList= new ArrayList<>();
    ArrayList<Poem> displayList= new ArrayList<>();
    /**
     * Lower-case accented vowels and their base letters used by removeAccents; upper-case forms
     * are handled only because the text is lower-cased first.
     */
    private char[] accentsA = { 'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ' };
    private char[] accentsE = { 'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ', 'ẻ', 'ẽ' };
    private char[] accentsI = { 'ì', 'í', 'ị', 'ỉ', 'ĩ' };
    private char[] accentsO = { 'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ' };
    private char[] accentsU = { 'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự', 'ử', 'ữ' };
    private char[] accentsY = { 'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ' };
    private char[] accentsD = { 'đ' };

    /**
     * Lower-cases the text, then replaces each accented character with its base letter, so "Lời"
     * becomes "loi" after 'ờ' matches the o table.
     */
    public String removeAccents(String input) {
        input=input.toLowerCase();
        // Each replace swaps one char for one char, so the string length and the loop bound stay
        // fixed as input is rewritten.
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            for (char c : accentsA) {
                if (c == ch) {
                    // replace changes every occurrence of ch at once, so a repeated accented
                    // letter is handled on its first match.
                    input = input.replace(ch, 'a');
                }
            }
            for (char c : accentsD) {
                if (c == ch) {
                    input = input.replace(ch, 'd');
                }
            }
            for (char c : accentsE) {
                if (c == ch) {
                    input = input.replace(ch, 'e');
                }
            }
            for (char c : accentsI) {
                if (c == ch) {
                    input = input.replace(ch, 'i');
                }
            }
            for (char c : accentsO) {
                if (c == ch) {
                    input = input.replace(ch, 'o');
                }
            }
            for (char c : accentsU) {
                if (c == ch) {
                    input = input.replace(ch, 'u');
                }
            }
            for (char c : accentsY) {
                if (c == ch) {
                    input = input.replace(ch, 'y');
                }
            }
        }
        return input;
    }
    /**
     * Keeps only the poems whose accent-free, lower-cased title contains the accent-free query;
     * for example, "mua" matches "Mùa thu".
     */
    public void filterPoems(String newText) {
        newText=removeAccents(newText.toLowerCase(Locale.getDefault()));
        displayList.clear();
        // An empty query, or one that is empty after stripping, shows the whole list again.
        if (newText.length() == 0) {
            displayList.addAll(fullList);
        } else {
            for (int i = 0; i < fullList.size(); i++) {
                // The title is reduced exactly as the query was, so accents and case on either
                // side do not affect the match.
                String name = removeAccents(fullList.get(i).getTitle().toLowerCase(Locale.getDefault()));
                if (name.contains(newText)) {
                    displayList.add(fullList.get(i));
                }
            }
        }
        // The list was changed in place, so refreshing the adapter is enough to redraw it.
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tho_ca_viet_nam);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolba);
        toolbar.setTitle("Thơ Ca Việt Nam");
        setSupportActionBar(toolbar);

        android.support.v7.app.ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // The banner needs two entries: the app id and the ad unit id
        if(SplashActivityNew.adItems.size()>1){
            LinearLayout linearLayout=(LinearLayout)findViewById(R.id.unitquangcao);
            // Entry 0 goes to MobileAds.initialize and entry 1 becomes the banner's ad unit, so
            // the size check above guards both reads.
            com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), SplashActivityNew.adItems.get(0).getAdId());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityNew.adItems.get(1).getAdId());
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            linearLayout.addView(mAdView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener receives this activity and the banner's container layout.
            mAdView.setAdListener(new DetailAdListener(this, linearLayout));
        }

        //Lấy ID từ Intent
        Intent intent=getIntent();
        // When the Intent carries no "id" extra, 0 is used and the poems for id 0 are loaded.
        int id=intent.getIntExtra("id",0) ;

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.myRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The repository's list replaces the initial empty displayList, then fullList takes its
        // own copy of the same items.
        displayList = PoemRepository.getInstance(getApplicationContext()).getPoems(id);
        fullList.addAll(displayList);
        // The adapter is built on displayList, the list filterPoems later rewrites.
        adapter = new DetailAdapter(this, displayList);

        View header = getLayoutInflater().inflate(R.layout.my_header, recyclerView, false);
        // The header is inflated without attaching it, and the adapter is given both the header
        // and the RecyclerView.
        adapter.setParallaxHeader(header, recyclerView);
        adapter.setOnParallaxScroll(new DetailScrollListener(this));

        recyclerView.setAdapter(adapter);

        // The click listener is attached after the adapter is set on the RecyclerView and is built
        // with this activity.
        adapter.setOnClickEvent(new DetailItemClickListener(this));
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.seach, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.mnuSeach);


        // The search box is the action view of the menu item found above, so that item must be
        // present in the inflated menu.
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();

        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint("Tìm Kiếm");
        searchEditText.setHintTextColor(Color.LTGRAY);
        // A missing or inaccessible private field is caught and printed, leaving the default
        // cursor while the menu setup continues.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor); // Sets a custom cursor drawable via reflection
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Text changes reach a listener built with this activity, which can call filterPoems.
        searchView.setOnQueryTextListener(new DetailSearchListener(this));

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns true to mark the event as handled; other
        // items fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return (super.onOptionsItemSelected(item));
    }
    /**
     * Holder that only wraps an item view and stores nothing else.
     */
    static class PoemDetailViewHolder extends RecyclerView.ViewHolder {

        PoemDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

}
