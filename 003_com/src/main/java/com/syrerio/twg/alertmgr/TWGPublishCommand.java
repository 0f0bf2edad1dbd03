package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;

/**
 * The command that carries a publication to the event service node "TWGEvent", which hands it
 * to TWGEventRouter.enqueuePublish.
 */
public class TWGPublishCommand extends Command
{
	/**
	 * The command code, next to that of the event command (TWGBaseEventCommand, 5514155).
	 */
	public static final long PUBLISH_COMMAND = 5514156L;

	public TWGPublishCommand(TWGPublish publish)
	{
		super(PUBLISH_COMMAND);
		SetDestinationAddress(TWGEventServer.EVENT_SERVICE_NAME);
		try
		{
			AddObjectAsInputParm(publish);
		}
		catch (NotSerializableException e)
		{
			TWGRas.error(128L, "TWGPublishCommand: " + publish + " cannot be sent", e);
		}
	}
}
