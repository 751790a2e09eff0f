package app.ui2;

import app.api.ApiCallback;

/**
 * Hears the start-up metadata answer (ResultCallback kind 7): onSuccess(null) once it is stored,
 * onFailure(message) when it could not be loaded.
 */
public interface HomePresenter extends ApiCallback {
}
