/*
 * Fetches one Windows registry node below the "Platform" root and returns null instead of throwing
 * when the registry library reports a failure.
 */
package com.ibm.usmi.console.lic.framework;

import com.ibm.as400.registry.NodeNotFoundException;
import com.ibm.as400.registry.Registry;
import com.ibm.as400.registry.RegistryException;
import com.ibm.as400.registry.RegistryNode;
import com.ibm.as400.registry.WindowsRegistry;

import java.util.logging.Level;

public class WinRegUtil { // start WinRegUtil
    /*
     * Name of the registry DLL
     */
    public static final String REG_DLL =  "winreg";
    /**
     * Passed as the source class name on every log call, so log records name this class.
     */
    private static final String LOG_CLS = WinRegUtil.class.getName();

    /*
     * getRegistryNode
     */
    public static RegistryNode getRegistryNode(String node, boolean reload) { // start getRegistryNode
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getRegistryNode" );
        } // isFinerLoggable
        
        // Stays null unless every step in the try succeeds, so callers must check for null.
        RegistryNode regNode = null;
        try {
            // The cast expects the library's instance to be a WindowsRegistry; any other type
            // would throw ClassCastException, which neither catch below handles.
            WindowsRegistry reg = (WindowsRegistry)Registry.getInstance();

            /*
             * Reload the Platform root if asked to, otherwise use the
             * current one.
             */
            RegistryNode rootNode = null;
            // With reload false the current Platform root is reused; with reload true it is taken
            // from reg.reload instead.
            if( !reload )  {
                rootNode = reg.getRoot( "Platform" );
            } else {
                rootNode = reg.reload( "Platform" );
            }
        
            // Either exception caught below is logged at INFO only and leaves regNode null.
            regNode = rootNode.getNode( node );
        } // try
        catch( RegistryException re ) { // RegistryException
            if( LicLogger.licLogger.isLoggable(Level.INFO) ) { // isInfoLoggable
                LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "getRegistryNode", "RegistryException caught in WinRegUtil.getRegistryNode(): " + re.getMessage() );
            } // isInfoLoggable
        } // catch( RegistryException re )
        catch( NodeNotFoundException nnfe ) { // NodeNotFoundException
            if( LicLogger.licLogger.isLoggable(Level.INFO) ) { // isInfoLoggable
                LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "getRegistryNode", "NodeNotFoundException caught in WinRegUtil.getRegistryNode(): " + nnfe.getMessage() );
            } // isInfoLoggable
        }
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getRegistryNode" );
        } // isFinerLoggable
        
        return regNode;
    }// end getRegistryNode
    

}// end WinRegUtil
