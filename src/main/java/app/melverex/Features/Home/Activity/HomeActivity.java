/*
 * Hosts a five-tab bar and swaps the matching fragment into the lnFragment container. Each tab's
 * click listener shows that tab's civ indicator, hides the other four and replaces the container's
 * fragment with a new instance. init does the same for Home, so Home is the starting tab. onCreate
 * wires the listeners first and then calls init.
 */
package app.melverex.Features.Home.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.melverex.Features.Home.Fragment.HomeFragment;
import app.melverex.Features.Home.Fragment.WebSeriesFragment;
import app.melverex.Features.MyProfile.Fragment.MyAccountFragment;
import app.melverex.Features.Search.Fragment.SearchFragment;
import app.melverex.Features.UpComing.Fragment.UpcomingFragment;
import app.melverex.R;
import app.melverex.databinding.ActivityHomeBinding;

public class HomeActivity extends AppCompatActivity {


    ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        onClickListener();
        init();
    }

    private void init() {
        binding.civHome.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps each hidden indicator's space, so the bar's layout does
        // not shift as the selection moves.
        binding.civSearch.setVisibility(View.INVISIBLE);
        binding.civUpcoming.setVisibility(View.INVISIBLE);
        binding.civMyAccount.setVisibility(View.INVISIBLE);
        binding.civWebseries.setVisibility(View.INVISIBLE);

        // This runs on every onCreate. After the activity is recreated, a new HomeFragment
        // replaces whatever fragment the manager restored, and the Home indicator is shown again.
        getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new HomeFragment()).commit();
    }

    private void onClickListener() {
        binding.lnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home tab: the same indicator state and fragment as init, so coming back to Home
                // builds a fresh HomeFragment.
                binding.civHome.setVisibility(View.VISIBLE);
                binding.civSearch.setVisibility(View.INVISIBLE);
                binding.civUpcoming.setVisibility(View.INVISIBLE);
                binding.civMyAccount.setVisibility(View.INVISIBLE);
                binding.civWebseries.setVisibility(View.INVISIBLE);
                // replace removes whatever fragment lnFragment holds, so only one tab fragment
                // lives there. A new instance is made even when this tab is already showing, which
                // drops that fragment's state. The commit is carried out asynchronously, not on
                // the spot.
                getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new HomeFragment()).commit();

            }
        });

        // Search tab. Every listener sets all five indicators, not just two, so the bar is right
        // whichever tab was selected before.
        binding.lnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.civHome.setVisibility(View.INVISIBLE);
                binding.civSearch.setVisibility(View.VISIBLE);
                binding.civUpcoming.setVisibility(View.INVISIBLE);
                binding.civMyAccount.setVisibility(View.INVISIBLE);
                binding.civWebseries.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new SearchFragment()).commit();
            }
        });


        binding.lnUpcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.civHome.setVisibility(View.INVISIBLE);
                binding.civSearch.setVisibility(View.INVISIBLE);
                binding.civUpcoming.setVisibility(View.VISIBLE);
                binding.civMyAccount.setVisibility(View.INVISIBLE);
                binding.civWebseries.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new UpcomingFragment()).commit();
            }
        });


        binding.lnMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.civHome.setVisibility(View.INVISIBLE);
                binding.civSearch.setVisibility(View.INVISIBLE);
                binding.civUpcoming.setVisibility(View.INVISIBLE);
                binding.civMyAccount.setVisibility(View.VISIBLE);
                binding.civWebseries.setVisibility(View.INVISIBLE);

                getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new MyAccountFragment()).commit();
            }
        });

        // Web series tab, same pattern. No listener adds its transaction to the back stack, so
        // Back leaves the activity rather than stepping back through tabs.
        binding.lnWebseries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.civHome.setVisibility(View.INVISIBLE);
                binding.civSearch.setVisibility(View.INVISIBLE);
                binding.civUpcoming.setVisibility(View.INVISIBLE);
                binding.civMyAccount.setVisibility(View.INVISIBLE);
                binding.civWebseries.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.lnFragment, new WebSeriesFragment()).commit();
            }
        });
    }
}
