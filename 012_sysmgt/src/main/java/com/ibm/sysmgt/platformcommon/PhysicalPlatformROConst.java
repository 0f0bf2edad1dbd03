package com.ibm.sysmgt.platformcommon;

/**
 * Constants of the physical platform's remote object (PhysicalPlatformRO). Its callers use none
 * yet; the remote object implements it as its siblings implement their constant interfaces.
 */
public interface PhysicalPlatformROConst
{
}
