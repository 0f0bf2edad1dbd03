package com.syrerio.twg.libs.as400;

import com.syrerio.twg.libs.TWGUserContext;

/**
 *  Class <code>AS400UserContext</code> provides user context environment.
 */
// ---------------------------------------------------------------------------
//
//   The qwtsetp jni API is used to change the user context of the current
//   thread.  The profile handle of the original user is kept so that the
//   context can be switched back in resetContext().
//
public class AS400UserContext extends TWGUserContext
{
   /**
    * Both handles are set by setContext. resetContext restores origProfileHandle, and
    * releaseProfileHandles nulls both after releasing them.
    */
   byte[] origProfileHandle;
   byte[] newProfileHandle;
   
   /**
    *  Default constructor
    */
   public AS400UserContext()
   {
      // nothing special
   }
   
   
   /**
    *  Set profile context to that as specified in the passed ID.
    *  The user profile configured for the ID is looked up and the
    *  context is then set to that profile without a password.
    *
    *  @param  id  Tivoli distinguished user ID
    *  @return     <code>true</code> if successful, <code>false</code>
    *              otherwise.
    */
   public boolean setContext( String id )
   {
      // A null id, or an id with no configured profile, returns false and leaves the current
      // context unchanged.
      if(id == null) return false;
      
      // Perform profile look-up
      String userProfile = getUserProfile(id);
      if(userProfile == null || userProfile.length() == 0)
      {
         return false;
      }
      
      // A null password makes setContext use *NOPWD.
      return setContext( userProfile, null );
   }

   
   /**
    *  Switch the current thread to the given user profile.  Any previously
    *  set context is reset first.  If no password is given, *NOPWD is used.
    *
    *  @param  userId  Logon user profile.
    *  @param  passwd  Password to authenticate {@code userId}.
    *  @return         <code>true</code> if successful, <code>false</code>
    *                  otherwise.
    */
   public boolean setContext( String userId, String passwd )
   {
      // Resetting first makes origProfileHandle capture the real original profile rather than a
      // previously switched one. It also releases the old handles before the fields are
      // overwritten.
      resetContext();
      if (passwd == null) {
         passwd = "*NOPWD";
      }

      // The user ID and password are both upper-cased before the handle is requested. *NOPWD is
      // unaffected by this.
      try
      {
         // save current profile handle so the context can be reset later
         origProfileHandle = AS400Native.qsygetph("*CURRENT", "");

         // get profile handle for the new user context
         newProfileHandle = AS400Native.qsygetph(userId.toUpperCase(), passwd.toUpperCase());
         AS400Native.qwtsetp(newProfileHandle);
      }
      catch(AS400Exception e)
      {
         // If the second qsygetph or qwtsetp fails, origProfileHandle may already be held. It
         // stays set until the next resetContext or finalize.
         System.out.println( "Error switching to userid " + userId + ": " + e );
         return(false);
      }

      return(true);
   }


   /* 
    * Reset the user profile context to the profile that was current
    * before it was changed, and release the profile handles.
    */
   public boolean resetContext()
   {
      // Handles are released only after switching back succeeds. A failed switch returns false and
      // keeps them. With nothing set, this just returns true.
      try
      {
         if ( origProfileHandle != null )
         {
            AS400Native.qwtsetp(origProfileHandle);
         }
      }
      catch(AS400Exception e)
      {
         System.out.println( "Error resetting context: " + e );
         return(false);
      }

      releaseProfileHandles();

      return(true);
   }


   // ---------------------------------------------------------------------------
   //
   //                        PRIVATE METHODS
   //
   // ---------------------------------------------------------------------------

   /*
    * Perform user profile lookup by consulting the user space QITDSVRA or
    * QITDAGTA depending on the ID and the current library.
    */
   private String getUserProfile( String id )
   {
      String userSpace  = null;
      // LCLCMD and RMTCMD map to fixed user spaces. Any other id uses the twg.as400lib setting,
      // which defaults to TIVITDSVR.
      if(id.equals("LCLCMD"))
         userSpace = "QITDSVRA";
      else if(id.equals("RMTCMD"))
         userSpace = "QITDAGTA";
      else
      {
         String library = System.getProperty("twg.as400lib","TIVITDSVR");
         if(library.equals("TIVITDSVR"))
            userSpace = "QITDSVRA";
         else
            userSpace = "QITDAGTA";
      }
      
      String  retVal    = null;
      
      // Only these four ids read a profile. Any other id returns null, so setContext(id) fails for
      // it.
      if(id.equals("FTRANS") || id.equals("SWDIST") || id.equals("RMTCMD") || id.equals("LCLCMD"))
      {
         byte[] bufData = new byte[10];

         try
         {
            // Reads the 10-byte profile name at position 27 of the user space in QUSRSYS.
            AS400Native.qusrtvus( userSpace, "QUSRSYS", 27, 10, bufData );
            retVal = AS400Native.nativeBytesToString(bufData, 0, 10).trim();
            // *NONE means no profile is configured and is treated like a missing one.
            if(retVal.equals("*NONE"))
               retVal = null;
         }
         catch( AS400Exception e )  
         {
            // On failure retVal stays null and the error is only logged.
            System.out.println( "Error retrieving user profile name: " + e );
         }
      }
      
      return(retVal);
   }  // end getUserProfile()

   
   /* Release user profile handles */
   private void releaseProfileHandles()
   {
      try 
      {
         // Each field is nulled after release, so resetContext followed by finalize does not
         // release a handle twice. An exception on the first release skips the second release.
         if(origProfileHandle != null) {
            AS400Native.qsyrlsph(origProfileHandle);
            origProfileHandle = null;
         }
         if(newProfileHandle != null) {
            AS400Native.qsyrlsph(newProfileHandle);
            newProfileHandle = null;
         }
      }
      catch(AS400Exception e) { System.out.println( "Error releasing user handles: " + e ); }
   }  // end releaseProfileHandles()


   //---------- C l e a n   U p   M e t h o d ------------
   /*
    *  @exception  Throwable.
    */
   protected void finalize() throws Throwable
   { releaseProfileHandles(); }

} // end class AS400UserContext
