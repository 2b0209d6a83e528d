/*
 * Builds the account menu, where each row opens a screen and several rows open one shared content
 * screen chosen by a slug extra. The logout row asks for confirmation before clearing stored
 * preferences and going back to login. Rows that need a signed-in user are hidden when no user id
 * is stored. All wiring happens in onCreateView, on a new binding each time the view is created.
 */
package app.melverex.Features.MyProfile.Fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Common.Activity.CommonActivity;
import app.melverex.Features.MyProfile.Activity.MyProfileActivity;
import app.melverex.Features.Subscription.Activity.MySubscriptionActivity;
import app.melverex.Features.Subscription.Activity.PackageListActivity;
import app.melverex.R;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.MyAccountFragmentBinding;

public class MyAccountFragment extends Fragment {

    /**
     * Set in onCreateView; before that it is null, and it is replaced each time the view is
     * recreated.
     */
    MyAccountFragmentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_account_fragment, container, false);
        View view = binding.getRoot();

        // Every row starts a new activity using the host activity as the Context, so these taps
        // need the fragment to be attached.
        binding.rlMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyProfileActivity.class));
            }
        });

        binding.rlMySubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MySubscriptionActivity.class));
            }
        });

        binding.rlPackageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PackageListActivity.class));
            }
        });

        binding.rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommonActivity gets the page to show from the slug extra; the rows here pass
                // about_us, privacy_policy, refund_policy, payment_support and contact.
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "about_us"));
            }
        });

        binding.rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "privacy_policy"));
            }
        });

        binding.rlReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "refund_policy"));
            }
        });

        binding.rlTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "privacy_policy"));
            }
        });

        binding.rlPaymentSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "payment_support"));
            }
        });

        binding.rlContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonActivity.class).putExtra("slug", "contact"));
            }
        });

        binding.rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on the host activity; nothing happens until the user picks a
                // button.
                new AlertDialog.Builder(getActivity())
                        .setTitle("Logout")
                        .setMessage("Are you sure you want to Logout?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Steps run in order: close the dialog, clear stored preferences,
                                // open login, then finish the host activity.
                                dialog.dismiss();
                                SharedPrefHelper.destroy_pref(getActivity());
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                // Finishing the host keeps the back button from returning to the
                                // signed-in account screen after logout.
                                getActivity().finish();
                            }
                        })

                        // A null listener allows the button to dismiss the dialog and take no further action.
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
        });

        // A missing user id falls back to the default, so it is handled the same as a blank stored
        // id: the user counts as signed out.
        if (SharedPrefHelper.getSharedPreferencesString(getActivity(), "user_id", "").equals("")) {
            // The check runs after the listeners are set; GONE rows keep their listeners but take
            // no space and cannot be tapped.
            binding.rlMyProfile.setVisibility(View.GONE);
            binding.rlLogout.setVisibility(View.GONE);
            binding.rlMySubscription.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
