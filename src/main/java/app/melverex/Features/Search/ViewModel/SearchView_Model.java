/*
 * Keeps the search LiveData for a screen and forwards requests to SearchRepository. init must run
 * before requestSearch, because searchRepository is set only there. getSearchResponse returns the
 * LiveData from the latest requestSearch, and null before the first one.
 */
package app.melverex.Features.Search.ViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.melverex.Features.Search.Model.SearchResponse;
import app.melverex.Features.Search.Repository.SearchRepository;
import app.melverex.Utils.ConnectionDetector;

public class SearchView_Model extends ViewModel {

    private MutableLiveData<SearchResponse> searchResponseMutableLiveData ;
    private SearchRepository searchRepository;
    private ConnectionDetector cd;
    private Context context;

    public SearchView_Model(Context c) {
        this.context = c;
        this.cd = new ConnectionDetector(c);
    }

    public void init(Context context)
    {
        // A retained model outlives the activity that made it, so each caller hands in its own.
        this.context = context;
        searchRepository = SearchRepository.getInstance(context);
    }

    public void requestSearch(String key)
    {
        // Each call swaps in a new LiveData, so an observer attached to an earlier one does not
        // see this result.
        searchResponseMutableLiveData = searchRepository.requestSearch(key);
    }



    public LiveData<SearchResponse> getSearchResponse()
    {
        return searchResponseMutableLiveData;
    }

}
