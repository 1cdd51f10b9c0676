/*
 * Builds its view once per onCreateView and fills three text views from the shared preferences
 * file named by SplashActivity.MyPref, read under the LoginActivity key constants. Nothing is
 * written back, and the text is not refreshed if the preferences change while the view is shown.
 */
package org.gartafen.androcafe.swaraj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.gartafen.androcafe.swaraj.login.LoginActivity;

/**
 * Drawer "profile": the signed-in user's name, phone number and location as saved at sign in.
 */
public class ProfileFragment extends Fragment implements OnBackPressed {
    TextView tvName;
    TextView tvPhone;
    TextView tvLocation;
    /**
     * Opened in onCreateView, so it is null until the view has been created.
     */
    SharedPreferences sharedPreferencesLogin;

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ProfileFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, null);
        // getActivity() must be non-null here, which holds while the fragment is attached during
        // view creation.
        sharedPreferencesLogin = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);

        tvName = view.findViewById(R.id.tv_profile_name);
        tvPhone = view.findViewById(R.id.tv_profile_phone);
        tvLocation = view.findViewById(R.id.tv_profile_location);

        // Each missing key reads as "", so with no saved name this shows a single space, and with
        // only a first name, "Asha " with a trailing space.
        tvName.setText(sharedPreferencesLogin.getString(LoginActivity.FIRSTNAME, "") + " "
                + sharedPreferencesLogin.getString(LoginActivity.LASTNAME, ""));
        tvPhone.setText(sharedPreferencesLogin.getString(LoginActivity.PHONENO, ""));
        tvLocation.setText(sharedPreferencesLogin.getString(LoginActivity.LOCATION, ""));
        return view;
    }

    /**
     * Empty: back presses passed to this fragment do nothing here.
     */
    @Override
    public void onBackPressed() {

    }
}
