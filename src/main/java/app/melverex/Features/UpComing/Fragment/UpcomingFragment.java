/*
 * Hosts a two-tab switch between upcoming videos and upcoming web series. The first view marks the
 * video tab as active and places a VideoUpcomingFragment in lnFragmentUp. Tapping rlVideo or
 * rlWebSeries swaps the active and inactive drawables between the two tabs. It also replaces the
 * child fragment with a new instance of the matching list fragment, so that fragment sends its
 * request again.
 */
package app.melverex.Features.UpComing.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.melverex.R;
import app.melverex.Utils.BaseFragment;
import app.melverex.databinding.UpcomingFragmentBinding;

public class UpcomingFragment extends BaseFragment {
    UpcomingFragmentBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.upcoming_fragment, container, false);
        View view = binding.getRoot();
        // Marks the video tab as active to match the child fragment placed just below, so the
        // first screen is the video list.
        binding.rlVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_active));
        binding.rlWebSeries.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_inactive));
        // Uses the child fragment manager, so the inner fragment lives and is restored with this
        // fragment and its lnFragmentUp container.
        getChildFragmentManager().beginTransaction().replace(R.id.lnFragmentUp, new VideoUpcomingFragment()).commit();
        binding.rlVideo.setOnClickListener((v) -> {
            binding.rlVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_active));
            binding.rlWebSeries.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_inactive));
            // Using replace rather than add keeps a single list fragment in the container. Tapping
            // the tab that is already active still rebuilds its fragment and refetches.
            getChildFragmentManager().beginTransaction().replace(R.id.lnFragmentUp, new VideoUpcomingFragment()).commit();
        });

        binding.rlWebSeries.setOnClickListener((v) -> {
            // The two drawables are always set as a pair, so exactly one tab looks selected.
            binding.rlWebSeries.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_active));
            binding.rlVideo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.corner_radius_fourty_inactive));
            getChildFragmentManager().beginTransaction().replace(R.id.lnFragmentUp, new WebSeriesUpcomingFragment()).commit();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
