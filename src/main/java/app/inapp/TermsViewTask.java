/*
 * Builds a full-screen white overlay that shows a page in a WebView with a close glyph on top, and
 * adds it to the given container. As a Runnable, it runs on whatever thread the caller chooses.
 * The button's corner follows SdkState.displayPosition, and its click goes to a ViewClickListener
 * that receives this task. Any failure is reported to a_2.f.K instead of being thrown, and views
 * already added stay in place.
 */
package app.inapp;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.useinsider.insider.InsiderInappActivity;
import com.useinsider.insider.a_2;
import com.useinsider.insider.h_2;

import listeners.ViewClickListener;

public final class TermsViewTask implements java.lang.Runnable {
	public final InsiderInappActivity activity;
	public final String url;
	public final ViewGroup container;

	public TermsViewTask(final InsiderInappActivity activity, final String url, final ViewGroup container) {
		this.activity = activity;
		this.url = url;
		this.container = container;
	}

	@Override
	public final void run() {
		final var container = this.container;
		final var activity1 = activity;
		try {
			final var insiderTermsView = new FrameLayout(activity1.a);
			insiderTermsView.setTag("insider_terms_view");
			insiderTermsView.setLayoutParams(
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
			insiderTermsView.setBackgroundColor(Color.WHITE);
			final var webView = new WebView(activity1.a);
			webView.setLayoutParams(
					new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT));
			// Only http and https navigation loads inside this WebView; other schemes are
			// cancelled.
			webView.setWebViewClient(new ExternalLinkClient());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.loadUrl(url);
			final var removeButton = new TextView(activity1.a);
			removeButton.setTextSize(18.0f);
			removeButton.setTextColor(Color.parseColor("#333333"));
			// The text is a single private-use character, so it only shows as intended with the
			// typeface set on the next line.
			removeButton.setText("\ue802");
			removeButton.setTypeface(h_2.I(activity1.a));
			// A null position falls back to RIGHT. NONE hides the button but still adds it, LEFT
			// pins it top-left, and every other value pins it top-right.
			var displayPosition = SdkState.displayPosition;
			if (displayPosition == null) {
				displayPosition = DisplayPosition.RIGHT;
			}
			final var buttonLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			var margin = 0.0f;
			try {
				// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this gives 10 dp in pixels. At density
				// 3.0 it is 30.0, cast to 30 below. If the lookup fails, the margin stays 0.
				margin = TypedValue.applyDimension(1, 10.0f, activity1.a.getResources().getDisplayMetrics());
			} catch (final Exception ex) {
				a_2.f.K(ex);
			}
			final var margin1 = (int) margin;
			if (displayPosition == DisplayPosition.NONE) {
				removeButton.setVisibility(View.GONE);
			} else {
				removeButton.setVisibility(View.VISIBLE);
				if (displayPosition == DisplayPosition.LEFT) {
					buttonLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
					buttonLayoutParams.setMargins(margin1, margin1, 0, 0);
				} else {
					buttonLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
					buttonLayoutParams.setMargins(0, margin1, margin1, 0);
				}
			}
			removeButton.setLayoutParams(buttonLayoutParams);
			insiderTermsView.addView(webView);
			insiderTermsView.addView(removeButton);
			// The button is added after the WebView and raised again, so it stays drawn above the
			// page.
			removeButton.bringToFront();
			removeButton.setOnClickListener(new ViewClickListener(1, this));
			container.addView(insiderTermsView);
			final var params = (FrameLayout.LayoutParams) insiderTermsView.getLayoutParams();
			// The params are read back after addView, given a top margin from h_2.F(container),
			// and set again so the margin takes effect.
			params.setMargins(0, h_2.F(container), 0, 0);
			insiderTermsView.setLayoutParams(params);
		} catch (final Exception e) {
			a_2.f.K(e);
		}
	}
}
