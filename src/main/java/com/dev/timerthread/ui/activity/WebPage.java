/*
 * Shows a web page in a WebView with a back button. The address comes from the "page_url" string
 * extra. loadPage reads it on creation and on each new intent, so a reused instance loads the
 * newer address. Before loading, loadPage clears and disables the cache, enables JavaScript and
 * installs the page and progress clients.
 */
package com.dev.timerthread.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.timer.adapter.ViewClickListener;

import com.time.multiple.timer.R;

import f3.WebBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import app.startup.InlineWebViewClient;
import app.startup.ProgressChromeClient;
import app.startup.ViewBindingActivity;

public final class WebPage extends ViewBindingActivity {
	public static final int DEFAULT_INDEX;

	static {
		DEFAULT_INDEX = 0;
	}

	@NonNull
	@Override
	public final ViewBinding inflateBinding() {
		// This uses the same null-chain lookup as the other bindings: id names the view whose
		// lookup failed in the exception.
		View inflate = this.getLayoutInflater().inflate(R.layout.act_web, null, false);
		int id = R.id.btn_back;
		ImageView btnBack = ViewBindings.findChildViewById(inflate, R.id.btn_back);
		if (btnBack != null) {
			id = R.id.webView;
			WebView webView = ViewBindings.findChildViewById(inflate, R.id.webView);
			if (webView != null) {
				return new WebBinding((ConstraintLayout) inflate, btnBack, webView);
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	@Override
	public final void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		((WebBinding) this.getBinding()).btnBack.setOnClickListener(new ViewClickListener(this, 2));
		Intent intent = this.getIntent();
		this.loadPage(intent);
	}

	public final void loadPage(Intent intent) {
		String url = intent.getStringExtra("page_url");
		// Without the extra, nothing is configured or loaded.
		if (url == null) {
			return;
		}
		((WebBinding) this.getBinding()).webView.clearCache(true);
		WebSettings setting = ((WebBinding) this.getBinding()).webView.getSettings();
		// Clearing the cache and setting LOAD_NO_CACHE make each load fetch the page from the
		// network rather than from stored copies.
		setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		setting.setJavaScriptEnabled(true);
		((WebBinding) this.getBinding()).webView.setWebViewClient(new InlineWebViewClient());
		((WebBinding) this.getBinding()).webView.setWebChromeClient(new ProgressChromeClient());
		((WebBinding) this.getBinding()).webView.loadUrl(url);
	}

	@Override
	public final void onNewIntent(@NonNull Intent intent) {
		Intrinsics.checkNotNullParameter(intent, "intent");
		super.onNewIntent(intent);
		// The page is reloaded from the new intent's address, and an intent without the extra
		// keeps the current page.
		this.loadPage(intent);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		this.finish();
	}
}
