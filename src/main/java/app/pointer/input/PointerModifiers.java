/*
 * Holds the shared empty pointer event and builds pointer-input modifiers that attach a handler
 * block, keyed by one or two values, to an existing modifier.
 */
package app.pointer.input;

import collections.EmptyList;

import com.google.android.gms.internal.measurement.g1_2;

import foundation.KeyedInputElement;

import functions.Function2;

import lang.NullChecks;

import modifier.PointerInputElement;

import ui.Modifier;

public abstract class PointerModifiers
{
	/**
	 * Event with no changes, used as the handler's initial lastEvent.
	 */
	public static final PointerEvent emptyPointerEvent = new PointerEvent(EmptyList.INSTANCE, null);
	
	public static final Modifier pointerInput(final Modifier
	                                                  modifier,
	                                          final Object key,
	                                          final Function2
	                                                  block)
	{
		NullChecks.checkParameter(modifier, "<this>");
		// Only the receiver is checked here; key and block go into the element as given.
		return g1_2.u(modifier, new PointerInputElement(key, block));
	}
	
	public static final Modifier pointerInputKeyed(final Modifier
	                                                       modifier, final Object
	                                                       key1, final Object
	                                                       key2,
	                                               final Function2
	                                                       block)
	{
		NullChecks.checkParameter(modifier, "<this>");
		// Unlike pointerInput, this variant also rejects a null block before building the element.
		NullChecks.checkParameter(block, "block");
		return g1_2.u(modifier, new KeyedInputElement(key1, key2, block, 1));
	}
}
