/*
 * Drives one calendar scenario through MainActivity's calendar tab for a user signed in on trial.
 * Two rows are stored first: an item of type 1 and an outfit of type 2 whose location names the
 * item's image key. Today's date is recorded twice, first the item from the tab's picker and then
 * the outfit from the day editor. Each step is checked in four places: the calendar row for the
 * date, the item's try count, the tab's listData and the editor's grid. The editor then removes
 * images until the day's row is gone. All steps share one MainActivity, one editor and one date
 * string, so they must run in the order written, since each assertion counts on what the step
 * before left.
 */
package com.lordemex.wardrobe.activity;

import static com.lordemex.wardrobe.activity.OutfitJobsTest.item;
import static com.lordemex.wardrobe.activity.OutfitJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.wardrobe.BackendTestBase;
import com.lordemex.wardrobe.R;
import com.lordemex.wardrobe.fragment.NewCalendarViewFragment;
import com.lordemex.wardrobe.fragment.calendar.CustomCalendarView;
import com.lordemex.wardrobe.greendao.bean.CalenderBean;
import com.lordemex.wardrobe.greendao.bean.SingleBean;
import com.lordemex.wardrobe.greendao.util.DBSingleUtil;
import com.lordemex.wardrobe.greendao.util.DBUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

/**
 * The calendar: what was worn on a day is recorded from the calendar tab by item and by outfit,
 * the tab and the day editor show it, an image is taken off again, and the list of all days shows
 * the day.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35)
public class CalendarJobsTest extends BackendTestBase {

    /**
     * Each test starts signed in as "u_outfit", the same id that appears inside both image keys
     * below.
     */
    @Before
    public void signedIn() {
        signInOnTrial("u_outfit");
    }

    /**
     * Acts on the popup the application showed most recently, so it must be called straight after
     * the click that opens the chooser; the label "单品" clicks btn_shopping and any other label,
     * such as "搭配", clicks btn_album.
     */
    private static void pick(String button) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button.equals("单品") ? R.id.btn_shopping : R.id.btn_album).performClick();
    }

    /**
     * Yields the comma-joined image keys stored for a date, or null when the calendar table has no
     * row for it; the last step relies on that null to see the day removed.
     */
    private static String day(String date) {
        CalenderBean bean = DBUtil.queryCalender(date);
        return bean == null ? null : bean.getImg_url();
    }

    @Test
    public void itemAndOutfitAreRecordedShownAndTakenOff() throws Exception {
        // The outfit's location holds the shirt's key followed by a comma, and that link is why
        // recording the outfit later raises the shirt's try count too.
        String shirt = "pid901%2Fpicture%2Fu_outfit%2F300.webp";
        String outfit = "pid901%2Fpicture%2Fu_outfit%2F301.webp";
        DBSingleUtil.insertData(item(300L, 1, shirt));
        SingleBean look = item(301L, 2, outfit);
        look.setLocation(shirt + ",");
        DBSingleUtil.insertData(look);
        Calendar now = Calendar.getInstance();
        // Month is Calendar.MONTH plus one because that field counts from 0, and no part is
        // zero-padded, so a day in March gives month 3, not 03; the string must match what the
        // calendar stores for the day() lookups and the all-days list to agree.
        String today = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);

        // setup() takes the activity through create, start and resume; page 2 of the pager is the
        // calendar tab, and false switches without a scroll animation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(2, false);
        // Idling the main looper lets the pager attach page 2's fragment before the fragment
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // If no NewCalendarViewFragment is attached, tab stays null and the first findViewById on
        // it fails with a NullPointerException; with several, the last one found wins.
        NewCalendarViewFragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewCalendarViewFragment) {
                tab = (NewCalendarViewFragment) fragment;
            }
        }
        NewCalendarViewFragment calendar = tab;

        // "单品": the worn item is picked in the item picker
        calendar.findViewById(R.id.btn_add).performClick();
        pick("单品");
        // The item picker opened from the popup is started by main, so main is the screen asked
        // for it.
        SpellSelectActivity items = next(main, SpellSelectActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        GridView itemGrid = items.findViewById(R.id.grid_view);
        // A view for grid position 0 is built straight from the adapter, with no layout pass, and
        // its select button clicked; the shirt is the only type-1 row, so it is the one picked.
        itemGrid.getAdapter().getView(0, null, itemGrid).findViewById(R.id.btn_select).performClick();
        items.findViewById(R.id.tv_right).performClick();
        // Confirming with tv_right finishes the picker once the choice is saved; waiting on
        // isFinishing keeps the reads below from running ahead of the save.
        idleUntil(items::isFinishing);
        // One item recorded: the day holds only the shirt's key, its type-1 try count is 1 and the
        // tab lists one entry.
        assertEquals(shirt, day(today));
        assertEquals(1, DBSingleUtil.queryEqImgUrlSingle(shirt, 1).getTrynum());
        assertEquals(1, calendar.listData.size());

        // "搭配" from the day editor: the outfit counts for the items it links
        calendar.findViewById(R.id.tv_edit).performClick();
        // The tab's edit link starts the day editor from main, so main is again the screen asked.
        EditCalendarActivity editor = next(main, EditCalendarActivity.class);
        editor.findViewById(R.id.btn_add).performClick();
        pick("搭配");
        // The outfit picker is started from the editor, not from main, so the editor is the screen
        // passed here.
        SelectCollocationActivity outfits = next(editor, SelectCollocationActivity.class);
        GridView outfitGrid = outfits.findViewById(R.id.grid_view);
        outfitGrid.getAdapter().getView(0, null, outfitGrid).findViewById(R.id.btn_select).performClick();
        outfits.findViewById(R.id.tv_right).performClick();
        idleUntil(outfits::isFinishing);
        // The outfit's key is put before the shirt's, and the shirt's count goes from 1 to 2
        // because the outfit's location names it; listData and the editor's grid both grow to 2.
        assertEquals(outfit + "," + shirt, day(today));
        assertEquals(2, DBSingleUtil.queryEqImgUrlSingle(shirt, 1).getTrynum());
        assertEquals(2, calendar.listData.size());
        GridView dayGrid = editor.findViewById(R.id.grid_view);
        assertEquals(2, dayGrid.getAdapter().getCount());

        // the day editor takes the outfit off again
        editor.findViewById(R.id.tv_right).performClick();
        // Position 0 is the outfit, the first key in the day's list; its delete asks for
        // confirmation in a dialog, and btn_right confirms.
        dayGrid.getAdapter().getView(0, null, dayGrid).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Taking the outfit off leaves the shirt's key alone in the day and takes one from the
        // shirt's count, 2 back to 1.
        idleUntil(() -> shirt.equals(day(today)));
        assertEquals(1, DBSingleUtil.queryEqImgUrlSingle(shirt, 1).getTrynum());
        assertEquals(1, dayGrid.getAdapter().getCount());
        assertEquals(1, calendar.listData.size());

        // every worn day
        calendar.findViewById(R.id.btn_single).performClick();
        // btn_single on the tab opens the list of every worn day, started from main.
        AllCalendarActivity days = next(main, AllCalendarActivity.class);
        ListView dayList = days.findViewById(R.id.list_item);
        // Each list entry is the date string itself, so the one entry must equal today's string.
        idleUntil(() -> dayList.getAdapter().getCount() == 1);
        assertEquals(today, dayList.getAdapter().getItem(0));

        // taking off the last image removes the day: the tab shows nothing for it, and its cell
        // drops the day's picture (put there as Glide would)
        CustomCalendarView cells = calendar.findViewById(R.id.calendarView);
        // Gives today's cell a background through the view's own setter, so that an empty
        // mBackgrounds at the end shows the deletion removed an entry rather than one never being
        // there.
        cells.setDayBackground(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), new ColorDrawable(Color.RED));
        // Only the shirt is left, so position 0 is it; deleting it empties the day.
        dayGrid.getAdapter().getView(0, null, dayGrid).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idleUntil(() -> day(today) == null);
        // The count drops from 1 to 0, listData empties and the add button is shown again for the
        // day.
        assertEquals(0, DBSingleUtil.queryEqImgUrlSingle(shirt, 1).getTrynum());
        assertTrue(calendar.listData.isEmpty());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.btn_add).getVisibility());
        // mBackgrounds is private and read by reflection; renaming it makes getDeclaredField throw
        // NoSuchFieldException, and the cast expects a Map.
        Field backgrounds = CustomCalendarView.class.getDeclaredField("mBackgrounds");
        backgrounds.setAccessible(true);
        assertTrue(((Map<?, ?>) backgrounds.get(cells)).isEmpty());
    }
}
