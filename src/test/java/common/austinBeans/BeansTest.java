/*
 * Checks the display beans. Each bean reports a type label and a name, and some also report an id,
 * built from a suffix, the wrapped object or the user's settings in a fresh in-memory database.
 * The last test checks the HTML drop-down of a company's distributions.
 */
package common.austinBeans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.ccd.content.interfaces.ICategoryTree;

import common.TestDb;
import common.context.AustinContext;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class BeansTest
{
	@Test
	public void categoryTreeBeanNamesTheTreeOrAllHierarchies() throws Exception
	{
		ICategoryTree tree = new ICategoryTree()
		{
			public String getName() { return "Colors"; }
			public int getId() { return 7; }
		};
		// The suffix "src" follows the type after a space and makes up the which-string after an
		// underscore.
		CategoryTreeBean bean = new CategoryTreeBean(tree, "src", new TestDb(null).context(1, "u"));
		assertEquals("Hierarchy src", bean.getType());
		assertEquals("_src", bean.getWhichString());
		assertEquals("Colors", bean.getName());
		assertEquals(7, bean.getBeanId());
		// Switching to all trees replaces the tree's own name and id with the all-hierarchies
		// label and -2.
		bean.setAllCategoryTrees(true);
		assertEquals("All Hierarchies", bean.getName());
		assertEquals(-2, bean.getBeanId());
		// An empty suffix leaves no trailing space; this constructor takes no context.
		assertEquals("Hierarchy", new CategoryTreeBean(tree, "").getType());
	}

	@Test
	public void collaborationAreaBeanAddsTheSuffix()
	{
		// The lambda supplies only the area's name.
		CollaborationAreaBean bean = new CollaborationAreaBean(() -> "Review", "dst");
		assertEquals("Collaboration Area dst", bean.getType());
		assertEquals("Review", bean.getName());
	}

	@Test
	public void containerTypeBeanIsACatalog() throws Exception
	{
		ContainerTypeBean bean = new ContainerTypeBean(new TestDb(null).context(1, "u"));
		assertEquals("Container Type", bean.getType());
		assertEquals("CATALOG", bean.getName());
	}

	@Test
	public void dateBeanUsesTheUsersDateFormat() throws Exception
	{
		// Ann's stored format yyyy/MM/dd HH:mm governs both how the bean prints its date and how
		// setName parses a new one.
		TestDb db = new TestDb("INSERT INTO user_setting VALUES (1, 'ann', 'DATETIMEOUTPUTFORMAT', 'DEFAULT_INSTANCE', 'yyyy/MM/dd HH:mm')");
		Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-12-17 10:00");
		DateBean bean = new DateBean(db.context(1, "ann"), date, "from");
		assertEquals("Date from", bean.getType());
		assertEquals("Date from 2026/12/17 10:00", bean.getName());
		bean.setName("2027/01/02 08:30");
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-01-02 08:30"), bean.getDate());
		// Text that does not parse leaves the last good date in place instead of throwing.
		bean.setName("not a date");
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2027-01-02 08:30"), bean.getDate());

		// a user with no format, and a bean with no suffix
		assertEquals("Date 17-12-2026 10:00:00", new DateBean(db.context(1, "bob"), date, "").getName());
	}

	@Test
	public void diffBeansDefaultToAll() throws Exception
	{
		DiffTypeBean bean = new DiffTypeBean(new TestDb(null).context(1, "u"));
		assertEquals("All", bean.getName());
		// diff_type_ids is a public field, read directly, and it also starts as All.
		assertEquals("All", bean.diff_type_ids);
		assertEquals("All", new DiffCatItemsBean().getName());
	}

	@Test
	public void plainBeansReturnToTheirDefaults()
	{
		DataFeedBean feed = new DataFeedBean();
		assertEquals("ITEM_FEED", feed.getFeedType());
		feed.setFeedType("PRICE_FEED");
		// init puts the feed type back to ITEM_FEED, whatever was set before.
		feed.init();
		assertEquals("ITEM_FEED", feed.getFeedType());

		CrossCatalogMoveBean move = new CrossCatalogMoveBean();
		move.setSrcCatalogId(3);
		move.setName("move");
		// clear resets the source catalog id to -1 and the name to its default label.
		move.clear();
		assertEquals(-1, move.getSrcCatalogId());
		assertEquals("Cross Catalog Move Bean", move.getName());
	}

	@Test
	public void distributionDropDownListsTheCompanysDistributions() throws Exception
	{
		// The row of company 2 must not appear, and the expected output lists id 1 before id 3,
		// the reverse of the insertion order.
		TestDb db = new TestDb("INSERT INTO distribution (id, company_id, name, dist_type) VALUES "
			+ "(3, 1, 'Print', 'EMAIL'), (1, 1, 'Web', 'FTP'), (2, 2, 'Other', 'FTP')");
		AustinContext ctx = db.context(1, "u");
		// Only the option whose value equals the last argument, "3", is marked selected.
		assertEquals("<select name=\"dist\"><option value=\"1\">Web</option><option value=\"3\" selected>Print</option></select>",
			new DistributionSpecBean().getDistDropDown(ctx, 1, "dist", "3"));
	}
}
