/*
 * Declares the backend endpoints as a Retrofit interface, and RestHandler builds its single
 * implementation with a Gson converter and the RxJava2 call adapter. Each method posts to the path
 * in its annotation and returns an Observable. That Observable is cold, so no request goes out
 * until a caller subscribes, and each new subscription sends a new request. A transport or
 * decoding failure arrives through onError rather than as a thrown exception, so every subscriber
 * needs an error handler.
 */
package app.melverex.rest;

import app.melverex.Features.Auth.Model.LoginRequest;
import app.melverex.Features.Auth.Model.LoginResponse;
import app.melverex.Features.Auth.Model.RegistrationRequest;
import app.melverex.Features.Auth.Model.RegistrationResponse;
import app.melverex.Features.Common.Model.PageDetailsRequest;
import app.melverex.Features.Common.Model.PageDetailsResponse;
import app.melverex.Features.Home.Model.CategoryWiseVideoListRequest;
import app.melverex.Features.Home.Model.CategoryWiseVideoListResponse;
import app.melverex.Features.Home.Model.HomeCategoryResponse;
import app.melverex.Features.MyProfile.Model.MyProfileRequest;
import app.melverex.Features.MyProfile.Model.MyProfileResponse;
import app.melverex.Features.MyProfile.Model.UpdateProfileRequest;
import app.melverex.Features.MyProfile.Model.UpdateProfileResponse;
import app.melverex.Features.Search.Model.SearchRequest;
import app.melverex.Features.Search.Model.SearchResponse;
import app.melverex.Features.Subscription.Model.MySubscriptionRequest;
import app.melverex.Features.Subscription.Model.MySubscriptionResponse;
import app.melverex.Features.Subscription.Model.PackageRequest;
import app.melverex.Features.Subscription.Model.PackageResponse;
import app.melverex.Features.Subscription.Model.PurchaseRequest;
import app.melverex.Features.Subscription.Model.PurchaseResponse;
import app.melverex.Features.UpComing.Model.UpComingRequest;
import app.melverex.Features.UpComing.Model.UpComingResponse;
import app.melverex.Features.VideoDetails.Model.VideoDetailsRequest;
import app.melverex.Features.VideoDetails.Model.VideoDetailsResponse;
import app.melverex.Features.WebSeries.Model.WebSeriesRequest;
import app.melverex.Features.WebSeries.Model.WebSeriesResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend calls: each is a POST with a JSON body (none for the category list) to a path
 * relative to the base URL, answered with JSON.
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * any path segment that URL ends with.
     */
    @POST("login")
    Observable<LoginResponse> LOGIN_RESPONSE_OBSERVABLE(@Body LoginRequest request);

    @POST("registration")
    Observable<RegistrationResponse> REGISTRATION_RESPONSE_OBSERVABLE(@Body RegistrationRequest request);

    @POST("page_details")
    Observable<PageDetailsResponse> PAGE_DETAILS_RESPONSE_OBSERVABLE(@Body PageDetailsRequest request);

    /**
     * The only call without a parameter, so this POST carries no JSON body.
     */
    @POST("category_list")
    Observable<HomeCategoryResponse> HOME_CATEGORY_RESPONSE_OBSERVABLE();

    @POST("category_wise_video_list")
    Observable<CategoryWiseVideoListResponse> CATEGORY_WISE_VIDEO_LIST_RESPONSE_OBSERVABLE(@Body CategoryWiseVideoListRequest request);

    @POST("search")
    Observable<SearchResponse> SEARCH_RESPONSE_OBSERVABLE(@Body SearchRequest request);

    @POST("upcoming")
    Observable<UpComingResponse> UP_COMING_RESPONSE_OBSERVABLE(@Body UpComingRequest request);

    @POST("web_series")
    Observable<WebSeriesResponse> WEB_SERIES_RESPONSE_OBSERVABLE(@Body WebSeriesRequest request);

    @POST("video_details")
    Observable<VideoDetailsResponse> VIDEO_DETAILS_RESPONSE_OBSERVABLE(@Body VideoDetailsRequest request);

    /**
     * The tests build this request from the user_id saved in preferences and read
     * getResponseData() from the first item emitted.
     */
    @POST("my_profile")
    Observable<MyProfileResponse> MY_PROFILE_RESPONSE_OBSERVABLE(@Body MyProfileRequest request);

    @POST("update_profile")
    Observable<UpdateProfileResponse> UPDATE_PROFILE_RESPONSE_OBSERVABLE(@Body UpdateProfileRequest request);

    @POST("my_subscription")
    Observable<MySubscriptionResponse> MY_SUBSCRIPTION_RESPONSE_OBSERVABLE(@Body MySubscriptionRequest request);

    @POST("package_list")
    Observable<PackageResponse> PACKAGE_RESPONSE_OBSERVABLE(@Body PackageRequest request);

    /**
     * Like the other calls, this sends nothing until subscribed. Subscribing twice sends two
     * purchase requests.
     */
    @POST("purchase")
    Observable<PurchaseResponse> PURCHASE_RESPONSE_OBSERVABLE(@Body PurchaseRequest request);
}
