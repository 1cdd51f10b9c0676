package org.gartafen.androcafe.swaraj;

/**
 * Implemented by fragments that HomeActivity tells about a back press.
 */
public interface OnBackPressed {
    void onBackPressed();
}
