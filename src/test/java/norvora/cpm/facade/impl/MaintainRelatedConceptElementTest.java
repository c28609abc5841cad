/*
 * Drives the related-concept-element facade through its wizard, where in-edit copies of taxonomy
 * terms are picked for a new element, and then through view, rename, unlink and removal. Each test
 * starts an online transaction and builds a published term with the helper from
 * MaintainRelatedConceptTest. It turns that term into an in-edit term and inserts it, then stores
 * wizard state and passes that state's ID to every wizard call. A tab-separated ID list in
 * SearchTaxonomyTermsWizForRelatedConcept carries the selection between calls, and Store.rollback
 * after each test discards the rows so the fixed codes can be inserted again.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.fact.MaintainRelatedConceptElementFactory;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RemoveInEditTermDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.taxonomy.impl.RelatedConceptWizStateImpl;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.transaction.TransactionInfo.TransactionType;

import org.junit.After;
import org.junit.Test;

/**
 * Tests of the MaintainRelatedConceptElement facade.
 */
public class MaintainRelatedConceptElementTest {

  /** Rolls back what each test wrote. */
  @After
  public void rollBack() {
    // Runs even when a test fails, so a failed test leaves no rows for the next one.
    Store.rollback();
  }

  /** Wizard flow: add an in-edit term, create the element, view and list it. */
  @Test
  public void createViewList() throws Exception {
    // Started before any facade or data call, so all writes of the test happen inside it and are
    // undone by the rollback.
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConceptElement facade =
      MaintainRelatedConceptElementFactory.newInstance();

    TaxonomyTerm term = MaintainRelatedConceptTest.insertTerm();
    // The converter comes from the Guice injector and turns the published term into an in-edit
    // copy, which is inserted before its ID goes into the selection list.
    TaxonomyInEditData inEdit = GuiceWrapper.getInjector().getInstance(
      TaxonomyInEditDataConverter.class).createTaxonomyInEditTerm(term);
    inEdit.insert();

    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Shelter";
    details.comments = "c";
    details.dtls.code = "RCT1";
    // The wizard state is stored through the implementation class rather than the facade, and the
    // returned ID ties the search, preview and create calls below together.
    WizardStateID id = new RelatedConceptWizStateImpl().storeRelatedConcept(details);

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = id.wizardStateID;
    // One in-edit ID followed by a tab, the separator the tab list uses.
    search.wizDetails.taxonomyTermTabList = inEdit.getID() + "\t";
    facade.searchAddInEditTermsToRelatedConceptElement(search);
    // The preview reads the name back from the stored wizard state, not from a created element.
    assertEquals("Shelter", facade.previewRelatedConceptElement(id).name);

    // Giving the details the wizard state ID makes create take the terms selected in that state,
    // as the single linked term asserted below shows.
    details.wizardStateID = id.wizardStateID;
    RelatedConceptKey key = facade.createRelatedConceptElement(details);
    ViewRelatedConceptDetails view = facade.viewRelatedConceptElement(key);
    assertEquals("Shelter", view.conceptDetails.name);
    assertEquals("RCT1", view.conceptDetails.dtls.code);
    assertEquals(1, view.termRelConceptList.details.size());
    // The check is at least one, since rows other than the element just created may be listed.
    assertTrue(facade.listRelatedConceptElements().details.size() >= 1);
  }

  /**
   * Wizard then maintenance: menu, preview and removal of a selected in-edit
   * term, then create, rename, unlink the term (an unknown code is refused)
   * and remove the element.
   */
  @Test
  public void wizardModifyUnlinkRemove() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConceptElement facade =
      MaintainRelatedConceptElementFactory.newInstance();
    // The wizard menu is named by a properties resource.
    assertEquals("RelatedConceptElementCreateWizard.properties",
      facade.readWizardMenu().wizardMenu);

    TaxonomyTerm term = MaintainRelatedConceptTest.insertTerm();
    TaxonomyInEditData inEdit = GuiceWrapper.getInjector().getInstance(
      TaxonomyInEditDataConverter.class).createTaxonomyInEditTerm(term);
    inEdit.insert();
    String inEditID = Long.toString(inEdit.getID());

    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Shelter";
    details.comments = "c";
    details.dtls.code = "RCE2";
    WizardStateID id = new RelatedConceptWizStateImpl().storeRelatedConcept(details);
    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = id.wizardStateID;
    // No trailing tab here; the preview below shows the stored list as the ID followed by a tab.
    search.wizDetails.taxonomyTermTabList = inEditID;
    facade.searchAddInEditTermsToRelatedConceptElement(search);
    assertEquals(inEditID + "\t",
      facade.previewInEditTerms(id).searchDetails.wizDetails.taxonomyTermTabList);

