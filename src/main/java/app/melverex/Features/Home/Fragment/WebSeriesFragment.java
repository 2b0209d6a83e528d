/*
 * Shows the same category row and item list as the home screen, but requests items of type "web"
 * and opens every tapped item in the web series screen. onCreate obtains and initialises the
 * activity-scoped view model, and onCreateView requests categories and observes them. When they
 * arrive, the category adapter is installed and getVideoList loads the first category; category
 * taps call it again with the tapped id. Each reply either fills the item list or shows the
 * no-video panel, depending on its response code and item count.
 */
package app.melverex.Features.Home.Fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.melverex.Features.Home.Adapter.HomeCategoryAdapter;
import app.melverex.Features.Home.Adapter.HomeVideoListAdapter;
import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.Features.Home.ViewModel.HomeViewModel_Factory;
import app.melverex.Features.Home.ViewModel.HomeView_Model;
import app.melverex.Features.WebSeries.Activity.WebSeriesActivity;
import app.melverex.R;
import app.melverex.Utils.BaseFragment;
import app.melverex.databinding.HomeFragmentBinding;

/**
 * The fields follow the same pattern as the home screen: set in onCreate and onCreateView, then
 * read later by the observer callbacks.
 */
public class WebSeriesFragment extends BaseFragment {
    /**
     * Reassigned on each onCreateView and read by the callbacks at the moment they fire.
     */
    HomeFragmentBinding binding;
    HomeView_Model homeView_model;
    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The factory takes effect only if the activity does not yet hold a HomeView_Model;
        // otherwise the existing one is returned.
        HomeViewModel_Factory factory = new HomeViewModel_Factory(requireActivity());
        // Shares HomeFragment's activity-scoped ViewModel; each request from either fragment gets
        // its own LiveData.
        homeView_model = ViewModelProviders.of(requireActivity(), factory).get(HomeView_Model.class);
        // Runs on each onCreate, even when the view model instance already existed.
        homeView_model.init(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same home_fragment layout as the home screen, so the same rlNoVideo,
        // rvCategory and rvVideoList views are driven here.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        View view = binding.getRoot();

        // LiveData delivers its latest value when the observer becomes active, so sending the
        // request before observing still reaches onChanged.
        homeView_model.requestHomeCategory();
        // This view's lifecycle is the owner, so observers go with the view and never reach an old
        // binding.
        homeView_model.getHomeCategoryResponse().observe(getViewLifecycleOwner(), new Observer<HomeCategoryResponse>() {
            @Override
            public void onChanged(HomeCategoryResponse homeCategoryResponse) {
                // No categories: show the empty state, as there is no first category to load.
                if (homeCategoryResponse.getResponseData() == null || homeCategoryResponse.getResponseData().isEmpty()) {
                    binding.rlNoVideo.setVisibility(View.VISIBLE);
                    binding.rvVideoList.setVisibility(View.GONE);
                    return;
                }

                // A tap at position pos reloads the items for the category at that position in
                // this reply; for example, position 0 reloads the first category.
                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getContext(), homeCategoryResponse, new HomeCategoryAdapter.onItemClickListener() {
                    @Override
                    public void selectItem(int pos) {
                        getVideoList(homeCategoryResponse.getResponseData().get(pos).getId());
                    }
                });
                // Horizontal and not reversed, so the categories appear in the order of the reply.
                binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvCategory.setAdapter(homeCategoryAdapter);
                // Starts with the first category.
                getVideoList(homeCategoryResponse.getResponseData().get(0).getId());
            }
        });

        // Returned at once; both lists are filled asynchronously by the observers.
        return view;
    }


    /**
     * Called for the first category on arrival and again for each category tap, each call
     * registering an observer with the view's lifecycle as owner.
     */
    private void getVideoList(int id) {

        // Each request gets its own LiveData, so a "video" response requested by HomeFragment does
        // not reach this observer, nor the reverse.
        homeView_model.requestHomeCategoryWiseVideoList(String.valueOf(id), "web");
        homeView_model.getHomeCategoryWiseVideoListResponse().observe(getViewLifecycleOwner(), new Observer<CategoryWiseVideoListResponse>() {
            @Override
            public void onChanged(CategoryWiseVideoListResponse categoryWiseVideoListResponse) {
                // Only code 1 with at least one item shows the list; any other code, or zero
                // items, shows the no-video panel.
                if (categoryWiseVideoListResponse.getResponseCode() == 1) {
                    if (categoryWiseVideoListResponse.getResponseData().size() > 0) {
                        binding.rlNoVideo.setVisibility(View.GONE);
                        binding.rvVideoList.setVisibility(View.VISIBLE);
                        HomeVideoListAdapter homeVideoListAdapter = new HomeVideoListAdapter(getContext(), categoryWiseVideoListResponse, new HomeVideoListAdapter.onItemClickListener() {
                            @Override
                            public void selectItem(int pos) {
                                // Both tap paths end here and send only the item's id as
                                // "videoId"; unlike the home screen, no detail extras are passed.
                                Intent intent = new Intent(getActivity(), WebSeriesActivity.class);
                                intent.putExtra("videoId",String.valueOf(categoryWiseVideoListResponse.getResponseData().get(pos).getId()));
                                startActivity(intent);
                            }

                            // The adapter sends items of category "Web series" here: open them the same way.
                            @Override
                            public void selectItemWebSeries(int pos) {
                                selectItem(pos);
                            }
                        });
                        // Each reply installs a new adapter, so only the most recent category's
                        // items are listed.
                        binding.rvVideoList.setAdapter(homeVideoListAdapter);

                    } else {
                        binding.rlNoVideo.setVisibility(View.VISIBLE);
                        binding.rvVideoList.setVisibility(View.GONE);
                    }
                } else {
                    binding.rlNoVideo.setVisibility(View.VISIBLE);
                    binding.rvVideoList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds nothing to the base class's resume behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
