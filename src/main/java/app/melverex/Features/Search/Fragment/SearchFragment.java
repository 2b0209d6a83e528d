/*
 * Lets the user type a query, run it with the keyboard's search action, and see either the result
 * list or a no-video panel. onCreate gets an activity-scoped view model through the factory and
 * calls init on it. performSearch then asks the model to request results and observes the LiveData
 * it returns, bound to the view lifecycle. A response code of 1 builds a fresh adapter. Its click
 * handler opens VideoDetailsActivity for "full_video" and "web_body" items and WebSeriesActivity
 * for "web_head" items.
 */
package app.melverex.Features.Search.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Search.Adapter.SearchVideoListAdapter;
import app.melverex.Features.Search.Model.SearchResponse;
import app.melverex.Features.Search.ViewModel.SearchViewModel_Factory;
import app.melverex.Features.Search.ViewModel.SearchView_Model;
import app.melverex.Features.VideoDetails.Activity.VideoDetailsActivity;
import app.melverex.Features.WebSeries.Activity.WebSeriesActivity;
import app.melverex.R;
import app.melverex.databinding.SearchFragmentBinding;

public class SearchFragment extends Fragment {

    Context mContext;
    SearchFragmentBinding binding;
    SearchView_Model searchView_model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

        SearchViewModel_Factory factory = new SearchViewModel_Factory(requireActivity());
        // Scoped to the host activity, so the same model instance is shared with anything else in
        // that activity that asks for SearchView_Model.
        searchView_model = ViewModelProviders.of(requireActivity(),factory).get(SearchView_Model.class);
        // Runs on every onCreate, even when the provider returns an existing model, so the model
        // always gets the current activity.
        searchView_model.init(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        View view = binding.getRoot();

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Search action has been taken
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    private void performSearch() {
        // The text is trimmed but sent even when empty.
        searchView_model.requestSearch(binding.etSearch.getText().toString().trim());
        // Each search observes its own LiveData, bound to the fragment's view lifecycle, so
        // observers go with the view.
        searchView_model.getSearchResponse().observe(getViewLifecycleOwner(), new Observer<SearchResponse>() {
            @Override
            public void onChanged(SearchResponse searchResponse) {
                // Any code other than 1 hides the list and shows the no-video panel, and any
                // earlier results stay hidden.
                if (searchResponse.getResponseCode() == 1) {
                    binding.rlNoVideo.setVisibility(View.GONE);
                    binding.rvVideoList.setVisibility(View.VISIBLE);

                    // A new adapter is built for each response and replaces the previous one.
                    SearchVideoListAdapter adapter = new SearchVideoListAdapter(getContext(), searchResponse, new SearchVideoListAdapter.onItemClickListener() {
                        @Override
                        public void selectItem(int position) {

                            // The type is matched without regard to case; an item whose type
                            // matches none of the three branches does nothing when tapped.
                            if (searchResponse.getResponseData().get(position).getVideoType().equalsIgnoreCase("full_video")) {
                                Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                                // The numeric id is sent as a string; the two detail branches send
                                // identical extras and differ only in "type", "video" or "web".
                                intent.putExtra("id", String.valueOf(searchResponse.getResponseData().get(position).getId()));
                                intent.putExtra("category_name", "search");
                                intent.putExtra("title", searchResponse.getResponseData().get(position).getTitle());
                                intent.putExtra("link", searchResponse.getResponseData().get(position).getLink());
                                intent.putExtra("thumb_image", searchResponse.getResponseData().get(position).getThumbImage());
                                intent.putExtra("long_description", searchResponse.getResponseData().get(position).getDescription());
                                intent.putExtra("type", "video");
                                startActivity(intent);
                            }
                            else if (searchResponse.getResponseData().get(position).getVideoType().equalsIgnoreCase("web_body")) {
                                Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                                intent.putExtra("id", String.valueOf(searchResponse.getResponseData().get(position).getId()));
                                intent.putExtra("category_name", "search");
                                intent.putExtra("title", searchResponse.getResponseData().get(position).getTitle());
                                intent.putExtra("link", searchResponse.getResponseData().get(position).getLink());
                                intent.putExtra("thumb_image", searchResponse.getResponseData().get(position).getThumbImage());
                                intent.putExtra("long_description", searchResponse.getResponseData().get(position).getDescription());
                                intent.putExtra("type", "web");
                                startActivity(intent);
                            }
                            else if (searchResponse.getResponseData().get(position).getVideoType().equalsIgnoreCase("web_head")) {
                                Intent intent = new Intent(getActivity(), WebSeriesActivity.class);
                                // WebSeriesActivity gets only the id, under the key "videoId"
                                // instead of "id".
                                intent.putExtra("videoId", String.valueOf(searchResponse.getResponseData().get(position).getId()));
                                startActivity(intent);
                            }
                        }
                    });
                    binding.rvVideoList.setAdapter(adapter);
                } else {
                    binding.rlNoVideo.setVisibility(View.VISIBLE);
                    binding.rvVideoList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
