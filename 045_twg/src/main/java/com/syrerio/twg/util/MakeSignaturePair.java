package com.syrerio.twg.util;

import com.syrerio.twg.libs.SignedCommentedProperties;

import java.security.KeyException;

/**
* Utility class to generate a matched public and private key pair for use
* with the SignedCommentedProperties class.
*/
public class MakeSignaturePair {

	/**
	* This main method generates and prints a new matched pair of signature
	* keys to the screen.
	*
	* @param args command-line arguments (not used in this application)
	*/
	public static void main(String[] args) {

		int iExitValue = 0;

		StringBuffer sbPublic = new StringBuffer();
		StringBuffer sbPrivate = new StringBuffer();

		try {
			// Both buffers are filled as output parameters. The keys are printed only if
			// generation succeeds; a KeyException prints nothing and gives exit status 2.
			SignedCommentedProperties.generateKeyPair(sbPublic, sbPrivate);

			System.out.println( "public=" + sbPublic.toString() );
			System.out.println( "private=" + sbPrivate.toString() );
		} catch ( KeyException keErr ) {
			System.out.println( "Error generating keys - " + keErr );
			iExitValue = 2;
		}

		System.exit(iExitValue);
	}
}
