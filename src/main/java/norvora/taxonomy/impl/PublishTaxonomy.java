package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * API to publish all the data for the in edit TaxonomyVersion to the
 * Published Heirachy.
 */
@ImplementedBy(PublishTaxonomyImpl.class)
public interface PublishTaxonomy {
  
  /**
   * Publish all the TaxonomyTerm and RelatedConcept data for the in edit
   * TaxonomyTerm to the published taxonomy heirachy.
   * 
   * @param taxonomyInEditData
   *          {@link TaxonomyInEditData} the in edit data.
   * @throws InformationalException
   * @throws AppException
   */
  public void publishInEditTaxonomyTerm(TaxonomyInEditData taxonomyInEditData)
    throws AppException, InformationalException;
  
  /**
   * Publish all the TaxonomyTerm, TaxonomyVersion and RelatedConcept data for
   * the in edit TaxonomyVersion to the published taxonomy heirachy.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  public void publishInEditTaxonomyData() throws AppException,
      InformationalException;
  
  /**
   * Publish all the TaxonomyTerm, TaxonomyVersion and RelatedConcept data for
   * the new TaxonomyVersion.
   * 
   * @param taxonomyVersion
   *          the taxonomy version to publish.
   */
  public void publishTaxonomy(TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException;

  /**
   * Remove the data for the A In Effect TaxonomyVersion from the published
   * taxonomy
   * 
   * @param currentTaxonomyVersion
   *          The current taxonomyVersion in effect
   * @throws AppException 
   * @throws InformationalException 
   */
  public void removeTaxonomyVersion(TaxonomyVersion currentTaxonomyVersion)
    throws AppException, InformationalException;

  
  /**
   * Interface with a method for prePublishInEditTaxonomyData event.
   * 
   */
  public interface PublishTaxonomyPublishInEditTaxonomyDataEvents {

    /**
     * Method for handling prePublishInEditTaxonomyData event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void prePublishInEditTaxonomyData(PublishTaxonomy publishTaxonomy)
      throws AppException, InformationalException;

    /**
     * Method for handling postPublishInEditTaxonomyData event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void postPublishInEditTaxonomyData(PublishTaxonomy publishTaxonomy)
      throws AppException, InformationalException;
  }
  
  /**
   * Interface with a method for prePublishInEditTaxonomyTerm event.
   * 
   */
  public interface PublishTaxonomyPublishInEditTaxonomyTermEvents {

    /**
     * Method for handling prePublishInEditTaxonomyTerm event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void prePublishInEditTaxonomyTerm(PublishTaxonomy publishTaxonomy,
      TaxonomyInEditData taxonomyInEditData) throws AppException,
      InformationalException;

    /**
     * Method for handling postPublishInEditTaxonomyTerm event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void postPublishInEditTaxonomyTerm(PublishTaxonomy publishTaxonomy,
      TaxonomyInEditData taxonomyInEditData) throws AppException,
      InformationalException;
  }
  
  /**
   * Interface with a method for prePublishTaxonomy event.
   * 
   */
  public interface PublishTaxonomyPublishTaxonomyEvents {

    /**
     * Method for handling prePublishTaxonomy event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void prePublishTaxonomy(PublishTaxonomy publishTaxonomy,
      TaxonomyVersion taxonomyVersion) throws AppException,
      InformationalException;

    /**
     * Method for handling postPublishTaxonomy event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void postPublishTaxonomy(PublishTaxonomy publishTaxonomy,
      TaxonomyVersion taxonomyVersion) throws AppException,
      InformationalException;
  }
  
  /**
   * Interface with a method for preRemoveTaxonomyVersion event.
   * 
   */
  public interface PublishTaxonomyRemoveTaxonomyVersionEvents {

    /**
     * Method for handling preRemoveTaxonomyVersion event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void preRemoveTaxonomyVersion(PublishTaxonomy publishTaxonomy,
      TaxonomyVersion taxonomyVersionInEffect) throws AppException,
      InformationalException;

    /**
     * Method for handling postRemoveTaxonomyVersion event.
     * 
     * @throws InformationalException
     * @throws AppException
     */
    public void postRemoveTaxonomyVersion(PublishTaxonomy publishTaxonomy,
      TaxonomyVersion taxonomyVersionInEffect) throws AppException,
      InformationalException;
  }
  
}
