/*
 * Shows the signed-in user's profile and lets them edit their name and email. On creation it
 * builds the profile view model, requests the profile for the user id kept in shared preferences,
 * and fills the three fields when the result arrives. The update button checks the inputs first,
 * then sends an update and reports the server's reply as a success or error toast. Each request is
 * issued before its result is observed.
 */
package app.melverex.Features.MyProfile.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.MyProfile.Model.MyProfileResponse;
import app.melverex.Features.MyProfile.Model.UpdateProfileResponse;
import app.melverex.Features.MyProfile.ViewModel.MyProfileViewModel_Factory;
import app.melverex.Features.MyProfile.ViewModel.MyProfileView_Model;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.Utils.CommonUtils;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.MyProfileBinding;

public class MyProfileActivity extends BaseActivity {

    MyProfileBinding binding;
    MyProfileView_Model myProfileView_model;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_profile);
        mContext = MyProfileActivity.this;

        myProfileView_model = ViewModelProviders.of(this, new MyProfileViewModel_Factory(this)).get(MyProfileView_Model.class);
        // init runs right after the model is obtained and before any request is made through it.
        myProfileView_model.init(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If no user id is stored, the default empty string is sent as the id.
        myProfileView_model.requestMyProfile(SharedPrefHelper.getSharedPreferencesString(this, "user_id", ""));
        myProfileView_model.getMyProfileResponse().observe(this, new Observer<MyProfileResponse>() {
            @Override
            public void onChanged(MyProfileResponse myProfileResponse) {
                binding.etName.setText(myProfileResponse.getResponseData().getF_name());
                binding.etEmail.setText(myProfileResponse.getResponseData().getEmail());
                // The phone number is shown with a fixed +91 prefix added in front of the stored
                // value.
                binding.etMobile.setText("+91 " + myProfileResponse.getResponseData().getPhone());
            }
        });

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Checks stop at the first failure: a name of "  " trims to empty and shows
                // "Please enter name" even if the email is also bad.
                if (binding.etName.getText().toString().trim().equals("")) {
                    ToastInfo("Please enter name");
                } else if (binding.etEmail.getText().toString().trim().equals("")) {
                    ToastInfo("Please enter email");
                } else if (!CommonUtils.isEmailValid(binding.etEmail.getText().toString().trim())) {
                    ToastInfo("Please enter valid email");
                } else {
                    updateProfile();
                }
            }
        });

    }

    private void updateProfile() {
        // Only the user id, trimmed name and trimmed email are sent; the phone field is not part
        // of the update.
        myProfileView_model.requestUpdateProfile(
                SharedPrefHelper.getSharedPreferencesString(this, "user_id", ""),
                binding.etName.getText().toString().trim(),
                binding.etEmail.getText().toString().trim());
        // The observer is attached after the request and is bound to this activity's lifecycle.
        myProfileView_model.getUpdateProfileResponse().observe(this, new Observer<UpdateProfileResponse>() {
            @Override
            public void onChanged(UpdateProfileResponse updateProfileResponse) {
                // A response code of 1 counts as success; any other code shows the server's text
                // as an error.
                if (updateProfileResponse.getResponseCode() == 1) {
                    ToastSuccess(updateProfileResponse.getResponseText());
                } else {
                    ToastError(updateProfileResponse.getResponseText());
                }
            }
        });
    }
}