    // The in-edit selection holds in-edit IDs, which the removal takes in the code field.
    SearchTaxonomyTermsWizForRelatedConcept removal = new SearchTaxonomyTermsWizForRelatedConcept();
    removal.wizardStateID = id.wizardStateID;
    removal.wizDetails.details.code = inEditID;
    // Removes the selected in-edit term from the wizard state only, since nothing has been created
    // yet.
    facade.removeInEditTerm(removal);
    assertFalse(facade.previewInEditTerms(id).searchDetails.wizDetails
      .taxonomyTermTabList.contains(inEditID));

    // Adds the term again, so the element created next has exactly one linked term.
    facade.searchAddInEditTermsToRelatedConceptElement(search);
    details.wizardStateID = id.wizardStateID;
    RelatedConceptKey key = facade.createRelatedConceptElement(details);

    ViewRelatedConceptDetails view = facade.viewRelatedConceptElement(key);
    view.conceptDetails.name = "Refuge";
    // The viewed details go back with only the name changed, so the version they carry is the one
    // just read.
    facade.modifyRelatedConceptElement(view.conceptDetails);
    view = facade.viewRelatedConceptElement(key);
    assertEquals("Refuge", view.conceptDetails.name);
    assertEquals(1, view.termRelConceptList.details.size());

    RemoveInEditTermDetails unlink = new RemoveInEditTermDetails();
    unlink.relatedConceptCode = "RCE2";
    // A code with no term behind it must raise RecordNotFoundException; reaching fail means it was
    // accepted.
    unlink.taxonomyTermCode = "NOSUCHTERM";
    try {
      facade.removeInEditTermFromRelatedConceptElement(unlink);
      fail("unknown term code accepted");
    } catch (RecordNotFoundException expected) {
      // refused
    }
    // "TTRC1" is the code insertTerm gives the term, so this unlinks the one linked term.
    unlink.taxonomyTermCode = "TTRC1";
    facade.removeInEditTermFromRelatedConceptElement(unlink);
    view = facade.viewRelatedConceptElement(key);
    assertEquals(0, view.termRelConceptList.details.size());

    KeyVersionDetails keyVersion = new KeyVersionDetails();
    keyVersion.id = key.relatedConceptID;
    // The version comes from the view taken after the rename and unlink, the latest the test has
    // read.
    keyVersion.version = view.conceptDetails.dtls.versionNo;
    facade.removeRelatedConceptElement(keyVersion);
    // Other elements may be listed, so the check is only that none has the removed code "RCE2".
    for (RelatedConceptDetails listed : facade.listRelatedConceptElements().details) {
      assertFalse("RCE2".equals(listed.dtls.code));
    }
  }

  /**
   * A fresh wizard: its store gives the wizard state that in-edit terms are added to, and
   * finishing it creates the element with them.
   */
  @Test
  public void freshWizardStoreAndFinish() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConceptElement facade =
      MaintainRelatedConceptElementFactory.newInstance();
    // Here the in-edit term is made before the wizard state exists.
    TaxonomyInEditData inEdit = GuiceWrapper.getInjector().getInstance(
      TaxonomyInEditDataConverter.class).createTaxonomyInEditTerm(
        MaintainRelatedConceptTest.insertTerm());
    inEdit.insert();
    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Lodging";
    details.comments = "c";
    details.dtls.code = "RCE3";
    // With action "Store", create only stores the wizard state, and the test takes the returned
    // relatedConceptID as that state's ID.
    details.actionString = "Store";
    details.wizardStateID = facade.createRelatedConceptElement(details).relatedConceptID;

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = details.wizardStateID;
    search.wizDetails.taxonomyTermTabList = inEdit.getID() + "\t";
    facade.searchAddInEditTermsToRelatedConceptElement(search);
    // With action "Finish", the same details, now carrying the wizard state ID, create the element
    // with the term added at the step above.
    details.actionString = "Finish";
    assertEquals(1, facade.viewRelatedConceptElement(facade.createRelatedConceptElement(details))
      .termRelConceptList.details.size());
  }
}
