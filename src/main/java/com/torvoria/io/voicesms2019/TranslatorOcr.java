package com.torvoria.io.voicesms2019;

import android.content.Context;
import android.os.AsyncTask;

import com.torvoria.io.voicesms2019.sampleapp.Constants;
import com.torvoria.io.voicesms2019.sampleapp.OCR;
import com.torvoria.io.voicesms2019.helper.FileIOUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslatorOcr extends AsyncTask<String, Void, String> {
    private String mSentence = "";
    private String mFromLang = "";
    private String mToLang = "";

    private TranslatorOcr.TranslateListener mTranslateListener;

    /**
     * The listener is stored before the shared settings are filled, and the first instance fills
     * them only while Constants.translateKey is still empty.
     */
    public TranslatorOcr(Context mContext, OCR translateListener) {

        this.mTranslateListener = translateListener;

            // Later instances reuse the URL template built here, so each of its placeholders must
            // stay distinct from the others and from any value put in place of them.
            if (Constants.translateKey.equals("")) {
                Constants.translateKey = FileIOUtils.getTranslateKey(mContext);

                // Template placeholders: ".." key, "##" source, "**" target, "??" query
                Constants.myUrl =
                        Constants.apiHost("https://translation.googleapis.com/language/translate/v2?key=..&source=##&target=**&q=??");
            }
    }

    public void getTranslation(String sentence, String fromLang, String toLang) {
        this.mSentence = sentence;
        this.mFromLang = fromLang;
        this.mToLang = toLang;
    }

    private String getTranslation() throws Exception {
        // The query text is URL-encoded and is substituted last, so a "##" or "**" inside the
        // sentence is never treated as a placeholder.
        String url = Constants.myUrl.replace("##", this.mFromLang).replace("**", this.mToLang).replace("..", Constants.translateKey).replace("??", URLEncoder.encode(this.mSentence, "UTF-8"));

        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0(Windows NT 5.1; rv:19.0) Gecko/20100101 Firefox/19.0");
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            // The response lines are joined with no separator, which does not matter here because
            // the body is parsed as JSON.
            while (true) {
                String line = in.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
            }
            in.close();
            return parseResult(buffer.toString());
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * Each translatedText, with the service's apostrophe entity "&#39;" turned back into "'", is
     * followed by a space and the whole result is trimmed, so two items "a" and "b" give "a b".
     * Malformed JSON is logged and yields an empty string or the partial result gathered before
     * the failure.
     */
    private String parseResult(String inputJson) throws Exception {
        JSONObject jObj = null;
        JSONArray results = null;
        String result = "";
        try {
            jObj = new JSONObject(inputJson).getJSONObject("data");
            results = jObj.getJSONArray("translations");
            for (int i = 0; i < results.length(); i++) {
                result += (results.getJSONObject(i).getString("translatedText") + " ").replace("&#39;", "'");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.trim();
    }


    @Override
    protected String doInBackground(String... param) {
        String result = "";
        try {
            result = getTranslation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Strings are immutable, so this returned value is discarded and the result is passed on
        // unchanged.
        result.replace("'", "\\'");

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // This runs on the main thread once the background work finishes, so the listener may
        // touch views.
        mTranslateListener.onGetTranslation(result);
    }


    public interface TranslateListener {
        void onGetTranslation(String pResult);
    }

}
