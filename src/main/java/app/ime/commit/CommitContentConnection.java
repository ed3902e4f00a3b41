/*
 * Wraps an input connection so that content committed by an input method is turned into a
 * ContentInfo and offered to the referenced view's content receivers. When the view takes all of
 * it the call reports success; otherwise, or when requesting permission fails, the wrapped
 * connection handles the original call.
 */
package app.ime.commit;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.u_2;

import holder.ValueHolder;

import input.ViewReference;

import viewcompat.ContentInfo;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoBuilderCompat;
import viewcompat.ContentReceivers;

import widget.ContentView;

public final class CommitContentConnection extends InputConnectionWrapper
{
	public final ViewReference contentCallback;
	
	public CommitContentConnection(final InputConnection
	                                       target, final ViewReference
	                                       contentCallback)
	{
		// false makes the wrapper immutable, so its target cannot be replaced later.
		super(target, false);
		this.contentCallback = contentCallback;
	}
	
	@Override
	public boolean commitContent(InputContentInfo info,
	                             int flags, Bundle opts)
	{
		u_2 inputContentInfo;
		if(info == null)
			inputContentInfo = null;
		else
			inputContentInfo = new u_2(14, new ValueHolder(4, info));
		
		final ViewReference contentCallback = this.contentCallback;
		Bundle extras;
		// Bit 1 of flags is the request for read access to the content URI, so the permission is
		// requested before the view is given the content.
		if((flags & 1) != 0)
		{
			try
			{
				((InputContentInfo) ((ValueHolder) inputContentInfo.b).value).requestPermission();
			}
			catch(final Exception localException)
			{
				Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed",
				      localException);
				return super.commitContent(info, flags, opts);
			}
			final InputContentInfo grantedInfo = (InputContentInfo) ((ValueHolder) inputContentInfo.b).value;
			// Copies opts into a fresh Bundle so the caller's bundle is not changed, then stores
			// the content info under the extra key.
			extras = opts == null ? new Bundle() : new Bundle(opts);
			extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
		}
		else
		{
			extras = opts;
		}
		
		ValueHolder holder;
		// The clip carries the content's description and a single item holding its content URI.
		ClipData data = new ClipData(((InputContentInfo) ((ValueHolder) inputContentInfo.b).value).getDescription(),
		                             new ClipData.Item(((InputContentInfo) (holder = (ValueHolder) inputContentInfo.b).value)
				                                               .getContentUri()));
		
		final ContentInfoBuilder s2;
		// From API level 31 one builder type is used; below it the compat builder is filled in
		// directly with the clip and source value 2.
		if(Build.VERSION.SDK_INT >= 31)
		{
			s2 = new u_2(data, 2);
		}
		else
		{
			ContentInfoBuilderCompat e = new ContentInfoBuilderCompat();
			s2 = e;
			e.clip = data;
			e.source = 2;
		}
		// Link URI and extras are set the same way on either builder before it builds the payload.
		s2.setLinkUri(((InputContentInfo) holder.value).getLinkUri());
		s2.setExtras(extras);
		ContentInfo payload = s2.build();
		
		// A null remainder means the view consumed all of the content.
		if(ContentReceivers.performReceiveContent((ContentView) contentCallback.view, payload) == null)
			return true;
		return super.commitContent(info, flags, opts);
	}
}
