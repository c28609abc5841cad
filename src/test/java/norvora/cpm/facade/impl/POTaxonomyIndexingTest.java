package norvora.cpm.facade.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.struct.BatchProcessingDate;
import norvora.cpm.facade.fact.POTaxonomyIndexingFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.intf.POTaxonomyIndexing;
import norvora.cpm.facade.struct.IndexTermRemoveKey;
import norvora.cpm.facade.struct.OldIndexesDetails;
import norvora.cpm.facade.struct.POKey;
import norvora.cpm.facade.struct.POTaxonomyDetail;
import norvora.cpm.facade.struct.POTaxonomyIndexKey;
import norvora.cpm.facade.struct.POTaxonomyTermKey;
import norvora.cpm.facade.struct.ProviderAndServiceNamesList;
import norvora.cpm.facade.struct.ProviderOfferingNames;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.cpm.facade.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.fact.TaxonomyDatabaseSearchExtractorFactory;
import norvora.taxonomy.impl.POTaxonomyInEditIndexProcessor;
import norvora.taxonomy.impl.TaxonomyVersionDAO;
import norvora.util.dataaccess.Store;
import norvora.util.persistence.GuiceWrapper;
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

  /** Publishes a version of its own with the terms given (code, name pairs) and extracts them. */
  private static void publishTerms(final String version, final String... codesAndNames)
    throws Exception {
    final TaxonomyTest taxonomy = new TaxonomyTest();
    final long versionID = taxonomy.customVersion(version);
    for (int i = 0; i < codesAndNames.length; i += 2) {
      taxonomy.customTerm(codesAndNames[i], codesAndNames[i + 1]);
    }
    taxonomy.publish(versionID);
    start();
    TaxonomyDatabaseSearchExtractorFactory.newInstance()
      .extractTaxonomyData(new BatchProcessingDate());
    TransactionInfo.getInfo().commit();
  }

  /** A new index of the term on the offering, as the confirmation page saves it. */
  private static TaxonomyTermIndexingDetail newIndex(final long offeringID, final long termID) {
    final TaxonomyTermIndexingDetail index = new TaxonomyTermIndexingDetail();
    index.providerOfferingID = offeringID;
    index.indexedTerms = String.valueOf(termID);
    index.confirmationString = "New";
    return index;
  }

  /**
   * A term is found by the key typed, added to an offering that had no index (the preview tells
   * none existed, then names it), indexed on a second offering of another service and provider;
   * the term's indexes are listed by offering, by service and by provider, and the provider is
   * filled in for a removal.
   */
  @Test
  public void addMoreListByTermAndRemovalKey() throws Exception {
    publishTerms("59.0", "IY-1", "Meal Deliveries");
    final long firstID =
      ContractFixture.providerOffering(ProviderOfferingTest.provider("Dawn Care"), "Meal Care");
    final long duskID = ProviderOfferingTest.provider("Dusk Care");
    final long secondID = ContractFixture.providerOffering(duskID, "Meal Aid");

    final TaxonomySearchKey search = new TaxonomySearchKey();
    search.providerOfferingID = firstID;
    search.keyName = "Meal Deliveries";
    start();
    final TaxonomyTermIndexingDetail found = indexing().searchByKey(search).dtls.get(0);
    assertEquals("IY-1", found.code);
    assertEquals(firstID, found.providerOfferingID);
    final long termID = found.taxonomyTermID;

    start();
    final OldIndexesDetails none =
      indexing().previewExistingIndexes(new TaxonomyTermIndexingDetail());
    assertFalse(none.oldIndexesExistsInd);

    start();
    final TaxonomyTermIndexingDetail added =
      indexing().addMoreTermstoExistingIndex(newIndex(firstID, termID));
    assertEquals(String.valueOf(termID), added.oldIndexedIDs);
    assertEquals("Meal Deliveries(IY-1)", added.selectedTerms);
    start();
    final OldIndexesDetails old = indexing().previewExistingIndexes(added);
    assertTrue(old.oldIndexesExistsInd);
    assertEquals("Meal Deliveries(IY-1)", old.selectedTerms);
    start();
    indexing().createTaxonomyIndex(newIndex(secondID, termID));

    final POTaxonomyIndexKey indexKey = new POTaxonomyIndexKey();
    indexKey.providerOfferingID = firstID;
    indexKey.taxonomyTermIDS = String.valueOf(termID);
    start();
    final POTaxonomyDetail indexed = indexing().listIndexedTaxonomyTerms(indexKey).dtls.get(0);
    assertEquals(termID, indexed.taxonomyTermID);
    assertTrue(indexed.taxonomyIndexTermName, indexed.taxonomyIndexTermName.contains("Meal Deliveries"));

    final TaxonomyTermKey byTerm = new TaxonomyTermKey();
    byTerm.indexedTermIDs = String.valueOf(termID);
    start();
    final ProviderOfferingNames services = indexing().listProviderOfferingsByTerm(byTerm);
    assertEquals(2, services.dtls.size());

    final POTaxonomyTermKey others = new POTaxonomyTermKey();
    others.providerOfferingID = firstID;
    others.indexedTermIDs = String.valueOf(termID);
    start();
    final ProviderAndServiceNamesList otherProviders =
      indexing().listProviderAndServiceByTerm(others);
    assertEquals("Meal Deliveries", otherProviders.taxonomyTermName);
    assertEquals(1, otherProviders.list.size());
    assertEquals("Dusk Care", otherProviders.list.get(0).providerName);
    assertEquals("Meal Aid", otherProviders.list.get(0).serviceName);

    final IndexTermRemoveKey remove = new IndexTermRemoveKey();
    remove.providerOfferingID = secondID;
    start();
    assertEquals(duskID, indexing().setRemovedTaxonomyTerms(remove).providerID);
  }

  /** The key typed for auto-complete finds the terms whose names hold it. */
  @Test
  public void keySearchFindsTermsByName() throws Exception {
    publishTerms("59.4", "IV-1", "Laundry Vouchers", "IV-2", "Laundry Rooms", "IV-3", "Tax Clinics");
    final TaxonomySearchKey search = new TaxonomySearchKey();
    search.keyName = "Laundry";
    start();
    assertEquals(2, indexing().searchByKey(search).dtls.size());
  }

  /**
   * A published term indexed on an offering is renamed in a new version in edit: the pending
   * index is listed for removal under the new name, and removing it takes it off the pending
   * list.
   */
  @Test
  public void inEditIndexListedAndRemoved() throws Exception {
    publishTerms("59.2", "IZ-1", "Soup Kitchens");
    final long offeringID =
      ContractFixture.providerOffering(ProviderOfferingTest.provider("Noon Care"), "Soup Care");
    final TaxonomySearchKey search = new TaxonomySearchKey();
    search.providerOfferingID = offeringID;
    search.code = "IZ-1";
    start();
    final long termID = indexing().searchByCode(search).dtls.get(0).taxonomyTermID;
    start();
    indexing().createTaxonomyIndex(newIndex(offeringID, termID));

    // the change of the term in the version in edit is recorded for the indexes, as the taxonomy
    // maintenance does
    final long versionID = new TaxonomyTest().customVersion("59.3");
    start();
    final com.google.inject.Injector injector = GuiceWrapper.getInjector();
    injector.getInstance(POTaxonomyInEditIndexProcessor.class)
      .addInEditTermData("IZ-1", "Soup Kitchens Renamed", LOCALEEntry.ENGLISH,
        injector.getInstance(TaxonomyVersionDAO.class).get(versionID));

    final POKey key = new POKey();
    key.providerOfferingKey = offeringID;
    start();
    final POTaxonomyDetail pending =
      indexing().listTaxonomyTermsByPOID(key).updateIndexDtls.updateddtls.get(0);
    final POTaxonomyIndexKey indexKey = new POTaxonomyIndexKey();
    indexKey.providerOfferingID = offeringID;
    indexKey.taxonomyTermIDS = pending.taxonomyTermIDs;
    start();
    final POTaxonomyDetail removable =
      indexing().listInEditTermsForRemoval(indexKey).dtls.get(0);
    assertEquals(termID, removable.taxonomyTermID);
    assertEquals(String.valueOf(termID), removable.taxonomyTerms);
    assertEquals("Soup Kitchens Renamed", removable.taxonomyIndexTermName);

    final IndexTermRemoveKey remove = new IndexTermRemoveKey();
    remove.providerOfferingID = offeringID;
    remove.taxonomyTerms = removable.taxonomyTerms;
    start();
    indexing().removeUpdateIndexing(remove);
    start();
    assertTrue(indexing().listTaxonomyTermsByPOID(key).updateIndexDtls.updateddtls.isEmpty());
  }
}
