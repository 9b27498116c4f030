package com.lordemex.wardrobe.chart.pie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lordemex.wardrobe.constant.GApp;
import com.lordemex.wardrobe.response.RecordModle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = GApp.class)
public class PieView1Test {

    private final List<RecordModle> records = Arrays.asList(
            new RecordModle("上装", 3, 150), new RecordModle("下装", 1, 450), new RecordModle("鞋子", 0, 0));

    @Test
    public void sharesFollowCountOrMoneyAndColoursCoverEverySlice() {
        PieView1 pie = new PieView11(RuntimeEnvironment.getApplication());
        pie.setDisplayDigits(2);
        pie.setData(records, new int[]{0xFFCFABF1, 0xFFFF656D}, false);
        assertArrayEquals(new float[]{0.75f, 0.25f, 0f}, pie.mShares, 1e-6f);
        assertEquals(3, pie.getColors().length);
        assertEquals(0xFFFF656D, pie.getColors()[1]);

        pie.setData2(records, new int[]{0xFFCFABF1}, false);
        assertArrayEquals(new float[]{0.25f, 0.75f, 0f}, pie.mShares, 1e-6f);
        assertEquals("25.00%", pie.percent(pie.mShares[0]));
    }

    @Test
    public void emptyRecordsGiveNoShares() {
        PieView1 pie = new PieView1(RuntimeEnvironment.getApplication());
        pie.setData(Arrays.asList(new RecordModle("", 0, 0)), new int[]{0xFFF8F8F8}, false);
        assertArrayEquals(new float[]{0f}, pie.mShares, 0f);
    }
}
