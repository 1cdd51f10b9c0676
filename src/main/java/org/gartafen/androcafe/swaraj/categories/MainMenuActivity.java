/*
 * Sets its layout and passes the veg and non-veg main course fragments to
 * MenuTabsActivity.showTabs as the two tabs.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.os.Bundle;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.mainmenu.MainMenuVeg;
import org.gartafen.androcafe.swaraj.mainmenu.MainMenuNonVeg;

/**
 * Main course: Veg and Non Veg tabs over the MainMenuVeg and MainMenuNonVeg lists.
 */
public class MainMenuActivity extends MenuTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Called after setContentView so the tab views exist when ButterKnife binds them; Veg
        // comes first.
        showTabs(R.string.screen_title_main_menu, MainMenuVeg.newInstance(), R.string.screen_tab_veg,
                MainMenuNonVeg.newInstance(), R.string.screen_tab_non_veg);
    }
}
