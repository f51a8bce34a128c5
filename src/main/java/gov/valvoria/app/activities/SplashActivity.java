/*
 * Shows a splash layout for one second, then opens HomeActivity when SessionHolder has a current
 * user and SignUpActivity otherwise.
 */
package gov.valvoria.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding2.SplashBinding;
import app.model.user.UserRecord;
import app.network.SessionHolder;

import gov.valvoria.app.utils.Utils;

public class SplashActivity extends AppCompatActivity
{
	public SplashBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = SplashBinding.inflate(getLayoutInflater());
		Utils.setRightToLeft((ViewGroup) binding.d);
		setContentView(binding.d);
		// The Handler is bound to the main looper, so navigateNext runs on the UI thread after
		// 1000 ms.
		new Handler().postDelayed(this::navigateNext, 1000);
	}

	public void navigateNext()
	{
		UserRecord user = SessionHolder.instance.getCurrentUser();

		if (user != null)
		{
			Intent i = new Intent(SplashActivity.this, HomeActivity.class);
			startActivity(i);
			finish();
		}
		else
		{
			Intent intent = new Intent(SplashActivity.this, SignUpActivity.class);
			startActivity(intent);
			// finishAffinity also closes the activities below this one in the task, so sign-up
			// starts with nothing behind it.
			finishAffinity();
		}
	}
}
