package norvora.cpm.facade.intf;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.InEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.InEditTermRelatedConceptDetails;
import norvora.cpm.facade.struct.InEditTermRelatedTermDetails;
import norvora.cpm.facade.struct.InEditTermUseReferenceDetails;
import norvora.cpm.facade.struct.ListRelatedConceptElementDetails;
import norvora.cpm.facade.struct.ListRelatedConceptsForInEditTermDetails;
import norvora.cpm.facade.struct.ListRelatedTermsForInEditTermDetails;
import norvora.cpm.facade.struct.ListTaxonomyReviewItems;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.ListUseReferencesForInEditTermDetails;
import norvora.cpm.facade.struct.PreviewTaxonomyTerm;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.ReviewDeletedTermDetails;
import norvora.cpm.facade.struct.ReviewModifiedTermDetails;
import norvora.cpm.facade.struct.ReviewReplacementTermDetails;
import norvora.cpm.facade.struct.SearchInEditTaxonomyTermDetailsList;
import norvora.cpm.facade.struct.SearchInEditTermByNameAndCode;
import norvora.cpm.facade.struct.TaxonomyReviewItemsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermLocaleDetails;
import norvora.cpm.facade.struct.TaxonomyTermReviewDetails;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermWizMenuDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.facade.struct.ViewInEditTaxonomyTermDetails;
import norvora.cpm.facade.struct.ViewReplacementTermDetails;
import norvora.cpm.facade.struct.ViewReviewChangesDetails;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/* This class contains methods to manage in-edit taxonomy terms, 
  i.e. until publication data is stored in these tables only.
  */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTaxonomyInEditData {

  // ___________________________________________________________________________
  /**
   * Adds a use reference to an in-edit term
   * 
   * @param useReferenceDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addUseReference(InEditTermUseReferenceDetails useReferenceDetails) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Removes a use reference from an in-edit term
   * 
   * @param useReferenceDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeUseReference(InEditTermUseReferenceDetails useReferenceDetails) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Adds a related term to an in-edit term
   * 
   * @param relatedTermDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addRelatedTerm(InEditTermRelatedTermDetails relatedTermDetails) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Removes a related term from an in-edit term
   * 
   * @param relatedTermDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeRelatedTerm(InEditTermRelatedTermDetails relatedTermDetails) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Adds a related concept to an in-edit term
   * 
   * @param relatedConceptDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addRelatedConcept(InEditTermRelatedConceptDetails relatedConceptDetails) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Removes a related concept from an in-edit term
   * 
   * @param relatedConceptDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeRelatedConcept(InEditTermRelatedConceptDetails relatedConceptDetails) throws AppException, InformationalException;

  /**
   * 
   * View in edit taxonomy term details.
   * 
   * @param key
   * @return the in edit taxonomy term details
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewInEditTaxonomyTermDetails viewInEditTaxonomyTerm(TaxonomyInEditDataKey key) throws AppException, InformationalException;

  /**
   * 
   * List in edit taxonomy terms pending publication.
   * 
   * @param listDetails
   * @return the list of in edit taxonomy terms.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermSummaryDetailsList listInEditTaxonomyTerms(ListTaxonomyTermDetails listDetails) throws AppException, InformationalException;

  /**
   * 
   * Removes an in edit taxonomy term.
   * 
   * @param inEditTaxonomyTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeTaxonomyInEditTerm(InEditTaxonomyTermDetails inEditTaxonomyTermDetails)
    throws AppException, InformationalException;

  /**
   * 
   * List related concepts for in edit taxonomy term.
   * 
   * @param key
   * @return the list of related concepts for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListRelatedConceptsForInEditTermDetails listRelatedConceptForInEditTerm(TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * 
   * List use references for in edit taxonomy term.
   * 
   * @param key
   * @return the list of use references for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListUseReferencesForInEditTermDetails listUseReferencesForInEditTerm(TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * 
   * List related concept element for in edit taxonomy term.
   * 
   * @param relatedConceptDetails
   * @return the list of related concept elements.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListRelatedConceptElementDetails listRelatedConceptElement(
    InEditTermRelatedConceptDetails relatedConceptDetails) throws AppException, InformationalException;

  /**
   * 
   * List related terms for in edit taxonomy term.
   * 
   * @param key
   * @return the list of related terms for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListRelatedTermsForInEditTermDetails listRelatedTermsForInEditTerm(TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * Creates a new in-edit taxonomy term. 
   * 
   * @param taxonomyTermDetails
   * @return the key of the created in-edit taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyInEditDataKey createTaxonomyTerm(TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Updates an in-edit taxonomy minimal details.
   * 
   * @param inEditTaxonomyTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateInEditTaxonomyTerm(InEditTaxonomyTermDetails inEditTaxonomyTermDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Store an in-edit taxonomy term related concept
   * 
   * @param relatedConceptWizDetails
   * 
   * @return The taxonomy term for which this concept is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyInEditDataKey storeRelatedConcepts(RelatedConceptWizDetails relatedConceptWizDetails)
    throws AppException, InformationalException;

  /**
   * Store an in-edit taxonomy term related term
   * 
   * @param relatedTermWizDetails
   * 
   * @return The taxonomy term to which this taxonomy term is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyInEditDataKey storeRelatedTerm(RelatedTermWizDetails relatedTermWizDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Store an in-edit taxonomy term use reference
   * 
   * @param useReferenceWizDetails
   * 
   * @return The taxonomy term for which this use reference is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyInEditDataKey storeUseReference(UseReferenceWizDetails useReferenceWizDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns a preview of the related concept(s) in an in-edit taxonomy
   * term. This facade method is invoked for previewing the related concept(s)
   * in the related concepts wizard.
   * 
   * @param wizardStateId
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return the list of related concepts in the wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RelatedConceptWizDetailsList previewRelatedConcepts(WizardStateID wizardStateId)
    throws AppException, InformationalException;

  /**
   * Returns a preview of the related taxonomy term(s) in an in-edit taxonomy
   * term. This facade method is invoked for previewing the related term(s)
   * in the related terms wizard.
   * 
   * @param wizardStateId
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return the list of related terms in the wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RelatedTermWizDetailsList previewRelatedTerms(WizardStateID wizardStateId)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns a preview of the use reference(s) in an in-edit taxonomy
   * term. This facade method is invoked for previewing the use reference(s)
   * in the use references wizard.
   * 
   * @param wizardStateId
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return the list of use references in the wizard.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UseReferenceWizDetailsList previewUseReferences(WizardStateID wizardStateId)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns a preview for the minimal preview page of the taxonomy term along
   * with the new/updated information in wizard.
   * 
   * @param wizardStateId
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return the taxonomy term details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermDetails previewTaxonomyTerm(WizardStateID wizardStateId)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Reads the main menu of the wizard for taxonomy term.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermWizMenuDetails readWizardMenu()
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Prior to removing a related concept from a published taxonomy term we can
   * use this method to find out the related concepts.
   * 
   * @param relatedConceptDetails
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return the list of related concepts.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public RelatedConceptDetailsList previewRelatedConceptsForPublishedTerm(
    InEditTermRelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException;
  // ___________________________________________________________________________
  /**
   * This method publishes the taxonomy term.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void publishInEditTaxonomyTerm(TaxonomyInEditDataKey taxonomyInEditKey)
    throws AppException, InformationalException;

  /** 
   *
   * Searches <code>In edit</code>  taxonomy terms matching search criteria.
   * Search criteria can be a name or a code.
   * 
   * @param searchDetails
   * 
   * @return the list of taxonomy terms matching the search criteria.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchInEditTaxonomyTermDetailsList
    searchInEditTaxonomyTerms(
      SearchInEditTermByNameAndCode searchDetails)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * List modified terms on taxonomy update.
   * @param listReviewItems
   * @return the list of modified terms on taxonomy updation
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyReviewItemsList
    listModifiedTermsOnTaxonomyUpdate(
      ListTaxonomyReviewItems listReviewItems)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * View taxonomy term modifications.
   * @param reviewDetails
   * @return the view taxonomy term modifications
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewReviewChangesDetails viewTaxonomyTermModifications(
    TaxonomyTermReviewDetails reviewDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * List deleted terms on taxonomy update.
   * 
   * @param listReviewItems
   * @return the list of deleted terms on taxonomy update.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyReviewItemsList
    listDeletedTermsOnTaxonomyUpdate(
      ListTaxonomyReviewItems listReviewItems)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Review deleted terms.
   * 
   * @param deletedTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void reviewDeletedTerms(
    ReviewDeletedTermDetails deletedTermDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * 
   * Review changes for replaced terms.
   * @param replacementTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void reviewReplacedTerm(
    ReviewReplacementTermDetails replacementTermDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Review changes for modified terms.
   * @param modifiedTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void reviewModifiedTerm(
    ReviewModifiedTermDetails modifiedTermDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * View details of the new term which will replace the existing term on
   * taxonomy publication.
   * 
   * @param reviewDetails
   * @return the replacement term in edit data 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewReplacementTermDetails viewReplacementTermDetails(
    TaxonomyTermReviewDetails reviewDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________ 
  /**
   * List replaced terms on taxonomy update.
   * 
   * @param listReviewItems
   * @return the list of review items.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyReviewItemsList
    listReplacedTermsOnTaxonomyUpdate(
      ListTaxonomyReviewItems listReviewItems)
      throws AppException, InformationalException;

  // ___________________________________________________________________________ 
  /**
   * This method displays data which is published in a taxonomy term. If there 
   * is no data for a particular locale, it falls back to taxonomy default 
   * locale and displays data for that locale.
   * 
   * @param localeDetails
   * @return the published taxonomy term details.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PreviewTaxonomyTerm previewPublishedTerm(
    TaxonomyTermLocaleDetails localeDetails)
    throws AppException, InformationalException;
  // ___________________________________________________________________________
  /**
   * This method displays data which is updated in a taxonomy term. If there 
   * is no data for a particular locale, it falls back to taxonomy default 
   * locale and displays data for that locale.
   * 
   * @param localeDetails
   * @return term updated details.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PreviewTaxonomyTerm previewUpdatedTerm(
    TaxonomyTermLocaleDetails localeDetails)
    throws AppException, InformationalException;

  /**
   * Gets the page number.
   * 
   * @param listDetails
   * @return the page number.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListTaxonomyTermDetails
    getPageNumber(
      ListTaxonomyTermDetails listDetails)
      throws AppException, InformationalException;

  // ___________________________________________________________________________ 
  /**
   * Gets the initial page number.
   * 
   * @return the initial page number.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ListTaxonomyTermDetails
    getInitialPageNumber()
      throws AppException, InformationalException;
  // ___________________________________________________________________________
}
