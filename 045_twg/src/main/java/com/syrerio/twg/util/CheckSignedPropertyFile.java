/*
 * Command-line check that loads each property file named after the public key through a
 * SignedCommentedProperties built from that key, printing a line per file and exiting with 2 if
 * any load throws IOException.
 */
package com.syrerio.twg.util;

import com.syrerio.twg.libs.SignedCommentedProperties;

import java.io.FileInputStream;
import java.io.IOException;

public class CheckSignedPropertyFile {

	public static void main(String[] args) {
		
		int iExitValue = 0;
		
		if ( args.length < 2) {
			System.out.println("CheckSignedPropertyFile <pubkey> <filename> ...");
			System.exit(1);
		}
		
		// Argument 0 is the key, so files start at index 1; a failing file sets the exit code, but
		// the loop still checks the rest.
		for ( int iIndex=1 ; iIndex < args.length ; iIndex++ ) {
			try {
				SignedCommentedProperties propsSigned = new SignedCommentedProperties( args[0] ) ;
				FileInputStream fis = new FileInputStream( args[iIndex] ) ;
				try {
					propsSigned.load( fis ) ;
				} finally {
					// The finally block closes the stream even when load throws, and the catch
					// below then reports that file.
					fis.close() ;
				}
				System.out.println( "Verified " + args[iIndex] ) ;
			} catch ( IOException ioeErr ) {
				System.out.println( "Error on file " + args[iIndex] + " - " + ioeErr ) ;
				iExitValue = 2 ;
			}
		}
		
		System.exit(iExitValue);
	}
}
