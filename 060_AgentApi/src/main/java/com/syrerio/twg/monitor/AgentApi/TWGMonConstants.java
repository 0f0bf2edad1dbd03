package com.syrerio.twg.monitor.AgentApi;

/**
 * The monitor constants under the name of the agent API package (TWGMonData implements them).
 */
public interface TWGMonConstants extends com.syrerio.twg.monitor.TWGMonConstants
{
}
