/*
 * Sign-up form. setupViews runs from onCreate and again after every configuration change, since
 * the layout is set anew. It attaches validation listeners, fills the region spinner, sets up the
 * terms link and toolbar, and queues a network request. populateCountries is a static helper that
 * builds the country spinner from CountryInfo items with a prompt entry first. When a preselected
 * id matches, it selects that entry and shows the region spinner only when the match is country
 * "AR". setLoading swaps the register button and the progress bar.
 */
package com.tellemex.odeon.mobile.activity;

import app.browse.ui.ItemSelectListener;
import app.browse.ui.ClickHandler2;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.tellemex.odeon.commons.model.CountryInfo;
import com.tellemex.odeon.mobile.R;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.datepicker.w_2;

import app.media2.ElementHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import widgets.FocusHighlighter;

import app.carousel.ResultCallback;

import app.api.OdeonApi;
import app.api.CountryLookupListener;
import app.api.JsonArrayApiRequest;

import app.ui2.CheckBoxErrorClearer;
import app.ui2.LocalizedSpinnerAdapter;
import app.ui2.NoOpItemSelectedListener;
import app.ui2.TextValidationWatcher;
import app.ui2.FocusValidationListener;
import app.ui2.ToolbarActivity;

public class RegisterActivity extends ToolbarActivity {
    public List countries = new ArrayList();
    /**
     * Spinner position of the country whose id is "AR", including the prompt offset; stays -1
     * until populateCountries finds it.
     */
    public int argentinaIndex = -1;
    public final ElementHandler signUpListener = new ElementHandler(this, 25);

