/*
 * Adapts a StateFlow to the Flow interface by wrapping each downstream collector in a
 * MappingCollector whose mode comes from classId, then collecting the state flow into it.
 */
package app.billing.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlow;

public final class ChannelFlowAdapter implements kotlinx.coroutines.flow.Flow
{
	// Selects which of the merged implementations this instance runs.
	public final int classId;
	
	public final StateFlow flow;
	
	public ChannelFlowAdapter(final StateFlow
	                                  flow, final int
	                                  classId)
	{
		this.classId = classId;
		this.flow = flow;
	}
	
	@Override
	public Object collect(final kotlinx.coroutines.flow.FlowCollector
	                        collector, final Continuation
	                        $completion)
	{
		MappingCollector mapping;
		// Id 0 maps to mode 1, id 1 to mode 2, and any other id to mode 3.
		switch(classId)
		{
			case 0:
				mapping = new MappingCollector(collector, 1);
				break;
			case 1:
				mapping = new MappingCollector(collector, 2);
				break;
			default:
				mapping = new MappingCollector(collector, 3);
				break;
		}
		// The result of collect is not passed on and the suspended marker is returned instead,
		// since collecting a StateFlow does not complete normally.
		flow.collect(mapping, $completion);
		
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
