/*
 * Shows the main-menu non-veg items, taken from the static list HomeActivity.arrayListMainNonVeg,
 * in a single vertical RecyclerView. onCreateView inflates fragment_menu_nonveg, binds the
 * RecyclerView, reads the stored language, and attaches a layout manager and an adapter;
 * onDestroyView releases the binding.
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

public class MainMenuNonVeg extends Fragment {

    MenuModelAdapter menuModelAdapter;
    @BindView(R.id.rl_menu_nonveg)
    RecyclerView rvMainMenuNonVeg;

    ArrayList<MenuModel> arrayList=new ArrayList<>();

    FirebaseMenuModel firebaseMenuModel;

    ConnectionDetector cd;
    String lan;
    Boolean isInternetPresent = false;

    SharedPreferences sharedPreferences;


    public MainMenuNonVeg() {
        // Required empty public constructor
    }
    Unbinder unbinder;

    /**
     * Sets an empty arguments Bundle, so getArguments() is non-null but holds no keys.
     */
    public static MainMenuNonVeg newInstance(){
        Bundle bundle = new Bundle();
        MainMenuNonVeg fragment = new MainMenuNonVeg();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_nonveg, null);

        // Binding runs right after inflation, since rvMainMenuNonVeg is null until then and is
        // used below.
        unbinder = ButterKnife.bind(this, view);

        sharedPreferences=getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        lan=sharedPreferences.getString(HomeActivity.LANGUAGE,null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMainMenuNonVeg.setLayoutManager(linearLayoutManager);

        // The adapter is given HomeActivity's static list; this fragment's own arrayList is not
        // filled here.
        menuModelAdapter=new MenuModelAdapter(getActivity(),HomeActivity.arrayListMainNonVeg);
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
        // Releases the view field bound in onCreateView; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
