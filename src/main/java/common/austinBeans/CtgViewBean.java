package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 *  Catalog View Bean
 */
public class CtgViewBean    implements INamed
{
    public final static String copyright =
        "Licensed Material - Property of ExampleSoft " +
        ", 5724-I68. " +
        "(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with ExampleSoft Ltd.";
              
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/CtgViewBean.java#1 $";
        
    private static final String cvsTagName =
        "$Name:  $";

    private String m_sCtgViewName = "";
    /**
     * The name starts as "" and the id as -1 until their setters run.
     */
    private int m_iCtgViewId     = -1;

    /**
     *  Get the type of this class
     *  @return 'Catalog View' string
     */
    public String getType()
    {
        // A fixed, unlocalized label.
        return "Catalog View";
    }
    
    /**
     * get the name of this catalog view
     * @return Catalog View name
     */
    public String getName()
    {
        // getName and getCtgViewName read the same field, so setCtgViewName changes both.
        return m_sCtgViewName;
    }

    /**
     * get the name of this catalog view
     * @return Catalog View name
     */
    public String getCtgViewName()
    {
        return m_sCtgViewName;
    }

    /**
     * set the name of this catalog view
     * @param sCtgViewName new name of the catalog view
     */
    public void setCtgViewName(String sCtgViewName)
    {
    m_sCtgViewName = sCtgViewName;
    }


    /**
     * get the id of this catalog view
     * @return catalog view ID
     */
    public int getCtgViewId()
    {
    return m_iCtgViewId;
    }

    /**
     * set the id of this catalog view
     * @param nCtgViewId the catalog view id.
     */
    public void setCtgViewId(int nCtgViewId) { 
    m_iCtgViewId  = nCtgViewId; 
    }
}
