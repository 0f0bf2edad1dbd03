package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.ScalarDataProbe;

//
//  This class extends the ScalarDataProbe class
//	
public class UnixProbePagingSpace extends ScalarDataProbe
{		
	private final int unit = 256; // page counts from the native calls are divided by 256 to give MB
			
	/**
	 * A page count of zero or below is reported as 0 MB. Example: 524288 pages give 2048.0 MB.
	 */
	public Double get_TotalPagingSpace() {		
		long totalpages = UnixNativeMonitors.gettotalpages();
		double totalmbs;
		if(totalpages <= 0)
			totalmbs = 0;
		else
			totalmbs = totalpages/256.0;
		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: Total PagingSpace="
			+ totalmbs);			
		return new Double(totalmbs);
	}
			
	public Double get_FreePagingSpace() {		
		long freepages = UnixNativeMonitors.getfreepages();
		double freembs;
		if(freepages <= 0)
			freembs = 0;
		else
			freembs = freepages/256.0;
		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: Free PagingSpace="
			+ freembs);			
		return new Double(freembs);	
	}	
	
	public Double get_UsedPagingSpace() {		
		long freeValue = UnixNativeMonitors.getfreepages();
		long totalValue = UnixNativeMonitors.gettotalpages();
		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: Free PagingSpace="
			+ freeValue
			+ " Total PagingSpace="
			+ totalValue );			
		// Used space is reported only when total exceeds free, total is positive and free is not negative, otherwise 0.
		// Example: 524288 total and 262144 free give 1024.0 MB.
		if( totalValue >  freeValue ) {
			if (totalValue > 0 && freeValue >= 0) {
				double value = ((totalValue - freeValue)/256.0);	
				return new Double(value);	
			}
			else
				return new Double(0.0);	
		}			
		return new Double(0.0);				
	} 
	
	public Double get_ReservedPagingSpace() {		
		long value = UnixNativeMonitors.getreservedpages();
		double rsvmbs;
		if(value <= 0)
			rsvmbs = 0;
		else
			rsvmbs = value/256.0;
		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: Reserved PagingSpace="
			+ rsvmbs);
					
		return new Double(rsvmbs);	
	}	
	

	// Paging utilization = (swap total - swap free)/swap total * 100	
	public Double get_PagingSpaceUsedPercent() {
		double used;		
		// A total of zero or below returns 0 without reading free pages, which avoids dividing by
		// zero. Example: 1000 total and 250 free give 75.0.
		long total = UnixNativeMonitors.gettotalpages();
		if(total <= 0)
			used = 0;
		else {
			long free = UnixNativeMonitors.getfreepages();		
			used = ((double)(total - free ))/total * 100.00;
		}	
			
		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: PagingSpace Used Percent="
			+ used
			+ "%");			
		return new Double(used);	
	}	
	// Paging free percent = swap free/swap total * 100	
	public Double get_PagingSpaceFreePercent() {
		double free;

		// A total of zero or below returns 0. Example: 1000 total and 250 free give 25.0.
		long total = UnixNativeMonitors.gettotalpages();
		if(total <= 0)
			free = 0;
		else {
			long use =  UnixNativeMonitors.getfreepages();
			free = ((double) use /total) * 100.0;
		}

		TWGRas.debugH(512L,""
			+ "PagingSpace Monitor metric: PagingSpace Free Percent="
			+ free
			+ "%");			
		return new Double(free);	
	}	
} // end of class
