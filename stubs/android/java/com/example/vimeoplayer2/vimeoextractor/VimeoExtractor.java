// Stand-in for vimeoplayer2's VimeoExtractor (a module that is not published): only what
// VideoDetailsActivity calls. Instead of Vimeo it asks the host in the "melverex.base_url" system
// property (the backend stand-in) for GET {base}video/{id}/config and reads its "streams" list.
package com.example.vimeoplayer2.vimeoextractor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class VimeoExtractor {

    private static VimeoExtractor instance;

    public static synchronized VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    /** Fetches the streams of one Vimeo id on a background thread and reports to the listener there. */
    public void fetchVideoWithURL(final String id, final String referrer, final OnVimeoExtractionListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                VimeoVideo video;
                try {
                    video = fetch(id, referrer);
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                listener.onSuccess(video);
            }
        }, "VimeoExtractor").start();
    }

    private static VimeoVideo fetch(String id, String referrer) throws Exception {
        String base = System.getProperty("melverex.base_url", "http://localhost:8080/");
        URL url = new URL(base + "video/" + id + "/config");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (referrer != null && !referrer.isEmpty()) {
                connection.setRequestProperty("Referer", referrer);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Vimeo config for " + id + " failed: HTTP " + code);
            }
            // Reads a top-level streams array of quality and url pairs, the shape BackendServer
            // serves. Vimeo's own player config lists its progressive files under
            // request.files.progressive instead, so real Vimeo config JSON would make getJSONArray
            // throw a JSONException here, which run() reports through onFailure.
            JSONArray list = new JSONObject(read(connection.getInputStream())).getJSONArray("streams");
            Map<String, String> streams = new LinkedHashMap<>();
            for (int i = 0; i < list.length(); i++) {
                JSONObject stream = list.getJSONObject(i);
                streams.put(stream.getString("quality"), stream.getString("url"));
            }
            return new VimeoVideo(streams);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
