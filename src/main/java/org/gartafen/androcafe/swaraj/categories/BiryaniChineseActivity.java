/*
 * Sets its layout, then hands MenuTabsActivity the Biryani and Chinese fragments with their tab
 * titles, in that order.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.os.Bundle;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.mainmenu.Biryani;
import org.gartafen.androcafe.swaraj.mainmenu.Chinese;

/**
 * Biryani and Chinese: one tab each, both with their own veg / non-veg toggle.
 */
public class BiryaniChineseActivity extends MenuTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biryani_chinese);
        // Must come after setContentView, since showTabs binds views from the content just set;
        // the first fragment becomes the first tab.
        showTabs(R.string.screen_title_biryani_chinese, Biryani.newInstance(), R.string.screen_tab_biryani,
                Chinese.newInstance(), R.string.screen_tab_chinese);
    }
}
