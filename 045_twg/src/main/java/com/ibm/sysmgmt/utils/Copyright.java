package com.ibm.sysmgmt.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The copyright notice of a class, kept in its class file.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Copyright
{
    String value();
}
