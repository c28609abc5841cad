package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.fact.MaintainTaxonomyInEditDataFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyInEditData;
import norvora.cpm.facade.struct.InEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.InEditTermRelatedConceptDetails;
import norvora.cpm.facade.struct.InEditTermRelatedTermDetails;
import norvora.cpm.facade.struct.InEditTermUseReferenceDetails;
import norvora.cpm.facade.struct.ListTaxonomyReviewItems;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.util.dataaccess.Store;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of the pages that maintain taxonomy terms in edit ({@link MaintainTaxonomyInEditData}).
 */
public class MaintainTaxonomyInEditDataTest {

  private final MaintainTaxonomyInEditData inEdit = MaintainTaxonomyInEditDataFactory.newInstance();

  private final TaxonomyTest taxonomy = new TaxonomyTest();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  private static TaxonomyInEditDataKey key(final long id) {
    final TaxonomyInEditDataKey key = new TaxonomyInEditDataKey();
    key.taxonomyInEditDataID = id;
    return key;
  }

  /** Whether the in-edit list of the first page holds a code. */
  private boolean listed(final String code) throws Exception {
    final ListTaxonomyTermDetails page = new ListTaxonomyTermDetails();
    start();
    for (final TaxonomyTermSummaryDetails t : inEdit.listInEditTaxonomyTerms(page).dtls) {
      if (code.equals(t.code)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A call refused with an exception of the type whose message holds the words (given in lower
   * case), in any case.
   */
  private static void refusedAnyCase(final Class<? extends Exception> type, final String words,
    final ThrowingRunnable call) {
    final Exception e = assertThrows(type, call);
    assertTrue(e.getMessage(), e.getMessage().toLowerCase().contains(words));
  }

  /**
   * A term in edit gets a use reference and a related term, which are listed and removed; the
   * term is viewed, listed, and removed.
   */
  @Test
  public void inEditTermReferencesViewListRemove() throws Exception {
    taxonomy.customVersion("20.0");
    final long termID = taxonomy.customTerm("ED-1", "Shelter");
    final long otherID = taxonomy.customTerm("ED-2", "Emergency Shelter");

    final InEditTermUseReferenceDetails use = new InEditTermUseReferenceDetails();
    use.taxonomyInEditDataID = termID;
    use.useReferenceName = "Night Shelter";
    start();
    inEdit.addUseReference(use);
    start();
    assertEquals("Night Shelter",
      inEdit.listUseReferencesForInEditTerm(key(termID)).details.get(0).useReferenceName);
    start();
    inEdit.removeUseReference(use);
    start();
    assertTrue(inEdit.listUseReferencesForInEditTerm(key(termID)).details.isEmpty());

    final InEditTermRelatedTermDetails related = new InEditTermRelatedTermDetails();
    related.taxonomyInEditDataID = termID;
    related.relatedTermCode = "ED-2";
    start();
    inEdit.addRelatedTerm(related);
    start();
    assertEquals(otherID,
      inEdit.listRelatedTermsForInEditTerm(key(termID)).details.get(0).inEditRelatedTermID);
    related.inEditRelatedTermID = otherID;
    start();
    inEdit.removeRelatedTerm(related);
    start();
    assertTrue(inEdit.listRelatedTermsForInEditTerm(key(termID)).details.isEmpty());

    start();
    final InEditTaxonomyTermDetails view =
      inEdit.viewInEditTaxonomyTerm(key(termID)).inEditTaxonomyTermDetails;
    assertEquals("Shelter", view.name);
    assertEquals("ED-1", view.dtls.code);

    assertTrue(listed("ED-1"));
    final ListTaxonomyTermDetails next = new ListTaxonomyTermDetails();
    next.actionString = "Next";
    start();
    assertEquals(1, inEdit.getPageNumber(next).pageNo);

    view.dtls.taxonomyInEditDataID = termID;
    start();
    inEdit.removeTaxonomyInEditTerm(view);
    assertFalse(listed("ED-1"));
  }

  /**
   * Creates a custom related concept element of a version, for a term in edit, through its
   * wizard; returns its ID.
   */
  static long conceptElement(final long versionID, final String code, final String name,
    final long termID) throws Exception {
    final norvora.cpm.facade.intf.MaintainRelatedConceptElement concepts =
      norvora.cpm.facade.fact.MaintainRelatedConceptElementFactory.newInstance();
    final norvora.cpm.facade.struct.RelatedConceptDetails details =
      new norvora.cpm.facade.struct.RelatedConceptDetails();
    details.name = name;
    details.comments = "About " + name;
    details.dtls.code = code;
    details.dtls.customConceptInd = true;
    details.taxonomyVersionID = versionID;
    start();
    details.wizardStateID = new norvora.taxonomy.impl.RelatedConceptWizStateImpl()
      .storeRelatedConcept(details).wizardStateID;
    final norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept terms =
      new norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept();
    terms.wizardStateID = details.wizardStateID;
    terms.wizDetails.taxonomyTermTabList = termID + "\t";
    start();
    concepts.searchAddInEditTermsToRelatedConceptElement(terms);
    start();
    return concepts.createRelatedConceptElement(details).relatedConceptID;
  }

  /** A related concept element is chosen for a term in edit, listed, and removed again. */
  @Test
  public void inEditTermRelatedConcept() throws Exception {
    final long versionID = taxonomy.customVersion("21.0");
    final long termID = taxonomy.customTerm("ED-10", "Legal Aid");
    final long elementID =
      conceptElement(versionID, "RC-10", "Justice", taxonomy.customTerm("ED-11", "Law"));
    boolean offered = false;
    start();
    for (final norvora.cpm.facade.struct.RelatedConceptElementDetails e
      : inEdit.listRelatedConceptElement(new InEditTermRelatedConceptDetails())
        .relatedConceptElementDetails) {
      offered |= e.details.relatedConceptElementID == elementID && "Justice".equals(e.name);
    }
    assertTrue(offered);

    final InEditTermRelatedConceptDetails concept = new InEditTermRelatedConceptDetails();
    concept.taxonomyInEditDataID = termID;
    concept.selectedListTabString = elementID + "\t";
    start();
    inEdit.addRelatedConcept(concept);
    start();
    final InEditTermRelatedConceptDetails listed =
      inEdit.listRelatedConceptForInEditTerm(key(termID)).details.get(0);
    assertEquals("RC-10", listed.relatedConceptCode);
    assertEquals("Justice", listed.relatedConceptName);
    concept.relatedConceptID = elementID;
    start();
    inEdit.removeRelatedConcept(concept);
    start();
    assertTrue(inEdit.listRelatedConceptForInEditTerm(key(termID)).details.isEmpty());

    concept.selectedListTabString = "";
    start();
    refusedAnyCase(InformationalException.class, "related concept",
      () -> inEdit.addRelatedConcept(concept));
  }

  /**
   * The new-term wizard: the term's page is stored, a use reference, a related term and a
   * related concept are added and previewed, and saving creates the term in edit with them.
   */
  @Test
  public void newTermWizard() throws Exception {
    final long versionID = taxonomy.customVersion("22.0");
    final long relatedID = taxonomy.customTerm("ED-20", "Grocery Aid");
    final long elementID = conceptElement(versionID, "RC-20", "Nutrition", relatedID);
    start();
    assertEquals("TaxonomyTermCreateWizard1.properties", inEdit.readWizardMenu().wizardMenu);

    final TaxonomyTermDetails term = new TaxonomyTermDetails();
    term.name = "Soup Kitchens";
    term.definition = "Hot meals served";
    term.dtls.code = "ED-21";
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = Date.getCurrentDate();
    term.preSelectedCustomTermInd = true;
    term.actionString = "Store";
    start();
    final WizardStateID state = new WizardStateID();
    state.wizardStateID = inEdit.createTaxonomyTerm(term).taxonomyInEditDataID;
    start();
    assertEquals("Soup Kitchens", inEdit.previewTaxonomyTerm(state).name);

    final norvora.cpm.facade.struct.RelatedConceptWizDetails concept =
      new norvora.cpm.facade.struct.RelatedConceptWizDetails();
    concept.wizardStateID = state.wizardStateID;
    // the term in edit keeps its related concepts by code
    concept.selectedListTabString = "RC-20";
    concept.actionString = "Next";
    start();
    inEdit.storeRelatedConcepts(concept);
    start();
    final norvora.cpm.facade.struct.RelatedConceptWizDetailsList concepts =
      inEdit.previewRelatedConcepts(state);
    assertEquals("RC-20", concepts.initialListTabString);
    assertEquals(elementID, concepts.dtls.get(0).dtls.relatedConceptID);

    final norvora.cpm.facade.struct.RelatedTermWizDetails related =
      new norvora.cpm.facade.struct.RelatedTermWizDetails();
    related.wizardStateID = state.wizardStateID;
    related.relatedTermCode = "ED-20";
    related.actionString = "Add";
    start();
    inEdit.storeRelatedTerm(related);
    start();
    assertEquals("ED-20", inEdit.previewRelatedTerms(state).dtls.get(0).relatedTermCode);

    final norvora.cpm.facade.struct.UseReferenceWizDetails use =
      new norvora.cpm.facade.struct.UseReferenceWizDetails();
    use.wizardStateID = state.wizardStateID;
    use.useReferenceName = "Food Shelves";
    use.actionString = "Add";
    start();
    inEdit.storeUseReference(use);
    start();
    assertEquals("Food Shelves", inEdit.previewUseReferences(state).dtls.get(0).useReferenceName);
    use.useReferenceName = "";
    use.actionString = "Save";
    start();
    final long termID = inEdit.storeUseReference(use).taxonomyInEditDataID;

    start();
    assertEquals("Soup Kitchens",
      inEdit.viewInEditTaxonomyTerm(key(termID)).inEditTaxonomyTermDetails.name);
    start();
    assertEquals("Food Shelves",
      inEdit.listUseReferencesForInEditTerm(key(termID)).details.get(0).useReferenceName);
    start();
    assertEquals(relatedID,
      inEdit.listRelatedTermsForInEditTerm(key(termID)).details.get(0).inEditRelatedTermID);
    start();
    assertEquals("RC-20",
      inEdit.listRelatedConceptForInEditTerm(key(termID)).details.get(0).relatedConceptCode);
  }

  /** The wizard refuses to add an empty use reference or related term. */
  @Test
  public void wizardRefusesEmptyEntries() throws Exception {
    final TaxonomyTermDetails term = new TaxonomyTermDetails();
    term.name = "Any";
    term.actionString = "Store";
    start();
    final long stateID = inEdit.createTaxonomyTerm(term).taxonomyInEditDataID;
    final norvora.cpm.facade.struct.UseReferenceWizDetails use =
      new norvora.cpm.facade.struct.UseReferenceWizDetails();
    use.wizardStateID = stateID;
    use.useReferenceName = " ";
    use.actionString = "Add";
    start();
    refusedAnyCase(InformationalException.class, "must be entered",
      () -> inEdit.storeUseReference(use));
    final norvora.cpm.facade.struct.RelatedTermWizDetails related =
      new norvora.cpm.facade.struct.RelatedTermWizDetails();
    related.wizardStateID = stateID;
    related.relatedTermCode = "";
    related.actionString = "Add";
    start();
    refusedAnyCase(InformationalException.class, "must be entered",
      () -> inEdit.storeRelatedTerm(related));
  }

  /** A term of a taxonomy release, with the old codes it replaces. */
  private static String releaseTerm(final String code, final String name,
    final String... oldCodes) {
    final StringBuilder term = new StringBuilder("<term code=\"" + code + "\"><name>" + name
      + "</name><facet>Service</facet><definition>About " + code + "</definition>"
      + "<createdDate>2023-01-01</createdDate><lastModifiedDate>2023-06-01</lastModifiedDate>");
    for (final String oldCode : oldCodes) {
      term.append("<oldCode>").append(oldCode).append("</oldCode>");
    }
    return term.append("</term>").toString();
  }

  /** A taxonomy release of a date holding the terms given. */
  private static norvora.cpm.facade.struct.TaxonomyVersionDetails release(
    final String releaseDate, final String... terms) throws Exception {
    final norvora.cpm.facade.struct.TaxonomyVersionDetails details =
      MaintainTaxonomyVersionTest.document(releaseDate, "eng", "X", "X");
    details.versionDataDetails.taxonomyXML = new norvora.util.type.Blob(
      ("<?xml version=\"1.0\"?><taxonomy name=\"Human Services\" releaseDate=\""
        + releaseDate + "\" country=\"US\" language=\"eng\">" + String.join("", terms)
        + "</taxonomy>").getBytes("UTF-8"));
    return details;
  }

  /** The review item of a code in a review list, or null. */
  private static norvora.cpm.facade.struct.TaxonomyTermReviewDetails item(
    final norvora.cpm.facade.struct.TaxonomyReviewItemsList list, final String code) {
    for (final norvora.cpm.facade.struct.TaxonomyTermReviewDetails d : list.details) {
      if (code.equals(d.code)) {
        return d;
      }
    }
    return null;
  }

  /** The attributes the next {@link #importUpdate} reviews. */
  private String reviewAttributes = "Name";

  /**
   * Publishes a release (after a custom version of its own, as the import tests do) and imports
   * an update of it that reviews the attributes of {@link #reviewAttributes}; returns the
   * update's version data.
   */
  private norvora.cpm.facade.struct.TaxonomyVersionDataDetails importUpdate(final String custom,
    final norvora.cpm.facade.struct.TaxonomyVersionDetails published,
    final norvora.cpm.facade.struct.TaxonomyVersionDetails updated) throws Exception {
    new MaintainTaxonomyVersionTest().publishCustom(custom);
    final norvora.cpm.facade.intf.MaintainTaxonomyVersion versions =
      norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory.newInstance();
    start();
    final long publishedID = versions.importTaxonomy(published).taxonomyVersionID;
    MaintainTaxonomyVersionTest.runImport();
    taxonomy.publish(publishedID);

    final norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails update =
      new norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails();
    update.taxonomyVersionDetails = updated;
    update.reviewAttributeTabString = reviewAttributes;
    start();
    updateKey.taxonomyVersionID = versions.updateTaxonomy(update).taxonomyVersionID;
    start();
    norvora.cpm.sl.fact.ImportTaxonomyDataFactory.newInstance().importTaxonomy(
      new norvora.core.struct.BatchProcessingDate());
    return updateData();
  }

  /** The key of the version the last {@link #importUpdate} made. */
  private final norvora.cpm.sl.entity.struct.TaxonomyVersionKey updateKey =
    new norvora.cpm.sl.entity.struct.TaxonomyVersionKey();

  /** The data of the version the last {@link #importUpdate} made, as listed. */
  private norvora.cpm.facade.struct.TaxonomyVersionDataDetails updateData() throws Exception {
    start();
    return norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory.newInstance()
      .listTaxonomyVersionDataForTaxonomyVersion(updateKey).versionDataList.get(0);
  }

  /**
   * An updated release is imported over the published one: the update job finds the modified,
   * new, deleted and replaced terms, logs them and leaves the version pending review; the
   * changes are reviewed through the pages (a modified term's changes viewed and previewed
   * against the published term, and accepted, not without a change chosen) and the version
   * returns to edit. (The update is not committed and is rolled back; a custom version is
   * published before and after, as the import tests do. The update's release is later than any
   * other test's, which it is checked against; the published one is earlier than the release
   * another test updates to.)
   */
  @Test
  public void updateJobFindsChangesForReview() throws Exception {
    final norvora.cpm.facade.struct.TaxonomyVersionDataDetails data = importUpdate("24.0",
      release("2024-02-01",
        releaseTerm("UA-1", "Dental Care"), releaseTerm("UA-2", "Vision Care"),
        releaseTerm("UA-3", "Hearing Care"), releaseTerm("UA-4", "Eye Care")),
      release("2099-08-01",
        releaseTerm("UA-1", "Dental Services"), releaseTerm("UA-4", "Eye Care"),
        releaseTerm("UA-5", "Audiology", "UA-3"), releaseTerm("UA-6", "Speech Therapy")));
    assertEquals("TVS6", data.dtls.status);
    final long dataID = data.dtls.taxonomyVersionDataID;

    final norvora.cpm.facade.intf.MaintainTaxonomyImportLog logs =
      norvora.cpm.facade.fact.MaintainTaxonomyImportLogFactory.newInstance();
    final norvora.cpm.facade.struct.ListTaxonomyImportLogIn in =
      new norvora.cpm.facade.struct.ListTaxonomyImportLogIn();
    in.taxonomyVersionDataID = dataID;
    start();
    final norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetailsList modifiedLogs =
      logs.listImportLogsForModifiedTerms(in);
    // the term of the same name is unchanged
    assertEquals(1, modifiedLogs.dtlsList.size());
    assertEquals("Dental Care", modifiedLogs.dtlsList.get(0).name);
    start();
    assertEquals("UA-6", logs.listImportLogsForNewTerms(in).dtlsList.get(0).code);
    start();
    assertEquals("UA-2", logs.listImportLogsForDeletedTerms(in).dtlsList.get(0).code);
    start();
    final norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetails replacedLog =
      logs.listImportLogsForReplacedTerms(in).dtlsList.get(0);
    assertEquals("Audiology", replacedLog.name);
    assertEquals("UA-3", replacedLog.oldCode);

    final ListTaxonomyReviewItems items = new ListTaxonomyReviewItems();
    items.taxonomyVersionDataID = dataID;
    // the modified term: its change of name is shown, previewed and accepted
    start();
    final norvora.cpm.facade.struct.TaxonomyTermReviewDetails modified =
      item(inEdit.listModifiedTermsOnTaxonomyUpdate(items), "UA-1");
    assertFalse(modified.reviewedInd);
    modified.taxonomyVersionDataID = dataID;
    start();
    final norvora.cpm.facade.struct.TaxonomyTermReviewChangesDetails change =
      inEdit.viewTaxonomyTermModifications(modified).reviewChanges.details.get(0);
    assertEquals("Dental Care", change.currentValue);
    assertEquals("Dental Services", change.updatedValue);
    final norvora.cpm.facade.struct.TaxonomyTermLocaleDetails preview =
      new norvora.cpm.facade.struct.TaxonomyTermLocaleDetails();
    preview.taxonomyVersionDataID = dataID;
    final norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode byCode =
      new norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode();
    byCode.code = "UA-1";
    start();
    preview.taxonomyTermID = norvora.cpm.facade.fact.MaintainTaxonomyTermFactory.newInstance()
      .searchTaxonomyTerms(byCode).dtls.get(0).taxonomyTermID;
    preview.taxonomyInEditDataID = modified.taxonomyInEditDataID;
    start();
    assertEquals("Dental Care", inEdit.previewPublishedTerm(preview).name);
    start();
    assertEquals("Dental Services", inEdit.previewUpdatedTerm(preview).name);
    final norvora.cpm.facade.struct.ReviewModifiedTermDetails accept =
      new norvora.cpm.facade.struct.ReviewModifiedTermDetails();
    accept.taxonomyVersionDataID = dataID;
    accept.taxonomyInEditDataID = modified.taxonomyInEditDataID;
    accept.actionString = "Accept";
    start();
    refusedAnyCase(InformationalException.class, "at least one",
      () -> inEdit.reviewModifiedTerm(accept));
    accept.selectedReviewAttributeTabString = "Name";
    start();
    inEdit.reviewModifiedTerm(accept);

    // the deleted term is confirmed
    start();
    final norvora.cpm.facade.struct.TaxonomyReviewItemsList deletedList =
      inEdit.listDeletedTermsOnTaxonomyUpdate(items);
    assertFalse(deletedList.isAllReviewed);
    assertEquals("Vision Care", item(deletedList, "UA-2").name);
    final norvora.cpm.facade.struct.ReviewDeletedTermDetails delete =
      new norvora.cpm.facade.struct.ReviewDeletedTermDetails();
    delete.taxonomyVersionDataID = dataID;
    delete.selectedTermTabString = item(deletedList, "UA-2").taxonomyInEditDataID + "\t";
    start();
    inEdit.reviewDeletedTerms(delete);

    // the replaced term is replaced by its replacement
    start();
    final norvora.cpm.facade.struct.TaxonomyTermReviewDetails replaced =
      item(inEdit.listReplacedTermsOnTaxonomyUpdate(items), "UA-3");
    replaced.taxonomyVersionDataID = dataID;
    start();
    final norvora.cpm.facade.struct.ViewReplacementTermDetails replacedView =
      inEdit.viewReplacementTermDetails(replaced);
    assertEquals("Hearing Care", replacedView.name);
    final norvora.cpm.facade.struct.ReplacementTermDetails replacement =
      replacedView.replacementTermsList.details.get(0);
    assertEquals("UA-5", replacement.code);
    final norvora.cpm.facade.struct.ReviewReplacementTermDetails replace =
      new norvora.cpm.facade.struct.ReviewReplacementTermDetails();
    replace.taxonomyVersionDataID = dataID;
    replace.taxonomyTermID = replaced.taxonomyTermID;
    replace.selectedTermTabString = String.valueOf(replacement.taxonomyInEditDataID);
    replace.actionString = "DeleteReplace";
    start();
    inEdit.reviewReplacedTerm(replace);

    assertEquals("TVS1", updateData().dtls.status);
    Store.rollback();
    new MaintainTaxonomyVersionTest().publishCustom("24.1");
  }

  /**
   * An update whose only change is to an attribute not chosen for review leaves nothing to
   * review: the modified term is logged and taken as reviewed, and the version is in edit.
   */
  @Test
  public void updateJobWithoutChangesToReview() throws Exception {
    final norvora.cpm.facade.struct.TaxonomyVersionDataDetails data = importUpdate("25.0",
      release("2024-03-01", releaseTerm("UB-1", "Legal Aid")),
      release("2099-09-01", releaseTerm("UB-1", "Legal Aid").replace("About UB-1", "Help in court")));
    assertEquals("TVS1", data.dtls.status);
    final ListTaxonomyReviewItems items = new ListTaxonomyReviewItems();
    items.taxonomyVersionDataID = data.dtls.taxonomyVersionDataID;
    start();
    assertTrue(item(inEdit.listModifiedTermsOnTaxonomyUpdate(items), "UB-1").reviewedInd);
    Store.rollback();
    new MaintainTaxonomyVersionTest().publishCustom("25.1");
  }

  /**
   * An update that reviews definitions but not names: one modified term's new definition is
   * accepted, the other's rejected, and the version returns to edit.
   */
  @Test
  public void definitionReviewWithoutNameReview() throws Exception {
    reviewAttributes = "Definition";
    final long dataID = importUpdate("27.0",
      release("2024-04-01", releaseTerm("UC-1", "Food Aid"), releaseTerm("UC-2", "Rent Aid")),
      release("2099-10-01", releaseTerm("UC-1", "Food Aid").replace("About UC-1", "Meals"),
        releaseTerm("UC-2", "Rent Aid").replace("About UC-2", "Rent")))
      .dtls.taxonomyVersionDataID;
    final ListTaxonomyReviewItems items = new ListTaxonomyReviewItems();
    items.taxonomyVersionDataID = dataID;
    final norvora.cpm.facade.struct.ReviewModifiedTermDetails review =
      new norvora.cpm.facade.struct.ReviewModifiedTermDetails();
    review.taxonomyVersionDataID = dataID;
    start();
    review.taxonomyInEditDataID =
      item(inEdit.listModifiedTermsOnTaxonomyUpdate(items), "UC-1").taxonomyInEditDataID;
    review.actionString = "Accept";
    review.selectedReviewAttributeTabString = "Definition";
    start();
    inEdit.reviewModifiedTerm(review);
    start();
    review.taxonomyInEditDataID =
      item(inEdit.listModifiedTermsOnTaxonomyUpdate(items), "UC-2").taxonomyInEditDataID;
    review.actionString = "Reject";
    start();
    inEdit.reviewModifiedTerm(review);
    assertEquals("TVS1", updateData().dtls.status);
    Store.rollback();
    new MaintainTaxonomyVersionTest().publishCustom("27.1");
  }

  /**
   * A published term with two replacements in an update: rejecting them keeps the published
   * term in edit once, and the version returns to edit.
   */
  @Test
  public void rejectingTwoReplacementsKeepsTermOnce() throws Exception {
    final long dataID = importUpdate("36.0",
      release("2024-05-01", releaseTerm("UD-1", "Hearing Care")),
      release("2099-11-01", releaseTerm("UD-2", "Audiology", "UD-1"),
        releaseTerm("UD-3", "Hearing Aids", "UD-1"))).dtls.taxonomyVersionDataID;
    final ListTaxonomyReviewItems items = new ListTaxonomyReviewItems();
    items.taxonomyVersionDataID = dataID;
    final norvora.cpm.facade.struct.ReviewReplacementTermDetails reject =
      new norvora.cpm.facade.struct.ReviewReplacementTermDetails();
    reject.taxonomyVersionDataID = dataID;
    start();
    reject.taxonomyTermID =
      item(inEdit.listReplacedTermsOnTaxonomyUpdate(items), "UD-1").taxonomyTermID;
    reject.actionString = "Reject";
    start();
    inEdit.reviewReplacedTerm(reject);
    final norvora.cpm.facade.struct.SearchInEditTermByNameAndCode search =
      new norvora.cpm.facade.struct.SearchInEditTermByNameAndCode();
    search.code = "UD-1";
    start();
    assertEquals(1, inEdit.searchInEditTaxonomyTerms(search).details.size());
    assertEquals("TVS1", updateData().dtls.status);
    Store.rollback();
    new MaintainTaxonomyVersionTest().publishCustom("36.1");
  }

  /** The in-edit list opens on page 0, from which Next turns to page 1. */
  @Test
  public void listOpensOnFirstPage() throws Exception {
    start();
    final ListTaxonomyTermDetails first = inEdit.getInitialPageNumber();
    assertEquals(0, first.pageNo);
    first.actionString = "Next";
    start();
    assertEquals(1, inEdit.getPageNumber(first).pageNo);
  }
  /** A term created in edit shows again the facet it was created with. */
  @Test
  public void createdTermKeepsItsFacet() throws Exception {
    final TaxonomyTermDetails term = new TaxonomyTermDetails();
    term.name = "Bread Banks";
    term.dtls.code = "ED-90";
    term.dtls.facetCode = "TTF1";
    term.dtls.status = "TTS1";
    term.dtls.creationDate = Date.getCurrentDate();
    term.actionString = "Save";
    start();
    final long termID = inEdit.createTaxonomyTerm(term).taxonomyInEditDataID;
    start();
    assertEquals("TTF1",
      inEdit.viewInEditTaxonomyTerm(key(termID)).inEditTaxonomyTermDetails.facet);
  }
}
