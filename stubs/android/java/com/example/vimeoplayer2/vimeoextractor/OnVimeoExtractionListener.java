// Stand-in for vimeoplayer2's Vimeo extractor listener (a module that is not published): the two
// callbacks VideoDetailsActivity implements. Both are called off the UI thread.
package com.example.vimeoplayer2.vimeoextractor;

public interface OnVimeoExtractionListener {

    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
