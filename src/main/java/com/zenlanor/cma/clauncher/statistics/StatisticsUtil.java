/*
 * Writes each statistics event as one info-level line in the Android log.
 */
package com.zenlanor.cma.clauncher.statistics;

import android.util.Log;

/**
 * Records statistics events: each event goes to the Android log.
 */
public final class StatisticsUtil {
	public static void logEvent(String category, String action, String label) {
		// The three values are joined with single spaces, so a null value appears as "null".
		Log.i("StatisticsUtil", category + " " + action + " " + label);
	}
}
