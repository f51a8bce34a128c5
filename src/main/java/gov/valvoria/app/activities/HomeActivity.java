/*
 * Home screen for a signed-in session: fills the profile fields from SessionHolder's current user,
 * colours the status panel from that user's health status, and starts BluetoothService_. When a
 * user exists, onCreate also registers a destroy hook that starts the service again and sets an
 * alarm to start it five seconds later. The Firebase instance token is passed to the
 * AuthController once it arrives, and fetchUser is called on every create and resume.
 * updateStatusView only reads the current user, so calling it again repaints the panel from
 * whatever user is cached.
 */
package gov.valvoria.app.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.databinding2.ActivityHomeBinding;
import app.model.user.UserRecord;
import app.network.SessionHolder;
import app.view2.AuthController;
import app.view.HomeView;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;

import gov.valvoria.app.R;
import gov.valvoria.app.services.BluetoothService_;
import gov.valvoria.app.utils.Utils;

public class HomeActivity extends AppCompatActivity implements HomeView
{
	public ActivityHomeBinding binding;
	/**
	 * Built in onCreate with this activity as its view; onCreate and onResume call fetchUser on
	 * it, and the token callback passes it the Firebase token.
	 */
	public AuthController pushRegistrar;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityHomeBinding.inflate(getLayoutInflater());
		Utils.setRightToLeft((ViewGroup) binding.d);
		pushRegistrar = new AuthController(this);
		setContentView(binding.d);
		Utils.setRightToLeft((ViewGroup) binding.d);

		// With no session user, the profile fields keep their layout text and neither the destroy
		// hook nor the navigation links are set up; the service start and token fetch below still
		// run.
		UserRecord user = SessionHolder.instance.getCurrentUser();
		if (user != null)
		{
			binding.fullNameText.setText(user.fullName);
			binding.phoneNumberText.setText(user.getLocalPhoneNumber());
			binding.idNumberText.setText(user.idNumber);
			// Schedules a restart of the Bluetooth service when the activity is destroyed.
			getLifecycle().addObserver(new LifecycleObserver()
			{
				@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
				public void disconnect()
				{
					// Request code 1001 with FLAG_CANCEL_CURRENT cancels any earlier pending
					// intent for the same service and code, so each destroy arms the alarm with a
					// fresh one.
					PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1001, new Intent(getApplicationContext(), BluetoothService_.class), PendingIntent.FLAG_CANCEL_CURRENT);

					// Get alarm manager.
					AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					// Without an AlarmManager the hook returns early, so the immediate service
					// start below is skipped as well.
					if (alarmManager == null)
						return;

					// ELAPSED_REALTIME_WAKEUP counts time since boot, including sleep, and wakes
					// the device, so the service intent fires 5000 ms after the destroy.
					alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5000L, pendingIntent);

					Intent intent = new Intent(HomeActivity.this, BluetoothService_.class);
					// From API 26, a service that may start while the app is in the background has
					// to go through startForegroundService; older releases use startService.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
						startForegroundService(intent);
					else
						startService(intent);
				}
			});
			Utils.linkHelpCenter(this, binding.helpSection.findViewById(R.id.helpCenter));
			Utils.linkNavigation(this, binding.statusSection.findViewById(R.id.status), binding.statusSection.findViewById(R.id.medicalHelp), binding.helpSection.findViewById(R.id.help));
		}
		// Runs whether or not a user is cached; onResume calls it again right after creation and
		// on every later return.
		pushRegistrar.fetchUser();
		Intent intent = new Intent(getApplication(), BluetoothService_.class);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			this.startForegroundService(intent);
		else
			this.startService(intent);

		// The token arrives asynchronously on the main thread; a failed task or a null result is
		// ignored, so no code is sent in that case.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, task ->
		{
			if (task.isSuccessful() && task.getResult() != null)
			{
				String token = task.getResult().getToken();
				pushRegistrar.sendCode(token);
			}
		});
		// Paints the status panel from the user SessionHolder holds at this point.
		updateStatusView();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * Maps healthStatus, which may arrive as a word or a digit ("Healthy"/"1", "Exposed"/"2",
	 * "Infected"/"3"), to the circle colour, texts, date row and the article actionButton opens. A
	 * null user counts as "Healthy"; a status matching no case leaves every view as it was.
	 */
	public void updateStatusView()
	{
		UserRecord user = SessionHolder.instance.getCurrentUser();
		switch (user != null ? user.healthStatus : "Healthy")
		{
			case "Healthy":
			case "1":
				// Healthy has no event date, so the whole date row is hidden.
				binding.dateLabel.setVisibility(View.GONE);
				binding.dateText.setVisibility(View.GONE);
				binding.statusCircle.setBackgroundResource(R.drawable.circle_green);
				binding.statusText.setText(getString(R.string.healthy));
				binding.hintText.setText(R.string.healthyHintText);
				binding.actionButton.setText(R.string.healthyHintButton);
				binding.actionButton.setOnClickListener(v -> Utils.openUrl(HomeActivity.this, "http://portal.example/index/ArticleView/ArticleId/4990/Language/ar"));
				break;
			case "Exposed":
			case "2":
				// formatServerDate may return null; only a non-null result is lower-cased, and the
				// date text is set either way.
				String exposureDate = Utils.formatServerDate(user.exposedAt);
				if (exposureDate != null)
					exposureDate = exposureDate.toLowerCase();
				binding.dateLabel.setVisibility(View.VISIBLE);
				binding.dateLabel.setText(R.string.lastMeetingDate);
				binding.dateText.setVisibility(View.VISIBLE);
				binding.dateText.setText(exposureDate);
				binding.statusCircle.setBackgroundResource(R.drawable.circle_yellow);
				binding.statusText.setText(getString(R.string.exposed));
				binding.hintText.setText(R.string.exposedHintText);
				binding.actionButton.setText(R.string.exposedHintButton);
				binding.actionButton.setOnClickListener(v -> Utils.openUrl(HomeActivity.this, "http://portal.example/index/ArticleView/ArticleId/4988/Language/ar"));
				break;
			case "Infected":
			case "3":
				// Same date handling as the exposed case, but with infectedAt and the
				// infection-date label.
				String diagnosisDate = Utils.formatServerDate(user.infectedAt);
				if (diagnosisDate != null)
					diagnosisDate = diagnosisDate.toLowerCase();
				binding.dateLabel.setVisibility(View.VISIBLE);
				binding.dateText.setVisibility(View.VISIBLE);
				binding.dateText.setText(diagnosisDate);
				binding.dateLabel.setText(R.string.infectionDate);
				binding.actionButton.setOnClickListener(v -> Utils.openUrl(HomeActivity.this, "http://portal.example/index/ArticleView/ArticleId/4989/Language/ar"));
				binding.statusCircle.setBackgroundResource(R.drawable.circle_red);
				binding.statusText.setText(getString(R.string.infected));
				binding.hintText.setText(R.string.infectedHintText);
				// Last case, so no break is needed.
				binding.actionButton.setText(R.string.infectedHintButton);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		pushRegistrar.fetchUser();
	}
}
