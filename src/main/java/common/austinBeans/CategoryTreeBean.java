/*
 * Holds one category tree, or the choice of all trees, with a display label built from a type word
 * and an optional suffix. The type word comes from the context message or is the fixed word
 * "Hierarchy". setBean and setAllCategoryTrees keep the selection in step: choosing a tree clears
 * the all-trees flag, and choosing all trees drops the tree. Once the tree is dropped, getName
 * falls back to the all-trees message and getBeanId to -2.
 */
package common.austinBeans;

import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.locale.ResourceList;
import common.util.StringUtils;

/**
 *  Use this bean when you want to record information about 
 *  a category tree
 *
 */

public class CategoryTreeBean	implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/CategoryTreeBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name:  $";

    ICategoryTree bean;
    String type=null;
    AustinContext ctx;
    String whichBean=null;
    private boolean m_allCategoryTrees;
    /**
     *  constructor
     */
    
    public CategoryTreeBean(ICategoryTree ib, String which_bean, AustinContext ctx)
    {
        bean = ib;
        // The suffix is kept only when checkString does not reduce it to an empty string;
        // otherwise whichBean stays null, and getType and getWhichString add nothing to the label.
        if (!(StringUtils.checkString(which_bean,"").equals("")))
            whichBean = which_bean;
        
        type = ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY);
        this.ctx = ctx;
    }

    /**
     *  constructor
     */
    
    public CategoryTreeBean(ICategoryTree ib,  String which_bean)
    {
        bean = ib;
        if (!(StringUtils.checkString(which_bean,"").equals("")))
            whichBean = which_bean;
        // This constructor sets no context and uses the fixed word "Hierarchy" instead of looking
        // up a localized one.
        type = "Hierarchy";
   }

	/**
	 *  retrieve the category tree from this object
	 */

    public ICategoryTree getBean()
    {
        return bean;
    }

	/**
	 *  set a new category tree
	 */

    public void setBean(ICategoryTree ib)
    {
        bean = ib;
        // Picking a specific tree cancels any earlier all-trees choice.
        m_allCategoryTrees = false;
    }


	public String getType()
	{
        if(whichBean != null)
            return type + " " + whichBean;
		return type;
	}

    public String getWhichString()
    {
        if(whichBean != null) return "_" + whichBean;
        return "";
    }

    public String getName() 
    {
        // With no tree held, as after setAllCategoryTrees(true), the localized all-hierarchies
        // message is returned in place of a tree name.
        return bean != null ? bean.getName() : getAllCategoryTreeName();
    }

    /**
     * This static form lets callers get the all-trees label without building a bean.
     */
    public static String getAllCategoryTreeName(AustinContext ctx) 
    {
        return ctx.getMessage(ResourceList.HIERARCHY_INFO_ALL_HIERARCHIES);
    }

    public String getAllCategoryTreeName() 
    {
        return ctx.getMessage(ResourceList.HIERARCHY_INFO_ALL_HIERARCHIES);
    }
    public void setAllCategoryTrees(boolean all_trees)
    {
    	m_allCategoryTrees = all_trees;
    	// Only true drops the tree; passing false keeps whatever tree was already held.
    	if (all_trees)
    		bean = null;
    }
    public boolean getAllCategoryTrees()
    {
    	return m_allCategoryTrees;
    }
    public int getBeanId()
    {
        // -2 marks that no single tree is held, for example after all trees were chosen.
        return bean != null ? bean.getId() : -2; 
    }
}
