/*
 * Sends a web-series request through the REST service and hands the parsed reply to the caller as
 * LiveData, showing the shared loading dialog while it runs. getInstance keeps one repository but
 * replaces the static context and connection detector on every call, so requestWebSeries uses
 * whichever context was passed last. The network call runs on the IO scheduler and its callbacks
 * run on the main thread, where the LiveData is set and the dialog hidden.
 */
package app.melverex.Features.WebSeries.Repository;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.melverex.Features.WebSeries.Model.WebSeriesRequest;
import app.melverex.Features.WebSeries.Model.WebSeriesResponse;
import app.melverex.Utils.ConnectionDetector;
import app.melverex.Utils.Loader;
import app.melverex.rest.RestHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WebSeriesRepository {

	WebSeriesResponse webSeriesResponse;
	public static WebSeriesRepository responseRepository;
	MutableLiveData<WebSeriesResponse> webSeriesResponseMutableLiveData = null;
	static Context context;
	static ConnectionDetector cd;
	/**
	 * Must be called before requestWebSeries, since that method reads the static context and cd
	 * that are set here.
	 */
	public static WebSeriesRepository getInstance(Context context) {

		if (responseRepository == null) {
			responseRepository = new WebSeriesRepository();
		}
		WebSeriesRepository.context = context;
		cd = new ConnectionDetector(context);
		return responseRepository;
	}

	/**
	 * Returns a fresh LiveData per call; when offline it never gets a value.
	 */
	public MutableLiveData<WebSeriesResponse> requestWebSeries(String movie_id, String filter) {
		Loader.showLoading(context);
		webSeriesResponseMutableLiveData = new MutableLiveData<>();
		if (cd.isConnectedToInternet()) {
			webSeriesResponse = new WebSeriesResponse();
			WebSeriesRequest webSeriesRequest = new WebSeriesRequest(movie_id, filter);
			RestHandler.getApiService().WEB_SERIES_RESPONSE_OBSERVABLE(webSeriesRequest)

					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<WebSeriesResponse>() {
						// This request's own LiveData and reply: a newer request may already have
						// replaced the fields.
						final MutableLiveData<WebSeriesResponse> liveData = webSeriesResponseMutableLiveData;
						WebSeriesResponse reply = webSeriesResponse;

						@Override
						public void onNext(WebSeriesResponse response) {
							// Only the latest emission is kept; onComplete delivers it.
							reply = response;
						}

						@Override
						public void onError(Throwable e) {
							// On failure the LiveData is never set, so observers see no value; the
							// dialog is hidden and the error message is shown instead.
							Loader.hideLoading();
							Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
							Log.v("Throwable", e.getMessage() + "");
						}

						@Override
						public void onComplete() {
							// Set on completion rather than in onNext, so observers get one value
							// after the stream ends. If the stream completes without emitting, the
							// empty WebSeriesResponse created before the call is what gets
							// delivered.
							liveData.setValue(reply);
							Loader.hideLoading();
							Log.v("onSuccess", "dsdsds");
						}

					});

		} else {
			Loader.hideLoading();
			Toast.makeText(context, "No Internet connection", Toast.LENGTH_SHORT).show();
		}
		// Returned at once, before the reply arrives; the value is set later on the main thread.
		return webSeriesResponseMutableLiveData;
	} /*Web Series*/
}
