package com.ibm.usmi.services.element;

/**
 * An object that the kernel's services keep and hand out.
 */
public interface IElement
{
}
