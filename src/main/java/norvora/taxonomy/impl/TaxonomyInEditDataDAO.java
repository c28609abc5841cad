package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;

import java.util.List;
import java.util.Set;

/**
 * Class to access the data of the entity.
 */
@ImplementedBy(TaxonomyInEditDataDAOImpl.class)
public interface TaxonomyInEditDataDAO
  extends
    StandardDAO<TaxonomyInEditData> {

  /**
   * Counts all in edit taxonomy terms
   * 
   * @return the value of the total number of entity objects
   *        
   * @throws AppException
   * @throws InformationalException
   */
  public int countAllInEditTaxonomyTerms()
    throws AppException, InformationalException;
  
  /**
   * Returns the total number of in-edit taxonomy terms 
   * which are in-review state.
   * 
   * @return Returns Total number of in-edit taxonomy terms 
   * with in-review state.
   * @throws AppException
   * @throws InformationalException
   *
   */
  public int countAllInReviewTaxonomyTerms()
    throws AppException, InformationalException;

  /**
   * Returns the total number of in-edit taxonomy term's
   * which reference to published taxonomy version.
   *
   * @return Returns Total number of in-edit taxonomy terms
   * which reference to published taxonomy version.
   * @throws AppException
   * @throws InformationalException
   *
   */
  public int countInEditTermsForPublishedVersion()
    throws AppException, InformationalException;

  /**
   * Reads an entity by its code.
   * 
   * @param inEditCode The code of the entity to be read.
   *        
   * @return The entity identified by the given code
   *        
   * @throws AppException
   * @throws InformationalException
   */
  public TaxonomyInEditData readByCode(String inEditCode)
    throws AppException, InformationalException;

  /**
   * Read all in edit taxonomy terms
   * 
   * @return list of all the in-edit entities
   *        
   * @throws AppException
   * @throws InformationalException
   */
  public java.util.List<TaxonomyInEditDataDtls> readAllInEditTaxonomyTerms()
    throws AppException, InformationalException;

  /**
   * Returns a Set that contains all InEditTaxonomyDetails object which are 
   * associated with a given taxonomy term
   * @param taxonomyTerm Taxonomy Term 
   * @return Set of associated InEditTaxonomyDetails object
   * @throws AppException
   * @throws InformationalException
   */
  public Set<TaxonomyInEditData> readAllByTaxonomyTerm(
    TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Returns the in-edit taxonomy data associated with a given taxonomy term
   * @param taxonomyTerm Taxonomy Term
   * @return Set of associated in-edit objects
   * @throws AppException
   * @throws InformationalException
   */
  public Set<TaxonomyInEditData> readByTaxonomyTerm(TaxonomyTerm taxonomyTerm)
    throws AppException, InformationalException;
  
  /**
   * Returns a list of in-edit taxonomy terms for the given record status
   * 
   * @param recordStatus
   * the record status to filter by
   * @return list of in-edit taxonomy term details
   */
  public java.util.List<TaxonomyInEditDataDtls>
    readInEditTaxonomyTerms(RECORDSTATUSEntry recordStatus)
      throws AppException, InformationalException;

  /**
   * Searches in-edit taxonomy data by locale, version name and term name.
   */
  public Set<TaxonomyInEditData>
    searchBy(LOCALEEntry locale, String versionName, String termName)
      throws AppException, InformationalException;

  /**
   * Searches in-edit taxonomy data by locale and name.
   */
  public Set<TaxonomyInEditData> searchByName(LOCALEEntry key,
    String name)
    throws AppException, InformationalException;

  /**
   * Returns set of taxonomy in edit objects, which have the given related
   * concept
   *
   * @param relatedConceptElement - related concept table object
   * @throws AppException
   * @throws InformationalException
   * @return set of in edit objects
   */
  public Set<TaxonomyInEditData> searchByRelatedConcept(
    RelatedConceptElement relatedConceptElement)
    throws AppException, InformationalException;

  /**
   * Returns set of taxonomy in edit objects, which have use
   * references matching the search criteria
   * @param useRefLocaleText - the text concatenation of use reference
   * text and text locale
   * @throws AppException
   * @throws InformationalException
   * @return Set of taxonomy in edit objects
   */
  public Set<TaxonomyInEditData> searchByUseReference(
    String useRefLocaleText)
    throws AppException, InformationalException;

  /**
   * Returns set of taxonomy in edit objects with reviewType
   * matching the given review type
   *
   * @param searchTaxonomyTermByReviewType the review type search criteria
   * @throws AppException
   * @throws InformationalException
   * @return set of taxonomy in edit objects
   */

  public Set<TaxonomyInEditData> searchByReviewType(
    SearchTaxonomyTermByReviewType searchTaxonomyTermByReviewType)
    throws AppException, InformationalException;
}
