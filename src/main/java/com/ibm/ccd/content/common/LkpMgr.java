/*
 * Resolves a lookup table by the context's company and a name, and builds a LookupTable that holds
 * the table's column names in col_index order. Only the column names are read here, and the values
 * are fetched later, one key at a time, by LookupTable.lookup.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Reads the lookup tables of the context's company from the database.
 */
public class LkpMgr implements ILkpMgr
{
	private AustinContext m_ctx;

	public LkpMgr(AustinContext ctx)
	{
		m_ctx = ctx;
	}

	public ILookupTable getByName(String sName) throws AustinException
	{
		// The LEFT JOIN still returns one row, with a null column name, for a table that has no
		// columns, so the table can be told apart from an unknown name.
		try (PreparedStatement ps = m_ctx.getConnection().prepareStatement(
			"SELECT c.name FROM lkp_table t LEFT JOIN lkp_column c ON c.table_id = t.id WHERE t.company_id = ? AND t.name = ? ORDER BY c.col_index"))
		{
			ps.setInt(1, m_ctx.getCompanyId());
			ps.setString(2, sName);
			ResultSet rs = ps.executeQuery();
			// No row at all means that the company has no table of that name.
			if (!rs.next())
				throw new AustinException("Unknown lookup table: " + sName);
			ArrayList alColumns = new ArrayList();
			do
			{
				// Skips the null row of a table without columns, which then gets an empty column
				// array.
				if (rs.getString(1) != null)
					alColumns.add(rs.getString(1));
			}
			while (rs.next());
			return new LookupTable(m_ctx, sName, (String[]) alColumns.toArray(new String[0]));
		}
		catch (SQLException e)
		{
			throw new AustinException("Cannot read lookup table " + sName, e);
		}
	}
}
