/*
 * Shows one video's details and plays either its trailer or its full video. onCreate reads the
 * launch extras, fills the header and description, and asks the view model for details; when that
 * LiveData fires, the subscription flag, both video links, the thumbnail, director, cast and
 * release year are stored and shown. Tapping trailer or full video copies one link into
 * finalVideoLink, and playVideo resolves it through VimeoExtractor into a stream URL played in the
 * UniversalVideoView. The up_ launch types hide the play controls and are mapped to plain video or
 * web for the request, while scall_screen keeps the original value for layout decisions.
 */
package app.melverex.Features.VideoDetails.Activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.melverex.Features.Auth.Activity.LoginActivity;
import app.melverex.Features.Subscription.Activity.PackageListActivity;
import app.melverex.Features.VideoDetails.Model.VideoDetailsResponse;
import app.melverex.Features.VideoDetails.ViewModel.VideoDetailsViewModel_Factory;
import app.melverex.Features.VideoDetails.ViewModel.VideoDetailsView_Model;
import app.melverex.R;
import app.melverex.Utils.BaseActivity;
import app.melverex.Utils.SharedPrefHelper;
import app.melverex.databinding.VideoDetailsBinding;

import com.example.vimeoplayer2.UniversalMediaController;
import com.example.vimeoplayer2.UniversalVideoView;
import com.example.vimeoplayer2.vimeoextractor.OnVimeoExtractionListener;
import com.example.vimeoplayer2.vimeoextractor.VimeoExtractor;
import com.example.vimeoplayer2.vimeoextractor.VimeoVideo;
import com.squareup.picasso.Picasso;

import java.util.Iterator;

public class VideoDetailsActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {


    private static final String TAG = "VideoActivity";
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    UniversalVideoView mVideoView;
    LinearLayout lnVideo;
    VideoDetailsBinding binding;
    Bundle bundle;
    /**
     * scall_screen holds the launch type exactly as received, while type may be rewritten, for
     * example from up_video to video, before it is sent with the details request.
     */
    String title,id,type,link,thumb_image,category_name,long_description,is_subscription,scall_screen;
    UniversalMediaController mMediaController;
    String fullVideoLink;
    String trailerVideoLink;
    String finalVideoLink;
    String trailor_link;

    Context mContext;
    /**
     * Position read from the video view in onPause and kept across instance state; the start
     * button seeks to it when it is above zero.
     */
    private int mSeekPosition;
    /**
     * Set by setVideoAreaSize after layout and reused as the height when leaving fullscreen; it is
     * 0 until that posted runnable has run.
     */
    private int cachedHeight;
    /**
     * Updated by onScaleChange; while true, a back press leaves fullscreen instead of closing the
     * screen.
     */
    private boolean isFullscreen;
    View mVideoLayout;

