package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import norvora.cpm.facade.fact.POTaxonomyIndexingFactory;
import norvora.cpm.facade.intf.POTaxonomyIndexing;
import norvora.cpm.facade.struct.POKey;
import norvora.cpm.facade.struct.POTaxonomyDetail;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.util.dataaccess.Store;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import org.junit.After;
import org.junit.Test;

/**
 * Tests of the pages that index a provider offering with taxonomy terms
 * ({@link POTaxonomyIndexing}).
 */
public class POTaxonomyIndexingTest {

  /** Undoes what a test wrote. */
  @After
  public void rollBack() {
    Store.rollback();
  }

  private static void start() {
    TransactionInfo.startTransaction(TransactionInfo.TransactionType.kOnline);
  }

  /** A new facade, as each page call gets. */
  private static POTaxonomyIndexing indexing() {
    return POTaxonomyIndexingFactory.newInstance();
  }

  /**
   * Terms of a published taxonomy are searched by name and code, one is confirmed and indexed
   * for an offering, the offering lists it, and the index is removed.
   */
  @Test
  public void searchConfirmIndexAndList() throws Exception {
    final TaxonomyTest taxonomy = new TaxonomyTest();
    final long versionID = taxonomy.customVersion("6.0");
    taxonomy.customTerm("IX-1", "Food Pantries");
    taxonomy.customTerm("IX-2", "Food Banks");
    taxonomy.publish(versionID);
    // the search service's batch takes the published terms in, as after each publication
    start();
    norvora.cpm.sl.fact.TaxonomyDatabaseSearchExtractorFactory.newInstance()
      .extractTaxonomyData(new norvora.core.struct.BatchProcessingDate());
    TransactionInfo.getInfo().commit();

    final norvora.cpm.sl.entity.struct.ProviderOfferingDtls offer =
      new norvora.cpm.sl.entity.struct.ProviderOfferingDtls();
    offer.providerConcernRoleID = ProviderOfferingTest.provider("Sunrise Care");
    offer.serviceOfferingID = ProviderOfferingTest.serviceOffering("Home Care");
    offer.startDate = Date.getCurrentDate();
    start();
    final long offeringID = norvora.cpm.facade.fact.ProviderOfferingFactory.newInstance()
      .createProviderOffering(offer).providerOfferingID;

    final TaxonomySearchKey search = new TaxonomySearchKey();
    search.providerOfferingID = offeringID;
    search.keyName = "Food";
    search.actionString = "Search";
    start();
    assertEquals(2, indexing().searchAndAddTaxonomyTerms(search).dtls.size());
    search.code = "IX-1";
    start();
    final long termID = indexing().searchByCode(search).dtls.get(0).taxonomyTermID;

    search.actionString = "Save";
    search.termIDS = String.valueOf(termID);
    start();
    final TaxonomyTermIndexingDetails confirm = indexing().searchAndAddTaxonomyTerms(search);
    assertEquals("New", confirm.confirmationString);
    final TaxonomyTermIndexingDetail index = new TaxonomyTermIndexingDetail();
    index.providerOfferingID = offeringID;
    index.indexedTerms = confirm.indexedTerms;
    index.confirmationString = confirm.confirmationString;
    start();
    assertTrue(indexing().confirmIndexing(index).dtls.isEmpty());
    start();
    indexing().createTaxonomyIndex(index);

    final POKey key = new POKey();
    key.providerOfferingKey = offeringID;
    start();
    final POTaxonomyDetail listed = indexing().listTaxonomyTermsByPOID(key).indexDtls.dtls.get(0);
    assertEquals("Food Pantries IX-1", listed.taxonomyIndexTermName);
    assertEquals(String.valueOf(termID), listed.taxonomyTermIDs);

    // the index is removed again
    final norvora.cpm.facade.struct.IndexTermRemoveKey remove =
      new norvora.cpm.facade.struct.IndexTermRemoveKey();
    remove.providerOfferingID = offeringID;
    remove.indexedTaxonomyTermIDS = listed.taxonomyTermIDs;
    remove.taxonomyTerms = listed.taxonomyTermIDs;
    start();
    indexing().removePOTaxonomyIndexing(remove);
    start();
    assertTrue(indexing().listTaxonomyTermsByPOID(key).indexDtls.dtls.isEmpty());
  }
}
