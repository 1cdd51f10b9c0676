/*
 * Shows one of two biryani lists in a vertical RecyclerView. Two radio buttons switch between the
 * veg and non-veg lists that HomeActivity holds in static fields. onCreateView reads the stored
 * screen size and language from shared preferences, inflates an xlarge or default layout, binds
 * the views with ButterKnife and starts on the veg list. Each button press builds a fresh adapter
 * over its list and swaps the text colors, so the chosen button is white and the other uses
 * colorPrimary. The bindings made in onCreateView are released in onDestroyView.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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

public class Biryani extends Fragment {

    MenuModelAdapter menuModelAdapter;
    @BindView(R.id.rl_roti)
    RecyclerView rlRoti;


    ArrayList<MenuModel> arrayList=new ArrayList<>();

    @BindView(R.id.radioVeg)
    RadioButton rdVeg;

    @BindView(R.id.radioNonVeg)
    RadioButton rdNonVeg;


    FirebaseMenuModel firebaseMenuModel;

    ConnectionDetector cd;
    String lan;
    /**
     * Replaced in onCreateView by the stored screen-size value; the empty default only holds
     * before then.
     */
    String ScreenSize = "";
    Boolean isInternetPresent = false;

    SharedPreferences sharedPreferences;


    public Biryani() {
        // Required empty public constructor
    }
    Unbinder unbinder;

    /**
     * Attaches an empty Bundle, so getArguments() returns a bundle with no keys rather than null.
     */
    public static Biryani newInstance(){
        Bundle bundle = new Bundle();
        Biryani fragment = new Biryani();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        sharedPreferences=getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        lan=sharedPreferences.getString(HomeActivity.LANGUAGE,null);
        ScreenSize=sharedPreferences.getString(SplashActivity.SCREENSIZE,null);
        View view;
        // Only an exact match on "xlarge" picks the large layout; any other stored value, such as
        // "large", falls to the default layout.
        if (ScreenSize.equals("xlarge")){
             view = inflater.inflate(R.layout.fragment_biryani_xlarge, null);
        }else {
             view = inflater.inflate(R.layout.fragment_biryani, null);
        }
        // Must follow inflation and come before any use of rlRoti, rdVeg or rdNonVeg, which stay
        // null until bound.
        unbinder = ButterKnife.bind(this, view);

        cd = new ConnectionDetector(getActivity());

        // Veg is the initial selection, so its button starts white and the non-veg one
        // colorPrimary, the same state the veg click handler sets.
        menuModelAdapter=new MenuModelAdapter(getActivity(),HomeActivity.arrayListBiryaniVeg);
        rlRoti.setAdapter(menuModelAdapter);
        rdVeg.setTextColor(Color.WHITE);
        rdNonVeg.setTextColor(getResources().getColor(R.color.colorPrimary));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRoti.setLayoutManager(linearLayoutManager);

        rdVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter over the same static list is set on each press, so the
                // RecyclerView shows that list's contents as of the click.
                menuModelAdapter = new MenuModelAdapter(getActivity(), HomeActivity.arrayListBiryaniVeg);
                rlRoti.setAdapter(menuModelAdapter);
                rdVeg.setTextColor(Color.WHITE);
                rdNonVeg.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        rdNonVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuModelAdapter = new MenuModelAdapter(getActivity(), HomeActivity.arrayListBiryaniNonVeg);
                rlRoti.setAdapter(menuModelAdapter);
                rdNonVeg.setTextColor(Color.WHITE);
                rdVeg.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
