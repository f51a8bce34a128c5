/*
 * Phone-number login screen: the text in phoneNumberEntry is checked by the presenter, prefixed by
 * formatPhone and sent through attemptLogin while the login button shows a loading indicator. The
 * presenter answers through the LifecycleView callbacks. onCodeSent opens an OtpVerificationDialog
 * whose submit and resend actions return to the presenter and to attemptLogin. onUserNotRegistered
 * clears the loading state and reports an error. onCreate requests Bluetooth and fine-location
 * permissions and closes the screen if any is refused. SignUpActivity overrides setupViews, the
 * loading methods and both callbacks to drive its own layout.
 */
package gov.valvoria.app.activities;

import a.b.k.h_2;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.LoginBaseBinding;
import app.listener.VerificationListener;
import app.network.RegionCodes;
import app.view.LifecycleView;
import app.verification.OtpVerificationDialog;
import app.view.HomeView2;
import app.view2.LoginView;

import gov.valvoria.app.R;
import gov.valvoria.app.utils.Utils;

import java.util.Locale;

public class LoginActivity extends AppCompatActivity implements LifecycleView
{
	public LoginBaseBinding binding;
	/**
	 * Created in onCreate as a LoginView; isValidInput, showError and showMessage are called on
	 * it.
	 */
	public HomeView2 presenter;
	/**
	 * Holds the newest OtpVerificationDialog; showVerificationDialog replaces it each time, and
	 * onUserNotRegistered reads it.
	 */
	public OtpVerificationDialog loadingDialog;

	/**
	 * Raw entry text from the last login tap, before formatPhone adds the prefix.
	 */
	public String phoneNumber;

	public void setupViews()
	{
		// The spinner is filled from RegionCodes.countryCodes, while formatPhone uses a fixed
		// prefix and does not read the spinner's selection.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, RegionCodes.countryCodes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		binding.prefixSpinner.setAdapter(adapter);

		binding.loginButton.setOnClickListener(v ->
		{
			phoneNumber = binding.phoneNumberEntry.getText().toString();
			// Only input the presenter accepts is formatted and sent; otherwise this handler does
			// nothing more.
			if (presenter.isValidInput(phoneNumber))
			{
				attemptLogin(formatPhone(binding.phoneNumberEntry));
			}
		});
		binding.phoneNumberEntry.setImeOptions(EditorInfo.IME_ACTION_SEND);
		binding.phoneNumberEntry.setImeActionLabel(getString(R.string.login), EditorInfo.IME_ACTION_SEND);
		binding.phoneNumberEntry.setSingleLine();
		binding.phoneNumberEntry.setOnEditorActionListener((view, actionId, keyEvent) ->
		{
			// The keyboard's send action reuses the login button's handler; returning false also
			// leaves the event to default handling.
			if (actionId == EditorInfo.IME_ACTION_SEND)
				binding.loginButton.callOnClick();
			return false;
		});
		// The helpCenter view found through binding.d opens an email chooser addressed to app
		// support with a localized subject.
		binding.d.findViewById(R.id.helpCenter).setOnClickListener(v ->
		{
			Intent supportIntent = new Intent(Intent.ACTION_SENDTO);
			supportIntent.setData(Uri.parse("mailto:app-support@portal.example"));
			supportIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"app-support@portal.example"});
			supportIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.SuportTitle));
			startActivity(Intent.createChooser(supportIntent, getString(R.string.SelectEmail)));
		});
		Utils.linkHelpCenter(this, binding.topView.findViewById(R.id.helpCenter));
		Utils.linkNavigation(this, binding.bottomView.findViewById(R.id.status), binding.bottomView.findViewById(R.id.medicalHelp), binding.topView.findViewById(R.id.help));
	}

	public void attemptLogin(String phone)
	{
		// Ignored once the activity is finishing or destroyed, so a late resend or callback does
		// not touch a dying window.
		if (isFinishing() || isDestroyed())
			return;
		// With a connection, the loading state is shown before the phone goes to
		// presenter.showError. Without one, no loading is shown, and h_2.a_2 receives the
		// connectivity-issue strings and the ok label instead.
		if (Utils.isNetworkConnected(this))
		{
			showLoading();
			presenter.showError(phone);
		}
		else
		{
			h_2.a_2 builder = new h_2.a_2(this);
			builder.d(R.string.InternetConnectivityIssue);
			builder.b(R.string.InternetConnectivityIssueMessage);
			AlertController.b_2 params = builder.a_5;
			params.k = params.a.getText(R.string.ok);
			builder.a_5.l = null;
			builder.e();
		}
	}

	public void showVerificationDialog(String phone)
	{
		if (isFinishing() || isDestroyed())
			return;
		// A new dialog is created on every call, so the field always points at the newest one.
		loadingDialog = new OtpVerificationDialog(this);
		loadingDialog.binding.phoneNumberText.setText(phone);
		loadingDialog.listener = new VerificationListener()
		{
			@Override
			public void onResend()
			{
				// Resend repeats the whole attempt with the same formatted phone, including the
				// connectivity check.
				attemptLogin(phone);
			}

			@Override
			public void onSubmit(String code)
			{
				// The dialog stays in its loading state until onUserNotRegistered sets it back to
				// false.
				loadingDialog.setLoading(true);
				presenter.showMessage(phone, code);
			}
		};
		loadingDialog.show();
	}

	/**
	 * Drops one leading zero and prepends the fixed prefix: "0521234" becomes "+972521234". Only
	 * one zero is removed, so "00521" becomes "+9720521".
	 */
	public String formatPhone(EditText phoneNumberEntry)
	{
		String number = phoneNumberEntry.getText().toString();
		if (number.startsWith("0"))
			number = number.substring(1);
		return String.format(Locale.ENGLISH, "%s%s", "+972", number);
	}

	public void hideLoading()
	{
		// Reverses showLoading by restoring the login label and hiding the indicator.
		binding.loadingIndicator.setClickable(true);
		binding.loginButton.setText(R.string.login);
		binding.loadingIndicator.setVisibility(View.GONE);
	}

	public void showLoading()
	{
		binding.loadingIndicator.setClickable(false);
		// The button text is cleared while the indicator is visible.
		binding.loginButton.setText("");
		binding.loadingIndicator.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		Utils.setRightToLeft((ViewGroup) binding.d);
		// presenter is assigned before setupViews because its click handlers call it; a subclass's
		// setupViews may replace it.
		presenter = new LoginView(this);
		setupViews();
		// Request code 1001 is matched in onRequestPermissionsResult.
		requestPermissions(new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode)
		{
			case 1001:
				boolean granted = true;
				// An empty grantResults array, as on a cancelled request, leaves granted true, so
				// the screen stays open.
				for (int grantResult : grantResults)
				{
					if (grantResult != PackageManager.PERMISSION_GRANTED)
					{
						granted = false;
						break;
					}
				}
				// A single refusal is enough to finish the activity.
				if (!granted)
					finish();
				break;
		}
	}

	@Override
	public void onCodeSent()
	{
		// Re-reads the entry rather than the stored phoneNumber, so the dialog shows the number as
		// it currently stands.
		showVerificationDialog(formatPhone(binding.phoneNumberEntry));
	}

	@Override
	public void onUserNotRegistered()
	{
		if (isFinishing() || isDestroyed())
			return;
		hideLoading();
		// Relies on loadingDialog having already been set by showVerificationDialog.
		loadingDialog.setLoading(false);
		h_2.a_2 builder = new h_2.a_2(this);
		builder.d(R.string.errorOccurred);
		builder.b(R.string.userIsNotRegistered);
		builder.c(R.string.ok, null);
		builder.e();
	}
}