    /**
     * Shown after a prompt entry in the region spinner, so region i sits at spinner position i +
     * 1.
     */
    public static final String[] REGION_NAMES = {
            "Ciudad Autónoma de Buenos Aires",
            "Buenos Aires",
            "Catamarca",
            "Chaco",
            "Chubut",
            "Córdoba",
            "Corrientes",
            "Entre Ríos",
            "Formosa",
            "Jujuy",
            "La Pampa",
            "La Rioja",
            "Mendoza",
            "Misiones",
            "Neuquén",
            "Río Negro",
            "Salta",
            "San Juan",
            "San Luis",
            "Santa Cruz",
            "Santa Fe",
            "Santiago del Estero",
            "Tierra del Fuego, Antártida e Islas del Atlántico Sur",
            "Tucumán"
    };

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setContentView(R.layout.register_view);
        // Re-binds all listeners and also queues the country request again on each configuration
        // change.
        setupViews();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_view);
        setupViews();
    }

    public final void setLoading(boolean loading) {
        ProgressBar progressView = findViewById(R.id.loadingRegister);
        View registerButton = findViewById(R.id.registerButton);

        // Silently does nothing when either view is missing from the layout.
        if (progressView == null || registerButton == null) {
            return;
        }

        if (loading) {
            registerButton.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
        } else {
            registerButton.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    public static void populateCountries(final RegisterActivity activity, final List dataList, String selectedCountryId) {
        final List countryNames = new ArrayList();
        int selectedPosition = -1;

        // For list [UY, AR, CL] with selected id "AR": names take spinner positions 1 to 3, and
        // both selectedPosition and argentinaIndex become 2. If ids repeat, the last match wins.
        for (int i = 0; i < dataList.size(); i++) {
            final CountryInfo item = (CountryInfo) dataList.get(i);
            countryNames.add(item.getName());
            // A null selectedCountryId never matches, because equals returns false, so nothing is
            // preselected.
            if (item.getId().equals(selectedCountryId)) {
                // Compensa el “Seleccionar país” que agregaremos al inicio
                selectedPosition = i + 1;
            }
            if (item.getId().equals("AR")) {
                activity.argentinaIndex = i + 1;
            }
        }

        final Spinner spinnerPaises = activity.findViewById(R.id.spinnerPais);
        // Without the country spinner nothing is built, but argentinaIndex has already been
        // updated above.
        if (spinnerPaises != null) {
            final List<String> spinnerItems = new ArrayList<>();

            // The prompt is inserted at position 0, which is why every index above is offset by
            // one.
            spinnerItems.add(activity.getResources().getString(R.string.generic_select_country));
            spinnerItems.addAll(countryNames);

            final ArrayAdapter<String> countryAdapter = new LocalizedSpinnerAdapter(activity, activity, spinnerItems, 1);
            countryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
            spinnerPaises.setAdapter(countryAdapter);
            spinnerPaises.setOnItemSelectedListener(new ItemSelectListener(activity, 3));

            // With no match the prompt stays selected and the region spinner's visibility is left
            // as it was.
            if (selectedPosition != -1) {
                spinnerPaises.setSelection(selectedPosition);

                final Spinner spinner = activity.findViewById(R.id.spinnerEstado);
                if (selectedPosition == activity.argentinaIndex) {
                    spinner.setVisibility(View.VISIBLE);
                } else {
                    spinner.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void setupViews() {
        final Button registerButton = findViewById(R.id.registerButton);
        if (registerButton != null) {
            registerButton.setOnClickListener(new ClickHandler2(this, 10));
        }

        final EditText nombreField = findViewById(R.id.nombreField);
        if (nombreField != null) {
            // Name, surname and password fields validate on every text change.
            nombreField.addTextChangedListener(new TextValidationWatcher(this, nombreField, 0));
        }

        final EditText apellidoField = findViewById(R.id.apellidoField);
        if (apellidoField != null) {
            apellidoField.addTextChangedListener(new TextValidationWatcher(this, apellidoField, 1));
        }

        final EditText emailField = findViewById(R.id.emailField);
        if (emailField != null) {
            emailField.setOnFocusChangeListener(new FocusHighlighter(this, 1));
        }

        final EditText emailReentryField = findViewById(R.id.emailReentryField);
        if (emailReentryField != null) {
            // Each re-entry field validates on focus change against its first field.
            emailReentryField.setOnFocusChangeListener(new FocusValidationListener(this, emailField, 0));
        }

        final EditText passwordField = findViewById(R.id.contrasenaField);
        if (passwordField != null) {
            passwordField.addTextChangedListener(new TextValidationWatcher(this, passwordField, 2));
        }

        final EditText passwordReentryField = findViewById(R.id.contrasenaReentryField);
        if (passwordReentryField != null) {
            passwordReentryField.setOnFocusChangeListener(new FocusValidationListener(this, passwordField, 1));
        }

        final CheckBox checkBoxTerms = findViewById(R.id.checkBoxTerms);
        if (checkBoxTerms != null) {
            checkBoxTerms.setOnCheckedChangeListener(new CheckBoxErrorClearer(checkBoxTerms, 1));
        }

        // LinkMovementMethod makes the anchor in the terms text clickable. The opt-in checkbox
        // listener is only attached when the terms view exists.
        final TextView textViewTermsLink = findViewById(R.id.textViewTermsLink);
        if (textViewTermsLink != null) {
            setTermsText(textViewTermsLink);
            textViewTermsLink.setLinkTextColor(A1_2.m(this.getApplicationContext(), R.color.p_blue));
            textViewTermsLink.setClickable(true);
            textViewTermsLink.setMovementMethod(LinkMovementMethod.getInstance());
            final CheckBox checkBoxOptIn = findViewById(R.id.checkBoxOptIn);
            if (checkBoxOptIn != null) {
                checkBoxOptIn.setOnCheckedChangeListener(new CheckBoxErrorClearer(checkBoxOptIn, 0));
            }
        }

        final Spinner spinnerEstado = this.findViewById(R.id.spinnerEstado);
        final List<String> spinnerItems = new ArrayList<>();
        // The spinner holds 25 items: the prompt, then the 24 regions.
        spinnerItems.add(getResources().getString(R.string.generic_select_region)); // Opción por defecto
        spinnerItems.addAll(new ArrayList<>(Arrays.asList(REGION_NAMES)));
        final ArrayAdapter<String> regionAdapter = new LocalizedSpinnerAdapter(this, spinnerEstado.getContext(), spinnerItems, 0);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinnerEstado.setAdapter(regionAdapter);

        // Region selections trigger no action here.
        spinnerEstado.setOnItemSelectedListener(new NoOpItemSelectedListener());

        final ResultCallback responseHandler = new ResultCallback(this, 15);
        // Volley method 0 is GET, and no request body is sent; the response is handled by
        // ResultCallback and errors by CountryLookupListener.
        final JsonArrayApiRequest request = new JsonArrayApiRequest(0, "https://media.example/api/v1.7/pss", null, new ResultCallback(responseHandler, 9), new CountryLookupListener(responseHandler));
        request.setRetryPolicy(new DefaultRetryPolicy(17));
        // The request runs asynchronously on the shared queue, so this method returns before any
        // response arrives.
        OdeonApi.requestQueue.add(request);

        final Toolbar toolbar = findViewById(R.id.fragment_toolbar);
        this.setSupportActionBar(toolbar);
        final A1_2 actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.C();
            actionBar.B(true);
        }
    }

    private void setTermsText(TextView textView) {
        // Below API 24 the single-argument Html.fromHtml parses the anchor markup into a clickable
        // span.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? w_2.h() : Html.fromHtml("ACEPTO LOS <a href='odeonlink://terminos'>TÉRMINOS Y CONDICIONES.</a>"));
    }
}
