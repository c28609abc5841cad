/*
 * Drives the related-concept facade through its wizard, where published taxonomy terms are picked
 * for a new concept, and through view, modify, unlink and removal. It also holds insertTerm, the
 * term builder that MaintainRelatedConceptElementTest calls as well. Each test starts an online
 * transaction, inserts the term "TTRC1", stores wizard state and passes that state's ID to each
 * wizard call. The selection is carried as a tab-separated ID list, and Store.rollback after each
 * test discards the rows so "TTRC1" can be inserted by every test.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.fact.MaintainRelatedConceptFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.taxonomy.impl.RelatedConceptDAO;
import norvora.taxonomy.impl.RelatedConceptWizStateImpl;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.taxonomy.impl.TaxonomyTermRelatedConceptDAO;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the MaintainRelatedConcept facade.
 */
public class MaintainRelatedConceptTest {

  /** Rolls back what each test wrote. */
  @After
  public void rollBack() {
    // Runs even when a test fails, so no test sees rows another one left behind.
    Store.rollback();
  }

  /** Wizard flow: add a term, create the concept, view and list it. */
  @Test
  public void createViewList() throws Exception {
    // Started before the facade and insertTerm calls, so everything written afterwards is undone
    // by the rollback.
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConcept facade =
      MaintainRelatedConceptFactory.newInstance();

    TaxonomyTerm term = insertTerm();

    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Shelter";
    details.comments = "c";
    details.dtls.code = "RCT1";
    // The wizard state is stored through the implementation class, and its ID ties the search,
    // preview and create calls together.
    WizardStateID id = new RelatedConceptWizStateImpl().storeRelatedConcept(details);

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = id.wizardStateID;
    // Unlike the element test, the list holds the published term's own ID, not an in-edit ID.
    search.wizDetails.taxonomyTermTabList = term.getID() + "\t";
    facade.searchAddTaxonomyTermsToRelatedConcept(search);
    assertEquals("Shelter", facade.previewRelatedConcept(id).name);

    details.wizardStateID = id.wizardStateID;
    // The wizard state ID in the details tells create which stored state to finish.
    RelatedConceptKey key = facade.createRelatedConcept(details);
    ViewRelatedConceptDetails view = facade.viewRelatedConcept(key);
    assertEquals("Shelter", view.conceptDetails.name);
    assertEquals("RCT1", view.conceptDetails.dtls.code);
    // The check is at least one, since rows other than this concept may be listed.
    assertTrue(facade.listRelatedConcept().details.size() >= 1);
  }

  /**
   * Inserts the active taxonomy term "TTRC1" (also used by MaintainRelatedConceptElementTest).
   */
  static TaxonomyTerm insertTerm() throws Exception {
    // The taxonomy search index reads its locale from facade scope when a term name is stored.
    TransactionInfo.setFacadeScopeObject("taxonomyLocale", LOCALEEntry.ENGLISH);
    // The DAO comes from the Guice injector, and newInstance gives an unsaved term that the insert
    // at the end stores.
    TaxonomyTerm term = GuiceWrapper.getInjector().getInstance(
      TaxonomyTermDAO.class).newInstance();
    // Callers that unlink by term code, such as the element test, depend on this exact value.
    term.setCode("TTRC1");
    term.setStatus(TAXONOMY_TERM_STATUSEntry.ACTIVE);
    // The name, definition, comments and references are each set for English only.
    term.setName(LOCALEEntry.ENGLISH, "Shelter term");
    term.setDefinition(LOCALEEntry.ENGLISH, "d");
    term.setComments(LOCALEEntry.ENGLISH, "c");
    term.setBibliographicReferences(LOCALEEntry.ENGLISH, "b");
    term.insert();
    // Returned after the insert so callers can read its ID.
    return term;
  }

  /**
   * Wizard then maintenance: menu, preview and removal of a selected term,
   * then create, modify, unlink the term and remove the concept.
   */
  @Test
  public void wizardModifyUnlinkRemove() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConcept facade =
      MaintainRelatedConceptFactory.newInstance();
    // The wizard menu is named by a properties resource.
    assertEquals("RelatedConceptCreateWizard.properties",
      facade.readWizardMenu().wizardMenu);

