// Stand-in for vimeoplayer2's UniversalMediaController (a module that is not published): only what
// VideoDetailsActivity calls. A plain FrameLayout that shows the title in a TextView; the playback
// controls of the real controller are not rebuilt.
package com.example.vimeoplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {

    private final TextView titleView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
