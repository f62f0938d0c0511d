/*
 * Parses and runs small scripts against a fresh test database, then checks the returned values,
 * the variables left in the shared environment, and the parse errors with their line numbers.
 * setUp adds a spec Dst with nodes 11 and 12 for paths Dst/name and Dst/code. The last test uses
 * these to check how mapped item attributes pass through per-node scripts and an environment-wide
 * mapping script.
 */
package common.interpreter.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.content.interfaces.ISpecMapObject;
import com.ibm.ccd.element.common.AttrValue;

import common.TestDb;
import common.context.AustinContext;
import common.error.AustinException;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ScriptTest
{
	AustinContext ctx;
	/**
	 * JUnit builds a new instance for each test method, so each test starts with an empty
	 * environment.
	 */
	HashMap env = new HashMap();

	@BeforeEach
	public void setUp() throws Exception
	{
		ctx = new TestDb("INSERT INTO spec (id, company_id, name) VALUES (1, 1, 'Dst');"
			+ "INSERT INTO spec_node VALUES (1, 11, 'Dst/name'), (1, 12, 'Dst/code')").context(1, "u");
	}

	@Test
	public void scriptRunsVariablesBlocksAndReturn() throws Exception
	{
		env.put("t", "none");
		// The script ends with a return, so its last assignment must not run; dotted and bracket
		// forms both write keys of a map.
		Object oResult = TestDb.run(ctx, env, "// two comments in a row\n// become one CommentOperation\n"
			+ "a.x = \"1\"; a.y = \"2\";\nb[\"k\"] = \"2\";\n"
			+ "if (isStringSingleByte(a.x)) { t = \"single\"; n = a.y; } else { t = \"multi\"; }\n"
			+ "r = intersectValues(a, b);\nreturn r[\"0\"];\nt = \"after return\";");
		assertEquals("2", oResult);
		assertEquals("single", env.get("t"));
		// n is set inside the if block, whose frame is dropped on exit, so n never reaches the
		// environment, while t, already present, is overwritten.
		assertFalse(env.containsKey("n"));
		// ctx is among the keys, so running a script also puts the context into the environment.
		assertEquals(new HashSet(Arrays.asList("ctx", "t", "a", "b", "r")), env.keySet());
		// Assigning through a null object raises no error, and the script still reaches its
		// return.
		assertEquals("done", TestDb.run(ctx, env, "(null).a.b = \"1\"; return \"done\";"));
	}

	@Test
	public void returnInsideABlockDropsItsFrame() throws Exception
	{
		// The return comes from two blocks deep; only one entry is left afterwards, so x did not
		// leak out of the dropped frames.
		assertEquals(Boolean.FALSE, TestDb.run(ctx, env, "if (true) { if (false) { } else { x = false; return x; } }"));
		assertEquals(1, env.size());
		// A bare return yields null.
		assertEquals(null, TestDb.run(ctx, env, "if (true) { return; }"));
	}

	@Test
	public void mergeAndIntersectValuesOfMaps() throws Exception
	{
		TestDb.run(ctx, env, "a.x = \"1\"; a.y = \"2\"; b.k = \"2\"; b.l = \"3\"; m = mergeValues(a, b); r = intersectValues(a, b, a);");
		assertEquals(new HashSet(Arrays.asList("1", "2", "3")), new HashSet(((HashMap) env.get("m")).values()));
		// mergeValues puts its values under keys "0", "1" and "2": the value "2", which is in both
		// maps, appears only once.
		assertEquals(new HashSet(Arrays.asList("0", "1", "2")), ((HashMap) env.get("m")).keySet());
		// With three maps, intersectValues keeps only the values found in every one; a and b share
		// only "2", which ends up under key "0".
		assertEquals(new HashMap(java.util.Map.of("0", "2")), env.get("r"));
	}

	@Test
	public void isStringSingleByte() throws Exception
	{
		assertEquals(Boolean.TRUE, TestDb.run(ctx, env, "return isStringSingleByte(\"abc\");"));
		// Characters with codes above 255 make the result false.
		assertEquals(Boolean.FALSE, TestDb.run(ctx, env, "return isStringSingleByte(\"\u65e5\u672c\");"));
	}

	@Test
	public void errorsNameTheirLine()
	{
		AustinException e = assertThrows(AustinException.class, () -> Script.getScript(ctx, new StringReader("a = 1;\n// ok\nb = (2;\n")));
		assertTrue(e.getMessage().contains("line 3"), e.getMessage());
		// An unknown function fails when the script is parsed, not when it runs, and the message
		// names both the function and its line.
		e = assertThrows(AustinException.class, () -> Script.getScript(ctx, new StringReader("x = 1;\nnosuch(1);")));
		assertTrue(e.getMessage().contains("nosuch") && e.getMessage().contains("line 2"), e.getMessage());
		// Each of these fails at parse time: an unclosed block, a stray brace, assignment to a
		// constant, an unterminated string and an unknown operator.
		for (String sBad : new String[] { "if (true) { x = 1;", "}", "1 = 2;", "a = \"open;", "a = 1 # 2;" })
			assertThrows(AustinException.class, () -> Script.getScript(ctx, new StringReader(sBad)), sBad);
	}

	@Test
	public void mappedItemAttributesRunThroughTheirScripts() throws Exception
	{
		HashMap hmValues = new HashMap(java.util.Map.of("Dst/name", "caf\u00e9", "Dst/code", "C1"));
		// The item ignores the map argument and returns a value only for known paths, null
		// otherwise.
		IItem item = (map, sPath) -> hmValues.containsKey(sPath) ? new AttrValue(hmValues.get(sPath)) : null;
		ISpecMapObject dst = () -> {
			try
			{
				return ctx.getCatalogMgr().getMutableSpecByName("Dst", 1);
			}
			catch (AustinException e)
			{
				throw new RuntimeException(e);
			}
		};
		ISpecMap specMap = new ISpecMap()
		{
			public ISpecMapObject getDstObject() { return dst; }
			public String getScriptByDstNode(String sNodeId)
			{
				// Only node 11, path Dst/name, has a script; it hex-escapes characters outside 32
				// to 126.
				return "11".equals(sNodeId)
					? "destination_attribute = replaceCharsNotInDecRangeWithHex(destination_attribute, 32, 126, \"UTF-8\", \"%\");" : null;
			}
			public ArrayList getOrderedMappedSpecAttributePathList() { return new ArrayList(Arrays.asList("Dst/name", "Dst/code", "Dst/none")); }
		};
		env.put("item", item);
		env.put("specmap", specMap);
		// Dst/name maps to node 11, so its value runs through that script; Dst/code has no script
		// and comes back unchanged.
		assertEquals("caf%C3%A9", TestDb.run(ctx, env, "return getCtgItemMappedAttrib(item, \"Dst/name\");"));
		assertEquals("C1", TestDb.run(ctx, env, "return getCtgItemMappedAttrib(item, \"Dst/code\");"));

		// Without a specmap_script, the whole-item call returns the raw values, with no per-node
		// script applied and no entry for Dst/none, whose value is null.
		assertEquals(hmValues, TestDb.run(ctx, env, "return getCtgItemMappedAttribs(item);"));
		// A specmap_script in the environment runs over the whole map, seen as
		// destination_attribute, and may add keys.
		env.put("specmap_script", Script.getScript(ctx, new StringReader("destination_attribute[\"extra\"] = destination_attribute[\"Dst/code\"];")));
		HashMap hmMapped = (HashMap) TestDb.run(ctx, env, "return getCtgItemMappedAttribs(item);");
		assertEquals("caf\u00e9", hmMapped.get("Dst/name"));
		assertEquals("C1", hmMapped.get("extra"));

		// The list form keys the mapped paths by their index and includes Dst/none, which has no
		// value.
		HashMap hmList = (HashMap) TestDb.run(ctx, env, "return getCtgItemMappedAttribsList(item);");
		assertEquals("Dst/code", hmList.get("1"));
		assertEquals(3, hmList.size());
	}
}
