/*
 * Keeps a spec's attribute values, as lists per attribute name, and its node ids by path, in
 * memory. The stored-spec constructor loads both from spec_attr_value and spec_node. Edits change
 * only the maps until toDB writes to the database: INSERT adds the spec row and takes the
 * generated id, UPDATE renames the row and deletes its old values, and then both insert every
 * value with its list position as value_order. Node ids are only read, and toDB never writes them.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.IMutableSpec;

import common.context.AustinContext;
import common.error.AustinException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * An editable spec: its attribute values and nodes, stored in the database.
 */
public class Spec implements IMutableSpec
{
	/**
	 * These are the values 0 and 2 named in IMutableSpec.toDB. Any other action skips the spec row
	 * and only inserts the value rows.
	 */
	private static final int INSERT = 0;
	private static final int UPDATE = 2;

	private AustinContext m_ctx;
	/**
	 * -1 until the stored-spec constructor, setId or an INSERT sets the id.
	 */
	private int m_iId = -1;
	private String m_sName;
	/** attribute name to the ArrayList of its values */
	private HashMap m_hmValues = new HashMap();
	/** node path to node id */
	private HashMap m_hmNodeIds = new HashMap();

	/**
	 * A new spec, not yet in the database.
	 */
	public Spec(AustinContext ctx, String sName)
	{
		m_ctx = ctx;
		m_sName = sName;
	}

	/**
	 * The stored spec with that id, with its values and nodes.
	 */
	public Spec(AustinContext ctx, int iId, String sName) throws AustinException
	{
		// Chains to the other constructor so that the context and the name are set the same way
		// for both kinds of spec.
		this(ctx, sName);
		m_iId = iId;
		try (PreparedStatement psValues = ctx.getConnection().prepareStatement(
				"SELECT name, attr_value FROM spec_attr_value WHERE spec_id = ? ORDER BY name, value_order");
			PreparedStatement psNodes = ctx.getConnection().prepareStatement("SELECT path, node_id FROM spec_node WHERE spec_id = ?"))
		{
			psValues.setInt(1, iId);
			ResultSet rs = psValues.executeQuery();
			// The ORDER BY on name and value_order rebuilds each attribute's list in its stored
			// order.
			while (rs.next())
				addToAttributeValues(rs.getString(1), rs.getString(2));
			psNodes.setInt(1, iId);
			rs = psNodes.executeQuery();
			while (rs.next())
				m_hmNodeIds.put(rs.getString(1), rs.getString(2));
		}
		catch (SQLException e)
		{
			throw new AustinException("Cannot read spec " + sName, e);
		}
	}

	public int getId()
	{
		return m_iId;
	}

	public void setId(int iId)
	{
		m_iId = iId;
	}

	public String getName()
	{
		return m_sName;
	}

	/**
	 * Returns null for a path that the spec does not have.
	 */
	public String getNodeIdFromPath(String sPath)
	{
		return (String) m_hmNodeIds.get(sPath);
	}

	public void addToAttributeValues(String sName, String sValue)
	{
		// The first value of a name creates that name's list, and later values are appended,
		// duplicates included.
		ArrayList alValues = (ArrayList) m_hmValues.get(sName);
		if (alValues == null)
		{
			alValues = new ArrayList();
			m_hmValues.put(sName, alValues);
		}
		alValues.add(sValue);
	}

	public void setAttributeValue(String sName, String sValue)
	{
		// Removing the list first leaves a single value, so setAttributeValue replaces all earlier
		// values of that name.
		m_hmValues.remove(sName);
		addToAttributeValues(sName, sValue);
	}

	/**
	 * INSERT adds the spec and its values and sets its id; UPDATE renames the spec with this id
	 * and replaces its values.
	 */
	public void toDB(int iAction) throws AustinException
	{
		Connection conn = m_ctx.getConnection();
		try
		{
			if (iAction == INSERT)
			{
				try (PreparedStatement ps = conn.prepareStatement("INSERT INTO spec (company_id, name) VALUES (?, ?)", Statement.RETURN_GENERATED_KEYS))
				{
					ps.setInt(1, m_ctx.getCompanyId());
					ps.setString(2, m_sName);
					ps.executeUpdate();
					ResultSet rs = ps.getGeneratedKeys();
					// An INSERT yields exactly one generated key, so a single next() reaches the
					// new id.
					rs.next();
					m_iId = rs.getInt(1);
				}
			}
			else if (iAction == UPDATE)
			{
				try (PreparedStatement ps = conn.prepareStatement("UPDATE spec SET name = ? WHERE id = ?");
					PreparedStatement psDelete = conn.prepareStatement("DELETE FROM spec_attr_value WHERE spec_id = ?"))
				{
					ps.setString(1, m_sName);
					ps.setInt(2, m_iId);
					ps.executeUpdate();
					psDelete.setInt(1, m_iId);
					// The old value rows are deleted first, so the inserts below replace the
					// stored values and don't add to them.
					psDelete.executeUpdate();
				}
			}
			// Runs after either action, so both INSERT and UPDATE end with one row per value held
			// in memory.
			try (PreparedStatement ps = conn.prepareStatement("INSERT INTO spec_attr_value (spec_id, name, value_order, attr_value) VALUES (?, ?, ?, ?)"))
			{
				Iterator iter = m_hmValues.entrySet().iterator();
				while (iter.hasNext())
				{
					Map.Entry entry = (Map.Entry) iter.next();
					ArrayList alValues = (ArrayList) entry.getValue();
					for (int i = 0; i < alValues.size(); i++)
					{
						ps.setInt(1, m_iId);
						ps.setString(2, (String) entry.getKey());
						// The list position becomes value_order: size = [S, M] writes (id, size,
						// 0, S) and (id, size, 1, M).
						ps.setInt(3, i);
						ps.setString(4, (String) alValues.get(i));
						ps.executeUpdate();
					}
				}
			}
		}
		catch (SQLException e)
		{
			// Statements that ran before a failure are not rolled back here.
			throw new AustinException("Cannot save spec " + m_sName, e);
		}
	}
}
