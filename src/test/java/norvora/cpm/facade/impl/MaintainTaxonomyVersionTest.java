package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyVersion;
import norvora.cpm.facade.struct.TaxonomyVersionDataImportStats;
import norvora.cpm.facade.struct.TaxonomyVersionDetails;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the taxonomy version pages ({@link MaintainTaxonomyVersion}) not covered by
 * {@link TaxonomyTest}.
 */
public class MaintainTaxonomyVersionTest {

  private final MaintainTaxonomyVersion versions = MaintainTaxonomyVersionFactory.newInstance();

  private final TaxonomyTest taxonomy = new TaxonomyTest();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /**
   * The key the version facade calls take, built from a bare ID.
   */
  private static TaxonomyVersionKey key(final long versionID) {
    final TaxonomyVersionKey key = new TaxonomyVersionKey();
    key.taxonomyVersionID = versionID;
    return key;
  }

  /** A taxonomy document of a release, in a language, with a term and a child term. */
  static TaxonomyVersionDetails document(final String releaseDate, final String language,
    final String code, final String name) throws Exception {
    // Each document holds a term and a child term coded as the code plus "-10", so one import
    // gives two terms. For example, "IST" gives "IST" and "IST-10", which importStatsViewed counts
    // as 2 new terms. Arguments go into the XML as they are, so they must not hold characters such
    // as < or &.
    final String xml = "<?xml version=\"1.0\"?><taxonomy name=\"Human Services\""
      + " releaseDate=\"" + releaseDate + "\" country=\"US\" language=\"" + language + "\">"
      + "<term code=\"" + code + "\"><name>" + name + "</name><facet>Service</facet>"
      + "<definition>About " + name + "</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate>"
      + "<term code=\"" + code + "-10\"><name>" + name + " Help</name><facet>Service</facet>"
      + "<definition>Help with " + name + "</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate></term></term></taxonomy>";
    final TaxonomyVersionDetails details = new TaxonomyVersionDetails();
    details.attachmentName = "taxonomy.xml";
    // The declaration names no encoding, so the parser reads the document as UTF-8, the XML
    // default; the bytes must be encoded the same way.
    details.versionDataDetails.taxonomyXML = new Blob(xml.getBytes("UTF-8"));
    details.versionDataDetails.termStatus = "TTS1";
    details.versionDetails.taxonomyXSD = new Blob(TaxonomyTest.kSchema.getBytes("UTF-8"));
    return details;
  }

  /** Runs the import batch process, as the batch launcher does. */
  static void runImport() throws Exception {
    start();
    norvora.cpm.sl.fact.ImportTaxonomyDataFactory.newInstance().importTaxonomy(
      new norvora.core.struct.BatchProcessingDate());
    // Committed, so the imported data outlives the rollback after the test. That is why the import
    // tests end by publishing the release or a custom version.
    TransactionInfo.getInfo().commit();
  }

  /**
   * Publishes a custom version of its own. Imported releases are checked against other imported
   * ones only while no custom version is published, so the import tests start and end with one
   * and do not depend on the releases other tests imported.
   */
  void publishCustom(final String version) throws Exception {
    taxonomy.publish(taxonomy.customVersion(version));
  }

  /** The version's details in the list of versions, or null. */
  private TaxonomyVersionDetails listed(final long versionID) throws Exception {
    start();
    for (final TaxonomyVersionDetails v : versions.listTaxonomyVersion().details) {
      if (v.versionDetails.taxonomyVersionID == versionID) {
        return v;
      }
    }
    return null;
  }

  /**
   * A custom version in edit is listed as one to publish and edit, has nothing to warn of on
   * publishing, and is removed; the attributes an update can review are offered.
   */
  @Test
  public void customVersionListWarnRemove() throws Exception {
    final long versionID = taxonomy.customVersion("40.0");
    // Expected to be found here, so a null from listed would fail on the next line.
    final TaxonomyVersionDetails listed = listed(versionID);
    assertTrue(listed.canBePublished);
    assertTrue(listed.isVersionEditable);
    start();
    // Nothing is asserted; a version with nothing to warn of must only pass without an exception.
    versions.listPublishTaxonomyInformational(key(versionID));

    start();
    versions.removeTaxonomyVersion(key(versionID));
    assertEquals(null, listed(versionID));

    start();
    // The attributes an update can review are offered with "Name" first.
    assertEquals("Name", versions.listUpdateReviewAttributes().details.get(0).reviewAttribute);
  }

