/*
 * Resets a password from a form holding a mobile number and a new password. The reset button
 * checks both fields and only then calls changePassword, which reads the whole "signup" node once,
 * writes the password on the first user whose mobile matches exactly and shows a toast either way.
 * A successful reset, the back-to-sign-in link and the back key all replace this fragment with a
 * fresh SignInFragment in framelayout_login.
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.gartafen.androcafe.swaraj.OnBackPressed;
import org.gartafen.androcafe.swaraj.R;
import org.gartafen.androcafe.swaraj.model.User;

/**
 * Forgot-password form: writes a new password to the "signup" user with the given mobile number
 * and goes back to sign in.
 */
public class ForgotPassFragment extends Fragment implements OnBackPressed {
    EditText edtPhoneNo;
    EditText edtPassword;
    Button btnReset;
    TextView tvSignIn;
    Fragment fragmentSignIn;
    /**
     * The activity, captured in onCreateView; the toasts inside the Firebase callback use it
     * because that callback runs later.
     */
    private Context mContext;

    public static ForgotPassFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPassFragment fragment = new ForgotPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ForgotPassFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_pass, null);
        mContext = getActivity();

        edtPhoneNo = view.findViewById(R.id.edt_forgot_phoneno);
        edtPassword = view.findViewById(R.id.edt_forgot_password);
        btnReset = view.findViewById(R.id.btn_reset_password);
        tvSignIn = view.findViewById(R.id.tv_back_sign_in);

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Error flag: both checks run even after the first fails, so both fields can show
                // their error at once; only i == 0 submits.
                int i = 0;

                if (edtPassword.getText().toString().length() <= 0) {
                    edtPassword.setError("Please Enter valid Password");
                    i = 1;
                }
                // Only the length is checked, so any text of ten or more characters passes;
                // "98765" is rejected and "9876543210" is accepted.
                if (edtPhoneNo.getText().toString().length() < 10) {
                    edtPhoneNo.setError("Please Enter valid Phone no");
                    i = 1;
                }
                if (i == 0) {
                    changePassword(edtPhoneNo.getText().toString(), edtPassword.getText().toString());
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

    private void changePassword(final String mobile, final String password) {
        // Reads every account under "signup" once and searches them in the loop below; a
        // single-value listener is removed after this one callback.
        FirebaseDatabase.getInstance().getReference().child("signup")
                .addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                boolean found = false;
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    User user = dataSnapshot.getValue(User.class);
                    // Exact string match, so "98765 43210" does not find "9876543210". The first
                    // match wins and the loop stops, so only one account changes.
                    if (user.getMobile().equals(mobile)) {
                        // Writes only the password child and leaves the account's other keys as
                        // they are.
                        dataSnapshot.getRef().child("password").setValue(password);
                        found = true;
                        break;
                    }
                }
                if (found) {
                    Toast.makeText(mContext, "Password changed Successfully", Toast.LENGTH_LONG).show();
                    // The switch to sign in happens right after the write is issued, not after
                    // Firebase confirms it.
                    showSignIn();
                } else {
                    Toast.makeText(mContext, "Mobile number is not registered", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void showSignIn() {
        // A new SignInFragment each time; replace removes this fragment from the container.
        fragmentSignIn = SignInFragment.newInstance();
        getActivity().getSupportFragmentManager()
                .beginTransaction().replace(R.id.framelayout_login, fragmentSignIn).commit();
    }

    @Override
    public void onBackPressed() {
        showSignIn();
    }
}
