package common;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiCallback;
import app.browse.ui.ChapterExpandListener;

import com.google.gson.GsonBuilder;
import com.tellemex.odeon.commons.model.OdeonVideoDetails;
import com.tellemex.odeon.mobile.R;

import org.json.JSONObject;

/**
 * Answer of the details of a chapter opened in the chapter list (kind 3): its summary goes into the
 * row's content, which is then tagged "loaded" so it is not asked for again.
 */
public final class MultiCallback implements ApiCallback {
    public final int kind;
    public final ChapterExpandListener listener;
    public final View content;

    public MultiCallback(int kind, ChapterExpandListener listener, View content) {
        this.kind = kind;
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void onSuccess(JSONObject data) {
        OdeonVideoDetails details = new GsonBuilder().create().fromJson(data.toString(), OdeonVideoDetails.class);
        ((TextView) content.findViewById(R.id.chapter_summary)).setText(details.getSummary());
        content.setTag("loaded");
    }

    @Override
    public void onFailure(String errorMsg) {
        Toast.makeText(content.getContext(), errorMsg != null ? errorMsg : "Hubo un error en el servidor.", Toast.LENGTH_SHORT).show();
    }
}
