/*
 * Shows combo images as pages in a ViewPager; tapping a page adds that combo to the cart and opens
 * the cart screen. Combo names and prices come from the combo_name and combo_price resource
 * arrays, read at the same position as the image list, so both arrays need at least as many
 * entries as there are images. Each tap opens a CartDatabase and searches the whole cart by name.
 * It then either inserts the combo with quantity 1 or saves its stored quantity plus one.
 */
package org.gartafen.androcafe.swaraj.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.model.ViewCart;

public class SliderPagerAdapter extends PagerAdapter {


    private LayoutInflater layoutInflater;
    Activity activity;
    ArrayList<Integer> image_arraylist;
    String[] combo_name;
    int[] combo_price;
    List<ViewCart> arrayListCart = new ArrayList<>();

    public SliderPagerAdapter(Activity activity, ArrayList<Integer> image_arraylist) {
        this.activity = activity;
        this.image_arraylist = image_arraylist;
        combo_name = activity.getResources().getStringArray(R.array.combo_name);
        combo_price = activity.getResources().getIntArray(R.array.combo_price);
    }

    @Override
    public int getCount() {
        return image_arraylist.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity is enough to match
        // them.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Not attached on inflate because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.layout_slider, container,
                false);

        ImageView imageView = view.findViewById(R.id.im_slider);
        // Picasso loads the drawable resource id from the list into the page's image.
        Picasso.get().load(image_arraylist.get(position)).into(imageView);


        container.addView(view, 0);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartDatabase cartDatabase = new CartDatabase(activity);
                String itemtype;

                // Pages 0 and 1 are saved as veg and every later page as nonveg; for example, page
                // 2 gives nonveg.
                if (position == 0 || position == 1) {
                    itemtype = "veg";
                } else {
                    itemtype = "nonveg";
                }

                int flag = 0, id = 0;
                // find the combo's position in the cart
                arrayListCart = cartDatabase.getAllData();

                for (int i = 0; i < arrayListCart.size(); i++) {
                    if (arrayListCart.get(i).getItem_name().equals(combo_name[position])) {
                        flag = 1;
                        id = i;
                        break;
                    }
                }

                if (flag == 0) {
                    cartDatabase.insertData(combo_name[position], combo_price[position], 1, itemtype);
                } else {
                    //quantity Add 1 if already item exists then update database.
                    int qty = arrayListCart.get(id).getQty();
                    qty++;
                    cartDatabase.updateData(combo_name[position], combo_price[position], qty, itemtype);
                }

                Intent intent = new Intent(activity, ViewCartActivity.class);
                // The slider's activity is finished and replaced by the cart screen, so going back
                // from the cart does not return to it.
                activity.finish();
                activity.startActivity(intent);
            }

        });

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added.
        container.removeView((View) object);
    }
}
