/*
 * Tests the facade that maintains published taxonomy terms, running each call in a fresh online
 * transaction and undoing every write by rolling back the store after each test. Tests build
 * custom versions and terms through the taxonomy helper, publish them, then find terms by code
 * through the search page. Adding or removing a use reference, related term or related concept on
 * a published term leaves a change waiting in edit. That change reaches the published lists only
 * after `republish` finds it among the updated terms and publishes the in-edit data. The new-term
 * wizard is driven by the ID the create step returns, which each later step passes as its wizard
 * state.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyTermFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyTerm;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the pages that maintain published taxonomy terms ({@link MaintainTaxonomyTerm}).
 */
public class MaintainTaxonomyTermTest {

  /**
   * JUnit 4 makes a new test object for each test, so the facade and the taxonomy helper below are
   * not shared between tests.
   */
  private final MaintainTaxonomyTerm terms = MaintainTaxonomyTermFactory.newInstance();

  /**
   * Makes the custom versions and terms that the tests publish and then look up by code.
   */
  private final TaxonomyTest taxonomy = new TaxonomyTest();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    // Runs after each test, whether it passed or failed, so codes such as PT-1 can be created
    // again by later runs.
    Store.rollback();
  }

  private static void start() {
    // Called before every facade call, including the ones inside helpers, so each call runs in its
    // own online transaction.
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** The key of the published term of a code. */
  private TaxonomyTermKey published(final String code) throws Exception {
    // The search matches by code alone and takes the first hit. If no term matches, `get(0)`
    // throws `IndexOutOfBoundsException`, so a term that was never published fails the test at
    // this point.
    final SearchTaxonomyTermByNameAndCode byCode = new SearchTaxonomyTermByNameAndCode();
    byCode.code = code;
    start();
    final TaxonomyTermKey key = new TaxonomyTermKey();
    key.taxonomyTermID = terms.searchTaxonomyTerms(byCode).dtls.get(0).taxonomyTermID;
    return key;
  }

  /**
   * Publishes the changes waiting in edit for a published term, found in the list of updated
   * terms.
   */
  private void republish(final String code) throws Exception {
    start();
    // Takes the first updated term whose code matches. For example, after a use reference is added
    // to PT-1, PT-1 shows up here until its change is published.
    for (final TaxonomyTermSummaryDetails t : terms.listUpdatedTaxonomyTerms().dtls) {
      if (code.equals(t.code)) {
        final TaxonomyInEditDataKey key = new TaxonomyInEditDataKey();
        // The summary's `taxonomyTermID` is used as the in-edit data ID, and the publish call is
        // given that key.
        key.taxonomyInEditDataID = t.taxonomyTermID;
        start();
        MaintainTaxonomyInEditDataFactory.newInstance().publishInEditTaxonomyTerm(key);
        return;
      }
    }
    // Calling this when no change is waiting fails the test, so each call to it also checks that
    // the step before it left a change in edit.
    fail("no change waits for " + code);
  }

  /** Whether the first page of published terms holds a code. */
  private boolean listed(final String code) throws Exception {
    start();
    // Only the default first page is searched, so a term that falls on a later page counts as not
    // listed.
    for (final TaxonomyTermSummaryDetails t
      : terms.listTaxonomyTerms(new ListTaxonomyTermDetails()).dtls) {
      if (code.equals(t.code)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A published term gets a use reference and a related term, each waiting in edit until
   * republished, then removed; its neighbours are listed, and the term is removed.
   */
  @Test
  public void publishedTermReferencesAndRemoval() throws Exception {
    // Both terms belong to one custom version, and publishing it turns them into published terms
    // that `published` can find.
    final long versionID = taxonomy.customVersion("30.0");
    taxonomy.customTerm("PT-1", "Child Care");
    taxonomy.customTerm("PT-2", "Day Care");
    taxonomy.publish(versionID);
    final TaxonomyTermKey term = published("PT-1");
    final TaxonomyTermKey other = published("PT-2");
    assertTrue(listed("PT-1"));
    // The statuses a term can be given are Active and Inactive-displayed only.
    start();
    assertEquals(2, terms.listTaxonomyTermStatus().termStatusDetails.size());
    start();
    // For PT-1, the first associated term returned is PT-1 itself.
    assertEquals("PT-1", terms.listAssociatedTerms(term).dtls.get(0).code);

    final norvora.cpm.facade.struct.UseReferenceDetails use =
      new norvora.cpm.facade.struct.UseReferenceDetails();
    use.dtls.taxonomyTermID = term.taxonomyTermID;
    use.useReferenceName = "Babysitting";
    start();
    // Adding the reference does not change the published term at once. The list reports a version
    // waiting in edit, and `details` shows the reference only after `republish`.
    terms.addUseReferenceToTaxonomyTerm(use);
    start();
    assertTrue(terms.listUseReferencesForTaxonomyTerm(term).inEditVersionExists);
    republish("PT-1");
    start();
    final norvora.cpm.facade.struct.UseReferenceDetails listedUse =
      terms.listUseReferencesForTaxonomyTerm(term).details.get(0);
    assertEquals("Babysitting", listedUse.useReferenceName);
    final norvora.cpm.sl.entity.struct.UseReferenceKey useKey =
      new norvora.cpm.sl.entity.struct.UseReferenceKey();
    useKey.useReferenceID = listedUse.dtls.useReferenceID;
    start();
    terms.removeUseReferenceFromTaxonomyTerm(useKey);
    // the change waits in edit without the reference (publishing a single term adds references
    // but does not take any away; only the version's publication does)
    start();
    final TaxonomyInEditDataKey change = new TaxonomyInEditDataKey();
    // Takes the first updated term without checking its code, so PT-1 has to be the only term with
    // a change waiting in edit at this point.
    change.taxonomyInEditDataID = terms.listUpdatedTaxonomyTerms().dtls.get(0).taxonomyTermID;
    start();
    assertTrue(MaintainTaxonomyInEditDataFactory.newInstance()
      .listUseReferencesForInEditTerm(change).details.isEmpty());
    republish("PT-1");

    final norvora.cpm.facade.struct.AddRelatedTermToTaxonomyTermDetails related =
      new norvora.cpm.facade.struct.AddRelatedTermToTaxonomyTermDetails();
    related.taxonomyTermID = term.taxonomyTermID;
    related.relatedTermID = other.taxonomyTermID;
    start();
    // The related term is given by the published ID of PT-2 rather than by its code. The link is
    // listed only after the republish on the next line.
    terms.addRelatedTermToTaxonomyTerm(related);
    republish("PT-1");
    start();
    final norvora.cpm.facade.struct.RelatedTermLinkDetails link =
      terms.listRelatedTermsForTaxonomyTerm(term).details.get(0);
    assertEquals("PT-2", link.code);
    start();
    // The link passed in is the one read from the list, so it carries whatever identifiers that
    // list filled in.
    terms.removeRelatedTermFromTaxonomyTerm(link);
    republish("PT-1");
    start();
    assertTrue(terms.listRelatedTermsForTaxonomyTerm(term).details.isEmpty());

    final norvora.cpm.facade.struct.KeyVersionDetails remove =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    // Removal is keyed by the term's ID alone, and the term is removed at once, with no republish
    // in between.
    remove.id = other.taxonomyTermID;
    start();
    terms.removeTaxonomyTerm(remove);
    assertFalse(listed("PT-2"));
  }

  /**
   * A related concept published with its version is chosen for a published term, listed after
   * republishing, and removed.
   */
  @Test
  public void publishedTermRelatedConcepts() throws Exception {
    final long versionID = taxonomy.customVersion("31.0");
    taxonomy.customTerm("PT-10", "Tutoring");
    MaintainTaxonomyInEditDataTest.conceptElement(versionID, "RC-31", "Education",
      taxonomy.customTerm("PT-11", "Schools"));
    taxonomy.publish(versionID);
    final TaxonomyTermKey term = published("PT-10");

    final norvora.cpm.facade.struct.TaxonomyTermDetails select =
      new norvora.cpm.facade.struct.TaxonomyTermDetails();
    select.dtls.taxonomyTermID = term.taxonomyTermID;
    // A value of 0 means that RC-31 was not among the offered concepts, and the assertion below
    // checks for it.
    long conceptID = 0;
    start();
    for (final norvora.cpm.facade.struct.RelatedConceptDetails c
      : terms.previewAndSelectRelatedConceptForTaxonomyTerm(select).details) {
      if ("RC-31".equals(c.dtls.code)) {
        conceptID = c.dtls.relatedConceptID;
      }
    }
    assertTrue(conceptID != 0);
    // the page of a published term's change in edit offers the same concepts
    boolean offered = false;
    start();
    for (final norvora.cpm.facade.struct.RelatedConceptDetails c
      : MaintainTaxonomyInEditDataFactory.newInstance().previewRelatedConceptsForPublishedTerm(
        new norvora.cpm.facade.struct.InEditTermRelatedConceptDetails()).details) {
      offered |= c.dtls.relatedConceptID == conceptID;
    }
    assertTrue(offered);

    final norvora.cpm.facade.struct.AddRelatedConceptsForTaxonomyTermDetails add =
      new norvora.cpm.facade.struct.AddRelatedConceptsForTaxonomyTermDetails();
    add.taxonomyTermID = term.taxonomyTermID;
    // The selection is a list of concept IDs, each followed by a tab. For a concept ID of 42 the
    // string would be "42\t".
    add.relatedConceptsTabList = conceptID + "\t";
    start();
    terms.addRelatedConceptsToTaxonomyTerm(add);
    republish("PT-10");
    start();
    final norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetails listed =
      terms.listRelatedConceptsForTaxonomyTerm(term).details.get(0);
    assertEquals("RC-31", listed.relatedConceptCode);
    final norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey link =
      new norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey();
    link.taxonomyTermRelatedConceptID = listed.dtls.taxonomyTermRelatedConceptID;
    start();
    terms.removeRelatedConceptFromTaxonomyTerm(link);
    republish("PT-10");
    start();
    assertTrue(terms.listRelatedConceptsForTaxonomyTerm(term).details.isEmpty());

    // With an empty selection, the call has to throw an `InformationalException` whose message
    // contains "related concept" in any letter case. Returning normally reaches `fail` instead.
    add.relatedConceptsTabList = "";
    start();
    try {
      terms.addRelatedConceptsToTaxonomyTerm(add);
      fail("an empty selection is refused");
    } catch (final InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains("related concept"));
    }
  }

  /**
   * The new-term wizard of a published taxonomy: the term, a related term, a related concept
   * and a use reference are stored and previewed; saving puts the term in edit, and its
   * publication shows the use reference and the related concept.
   */
  @Test
  public void newPublishedTermWizard() throws Exception {
    final long versionID = taxonomy.customVersion("32.0");
    taxonomy.customTerm("PT-20", "Counseling");
    MaintainTaxonomyInEditDataTest.conceptElement(versionID, "RC-32", "Mental Health",
      taxonomy.customTerm("PT-21", "Therapy"));
    taxonomy.publish(versionID);
    final TaxonomyTermKey related = published("PT-20");
    start();
    // The wizard menu of a published taxonomy is expected to be read from this exact properties
    // name.
    assertEquals("TaxonomyTermCreateWizard3.properties", terms.readWizardMenu().wizardMenu);

    final norvora.cpm.facade.struct.TaxonomyTermDetails term =
      new norvora.cpm.facade.struct.TaxonomyTermDetails();
    term.name = "Family Counseling";
    term.definition = "Counseling for families";
    term.dtls.code = "PT-22";
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = norvora.util.type.Date.getCurrentDate();
    term.preSelectedCustomTermInd = true;
    term.actionString = "Store";
    start();
    final norvora.core.sl.struct.WizardStateID state = new norvora.core.sl.struct.WizardStateID();
    // The ID returned by the create step is kept as the wizard state, and every later store and
    // preview step of this wizard passes it back.
    state.wizardStateID = terms.createTaxonomyTerm(term).taxonomyTermID;
    start();
    assertEquals("Family Counseling", terms.previewTaxonomyTerm(state).name);

    final norvora.cpm.facade.struct.RelatedTermWizDetails relatedTerm =
      new norvora.cpm.facade.struct.RelatedTermWizDetails();
    relatedTerm.wizardStateID = state.wizardStateID;
    relatedTerm.relatedTermID = related.taxonomyTermID;
    relatedTerm.actionString = "Add";
    start();
    terms.storeRelatedTerm(relatedTerm);
    start();
    assertEquals("Counseling", terms.previewRelatedTerms(state).dtls.get(0).relatedTermName);

    start();
    long conceptID = 0;
    for (final norvora.cpm.facade.struct.RelatedConceptWizDetails c
      : terms.previewRelatedConcepts(state).dtls) {
      if ("RC-32".equals(c.dtls.code)) {
        conceptID = c.dtls.relatedConceptID;
      }
    }
    assertTrue(conceptID != 0);
    final norvora.cpm.facade.struct.RelatedConceptWizDetails concept =
      new norvora.cpm.facade.struct.RelatedConceptWizDetails();
    concept.wizardStateID = state.wizardStateID;
    // The selection holds a single concept ID with no trailing tab. The preview below returns
    // exactly this string as its initial list.
    concept.selectedListTabString = String.valueOf(conceptID);
    concept.actionString = "Next";
    start();
    terms.storeRelatedConcepts(concept);
    start();
    assertEquals(String.valueOf(conceptID),
      terms.previewRelatedConcepts(state).initialListTabString);

    final norvora.cpm.facade.struct.UseReferenceWizDetails use =
      new norvora.cpm.facade.struct.UseReferenceWizDetails();
    use.wizardStateID = state.wizardStateID;
    use.useReferenceName = "Family Therapy";
    use.actionString = "Add";
    start();
    terms.storeUseReference(use);
    start();
    assertEquals("Family Therapy", terms.previewUseReferences(state).dtls.get(0).useReferenceName);
    // An empty name together with Save adds no further reference and ends the wizard. This puts
    // the new term in edit, which is why `republish("PT-22")` then finds it.
    use.useReferenceName = "";
    use.actionString = "Save";
    start();
    terms.storeUseReference(use);

    republish("PT-22");
    final TaxonomyTermKey created = published("PT-22");
    start();
    // The facet code given to the wizard is expected to survive both the edit and the publication.
    assertEquals("TTF1", terms.viewTaxonomyTerm(created).taxonomyTermDetails.dtls.facetCode);
    start();
    assertEquals("Family Therapy",
      terms.listUseReferencesForTaxonomyTerm(created).details.get(0).useReferenceName);
    start();
    assertEquals("RC-32",
      terms.listRelatedConceptsForTaxonomyTerm(created).details.get(0).relatedConceptCode);
  }

  /**
   * A term imported with an old code, a use reference and an external classification: its view
   * shows the old code, and its removal takes the use reference, old code and classification
   * with it.
   */
  @Test
  public void importedTermOldCodeAndRemoval() throws Exception {
    taxonomy.publish(taxonomy.customVersion("33.0"));
    // The release holds one term that has an old code, a use reference and an external
    // classification term, so the removal below has all three kinds of linked record to check.
    final String xml = "<?xml version=\"1.0\"?><taxonomy name=\"Human Services\""
      + " releaseDate=\"2015-08-01\" country=\"US\" language=\"eng\">"
      + "<term code=\"OC\"><name>Elder Care</name><facet>Service</facet>"
      + "<definition>Care of elders</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate><oldCode>EC-1</oldCode>"
      + "<useReference>Senior Care</useReference>"
      + "<externalTerm system=\"ICD\" code=\"Z74\">Care dependency</externalTerm>"
      + "</term></taxonomy>";
    final norvora.cpm.facade.struct.TaxonomyVersionDetails details =
      MaintainTaxonomyVersionTest.document("2015-08-01", "eng", "OC", "Elder Care");
    details.versionDataDetails.taxonomyXML = new norvora.util.type.Blob(xml.getBytes("UTF-8"));
    start();
    final long versionID = norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory.newInstance()
      .importTaxonomy(details).taxonomyVersionID;
    // The import is run before publishing, so that the term of code OC exists in the version that
    // gets published.
    MaintainTaxonomyVersionTest.runImport();
    taxonomy.publish(versionID);
    final TaxonomyTermKey term = published("OC");
    start();
    assertEquals("EC-1", terms.viewTaxonomyTerm(term).taxonomyTermDetails.oldCode);
    start();
    assertEquals(1, terms.listUseReferencesForTaxonomyTerm(term).details.size());
    // Before removal, one use reference and one external classification link are recorded for the
    // term, which shows that the import made both.
    assertEquals(1, norvora.cpm.sl.entity.fact.ExtSysClassifnTermLinkFactory.newInstance()
      .searchByTaxonomyTerm(term).dtls.size());

    final norvora.cpm.facade.struct.KeyVersionDetails remove =
      new norvora.cpm.facade.struct.KeyVersionDetails();
    remove.id = term.taxonomyTermID;
    start();
    // After removal, the checks query each linked entity by the removed term's key and expect none
    // to be left: old codes, use references and classification links.
    terms.removeTaxonomyTerm(remove);
    assertFalse(listed("OC"));
    start();
    assertEquals(0, norvora.cpm.sl.entity.fact.TaxonomyTermOldCodeFactory.newInstance()
      .searchByTaxonomyTerm(term).dtls.size());
    assertEquals(0, norvora.cpm.sl.entity.fact.UseReferenceFactory.newInstance()
      .searchByTaxonomyTerm(term).dtls.size());
    assertEquals(0, norvora.cpm.sl.entity.fact.ExtSysClassifnTermLinkFactory.newInstance()
      .searchByTaxonomyTerm(term).dtls.size());
    // Makes and publishes a further custom version once the imported version's term has been
    // removed.
    taxonomy.publish(taxonomy.customVersion("33.1"));
  }

  /** A new term of a published taxonomy, published on its own, keeps its related term. */
  @Test
  public void newTermPublishedWithRelatedTerm() throws Exception {
    final long versionID = taxonomy.customVersion("34.0");
    taxonomy.customTerm("PT-40", "Food Aid");
    taxonomy.publish(versionID);
    final TaxonomyTermKey related = published("PT-40");

    final norvora.cpm.facade.struct.TaxonomyTermDetails term =
      new norvora.cpm.facade.struct.TaxonomyTermDetails();
    term.name = "Food Vouchers";
    term.dtls.code = "PT-41";
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = norvora.util.type.Date.getCurrentDate();
    term.preSelectedCustomTermInd = true;
    term.actionString = "Store";
    start();
    final norvora.cpm.facade.struct.RelatedTermWizDetails relatedTerm =
      new norvora.cpm.facade.struct.RelatedTermWizDetails();
    // The create step's result is used directly as the wizard state, and the next step saves with
    // the related term. This finishes the wizard without storing any related concept or use
    // reference.
    relatedTerm.wizardStateID = terms.createTaxonomyTerm(term).taxonomyTermID;
    relatedTerm.relatedTermID = related.taxonomyTermID;
    relatedTerm.actionString = "Save";
    start();
    terms.storeRelatedTerm(relatedTerm);

    republish("PT-41");
    start();
    // The new term is looked up by code only after `republish`, because before that it exists only
    // in edit.
    assertEquals("PT-40",
      terms.listRelatedTermsForTaxonomyTerm(published("PT-41")).details.get(0).code);
  }
}
