package com.lordemex.wardrobe.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.lordemex.wardrobe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The linked resources carry the committed R's ids: a binding class finds its views by them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkedResourcesTest {
    @Test
    public void bindingInflatesItsLayoutWithThePinnedIds() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DialogProgressBinding binding = DialogProgressBinding.inflate(inflater);
        assertEquals(R.id.tv_text, binding.tvText.getId());
    }
}
