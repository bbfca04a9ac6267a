/*
 * Robolectric tests that drive the list screens through their views: each test builds an activity,
 * reads the titles of the laid-out rows, types into the toolbar SearchView and taps rows, then
 * checks the Intent that was started. @Before rebuilds the sample database and empties the static
 * ad list, so by default no banner loads. The expected titles and ids are those of sample.sql.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.AppTestSupport;
import com.PrivoVex.VanHocViet.MainActivityNew;
import com.PrivoVex.VanHocViet.NoiDungTho.NoiDungThoCaVietNam;
import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.SplashActivityNew;
import com.PrivoVex.VanHocViet.data.AdItem;
import com.PrivoVex.VanHocViet.data.PoemRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The main screen, the four list screens and the poem's text, on the stand-in's sample data. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void sampleData() throws Exception {
        // adItems is static on SplashActivityNew and read by every screen, so each test starts
        // with it empty.
        SplashActivityNew.adItems = new ArrayList<>();
        AppTestSupport.createSampleDatabase(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> screen, int id) {
        // setup() runs create, start and resume, so the screen is laid out when it returns.
        return Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
    }

    /** The titles of the rows on screen, below the header. */
    private static List<String> rows(Activity screen) {
        // Runs pending main-thread work first, so a filter set by search has been laid out before
        // the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.myRecycler);
        List<String> titles = new ArrayList<>();
        // Starts at 1 because child 0 is the parallax header; only rows currently attached are
        // counted.
        for (int i = 1; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tieude)).getText().toString());
        }
        return titles;
    }

    private static void search(Activity screen, String query) {
        // setQuery with submit false fires only onQueryTextChange, which is enough because both
        // listener methods filter.
        Toolbar toolbar = screen.findViewById(R.id.toolba);
        ((SearchView) toolbar.getMenu().findItem(R.id.mnuSeach).getActionView()).setQuery(query, false);
    }

    private static Intent tap(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.myRecycler);
        // row + 1 skips the header, so row 0 is the first title.
        list.getChildAt(row + 1).performClick();
        // The click runs through AdManager synchronously, so the started Intent is already
        // recorded here.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertUpCloses(Activity screen) {
        // Clicking home must finish the screen; the test checks finishing rather than a started
        // Intent.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mainScreenButtonsOpenBothLists() {
        MainActivityNew main = Robolectric.setupActivity(MainActivityNew.class);
        // performClick calls the layout's android:onClick handlers on MainActivityNew.
        main.findViewById(R.id.btnThoCaVietNam).performClick();
        assertEquals(ActivityThoCaVietNam.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnTuyenTapThoVan).performClick();
        assertEquals(ActivityTuyenTapThoVan.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thoCaVietNamListsSearchesAndOpensAnEntry() {
        ActivityThoCaVietNam screen = Robolectric.setupActivity(ActivityThoCaVietNam.class);
        assertEquals(asList("Hồ Xuân Hương", "Nguyễn Khuyến", "Bà Huyện Thanh Quan"), rows(screen));
        // Lower-case text without accents still matches "Nguyễn Khuyến" through accent folding.
        search(screen, "nguyen khuyen");
        assertEquals(asList("Nguyễn Khuyến"), rows(screen));

        Intent detail = tap(screen, 0);
        // After the filter, row 0 is Nguyễn Khuyến, and the id 2 it carries shows that the tap
        // used the filtered list.
        assertEquals(ActivityThoCaVietNamDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", -1));
        search(screen, "");
        assertEquals(3, rows(screen).size());
        assertUpCloses(screen);
    }

    @Test
    public void thoCaVietNamDetailListsSearchesAndOpensAPoem() {
        // Entry 1 is Hồ Xuân Hương, the first Thơ Ca entry, whose poems are these two.
        ActivityThoCaVietNamDetail screen = open(ActivityThoCaVietNamDetail.class, 1);
        assertEquals(asList("Bánh Trôi Nước", "Mời Trầu"), rows(screen));
        search(screen, "moi trau");
        assertEquals(asList("Mời Trầu"), rows(screen));

        Intent poem = tap(screen, 0);
        assertEquals(NoiDungThoCaVietNam.class.getName(), poem.getComponent().getClassName());
        assertEquals("Mời Trầu", poem.getStringExtra("tieude"));
        assertTrue(poem.getStringExtra("noidung").startsWith("Quả cau nho nhỏ"));
        assertUpCloses(screen);
    }

    @Test
    public void tuyenTapThoVanListsSearchesAndOpensAnEntry() {
        ActivityTuyenTapThoVan screen = Robolectric.setupActivity(ActivityTuyenTapThoVan.class);
        assertEquals(asList("Thơ Đường Luật", "Ca Dao Việt Nam"), rows(screen));
        // "tho" matches "Thơ Đường Luật" but not "Ca Dao Việt Nam", which lacks it even with
        // accents removed.
        search(screen, "tho");
        assertEquals(asList("Thơ Đường Luật"), rows(screen));
        search(screen, "");
        assertEquals(2, rows(screen).size());
        search(screen, "ca dao");
        assertEquals(asList("Ca Dao Việt Nam"), rows(screen));

        // Row 0 under the "ca dao" filter carries id 5, while the first unfiltered entry has id 4.
        Intent detail = tap(screen, 0);
        assertEquals(ActivityTuyenTapThoVanDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("id", -1));
        assertUpCloses(screen);
    }

    @Test
    public void tuyenTapThoVanDetailListsSearchesAndOpensAPoem() {
        ActivityTuyenTapThoVanDetail screen = open(ActivityTuyenTapThoVanDetail.class, 5);
        assertEquals(asList("Công Cha", "Trong Đầm Gì Đẹp Bằng Sen"), rows(screen));
        // "dam" reaches "Đầm" only through accent folding, which also turns Đ into d.
        search(screen, "dam");
        assertEquals(asList("Trong Đầm Gì Đẹp Bằng Sen"), rows(screen));

        Intent poem = tap(screen, 0);
        assertEquals(NoiDungThoCaVietNam.class.getName(), poem.getComponent().getClassName());
        assertEquals("Trong Đầm Gì Đẹp Bằng Sen", poem.getStringExtra("tieude"));
        assertTrue(poem.getStringExtra("noidung").startsWith("Trong đầm gì đẹp bằng sen"));
    }

    @Test
    public void poemScreenShowsTheTitleAndTheText() {
        // The Intent is built by hand, so this screen is checked apart from the lists that start
        // it.
        Intent poem = new Intent().putExtra("tieude", "Thu Điếu").putExtra("noidung", "Ao thu lạnh lẽo nước trong veo");
        NoiDungThoCaVietNam screen = Robolectric.buildActivity(NoiDungThoCaVietNam.class, poem).setup().get();
        assertEquals("Thu Điếu", ((TextView) screen.findViewById(R.id.tieude)).getText().toString());
        assertEquals("Ao thu lạnh lẽo nước trong veo", ((TextView) screen.findViewById(R.id.noidung)).getText().toString());
    }

    @Test
    public void everyListShowsTheBannerWhenTheAdListIsFilled() {
        // Two entries are needed, in the order the screens read them.
        SplashActivityNew.adItems.add(new AdItem("0", "app", "ca-app-pub-0000000000000000~0000000000"));
        SplashActivityNew.adItems.add(new AdItem("1", "banner", "ca-app-pub-0000000000000000/0000000000"));
        for (Class<? extends Activity> screen : asList(ActivityThoCaVietNam.class, ActivityThoCaVietNamDetail.class,
                ActivityTuyenTapThoVan.class, ActivityTuyenTapThoVanDetail.class)) {
            // Every screen is opened with id 1, which also gives the detail screens an existing
            // entry.
            View banner = open(screen, 1).findViewById(R.id.unitquangcao);
            // The banner turns visible only from the ad listener, so the looper must run before
            // the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getName(), View.VISIBLE, banner.getVisibility());
        }
    }

    @Test
    public void withoutAdsNoBannerShows() {
        // With adItems left empty by @Before, the container stays GONE on both top-level lists.
        assertEquals(View.GONE, Robolectric.setupActivity(ActivityThoCaVietNam.class).findViewById(R.id.unitquangcao).getVisibility());
        assertEquals(View.GONE, Robolectric.setupActivity(ActivityTuyenTapThoVan.class).findViewById(R.id.unitquangcao).getVisibility());
    }

    @Test
    public void everySearchFoldsVietnameseAccents() {
        // Plain constructors with no lifecycle run, so removeAccents must work without onCreate.
        List<Function<String, String>> folds = asList(new ActivityThoCaVietNam()::removeAccents,
                new ActivityThoCaVietNamDetail()::removeAccents, new ActivityTuyenTapThoVan()::removeAccents,
                new ActivityTuyenTapThoVanDetail()::removeAccents);
        for (Function<String, String> fold : folds) {
            // Lower-cases the text, strips the tone and vowel marks, and turns Đ into d.
            assertEquals("duong tho hue ky uc", fold.apply("Đường Thơ Huế Kỷ Ức"));
        }
    }

    @Test
    public void aSearchWithNoMatchShowsNoRow() {
        ActivityThoCaVietNam screen = Robolectric.setupActivity(ActivityThoCaVietNam.class);
        // A search that matches nothing leaves only the header.
        search(screen, "xyz");
        assertEquals(0, rows(screen).size());
    }

    @Test
    public void repositoryKeepsTheListsAndTheirPoemsApart() {
        PoemRepository repository = PoemRepository.getInstance(RuntimeEnvironment.getApplication());
        // Three Thơ Ca entries; the first Tuyển Tập entry has id 4 and its first poem is Thơ Tự
        // Tình, while an unknown id yields an empty list rather than an error.
        assertEquals(3, repository.getPoemSummaries().size());
        assertEquals(4, repository.getTuyenTapList().get(0).getId());
        assertEquals("Thơ Tự Tình", repository.getPoems(4).get(0).getTitle());
        assertEquals(0, repository.getPoems(99).size());
    }
}
