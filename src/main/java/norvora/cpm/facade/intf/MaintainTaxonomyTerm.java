package norvora.cpm.facade.intf;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.AddRelatedConceptsForTaxonomyTermDetails;
import norvora.cpm.facade.struct.AddRelatedTermToTaxonomyTermDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ListTaxonomyTermDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermLinkDetails;
import norvora.cpm.facade.struct.RelatedTermLinkDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.SearchTaxonomyTermByNameAndCode;
import norvora.cpm.facade.struct.SearchTaxonomyTermDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermStatusDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermSummaryDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermWizMenuDetails;
import norvora.cpm.facade.struct.UseReferenceDetails;
import norvora.cpm.facade.struct.UseReferenceDetailsList;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.facade.struct.ViewTaxonomyTermDetails;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This class contains methods for maintaining taxonomy terms.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainTaxonomyTerm {

  /**
   * 
   * Creates a taxonomy term.
   * 
   * @param taxonomyTermDetails
   * @return the key of the created taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermKey createTaxonomyTerm(TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Updates a taxonomy term.
   * 
   * @param taxonomyTermDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void updateTaxonomyTerm(TaxonomyTermDetails taxonomyTermDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Returns the details of the taxonomy term.
   * 
   * @param taxonomyTermKey
   * @return the view taxonomy term details.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewTaxonomyTermDetails viewTaxonomyTerm(TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException;

  /**
   * Removes a taxonomy term
   * 
   * @param keyVersionDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeTaxonomyTerm(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * 
   * Searches taxonomy terms matching search criteria.
   * Search criteria can be a name or a code.
   * 
   * @param searchDetails
   * @return the list of taxonomy terms matching the search criteria.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SearchTaxonomyTermDetailsList searchTaxonomyTerms(
    SearchTaxonomyTermByNameAndCode searchDetails)
    throws AppException, InformationalException;

  /**
   * List associated terms for taxonomy term.
   * 
   * @param taxonomyTermKey
   * @return the list of associated terms for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermSummaryDetailsList listAssociatedTerms(TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException;

  /**
   * 
   * List related concepts for taxonomy term.
   * 
   * @param taxonomyTermKey
   * @return the list of related concepts for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public TaxonomyTermRelatedConceptDetailsList listRelatedConceptsForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException;

  /**
   * 
   * Adds related concepts to taxonomy term.
   * 
   * @param relatedConcepts
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addRelatedConceptsToTaxonomyTerm(
    AddRelatedConceptsForTaxonomyTermDetails relatedConcepts)
    throws AppException, InformationalException;

  /**
   * 
   * Removes related concepts from taxonomy term.
   * 
   * @param relatedConceptKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeRelatedConceptFromTaxonomyTerm(TaxonomyTermRelatedConceptKey relatedConceptKey)
    throws AppException, InformationalException;

  /**
   * 
   * List use references for taxonomy term.
   * 
   * @param taxonomyTermKey
   * @return the list of use references for specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UseReferenceDetailsList listUseReferencesForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException;

  /**
   * 
   * Adds use reference to taxonomy term.
   * 
   * @param useReferenceDetails
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addUseReferenceToTaxonomyTerm(UseReferenceDetails useReferenceDetails)
    throws AppException, InformationalException;

  /** 
   * Removes use reference from taxonomy term.
   * 
   * @param useReferenceKey
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void removeUseReferenceFromTaxonomyTerm(UseReferenceKey useReferenceKey)
    throws AppException, InformationalException;

  /**
   * 
   * List related terms for taxonomy term.
   * 
   * @param taxonomyTermKey
   * @return the list of related terms of specified taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RelatedTermLinkDetailsList listRelatedTermsForTaxonomyTerm(
    TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException;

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

  /**
   * Returns a preview or for the newly added use reference in the use 
   * reference wizard.
   * 
   * @param wizardState
   * @return the list of UseReference aggregation records
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public UseReferenceWizDetailsList previewUseReferences(WizardStateID wizardState)
    throws AppException, InformationalException;

  /**
   * Store an taxonomy term use reference
   * 
   * @param useReferenceWizDetails
   * 
   * @return The taxonomy term for which this use reference is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermKey storeUseReference(UseReferenceWizDetails useReferenceWizDetails)
    throws AppException, InformationalException;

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
   * Returns a preview of the related concept(s) in a taxonomy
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
   * Store an taxonomy term related concept
   * 
   * @param relatedConceptWizDetails
   * 
   * @return The taxonomy term for which this concept is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermKey storeRelatedConcepts(RelatedConceptWizDetails relatedConceptWizDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns a preview of the related taxonomy term(s) in a taxonomy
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

  /**
   * Store an taxonomy term related term
   * 
   * @param relatedTermWizDetails
   * 
   * @return The taxonomy term to which this taxonomy term is related
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermKey storeRelatedTerm(
    RelatedTermWizDetails relatedTermWizDetails) throws AppException,
    InformationalException;

  // ___________________________________________________________________________
  /**
   * Read taxonomy term details for update.
   * 
   * @param taxonomyTermKey
   * @return the taxonomy term details for update
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermDetails readTaxonomyTermDetailsForUpdate(
      TaxonomyTermKey taxonomyTermKey) 
      throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * List taxonomy term statuses.
   * 
   * @return the taxonomy term status details list.
   * @throws AppException
   * @throws InformationalException
   */
  
 @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermStatusDetailsList listTaxonomyTermStatus() 
  throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * List taxonomy terms.
   * 
   * @param listDetails
   * @return the taxonomy term summary details list.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public TaxonomyTermSummaryDetailsList listTaxonomyTerms(
    ListTaxonomyTermDetails listDetails) throws AppException,
    InformationalException;
  
 /**
  * Adds a related term to the taxonomy term.
  * 
  * @param addRelatedTermDetails
  * @throws AppException
  * @throws InformationalException
  */
 @AccessLevel(AccessLevelType.INTERNAL)
 public void addRelatedTermToTaxonomyTerm(
   AddRelatedTermToTaxonomyTermDetails addRelatedTermDetails) 
   throws AppException, InformationalException;
 
 /**
  * Remove a related term from taxonomy term.
  * 
  * @param relatedTermLinkDetails
  * @throws AppException
  * @throws InformationalException
  */
 @AccessLevel(AccessLevelType.INTERNAL)
 public void removeRelatedTermFromTaxonomyTerm(
   RelatedTermLinkDetails relatedTermLinkDetails) 
   throws AppException, InformationalException;
 
 // ___________________________________________________________________________
 /**
  * Prior to removing a related concept from a published taxonomy term we can
  * use this method to find out the related concepts.
  * 
  * @param taxonomyTermDetails
  * 
  * @throws AppException
  * @throws InformationalException
  * 
  * @return the list of related concepts.
  */
 @AccessLevel(AccessLevelType.INTERNAL)
 public RelatedConceptDetailsList previewAndSelectRelatedConceptForTaxonomyTerm(
   TaxonomyTermDetails taxonomyTermDetails)
   throws AppException, InformationalException;
 
 // ___________________________________________________________________________
 /**
  * List taxonomy terms updated.
  * 
  * @return the taxonomy term summary details list.
  * @throws AppException
  * @throws InformationalException
  */
 @AccessLevel(AccessLevelType.INTERNAL)
 public TaxonomyTermSummaryDetailsList listUpdatedTaxonomyTerms()
   throws AppException, InformationalException;

}
