package com.syrerio.twg.util;

import com.syrerio.twg.libs.SignedCommentedProperties;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
* Utility class to sign a specified property file. The other key in the
* specified pair is necessary to verify information within the file.
*/
public class SignPropertyFile {

	/**
	* This method signs the specified property file using the passed in key
	* pair.
	*
	* @param args command-line arguments
	*/
	public static void main(String[] args) {

		int iExitValue = 0;

		// Missing arguments print the usage and exit with status 1. Any IOException gives status
		// 2.
		if ( args.length < 3) {
			System.out.println("SignPropertyFile <pubkey> <privkey> <filename>");
			System.exit(1);
		}

		try {
			SignedCommentedProperties propsSigned = new SignedCommentedProperties( args[0], args[1] ) ;
			FileInputStream fis = new FileInputStream( args[2] ) ;
			propsSigned.load( fis ) ;
			fis.close() ;
			// The input file is overwritten in place, so it is read fully and closed first.
			// Opening this stream truncates the file before save writes it.
			FileOutputStream fos = new FileOutputStream( args[2], false ) ;
			propsSigned.save( fos, "" ) ;
			fos.close() ;
		} catch ( IOException ioeErr ) {
			System.out.println( ioeErr ) ;
			iExitValue = 2 ;
		}

		System.exit(iExitValue);
	}
}
