/*
 * Builds an in-memory database from the schema and the example data, then acts as a library caller
 * would. It makes a context for company 1, loads the spec named Shirt and runs
 * example/example.script with that spec and an error writer as variables. It then prints the
 * script's result and error log, the spec's value rows as stored in the database, a date bean and
 * a distribution drop-down.
 */
import com.ibm.ccd.element.interfaces.IMutableSpec;

import common.austinBeans.DateBean;
import common.austinBeans.DistributionSpecBean;
import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.interpreter.engine.Script;

import java.io.FileReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Uses the library as a caller would, on example/data.sql and example/example.script.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// The schema runs when the connection opens, so its tables exist before the example data
		// is loaded into them.
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:example;INIT=RUNSCRIPT FROM 'classpath:common/db/schema.sql'");
		conn.createStatement().execute("RUNSCRIPT FROM 'example/data.sql'");
		// The context must come after the data load, because its constructor reads the user's
		// settings from the database at once.
		AustinContext ctx = new AustinContext(conn, 1, "admin", Locale.US);

		IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecByName("Shirt", ctx.getCompanyId());
		StringWriter swErrors = new StringWriter();
		HashMap hmEnv = new HashMap();
		hmEnv.put("spec", spec);
		// The script reaches this writer through the variable named err.
		hmEnv.put(ScriptContextEnum.ERR_ENUM.db, swErrors);
		// Script.run also puts ctx into hmEnv under the name ctx, beside spec and err.
		Object oResult = Script.getScript(ctx, new FileReader("example/example.script")).run(ctx, hmEnv);
		System.out.println("script result: " + oResult);
		System.out.println("error log: " + swErrors.toString().trim());

		System.out.println("stored values of spec " + spec.getName() + ":");
		// The values are read back from the table, not from the spec object, so they show only
		// what has actually been saved.
		PreparedStatement ps = conn.prepareStatement("SELECT name, attr_value FROM spec_attr_value WHERE spec_id = ? ORDER BY name, value_order");
		ps.setInt(1, spec.getId());
		ResultSet rs = ps.executeQuery();
		while (rs.next())
			System.out.println("  " + rs.getString(1) + " = " + rs.getString(2));

		DateBean date = new DateBean(ctx, new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-17 10:00"), "from");
		System.out.println("date bean: " + date.getName());
		System.out.println("distributions: " + new DistributionSpecBean().getDistDropDown(ctx, ctx.getCompanyId(), "dist", "2"));
	}
}
