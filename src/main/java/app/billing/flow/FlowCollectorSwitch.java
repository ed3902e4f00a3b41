/*
 * Runs one of five collect behaviors chosen by classId, each wrapping or combining the source flow
 * with a collector built from extra and handing the downstream collector through. The first
 * constructor fixes classId to 4 for combining an array of flows with a suspend block; the second
 * takes classId, extra and source as given, and their types must match the branch that classId
 * selects.
 */
package app.billing.flow;

import app.measure.ui.ProStateCollector;

import base.UnitValue;

import common.ForwardingCollector;

import continuation.Continuation;

import coroutineimpl.SuspendLambda;

import flowinternal.FlowCombiner;
import flowinternal.SourceFlow;

import functions.Function3;

import intrinsics.CoroutineState;

import java.io.Serializable;

import kotlinx.coroutines.flow.F_2;
import kotlinx.coroutines.flow.J_2;

import lang.ObjectRef;

public final class FlowCollectorSwitch implements kotlinx.coroutines.flow.e
{
	// Selects which of the merged implementations this instance runs.
	public final int classId;
	
	public final Object source;
	
	public final Serializable extra;
	
	public FlowCollectorSwitch(final kotlinx.coroutines.flow.e[]
	                                   flows,
	                           final Function3 block)
	{
		this.classId = 4;
		this.source = flows;
		// block must be a SuspendLambda, or this cast throws ClassCastException.
		extra = (SuspendLambda) block;
	}
	
	public FlowCollectorSwitch(final int
	                                   classId,
	                           final Serializable
	                                   extra,
	                           final Object
	                                   source)
	{
		this.classId = classId;
		this.source = source;
		this.extra = extra;
	}
	
	@Override
	public Object a(final kotlinx.coroutines.flow.f_2
	                        collector, final Continuation
	                        $completion)
	{
		Object outcome;
		switch(classId)
		{
			// Id 4, and any id not listed below, combines the source array using the stored
			// suspend block.
			default:
				outcome = FlowCombiner.combine($completion,
				                               new kotlinx.coroutines.flow.s_2(null, (Function3) (SuspendLambda) extra),
				                               collector, (kotlinx.coroutines.flow.e[]) source);
				break;
			case 3:
				outcome = FlowCombiner.combine($completion,
				                               new kotlinx.coroutines.flow.k_2((Continuation) null, (ProStateCollector) extra),
				                               collector, (kotlinx.coroutines.flow.e[]) source);
				break;
			case 2:
				outcome = ((kotlinx.coroutines.flow.e) source).a(
						new ForwardingCollector(collector, 3, (RefreshSkusIfStale) extra), $completion);
				break;
			case 1:
				outcome = ((SourceFlow) source).collect(
						new kotlinx.coroutines.flow.c_2(new ObjectRef(), collector, (F_2) extra), $completion);
				break;
			// This branch returns the suspended marker whatever the source call produced, skipping
			// the Unit mapping below.
			case 0:
				((J_2) source).a(new ForwardingCollector(collector, 1, (String) extra), $completion);
				return CoroutineState.COROUTINE_SUSPENDED;
		}
		
		// Any result other than the suspended marker is reported as Unit, so callers see
		// completion without a value.
		if(outcome == CoroutineState.COROUTINE_SUSPENDED)
			return outcome;
		else
			return UnitValue.INSTANCE;
	}
}
