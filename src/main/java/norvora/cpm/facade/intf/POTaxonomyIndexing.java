package norvora.cpm.facade.intf;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.IndexTermRemoveKey;
import norvora.cpm.facade.struct.OldIndexesDetails;
import norvora.cpm.facade.struct.POKey;
import norvora.cpm.facade.struct.POTaxonomyDetails;
import norvora.cpm.facade.struct.POTaxonomyIndexKey;
import norvora.cpm.facade.struct.POTaxonomyList;
import norvora.cpm.facade.struct.POTaxonomyTermKey;
import norvora.cpm.facade.struct.ProviderAndServiceNamesList;
import norvora.cpm.facade.struct.ProviderOfferingNames;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.cpm.facade.struct.TaxonomyTermKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface to operate on Provider Offering Indexing objects.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface POTaxonomyIndexing {

  /**
   * Search for a group of taxonomy for indexing.
   *
   * @param key - The search criteria key for taxonomy terms.
   * @return - Taxonomy terms identified for indexing.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermIndexingDetails searchAndAddTaxonomyTerms
    (final TaxonomySearchKey key) throws AppException, InformationalException;

  /**
   * Retrieve the group of provider offering and taxonomy association objects for
   * a provider offering.
   *
   * @param key - The key identifying the provider offering for which the
   * taxonomy terms are stored.
   * @return - A Provider Offering and Taxonomy Indexing list.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public POTaxonomyList listTaxonomyTermsByPOID (final POKey key) throws
    AppException, InformationalException;

  /**
   * Search for a group of taxonomy for indexing using a search based on key.
   *
   * @param key - The search criteria key for taxonomy terms.
   * @return - Taxonomy terms identified for indexing.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TaxonomyTermIndexingDetails searchByKey                      
    (final TaxonomySearchKey key) throws AppException, InformationalException;

  /**
   * Search for a group of taxonomy for indexing using a search based on
   * code.
   *
   * @param key - The search criteria key for taxonomy terms.
   * @return - Taxonomy terms identified for indexing.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public TaxonomyTermIndexingDetails searchByCode                      
    (final TaxonomySearchKey key) throws AppException, InformationalException;

  /**
   * Retrieves the list of indexed taxonomy term records for a provider
   * offering.
   *
   * @param key - The key identifying the provider offering.
   * @return - Detail list of indexed taxonomy term records.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public POTaxonomyDetails listIndexedTaxonomyTerms                      
    (final POTaxonomyIndexKey key) throws AppException, InformationalException;

  /**
   * Removes a list of POTaxonomy indexing records.
   *
   * @param removeKey - The taxonomy index object that specifies the terms to
   * remove from the index.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void removePOTaxonomyIndexing(final IndexTermRemoveKey removeKey)
    throws AppException, InformationalException;

  /**
   * Sets the list of Taxonomy Terms that can be removed from the index of a
   * Provider Offering.
   *
   * @param removeKey - The taxonomy index object that specifies the terms to
   * remove from the index.
   * @return - Removable Terms from index
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public IndexTermRemoveKey setRemovedTaxonomyTerms
    (final IndexTermRemoveKey removeKey) throws AppException,
      InformationalException;

  /**
   * Creates taxonomy indexing records.
   *
   * @param detail - The taxonomy indexes to create.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void createTaxonomyIndex                      
    (final TaxonomyTermIndexingDetail detail) throws AppException,
      InformationalException;

  /**
   * Confirms if there are informational messages for the taxonomy indexes to
   * create.
   *
   * @param detail - The taxonomy indexing object that specifies the terms for
   * confirmation.
   * @return - The informational messages for the terms for confirmation to
   * create
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public InformationalMsgDtlsList confirmIndexing
    (final TaxonomyTermIndexingDetail detail) throws AppException,
      InformationalException;

  /**
   * Add more Terms to an existing Taxonomy index.
   *
   * @param detail - The taxonomy index object that specifies the terms to add to
   * the index.
   * @return - The validated Taxonomy Terms to be added to any existing index.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermIndexingDetail addMoreTermstoExistingIndex                      
    (final TaxonomyTermIndexingDetail detail) throws AppException,
      InformationalException;

  /**
   * Removes a list of taxonomy indexing records.
   *
   * @param removeKey - The taxonomy index object that specifies the terms to
   * remove from the index.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public void removeUpdateIndexing                      
    (final IndexTermRemoveKey removeKey) throws AppException,
      InformationalException;

  /**
   * Retrieves the list of POTaxonomyDetail for a provider offering that can be
   * removed.
   *
   * @param key - The key identifying the provider offering.
   * @return - Detail list of indexed POTaxonomyDetail records, for removal.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public POTaxonomyDetails listInEditTermsForRemoval                      
    (final POTaxonomyIndexKey key) throws AppException, InformationalException;

  /**
   * List Provider Offering Names by Term/Code.
   *
   * @param key - The key identifying the taxonomy term.
   * @return - List of the Provider Offering Names.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public ProviderOfferingNames 
    listProviderOfferingsByTerm(final TaxonomyTermKey key) throws AppException,
      InformationalException;

  /**
   * Retrieves the list of terms for old indexes created by a Provider Organiser
   * that are to be updated with the In Edit status.
   *
   * @param detail - The Taxonomy Term object to use to search for existing
   * indexes.
   * @return - Validated list of old indexes for use in Preview Existing Indexes
   * table.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public OldIndexesDetails previewExistingIndexes
    (final TaxonomyTermIndexingDetail detail) throws AppException,
      InformationalException;

  /**
   * Returns a list of Provider and Service names, filtered by Term or Code.
   *
   * @param key - Taxonomy Term key details
   * @return - Provider and Service names from matching terms and codes.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderAndServiceNamesList 
    listProviderAndServiceByTerm(final POTaxonomyTermKey key) throws AppException,
      InformationalException;
}
