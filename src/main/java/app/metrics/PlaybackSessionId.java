/*
 * Pairs a tag with, on API 31 and above, a holder whose value starts as
 * LogSessionId.LOG_SESSION_ID_NONE; below API 31 the holder is null. Equality and hashing include
 * the per-instance lock object, so two separate instances never compare equal even with the same
 * tag.
 */
package app.metrics;

import androidx.annotation.Nullable;

import app.media.TypedHolder;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class PlaybackSessionId
{
	public final String tag;
	public final @Nullable TypedHolder platformSession;
	public final Object lock;

	static
	{
		new PlaybackSessionId("");
	}

	public PlaybackSessionId(String tag)
	{
		this.tag = tag;
		TypedHolder holder;
		if (Build.VERSION.SDK_INT >= 31) {
			holder = new TypedHolder(6);
			holder.value = LogSessionId.LOG_SESSION_ID_NONE;
		} else {
			holder = null;
		}
		platformSession = holder;
		lock = new Object();
	}

	/**
	 * Reads the holder's value, so it depends on the holder existing, which needs API 31 or above.
	 */
	public synchronized LogSessionId getLogSessionId() {
		return (LogSessionId) platformSession.value;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof PlaybackSessionId)) {
			return false;
		}
		PlaybackSessionId convertedObject = (PlaybackSessionId) o;
		return Objects.equals(tag, convertedObject.tag)
			&& Objects.equals(
			platformSession, convertedObject.platformSession)
			&& Objects.equals(lock, convertedObject.lock);
	}

	@Override
	public int hashCode() {
		return Objects.hash(tag, platformSession, lock);
	}
}
