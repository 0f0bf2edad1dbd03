package com.ibm.usmi.services.manageableendpoint;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

/**
 * A component that the program reaches over the network: a system.
 */
public interface IManageableEndpoint extends IManageableComponent
{
}
