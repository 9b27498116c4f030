package com.lordemex.wardrobe.gesture.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's texts are Simplified Chinese; every screen's context is set to that language.
 */
public class LocaleManager {

    public static Context setLocale(Context context) {
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
