package com.syrerio.twg.engine;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Properties;

/**
 * Stores properties of the user logged on over the console link that sends it: each request is
 * an input parameter pair, the key (CompUnicode) and the value bytes. The server keeps them in
 * TWGUserProperties.&lt;user ID&gt;.properties of the data directory; the reply has return code 1
 * when the sender is not logged on over a link, and 2 when the file cannot be written.
 */
public class TWGUserPropertiesCommand extends Command
{
	static final long CMD_CODE = 0xf009L;

	public TWGUserPropertiesCommand()
	{
		super(CMD_CODE);
		SetDestinationAddress(ServerServiceNodeConstants.TWGSERVERNAME);
	}

	public void requestSetBytes(String key,byte val[])
	{
		byte parm[] = new byte[IntelByteBuffer.GetCompUnicodeLength(key)];
		IntelByteBuffer.WriteCompUnicode(parm,key,0);
		AttachInputParm(parm);
		AddInputParm(val);
	}

	static void Process(Command cmd)
	{
		TWGIPCServerLink link = TWGIPCServerLink.FindIPCServerLinkForServiceNode(cmd.ReturnAddress());
		if( link == null || link.UserID() == null )
		{
			cmd.SetReturnCode(1L);
			return;
		}
		File file = new File(TWGEnvironment.getDataDirectory(),"TWGUserProperties." + link.UserID().toLowerCase() + ".properties");
		Properties props = new Properties();
		synchronized( TWGUserPropertiesCommand.class )
		{
			try
			{
				if( file.exists() )
					try( FileInputStream in = new FileInputStream(file) ) { props.load(in); }
				for( int i = 0; i + 1 < cmd.NumInputParms(); i += 2 )
					props.setProperty(IntelByteBuffer.ReadCompUnicode(cmd.InputParm(i),0),
						Base64.getEncoder().encodeToString(cmd.InputParm(i + 1)));
				try( FileOutputStream out = new FileOutputStream(file) ) { props.store(out,"User properties"); }
			}
			catch( IOException e )
			{
				TWGRas.error(2L,"TWGUserPropertiesCommand: " + file,e);
				cmd.SetReturnCode(2L);
			}
		}
	}
}
