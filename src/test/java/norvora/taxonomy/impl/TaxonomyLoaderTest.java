package norvora.taxonomy.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyVersion;
import norvora.cpm.facade.struct.CustomTaxonomyVersionDetails;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.cpm.sl.fact.PublishTaxonomyDataFactory;
import norvora.cpm.sl.struct.PublishTaxonomyVersionKey;
import norvora.util.dataaccess.Store;
import norvora.util.orgtree.impl.OrgTreeItem;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * The published taxonomy's tree on its page: the version with its top-level terms, and a term
 * opened to show its children, each loaded by its loader as the page's tree widget loads it.
 */
public class TaxonomyLoaderTest {

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Creates a custom term in edit under a parent code (empty for none); returns its key. */
  static TaxonomyInEditDataKey term(final String code, final String name,
    final String parentCode) throws Exception {
    final TaxonomyTermDetails term = new TaxonomyTermDetails();
    term.name = name;
    term.definition = "Help for " + name;
    term.dtls.code = code;
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = Date.getCurrentDate();
    term.parentTermCode = parentCode;
    term.preSelectedCustomTermInd = true;
    term.actionString = "Finish";
    start();
    return MaintainTaxonomyInEditDataFactory.newInstance().createTaxonomyTerm(term);
  }

  /** The child of a node with the ID given. */
  private static OrgTreeItem child(final OrgTreeItem node, final String id) {
    for (final OrgTreeItem child : node.getChildren()) {
      if (child.getId().equals(id)) {
        return child;
      }
    }
    throw new AssertionError(id + " not in " + node);
  }

  /** The child of a node with the name given. */
  private static OrgTreeItem named(final OrgTreeItem node, final String name) {
    // A missing name fails the test with the node in the message, rather than returning null.
    for (final OrgTreeItem child : node.getChildren()) {
      if (child.getName().equals(name)) {
        return child;
      }
    }
    throw new AssertionError(name + " not in " + node);
  }

  /**
   * A custom version with a term and its child is published; its tree shows the version with
   * the term, and the term opened shows the child, each to be opened in turn.
   */
  @Test
  public void publishedTreeShowsTheTermsAndOpensATerm() throws Exception {
    final MaintainTaxonomyVersion versions = MaintainTaxonomyVersionFactory.newInstance();
    final CustomTaxonomyVersionDetails version = new CustomTaxonomyVersionDetails();
    version.name = "Tree Services";
    version.country = "US";
    version.version = "61.0";
    version.language = "LAN1";
    start();
    final long versionID = versions.createTaxonomyVersion(version).taxonomyVersionID;
    term("TS-100", "Day Care", "");
    term("TS-110", "Infant Day Care", "TS-100");
    final TaxonomyVersionKey key = new TaxonomyVersionKey();
    key.taxonomyVersionID = versionID;
    start();
    versions.publishTaxonomyVersion(key);
    start();
    // The tree is read from published data. The version is published first, then the data, and the
    // work is committed before the tree is loaded in a new transaction.
    PublishTaxonomyDataFactory.newInstance().publishTaxonomyData(new PublishTaxonomyVersionKey());
    TransactionInfo.getInfo().commit();

    start();
    // The tree ID is built from the version ID: version 12 gives "publishedTaxonomyStructure12".
    final OrgTreeItem tree = new TaxonomyLoader().load(
      "publishedTaxonomyStructure" + versionID, "", "");
    assertEquals("Tree Services", tree.getName());
    // A term node is named as code, name and status in brackets, e.g. "TS-100 Day Care (Normal)".
    final OrgTreeItem dayCare = named(tree, "TS-100 Day Care (Normal)");
    // The lazy-load class name tells the page which loader opens the node; it is used just below.
    assertEquals(TaxonomyTermsLoader.class.getName(), dayCare.getLazyLoad());
    assertEquals(String.valueOf(versionID), dayCare.getParams().get("taxonomyVersionID"));

    // The page opens the term with the node's ID and parameters.
    final StringBuilder params = new StringBuilder();
    // The parameters are joined as the page sends them, each followed by '&', e.g.
    // "taxonomyVersionID=12&".
    dayCare.getParams().forEach((name, value) -> params.append(name).append('=').append(value)
      .append('&'));
    final OrgTreeItem opened = new TaxonomyTermsLoader().load(
      "publishedTaxonomyStructure" + versionID, dayCare.getId(), params.toString());
    // The opened node carries the term's plain name, without its code or status.
    assertEquals("Day Care", opened.getName());
    final OrgTreeItem infant = named(opened, "TS-110 Infant Day Care (Normal)");
    assertEquals(1, opened.getChildren().size());
    assertEquals(TaxonomyTermsLoader.class.getName(), infant.getLazyLoad());
    assertEquals(String.valueOf(versionID), infant.getParams().get("taxonomyVersionID"));
  }
}
