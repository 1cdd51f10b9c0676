/*
 * Shows the main-menu veg items from the static list HomeActivity.arrayListMainVeg in one vertical
 * RecyclerView. It reuses the fragment_menu_nonveg layout and its rl_menu_nonveg RecyclerView.
 * onCreateView inflates, binds, reads the stored language and sets the layout manager and adapter,
 * and onDestroyView releases the binding.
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

public class MainMenuVeg extends Fragment {

    /**
     * Holds the adapter over the veg list, despite the field name.
     */
    MenuModelAdapter menuNonVegModelAdapter;
    @BindView(R.id.rl_menu_nonveg)
    RecyclerView rvMainMenuVeg;

    ArrayList<MenuModel> arrayList=new ArrayList<>();

    FirebaseMenuModel firebaseMenuModel;

    ConnectionDetector cd;
    String lan;
    Boolean isInternetPresent = false;

    SharedPreferences sharedPreferences;


    public MainMenuVeg() {
        // Required empty public constructor
    }
    Unbinder unbinder;

    /**
     * Sets an empty arguments Bundle, so getArguments() is non-null but holds no keys.
     */
    public static MainMenuVeg newInstance(){
        Bundle bundle = new Bundle();
        MainMenuVeg fragment = new MainMenuVeg();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same layout as the non-veg fragment; only the list given to the adapter differs.
        View view = inflater.inflate(R.layout.fragment_menu_nonveg, null);

        // Must follow inflation, since rvMainMenuVeg stays null until bound and is used below.
        unbinder = ButterKnife.bind(this, view);

        sharedPreferences=getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        lan=sharedPreferences.getString(HomeActivity.LANGUAGE,null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMainMenuVeg.setLayoutManager(linearLayoutManager);

        // The adapter is given HomeActivity's static veg list; this fragment's own arrayList is
        // not filled here.
        menuNonVegModelAdapter=new MenuModelAdapter(getActivity(),HomeActivity.arrayListMainVeg);
        rvMainMenuVeg.setAdapter(menuNonVegModelAdapter);
        return view;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view field; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
