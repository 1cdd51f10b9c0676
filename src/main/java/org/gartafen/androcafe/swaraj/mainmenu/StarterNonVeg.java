/*
 * Shows the non-veg starter items in a vertical list. onCreateView inflates the layout and lets
 * ButterKnife fill rvMainMenuNonVeg through StarterNonVeg_ViewBinding. It then reads the saved
 * language into lan and attaches a MenuModelAdapter over HomeActivity.arrayListStarterNon. The
 * view binding lasts from onCreateView until onDestroyView, which releases it.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.MenuModelAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;
import org.gartafen.androcafe.swaraj.model.MenuModel;

public class StarterNonVeg extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView, so
     * it can be used only between those two calls.
     */
    @BindView(R.id.rl_menu_nonveg)
    RecyclerView rvMainMenuNonVeg;
    Unbinder unbinder;
    /**
     * This is the fragment's own list, and the adapter is given HomeActivity's list instead; this
     * one is only cleared in onDetach.
     */
    ArrayList<MenuModel> arrayList = new ArrayList<>();
    FirebaseMenuModel firebaseMenuModel;
    MenuModelAdapter menuModelAdapter;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    SharedPreferences sharedPreferences;
    String lan;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for instances made here.
     */
    public static StarterNonVeg newInstance() {
        Bundle args = new Bundle();
        StarterNonVeg fragment = new StarterNonVeg();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_nonveg, null);
        // Must run before rvMainMenuNonVeg is used below; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sharedPreferences = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        // Null when no language has been saved under HomeActivity.LANGUAGE.
        lan = sharedPreferences.getString(HomeActivity.LANGUAGE, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMainMenuNonVeg.setLayoutManager(layoutManager);
        menuModelAdapter = new MenuModelAdapter(getActivity(), HomeActivity.arrayListStarterNon);
        rvMainMenuNonVeg.setAdapter(menuModelAdapter);


        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvMainMenuNonVeg; calling unbind a second time on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        arrayList.clear();
    }


}
