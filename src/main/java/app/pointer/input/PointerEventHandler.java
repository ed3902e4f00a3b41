/*
 * Collects pointer events for one input filter and hands them to suspended awaiters.
 * processPointerEvent records the event and time for each pass, resumes awaiters waiting on that
 * pass, and keeps the event as pending while any pointer stays down. dispatchPendingEvent later
 * replays that pending event with pointers released through all three passes if one is still
 * pressed. awaitPointerEvent adds a PointerAwaiter to pendingAwaiters under a lock, and
 * dispatchToAwaiters snapshots that list before resuming, so awaiters added during a resume wait
 * for the next dispatch.
 */
package app.pointer.input;

import androidx.compose.ui.platform.ViewConfiguration;

import base.UnitValue;

import cancellation.CancellableContinuation;

import collection.ObjectVector;

import com.google.android.gms.internal.measurement.b1;

import common.PointerInputFilter;

import continuation.SafeContinuation;

import coroutineimpl.ContinuationImpl;

import functions.Function2;

import geometry.Offset;

import gestures.PointerChanges;

import intrinsics.CoroutineState;

import java.util.ArrayList;
import java.util.List;

import lambda.ActionLambda;

import lang.NullChecks;

import unit.Density;

public final class PointerEventHandler extends PointerInputFilter implements PointerInputHost, Density
{
	public final ViewConfiguration viewConfiguration;
	
	public final Density density;
	
	/**
	 * Awaiters registered by awaitPointerEvent; this vector is also the lock for registration and
	 * for the snapshot in dispatchToAwaiters.
	 */
	public final ObjectVector pendingAwaiters;
	
	/**
	 * Snapshot of pendingAwaiters used only inside dispatchToAwaiters and emptied after every
	 * dispatch.
	 */
	public final ObjectVector dispatchQueue;
	
	public PointerEvent pendingEvent;
	
	/**
	 * Event from the latest Initial pass or from a synthesized release; starts as the shared empty
	 * event, so it is never null.
	 */
	public PointerEvent lastEvent;
	
	public long eventTimeMillis;
	
	public PointerEventHandler(final ViewConfiguration
	                                   viewConfiguration,
	                           final Density
	                                   density)
	{
		NullChecks.checkParameter(viewConfiguration, "viewConfiguration");
		NullChecks.checkParameter(density, "density");
		this.viewConfiguration = viewConfiguration;
		this.density = density;
		lastEvent = PointerModifiers.emptyPointerEvent;
		// Both vectors start with a 16-slot array and size 0.
		ObjectVector awaiters = new ObjectVector();
		awaiters.content = new PointerAwaiter[16];
		awaiters.size = 0;
		pendingAwaiters = awaiters;
		ObjectVector queue = new ObjectVector();
		queue.content = new PointerAwaiter[16];
		queue.size = 0;
		dispatchQueue = queue;
		eventTimeMillis = 0L;
	}
	
	/**
	 * This and the following Density members forward to the supplied density, so every unit
	 * conversion uses its values.
	 */
	@Override
	public float getDensity()
	{
		return density.getDensity();
	}
	
	@Override
	public float getFontScale()
	{
		return density.getFontScale();
	}
	
	@Override
	public int roundToPx(float value)
	{
		return density.roundToPx(value);
	}
	
	@Override
	public float toDp(float value)
	{
		return density.toDp(value);
	}
	
	@Override
	public long toDpSize(long value)
	{
		return density.toDpSize(value);
	}
	
	@Override
	public float toPxFromSize(long value)
	{
		return density.toPxFromSize(value);
	}
	
	@Override
	public PointerInputFilter getSelf()
	{
		return this;
	}
	
	@Override
	public void dispatchPendingEvent()
	{
		ArrayList really;
		PointerEvent event;
		if((event = this.pendingEvent) == null)
			return;
		List<PointerInputChange> list = event.changes;
		PointerInputChange change;
		// Finds the first pressed change; ch ends equal to the size when none is pressed, which
		// includes an empty list.
		int i = list.size();
		int ch;
		for(ch = 0;
		    ch < i;
		    ch++)
		{
			change = list.get(ch);
			
			if(change.pressed)
				break;
		}
		
		// Nothing is pressed, so there is nothing to cancel.
		if(i == ch)
			return;
		
		int pressed;
		// Copies every change, pressed or not, with the pressed argument forced to false, a null
		// pressure turned into 0, and the original time, position and pressed flag repeated in
		// later arguments.
		really = new ArrayList(pressed = list.size());
		for(ch = 0;
		    ch < pressed;
		    ch++)
		{
			change = list.get(ch);
			
			really.add(new PointerInputChange(change.id, change.uptimeMillis, change.position, false,
			                                  change.pressure != null ? change.pressure.floatValue() :
			                                  0.0F, change.uptimeMillis, change.position, change.pressed,
			                                  change.pressed, 1, Offset.Zero));
		}
		
		lastEvent = event = new PointerEvent(really, null);
		
		dispatchToAwaiters(event, PointerEventPass.Initial);
		
		dispatchToAwaiters(event, PointerEventPass.Main);
		
		dispatchToAwaiters(event, PointerEventPass.Final);
		
		// Clearing it last means a second call does nothing until processPointerEvent stores a new
		// pending event.
		this.pendingEvent = null;
	}
	
