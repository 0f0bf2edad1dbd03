package com.syrerio.twg.rmon;

import java.util.ListResourceBundle;

/*
 * TWGRMONResources_zh_TW.java
 */

/**
 * Associate various resource names with values.
 */

public class TWGRMONResources_zh_TW extends ListResourceBundle
{
    /**
     * Get the contents array - called by superclass.
     *
     * @return  The contents array.
     */

    public Object[][] getContents()
    {
        // Every call returns this one static array. ListResourceBundle copies it into a lookup map
        // on first use, so the order of rows is irrelevant. A null key or value makes that load
        // fail, a duplicated key keeps the later row, and any key absent here falls back to the
        // parent bundle of the same base name.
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

        { "image.desc.com.tivoli.twg.rmon.images.rmonof16.gif",  "遠端監視器裝置、RMON、離線" },

        /**
         * "MOFName" is a subresource bundle key.
         */

        { "MOFName", "RMON 裝置" },

        /**
         * The image description for a rmon device - indeterminate icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonind32.gif.gif",  "遠端監視器裝置、RMON、不確定" },

        /**
         * The image description for a rmon device - indeterminate icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonind16.gif",  "遠端監視器裝置、RMON、不確定" },


        /**
         * Human-readable name of extension.
         */

        { "extension.name", "RMON 裝置支援" },

        /**
         * The image description for a rmon device - online icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonon32.gif", "遠端監視器裝置、RMON、線上" },

        /**
         * The image description for a rmon device - online icon.
         */

        { "image.desc.com.tivoli.twg.rmon.images.rmonon16.gif", "遠端監視器裝置、RMON、線上" },

        /**
         * Display name of the RMON device class.
         */

        { "rmonmof.name", "RMON 裝置" },

        /**
         * Human-readable name of vendor.
         */

        { "extension.vendor", "IBM" },

        { "image.desc.com.tivoli.twg.rmon.images.rmondf32.gif",  "遠端監視器裝置群組" },

        { "image.desc.com.tivoli.twg.rmon.images.rmondf16.gif",  "遠端監視器裝置群組" },

        { "image.desc.com.tivoli.twg.rmon.images.rmonof32.gif",  "遠端監視器裝置、RMON、離線" },
    };
}
