package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 *  Use this bean when you want to record information about 
 *  the move operation between catalogs
 *
 */

public class CrossCatalogMoveBean   implements INamed
{
    public final static String copyright =
        "Licensed Material - Property of ExampleSoft " +
        ", 5724-I68. " +
        "(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted " +
        "by GSA ADP Schedule Contract with ExampleSoft Ltd.";
                
    private static final String cvsHeader =
        "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/CrossCatalogMoveBean.java#1 $";
        
    private static final String cvsTagName =
        "$Name$";

    /**
     * Type and name are fixed labels until setType or setName changes them. clear restores both.
     */
    private String m_type = "Cross Catalog Move Bean";
    private String m_name = "Cross Catalog Move Bean";
    /**
     * Every id starts at -1, in both the constructor and clear. Getters return -1 until a setter
     * runs.
     */
    private int m_srcCatalogId;
    private int m_srcCategoryId;
    private int m_srcCategoryTreeId;
    private int m_dstCatalogId;
    private int m_dstCategoryId;
    private int m_dstCategoryTreeId;
    /**
     * All option flags start false, so each option has to be turned on explicitly.
     */
    private boolean m_deleteItemsFromSrc;
    private boolean m_deleteCategoriesFromSrc;
    private boolean m_unassignItemsFromOtherCatalogs;
    private boolean m_moveCategorySpecs;

    /**
     * The constructor and clear must assign the same defaults. A new field needs its default in
     * both places.
     */
    public CrossCatalogMoveBean()
    {
        super();
        m_srcCatalogId = -1;
        m_srcCategoryId = -1;
        m_srcCategoryTreeId = -1;
        m_dstCatalogId = -1;
        m_dstCategoryId = -1;
        m_dstCategoryTreeId = -1;
        m_deleteItemsFromSrc = false;
        m_deleteCategoriesFromSrc = false;
        m_unassignItemsFromOtherCatalogs = false;
        m_moveCategorySpecs = false;
    }

    /**
     * clear the type and name of object 
     * and initialize its fields
     */
    public void clear() 
    {
        // clear also resets type and name, which the constructor leaves to the field initializers.
        // Both paths end with the same labels.
        m_type = "Cross Catalog Move Bean";
        m_name = "Cross Catalog Move Bean";
        m_srcCatalogId = -1;
        m_srcCategoryId = -1;
        m_srcCategoryTreeId = -1;
        m_dstCatalogId = -1;
        m_dstCategoryId = -1;
        m_dstCategoryTreeId = -1;
        m_deleteItemsFromSrc = false;
        m_deleteCategoriesFromSrc = false;
        m_unassignItemsFromOtherCatalogs = false;
        m_moveCategorySpecs = false;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.INamed#getType()
     */
    public String getType()
    {
        return m_type;
    }

    /**
     * set type value
     */
    public void setType(String m_type)
    {
    // The parameter shadows the field, so this. is required. Without it the parameter would be
    // assigned to itself and the field left unchanged.
    this.m_type = m_type;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.interfaces.INamed#getName()
     */
    public String getName()
    {   
        return m_name;
    }

    /**
     * set name value
     */
    public void setName(String m_name)
    {
    this.m_name = m_name;
    }

    /**
     * get source catalog
     */
    public int getSrcCatalogId()
    {
        return m_srcCatalogId;
    }
    
    /**
     * set source catalog Id value
     */
    public void setSrcCatalogId(int m_srcCatalogId)
    {
    // As with every setter here, this. is what reaches the field, because the parameter has the
    // same name.
    this.m_srcCatalogId = m_srcCatalogId;
    }

    /**
     * get source category Id
     */
    public int getSrcCategoryId()
    {
        return m_srcCategoryId;
    }
    
    /**
     * set source category Id value
     */
    public void setSrcCategoryId(int m_srcCategoryId)
    {
    this.m_srcCategoryId = m_srcCategoryId;
    }

    /**
     * get source category tree Id
     */
    public int getSrcCategoryTreeId()
    {
        return m_srcCategoryTreeId;
    }
    
    /**
     * set source category tree Id
     */
    public void setSrcCategoryTreeId(int m_srcCategoryTreeId)
    {
    this.m_srcCategoryTreeId = m_srcCategoryTreeId;
    }

    /**
     * get destination catalog Id
     */
    public int getDstCatalogId()
    {
        return m_dstCatalogId;
    }
    
    /**
     * set destination catalog Id value
     */
    public void setDstCatalogId(int m_dstCatalogId)
    {
    this.m_dstCatalogId = m_dstCatalogId;
    }

    /**
     * get destination category Id value
     */
    public int getDstCategoryId()
    {
        return m_dstCategoryId;
    }
    
    /**
     * set destination category Id value
     */
    public void setDstCategoryId(int m_dstCategoryId)
    {
    this.m_dstCategoryId = m_dstCategoryId;
    }
    
    /**
     * get destination category tree Id
     */
    public int getDstCategoryTreeId()
    {
        return m_dstCategoryTreeId;
    }
    
    /**
     * set destination category tree Id value
     */
    public void setDstCategoryTreeId(int m_dstCategoryTreeId)
    {
    this.m_dstCategoryTreeId = m_dstCategoryTreeId;
    }

    /**
     * get flag on whether to delete items from source catalog
     */
    public boolean getDeleteItemsFromSrc()
    {
        return m_deleteItemsFromSrc;
    }
    
    /**
     * set flag on whether to delete items from source catalog
     */
    public void setDeleteItemsFromSrc(boolean m_deleteItemsFromSrc)
    {
    this.m_deleteItemsFromSrc = m_deleteItemsFromSrc;
    }

    /**
     * get flag on whether to delete empty categories from source catalog
     */
    public boolean getDeleteCategoriesFromSrc()
    {
        return m_deleteCategoriesFromSrc;
    }
    
    /**
     * set flag on whether to delete empty categories from source catalog
     */
    public void setDeleteCategoriesFromSrc(boolean m_deleteCategoriesFromSrc)
    {
    this.m_deleteCategoriesFromSrc = m_deleteCategoriesFromSrc;
    }

    /**
     * get flag on whether unassigning items from other catalogs
     */
    public boolean getUnassignItemsFromOtherCatalogs()
    {
        return m_unassignItemsFromOtherCatalogs;
    }
    
    /**
     * set flag on whether to unassign items from other catalogs
     */
    public void setUnassignItemsFromOtherCatalogs(boolean m_unassignItemsFromOtherCatalogs)
    {
    this.m_unassignItemsFromOtherCatalogs = m_unassignItemsFromOtherCatalogs;
    }
    
    /**
     * get flag on whether to move any category specs
     */
    public boolean getMoveCategorySpecs()
    {
        return m_moveCategorySpecs;
    }
    
    /**
     * set flag on whether to move any category specs
     */
    public void setMoveCategorySpecs(boolean m_moveCategorySpecs)
    {
    this.m_moveCategorySpecs = m_moveCategorySpecs;
    }

}