    String episode_name;
    String seasion_name;
    String status ="0";
    View mBottomLayout;
    TextView mStart;
    String VIMEO_VIDEO_URL;
    String is_trailor;
    VideoDetailsView_Model videoDetailsView_model;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.video_details);

        mContext=this;

        // The factory and init both receive this activity as the context.
        videoDetailsView_model = ViewModelProviders.of(this, new VideoDetailsViewModel_Factory(this)).get(VideoDetailsView_Model.class);
        videoDetailsView_model.init(this);



        bundle = this.getIntent().getExtras();
        // The extras must carry "type", since it is compared with equals right away; a type
        // outside the four handled values fills nothing and requests no details.
        if (bundle != null) {
            type = bundle.getString("type");
              // The video and web branches differ only in the type value that getVideoDetails
              // sends.
              if(type.equals("video")){
                scall_screen = type;
                id = bundle.getString("id");
                category_name = bundle.getString("category_name");
                title = bundle.getString("title");
                link = bundle.getString("link");
                thumb_image = bundle.getString("thumb_image");
                long_description = bundle.getString("long_description");

                binding.tvHeader.setText(title);
                binding.tvLongDescription.setText(long_description);
                binding.tvTitle.setText(title);
                binding.tvEpisode.setVisibility(View.GONE);

                getVideoDetails(id);

            }
            else if(type.equals("web")){
                  scall_screen = type;
                  id = bundle.getString("id");
                  category_name = bundle.getString("category_name");
                  title = bundle.getString("title");
                  link = bundle.getString("link");
                  thumb_image = bundle.getString("thumb_image");
                  long_description = bundle.getString("long_description");

                  binding.tvHeader.setText(title);
                  binding.tvLongDescription.setText(long_description);
                  binding.tvTitle.setText(title);
                  binding.tvEpisode.setVisibility(View.GONE);
                  getVideoDetails(id);


            }
            else if(type.equals("up_video")){
                scall_screen = type;
                // Upcoming items are requested as plain videos, but the play button and the
                // trailer/full bar stay hidden.
                type="video";
                id = bundle.getString("id");
                category_name = bundle.getString("category_name");
                title = bundle.getString("title");
                link = bundle.getString("link");
                thumb_image = bundle.getString("thumb_image");
                long_description = bundle.getString("long_description");

                binding.ivPlay.setVisibility(View.GONE);
                binding.lnTrailerOrFull.setVisibility(View.GONE);

                binding.tvHeader.setText(title);
                binding.tvLongDescription.setText(long_description);
                binding.tvTitle.setText(title);
                binding.tvEpisode.setVisibility(View.GONE);
                getVideoDetails(id);


            }else if(type.equals("up_web")){

                scall_screen = type;
                // Same mapping as up_video, here onto web.
                type="web";
                id = bundle.getString("id");
                category_name = bundle.getString("category_name");
                title = bundle.getString("title");
                link = bundle.getString("link");
                thumb_image = bundle.getString("thumb_image");
                long_description = bundle.getString("long_description");

                binding.ivPlay.setVisibility(View.GONE);
                binding.lnTrailerOrFull.setVisibility(View.GONE);

                binding.tvHeader.setText(title);
                binding.tvLongDescription.setText(long_description);
                binding.tvTitle.setText(title);
                binding.tvEpisode.setVisibility(View.GONE);
                getVideoDetails(id);


            }

        } else {
            // finish does not end onCreate, so the view setup below still runs on this instance.
            finish();
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mVideoLayout = findViewById(R.id.video_layout);
        lnVideo = findViewById(R.id.lnVideo);
        mBottomLayout = findViewById(R.id.bottom_layout);

        mVideoView = findViewById(R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);
        mVideoView.setMediaController(mMediaController);

        // The size is computed in a posted runnable, because the layout width is 0 until the first
        // layout pass.
        setVideoAreaSize();
        mVideoView.setVideoViewCallback(this);

        mStart = findViewById(R.id.start);


        // for play video
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes from the position saved in onPause or restored from instance state.
                if (mSeekPosition > 0) {
                    mVideoView.seekTo(mSeekPosition);
                }
                mVideoView.start();
                mMediaController.setTitle("");

            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(TAG, "onCompletion ");
            }
        });



        binding.tvTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The trailer plays with no login or subscription check, unlike the full video.
                finalVideoLink = trailerVideoLink;
                // For Showing Trailer Video
                playVideo();

            }
        });



        binding.tvFullVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank stored user_id sends the user to login and closes this screen; with a
                // user, the full video plays only when is_subscription is exactly "Y", and any
                // other value opens the package list.
                if(!SharedPrefHelper.getSharedPreferencesString(VideoDetailsActivity.this,"user_id","").equals("")) {

                    // is_subscription is set only by the details response, so this check depends
                    // on that response having arrived.
                    if (is_subscription.equals("Y")) {
                        finalVideoLink = fullVideoLink;

                        playVideo();

                    } else {
                        ToastInfo("Please take a subscription");
                        Intent intent = new Intent(VideoDetailsActivity.this, PackageListActivity.class);
                        startActivity(intent);
                    }

                } else {
                    Intent intent = new Intent(VideoDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });



        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });




        binding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                // Shares this app's store listing, built from the package name, as plain text.
                share_intent.putExtra(Intent.EXTRA_TEXT, "I suggest this app for you : https://play.google.com/store/apps/details?id=" + getPackageName());
                share_intent.setType("text/plain");
                startActivity(share_intent);

            }
        });


    }

    private void playVideo() {

        // A null or empty link shows the same toast as a failed extraction; this also covers taps
        // made before the details response has arrived.
        if(finalVideoLink != null && !finalVideoLink.equals("")){
            // id part of the Vimeo link: its last path segment
            VIMEO_VIDEO_URL = Uri.parse(finalVideoLink).getLastPathSegment();
            VimeoExtractor.getInstance().fetchVideoWithURL(VIMEO_VIDEO_URL, "", new OnVimeoExtractionListener() {
                @Override
                public void onSuccess(VimeoVideo video) {
                    // If the video has no streams, key stays null and nothing plays, with no
                    // toast.
                    String key = null;
                    // keeps the last stream listed
                    for ( Iterator<String> iterator = video.getStreams().keySet().iterator(); iterator.hasNext(); ) {

                         key = iterator.next();

                    }

                    // The lookup runs before the null check on key; the result is used only when
                    // key is set.
                    final String hdStreamuRL = video.getStreams().get(key);

                    if(key !=null) {
                        // The player and the views may only be changed on the UI thread, so these
                        // steps are posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                mVideoView.setMediaController(mMediaController);
                                mVideoView.setVideoURI(Uri.parse(hdStreamuRL));
                                mVideoView.start();
                                // The thumbnail is swapped for the player only once a stream has
                                // been found.
                                binding.rlThumb.setVisibility(View.GONE);
                                lnVideo.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Called off the UI thread, like onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastInfo("Sorry! Video link not available");
                        }
                    });
                }

            });

        }else{
            ToastInfo("Sorry! Video link not available");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");
        // The position is saved only while the video is playing; a paused video keeps the earlier
        // value.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mSeekPosition = mVideoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + mSeekPosition);
            mVideoView.pause();
        }

    }



    private void setVideoAreaSize() {
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width  = mVideoLayout.getWidth();
                // This keeps a 720:405 (16:9) ratio; a width of 1080 gives 1080 × 405 / 720 =
                // 607.5, truncated to 607.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                mVideoLayout.setLayoutParams(videoLayoutParams);
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logs the live position but saves mSeekPosition, which was last set in onPause.
        Log.d(TAG, "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites any position from this instance with the saved one before the start button
        // reads it.
        mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
        Log.d(TAG, "onRestoreInstanceState Position=" + mSeekPosition);
    }



    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d(TAG, "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen; only a back press outside fullscreen closes the screen.
        if (isFullscreen) {
            mVideoView.setFullscreen(false);
        } else {

            super.onBackPressed();
            finish();

        }
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        // Entering fullscreen stretches the video area and hides the toolbar, details, bottom
        // layout and trailer/full bar for every launch type.
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = binding.rlVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = mVideoLayout.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams1);

            mBottomLayout.setVisibility(View.GONE);
            if(scall_screen.equals("up_web") || scall_screen.equals("up_video")) {
                binding.lnTrailerOrFull.setVisibility(View.GONE);

            }else {
                binding.lnTrailerOrFull.setVisibility(View.GONE);

            }

            binding.lnToolBar.setVisibility(View.GONE);
            binding.lnDetails.setVisibility(View.GONE);

        } else {

            // Leaving fullscreen restores the 16:9 height cached by setVideoAreaSize.
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);
            mBottomLayout.setVisibility(View.VISIBLE);

            // The trailer/full bar reappears only for non-upcoming launch types, matching how
            // onCreate hid it.
            if(scall_screen.equals("up_web") || scall_screen.equals("up_video")){

                binding.lnTrailerOrFull.setVisibility(View.GONE);

            }else {
                binding.lnTrailerOrFull.setVisibility(View.VISIBLE);
            }

            binding.lnToolBar.setVisibility(View.VISIBLE);
            binding.lnDetails.setVisibility(View.VISIBLE);

        }


    }
    private void getVideoDetails( String video_id) {

        // With no stored user, "0" is sent as the user id, while the full-video check treats a
        // blank id as logged out.
        videoDetailsView_model.requestVideoDetails(SharedPrefHelper.getSharedPreferencesString(VideoDetailsActivity.this,"user_id","0"),video_id,type);

        // Observes the LiveData that the request just created; it is called once, from onCreate.
        videoDetailsView_model.getVideoDetailsResponse().observe(VideoDetailsActivity.this, new Observer<VideoDetailsResponse>() {
            @Override
            public void onChanged(VideoDetailsResponse videoDetailsResponse) {


                is_subscription = videoDetailsResponse.getResponseData().getIsSubscription();
                fullVideoLink = videoDetailsResponse.getResponseData().getVideoLink();
                trailerVideoLink = videoDetailsResponse.getResponseData().getTrailerLink();

                // The server thumbnail takes precedence; otherwise the extra's image is used, and
                // an empty extra loads null, so Picasso shows the placeholder.
                if(!videoDetailsResponse.getResponseData().getVideoThumbImage().equals("")) {
                    Picasso.with(VideoDetailsActivity.this).load(videoDetailsResponse.getResponseData().getVideoThumbImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.ivThumbnail);
                }else{
                    Picasso.with(VideoDetailsActivity.this).load(TextUtils.isEmpty(thumb_image) ? null : thumb_image).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(binding.ivThumbnail);
                }

                // Director and cast are shown on two lines of the short description.
                binding.tvShortDescription.setText(videoDetailsResponse.getResponseData().getDirector() +"\n"+ videoDetailsResponse.getResponseData().getStarring());
                binding.tvYearOfRelease.setText("Year of Release : "+videoDetailsResponse.getResponseData().getYearOfRelease());

            }
        });

    }



}