  /**
   * An imported taxonomy is published and shown as the published version; its schema's notes
   * are listed; a change of a published term is published with the other changes waiting in
   * edit.
   */
  @Test
  public void importPublishViewRepublish() throws Exception {
    publishCustom("41.0");
    start();
    final long versionID =
      versions.importTaxonomy(document("2021-03-01", "eng", "VI", "Housing")).taxonomyVersionID;
    start();
    // Nothing is asserted; the page must only load while the document waits for the batch.
    versions.listImportTaxonomyInformational();
    runImport();
    // Published only after runImport has processed the submitted document.
    taxonomy.publish(versionID);
    start();
    assertEquals(versionID, versions.viewPublishedTaxonomyVersionDetails().taxonomyVersionID);
    assertTrue(listed(versionID).isVersionPublished);

    final norvora.cpm.facade.intf.MaintainTaxonomyTerm terms =
      norvora.cpm.facade.fact.MaintainTaxonomyTermFactory.newInstance();
    final norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode byCode =
      new norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode();
    byCode.code = "VI-10";
    start();
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey term =
      new norvora.cpm.sl.entity.struct.TaxonomyTermKey();
    term.taxonomyTermID = terms.searchTaxonomyTerms(byCode).dtls.get(0).taxonomyTermID;
    final norvora.cpm.facade.struct.UseReferenceDetails use =
      new norvora.cpm.facade.struct.UseReferenceDetails();
    use.dtls.taxonomyTermID = term.taxonomyTermID;
    use.useReferenceName = "Shelter Beds";
    start();
    terms.addUseReferenceToTaxonomyTerm(use);
    start();
    // The use reference was added to an in-edit copy of the published term. Publishing it makes
    // the reference published, so afterwards no in-edit version is left (checked below).
    versions.publishInEditTaxonomyTerms();
    start();
    assertEquals("Shelter Beds",
      terms.listUseReferencesForTaxonomyTerm(term).details.get(0).useReferenceName);
    start();
    assertFalse(terms.listUseReferencesForTaxonomyTerm(term).inEditVersionExists);
    publishCustom("41.1");
  }

