/*
 * Shows Chinese menu items in a vertical RecyclerView, with radio buttons switching between the
 * veg and non-veg lists held in static fields on HomeActivity. onCreateView reads screen size and
 * language from shared preferences, picks the xlarge or default biryani layout and binds the
 * views. It then records connectivity and starts on the veg list with the veg button white.
 * getAllMenusFromDatabase instead fills the fragment's own arrayList from the "chinese" and
 * "chinesenonveg" nodes of the Firebase Realtime Database and shows that list. onStop and onDetach
 * empty it.
 */
package org.gartafen.androcafe.swaraj.mainmenu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.MenuModelAdapter;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.FirebaseMenuModel;
import org.gartafen.androcafe.swaraj.model.MenuModel;

public class Chinese extends Fragment {

    MenuModelAdapter menuModelAdapter;
    @BindView(R.id.rl_roti)
    RecyclerView rlRoti;


    /**
     * Filled only by the two database listeners, which share it; the radio buttons use
     * HomeActivity's lists instead.
     */
    ArrayList<MenuModel> arrayList=new ArrayList<>();


    @BindView(R.id.radioVeg)
    RadioButton rdVeg;

    @BindView(R.id.radioNonVeg)
    RadioButton rdNonVeg;

    FirebaseMenuModel firebaseMenuModel;

    ConnectionDetector cd;
    String lan;
    String ScreenSize = "";
    Boolean isInternetPresent = false;

    SharedPreferences sharedPreferences;



    Unbinder unbinder;

    public static Chinese newInstance(){
        Bundle bundle = new Bundle();
        Chinese fragment = new Chinese();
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
        // Shares the biryani layouts; only the exact value "xlarge" selects the large one.
        if (ScreenSize.equals("xlarge")){
            view = inflater.inflate(R.layout.fragment_biryani_xlarge, null);
        }else {
            view = inflater.inflate(R.layout.fragment_biryani, null);
        }

        unbinder = ButterKnife.bind(this, view);

        cd = new ConnectionDetector(getActivity());
        // Checked once when the view is made; later changes in connectivity do not update this
        // field.
        isInternetPresent = cd.isConnectingToInternet();

        menuModelAdapter=new MenuModelAdapter(getActivity(),HomeActivity.arrayListChineseVeg);
        rlRoti.setAdapter(menuModelAdapter);
        rdVeg.setTextColor(Color.WHITE);
        rdNonVeg.setTextColor(getResources().getColor(R.color.colorPrimary));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlRoti.setLayoutManager(linearLayoutManager);



        rdVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press sets a new adapter over the chosen static list and swaps the colors:
                // white for the chosen button, colorPrimary for the other.
                menuModelAdapter = new MenuModelAdapter(getActivity(), HomeActivity.arrayListChineseVeg);
                rlRoti.setAdapter(menuModelAdapter);
                rdVeg.setTextColor(Color.WHITE);
                rdNonVeg.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        rdNonVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuModelAdapter = new MenuModelAdapter(getActivity(), HomeActivity.arrayListChineseNonVeg);
                rlRoti.setAdapter(menuModelAdapter);
                rdNonVeg.setTextColor(Color.WHITE);
                rdVeg.setTextColor(getResources().getColor(R.color.colorPrimary));
             }
        });

        return view;
    }


    /**
     * Registers two listeners under the database root; both write into arrayList and replace the
     * adapter on every delivery. Example: if "chinese" delivers 3 items and then "chinesenonveg"
     * 2, the list shows 5. If "chinese" delivers last, its clear leaves only its 3 veg items.
     */
    private void getAllMenusFromDatabase() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        DatabaseReference menusRef = ref.child("chinese");
        // addValueEventListener delivers the current data once and again on each change, until the
        // listener is removed.
        menusRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
                // Clearing first keeps repeated veg deliveries from stacking duplicates, but it
                // also drops any non-veg items already added.
                arrayList.clear();
                // loop over the menu items
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Log.d("response", "menus");
                    firebaseMenuModel = snapshot.getValue(FirebaseMenuModel.class);

                    String _itemname;
                    // Items take the itemnamemr field when the stored language is "mr", otherwise
                    // itemname.
                    if(lan.equals("mr")){
                        _itemname=firebaseMenuModel.getItemnamemr();
                    }else {
                        _itemname=firebaseMenuModel.getItemname();
                    }

                    // The first argument tags the item as "veg"; the non-veg listener passes
                    // "nonveg".
                    MenuModel menuModel = new MenuModel("veg",_itemname, firebaseMenuModel.getItemprice());
                    System.out.println(""+menuModel.getMenu_name());
                    arrayList.add(menuModel);
                }



                menuModelAdapter = new MenuModelAdapter(getActivity(), arrayList);
                rlRoti.setAdapter(menuModelAdapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // This listener appends without clearing, so two deliveries of 2 items leave 4 non-veg
        // entries unless the veg listener clears in between.
        DatabaseReference menusRefNonVeg = ref.child("chinesenonveg");
        menusRefNonVeg.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
                // loop over the menu items
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    Log.d("response", "menus");
                    firebaseMenuModel = snapshot.getValue(FirebaseMenuModel.class);

                    String _itemname;
                    if(lan.equals("mr")){
                        _itemname=firebaseMenuModel.getItemnamemr();
                    }else {
                        _itemname=firebaseMenuModel.getItemname();
                    }

                    MenuModel menuModel = new MenuModel("nonveg",_itemname, firebaseMenuModel.getItemprice());
                    System.out.println(""+menuModel.getMenu_name());
                    arrayList.add(menuModel);
                }



                // A fresh adapter over the shared list replaces whatever adapter was set,
                // including one chosen by a radio button.
                menuModelAdapter = new MenuModelAdapter(getActivity(), arrayList);
                rlRoti.setAdapter(menuModelAdapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



    }

    @Override
    public void onStop() {
        super.onStop();
        // Empties the database-filled list on stop; the static HomeActivity lists are left as they
        // are.
        arrayList.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        arrayList.clear();
    }



}
