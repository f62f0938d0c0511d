package com.ibm.ccd.content.common;

import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Finds the specs of a company in the database.
 */
public class CatalogMgr
{
	private AustinContext m_ctx;

	public CatalogMgr(AustinContext ctx)
	{
		m_ctx = ctx;
	}

	/**
	 * @return the company's spec of that name with its values and nodes, or null
	 */
	public IMutableSpec getMutableSpecByName(String sName, int iCompanyId) throws AustinException
	{
		try (PreparedStatement ps = m_ctx.getConnection().prepareStatement("SELECT id FROM spec WHERE company_id = ? AND name = ?"))
		{
			ps.setInt(1, iCompanyId);
			ps.setString(2, sName);
			ResultSet rs = ps.executeQuery();
			if (!rs.next())
				return null;
			return new Spec(m_ctx, rs.getInt(1), sName);
		}
		catch (SQLException e)
		{
			throw new AustinException("Cannot read spec " + sName, e);
		}
	}
}
