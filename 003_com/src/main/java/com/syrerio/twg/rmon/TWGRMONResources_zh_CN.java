package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/*
 *  TWGRMONResources_zh_CN.java
 */

/**
 * Associate various resource names with values.
 *
 */

public class TWGRMONResources_zh_CN extends ListResourceBundle
{
    /**
     * Get the contents array - called by superclass.
     *
     * @return  The contents array.
     */

    public Object[][] getContents()
    {
        // The same static array is returned on every call. ListResourceBundle reads it once to
        // build its lookup map, so row order does not matter. A null key or value fails that load,
        // a repeated key keeps its last row, and a key not listed here is looked up in the parent
        // bundle for the same base name.
        return contents;
    }

    /**
     * The actual resources - a 2-D array of resource keys and
     * values.
     */

    private static final Object contents[][] =
    {
        /**
         * The image description for a rmon device - offline icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonof16.gif",  "远程监视器设备，RMON，脱机" },

        /**
         * "MOFName" is a subresource bundle key.
         */

        { "MOFName", "RMON 设备" },

        /**
         * The image description for a rmon device - indeterminate icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif",  "远程监视器设备，RMON，不确定" },

        /**
         * The image description for a rmon device - indeterminate icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonind16.gif",  "远程监视器设备，RMON，不确定" },


        /**
         * Human-readable name of extension.
         */

        { "extension.name", "RMON 设备支持" },

        /**
         * The image description for a rmon device - online icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "远程监视器设备，RMON，联机" },

        /**
         * The image description for a rmon device - online icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "远程监视器设备，RMON，联机" },

        /**
         * Display name of the RMON device class.
         */

        { "rmonmof.name", "RMON 设备" },

        /**
         * Human-readable name of vendor.
         */

        { "extension.vendor", "IBM" },

        { "image.desc.com.tivoli.twg.rmon.images.rmondf32.gif",  "远程监视器设备组" },

        { "image.desc.com.tivoli.twg.rmon.images.rmondf16.gif",  "远程监视器设备组" },

        { "image.desc.com.tivoli.twg.rmon.images.rmonof32.gif",  "远程监视器设备，RMON，脱机" },
    };
}