	@Override
	public void processPointerEvent(PointerEvent
	                                        pointerEvent,
	                                final PointerEventPass
	                                        pass,
	                                final long
	                                        eventTimeMillis)
	{
		NullChecks.checkParameter(pointerEvent, "pointerEvent");
		
		this.eventTimeMillis = eventTimeMillis;
		// Only the Initial pass replaces lastEvent, so the later passes of the same event leave it
		// unchanged.
		if(pass == PointerEventPass.Initial)
			lastEvent = pointerEvent;
		dispatchToAwaiters(pointerEvent, pass);
		List<PointerInputChange> list = pointerEvent.changes;
		int size = list.size();
		int ai;
		// For example, with two pointers of which only one went up, the loop stops early and the
		// event stays pending; an empty change list counts as all up and clears it.
		for(ai = 0;
		    ai < size;
		    ai++)
			if(!PointerChanges.changedToUp(list.get(ai)))
				break;
		
		// Keep the event only while some pointer is still down.
		if(ai >= size)
			pointerEvent = null;
		
		pendingEvent = pointerEvent;
	}
	
	public Object awaitPointerEvent(final Function2
	                                        block,
	                                final ContinuationImpl $completion)
	{
		// The cancellable continuation is what dispatchToAwaiters resumes with the next event for
		// this awaiter's pass.
		CancellableContinuation continuation = new CancellableContinuation(1, b1.R($completion));
		continuation.initCancellability();
		PointerAwaiter awaiter = new PointerAwaiter(this, continuation);
		// Adding the awaiter and starting its block share the lock that the dispatch snapshot
		// takes, so no dispatch sees the awaiter before its block has started.
		synchronized(pendingAwaiters)
		{
			pendingAwaiters.add(awaiter);
			new SafeContinuation(b1.R(b1.u(awaiter, awaiter, block)), CoroutineState.COROUTINE_SUSPENDED)
					.resumeWith(UnitValue.INSTANCE);
		}
		
		// getResult yields the suspended marker, or the value already passed to the continuation
		// if it was resumed while the block started.
		continuation.invokeOnCancellation(new ActionLambda(19, awaiter));
		return continuation.getResult();
	}
	
	public void dispatchToAwaiters(final PointerEvent
	                                       pointerEvent,
	                               final PointerEventPass
	                                       pass)
	{
		// Only the copy happens under the lock; awaiters registered while others resume land in
		// pendingAwaiters for the next call.
		synchronized(pendingAwaiters)
		{
			dispatchQueue.addAll(dispatchQueue.size, pendingAwaiters);
		}
		
		try
		{
			int count;
			int index;
			Object[] content;
			PointerAwaiter awaiter;
			CancellableContinuation continuation;
			// Ordinals 0 and 2 go through the snapshot from first to last, ordinal 1 from last to
			// first, and any other ordinal resumes nobody.
			int ordinal = pass.ordinal();
			switch(ordinal)
			{
				default:
					return;
				case 0:
				case 2:
					count = dispatchQueue.size;
					if(count <= 0)
						break;
					
					content = dispatchQueue.content;
					index = 0;
					do
					{
						awaiter = (PointerAwaiter) content[index];
						awaiter.getClass();
						NullChecks.checkParameter(pointerEvent, "event");
						if(pass == awaiter.pass)
						{
							continuation = awaiter.continuation;
							if(continuation != null)
							{
								// The continuation is cleared before resuming, so each awaiter is
								// resumed at most once even if a later dispatch reaches it again.
								awaiter.continuation = null;
								continuation.resumeWith(pointerEvent);
							}
						}
					}
					while(++index < count);
					
					break;
				case 1:
					// The main pass reaches awaiters in reverse order.
					count = dispatchQueue.size;
					if(count <= 0)
						break;
					
					content = dispatchQueue.content;
					index = count - 1;
					do
					{
						awaiter = (PointerAwaiter) content[index];
						awaiter.getClass();
						NullChecks.checkParameter(pointerEvent, "event");
						if(pass == awaiter.pass)
						{
							continuation = awaiter.continuation;
							if(continuation != null)
							{
								awaiter.continuation = null;
								continuation.resumeWith(pointerEvent);
							}
						}
					}
					while(--index >= 0);
					break;
			}
		}
		finally
		{
			// Runs even when a resume throws, so the next dispatch starts from an empty queue.
			dispatchQueue.clear();
		}
	}
}
