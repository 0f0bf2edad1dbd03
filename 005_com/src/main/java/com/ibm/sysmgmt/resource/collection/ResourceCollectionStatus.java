package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/**
 * The state of a resource collection (an extended discovery or inventory): an overall status and
 * percentage, and the status of each resource and relationship list asked for. Status values: 2
 * running, 3 failed, 4 not applicable to the target, 8 complete.
 */
public class ResourceCollectionStatus implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int overallStatus = 0;

	private int overallPercentComplete = 0;

	private ResourceListStatus[] resourceListStatuses = new ResourceListStatus[0];

	private RelationshipListStatus[] relationshipListStatuses = new RelationshipListStatus[0];

	private String contextFailedDetails = null;

	public int getOverallStatus()
	{
		return overallStatus;
	}

	public void setOverallStatus(int status)
	{
		overallStatus = status;
	}

	public int getOverallPercentComplete()
	{
		return overallPercentComplete;
	}

	public void setOverallPercentComplete(int percent)
	{
		overallPercentComplete = percent;
	}

	/**
	 * @return the statuses of the resource lists; an entry may be null
	 */
	public ResourceListStatus[] getResourceListStatuses()
	{
		return resourceListStatuses;
	}

	public void setResourceListStatuses(ResourceListStatus[] statuses)
	{
		resourceListStatuses = statuses;
	}

	public RelationshipListStatus[] getRelationshipListStatuses()
	{
		return relationshipListStatuses;
	}

	public void setRelationshipListStatuses(RelationshipListStatus[] statuses)
	{
		relationshipListStatuses = statuses;
	}

	/**
	 * @return what the collection that ended wants its caller to do or know, or null
	 */
	public String getContextFailedDetails()
	{
		return contextFailedDetails;
	}

	public void setContextFailedDetails(String details)
	{
		contextFailedDetails = details;
	}

	public String toString()
	{
		return "status " + overallStatus + " (" + overallPercentComplete + "%)";
	}
}
