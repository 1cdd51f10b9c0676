/*
 * Registers a new account from a five-field form. The sign-up button checks the password and the
 * mobile number, then saveUser writes a User under a fresh push key of "signup" and returns to
 * SignInFragment. The sign-in link and the back key return there too.
 */
package org.gartafen.androcafe.swaraj.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.model.User;

/**
 * Sign-up form: adds a new user under "signup" (its push key as custid) and goes back to sign in.
 */
public class SignUpFragment extends Fragment implements OnBackPressed {
    EditText edtFname;
    EditText edtLname;
    EditText edtPhoneNo;
    EditText edtPassword;
    EditText edtLocation;
    Button btnSignUp;
    TextView tvSignIn;
    Fragment fragmentSignIn;
    /**
     * The activity, captured in onCreateView and used for the toast after saving.
     */
    private Context mContext;

    public static SignUpFragment newInstance() {
        Bundle args = new Bundle();
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SignUpFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup, null);
        mContext = getActivity();

        edtFname = view.findViewById(R.id.edt_signup_fname);
        edtLname = view.findViewById(R.id.edt_signup_lname);
        edtPhoneNo = view.findViewById(R.id.edt_signup_phoneno);
        edtPassword = view.findViewById(R.id.edt_signup_password);
        edtLocation = view.findViewById(R.id.edt_signup_location);
        btnSignUp = view.findViewById(R.id.btn_sign_up);
        tvSignIn = view.findViewById(R.id.tv_sign_in);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set by either failed check, so both errors can show at once; saving happens only
                // when it stays 0.
                int i = 0;

                if (edtPassword.getText().toString().length() <= 0) {
                    edtPassword.setError("Please Enter valid Password");
                    i = 1;
                }
                // Only the length is checked: any text of ten or more characters passes, so
                // "9876543210" is accepted and "98765" is not. First name, last name and location
                // may be empty.
                if (edtPhoneNo.getText().toString().length() < 10) {
                    edtPhoneNo.setError("Please Enter valid Phone no");
                    i = 1;
                }
                if (i == 0) {
                    saveUser();
                }
            }
        });

        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignIn();
            }
        });
        return view;
    }

    private void saveUser() {
        // push() makes a new unique child key on the client without a round trip, so getKey() is
        // available at once and becomes the user's custid; the record's custid therefore always
        // equals its own key.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("signup").push();
        // Each field is read straight from the form, and the token starts as an empty string.
        User user = new User(ref.getKey(), edtFname.getText().toString(),
                edtLname.getText().toString(), edtPhoneNo.getText().toString(),
                edtPassword.getText().toString(), edtLocation.getText().toString(), "");
        ref.setValue(user);
        // The toast and the switch to sign in follow right after setValue is issued, without
        // waiting for the write to finish.
        Toast.makeText(mContext, "Sign up Successfully", Toast.LENGTH_LONG).show();
        showSignIn();
    }

    private void showSignIn() {
        fragmentSignIn = SignInFragment.newInstance();
        // replace removes this fragment from framelayout_login, so the form is discarded.
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.framelayout_login, fragmentSignIn).commit();
    }

    @Override
    public void onBackPressed() {
        showSignIn();
    }
}
