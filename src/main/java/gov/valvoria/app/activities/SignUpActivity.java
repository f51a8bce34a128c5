/*
 * Registration screen built on LoginActivity: it reuses that class's attemptLogin, formatPhone,
 * verification dialog and permission handling, but shows activity_signup and uses a SignUpView
 * presenter. The register button requires the terms box, validates name, ID number and phone, then
 * starts the same code flow as login. When the presenter reports the user as not registered, the
 * entered details are normalized and handed to showFields instead of producing an error.
 */
package gov.valvoria.app.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding2.SignupBaseBinding;
import app.network.RegionCodes;
import app.view2.SignUpView;
import app.view.LoginView;
import app.view.SignupView;

import gov.valvoria.app.R;
import gov.valvoria.app.utils.Utils;

public class SignUpActivity extends LoginActivity implements SignupView
{
	public SignupBaseBinding binding2;
	/**
	 * Snapshots of the entries taken on each register tap; password holds the idNumberEntry text,
	 * and phone loses one leading zero.
	 */
	public String password, name, phone;

	@Override
	public void setupViews()
	{
		// Also runs from LoginActivity.onCreate after the login layout is set, so it replaces the
		// content view and presenter with the signup ones.
		binding2 = DataBindingUtil.setContentView(this, R.layout.activity_signup);
		Utils.setRightToLeft((ViewGroup) binding2.d);
		presenter = new SignUpView(this);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, RegionCodes.countryCodes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		binding2.prefixSpinner.setAdapter(adapter);

		binding2.registerButton.setOnClickListener(v ->
		{
			// The terms check comes first; without it, an alert is shown and no field is read.
			if (!binding2.termsCheckBox.isChecked())
			{
				new AlertDialog.Builder(this)
						.setTitle(R.string.termsCheckTitle)
						.setMessage(R.string.termsCheckMessage)
						.setNeutralButton(R.string.ok, null)
						.show();
				return;
			}
			name = binding2.nameEntry.getText().toString();
			password = binding2.idNumberEntry.getText().toString();
			phone = binding2.phoneNumberEntry.getText().toString();
			// presenter is cast to app.view.LoginView for validateFields here and for showFields
			// below.
			if (((LoginView) presenter).validateFields(name, password, phone))
			{
				if (phone.startsWith("0"))
					phone = phone.substring(1);
				// The sent phone comes from formatPhone on the entry, which strips its own leading
				// zero, not from the phone field.
				attemptLogin(formatPhone(binding2.phoneNumberEntry));
			}
		});
		// Opens LoginActivity on top without finishing this screen.
		binding2.loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
		binding2.phoneNumberEntry.setImeOptions(EditorInfo.IME_ACTION_SEND);
		binding2.phoneNumberEntry.setImeActionLabel(getString(R.string.login), EditorInfo.IME_ACTION_SEND);
		binding2.phoneNumberEntry.setSingleLine();
		binding2.phoneNumberEntry.setOnEditorActionListener((view, actionId, keyEvent) ->
		{
			if (actionId == EditorInfo.IME_ACTION_SEND)
				binding2.registerButton.callOnClick();
			return false;
		});
		Utils.linkHelpCenter(this, binding2.topView.findViewById(R.id.helpCenter));
		Utils.linkNavigation(this, binding2.bottomView.findViewById(R.id.status), binding2.bottomView.findViewById(R.id.medicalHelp), binding2.topView.findViewById(R.id.help));
		binding2.termsButton.setOnClickListener(v -> Utils.openUrl(this, "http://portal.example/Content/File/kwGvJ8oDcPxnQBaKgvwTL5af_EzMT7VqDTzoCvRwN66FEthB7.pdf"));
	}

	@Override
	public void hideLoading()
	{
		// Same as the login version, but on binding2, which holds the visible signup layout.
		binding2.loadingIndicator.setClickable(true);
		binding2.registerButton.setText(R.string.register);
		binding2.loadingIndicator.setVisibility(View.GONE);
	}

	@Override
	public void showLoading()
	{
		binding2.loadingIndicator.setClickable(false);
		binding2.registerButton.setText("");
		binding2.loadingIndicator.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCodeSent()
	{
		// Reads the phone from the signup entry rather than the login binding.
		showVerificationDialog(formatPhone(binding2.phoneNumberEntry));
	}

	@Override
	public void onUserNotRegistered()
	{
		// An entry of "050-123" gives "+97250-123" and then "97250123" once dashes and the plus
		// are removed. That value, its Utils.toMacAddress form, and the name and ID text go to
		// showFields. Unlike the base version, this neither hides loading nor resets the dialog.
		String temp = formatPhone(binding2.phoneNumberEntry);
		String phoneNoDecorations = temp
				.replaceAll("-", "").replaceAll("\\+", "");
		String phoneNormalized = Utils.toMacAddress(phoneNoDecorations);
		String nameText = binding2.nameEntry.getText().toString();
		String idNumberText = binding2.idNumberEntry.getText().toString();
		((LoginView) presenter).showFields(phoneNoDecorations, phoneNormalized, nameText, idNumberText);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// LoginActivity.onCreate has already called this override once; this second call inflates
		// activity_signup again and replaces binding2 and presenter.
		setupViews();
	}
}
