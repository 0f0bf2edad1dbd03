/*
 * Holds the details of one command in public fields that callers set directly, and toString turns
 * them into a multi-line text dump. Until a caller assigns them, the numeric IDs stay at -1 and
 * taskHidden stays true.
 */
package com.syrerio.twg.lightIntegration;

/**
* This class contains the information associated with one Command.
*/

class TaskInfo
{

	public long ID = -1;
	public String taskID = null;
	public String taskTitle = null;
	public String taskTitleKey = null;
	public String taskBundle = null;
	public String taskProperties = null;
	public byte []taskData = null;
	public long taskParentID = -1;
	public boolean taskHidden = true;
	public int imageSetID = -1;
	public String [] imageNames = null;

	/**
	*
	* Constructor.
	*
	*/

   public TaskInfo()
   {
   }

	/**
	*
	* Create a string with the contents of this object
	*
	*/

	public String toString()
	{
		// Each field is printed on its own labelled line. taskBundle is not part of the dump, and
		// taskData is printed through string concatenation of the array itself.
		String outputStr = new String("ID:           " + Long.toString(ID) +
									  "\n  name:       " + taskID +
									  "\n  title:      " + taskTitle +
									  "\n  title key:  " + taskTitleKey +
									  "\n  properties: " + taskProperties +
									  "\n  data:       " + taskData +
									  "\n  parentID:   " + taskParentID +
									  "\n  hidden:     " + taskHidden +
									  "\n  imageSetID: " + imageSetID +  "\n");

		// A null imageNames leaves out the whole icon section, while an empty array still prints
		// the header with no entries under it.
		if(imageNames != null)
		{
		    outputStr += "  imageNames:       \n";

		    for(int i=0; i<imageNames.length;i++)
			{
			    // The array position picks the icon role for positions 0 through 5. For example,
			    // with seven names, index 6 is labelled as an unknown function icon.
			    if(i==0)
			        outputStr +=  "     LARGE ICON:            " + imageNames[i] + "\n";
				else if (i==1)
				    outputStr +=  "     LARGE SELECTED ICON:   " + imageNames[i] + "\n";
				else if (i==2)
				    outputStr +=  "     SMALL ICON:            " + imageNames[i] + "\n";
				else if (i==3)
				    outputStr +=  "     SMALL SELECTED ICON:   " + imageNames[i] + "\n";
				else if (i==4)
				    outputStr +=  "     TOOLBAR ICON:          " + imageNames[i] + "\n";
				else if (i==5)
				    outputStr +=  "     TOOLBAR ROLLOVER ICON: " + imageNames[i] + "\n";
				else
				    outputStr +=  "     UNKNOWN FUNCTION ICON: " + imageNames[i] + "\n";
			}
		}

		return outputStr;
	}
}
