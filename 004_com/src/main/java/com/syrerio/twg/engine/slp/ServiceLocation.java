/*
 * Static entry point that holds the single Network, ServiceAgent and UserAgent used by the
 * package. initialize creates the network once, optionally builds a service agent and tries to
 * register it with a local daemon on the first host address that accepts, then starts either a
 * multicast socket or the agent's own sockets. It always ensures a user agent exists and starts
 * directory agent discovery. terminate stops discovery, closes the network and clears both agents,
 * so the getters return null until initialize runs again. The class also supplies COMPARATOR, a
 * case-insensitive and whitespace-collapsing string order, and addService shortcuts that delegate
 * to the current service agent.
 */
package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class ServiceLocation
{
   private static final Configuration CONFIGURATION = Configuration.getInstance();

   private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

   public static final Comparator COMPARATOR = new ServiceLocationComparator();

   /**
    * Assigned only inside the synchronized initialize and terminate; the getters read them without
    * taking the class lock.
    */
   private static Network network;
   private static ServiceAgent serviceAgent;
   private static UserAgent userAgent;

   /**
    * Lets the configuration decide whether a service agent is built, and never forces the existing
    * agents to be recreated.
    */
   public static synchronized void initialize()
           throws ServiceLocationException {
      initialize(CONFIGURATION.isServiceAgentEnabled());
   }

   static synchronized void initialize(boolean instantiateServiceAgent)
           throws ServiceLocationException {
      initialize(instantiateServiceAgent, false);
   }

   /**
    * forceReinitialize replaces an existing service agent (when one is requested) and the user
    * agent. The network is only built while the field is null, so it is reused until terminate
    * clears it.
    */
   public static synchronized void initialize(boolean instantiateServiceAgent, boolean forceReinitialize)
           throws ServiceLocationException
   {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering(ServiceLocation.class.getSimpleName(),
                                                  "initialize",
                                                  Boolean.valueOf(instantiateServiceAgent));

      // The Throwable is logged only to record the caller's stack at FINEST level; it is never
      // thrown.
      if (DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
      {
         Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "SLP.initialize callstack sa( " + instantiateServiceAgent +
                                                            " ), reinit( " + forceReinitialize + ") ", new Throwable());
      }

      if (null == network)
      {
         try
         {
            network = Network.newInstance();
         }
         catch (IOException exception)
         {
            throw new ServiceLocationException("network initialization error", exception);
         }
      }

      // A service agent is built only when one is requested and either none exists yet or a
      // rebuild is forced.
      if ((false != instantiateServiceAgent) &&
          ((null == serviceAgent) || (false != forceReinitialize)))
      {
         serviceAgent =
         new ServiceAgentImpl(CONFIGURATION.getRegisterDirectorServer());

         Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: service agent = " + serviceAgent);

         //
         // try to register with slpd daemon
         //
         try
         {
            // Registration is tried in three stages. First come addresses that are not loopback,
            // link-local or multicast. If LLA discovery is enabled, link-local addresses follow.
            // Last is 127.0.0.1. The first registerWith that returns true starts the multicast
            // socket and ends the search.
            boolean found_slpd_local=false;
            Enumeration netinterfaces = NetworkInterface.getNetworkInterfaces();
            if (netinterfaces != null) {
               while (found_slpd_local==false && netinterfaces.hasMoreElements()) {
                  NetworkInterface ni=(NetworkInterface) netinterfaces.nextElement();
                  if (ni != null) {
                     Enumeration ni_addrs=ni.getInetAddresses();
                     if (ni_addrs != null) {
                        while (found_slpd_local==false && ni_addrs.hasMoreElements()) {
                           InetAddress ia=(InetAddress) ni_addrs.nextElement();

                           if (!ia.isLoopbackAddress() && !ia.isLinkLocalAddress() && !ia.isMulticastAddress()) {
                              // An IOException from one address is swallowed so the next address
                              // is still tried.
                              try {
                                 if(serviceAgent.registerWith(ia.getHostAddress(), true))
                                 {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: registered with local" +
                                                    " service agent on " + ia.getHostAddress());
                                    found_slpd_local=true;
                                    network.startMCSocket(false);
                                    // break leaves only the address loop; the interface loop then
                                    // stops because found_slpd_local is now true.
                                    break;
                                 }
                              } catch(IOException ie) {
                              }
                           }
                        }
                     }
                  }
               }
            }

            // This second pass runs only when the configuration enables it and the first pass
            // found no daemon; it takes link-local addresses only.
            if (CONFIGURATION.isLLASADiscoveryEnabled()) {
               if (found_slpd_local==false) {
                  netinterfaces = NetworkInterface.getNetworkInterfaces();
                  if (netinterfaces != null) {
                     while (found_slpd_local==false && netinterfaces.hasMoreElements()) {
                        NetworkInterface ni=(NetworkInterface) netinterfaces.nextElement();
                        if (ni != null) {
                           Enumeration ni_addrs=ni.getInetAddresses();
                           if (ni_addrs != null) {
                              while (found_slpd_local==false && ni_addrs.hasMoreElements()) {
                                 InetAddress ia=(InetAddress) ni_addrs.nextElement();

                                 if (ia.isLinkLocalAddress()) {
                                    try {
                                       if(serviceAgent.registerWith(ia.getHostAddress(), true)) {
                                          Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: registered with local service agent on "+ia.getHostAddress());
                                          found_slpd_local=true;
                                          network.startMCSocket(false);
                                          break;
                                       }
                                    } catch(IOException ie) {
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // An IOException from this loopback attempt is not caught per address. It reaches the
            // outer catch and fails initialization with a ServiceLocationException.
            if (found_slpd_local==false) {
               if(serviceAgent.registerWith("127.0.0.1", true)) {
                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: registered with local service agent");
                  network.startMCSocket(false);
               } else {
                  // No daemon accepted registration on any address, so the network opens its own
                  // service agent sockets instead of the multicast socket.
                  network.startSASockets();
                  Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceLocation.initialize: started ");
               }
            }
         }
         catch (IOException exception)
         {
            Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceLocation", "initialize", exception);
            throw new ServiceLocationException("SA initialization error", exception);
         }
      }

      // The user agent is created whether or not a service agent was requested.
      if ((null == userAgent) || (false != forceReinitialize))
      {
         userAgent = new UserAgentImpl();
      }

      // Runs on every call, including calls where nothing was recreated.
      DirectoryAgent.startDiscovery();
      Logger.getLogger("com.syrerio.twg.engine.slp").exiting(ServiceLocation.class.getSimpleName(), "initialize");
   }

   /**
    * Discovery is stopped and the directory agent shut down before the network is closed. Nulling
    * the network makes the next initialize create a fresh one.
    */
   public static synchronized void terminate()
   {
      Logger.getLogger("com.syrerio.twg.engine.slp").entering(ServiceLocation.class.getSimpleName(), "terminate");

      DirectoryAgent.stopDiscovery();

      DirectoryAgent.shutdown();

      if (null != network)
      {
         network.close();
         network = null;
      }

      serviceAgent = null;
      userAgent = null;

      Logger.getLogger("com.syrerio.twg.engine.slp").exiting(ServiceLocation.class.getSimpleName(), "terminate");
   }

   /**
    * Returns null before initialize has built a service agent, or after terminate.
    */
   public static ServiceAgent getServiceAgent()
   {
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering(ServiceLocation.class.getSimpleName(), "getServiceAgent");
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting(ServiceLocation.class.getSimpleName(), "getServiceAgent");
      }

      return serviceAgent;
   }

   public static UserAgent getUserAgent()
   {
      if (DEBUG_HIGH)
      {
         Logger.getLogger("com.syrerio.twg.engine.slp").entering(ServiceLocation.class.getSimpleName(), "getUserAgent");
         Logger.getLogger("com.syrerio.twg.engine.slp").exiting(ServiceLocation.class.getSimpleName(), "getUserAgent");
      }

      return userAgent;
   }

   /**
    * Together with clone throwing, this keeps the class from ever being instantiated or copied.
    */
   private ServiceLocation()
   {
   }

   public final Object clone() throws CloneNotSupportedException
   {
      throw new CloneNotSupportedException("object is not cloneable");
   }

   private final void readObject(ObjectInputStream objectInputStream) throws IOException
   {
      throw new IOException("object cannot be deserialized");
   }

   private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException
   {
      throw new IOException("object cannot be serialized");
   }

   /**
    * Both arguments must be non-null Strings; anything else fails on the null checks or the cast.
    */
   private static class ServiceLocationComparator implements Comparator
   {
      /**
       * Normalizes both strings, then compares them character by character, ignoring case. The
       * first mismatch returns the difference of the lowercased characters; otherwise the result
       * is the length difference. Example: "  en   US " normalizes to "en US" and compares equal
       * to "EN us" (5 minus 5 is 0), while "en" against "en-US" returns 2 minus 5, which is -3.
       */
      public int compare(Object object1, Object object2)
      {
         if (object1 == null) throw new NullPointerException("object1 is null");
         if (object2 == null) throw new NullPointerException("object2 is null");

         String string1 = normalize((String) object1);
         String string2 = normalize((String) object2);

         int length1 = string1.length();
         int length2 = string2.length();

         char character1, character2;

         for (int i1 = 0, i2 = 0; i1 < length1 && i2 < length2; ++i1, ++i2)
         {
            character1 = string1.charAt(i1);
            character2 = string2.charAt(i2);

            // case-insensitive: characters differ only if they differ in upper and in lower case
            if (character1 != character2)
            {
               // Checking uppercase first and then lowercase treats as equal those characters that
               // only match after one of the two conversions.
               character1 = Character.toUpperCase(character1);
               character2 = Character.toUpperCase(character2);

               if (character1 != character2)
               {
                  character1 = Character.toLowerCase(character1);
                  character2 = Character.toLowerCase(character2);

                  if (character1 != character2)
                  {
                     // For 'a' against 'B', the uppercase forms 'A' and 'B' differ and the
                     // lowercase forms give 'a' minus 'b', which is -1.
                     return character1 - character2;
                  }
               }
            }
         }

         return length1 - length2;
      }

      /**
       * Trims both ends and collapses each run of whitespace into one space. For example, "en \t
       * US" becomes "en US".
       */
      private static String normalize(String string)
      {
         String trimmed = string.trim();
         boolean whitespace = false;

         StringBuffer stringBuffer = new StringBuffer();

         int length = trimmed.length();

         for (int i = 0; i < length; ++i)
         {
            char character = trimmed.charAt(i);

            if (false == Character.isWhitespace(character))
            {
               stringBuffer.append(character);
               whitespace = false;
            }
            else if (false == whitespace)
            {
               stringBuffer.append(' ');
               whitespace = true;
            }
            else
            {
               whitespace = true;
            }
         }

         return stringBuffer.toString();
      }
   }

   /**
    * Both overloads call the current service agent directly, so initialize must first have created
    * one.
    */
   public static void addService(String type, List ids, List values) {
         getServiceAgent().addService(type, ids, values);
   }

   public static void addService(String type, String host, int port, List ids, List values){
      getServiceAgent().addService(type, host, port, ids, values);
   }
}
