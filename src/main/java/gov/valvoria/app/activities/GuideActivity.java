/*
 * Shows the activity_guide layout through data binding and finishes the activity when backButton
 * is tapped.
 */
package gov.valvoria.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding2.GuideBaseBinding;

import gov.valvoria.app.R;

public class GuideActivity extends AppCompatActivity
{
	public GuideBaseBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
		binding.backButton.setOnClickListener(v -> GuideActivity.this.finish());
	}
}
