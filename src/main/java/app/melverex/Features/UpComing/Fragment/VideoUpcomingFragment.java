/*
 * Shows the upcoming list for the video tab. onCreate gets the activity-scoped UpComingView_Model
 * through UpComingViewModel_Factory and calls init on it. onCreateView then requests upcoming
 * items for the stored user id with the type "video" and observes the response. Each response
 * becomes a new UpcomingVideoAdapter on rvUpcoming, and a tapped thumbnail opens
 * VideoDetailsActivity with that video's fields as extras. The model must exist before
 * onCreateView runs, which onCreate guarantees.
 */
package app.melverex.Features.UpComing.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.UpComing.Adapter.UpcomingVideoAdapter;
import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.Features.UpComing.ViewModel.UpComingViewModel_Factory;
import app.melverex.Features.UpComing.ViewModel.UpComingView_Model;
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.R;
import app.melverex.Utils.BaseFragment;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.VideoWebseriesUpcomingFragmentBinding;

public class VideoUpcomingFragment extends BaseFragment {
    UpComingView_Model upComingView_model;
    VideoWebseriesUpcomingFragmentBinding binding;
    Context  mContext;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        UpComingViewModel_Factory upComingViewModel_factory = new
                UpComingViewModel_Factory(requireActivity());
        // The ViewModel is scoped to the activity, so this fragment and WebSeriesUpcomingFragment
        // share one instance; each request still gets its own response LiveData.
        upComingView_model = ViewModelProviders.of(requireActivity(),
                        upComingViewModel_factory)
                .get(UpComingView_Model.class);
        // get returns the instance the activity already holds if the other tab created one. init
        // still runs each time this fragment is created.
        upComingView_model.init(requireActivity());

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_webseries_upcoming_fragment, container, false);
        View view = binding.getRoot();
        // The user id comes from shared preferences, or "0" when none is stored. The request goes
        // out every time this view is created, so coming back to the tab fetches again.
        upComingView_model.requestUpComing(SharedPrefHelper.getSharedPreferencesString(getActivity(), "user_id", "0"), "video");
        // Observed with this view's lifecycle as owner, so the observer goes with the view. Each
        // request gets its own LiveData, so the web tab's response is not delivered here.
        upComingView_model.getUpComingResponse().observe(getViewLifecycleOwner(), new Observer<UpComingResponse>() {
            @Override
            public void onChanged(UpComingResponse upComingResponse) {
                // The click listener closes over this response, so the indexes it receives are
                // looked up in the same data this adapter was built from.
                UpcomingVideoAdapter upcomingVideoAdapter = new UpcomingVideoAdapter(getContext(), upComingResponse, new UpcomingVideoAdapter.onItemClickListener() {
                    @Override
                    public void selectItemVideo(int p, int p1) {
                        // p picks the category and p1 the video inside it, as sent by
                        // UpcomingVideoAdapter. The name check ignores case, so "web series" also
                        // matches.
                        if (upComingResponse.getResponseData().get(p).getCategoryName().equalsIgnoreCase("Web series")) {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            // The numeric id travels as a String extra, so it has to be read back
                            // as a string.
                            intent.putExtra("id", String.valueOf(upComingResponse.getResponseData().get(p).getVideoList().get(p1).getId()));
                            intent.putExtra("category_name", upComingResponse.getResponseData().get(p).getCategoryName());
                            intent.putExtra("title", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getTitle());
                            intent.putExtra("link", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getLink());
                            intent.putExtra("thumb_image", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getThumbImage());
                            intent.putExtra("long_description", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getDescription());
                            // This type extra marks the source tab: "up_video" here, and "up_web"
                            // from WebSeriesUpcomingFragment.
                            intent.putExtra("type", "up_video");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("id", String.valueOf(upComingResponse.getResponseData().get(p).getVideoList().get(p1).getId()));
                            intent.putExtra("category_name", upComingResponse.getResponseData().get(p).getCategoryName());
                            intent.putExtra("title", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getTitle());
                            intent.putExtra("link", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getLink());
                            intent.putExtra("thumb_image", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getThumbImage());
                            intent.putExtra("long_description", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getDescription());
                            intent.putExtra("type", "up_video");
                            startActivity(intent);
                        }
                    }
                });
                // Replacing the adapter rebuilds every row from this response.
                binding.rvUpcoming.setAdapter(upcomingVideoAdapter);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
