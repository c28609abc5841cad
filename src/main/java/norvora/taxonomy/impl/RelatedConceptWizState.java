package norvora.taxonomy.impl;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Wizard state Object.
 *
 */
public interface RelatedConceptWizState {

  /**
   * Reads the related concept being edited.
   *
   * @param id Wizard ID key
   * @return Details of a related concept
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public RelatedConceptDetails readRelatedConcept(WizardStateID id)
    throws AppException, InformationalException;

  /**
   * Reads all the configured associated taxonomy terms.
   *
   * @param key Wizard ID keys
   * @return List of taxonomy terms.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */

  public TaxonomyTermWizDetailsList readTaxonomyTerms(WizardStateID key)
    throws AppException, InformationalException;

  /**
   * Removes the in edit taxonomy term.
   *
   * @param details The TaxonomyTermDetails to remove from the list
   * @return Key to the wizard state object.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */

  public WizardStateID removeInEditTerm(
    SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
    InformationalException;

  /**
   * Removes the TaxonomyTermDetails from the display list that match the one
   * provided.
   *
   * @param details The TaxonomyTermDetails to remove from the list
   * @return Key to the wizard state object to be consumed from
   *         the Wizard page.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public WizardStateID removeTaxonomyTerm(
    SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
    InformationalException;

  /**
   *
   * Resets details for search.
   *
   * @param details Search criteria for external taxonomy term.
   *
   *
   * @return Key to the wizard state object to be consumed from
   *         the Wizard page.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */

  public WizardStateID resetSearch(SearchTaxonomyTermsWizForRelatedConcept details)
    throws AppException, InformationalException;

  /**
   * Saves the new related concept.
   *
   * @param key
   *          WizardStateID for navigating
   * @return Key of the saved related concept
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public RelatedConceptKey saveRelatedConcept(WizardStateID key)
    throws AppException, InformationalException;

  /**
   * Called by the wizard to save details of a related concept element.
   *
   * @param key Wizard state id
   * @return The related concept key just handled
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public RelatedConceptKey saveRelatedConceptElement(WizardStateID key)
    throws AppException, InformationalException;

  /**
   *
   * Store a new Related Concept.
   *
   * @param details Details of a new related concept to handle.
   *
   * @return Key to the wizard state object
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public WizardStateID storeRelatedConcept(RelatedConceptDetails details)
    throws AppException, InformationalException;

  /**
   * Stores the details of the new TaxonomyTerm.
   *
   * @param details Details (filter data)
   *  for the new taxonomy term.
   *
   * @return Key to the wizard state object
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public WizardStateID storeTaxonomyTerm(
    SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
    InformationalException;

  /**
   * List of workflow interceptor methods. Workflow interceptors are
   * declared as inner interfaces, each pair of workflow interceptor
   * methods corresponds to an inner interface:
   * 
   * <ol>
   * <li>preStoreRelatedConcept</li>
   * <li>postStoreRelatedConcept</li>
   * <li>preStoreTaxonomyTerm</li>
   * <li>postStoreTaxonomyTerm</li>
   * <li>preReadTaxonomyTerms</li>
   * <li>postReadTaxonomyTerms</li>
   * <li>preRemoveInEditTerm</li>
   * <li>postRemoveInEditTerm</li>
   * <li>preRemoveTaxonomyTerm</li>
   * <li>postRemoveTaxonomyTerm</li>
   * <li>preResetSearch</li>
   * <li>postResetSearch</li>
   * <li>preSaveRelatedConcept</li>
   * <li>postSaveRelatedConcept</li>
   * <li>preSaveRelatedConceptElement</li>
   * <li>postSaveRelatedConceptElement</li>
   * </ol>
   */

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateStoreRelatedConcept {

    /**
     * Pre-Store Related Concept Interceptor
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The RelatedConceptDetails passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID preStoreRelatedConcept(RelatedConceptWizState wizState,
      RelatedConceptDetails details) throws AppException, InformationalException;

    /**
     * Post-Store Related Concept Interceptor
     * @param wizState  norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The RelatedConceptDetails passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID postStoreRelatedConcept(
      RelatedConceptWizState wizState, RelatedConceptDetails details)
      throws AppException, InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateStoreTaxonomyTerm {

    /**
     * Pre-Store operations for Taxonomy Terms
      * @param wizState  norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID preStoreTaxonomyTerm(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;

    /**
     * Post-Store operations for Taxonomy Terms
      * @param wizState  norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID postStoreTaxonomyTerm(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateReadTaxonomyTerms {

    /**
     * Pre-Read Taxonomy Terms only
      * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param wizardKey The WizardStateID passed into the parent.
     * @return List of Taxonomy term details
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */

    public TaxonomyTermWizDetailsList preReadTaxonomyTerms(
      RelatedConceptWizState wizState, WizardStateID wizardKey)
      throws AppException, InformationalException;

    /**
     * Post-Read Taxonomy Terms only
      * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param wizardKey The WizardStateID passed into the parent.
     *
     * @return List of Taxonomy term details
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public TaxonomyTermWizDetailsList postReadTaxonomyTerms(
      RelatedConceptWizState wizState, WizardStateID wizardKey)
      throws AppException, InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateRemoveInEditTerm {

    /**
     * Pre-Remove in edit term events
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details Details of a term in edit.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID preRemoveInEditTerm(
      RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details)
      throws AppException, InformationalException;

    /**
     * Post-Remove in edit term events
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details Details of a term in edit.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID postRemoveInEditTerm(
      RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details)
      throws AppException, InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateRemoveTaxonomyTerm {

    /**
     * Pre-Remove operations for Taxonomy Terms
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID preRemoveTaxonomyTerm(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;

    /**
     * Post-Remove operations for Taxonomy Terms
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID postRemoveTaxonomyTerm(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateResetSearch {

    /**
     * Pre-ResetSearch operations for Taxonomy Terms
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID preResetSearch(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;

    /**
     * Post-ResetSearch operations for Taxonomy Terms
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param details The SearchTaxonomyTermsWizForRelatedConcept passed into the parent.
     * @return The wizardStateID key
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public WizardStateID postResetSearch(RelatedConceptWizState wizState,
      SearchTaxonomyTermsWizForRelatedConcept details) throws AppException,
      InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateSaveRelatedConcept {

    /**
     * Pre-SaveRelatedConcept operations
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param key The WizardStateID passed into the parent.
     * @return The RelatedConceptKey
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public RelatedConceptKey preSaveRelatedConcept(RelatedConceptWizState wizState,
      WizardStateID key) throws AppException, InformationalException;

    /**
     * Post-SaveRelatedConcept operations
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param key The WizardStateID passed into the parent.
     * @return The RelatedConceptKey
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public RelatedConceptKey postSaveRelatedConcept(RelatedConceptWizState wizState,
      WizardStateID key) throws AppException, InformationalException;
  }

  /**
   * List of workflow interceptor methods
   */
  public interface RelatedConceptWizStateSaveRelatedConceptElement {

    /**
     * Pre-SaveRelatedConceptElement operations
     *
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param key The WizardStateID passed into the parent.
     *
     * @return The RelatedConceptKey
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public RelatedConceptKey preSaveRelatedConceptElement(
      RelatedConceptWizState wizState,
      WizardStateID key) throws AppException, InformationalException;

    /**
     * Post-SaveRelatedConceptElement operation
     *
     * @param wizState norvora.taxonomy.impl.RelatedConceptWizState interface
     * @param key The WizardStateID passed into the parent.
     *
     * @return The RelatedConceptKey
     * @throws AppException  Generic Exception Signature
     * @throws InformationalException Generic Exception Signature
     */
    public RelatedConceptKey postSaveRelatedConceptElement(
      RelatedConceptWizState wizState,
      WizardStateID key) throws AppException, InformationalException;
  }

}
