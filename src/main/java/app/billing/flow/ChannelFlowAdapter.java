package app.billing.flow;

import continuation.Continuation;

import intrinsics.CoroutineState;

import kotlinx.coroutines.flow.J_2;

/**
 * Wraps each collector in a MappingCollector whose mode depends on classId: 0 gives 1, 1 gives 2,
 * anything else gives 3.
 */
public final class ChannelFlowAdapter implements kotlinx.coroutines.flow.e
{
	// Selects which of the merged implementations this instance runs.
	public final int classId;
	
	public final J_2 flow;
	
	public ChannelFlowAdapter(final J_2
	                                  flow, final int
	                                  classId)
	{
		this.classId = classId;
		this.flow = flow;
	}
	
	@Override
	public Object a(final kotlinx.coroutines.flow.f_2
	                        collector, final Continuation
	                        $completion)
	{
		MappingCollector mapping;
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
		flow.a(mapping, $completion);
		
		// Always reports suspension. What flow.a returns is not used.
		return CoroutineState.COROUTINE_SUSPENDED;
	}
}
