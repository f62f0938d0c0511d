package common.jspTools;

import common.context.AustinContext;

/**
 * HTML helpers for the pages.
 */
public class UtilBean
{
	/**
	 * @return a select named sName with an option per value and label, sSelected selected
	 */
	public static String dropDown(AustinContext ctx, String sName, String[] asValues, String[] asLabels, String sSelected, String sAttributes)
	{
		StringBuffer sb = new StringBuffer("<select name=\"" + sName + "\"");
		if (sAttributes != null)
			sb.append(" ").append(sAttributes);
		sb.append(">");
		for (int i = 0; i < asValues.length; i++)
		{
			sb.append("<option value=\"").append(asValues[i]).append("\"");
			if (asValues[i].equals(sSelected))
				sb.append(" selected");
			sb.append(">").append(asLabels[i]).append("</option>");
		}
		return sb.append("</select>").toString();
	}
}
