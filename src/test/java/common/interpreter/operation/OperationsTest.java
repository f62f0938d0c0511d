/*
 * Runs scripts that call the built-in functions for lookup tables, logging, date reformatting, hex
 * escaping and spec editing. Each test gets its own in-memory database and checks the results, the
 * side effects and the errors. The spec test reads the stored rows back through storedValues.
 */
package common.interpreter.operation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.ISpec;

import common.TestDb;
import common.context.AustinContext;
import common.error.AustinException;
import common.interpreter.util.ScriptStats;

import java.io.StringWriter;
import java.sql.ResultSet;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

public class OperationsTest
{
	HashMap env = new HashMap();

	@Test
	public void lkpLookupReadsTheCompanysTable() throws Exception
	{
		// Table colors belongs to company 1; column name has index 0 and hex index 1, and key G
		// has no hex value.
		TestDb db = new TestDb("INSERT INTO lkp_table (id, company_id, name) VALUES (5, 1, 'colors');"
			+ "INSERT INTO lkp_column VALUES (5, 1, 'hex'), (5, 0, 'name');"
			+ "INSERT INTO lkp_value VALUES (5, 'R', 0, 'Red'), (5, 'R', 1, '#F00'), (5, 'G', 0, 'Green')");
		AustinContext ctx = db.context(1, "u");
		assertEquals("Red", TestDb.run(ctx, env, "return lkpLookup(\"colors\", \"R\");"));
		// A column may be chosen by its name or by its index; both reach #F00.
		assertEquals("#F00", TestDb.run(ctx, env, "return lkpLookup(\"colors\", \"R\", \"hex\");"));
		assertEquals("#F00", TestDb.run(ctx, env, "return lkpLookup(\"colors\", \"R\", 1);"));
		// An unquoted table name gives the same result as the quoted one.
		assertEquals("Red", TestDb.run(ctx, env, "return lkpLookup(colors, \"R\");"));
		// An unknown column name falls back to column 0 instead of failing.
		assertEquals("Red", TestDb.run(ctx, env, "return lkpLookup(colors, \"R\", \"nosuch\");"));
		// A missing key gives null, and so does a key with no value in the asked column.
		assertNull(TestDb.run(ctx, env, "return lkpLookup(colors, \"X\");"));
		assertNull(TestDb.run(ctx, env, "return lkpLookup(colors, \"G\", \"hex\");"));
		// An unknown table raises an error that names it.
		AustinException e = assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "lkpLookup(\"sizes\", \"R\");"));
		assertTrue(e.getMessage().contains("sizes"), e.getMessage());
		// The table is not visible to company 2, so the same call fails there.
		assertThrows(AustinException.class, () -> TestDb.run(db.context(2, "u"), env, "lkpLookup(\"colors\", \"R\");"));
	}

	@Test
	public void logErrorAndWarningWriteToTheScriptsLogs() throws Exception
	{
		AustinContext ctx = new TestDb(null).context(1, "u");
		ScriptStats ss = new ScriptStats();
		// Errors go to err, the offending raw line to err_lines and warnings to wrn; script_stats
		// counts both.
		env.put("err", new StringWriter());
		env.put("err_lines", new StringWriter());
		env.put("wrn", new StringWriter());
		env.put("script_stats", ss);
		env.put("line", "7;Shirt;-1");
		env.put("file_row_number", 12);
		TestDb.run(ctx, env, "logError(\"item7\", \"bad price\"); logWarning(\"item7\", \"no color\");");
		// The row number follows the prefix as "(row 12)".
		assertEquals("item7 (row 12): bad price\n", env.get("err").toString());
		assertEquals("7;Shirt;-1\n", env.get("err_lines").toString());
		assertEquals("item7 (row 12): no color\n", env.get("wrn").toString());
		assertEquals(1, ss.getErrors());
		assertEquals(1, ss.getWarnings());

		// Without a row number the prefix stands alone; the error count keeps rising because the
		// same stats object is reused.
		env.remove("file_row_number");
		TestDb.run(ctx, env, "logError(\"item7\", \"bad price\");");
		assertTrue(env.get("err").toString().endsWith("\nitem7: bad price\n"));
		assertEquals(2, ss.getErrors());

		HashMap hmNoLogs = new HashMap();
		// With no writers and no stats in the environment, logging is skipped silently and the
		// script goes on.
		assertEquals("on", TestDb.run(ctx, hmNoLogs, "logError(\"a\", \"b\"); logWarning(\"a\", \"b\"); return \"on\";"));
	}

	@Test
	public void reformatDateConvertsBetweenFormats() throws Exception
	{
		// Ann's stored format dd.MM.yyyy is the input format used when the second argument is
		// null.
		AustinContext ctx = new TestDb("INSERT INTO user_setting VALUES (1, 'ann', 'DATETIMEOUTPUTFORMAT', 'DEFAULT_INSTANCE', 'dd.MM.yyyy')").context(1, "ann");
		assertEquals("17/12/2026", TestDb.run(ctx, env, "return reformatDate(\"2026-12-17\", \"yyyy-MM-dd\", null, \"dd/MM/yyyy\");"));
		// With no output format the result is the default text of a Date, whose zone name depends
		// on the machine, hence the pattern.
		assertTrue(((String) TestDb.run(ctx, env, "return reformatDate(\"2026-12-17\", \"yyyy-MM-dd\", null);")).matches("Thu Dec 17 00:00:00 \\S+ 2026"));
		assertEquals("2026-12-17", TestDb.run(ctx, env, "return reformatDate(\"17.12.2026\", null, null, \"yyyy-MM-dd\");"));
		// An empty date string gives null.
		assertNull(TestDb.run(ctx, env, "return reformatDate(\"\", \"yyyy-MM-dd\", null);"));
		// Input that does not match the format raises an error quoting the value.
		AustinException e = assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "reformatDate(\"17.12.2026\", \"yyyy-MM-dd\", null);"));
		assertEquals("Invalid data format: 17.12.2026", e.getMessage());
		// Month 13 and day 45 fail as well, so parsing does not roll them over into later dates.
		assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "reformatDate(\"2026-13-45\", \"yyyy-MM-dd\", null);"));
	}

	@Test
	public void replaceCharsNotInDecRangeWithHex() throws Exception
	{
		AustinContext ctx = new TestDb(null).context(1, "u");
		assertEquals("caf%C3%A9", TestDb.run(ctx, env, "return replaceCharsNotInDecRangeWithHex(\"caf\u00e9\", 32, 126, \"UTF-8\", \"%\");"));
		// The character é is two bytes in UTF-8 but one in ISO-8859-1; the emoji, a surrogate
		// pair, counts as one code point and gives four bytes.
		assertEquals("caf%E9", TestDb.run(ctx, env, "return replaceCharsNotInDecRangeWithHex(\"caf\u00e9\", 32, 126, \"ISO-8859-1\", \"%\");"));
		assertEquals("a=F0=9F=98=80", TestDb.run(ctx, env, "return replaceCharsNotInDecRangeWithHex(\"a\uD83D\uDE00\", 32, 126, \"UTF-8\", \"=\");"));
		// A null string gives null; an unknown encoding raises an error.
		assertNull(TestDb.run(ctx, env, "return replaceCharsNotInDecRangeWithHex(null, 32, 126, \"UTF-8\", \"%\");"));
		assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "replaceCharsNotInDecRangeWithHex(\"\u00e9\", 32, 126, \"NO-SUCH\", \"%\");"));
	}

	@Test
	public void setAttributeAndSaveSpecInsertThenUpdate() throws Exception
	{
		TestDb db = new TestDb(null);
		AustinContext ctx = db.context(1, "u");
		Spec spec = new Spec(ctx, "Shirt");
		env.put("spec", spec);
		// The first saveSpec inserts the spec, which then has an id.
		TestDb.run(ctx, env, "setAttribute(spec, \"color\", \"red\"); saveSpec(spec);");
		int iId = ((ISpec) env.get("spec")).getId();
		// The fourth argument true appends the value instead of replacing it.
		TestDb.run(ctx, env, "setAttribute(spec, \"color\", \"blue\", true); saveSpec(spec);");
		assertEquals(iId + ":red,blue", storedValues(db));
		// After saving, the spec variable holds a different object than the one put in.
		assertNotSame(spec, env.get("spec"));
		// Without the flag, the new value replaces all earlier ones.
		TestDb.run(ctx, env, "setAttribute(spec, \"color\", \"green\"); saveSpec(spec);");
		assertEquals(iId + ":green", storedValues(db));

		// A node row added by hand is found through the catalog manager, but only for company 1.
		db.conn.createStatement().execute("INSERT INTO spec_node VALUES (" + iId + ", 31, 'Shirt/color')");
		assertEquals("31", ctx.getCatalogMgr().getMutableSpecByName("Shirt", 1).getNodeIdFromPath("Shirt/color"));
		assertNull(ctx.getCatalogMgr().getMutableSpecByName("Shirt", 2));

		// An ISpec that is not a Spec is refused: saving fails with a fixed message, and
		// setAttribute fails too.
		env.put("x", new ISpec()
		{
			public int getId() { return 1; }
			public String getNodeIdFromPath(String sPath) { return null; }
		});
		AustinException e = assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "saveSpec(x);"));
		assertEquals("This spec is not editable", e.getMessage());
		assertThrows(AustinException.class, () -> TestDb.run(ctx, env, "setAttribute(x, \"color\", \"red\");"));
	}

	/**
	 * @return "id:value,value" of every stored spec value, in order
	 */
	private static String storedValues(TestDb db) throws Exception
	{
		// The rows are ordered by value order and the id is written once, before the first value:
		// for values red and blue of spec 4 this gives "4:red,blue".
		ResultSet rs = db.conn.createStatement().executeQuery(
			"SELECT s.id, v.attr_value FROM spec s JOIN spec_attr_value v ON v.spec_id = s.id ORDER BY v.value_order");
		String s = "";
		while (rs.next())
			s += (s.isEmpty() ? rs.getInt(1) + ":" : ",") + rs.getString(2);
		return s;
	}
}
