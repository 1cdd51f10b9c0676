/*
 * Home screen fragment with three parts: cart totals from CartDatabase in a bottom bar, an
 * auto-advancing banner slider with dot indicators, and tiles that each open a category screen
 * after finishing the host activity. When the ISFIRST preference is "true", it resets the flag,
 * reads "offers" from Firebase Realtime Database once and shows a dialog for the first offer. A
 * java.util.Timer fires a TimerTask after 1 s and then every 5 s. The task posts to a Handler, so
 * the ViewPager only moves on the handler's thread. onStop cancels the task, onResume schedules a
 * new one, onDestroyView drops queued advances and unbinds the views, and onDetach cancels the
 * Timer.
 */
package org.gartafen.androcafe.swaraj.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.adapter.SliderPagerAdapter;
import org.gartafen.androcafe.swaraj.cart.EmptyCartActivity;
import org.gartafen.androcafe.swaraj.cart.ViewCartActivity;
import org.gartafen.androcafe.swaraj.categories.BiryaniChineseActivity;
import org.gartafen.androcafe.swaraj.categories.ColdDrinkActivity;
import org.gartafen.androcafe.swaraj.categories.MainMenuActivity;
import org.gartafen.androcafe.swaraj.categories.RotiRiceActivity;
import org.gartafen.androcafe.swaraj.categories.StarterActivity;
import org.gartafen.androcafe.swaraj.model.Offer;
import org.gartafen.androcafe.swaraj.model.ViewCart;

import spencerstudios.com.bungeelib.Bungee;

