package common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

import common.context.AustinContext;
import common.enum_.gen.ContainerTypeEnum;
import common.locale.ResourceList;

/**
 *  Use this bean when you want to record information about 
 *  a container type
 *
 */

public class ContainerTypeBean  	implements INamed
{
	public final static String copyright =
		"Licensed Material - Property of ExampleSoft " +
		", 5724-I68. " +
		"(C) Copyright ExampleSoft Ltd. 2000, 2004 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with ExampleSoft Ltd.";
				
	private static final String cvsHeader =
		"$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/austinBeans/ContainerTypeBean.java#1 $";
		
 	private static final String cvsTagName =
		"$Name$";

    ContainerTypeEnum bean;
    String name="";
    String type="";

    /**
     *  constructor
     */
    
    public ContainerTypeBean(AustinContext ctx)
    {
    	// init resets only bean and name, so the type set next survives later init calls.
    	init();
    	type = ctx.getMessage(ResourceList.CATALOG_INFO_CONTAINER_TYPE);
    }
	/**
	 *  clear the container type to the default
	 */

    public void init()
    {
    	bean = ContainerTypeEnum.CATALOG_ENUM;
    	// The name mirrors the enum's db value. setName may override it until the next init or
    	// setBean.
    	name = bean.db;
    }

	/**
	 *  retrieve the container type from this object
	 */

    public ContainerTypeEnum getBean()
    {
        return bean;
    }

	/**
	 *  set a new container type
	 */

    public void setBean(ContainerTypeEnum bean)
    {
        this.bean = bean;
        // A null argument throws NullPointerException when db is read.
        this.name = this.bean.db;
    }


	public String getType()
	{
		return type;
	}


    public String getName() 
    {
        return name;
    }

    public void setName(String name) 
    {
        this.name=name;
    }
}
