/*
 * Shows a searchable, scrolling list of poem summaries from PoemRepository, with a banner ad above
 * it when ad data is present. onCreate sets up the toolbar, the banner, and a parallax
 * RecyclerView whose adapter is given displayList, while fullList keeps an unfiltered copy.
 * onCreateOptionsMenu attaches a search listener built with this activity, and filterPoems
 * rebuilds displayList from fullList by comparing titles stripped of accents. filterPoems calls
 * the adapter, so onCreate must have run before it.
 */
package com.PrivoVex.VanHocViet.MyActivity;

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
import com.PrivoVex.VanHocViet.data.PoemRepository;
import com.PrivoVex.VanHocViet.data.PoemSummary;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class ActivityThoCaVietNam extends android.support.v7.app.AppCompatActivity {
    /**
     * Unfiltered copy of the summaries, filled once in onCreate and read by filterPoems as the
     * source for every search.
     */
    ArrayList<PoemSummary> fullList= new ArrayList<>();
    /**
     * The list the adapter shows; filterPoems clears and refills this same object rather than
     * replacing it.
     */
    ArrayList<PoemSummary> displayList= new ArrayList<>();
    /**
     * Accented lower-case vowels mapped to their base letter by removeAccents; each table has only
     * lower-case letters, so input is lower-cased first.
     */
    private char[] accentsA = { 'à', 'á', 'ạ', 'ả', 'ã', 'â', 'ầ', 'ấ', 'ậ', 'ẩ', 'ẫ', 'ă', 'ằ', 'ắ', 'ặ', 'ẳ', 'ẵ' };
    private char[] accentsE = { 'ê', 'ề', 'ế', 'ệ', 'ể', 'ễ', 'è', 'é', 'ẹ', 'ẻ', 'ẽ' };
    private char[] accentsI = { 'ì', 'í', 'ị', 'ỉ', 'ĩ' };
    private char[] accentsO = { 'ò', 'ó', 'ọ', 'ỏ', 'õ', 'ô', 'ồ', 'ố', 'ộ', 'ổ', 'ỗ', 'ơ', 'ờ', 'ớ', 'ợ', 'ở', 'ỡ' };
    private char[] accentsU = { 'ù', 'ú', 'ụ', 'ủ', 'ũ', 'ư', 'ừ', 'ứ', 'ự', 'ử', 'ữ' };
    private char[] accentsY = { 'ỳ', 'ý', 'ỵ', 'ỷ', 'ỹ' };
    private char[] accentsD = { 'đ' };

    /**
     * Lower-cases the text with the default locale, then replaces each accented character with its
     * base letter, so "Đà" becomes "đà", then "dà", then "da".
     */
    public String removeAccents(String input) {
        input=input.toLowerCase();
        // String.replace swaps one char for another, so the length never changes and index i stays
        // valid while input is rewritten.
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            for (char c : accentsA) {
                if (c == ch) {
                    // This replaces every occurrence of ch in the string, so later positions
                    // holding the same letter are already plain when the loop reaches them.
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
     * Matches the query as a substring of each title, ignoring case and accents; for example,
     * "tho" matches "Thơ mới" because that title reduces to "tho moi".
     */
    public void filterPoems(String newText) {
        newText=removeAccents(newText.toLowerCase(Locale.getDefault()));
        displayList.clear();
        // An empty query, or one that is empty after stripping, restores the whole list.
        if (newText.length() == 0) {
            displayList.addAll(fullList);
        } else {
            for (int i = 0; i < fullList.size(); i++) {
                // The title is reduced the same way as the query, so both sides are compared in
                // accent-free lower case.
                String name = removeAccents(fullList.get(i).getTitle().toLowerCase(Locale.getDefault()));
                if (name.contains(newText)) {
                    displayList.add(fullList.get(i));
                }
            }
        }
        // The adapter is refreshed after the list has been rebuilt in place.
        adapter.notifyDataSetChanged();
    }
    com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter<PoemSummary> adapter;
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

            // The first ad entry goes to MobileAds.initialize and the second becomes the banner's
            // ad unit, which is why the check above needs more than one entry.
            com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), SplashActivityNew.adItems.get(0).getAdId());
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(SplashActivityNew.adItems.get(1).getAdId());
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            linearLayout.addView(mAdView);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener is given the container as well as this activity, so it can act on the
            // layout holding the banner.
            mAdView.setAdListener(new ThoCaAdListener(this, linearLayout));
        }



        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.myRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // displayList is replaced by the repository's list before fullList copies it, so the two
        // start with the same items but are separate lists.
        displayList = PoemRepository.getInstance(getApplicationContext()).getPoemSummaries();
        fullList.addAll(displayList);
        adapter = new ThoCaAdapter(this, displayList);

        View header = getLayoutInflater().inflate(R.layout.my_header, recyclerView, false);
        // The header is inflated with the RecyclerView as parent but not attached; the parallax
        // adapter receives both the header and the RecyclerView.
        adapter.setParallaxHeader(header, recyclerView);
        adapter.setOnParallaxScroll(new ThoCaScrollListener(this));

        recyclerView.setAdapter(adapter);

        adapter.setOnClickEvent(new ThoCaItemClickListener(this));
        adapter.notifyDataSetChanged();

    }

    /**
     * Holder that only wraps an item view and keeps no references of its own.
     */
    static class PoemViewHolder extends RecyclerView.ViewHolder {

        PoemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.seach, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.mnuSeach);


        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();


        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHint("Tìm Kiếm");
        searchEditText.setHintTextColor(Color.LTGRAY);

        // If the private TextView field is missing or cannot be set, the exception is printed and
        // the search box keeps the default cursor; the menu is still created.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor); // Sets a custom cursor drawable via reflection
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }


        // The listener is built with this activity, whose filterPoems and lists it can reach.
        searchView.setOnQueryTextListener(new ThoCaSearchListener(this));

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns true to consume the event; every
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return (super.onOptionsItemSelected(item));
    }
}
