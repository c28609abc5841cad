package norvora.cpm.facade.intf;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizMenuDetails;
import norvora.cpm.facade.struct.RemoveInEditTermDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides the operations required for the maintenance of Related
 * Concept Elements.
 */
@BizInterface(BizInterfaceType.FACADE)
@AccessLevel(AccessLevelType.INTERNAL)
public interface MaintainRelatedConceptElement {

  /**
   * List all Related Concept Elements.
   * 
   * @return list Return a list of related concept elements.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptDetailsList listRelatedConceptElements()
    throws AppException, InformationalException;

  /**
   * Create a Related Concept Element.
   * 
   * @param relatedConceptDetails
   *          The details required to create a Related Concept Element.
   * @return The key of the Related Concept Element that was created.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptKey createRelatedConceptElement(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException;

  /**
   * View a Related Concept Element.
   * 
   * @param relatedConceptKey
   *          The key of the Related Concept Element to be displayed.
   * @return relatedConceptDetails The details of the Related Concept Element
   *         that was displayed.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  ViewRelatedConceptDetails viewRelatedConceptElement(
    RelatedConceptKey relatedConceptKey)
    throws AppException, InformationalException;

  /**
   * Remove a Related Concept Element.
   * 
   * @param keyVersionDetails
   *          The key and version of the Related Concept Element to be removed.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeRelatedConceptElement(
    KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException;

  /**
   * Modify a Related Concept Element.
   * 
   * @param relatedConceptDetails
   *          The details required to modify a Related Concept Element.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void modifyRelatedConceptElement(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException;

  /**
   * Remove a Taxonomy In-Edit Terms from a Related Concept Element.
   * 
   * @param removeInEditTermDetails
   *          The key representing the relationship between a Related Concept
   *          Element and a Taxonomy In-Edit Terms.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeInEditTermFromRelatedConceptElement(
    RemoveInEditTermDetails removeInEditTermDetails)
    throws AppException, InformationalException;

  /**
   * When add button is pressed for "Add associated taxonomy in-edit terms"
   * search taxonomy in-edit terms.
   * 
   * @param searchTaxonomyTermsWizForRelatedConcept
   *          Details required for searching in-edit taxonomy terms to add to a
   *          related concept element.
   * 
   * @return list A list of taxonomy terms that can be added to a related
   *         concept element.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TaxonomyTermWizDetailsList searchAddInEditTermsToRelatedConceptElement(
    SearchTaxonomyTermsWizForRelatedConcept
      searchTaxonomyTermsWizForRelatedConcept)
    throws AppException, InformationalException;

  /**
   * When wizard page loads reset all the data objects, create dom object
   * represents a wizard menu.
   * 
   * @return dom A dom representation of a wizard menu has been created.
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
   * @return The related concept that was entered. <br>
   *         Throws error messages at the time of creation or modification as
   *         per validation error. <br>
   *         Throws Error Message:DEFAULT_TERM_NOT_REMOVE_MSG <br>
   *         Throws Error Message:INCOMPLETE_REQUIRED_FIELD_MSG
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  RelatedConceptDetails previewRelatedConceptElement(
    WizardStateID id)
    throws AppException, InformationalException;

  /**
   * Return the list of taxonomy in-edit terms added to a Related Concept
   * Element.
   * 
   * @param id
   *          The wizard state ID
   * @return list A list has been created taxonomy in-edit terms added to a
   *         Related Concept Element.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  TaxonomyTermWizDetailsList previewInEditTerms(
    WizardStateID id)
    throws AppException, InformationalException;

  /**
   * When remove button is pressed for "Add associated taxonomy in-edit terms"
   * search taxonomy in-edit terms.
   * 
   * @param searchTaxonomyTermsWizForRelatedConcept
   *          Details required for searching in-edit taxonomy terms has to be
   *          removed from add taxonomy in-edit terms of this related concept
   *          element.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  void removeInEditTerm(
    SearchTaxonomyTermsWizForRelatedConcept
      searchTaxonomyTermsWizForRelatedConcept)
    throws AppException, InformationalException;

}
