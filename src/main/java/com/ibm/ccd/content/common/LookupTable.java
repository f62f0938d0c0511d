/*
 * Wraps a lookup table's name and its column names. Each lookup call queries the database again
 * for the key's values, matching the table by the context's company and the name, and places every
 * value at the index given by its col_index.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ILookupTable;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A lookup table of the context's company, read from the database.
 */
public class LookupTable implements ILookupTable
{
	private AustinContext m_ctx;
	private String m_sName;
	private String[] m_asColumnNames;

	public LookupTable(AustinContext ctx, String sName, String[] asColumnNames)
	{
		m_ctx = ctx;
		m_sName = sName;
		m_asColumnNames = asColumnNames;
	}

	public String[] getColumnNames()
	{
		// Returns the array held by this table, so a change made by the caller also changes this
		// table's columns.
		return m_asColumnNames;
	}

	public String[] lookup(String sKey) throws AustinException
	{
		try (PreparedStatement ps = m_ctx.getConnection().prepareStatement(
			"SELECT v.col_index, v.lkp_value FROM lkp_value v JOIN lkp_table t ON v.table_id = t.id WHERE t.company_id = ? AND t.name = ? AND v.lkp_key = ?"))
		{
			ps.setInt(1, m_ctx.getCompanyId());
			ps.setString(2, m_sName);
			ps.setString(3, sKey);
			ResultSet rs = ps.executeQuery();
			// Stays null when the key has no rows, which is how an unknown key comes back as null.
			String[] asValues = null;
			while (rs.next())
			{
				if (asValues == null)
					asValues = new String[m_asColumnNames.length];
				// col_index is the array position, so columns [size, color] with only the row (1,
				// red) give [null, red], and a col_index outside 0 to column count minus one
				// throws ArrayIndexOutOfBoundsException.
				asValues[rs.getInt(1)] = rs.getString(2);
			}
			return asValues;
		}
		catch (SQLException e)
		{
			throw new AustinException("Cannot read lookup table " + m_sName, e);
		}
	}
}
