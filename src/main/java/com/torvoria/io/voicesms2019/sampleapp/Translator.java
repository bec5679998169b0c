/*
 * Translates text over HTTP as an AsyncTask. doInBackground takes the sentence, the source code
 * and the target code as its three arguments, queries a translation endpoint and joins the
 * translated segments. onPostExecute hands the result, or an empty string on any failure, to the
 * TranslateListener on the main thread. The constructor fills the shared Constants.translateKey
 * and Constants.myUrl only while the key is still empty. getTranslation and parseResult build a
 * second request from that template and the mSentence, mFromLang and mToLang fields.
 */
package com.torvoria.io.voicesms2019.sampleapp;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.torvoria.io.voicesms2019.helper.FileIOUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class Translator extends AsyncTask<String, Void, String> {
    private TranslateListener mTranslateListener;
    private String mSentence = "", mFromLang = "", mToLang = "";

    public Translator(Context context, TranslateListener translateListener) {
        mTranslateListener = translateListener;
        // The key is static and shared, so the file read and URL setup happen only while it is
        // empty; later instances reuse both values.
        if (Constants.translateKey.equals(""))
        {
            Constants.translateKey = FileIOUtils.getTranslateKey(context);
            Constants.myUrl = Constants.apiHost("https://translation.googleapis.com/language/translate/v2?key=..&source=##&target=**&q=??");
        }
    }

    private String getTranslation() throws Exception {
        // Each placeholder in the template is swapped for a value: "##" for the source, "**" for
        // the target, ".." for the key and "??" for the URL-encoded sentence. For example, "hi
        // there" becomes "hi+there".
        String url = Constants.myUrl.replace("##", mFromLang).replace("**", mToLang).replace("..", Constants.translateKey).replace("??", URLEncoder.encode(mSentence, "UTF-8"));
        HttpURLConnection openConnection = (HttpURLConnection) new URL(url).openConnection();
        openConnection.setRequestProperty("User-Agent", "Mozilla/5.0");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openConnection.getInputStream()));
        StringBuffer stringBuffer = new StringBuffer();
        // Lines are appended without their line breaks, and the text is parsed once readLine
        // returns null at the end of the stream.
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                bufferedReader.close();
                return parseResult(stringBuffer.toString());
            }
            stringBuffer.append(readLine);
        }
    }

    private String parseResult(String response) throws Exception {
        JSONArray resultJSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("translations");
        String result = "";
        // Each entry's translatedText is followed by a space and the whole string is trimmed, so
        // entries "Hola" and "mundo" give "Hola mundo".
        for (int i = 0; i < resultJSONArray.length(); i++) {
            result += resultJSONArray.getJSONObject(i).getString("translatedText") + " ".replace("&#39;", "\\'");
        }
        return result.trim();
    }

    @Override
    protected String doInBackground(String... text) {
        try {
            // text[0] is the sentence, text[1] the source language and text[2] the target
            // language. Only the sentence is URL-encoded. Fewer than three arguments throws inside
            // the try, and the method returns "".
            String auto_translate_api = Constants.apiHost("https://translate.googleapis.com/translate_a/single?client=gtx&sl=")
                    + text[1] + "&tl=" + text[2] + "&dt=t&q=" + URLEncoder.encode(text[0], "utf-8");

            DefaultHttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(auto_translate_api);

            HttpResponse response = client.execute(request);

            int statusCode = response.getStatusLine().getStatusCode();
            // Only status 200 is treated as success; any other status becomes an IOException that
            // the catch below turns into "".
            if (statusCode == 200) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                response.getEntity().writeTo(out);
                String jsonStr = out.toString();
                out.close();
                client.getConnectionManager().shutdown();

                // The response is a JSON array whose first element lists segments, and each
                // segment's first element is its translated text. Pieces are joined with no
                // separator, so segments "Hola. " and "Adiós." give "Hola. Adiós.".
                JSONArray jsonArray = new JSONArray(jsonStr);
                JSONArray segments = jsonArray.getJSONArray(0);
                String translated_text = "";
                for (int i = 0; i < segments.length(); i++) {
                    JSONArray segment = segments.getJSONArray(i);
                    Log.d("TAG", "doInBackground: ");
                    translated_text += segment.get(0).toString();
                }
                return translated_text;
            } else {
                // The body is closed and the client shut down before throwing, so that the
                // connection is released.
                response.getEntity().getContent().close();
                client.getConnectionManager().shutdown();
                throw new IOException(response.getStatusLine().getReasonPhrase());
            }

        } catch (Exception e) {
            Log.e("translate_api", e.getMessage());
        }

        // An empty string is the only failure signal the listener receives.
        return "";
    }


    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the main thread, so the listener may update views directly.
        mTranslateListener.onGetTranslation(result);
    }

    public interface TranslateListener {
        public void onGetTranslation(String translation);
    }
}
