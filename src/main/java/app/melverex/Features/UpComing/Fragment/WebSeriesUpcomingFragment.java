/*
 * Shows the upcoming list for the web-series tab. It follows the same path as
 * VideoUpcomingFragment, except that it requests the type "web" and tags opened items with
 * "up_web". onCreate fetches and initialises the shared UpComingView_Model, and onCreateView sends
 * the request and observes the result. Every response builds a fresh adapter. Tapped indexes are
 * used to copy the clicked video's id, title, link, thumbnail and description into extras for
 * VideoDetailsActivity.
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

public class WebSeriesUpcomingFragment extends BaseFragment {
    UpComingView_Model upComingView_model;
    VideoWebseriesUpcomingFragmentBinding binding;
    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // ViewModelProviders uses this factory only when the activity has no UpComingView_Model
        // yet. Otherwise get returns the stored instance.
        UpComingViewModel_Factory upComingViewModel_factory = new
                UpComingViewModel_Factory(requireActivity());
        // The ViewModel is shared with VideoUpcomingFragment through the activity scope; each
        // request from either tab gets its own LiveData.
        upComingView_model = ViewModelProviders.of(requireActivity(),
                        upComingViewModel_factory)
                .get(UpComingView_Model.class);
        // This has to run before onCreateView, which calls requestUpComing on the model.
        upComingView_model.init(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.video_webseries_upcoming_fragment, container, false);
        View view = binding.getRoot();
        // This is the same call as the video tab, with "web" as the type argument. The user id
        // falls back to "0" when shared preferences hold none.
        upComingView_model.requestUpComing(SharedPrefHelper.getSharedPreferencesString(getActivity(), "user_id", "0"), "web");
        // Registered with this view's lifecycle as owner, so the observer stops when this view is
        // destroyed.
        upComingView_model.getUpComingResponse().observe(getViewLifecycleOwner(), new Observer<UpComingResponse>() {
            @Override
            public void onChanged(UpComingResponse upComingResponse) {
                UpcomingVideoAdapter upcomingVideoAdapter = new UpcomingVideoAdapter(getContext(), upComingResponse, new UpcomingVideoAdapter.onItemClickListener() {
                    @Override
                    public void selectItemVideo(int p, int p1) {
                        // p indexes getResponseData, and p1 indexes that category's getVideoList.
                        // Both were valid when the rows were bound from this response.
                        if (upComingResponse.getResponseData().get(p).getCategoryName().equalsIgnoreCase("Web series")) {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("id", String.valueOf(upComingResponse.getResponseData().get(p).getVideoList().get(p1).getId()));
                            intent.putExtra("category_name", upComingResponse.getResponseData().get(p).getCategoryName());
                            intent.putExtra("title", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getTitle());
                            intent.putExtra("link", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getLink());
                            intent.putExtra("thumb_image", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getThumbImage());
                            intent.putExtra("long_description", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getDescription());
                            // "up_web" marks the web-series tab as the source. The video tab sends
                            // "up_video" with otherwise the same extras.
                            intent.putExtra("type", "up_web");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                            intent.putExtra("id", String.valueOf(upComingResponse.getResponseData().get(p).getVideoList().get(p1).getId()));
                            intent.putExtra("category_name", upComingResponse.getResponseData().get(p).getCategoryName());
                            intent.putExtra("title", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getTitle());
                            intent.putExtra("link", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getLink());
                            intent.putExtra("thumb_image", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getThumbImage());
                            intent.putExtra("long_description", upComingResponse.getResponseData().get(p).getVideoList().get(p1).getDescription());
                            intent.putExtra("type", "up_web");
                            startActivity(intent);
                        }
                    }
                });
                // A new adapter for each response means the list shows only the latest data. The
                // adapter keeps a reference to the response, not a copy.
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
