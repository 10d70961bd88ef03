/*
 * Shows the activity_koufen layout on top of BaseActivity and adds nothing else.
 */
package com.xh.atmosphere.activity;

import android.os.Bundle;

import com.xh.atmosphere.R;
import com.xh.atmosphere.base.BaseActivity;

public class KoufenActivity extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_koufen);
	}
}
