/*
 * Static screen: inflates the contact layout, whose text comes from resources, and ignores back
 * presses sent to it through OnBackPressed.
 */
package org.gartafen.androcafe.swaraj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Drawer "contact us": the restaurant's name, phone, e-mail and address, from string resources.
 */
public class ContactUsFragment extends Fragment implements OnBackPressed {

    /**
     * The bundle is empty; it only gives the fragment non-null arguments.
     */
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ContactUsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_* attributes on the layout's own root element are not
        // applied to the returned view.
        return inflater.inflate(R.layout.fragment_contact_us, null);
    }

    /**
     * Empty: a back press passed to this fragment changes nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
