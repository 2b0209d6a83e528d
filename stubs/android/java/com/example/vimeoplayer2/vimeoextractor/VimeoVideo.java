// Stand-in for vimeoplayer2's VimeoVideo (a module that is not published): only getStreams(), the
// quality -> stream URL map, in the order the config listed them.
package com.example.vimeoplayer2.vimeoextractor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VimeoVideo {

    private final Map<String, String> streams;

    public VimeoVideo(Map<String, String> streams) {
        this.streams = Collections.unmodifiableMap(new LinkedHashMap<>(streams));
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
