/*
 * Abstract event provider that, besides the initComponents hook, can send synthetic test events.
 * fireTestEvent walks the registered node tree of a component and hands each selected node an
 * event whose severity cycles through levels 1 to 5 for each moid.
 */
package com.ibm.sysmgt.esstatusserver;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.libs.LongKeyTable;

import java.util.Enumeration;
import java.util.Locale;

public abstract class ESStatusProviderSource extends ESEventProviderDefault {

    public ESStatusProviderSource() {
        init();
    }
    
    /**
     * Called from the constructor, before subclass field initializers run; empty by default.
     */
    public void init() { }
    
    public abstract void initComponents(String compID, long moid);

   /**
    * sends test events to the status nodes of the given component
    */
   public void fireTestEvent(String compID, long moid) {
     
       ESStatusNode statusNode = ESStatusService.getRegistered(compID);
       findComponents(statusNode, moid);
   }

   
   private void findComponents(ESStatusNode statusNode, long moid) {

       // A non-category node gets an event directly. A category recurses into its subcategories
       // and sends to leaf children only if they already have a status for the moid. A category
       // with no children gets the event itself.
       if(! (statusNode instanceof ESStatusCategory)) {
           // Concrete - sensor 
           sendStatusChange(statusNode, moid);
       }
       else {
           ESStatusCategory category = (ESStatusCategory)statusNode;
           Enumeration children = category.getChildren();
           if(children.hasMoreElements()) {
               while(children.hasMoreElements()) {
                   ESStatusNode childNode = (ESStatusNode) children.nextElement();
		           if(! (childNode instanceof ESStatusCategory)) {
		               // Concrete - sensor 
		               if(childNode.hasStatus(moid)) {
		                   sendStatusChange(childNode, moid);
		               } 
		           } 
		           else {
		                findComponents(childNode, moid);
		           }
               }
           }
           else { 
               sendStatusChange(category, moid);
           }
       }
   }

   
   private void sendStatusChange(ESStatusNode statusNode, long moid) {
        String[] qualifiers = new String[] {"CIM", statusNode.getCompID() };
        // The qualifiers are "CIM" and the node's component ID, and the severity comes from
        // getNextStatusLevel. The node receives the event with this provider as its source.
        TWGBaseEvent baseEvent = new TWGBaseEvent(new String("UMService"), qualifiers , getNextStatusLevel(moid), moid, null, "test event", Locale.ENGLISH, null, new TWGEventCorrelator((short)0), 0);
        ESBaseEvent event = new ESBaseEvent(statusNode.getCompID(), baseEvent);
        statusNode.statusChange(this, event, true);
    }
   
    // Test code: cycles the status levels used for the test events

    private LongKeyTable statusLevels = new LongKeyTable();
    private int count=0;
    private short nextStatusLevel=0;

    /**
     * Each moid keeps its own level and advances it on every call. A new moid starts from the
     * shared start level, so with start 0 its sequence is 1, 2, 3, 4, 5, 1, and so on.
     */
    private short getNextStatusLevel(long moid) {
        
        Short next=null;
        next = (Short) statusLevels.FindObject(moid);
        short nextValue;
        if(next==null) {
            nextValue = getStartLevel();
        }
        else {
            nextValue = next.shortValue();
        }
        next = new Short(getLevel(nextValue));
        statusLevels.InsertObject(moid, next);
        return next;
    }
        
    /**
     * Every 20th call moves the shared start level one step through getLevel, so new moids begin
     * at different levels.
     */
    private short getStartLevel() {
        count++;
        if(count>=20) {
            nextStatusLevel = getLevel(nextStatusLevel);
            count = 0;
        }
        return nextStatusLevel;              
    }

    /**
     * Values of 5 and above wrap to 1, and others increase by 1: 0 gives 1, 4 gives 5, and 5 gives
     * 1.
     */
    private short getLevel(short nextStatusLevel) {
        
        if(nextStatusLevel >= 5) {
            nextStatusLevel = 0;
        }
        nextStatusLevel++;
        return nextStatusLevel;    
    }
}
