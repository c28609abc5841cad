package norvora.cpm.facade.intf;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizMenuDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides the operations required for the maintenance of Related
 * Concepts.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
public interface MaintainRelatedConcept {

  /**
   * List all Related Concepts.
   * 
   * @return A list of Related Concept details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptDetailsList listRelatedConcept()
    throws AppException, InformationalException;

  /**
   * Create a Related Concept.
   * 
   * @param relatedConceptDetails
   *          The details required to create a Related Concept.
   * @return The key of the Related Concept that was created.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptKey createRelatedConcept(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException;

  /**
   * View a Related Concept.
   * 
   * @param relatedConceptKey
   *          The key of the Related Concept to be displayed.
   * @return The details of the Related Concept that was displayed.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ViewRelatedConceptDetails viewRelatedConcept(
    RelatedConceptKey relatedConceptKey)
    throws AppException, InformationalException;

  /**
   * Remove a Related Concept.
   * 
   * @param keyVersionDetails
   *          The key and version of the Related Concept to be removed.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeRelatedConcept(
    KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Modify a Related Concept.
   * 
   * @param relatedConceptDetails
   *          The details required to modify a Related Concept.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void modifyRelatedConcept(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException;

  /**
   * Remove a Taxonomy Term from a Related Concept.
   * 
   * @param key
   *          The key representing the relationship between a Related Concept
   *          and a Taxonomy Term.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeTaxonomyTermFromRelatedConcept(
    TaxonomyTermRelatedConceptKey key)
    throws AppException, InformationalException;

  /**
   * When add button is pressed for "Add associated taxonomy terms" search
   * taxonomy terms.
   * 
   * @param searchTaxonomyTermsWizForRelatedConcept
   *          Details required for searching in-edit taxonomy terms to add to a
   *          related concept.
   * 
   * @return A list of taxonomy terms that can be added to a related concept.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TaxonomyTermWizDetailsList searchAddTaxonomyTermsToRelatedConcept(
    SearchTaxonomyTermsWizForRelatedConcept
      searchTaxonomyTermsWizForRelatedConcept)
    throws AppException, InformationalException;

  /**
   * When wizard page loads reset all the data objects, create dom object.
   * 
   * @return A dom representation of a related concept wizard menu.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptWizMenuDetails readWizardMenu()
    throws AppException, InformationalException;

  /**
   * When all other wizard buttons pressed except add, remove and cancel then
   * validate page entered data.
   * 
   * @param id
   *          The wizard state ID
   * @return The related concept that was entered.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptDetails previewRelatedConcept(
    WizardStateID id)
    throws AppException, InformationalException;

  /**
   * Return the list of taxonomy terms added to a Related Concept.
   * 
   * @param id
   *          The wizard state ID
   * @return A list of taxonomy terms that have been added to a Related
   *         Concept.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TaxonomyTermWizDetailsList previewTaxonomyTerms(
    WizardStateID id)
    throws AppException, InformationalException;

  /**
   * When remove button is pressed for "Add associated taxonomy terms" search
   * taxonomy terms.
   * 
   * @param searchTaxonomyTermsWizForRelatedConcept
   *          Details required for searching in-edit taxonomy terms to be
   *          removed from this related concept.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeTaxonomyTerm(
    SearchTaxonomyTermsWizForRelatedConcept
      searchTaxonomyTermsWizForRelatedConcept)
    throws AppException, InformationalException;
}
