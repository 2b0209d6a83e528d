/*
 * Shows a horizontal row of categories and, below it, the list of that category's items of type
 * "video", opening a detail screen when an item is tapped. onCreate obtains the activity-scoped
 * view model and initialises it, and onCreateView then asks it for categories and observes the
 * reply. When categories arrive, the category adapter is installed and getVideoList loads the
 * first category; each later category tap calls getVideoList again with that category's id.
 * getVideoList requests the items, then fills the video list or shows the no-video panel. onCreate
 * must run before onCreateView, since both rely on the view model it sets.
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
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Features.WebSeries.Activity.WebSeriesActivity;
import app.melverex.R;
import app.melverex.Utils.BaseFragment;
import app.melverex.databinding.HomeFragmentBinding;

/**
 * Its fields are set in onCreate and onCreateView and then read by the observer callbacks those
 * methods register.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Replaced on each onCreateView; the callbacks read this field when they fire, so they use
     * whichever binding is current at that moment.
     */
    HomeFragmentBinding binding;
    /**
     * Set once per fragment instance in onCreate and used by onCreateView and getVideoList.
     */
    HomeView_Model homeView_model;
    Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        // The factory is built with the host activity; ViewModelProviders uses it only when the
        // activity holds no HomeView_Model yet, otherwise the existing instance is returned.
        HomeViewModel_Factory factory = new HomeViewModel_Factory(requireActivity());
        // The ViewModel is scoped to the activity, so WebSeriesFragment in the same activity gets
        // this same instance; each request still gets its own LiveData.
        homeView_model = ViewModelProviders.of(requireActivity(), factory).get(HomeView_Model.class);
        // init runs on every onCreate, including when the provider returned an instance that
        // already existed.
        homeView_model.init(requireActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        View view = binding.getRoot();

        // The request is sent before the observer is registered; LiveData hands its latest value
        // to an observer once it becomes active, so a reply that lands first still reaches
        // onChanged.
        homeView_model.requestHomeCategory();
        // Observed with this view's lifecycle as owner, so the observer goes with the view and a
        // later callback cannot touch a binding from an earlier view.
        homeView_model.getHomeCategoryResponse().observe(getViewLifecycleOwner(), new Observer<HomeCategoryResponse>() {
            @Override
            public void onChanged(HomeCategoryResponse homeCategoryResponse) {
                // No categories: show the empty state, as there is no first category to load.
                if (homeCategoryResponse.getResponseData() == null || homeCategoryResponse.getResponseData().isEmpty()) {
                    binding.rlNoVideo.setVisibility(View.VISIBLE);
                    binding.rvVideoList.setVisibility(View.GONE);
                    return;
                }

                // A tap at position pos looks up that category's id in this same reply and reloads
                // the items; for example, tapping position 2 loads the third category's id.
                HomeCategoryAdapter homeCategoryAdapter = new HomeCategoryAdapter(getContext(), homeCategoryResponse, new HomeCategoryAdapter.onItemClickListener() {
                    @Override
                    public void selectItem(int pos) {
                        getVideoList(homeCategoryResponse.getResponseData().get(pos).getId());
                    }
                });
                // Horizontal and not reversed, so the categories scroll sideways in the order of
                // the reply.
                binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                binding.rvCategory.setAdapter(homeCategoryAdapter);
                // Loads the first category on arrival.
                getVideoList(homeCategoryResponse.getResponseData().get(0).getId());
            }
        });

        // Returned before any reply arrives; both lists are filled later by the observers.
        return view;
    }


    /**
     * Runs once when the categories arrive and again for each category tap; each call sends a
     * request and registers an observer with the view's lifecycle as owner.
     */
    private void getVideoList(int id) {

        // The int category id is sent as text, so 7 becomes "7", together with the fixed type
        // "video".
        homeView_model.requestHomeCategoryWiseVideoList(String.valueOf(id), "video");
        // Each call observes that call's own LiveData, with this view's lifecycle as owner.
        homeView_model.getHomeCategoryWiseVideoListResponse().observe(getViewLifecycleOwner(), new Observer<CategoryWiseVideoListResponse>() {
            @Override
            public void onChanged(CategoryWiseVideoListResponse categoryWiseVideoListResponse) {
                // The list is shown only for response code 1 with a non-empty list; any other
                // code, or an empty list, shows the no-video panel instead.
                if (categoryWiseVideoListResponse.getResponseCode() == 1) {
                    if (categoryWiseVideoListResponse.getResponseData().size() > 0) {
                        binding.rlNoVideo.setVisibility(View.GONE);
                        binding.rvVideoList.setVisibility(View.VISIBLE);
                        // The listener has two entry points, selectItem for the detail screen and
                        // selectItemWebSeries for the web series screen; the adapter decides which
                        // one a row triggers.
                        HomeVideoListAdapter homeVideoListAdapter = new HomeVideoListAdapter(getContext(), categoryWiseVideoListResponse, new HomeVideoListAdapter.onItemClickListener() {
                            @Override
                            public void selectItem(int pos) {
                                // Every extra comes from the item at the tapped position in this
                                // reply, so the detail screen receives that item's id, category
                                // name, title, link, thumbnail and description, plus the fixed
                                // type "video".
                                Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                                intent.putExtra("id", String.valueOf(categoryWiseVideoListResponse.getResponseData().get(pos).getId()));
                                intent.putExtra("category_name", categoryWiseVideoListResponse.getResponseData().get(pos).getCategoryName());
                                intent.putExtra("title", categoryWiseVideoListResponse.getResponseData().get(pos).getTitle());
                                intent.putExtra("link", categoryWiseVideoListResponse.getResponseData().get(pos).getLink());
                                intent.putExtra("thumb_image", categoryWiseVideoListResponse.getResponseData().get(pos).getThumbImage());
                                intent.putExtra("long_description", categoryWiseVideoListResponse.getResponseData().get(pos).getDescription());
                                intent.putExtra("type", "video");
                                startActivity(intent);
                            }

                            @Override
                            public void selectItemWebSeries(int pos) {
                                // Only the item's id is passed to the web series screen, under the
                                // key "videoId".
                                Intent intent = new Intent(getActivity(), WebSeriesActivity.class);
                                intent.putExtra("videoId", String.valueOf(categoryWiseVideoListResponse.getResponseData().get(pos).getId()));
                                startActivity(intent);
                            }
                        });
                        // A new adapter replaces the previous one for every reply, so the list
                        // shows only the latest category's items.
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
