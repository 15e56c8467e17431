/*
 * Shows a square, centered exit dialog sized from the screen width, with one button that closes
 * the dialog and finishes the hosting Activity and another that closes it and opens a store
 * search. The layout is inflated and both listeners get the dialog before it is shown; window
 * attributes and content are applied afterwards, and a statistics event is logged on every call.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.statistics.StatisticsUtil;

import theme.fantasy.sci.fi.wallpaper.funnel.attraction.asteroids.planet.space.backgrounds.space.R;

public final class ExitDialogHelper {
	/**
	 * 显示退出对话框
	 */
	public static void showExitDialog(final Context context) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// layout
		View layout = View.inflate(context, R.layout.exit_dialog, null);

        int screenWidth = ScreenUtil.getScreenWidth(context);
        ImageView imageView = layout.findViewById(R.id.iv_background);
		TextView quitButton = layout.findViewById(R.id.bt_quit);
		TextView getMoreThemeButton = layout.findViewById(R.id.bt_get_more_theme);

        LayoutParams layoutParams = imageView.getLayoutParams();
        // The image height is half the dialog width, truncated twice: at 1080 px wide, 1047.6
        // becomes 1047, and 1047 / 2 gives 523.
        layoutParams.height = (int) (screenWidth * 0.97f) / 2;
		quitButton.setOnClickListener(new QuitClickListener(alertDialog, context));
		getMoreThemeButton.setOnClickListener(new GetMoreThemeClickListener(alertDialog, context));

		// Sizing and content are set after show(), so the inflated layout replaces the
		// AlertDialog's own content in an already created window.
		alertDialog.show();
		// Center the dialog and size it to 97% of the screen width
		Window window = alertDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = (int) (screenWidth * 0.97f);
		// The height reuses the width value, which makes the dialog square.
		lp.height = (int) (screenWidth * 0.97f);

        window.setAttributes(lp);
		alertDialog.setContentView(layout);
		StatisticsUtil.logEvent("more_dialog_new", "show", context.getPackageName());
	}

	/**
	 * Quit: dismisses the dialog and finishes the Activity that showed it.
	 */
	private static class QuitClickListener implements View.OnClickListener {
		private final AlertDialog alertDialog;
		private final Context context;

		QuitClickListener(AlertDialog alertDialog, Context context) {
			this.alertDialog = alertDialog;
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			// The cast on the next line requires the context given to showExitDialog to be an
			// Activity, otherwise it throws ClassCastException.
			alertDialog.dismiss();
			((Activity) context).finish();
		}
	}

	/**
	 * Get more themes: dismisses the dialog and opens the app store on a search for themes.
	 */
	private static class GetMoreThemeClickListener implements View.OnClickListener {
		private final AlertDialog alertDialog;
		private final Context context;

		GetMoreThemeClickListener(AlertDialog alertDialog, Context context) {
			this.alertDialog = alertDialog;
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			alertDialog.dismiss();
			// The market scheme is opened by an installed store app, searching for "launcher
			// theme".
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
		}
	}

	private static class ScreenUtil {
		/**
		 * The screen's width in pixels.
		 */
		static int getScreenWidth(Context context) {
			// This is the width in the current orientation, so landscape gives a larger value.
			return context.getResources().getDisplayMetrics().widthPixels;
		}
	}
}
