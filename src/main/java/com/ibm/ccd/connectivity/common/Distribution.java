/*
 * Holds one company distribution row: its id, company, name and type. getByCompany reads every row
 * of a company in id order and fills one instance per row. The id stays -1 for instances made with
 * the constructor, because only getByCompany sets it and there is no setter.
 */
package com.ibm.ccd.connectivity.common;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * A distribution of a company, stored in the database.
 */
public class Distribution
{
	/**
	 * -1 marks an instance that was not read from the database.
	 */
	private int m_iDistributionId = -1;
	private int m_iCompanyId;
	private String m_sName;
	private String m_sType;

	public Distribution()
	{
	}

	/**
	 * @return the company's distributions, ordered by id
	 */
	public static Distribution[] getByCompany(AustinContext ctx, int iCompanyId) throws AustinException
	{
		// A company with no distributions yields an empty array, not null.
		ArrayList alDists = new ArrayList();
		try (PreparedStatement ps = ctx.getConnection().prepareStatement(
			"SELECT id, name, dist_type FROM distribution WHERE company_id = ? ORDER BY id"))
		{
			ps.setInt(1, iCompanyId);
			// The result set is closed together with the statement when the try-with-resources
			// block ends.
			ResultSet rs = ps.executeQuery();
			while (rs.next())
			{
				Distribution dist = new Distribution();
				dist.m_iDistributionId = rs.getInt(1);
				dist.setCompanyId(iCompanyId);
				dist.setName(rs.getString(2));
				dist.setType(rs.getString(3));
				alDists.add(dist);
			}
		}
		catch (SQLException e)
		{
			// Every SQL failure surfaces as an AustinException that names the company and keeps
			// the SQLException as its cause.
			throw new AustinException("Cannot read the distributions of company " + iCompanyId, e);
		}
		// The typed zero-length array makes toArray return a Distribution[] and not an Object[].
		return (Distribution[]) alDists.toArray(new Distribution[0]);
	}

	public int getDistributionId()
	{
		return m_iDistributionId;
	}

	public void setCompanyId(int iCompanyId)
	{
		m_iCompanyId = iCompanyId;
	}

	public String getName()
	{
		return m_sName;
	}

	public void setName(String sName)
	{
		m_sName = sName;
	}

	public void setType(String sType)
	{
		m_sType = sType;
	}
}
