package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.fact.MaintainRelatedConceptElementFactory;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.taxonomy.impl.RelatedConceptWizStateImpl;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyTerm;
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
    Store.rollback();
  }

  /** Wizard flow: add an in-edit term, create the element, view and list it. */
  @Test
  public void createViewList() throws Exception {
    TransactionInfo.startTransaction(TransactionType.kOnline);
    norvora.cpm.facade.intf.MaintainRelatedConceptElement facade =
      MaintainRelatedConceptElementFactory.newInstance();

    TaxonomyTerm term = MaintainRelatedConceptTest.insertTerm();
    TaxonomyInEditData inEdit = GuiceWrapper.getInjector().getInstance(
      TaxonomyInEditDataConverter.class).createTaxonomyInEditTerm(term);
    inEdit.insert();

    RelatedConceptDetails details = new RelatedConceptDetails();
    details.name = "Shelter";
    details.comments = "c";
    details.dtls.code = "RCT1";
    WizardStateID id = new RelatedConceptWizStateImpl().storeRelatedConcept(details);

    SearchTaxonomyTermsWizForRelatedConcept search = new SearchTaxonomyTermsWizForRelatedConcept();
    search.wizardStateID = id.wizardStateID;
    search.wizDetails.taxonomyTermTabList = inEdit.getID() + "\t";
    facade.searchAddInEditTermsToRelatedConceptElement(search);
    assertEquals("Shelter", facade.previewRelatedConceptElement(id).name);

    details.wizardStateID = id.wizardStateID;
    RelatedConceptKey key = facade.createRelatedConceptElement(details);
    ViewRelatedConceptDetails view = facade.viewRelatedConceptElement(key);
    assertEquals("Shelter", view.conceptDetails.name);
    assertEquals("RCT1", view.conceptDetails.dtls.code);
    assertEquals(1, view.termRelConceptList.details.size());
    assertTrue(facade.listRelatedConceptElements().details.size() >= 1);
  }
}
