/*
 * Opens the starter screen: after loading activity_starter it passes the title and two fragment
 * and label pairs to showTabs from MenuTabsActivity, the veg list first and the non-veg list
 * second.
 */
package org.gartafen.androcafe.swaraj.categories;

import android.os.Bundle;

import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.mainmenu.StarterVeg;
import org.gartafen.androcafe.swaraj.mainmenu.StarterNonVeg;

/**
 * Starters: Veg and Non Veg tabs over the StarterVeg and StarterNonVeg lists.
 */
public class StarterActivity extends MenuTabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);
        showTabs(R.string.screen_title_starter, StarterVeg.newInstance(), R.string.screen_tab_veg,
                StarterNonVeg.newInstance(), R.string.screen_tab_non_veg);
    }
}
