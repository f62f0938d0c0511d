/*
 * Carries one catalog spec attribute's id, name, item column and table, plus the owning catalog
 * id, all as strings that start empty. The fields are public and also reached through plain
 * getters and setters. getName reports the attribute name, so an instance is listed by attribute
 * under the fixed type label "catalog attribute".
 */
package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 *  a catalog spec attribute bean
 */

public class CtgSpecAttributeBean  	implements INamed
{

	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/CtgSpecAttributeBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

	public String attribId = "";
	public String attribName = "";
	public String attribItemColumn = "";
	public String attribTable = "";
	public String ctgId = "";
	public String getType()
	{
		return "catalog attribute";
	}
	
    public String getName() 
    {
        return this.attribName;
    }

    /**
     * Only the catalog id is set here; the attribute fields stay empty until their setters run. So
     * getName returns an empty string until setAttribName is called.
     */
    public CtgSpecAttributeBean(String ctgId) 	
	{ 
		this.ctgId = ctgId;
	}
 
    public void setAttribName(String attribName) { this.attribName = attribName; } 
    public String getAttribName() { return this.attribName; } 
    
    public void setAttribId(String attribId) { this.attribId = attribId; } 
    public String getAttribId() { return this.attribId; } 
    
    public void setCtgId(String ctgId) { this.ctgId = ctgId; } 
    public String getCtgId() { return this.ctgId; } 
    
    public void setAttribTable(String attribTable) { this.attribTable = attribTable; } 
    public String getAttribTable() { return this.attribTable; } 

    public void setAttribItemColumn(String attribItemColumn) { this.attribItemColumn = attribItemColumn; } 
    public String getAttribItemColumn() { return this.attribItemColumn; } 
}