  /**
   * A French translation of the published release is imported: whether it is a new language is
   * told again on its information page, and review attributes are added to it; while it waits
   * for the import, no update of the taxonomy is taken. (The translation is then dropped and a
   * custom version published, so that later imports do not meet it.)
   */
  @Test
  public void translationImport() throws Exception {
    publishCustom("42.0");
    start();
    final long versionID =
      versions.importTaxonomy(document("2030-05-01", "eng", "TR", "Transport")).taxonomyVersionID;
    runImport();
    taxonomy.publish(versionID);

    start();
    final norvora.cpm.facade.struct.TaxonomyImportTranslationDetails french =
      versions.importTaxonomyTranslation(document("2030-05-01", "fr", "TR", "Transport"));
    start();
    // Whether it is new is not fixed here; the information page must only repeat what the import
    // returned.
    assertEquals(french.isNewTranslation,
      versions.listImportTranslationInformations(french).isNewTranslation);

    final norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails review =
      new norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails();
    // The translation's import returns the ID of its version data row in taxonomyVersionID, and
    // that ID is the key here.
    review.taxonomyVersionDetails.versionDataDetails.taxonomyVersionDataID =
      french.taxonomyVersionID;
    // Tab-separated attribute names; "Name" and "UseReferences" set nameReviewInd and
    // useReferencesReviewInd, checked below.
    review.reviewAttributeTabString = "Name\tUseReferences";
    start();
    versions.addTaxonomyReviewAttributes(review);
    boolean reviewed = false;
    start();
    for (final norvora.cpm.facade.struct.TaxonomyVersionDataDetails data
      : versions.listTaxonomyVersionDataForTaxonomyVersion(key(versionID)).versionDataList) {
      if (data.dtls.taxonomyVersionDataID == french.taxonomyVersionID) {
        reviewed = data.dtls.nameReviewInd && data.dtls.useReferencesReviewInd;
      }
    }
    assertTrue(reviewed);

    final norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails update =
      new norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails();
    update.taxonomyVersionDetails = document("2031-01-01", "eng", "TR", "Transportation");
    start();
    try {
      versions.updateTaxonomy(update);
      // fail throws an AssertionError, not an InformationalException, so the catch below does not
      // swallow it.
      org.junit.Assert.fail("an update is refused while a translation waits for its import");
    } catch (final norvora.util.exception.InformationalException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("import in progress"));
    }
    // Drops the translation still waiting for its import, which was never committed, before the
    // closing custom version is published.
    Store.rollback();
    publishCustom("42.1");
  }

  /** An update of the taxonomy is submitted for import with the attributes to review. */
  @Test
  public void updateSubmitted() throws Exception {
    publishCustom("43.0");
    final norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails update =
      new norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails();
    update.taxonomyVersionDetails = document("2021-11-01", "eng", "UP", "Transportation");
    update.reviewAttributeTabString = "RelatedTerms";
    start();
    final long updateID = versions.updateTaxonomy(update).taxonomyVersionID;
    // The submitted update is itself a version in the list, with data status "TVS9".
    assertEquals("TVS9", listed(updateID).versionDataDetails.status);
    start();
    // The update has one data row; "RelatedTerms" set its relatedTermsReviewInd.
    assertTrue(versions.listTaxonomyVersionDataForTaxonomyVersion(key(updateID))
      .versionDataList.get(0).dtls.relatedTermsReviewInd);
  }

  /**
   * The import statistics of an imported release count its new terms, and nothing not
   * imported, modified, replaced or deleted. (The release is dated before the others and then
   * published, so that later imports do not meet it.)
   */
  @Test
  public void importStatsViewed() throws Exception {
    publishCustom("58.0");
    start();
    final long versionID =
      versions.importTaxonomy(document("2001-02-01", "eng", "IST", "Insurance")).taxonomyVersionID;
    runImport();
    final TaxonomyVersionDataKey dataKey = new TaxonomyVersionDataKey();
    start();
    dataKey.taxonomyVersionDataID = versions.listTaxonomyVersionDataForTaxonomyVersion(
      key(versionID)).versionDataList.get(0).dtls.taxonomyVersionDataID;
    start();
    final TaxonomyVersionDataImportStats stats = versions.viewTaxonomyImportStats(dataKey);
    // The two new terms are "IST" and "IST-10"; the total is 2 because no other kind of term is
    // counted.
    assertEquals(2, stats.newTerms);
    assertEquals(0, stats.notImportedTerms);
    assertEquals(0, stats.modifiedTerms);
    assertEquals(0, stats.replacedTerms);
    assertEquals(0, stats.deletedTerms);
    assertEquals(2, stats.totalTerms);
    Store.rollback();
    // Publishing takes the imported terms out of edit, so later imports are not refused.
    taxonomy.publish(versionID);
    publishCustom("58.1");
  }

  /** The published term of a code, read as its page shows it. */
  private static norvora.cpm.facade.struct.TaxonomyTermDetails published(final String code)
    throws Exception {
    final norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode byCode =
      new norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode();
    byCode.code = code;
    start();
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey key =
      new norvora.cpm.sl.entity.struct.TaxonomyTermKey();
    // The first hit is taken, so the code must match one term only.
    key.taxonomyTermID = terms().searchTaxonomyTerms(byCode).dtls.get(0).taxonomyTermID;
    start();
    return terms().readTaxonomyTermDetailsForUpdate(key);
  }

  private static norvora.cpm.facade.intf.MaintainTaxonomyTerm terms() {
    return norvora.cpm.facade.fact.MaintainTaxonomyTermFactory.newInstance();
  }

  /**
   * Custom terms published with their version stay custom, in a version published after another
   * too, and when a change of one is published.
   */
  @Test
  public void customTermsStayCustom() throws Exception {
    final long first = taxonomy.customVersion("23.2");
    taxonomy.customTerm("CX-1", "Home Visits");
    taxonomy.publish(first);
    assertTrue(published("CX-1").dtls.customTermInd);
    final long later = taxonomy.customVersion("23.3");
    taxonomy.customTerm("CX-2", "Home Repairs");
    taxonomy.publish(later);
    // The read details are changed and sent back as the update, so they must be read from the
    // published term.
    final norvora.cpm.facade.struct.TaxonomyTermDetails update = published("CX-2");
    assertTrue(update.dtls.customTermInd);
    update.name = "Home Repair Help";
    start();
    terms().updateTaxonomyTerm(update);
    start();
    versions.publishInEditTaxonomyTerms();
    // Publishing an in-edit change must keep customTermInd, as publishing the version did.
    assertTrue(published("CX-2").dtls.customTermInd);
  }
}
