package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.struct.RelatedConceptDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

/**
 * DAO for the RelatedConceptNameLink Entity.
 */
@ImplementedBy(RelatedConceptNameLinkDAOImpl.class)
public interface RelatedConceptNameLinkDAO extends
  StandardDAO<RelatedConceptNameLink> {

  /**
   * Search by Locale and Text ID.
   * 
   * @param locale
   *          - Locale.
   * @param nameTextID
   *          - Name text ID.
   * @return RelatedConceptNameLink Entity.
   * @throws InformationalException
   */
  public RelatedConceptNameLink readByLocaleAndNameTextID(LOCALEEntry locale,
    Long nameTextID) throws InformationalException;

  /**
   * Search by Taxonomy term, Locale and Concept status.
   * 
   * @param taxonomyTermID
   *          - Taxonomy Term ID.
   * @param locale
   *          - Locale.
   * @param status
   *          - Status.
   * @return RelatedConceptDetailsList Entity.
   * @throws AppException
   * @throws InformationalException.
   */
  public RelatedConceptDetailsList searchByTaxonomyTermAndLocale(
    long taxonomyTermID, LOCALEEntry locale, TAXONOMY_INDEX_STATUSEntry status)
    throws AppException, InformationalException;
}