    TaxonomyTerm term = insertTerm();
    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Shelter";
    details.comments = "c";
    details.dtls.code = "RCT2";
    WizardStateID id = new RelatedConceptWizStateImpl().storeRelatedConcept(details);

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = id.wizardStateID;
    // No trailing tab here; the preview below checks that the stored list ends with one.
    search.wizDetails.taxonomyTermTabList = Long.toString(term.getID());
    facade.searchAddTaxonomyTermsToRelatedConcept(search);
    TaxonomyTermWizDetailsList preview = facade.previewTaxonomyTerms(id);
    assertEquals(term.getID() + "\t",
      preview.searchDetails.wizDetails.taxonomyTermTabList);

    SearchTaxonomyTermsWizForRelatedConcept removal = new SearchTaxonomyTermsWizForRelatedConcept();
    removal.wizardStateID = id.wizardStateID;
    // This facade's removal takes the term's ID in taxonomyTermID, where the element facade takes
    // an in-edit ID in the code field.
    removal.wizDetails.details.taxonomyTermID = term.getID();
    facade.removeTaxonomyTerm(removal);
    assertFalse(facade.previewTaxonomyTerms(id).searchDetails.wizDetails
      .taxonomyTermTabList.contains(Long.toString(term.getID())));

    // Adds the term again after its removal, before the concept is created.
    facade.searchAddTaxonomyTermsToRelatedConcept(search);
    details.wizardStateID = id.wizardStateID;
    RelatedConceptKey key = facade.createRelatedConcept(details);
    // The wizard links the term through in-edit data; the published link is made directly.
    TaxonomyTermRelatedConcept link = GuiceWrapper.getInjector().getInstance(
      TaxonomyTermRelatedConceptDAO.class).newInstance();
    // The link joins the inserted term to the concept loaded by the created key's ID.
    link.setTaxonomyTerm(term);
    link.setRelatedConcept(GuiceWrapper.getInjector().getInstance(
      RelatedConceptDAO.class).get(key.relatedConceptID));
    link.insert();

    ViewRelatedConceptDetails view = facade.viewRelatedConcept(key);
    view.conceptDetails.name = "Refuge";
    view.conceptDetails.comments = "c2";
    facade.modifyRelatedConcept(view.conceptDetails);
    view = facade.viewRelatedConcept(key);
    assertEquals("Refuge", view.conceptDetails.name);
    assertEquals("c2", view.conceptDetails.comments);
    // Exactly one link: the one inserted directly above.
    assertEquals(1, view.termRelConceptList.details.size());

    TaxonomyTermRelatedConceptKey linkKey = new TaxonomyTermRelatedConceptKey();
    // The link ID is read from the first row of the view, the only one there is.
    linkKey.taxonomyTermRelatedConceptID =
      view.termRelConceptList.details.get(0).dtls.taxonomyTermRelatedConceptID;
    // Unlinks by the link's own key, not by term code as the element facade does.
    facade.removeTaxonomyTermFromRelatedConcept(linkKey);
    view = facade.viewRelatedConcept(key);
    assertEquals(0, view.termRelConceptList.details.size());

    KeyVersionDetails keyVersion = new KeyVersionDetails();
    keyVersion.id = key.relatedConceptID;
    // The version comes from the last view, taken after the modify and the unlink.
    keyVersion.version = view.conceptDetails.dtls.versionNo;
    facade.removeRelatedConcept(keyVersion);
    // Other concepts may be listed, so the check is only that none has the code "RCT2".
    for (RelatedConceptDetails listed : facade.listRelatedConcept().details) {
      assertFalse("RCT2".equals(listed.dtls.code));
    }
  }

  /**
   * A fresh wizard: its store gives the wizard state that terms are added to, and finishing it
   * creates the concept.
   */
  @Test
  public void freshWizardStoreAndFinish() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConcept facade =
      MaintainRelatedConceptFactory.newInstance();
    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Lodging";
    details.comments = "c";
    details.dtls.code = "RCT3";
    // With action "Store", create stores the wizard state, and the returned relatedConceptID is
    // used as that state's ID.
    details.actionString = "Store";
    details.wizardStateID = facade.createRelatedConcept(details).relatedConceptID;

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = details.wizardStateID;
    // The term is inserted only now, after the wizard state is stored.
    search.wizDetails.taxonomyTermTabList = insertTerm().getID() + "\t";
    facade.searchAddTaxonomyTermsToRelatedConcept(search);
    // With "Finish", the same details, now carrying the wizard state ID, create the concept, and
    // the returned key is viewed to check its code.
    details.actionString = "Finish";
    assertEquals("RCT3", facade.viewRelatedConcept(facade.createRelatedConcept(details))
      .conceptDetails.dtls.code);
  }
}
