package common.context;

import common.error.AustinException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * The user of a context, with the settings stored for that user.
 */
public class SecurityContext
{
	private HashMap m_hmSettings = new HashMap();

	/**
	 * Reads the user's settings from the database.
	 */
	public SecurityContext(AustinContext ctx, String sUserName) throws AustinException
	{
		String sSql = "SELECT name, instance, setting_value FROM user_setting WHERE company_id = ? AND user_name = ?";
		try (PreparedStatement ps = ctx.getConnection().prepareStatement(sSql))
		{
			ps.setInt(1, ctx.getCompanyId());
			ps.setString(2, sUserName);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				m_hmSettings.put(rs.getString(1) + "/" + rs.getString(2), rs.getString(3));
		}
		catch (SQLException e)
		{
			throw new AustinException("Cannot read the settings of user " + sUserName, e);
		}
	}

	/**
	 * @return the user's stored value of the setting, or null
	 */
	public String getUserSettingValue(String sName, String sInstance)
	{
		return (String) m_hmSettings.get(sName + "/" + sInstance);
	}
}
