/*
 * Static entry point for the streaming service's HTTP API. Most request methods build a URL on a
 * fixed host, usually from the content type, product ID and selected profile, and read the user's
 * token at call time. They then queue a BearerRequest whose successes go through ResponseForwarder
 * and whose errors go through ErrorHandler with the shared errorListener. requestQueue,
 * imageLoader, appContext and errorListener are static and must be set before use; a request made
 * while requestQueue is null fails with NullPointerException. Only metadata travels through the
 * Parcelable form.
 */
package app.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.errors.ErrorHandler;
import app.home.ActivityHolder;
import app.images.ImageOptions;
import app.media2.ElementHandler;
import app.requests.Endpoint;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.Threads;
import com.tellemex.odeon.commons.model.OdeonMetadata;
import com.tellemex.odeon.commons.model.OdeonProfile;
import com.tellemex.odeon.commons.model.User;
import com.tellemex.odeon.mobile.R;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class OdeonApi implements Parcelable {
    public static OdeonApi instance = new OdeonApi();
    public static RequestQueue requestQueue;
    public static ImageLoader imageLoader;
    /**
     * When this is null, buildImageInfo and getPlayerUrl fall back to fixed default hosts.
     */
    public static OdeonMetadata metadata;
    public static int imageWidth;
    public static Context appContext;
    public static ElementHandler errorListener;
    public static String label;
    public static final Creator<OdeonApi> CREATOR = new com.google.android.material.datepicker.d_2(21);

    public static ImageOptions buildImageInfo() {
        String url;
        if (metadata != null) {
            url = metadata.getObjectStoreURI();
        } else {
            url = "https://img.streaming.example/image";
        }

        if (url.startsWith("//")) {
            url = "https:".concat(url);
        }

        ImageOptions options = new ImageOptions();
        options.path = null;
        options.mode = 0;
        options.format = null;
        // The width is the shared imageWidth, so every ImageOptions built here asks for the same
        // width.
        options.width = imageWidth;
        options.baseUrl = url;
        return options;
    }

    public static void fetchHistory(ApiCallback callback) {
        // Requests page 1 with a single item for the selected profile.
        String url = "https://play.streaming.example/api/v1.7/tira/histoprods?cant=1&pag=1&perfil=" + getProfileId();
        // The token is copied now, so a token change after queuing does not affect this request.
        String token = User.getInstance().getToken();
        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        BearerRequest request = new BearerRequest(0, url, null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    public static void fetchHome(ActivityHolder activityHolder) {
        String profileId = getProfileId();
        String cant = "30";
        // Asks for page 1 with 30 items; genfilterhome is always sent as 0.
        String url = "https://play.streaming.example/api/v1.7/home?perfil=" + profileId + "&pag=1&cant=" + cant + "&genfilterhome=0";

        String token = User.getInstance().getToken();
        // ActivityHolder serves as the ApiCallback for both the success and the error listener.
        ResponseForwarder response = new ResponseForwarder(activityHolder, 1);
        ErrorHandler error = new ErrorHandler(21, activityHolder, errorListener);

        BearerRequest request = new BearerRequest(0, url, null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    public static String getPlayerUrl() {
        String url;
        if (metadata != null) {
            url = metadata.getPlayerURI();
        } else {
            url = "https://player.streaming.example/player/";
        }

        // Protocol-relative URIs are handled the same way as in buildImageInfo.
        if (url.startsWith("//")) {
            url = "https:".concat(url);
        }

        return url;
    }

    public static String getProfileId() {
        OdeonProfile profile = User.getInstance().getSelectedProfile();
        // With no selected profile this returns an empty string, so URLs still build but end with
        // an empty perfil value.
        return profile != null ? profile.getId() : "";
    }

    public static void fetchUser(ApiCallback callback) {
        String token = User.getInstance().getToken();
        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        // Fixed user endpoint; the token is the only per-call input.
        BearerRequest req = new BearerRequest(0, "https://play.streaming.example/api/v1.7/user", null, response, error);
        req.token = token;

        requestQueue.add(req);
    }

    public static void fetchProduct(String type, String pid, ApiCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("https://play.streaming.example/api/v1.7/");
        url.append(type);
        url.append("/prod/");
        url.append(pid);
        url.append("?perfil=");
        // For example, type "movie", pid "42" and profile "7" request
        // .../api/v1.7/movie/prod/42?perfil=7.
        url.append(getProfileId());

        String token = User.getInstance().getToken();
        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        BearerRequest request = new BearerRequest(0, url.toString(), null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    public static void fetchPlayerToken(String type, String pid, ApiCallback callback) {
        String token = User.getInstance().getToken();

        StringBuilder url = new StringBuilder();
        // The token goes into the t query parameter and also feeds the X-AUTH-KEY hash.
        url.append(getPlayerUrl()).append("/?i=").append(pid).append("&p=").append(getProfileId()).append("&s=").append(type).append("&t=").append(token);
        Endpoint endpoint = new Endpoint(0, url.toString());

        String profileId = getProfileId();
        // Unlike the BearerRequest calls, this passes callback straight to SignedRequest with no
        // JSON body, without ResponseForwarder or ErrorHandler.
        SignedRequest request = new SignedRequest(endpoint, null, callback);
        // All four fields are set before queuing because SignedRequest builds its auth header from
        // them.
        request.token = token;
        request.profileId = profileId;
        request.type = type;
        request.id = pid;

        requestQueue.add(request);
    }

    public static void loadImage(ImageOptions options, NetworkImageView target) {
        // The default drawable is shown while the network image loads.
        target.setDefaultImageResId(R.drawable.imagen_por_defecto);

        String url = options.getUrl();
        ImageLoader loader = imageLoader;

        // NetworkImageView fields are written directly, so this must run on the main thread; on
        // any other thread it throws.
        Threads.throwIfNotOnMainThread();
        target.mUrl = url;
        target.mImageLoader = loader;
        // false means the load is not treated as part of a layout pass.
        target.loadImageIfNecessary(false);
    }

    /**
     * Fetches the "amisala" entry of a product for the selected profile.
     *
     * @param type     content type path segment
     * @param pid      product ID
     * @param callback receives the response
     */
    public static void fetchAmisala(String type, String pid, ApiCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("https://play.streaming.example/api/v1.7/");
        url.append(type);
        url.append("/amisala/");
        // Here the profile ID is a path segment placed before the product ID: type "movie",
        // profile "7" and pid "42" give .../movie/amisala/7/42.
        url.append(getProfileId());
        url.append("/");
        url.append(pid);

        String token = User.getInstance().getToken();

        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        BearerRequest request = new BearerRequest(0, url.toString(), null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    public static void signUp(String nombre, String apellido, String email, String password, String country, Integer province,
                              Boolean isAdult, Boolean termsAccepted, String clientToken, ElementHandler callback) {
        // Fields are put one at a time; if a put throws, the exception is swallowed and the object
        // is sent with whatever fields were already added.
        JSONObject jsonBody = null;
        try {
            jsonBody = new JSONObject();
            jsonBody.put("nombre", nombre);
            jsonBody.put("apellido", apellido);
            jsonBody.put("email", email);
            jsonBody.put("password", password);
            jsonBody.put("pais", country);
            // A null province or null flag removes the key instead of sending JSON null, because
            // JSONObject.put removes mappings for null values.
            jsonBody.put("provincia", province);
            jsonBody.put("terminosAceptados", termsAccepted);
            jsonBody.put("esAdulto", isAdult);
            jsonBody.put("mode", "mobile");
            jsonBody.put("token", clientToken);
        } catch (JSONException e) {
        }

        Endpoint endpoint = new Endpoint(1, "https://id.streaming.example/v1.5/auth/signup");
        // The signup callback is an ElementHandler and goes to the request directly, not through
        // ResponseForwarder.
        JsonObjectApiRequest request = new JsonObjectApiRequest(endpoint, jsonBody, callback);

        requestQueue.add(request);
    }

    public static void fetchRental(String type, String pid, ApiCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("https://play.streaming.example/api/v1.7/");
        url.append("tvod/");
        url.append(type);
        url.append("/rental/");
        url.append(pid);
        url.append("?perfil=");
        url.append(getProfileId());

        String token = User.getInstance().getToken();
        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        // Method 1 is POST in OdeonHttpStack; with no JSON body, nothing is written after the
        // headers.
        BearerRequest req = new BearerRequest(1, url.toString(), null, response, error);
        req.token = token;

        requestQueue.add(req);
    }

    public static void recordView(String type, String pid, ApiCallback callback) {
        StringBuilder url = new StringBuilder();
        url.append("https://play.streaming.example/api/v1.7/");
        // Same path shape as fetchAmisala, with vista in place of amisala.
        url.append(type).append("/vista/");
        url.append(getProfileId()).append("/");
        url.append(pid);

        String token = User.getInstance().getToken();
        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        BearerRequest request = new BearerRequest(0, url.toString(), null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    public static void recordProgress(String type, String pid, Long duration, Long position, ApiCallback callback) {
        StringBuilder url = new StringBuilder();

        String profileId = getProfileId();
        String token = User.getInstance().getToken();

        // duration and position become path segments, and a null Long appears as "null"; for
        // example, movie, profile 7, pid 42, 5400 and 1200 give .../movie/vista/7/42/5400/1200/
        // followed by the token.
        url.append("https://play.streaming.example/api/v1.7/");
        url.append(type);
        url.append("/vista/");
        url.append(profileId);
        url.append("/");
        url.append(pid);
        url.append("/");
        url.append(duration);
        url.append("/");
        url.append(position);
        url.append("/");
        // The token is also the last path segment, in addition to being sent as the bearer header.
        url.append(token);

        ResponseForwarder response = new ResponseForwarder(callback, 1);
        ErrorHandler error = new ErrorHandler(21, callback, errorListener);

        BearerRequest request = new BearerRequest(0, url.toString(), null, response, error);
        request.token = token;

        requestQueue.add(request);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the static metadata is written, as a Gson JSON string; the queue, loader, context
        // and other statics are not.
        parcel.writeString(new Gson().toJson(metadata));
    }
}
