/*
 * Serves two unrelated roles, chosen by constructor. With a CrashTask it sends pending crash
 * reports once app settings arrive. With ClipData it wraps a ContentInfo.Builder, whose setters
 * and build go through ContentInfoHelper. Each role casts the shared field to its own type, so an
 * instance must only be used through the interface that matches its constructor.
 */
package app.crashreport.session;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;

import app.cast.ui.TaskUtils;
import compat.ContentInfoHelper;
import content.ContentInfoBuilder;
import content.ContentInfoHolder;
import app.media.TypedHolder;
import tasks.PendingTask;
import tasks.TaskContinuation;

import java.util.Arrays;

// Holds either a crash callable or a ContentInfo.Builder, depending on the constructor used.
public final class ReportSenderTask implements TaskContinuation, ContentInfoBuilder {
	public final Object builder;

	/**
	 * The tag argument is not stored.
	 */
	public ReportSenderTask(CrashTask callable, String tag) {
		this.builder = callable;
	}

	@Override
	public ContentInfoHolder build() {
		return new ContentInfoHolder(new TypedHolder(((ContentInfo.Builder)this.builder).build()));
	}

	@Override
	public void setExtras(Bundle bundle) {
		ContentInfoHelper.setExtras((ContentInfo.Builder)this.builder, bundle);
	}

	@Override
	public void setLinkUri(Uri uri) {
		ContentInfoHelper.setLinkUri((ContentInfo.Builder)this.builder, uri);
	}

	@Override
	public void setFlags(int flags) {
		ContentInfoHelper.setFlags((ContentInfo.Builder)this.builder, flags);
	}

	@Override
	public PendingTask sendReports(Object settings) {
		PendingTask task;
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
			// Null settings yield an already-finished task with a null result, and nothing is
			// sent.
			task = TaskUtils.forResult(null);
		} else {
			CrashController controller = ((CrashTask)this.builder).controller;
			PendingTask pendingWork = CrashController.pendingWork(controller);
			PendingTask sending = controller.reportManager.sendReports(controller.executors.common, null);
			// The combined task finishes once both the controller's pending work and the report
			// upload on the common executor are done.
			task = TaskUtils.whenAll(Arrays.asList(new PendingTask[]{pendingWork, sending}));
		}

		return task;
	}

	public ReportSenderTask(ClipData clipData, int source) {
		this.builder = ContentInfoHelper.newBuilder(clipData, source);
	}
}
