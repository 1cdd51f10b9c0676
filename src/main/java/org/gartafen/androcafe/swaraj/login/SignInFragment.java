/*
 * Presents the sign-in screen and checks the typed phone number and password against the "signup"
 * records in the Firebase Realtime Database. On a match it stores the account's details in shared
 * preferences and opens HomeActivity. onCreateView picks the layout from the screen size saved by
 * SplashActivity, binds the views through ButterKnife, clears order data in CartDatabase and wires
 * the click handlers. The sign-in handler validates both fields, opens the progress dialog through
 * showProgressBar, checks connectivity and then calls checkData, whose asynchronous listener
 * dismisses that dialog. The progressBar field is shared by these paths and onBackPressed, so
 * showProgressBar must run before any path that dismisses it.
 */
package org.gartafen.androcafe.swaraj.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.gartafen.androcafe.swaraj.CartDatabase;
import org.gartafen.androcafe.swaraj.ConnectionDetector;
import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.SplashActivity;
import org.gartafen.androcafe.swaraj.home.HomeActivity;
import org.gartafen.androcafe.swaraj.model.User;

/**
 * Through the OnBackPressed interface, a back press closes any open progress dialog and makes the
 * sign-in button clickable again.
 */
public class SignInFragment extends Fragment implements OnBackPressed {
    private FirebaseDatabase database;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; calling unbind on it nulls
     * the six bound view fields.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_forgot_pw)
    TextView tvForgetPass;
    @BindView(R.id.tv_create_now)
    TextView tvCreateNow;
    @BindView(R.id.edt_phoneno)
    EditText edtPhoneNo;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.layout_sign_in2)
    LinearLayout linearLayoutSignIn;
    @BindView(R.id.ivEye)
    ImageView ivPw;
    /**
     * The fragment reads nothing from its arguments, so the Bundle stays empty.
     */
    public static SignInFragment newInstance() {
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds whichever fragment was last swapped into the login frame, either SignUpFragment or
     * ForgotPassFragment.
     */
    Fragment fragmentSignUp;
    private Context mContext;
    /**
     * A new dialog is created for each sign-in attempt; the field stays null until the first
     * attempt, which is why onBackPressed checks it.
     */
    public ProgressDialog progressBar;
    CartDatabase cartDatabase;
    public Button btnSignIn;

    SharedPreferences sharedPreferences;
    SharedPreferences sharedPreferencesLogin;
    Locale myLocale;
    ConnectionDetector cd;
    /**
     * Set from SplashActivity.SCREENSIZE in onCreateView; the value "xlarge" selects the xlarge
     * layout and the xlarge eye drawables.
     */
    String ScreenSize = "";
    private AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
    Boolean isInternetPresent = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; the worker thread in
     * showProgressBar posts its progress updates through it, so they run on that thread instead.
     */
    private Handler progressBarHandler = new Handler();

    public SignInFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Both fields point at the same preferences file: one is read for screen size and
        // language, the other is written with the account details after login.
        sharedPreferences = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        sharedPreferencesLogin = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);

        mContext = getActivity();
        ScreenSize = sharedPreferences.getString(SplashActivity.SCREENSIZE, null);

        View view = null;
        if (ScreenSize.equals("xlarge")) {
            view = inflater.inflate(R.layout.fragment_signin_xlarge, null);
        } else {
            view = inflater.inflate(R.layout.fragment_signin, null);
        }

        // Must run after inflation, because it fills the @BindView fields from this view through
        // SignInFragment_ViewBinding.
        unbinder= ButterKnife.bind(this,view);
        // The button has no @BindView annotation, so it is looked up by hand.
        btnSignIn = view.findViewById(R.id.btn_sign_in);

        cartDatabase = new CartDatabase(getActivity());
        // Stored order data is cleared every time this view is created.
        cartDatabase.deleteOrderData();
        // The tag records the current state: R.drawable.eye means the password is hidden and
        // R.drawable.eye_open means it is shown. The click handler tests the tag, not the image,
        // because the image differs between screen sizes.
        ivPw.setTag(R.drawable.eye);
        ivPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ivPw.getTag().equals(R.drawable.eye)) {
                    if (ScreenSize.equals("xlarge")) {
                        ivPw.setImageResource(R.drawable.eye_open_xlarge);
                    } else {
                        ivPw.setImageResource(R.drawable.eye_open);
                    }
                    ivPw.setTag(R.drawable.eye_open);
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Moves the cursor back to the end of the text after the input type changes,
                    // so typing continues where it left off.
                    edtPassword.setSelection(edtPassword.getText().length());

                } else {
                    if (ScreenSize.equals("xlarge")) {
                        ivPw.setImageResource(R.drawable.eye_xlarge);
                    } else {
                        ivPw.setImageResource(R.drawable.eye);
                    }
                    ivPw.setTag(R.drawable.eye);
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edtPassword.setSelection(edtPassword.getText().length());
                }
            }
        });


        tvCreateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replace swaps the content of framelayout_login without adding to the back stack.
                fragmentSignUp = SignUpFragment.newInstance();
                getActivity().getSupportFragmentManager()
                        .beginTransaction().replace(R.id.framelayout_login, fragmentSignUp).commit();
            }
        });

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Error flag set to 1 by either failed check; both checks always run, so both
                // fields can show an error at once.
                int i = 0;

                if (edtPassword.getText().toString().length() <= 0) {
                    edtPassword.setError("Please Enter valid Password");
                    i = 1;
                }
                // Only the length is checked: "98765" fails with 5 characters, while any text of
                // 10 or more characters passes.
                if (edtPhoneNo.getText().toString().length() < 10) {
                    edtPhoneNo.setError("Please Enter valid Phone no");
                    i = 1;
                }
                if (i == 0) {
                    // The dialog opens before the connectivity check, so the offline branch below
                    // has to dismiss it itself.
                    showProgressBar();
                    cd = new ConnectionDetector(getActivity());
                    isInternetPresent = cd.isConnectingToInternet();
                    if (isInternetPresent) {
                        checkData();
                    } else {
                        Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
                        btnSignIn.setClickable(true);
                        progressBar.dismiss();
                    }
                }
                if (i == 1) {
                    btnSignIn.setClickable(true);
                }
            }
        });


        tvForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentSignUp = ForgotPassFragment.newInstance();
                getActivity().getSupportFragmentManager()
                        .beginTransaction().replace(R.id.framelayout_login, fragmentSignUp).commit();
            }
        });
        return view;
    }


    /**
     * Replaces the locale in this fragment's resource configuration, so strings looked up through
     * these resources afterwards use that language; checkData calls it just before starting
     * HomeActivity.
     */
    public void setLocale(String lang) {

        System.out.println("localName "+lang);
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    private void checkData() {
        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
         final ArrayList<User> arrayListUser= new ArrayList<>();

        sharedPreferences = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);
        sharedPreferencesLogin = getActivity().getSharedPreferences(SplashActivity.MyPref, Context.MODE_PRIVATE);

        // Reads only the accounts under the typed phone number, not every user's record.
        rootRef.child("signup").orderByChild("mobile").equalTo(edtPhoneNo.getText().toString())
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                boolean loginCheck = false;
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    Log.d("response", "lkvlf");

                    // Maps the record's fields onto a User by matching property names.
                    User user =dataSnapshot.getValue(User.class);
                    arrayListUser.add(user);

                    // The query already matched the mobile, so the password decides. For example,
                    // two records sharing one number log in only the one whose password equals the
                    // typed text.
                    if (user.getMobile().equals(edtPhoneNo.getText().toString())
                            && user.getPassword().equals(edtPassword.getText().toString())) {

                        Log.d("fname", "onDataChange: "+user.getFname());

                        Log.d("fname", "onDataChange: "+user.getFname());
                        SharedPreferences.Editor editor = sharedPreferencesLogin.edit();
                        editor.putString(LoginActivity.CUSTID, user.getCustid());
                        editor.putString(LoginActivity.PHONENO, edtPhoneNo.getText().toString());
                        editor.putString(LoginActivity.LASTNAME, user.getLastname());
                        editor.putString(LoginActivity.FIRSTNAME, user.getFname());
                        editor.putString(LoginActivity.LOCATION, user.getLocation());
                        // commit writes synchronously, so the values are already stored when
                        // HomeActivity starts below.
                        editor.commit();

                        System.out.println(edtPhoneNo.getText().toString() + "\n "
                                + user.getLastname() + "\n " + user.getFname()+" "+user.getLocation());
                        loginCheck=true;

                        if (sharedPreferences.contains(HomeActivity.LANGUAGE)) {
                            String localName = sharedPreferences.getString(HomeActivity.LANGUAGE, null);
                            System.out.println("localName "+localName);
                            // Only the value "mr" changes the locale; any other stored language
                            // leaves the current one in place.
                            if (localName.equals("mr")) {
                                setLocale("mr");
                            }
                        }
                        showToast("Login Successfully");
                        btnSignIn.setClickable(true);

                        // For an account whose first name is "admin", the device's instance ID
                        // token is fetched asynchronously. It is then written as "token" under a
                        // fixed child of "signup". The success listener touches no views, so it
                        // can still run after this activity has finished.
                        if (user.getFname().equals("admin")){
                            FirebaseInstanceId.getInstance().getInstanceId()
                                    .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                                        @Override
                                        public void onSuccess(InstanceIdResult instanceIdResult) {
                                            String newToken = instanceIdResult.getToken();
                                            Log.d("token", "onSuccess:  "+newToken);
                                            Log.d("token", "onSuccess:  "+newToken);


                                            // updateChildren changes only the listed key, so the
                                            // record's other fields are kept.
                                            HashMap<String, Object> updates = new HashMap<String, Object>();
                                            updates.put("token", newToken);
                                            FirebaseDatabase.getInstance().getReference().child("signup")
                                                    .child("-LfJlOKxqSKt9Y8Y9sc6")
                                                    .updateChildren(updates);

                                        }
                                    });

                        }


                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        startActivity(intent);
                        // The activity is finished after HomeActivity starts, so back from home
                        // does not return to sign-in.
                        getActivity().finish();
                        progressBar.dismiss();
                    }
                }
                // Also reached when no record has the typed number at all, since the loop then
                // runs zero times; the same message is shown in that case.
                if(!loginCheck) {
                    showToast("Password is wrong");
                    btnSignIn.setClickable(true);
                    progressBar.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                showToast(databaseError.getMessage());
                btnSignIn.setClickable(true);
                progressBar.dismiss();
            }
        });
    }

    private void showProgressBar() {
        progressBar = new ProgressDialog(mContext);
        progressBar.setMessage("Sign in ...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        // The user can cancel the dialog, but that only hides it; the database query keeps running
        // and its callbacks still fire.
        progressBar.setCancelable(true);

        progressBar.show();
        final int totalProgressTime = 100;

        // Background thread raising the progress value by five each second until it reaches the maximum
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                int jumpTime = 0;

                // Five per second up to 100 means 20 steps of one second each, about 20 seconds in
                // total.
                while (jumpTime < totalProgressTime) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on and still adds five.
                        e.printStackTrace();
                    }
                    jumpTime += 5;
                    // A final copy is needed because the posted Runnable captures the value of
                    // this iteration.
                    final int progress = jumpTime;

                    progressBarHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the update runs, so if another attempt has
                            // already replaced the dialog, the newer one receives the value.
                            progressBar.setProgress(progress);
                        }
                    });
                }
                if (jumpTime >= totalProgressTime) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        t.start();
    }


    public void showToast(String message) {
        // Uses the non-short-circuit &, so all three operands are evaluated; none of them
        // dereferences anything. Messages that arrive while the fragment is not visible are
        // dropped.
        if (isVisible() & message != null & mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (progressBar != null) {
            progressBar.dismiss();
            btnSignIn.setClickable(true);
        }
        btnSignIn.setClickable(true);
    }

}
