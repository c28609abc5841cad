package norvora.cpm.facade.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.providerservice.impl.ProviderOffering;
import norvora.taxonomy.sl.search.impl.POIndexingStatus;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Set;

/**
 * This is a helper interface for the Taxonomy related functionality.
 *
 *
 */
@ImplementedBy(POTaxonomyIndexingHelperImpl.class)
public interface POTaxonomyIndexingHelper {

  /**
   * This method checks whether the service is already indexed in another
   * provider.
   *
   * @param providerserviceID
   * @param taxonomyCode
   * @param pos
   * @throws InformationalException
   * @throws AppException
   */
  void isServiceAlreadyIndexedInOtherProvider(long providerserviceID,
      String taxonomyCode, Set<ProviderOffering> pos)
          throws InformationalException, AppException;

  /**
   * This method is used to populate indexing details for the selected terms.
   * <ul>
   * <li>Sets the properties of block type.</li>
   * <li>Sets the indexingDetails as provided in {@link TaxonomySearchKey}.</li>
   * <li>Also checks if the selected offering and term is already indexed.</li>
   * <li>If already indexed, control is redirected to the form and corresponding
   * message is displayed.</li>
   * </ul>
   *
   * @param searchKey - contains details such as provider Id, provider offering
   * Id and selected term codes
   * @param indexingDetails
   * @throws InformationalException
   * @throws AppException
   */
  void populateDetailsToConfirmIndexing(TaxonomySearchKey searchKey,
      TaxonomyTermIndexingDetails indexingDetails, LOCALEEntry locale)
          throws InformationalException, AppException;

  /**
   * This method is used to get indexing details for the selected terms.
   * <ul>
   * <li>Sets the date in provider service which indexes the selected terms.
   * </li>
   * <li>Sets the date in provider offering which the selected terms are
   * indexed to.</li>
   * <li>If parent of the selected term is already indexed the same provider
   * offering, parent term details would have already been deleted from the
   * PO_TAXONOMY_TERM entity when child term details are inserted into entity
   * previously. So parent term details are populated in the indexing details
   * so that a new record is inserted with parent details. This is retrieved
   * from PO_TAXONOMY_SEARCH and TAXONOMY_TERM entities.</li> <li>Method then
   * calls the corresponding function to perform CRUD operation according to
   * index status as specified in {@link POIndexingStatus}.</li>
   * </ul>
   *
   * @param indexingDetails
   * @throws InformationalException
   * @throws AppException
   */
  void getSearchDetails(TaxonomySearchKey searchKey,
      TaxonomyTermIndexingDetails indexingDetails, LOCALEEntry locale)
          throws InformationalException, AppException;

  /**
   * This method creates details of terms selected in PO_TAXONOMY_SEARCH and
   * PO_TAXONOMY_TERM tables.
   *
   * @param indexingDetail
   * @param indexingStatus
   * @throws AppException
   * @throws InformationalException
   */
  void insertPOIndex(TaxonomyTermIndexingDetail indexingDetail,
      POIndexingStatus indexingStatus)
          throws AppException, InformationalException;

  /**
   * This method modifies details of terms selected in PO_TAXONOMY_SEARCH and
   * PO_TAXONOMY_TERM tables.
   *
   * @param indexingDetail
   * @param indexingStatus
   * @throws AppException
   * @throws InformationalException
   */
  void modifyPOIndex(TaxonomyTermIndexingDetail indexingDetail,
      POIndexingStatus indexingStatus)
          throws AppException, InformationalException;

  /**
   * This method checks if a PO has already been indexed with the parent and
   * the child term.
   *
   * @param providerOfferingID
   * @param taxonomyCode
   * @param parentTermID
   * @throws InformationalException
   * @throws AppException
   */
  void isServiceIndexedWithParentChildTerms(long providerOfferingID,
      String taxonomyCode, long parentTermID)
          throws InformationalException, AppException;

  /**
   * Returns the selected terms.
   *
   * @param selectedTerms
   * @param selectedTermIds
   * @return the selected terms
   * @throws InformationalException
   * @throws AppException
   */
  String getSelectedTerms(String selectedTerms,
      String selectedTermIds)
          throws InformationalException, AppException;

}