public class HomeFragment extends Fragment implements OnBackPressed {
    private Context mContext;
    Fragment fragment;
    SharedPreferences sharedPreferences;
    Offer offer;
    /**
     * Static, so the offers outlive any one fragment. Each Firebase read clears and refills it,
     * and showDialog reads index 0.
     */
    public static ArrayList<Offer> arrayListOffer = new ArrayList<>();
    @BindView(R.id.fl_main_course)
    FrameLayout flMainCourse;
    @BindView(R.id.fl_starter)
    FrameLayout flStarter;
    @BindView(R.id.fl_roti_rice)
    FrameLayout flRotiRice;
    @BindView(R.id.fl_cold_drink)
    FrameLayout flColdDrink;
    @BindView(R.id.fl_biryani_chinese)
    FrameLayout flBiryaniChinese;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_rs)
    TextView tvRs;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_str_item)
    TextView tvRsStr;
    @BindView(R.id.vp_slider)
    ViewPager vp_slider;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.ll_dots)
    LinearLayout ll_dots;
    /**
     * Drawable ids of the banners. Its size sets both the slider's wrap-around point and the
     * number of dots.
     */
    ArrayList<Integer> slider_image_list = new ArrayList<>();
    int page_position = 0;
    SliderPagerAdapter sliderPagerAdapter;
    /**
     * Null when no task is scheduled. onStop sets it to null, and onResume checks for that to
     * schedule again.
     */
    TimerTask mTimerTask;

    Unbinder unbinder;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * fragment. The timer thread posts here instead of touching views itself.
     */
    final Handler handler = new Handler();
    /**
     * One Timer per fragment. Cancelling the task stops its runs; onDetach cancels the Timer,
     * which ends its thread.
     */
    Timer t = new Timer();
    String ScreenSize = "";
    CartDatabase cartDatabase;
    /**
     * The rupee sign. onCreateView round-trips it through UTF-8 bytes, which yields the same
     * string, before it goes into tvRs.
     */
    String rs = "\u20B9";
    byte[] utf8 = null;
    List<ViewCart> arrayListCart = new ArrayList<>();
    /**
     * Running totals that SetItemDataToBottomBar adds onto. They start at 0 for each new fragment
     * instance.
     */
    int TotalItemQty = 0;
    int TotalItemPrice = 0;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // The same stored size string as in the activities picks between the xlarge and default
        // layouts.
        sharedPreferences = getActivity().getSharedPreferences(SplashActivity.MyPref, getActivity().getApplicationContext().MODE_PRIVATE);
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);
        mContext = getActivity();
        if (ScreenSize.equals("xlarge")) {
            view = inflater.inflate(R.layout.fragment_home_xlarge, null);
        } else {
            view = inflater.inflate(R.layout.fragment_home, null);
        }
        ((HomeActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.home_title));
        // Binds after inflation so every annotated view can be found. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        cartDatabase = new CartDatabase(getActivity());
        if (arrayListCart.size() > 0) {
            arrayListCart.clear();
        }
        // Replaces the list with the database's rows. Later cart changes are not seen until the
        // view is created again.
        arrayListCart = cartDatabase.getAllData();
        // Example: rows (qty 2, price 50) and (qty 1, price 120) give 3 items and 2·50+1·120 =
        // 220, with the plural label because 3 > 1.
        SetItemDataToBottomBar(arrayListCart);
        // Each call appends six more banner ids to slider_image_list.
        initViewPager();
        try {
            utf8 = rs.getBytes("UTF-8");
            rs = new String(utf8, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Scheduling starts here; onResume also calls run once directly, and schedules again
        // after onStop.
        doTimerTask();

        setValuesToCart();

        flStarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), StarterActivity.class);
                // The host is finished before the category screen starts, so it is not left below
                // that screen. Every tile repeats this pattern.
                getActivity().finish();
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            }
        });
        flMainCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainMenuActivity.class);
                getActivity().finish();
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            }
        });
        flRotiRice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RotiRiceActivity.class);
                getActivity().finish();
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            }
        });

        flColdDrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ColdDrinkActivity.class);
                getActivity().finish();
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            }
        });

        // The cart text and the forward arrow both go through checkForList.
        tvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkForList();
            }
        });
        flBiryaniChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BiryaniChineseActivity.class);
                getActivity().finish();
                startActivity(intent);
                Bungee.slideLeft(getActivity());
            }
        });
        ivForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkForList();
            }
        });

        String isfirst = sharedPreferences.getString(HomeActivity.ISFIRST, null);
        // commit writes the "false" flag synchronously before the Firebase read starts. The offer
        // dialog therefore appears once for each time the flag is set to "true".
        if (isfirst.equals("true")) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(HomeActivity.ISFIRST, "false");
            editor.commit();
            getOfferData();
        }


        return view;
    }

    /**
     * Builds the offer dialog from the first element of arrayListOffer. It is called only after
     * the read has added at least one offer.
     */
    private void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = null;
        if (ScreenSize.equals("xlarge")) {
            view = inflater.inflate(R.layout.offer_xlarge, null);
        } else {
            view = inflater.inflate(R.layout.offer, null);
        }
        // The inflated view is picked by screen size, like the fragment's own layout.
        final Dialog dialog = new Dialog(mContext, R.style.Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        TextView tvDiscTitle = view.findViewById(R.id.edt_discount_title);
        TextView tvDisc = view.findViewById(R.id.edt_discount);
        TextView tvDisc2 = view.findViewById(R.id.edt_discount_title2);
        tvDiscTitle.setText(arrayListOffer.get(0).getTitleUp());
        tvDisc.setText(arrayListOffer.get(0).getDiscountpercent() + "% OFF");
        tvDisc2.setText(arrayListOffer.get(0).getTitleDown());
        ImageView imageViewDialogClose = view.findViewById(R.id.iv_close);
        imageViewDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The read may finish after a tile tap has already finished the host. Showing a dialog on
        // a finishing activity's window can fail, so it is skipped then.
        if (!((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        // Makes the dialog window's background transparent, so only the inflated offer layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Sums quantity and quantity × price over every row into the running totals. The label reads
     * "item" for 0 or 1 and "items" above 1.
     */
    private void SetItemDataToBottomBar(List<ViewCart> val) {
        for (int i = 0; i < val.size(); i++) {
            TotalItemQty = TotalItemQty + val.get(i).getQty();
            TotalItemPrice = TotalItemPrice + (val.get(i).getQty() * val.get(i).getPrice());
        }
        tvPrice.setText("" + TotalItemPrice);
        tvItem.setText("" + TotalItemQty);
        if (TotalItemQty > 1) {
            tvRsStr.setText(R.string.string_items);
        } else {
            tvRsStr.setText(R.string.string_item);
        }
    }

    private void setValuesToCart() {
        tvRs.setText(rs);
    }

    private void initViewPager() {
        slider_image_list.add(R.drawable.banner1);
        slider_image_list.add(R.drawable.banner2);
        slider_image_list.add(R.drawable.banner3);
        slider_image_list.add(R.drawable.banner4);
        slider_image_list.add(R.drawable.banner5);
        slider_image_list.add(R.drawable.banner6);

        sliderPagerAdapter = new SliderPagerAdapter(getActivity(), slider_image_list);
        vp_slider.setAdapter(sliderPagerAdapter);
        // Starts two pages before the adapter's count, for example page 4 if the count is 6. The
        // listener is added after this, so no dots are drawn until the first page change.
        vp_slider.setCurrentItem(sliderPagerAdapter.getCount() - 2);
        vp_slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                addBottomDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    private void getOfferData() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Reads the children of the "offers" node at the database root.
        DatabaseReference getCoupons = database.getReference().child("offers");
        // Read once: a later change under "offers" shows no dialog again.
        getCoupons.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                arrayListOffer.clear();
                for (DataSnapshot dsp : dataSnapshot.getChildren()) {
                    Log.d("response", "menus");
                    offer = dsp.getValue(Offer.class);
                    // Each snapshot value is copied into a new Offer built from its three fields.
                    Offer coffer = new Offer(offer.getDiscountpercent(), offer.getTitleUp(), offer.getTitleDown());
                    System.out.println("------------------" + coffer.getTitleUp());
                    arrayListOffer.add(coffer);

                }
                // One dialog, for the first offer, once the list is filled.
                if (arrayListOffer.size() > 0) {
                    showDialog();
                }


            }

            // On failure nothing is stored and no dialog appears.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Rebuilds one bullet TextView per banner, all gray, and then colours the currentPage bullet
     * white. currentPage must be below the number of banners.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[slider_image_list.size()];

        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(mContext);
            // From API 24 the flag form of Html.fromHtml is used. The older single-argument form
            // remains for earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dots[i].setText(Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY));
            } else {
                dots[i].setText(Html.fromHtml("&#8226;"));
            }
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#ffaaaaaa"));
            ll_dots.addView(dots[i]);
        }

        // Guards an empty banner list, which has no dot to highlight.
        if (dots.length > 0)
            dots[currentPage].setTextColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Chooses the screen from the cart rows read in onCreateView: EmptyCartActivity when there are
     * none, ViewCartActivity otherwise. The host is finished first in both cases.
     */
    private void checkForList() {
        if (arrayListCart.size() == 0) {
            Intent intent = new Intent(getActivity(), EmptyCartActivity.class);
            getActivity().finish();
            startActivity(intent);
            Bungee.slideLeft(getActivity());
        } else {
            Intent intent = new Intent(getActivity(), ViewCartActivity.class);
            getActivity().finish();
            startActivity(intent);
            Bungee.slideLeft(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling stops later scheduled runs; onResume schedules a new task.
        if (mTimerTask != null) {
            Log.d("TIMER", "timer canceled");
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Advances still queued would touch the views unbound here.
        handler.removeCallbacksAndMessages(null);
        // After this, every bound view field is null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mTimerTask != null) {
            Log.d("TIMER", "timer canceled");
            mTimerTask.cancel();
        }
        // A cancelled Timer rejects further schedule calls, so doTimerTask can no longer schedule
        // on this instance.
        t.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onStop the slider is scheduled again. run posts a single advance right away.
        if (mTimerTask == null) {
            doTimerTask();
        }
        // Calling run directly on this thread only posts one advance. That advance runs after
        // onResume returns, on top of the item set below: with a count of 6 the pager goes 4 then
        // 5.
        mTimerTask.run();
        vp_slider.setCurrentItem(sliderPagerAdapter.getCount() - 2);
    }

    public void doTimerTask() {
        mTimerTask = new TimerTask() {
            public void run() {
                // advance the slider on the main thread
                handler.post(new Runnable() {
                    public void run() {

                        // Advances by one page and wraps from the last banner to the first. With
                        // six banners, 3 goes to 4 and 5 goes to 0.
                        if (vp_slider.getCurrentItem() < slider_image_list.size() - 1) {
                            vp_slider.setCurrentItem(vp_slider.getCurrentItem() + 1);
                        } else {
                            vp_slider.setCurrentItem(0);
                        }

                        Log.d("TIMER", "TimerTask run");
                    }
                });
            }
        };

        // Every call replaces mTimerTask with a new task on the same Timer.
        t.schedule(mTimerTask, 1000, 5000);  // delay 1000ms, repeat in 5000ms
    }
}
