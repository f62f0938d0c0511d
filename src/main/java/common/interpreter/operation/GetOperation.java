/*
 * Returns the value of a named script variable from the variable map, looked up through
 * getVariable. The name is fixed when the operation is built. It is exposed so that
 * LkpLookupOperation can use the name itself as a lookup table name when the variable is unset.
 */
package common.interpreter.operation;

import common.error.AustinException;

import java.util.HashMap;

/**
 * This object represents the GET operation that retrieves an object in a hashmap
 */
public class GetOperation extends COperation
{

	public static final String copyright =
		"Licensed Material - Property of IBM , 5724-I68. "
			+ "(C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/GetOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

	String m_sObjName;

	public GetOperation(String sObjName)
	{
		m_sObjName = sObjName;
	}
	public String getObjName()
	{
		return m_sObjName;
	}
	/**
	 * The result is whatever getVariable finds for the stored name, so an unset variable gives
	 * whatever getVariable returns in that case.
	 */
	protected Object _invoke(HashMap hm) throws AustinException
	{
		return getVariable(hm, m_sObjName);
	}
}
