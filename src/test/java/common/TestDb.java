package common;

import common.context.AustinContext;
import common.interpreter.engine.Script;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Locale;

/**
 * A fresh in-memory database with the schema, the contexts on it, and a script runner.
 */
public class TestDb
{
	private static int s_iCount = 0;

	public final Connection conn;

	/**
	 * @param sSql rows to insert first
	 */
	public TestDb(String sSql) throws Exception
	{
		conn = DriverManager.getConnection("jdbc:h2:mem:test" + (s_iCount++) + ";INIT=RUNSCRIPT FROM 'classpath:common/db/schema.sql'");
		if (sSql != null)
			conn.createStatement().execute(sSql);
	}

	public AustinContext context(int iCompanyId, String sUserName) throws Exception
	{
		return new AustinContext(conn, iCompanyId, sUserName, Locale.US);
	}

	public static Object run(AustinContext ctx, HashMap hmEnv, String sScript) throws Exception
	{
		return Script.getScript(ctx, new StringReader(sScript)).run(ctx, hmEnv);
	}
}
