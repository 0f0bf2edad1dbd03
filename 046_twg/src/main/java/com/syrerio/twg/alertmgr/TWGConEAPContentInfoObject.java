/*
 * Adds to the engine's content-info object a 64-bit key taken from the tail of each shadow record,
 * plus three flags read from bits of the inherited state field. UpdateUsingShadowRecord lets the
 * superclass parse the record first, then prints debug lines and stores the key. toString appends
 * the flags and key to the superclass text.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.libs.IntelByteBuffer;

public final class  TWGConEAPContentInfoObject 
extends TWGConContentInfoObject
{

  /**
   * Stays 0 until UpdateUsingShadowRecord has run.
   */
  private long key  ;

	public  TWGConEAPContentInfoObject(long objectID)
	throws DuplicateObjectIDException
	{
		super(objectID  )   ;
	}

	public void UpdateUsingShadowRecord(
		byte[]	record ,
		int			offset ,
		int			length
	)
	{
	  int   localOffset ;
		super.UpdateUsingShadowRecord(record, offset, length);
 System.out.println("*********************************************");

System.out.println("UpdateUsingShadowRecord() name="+getName()   ) ;
System.out.println("UpdateUsingShadowRecord() ObjectID="+ObjectID()   ) ;
System.out.println("UpdateUsingShadowRecord() rec_off="+offset   ) ;
System.out.println("UpdateUsingShadowRecord() rec_len="+length   ) ;

    // key is the last 8 bytes of the record
    localOffset  = length - 1 * 8   ;
 System.out.println("UpdateUsingShadowRecord() off="+localOffset   ) ;

		// With length 40, localOffset is 32, so the key is read from record[offset+32] through
		// record[offset+39]; length must be at least 8.
		key	= IntelByteBuffer.ReadLong64(record , offset + localOffset   ) ;

System.out.println("UpdateUsingShadowRecord() key="+key   ) ;
	}


  /**
   * Bit 0x1 means extended, 0x2 distributed and 0x4 read-only, so state 5 reports extended and
   * read-only but not distributed.
   */
  public boolean isExtended()
  {
    return ( ( getState() & 0x000001 ) == 0x000001 )   ;
  }

  public boolean isReadOnly()
  {
    return ( ( getState() & 0x000004 ) == 0x000004 ) ? true : false   ;
  }

  public boolean isDistributed()
  {
    return ( ( getState() & 0x000002 ) == 0x000002 ) ? true : false   ;
  }

	private int     getState()
	{
		return super.state   ;
	}


	public long  getKey()
	{
		return  key   ;
	}


	public String toString()
	{
		StringBuffer  s					;

		s	= new StringBuffer(  super.toString()  ) ;

		s.append(   ", extended="		    + isExtended()      ) ;
		s.append(   ", read only="		  + isReadOnly()      ) ;
		s.append(   ", distributed="    + isDistributed()   ) ;
		s.append(   ", key="		        + getKey()          ) ;

		return  s.toString()   ;
	}
}
