/*
 * Checks the two drag callbacks by calling their methods directly, with no ItemTouchHelper gesture
 * involved. Each test builds an adapter over a plain list and lays it out in a bare activity with
 * laidOut, so that view holders exist. It then passes real view holders to onMove, and to
 * clearView where a release is needed. The assertions read the backing list, which the adapters
 * change in place, and the items' create_time values.
 */
package com.lordemex.wardrobe.adapter.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.greendao.bean.SingleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class DragCallbackTest {

    /**
     * Measures and lays out the list at exactly 2000×2000 pixels. That is large enough for every
     * row to have a view holder. Without layout, findViewHolderForAdapterPosition returns null.
     */
    private RecyclerView laidOut(Activity activity, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 2000, 2000);
        return recyclerView;
    }

    /**
     * As on the add-outfit screen: linked images ending in the add button (laid out as a column
     * here so that all rows are on screen).
     */
    @Test
    public void dragMovesImageInTheScreensListAndKeepsAddButtonLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Three image paths followed by an empty string, which holds the add button's slot.
        List<String> list = new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg", ""));
        RecycleAdapter4 adapter = new RecycleAdapter4(activity, list);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        RecyclerView rv = laidOut(activity, adapter, new LinearLayoutManager(activity));

        assertEquals(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                callback.getMovementFlags(rv, rv.findViewHolderForAdapterPosition(0)) >> 16 & 0xff);
        // Moving position 0 onto position 2 takes a.jpg out and inserts it at index 2, giving b,
        // c, a, "".
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2));
        assertEquals(Arrays.asList("b.jpg", "c.jpg", "a.jpg", ""), list);
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(3));
        // A move onto the add button's slot still leaves the empty entry last.
        assertEquals("", list.get(3));
    }

    /**
     * As in a category's row of images on the old home screen: the dragged item, released one slot
     * further, takes a create_time between its new neighbours', which keep theirs.
     */
    @Test
    public void droppedItemTakesATimeBetweenItsNewNeighbours() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SingleBean> items = new ArrayList<>();
        // The create times fall from 3000 to 1000, so the items in list order are a, b, c.
        for (String time : new String[]{"3000", "2000", "1000"}) {
            SingleBean bean = new SingleBean();
            bean.setCreate_time(time);
            items.add(bean);
        }
        SingleBean a = items.get(0), b = items.get(1), c = items.get(2);
        RecyAdapter2 adapter = new RecyAdapter2(activity, items, 1);
        SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(adapter);
        RecyclerView rv = laidOut(activity, adapter, new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        RecyclerView.ViewHolder dragged = rv.findViewHolderForAdapterPosition(0);
        // A move of one slot followed by clearView acts as a release. The list becomes b, a, c,
        // with a now between b at 2000 and c at 1000.
        callback.onMove(rv, dragged, rv.findViewHolderForAdapterPosition(1));
        callback.clearView(rv, dragged);
        assertEquals(Arrays.asList(b, a, c), items);
        assertEquals("2000", b.getCreate_time());
        long time = Long.parseLong(a.getCreate_time());
        // The assertion message shows a's new time if it falls outside the open range between 1000
        // and 2000.
        assertTrue(a.getCreate_time(), time > 1000 && time < 2000);
    }
}
