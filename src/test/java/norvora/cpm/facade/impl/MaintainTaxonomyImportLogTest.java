/*
 * Imports a small taxonomy through the version facade, runs the import, and then checks each list
 * the taxonomy import log facade offers, a single log view and page turning. The log lists are
 * filtered by one version data ID, read from the imported version's first version-data entry and
 * shared by all the list calls. Log kinds this import does not write are inserted directly by log.
 * Each log facade call is made right after start(), which begins an online transaction.
 */
package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;

import norvora.cpm.facade.fact.MaintainTaxonomyImportLogFactory;
import norvora.cpm.facade.fact.MaintainTaxonomyVersionFactory;
import norvora.cpm.facade.intf.MaintainTaxonomyImportLog;
import norvora.cpm.facade.struct.ListTaxonomyImportLogIn;
import norvora.cpm.facade.struct.TaxonomyImportLogSummaryDetails;
import norvora.cpm.facade.struct.TaxonomyVersionDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the pages that show what a taxonomy import did ({@link MaintainTaxonomyImportLog}).
 */
public class MaintainTaxonomyImportLogTest {

  private final MaintainTaxonomyImportLog logs = MaintainTaxonomyImportLogFactory.newInstance();

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** Adds a log of a kind the review of an update writes. */
  private static void log(final long versionDataID, final String type, final String oldCode,
    final String newCode) throws Exception {
    final norvora.cpm.sl.struct.TaxonomyImportLogDtls dtls =
      new norvora.cpm.sl.struct.TaxonomyImportLogDtls();
    // Each log gets a new unique ID, and its names are built from the codes, so "IL-20" gives old
    // name "Old IL-20" and new name "New IL-20".
    dtls.taxonomyImportLogID = norvora.util.type.UniqueID.nextUniqueID();
    dtls.taxonomyVersionDataID = versionDataID;
    dtls.importType = type;
    dtls.oldCode = oldCode;
    dtls.oldName = "Old " + oldCode;
    dtls.newCode = newCode;
    dtls.newName = "New " + newCode;
    start();
    norvora.cpm.sl.fact.TaxonomyImportLogFactory.newInstance().insert(dtls);
  }

  /**
   * An import logs its new terms and a term it did not take (a repeated code); each list of
   * logs shows its kind, a log is viewed, and the pages are turned.
   */
  @Test
  public void importLogsListedAndViewed() throws Exception {
    final MaintainTaxonomyVersionTest versionTest = new MaintainTaxonomyVersionTest();
    // A custom version 44.0 is published through the other test class before the import.
    versionTest.publishCustom("44.0");
    // IL holds two child terms with the same code IL-10; the test expects IL and the first IL-10
    // as the two new terms, and the second, Income Grants, as not imported.
    final String xml = "<?xml version=\"1.0\"?><taxonomy name=\"Human Services\""
      + " releaseDate=\"2022-02-01\" country=\"US\" language=\"eng\">"
      + "<term code=\"IL\"><name>Income</name><facet>Service</facet>"
      + "<definition>Income help</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate>"
      + "<term code=\"IL-10\"><name>Income Support</name><facet>Service</facet>"
      + "<definition>Support</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate></term>"
      + "<term code=\"IL-10\"><name>Income Grants</name><facet>Service</facet>"
      + "<definition>Grants</definition><createdDate>2019-01-01</createdDate>"
      + "<lastModifiedDate>2019-06-01</lastModifiedDate></term></term></taxonomy>";
    final TaxonomyVersionDetails details = new TaxonomyVersionDetails();
    details.attachmentName = "taxonomy.xml";
    details.versionDataDetails.taxonomyXML = new Blob(xml.getBytes("UTF-8"));
    details.versionDataDetails.termStatus = "TTS1";
    details.versionDetails.taxonomyXSD = new Blob(TaxonomyTest.kSchema.getBytes("UTF-8"));
    final norvora.cpm.facade.intf.MaintainTaxonomyVersion versions =
      MaintainTaxonomyVersionFactory.newInstance();
    start();
    final long versionID = versions.importTaxonomy(details).taxonomyVersionID;
    // The import is run after importTaxonomy returns and before any log is read.
    MaintainTaxonomyVersionTest.runImport();

    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey versionKey =
      new norvora.cpm.sl.entity.struct.TaxonomyVersionKey();
    versionKey.taxonomyVersionID = versionID;
    start();
    final ListTaxonomyImportLogIn in = new ListTaxonomyImportLogIn();
    // The data ID of the version's first data entry filters every log list below.
    in.taxonomyVersionDataID = versions.listTaxonomyVersionDataForTaxonomyVersion(versionKey)
      .versionDataList.get(0).dtls.taxonomyVersionDataID;
    start();
    final TaxonomyImportLogSummaryDetails first =
      logs.listImportLogsForNewTerms(in).dtlsList.get(0);
    assertEquals("IL", first.code);
    start();
    assertEquals(2, logs.listImportLogsForNewTerms(in).dtlsList.size());
    start();
    assertEquals("Income Grants", logs.listImportLogsForNotImportedTerms(in).dtlsList.get(0).name);
    final norvora.cpm.sl.struct.TaxonomyImportLogKey logKey =
      new norvora.cpm.sl.struct.TaxonomyImportLogKey();
    // The first new-term log, IL, is viewed by its ID and must carry the new name Income.
    logKey.taxonomyImportLogID = first.taxonomyImportLogID;
    start();
    assertEquals("Income", logs.viewTaxonomyImportLog(logKey).dtls.newName);

    // Going by the checks below, TTIT3 logs are listed as modified, TTIT2 as deleted and TTIT5 as
    // replaced.
    log(in.taxonomyVersionDataID, "TTIT3", "IL-20", "IL-20");
    log(in.taxonomyVersionDataID, "TTIT2", "IL-30", "IL-30");
    log(in.taxonomyVersionDataID, "TTIT5", "IL-40", "IL-41");
    start();
    // The modified list names a term by its old name, "Old IL-20".
    assertEquals("Old IL-20", logs.listImportLogsForModifiedTerms(in).dtlsList.get(0).name);
    start();
    assertEquals("IL-30", logs.listImportLogsForDeletedTerms(in).dtlsList.get(0).code);
    start();
    final TaxonomyImportLogSummaryDetails replaced =
      logs.listImportLogsForReplacedTerms(in).dtlsList.get(0);
    // A replaced term shows its new code with the old one beside it: IL-41 replacing IL-40.
    assertEquals("IL-41", replaced.code);
    assertEquals("IL-40", replaced.oldCode);

    final norvora.cpm.facade.struct.TaxonomyImportLogPageDetails page =
      new norvora.cpm.facade.struct.TaxonomyImportLogPageDetails();
    // The test expects "Next" on page details with no page set to give page 1.
    page.actionString = "Next";
    start();
    assertEquals(1, logs.getPageNumber(page).pageNo);

    // the imported release is published and a custom version after it, for the other tests
    new TaxonomyTest().publish(versionID);
    versionTest.publishCustom("44.1");
  }
}
