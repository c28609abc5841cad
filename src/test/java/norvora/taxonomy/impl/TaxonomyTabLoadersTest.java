package norvora.taxonomy.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyTermFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyTerm;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.MenuState;
import norvora.util.tab.impl.NavigationState;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The published taxonomy pages' tabs and a published term's menu, each set by its loader as the
 * page framework makes it, from the terms waiting in edit.
 */
public class TaxonomyTabLoadersTest {

  @Before
  public void setUp() {
    start();
  }

  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The published version page's tabs. */
  private static NavigationState versionTabs() {
    start();
    // The version page is loaded with no page parameters, so the tab states depend only on the
    // terms waiting in edit.
    return new TaxonomyPublishVersionViewNavLoader().loadNavState(new NavigationState(),
      Collections.<String, String>emptyMap(), new String[] {"TermsInEdit", "Terms"});
  }

  /** The published term page's menu. */
  private static MenuState termMenu(final TaxonomyTermKey key) {
    start();
    return new TaxonomyTermViewMenuLoader().loadMenuState(new MenuState(), Collections
      .singletonMap("taxonomyTermID", String.valueOf(key.taxonomyTermID)), new String[0]);
  }

  /**
   * A new custom term waits in edit, outside any version: the terms in edit tab is enabled. Once
   * the term is published it may be edited and linked, and no term waits in edit. Once it is
   * changed, the change waits in edit: the term's edit and links are disabled until it is
   * published, and the terms in edit tab is enabled again.
   */
  @Test
  public void changeWaitingInEditLocksTheTermAndOpensTheTermsInEditTab() throws Exception {
    // Made with no parent, so it is a top-level custom term waiting in edit.
    final TaxonomyInEditDataKey inEditKey = TaxonomyLoaderTest.term("GS-100", "Lawn Care", "");
    assertTrue(versionTabs().isEnabled("TermsInEdit"));
    start();
    MaintainTaxonomyInEditDataFactory.newInstance().publishInEditTaxonomyTerm(inEditKey);

    final MaintainTaxonomyTerm terms = MaintainTaxonomyTermFactory.newInstance();
    final TaxonomyTermKey key = new TaxonomyTermKey();
    start();
    // The published term's ID is looked up by the code it was created with.
    key.taxonomyTermID = GuiceWrapper.getInjector().getInstance(TaxonomyTermDAO.class)
      .readByCode("GS-100").getID();
    final String[] items = {"Edit", "NewUseReference", "NewRelatedConcept", "NewRelatedTerm"};
    MenuState menu = termMenu(key);
    for (final String item : items) {
      assertTrue(item + menu, menu.isVisible(item) && menu.isEnabled(item));
    }
    // This holds only while no other term waits in edit in the store.
    assertFalse(versionTabs().isEnabled("TermsInEdit"));

    start();
    final TaxonomyTermDetails update = terms.readTaxonomyTermDetailsForUpdate(key);
    update.name = "Lawn and Garden Care";
    start();
    // The update is not published, so it waits in edit. This is what disables the items below
    // while they stay visible.
    terms.updateTaxonomyTerm(update);
    menu = termMenu(key);
    for (final String item : items) {
      assertTrue(item + menu, menu.isVisible(item) && !menu.isEnabled(item));
    }
    final NavigationState tabs = versionTabs();
    assertTrue(tabs.isVisible("TermsInEdit") && tabs.isEnabled("TermsInEdit"));
    // Terms stays enabled while a change waits in edit.
    assertTrue(tabs.isEnabled("Terms"));
  }
}
