package norvora.taxonomy.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.OptimisticLockRemovable;
import norvora.util.persistence.helper.LogicallyDeleteable;

import java.util.List;

/**
 * Interface to the entity
 */
@ImplementedBy(TaxonomyInEditDataImpl.class)
public interface TaxonomyInEditData extends TaxonomyInEditDataAccessor,
  Insertable, LogicallyDeleteable, OptimisticLockModifiable,
  OptimisticLockRemovable {
  /**
   * Operation interface for: addTermNameTranslation
   */
  interface TaxonomyInEditDataAddTermNameTranslation {

    /**
     * Overridden method for: addTermNameTranslation
     */
    void preAddTermNameTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

    /**
     * Overridden method for: addTermNameTranslation
     */
    void postAddTermNameTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

  }

  /**
   * Operation interface for: addTermBibliographicRefTranslation
   */
  interface TaxonomyInEditDataAddTermBibliographicRefTranslation {

    /**
     * Overridden method for: addTermBibliographicRefTranslation
     */
    void preAddTermBibliographicRefTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

    /**
     * Overridden method for: addTermBibliographicRefTranslation
     */
    void postAddTermBibliographicRefTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

  }

  /**
   * Operation interface for: addTermCommentsTranslation
   */
  interface TaxonomyInEditDataAddTermCommentsTranslation {

    /**
     * Overridden method for: addTermCommentsTranslation
     */
    void preAddTermCommentsTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

    /**
     * Overridden method for: addTermCommentsTranslation
     */
    void postAddTermCommentsTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

  }

  /**
   * Operation interface for: addTermDefinitionTranslation
   */
  interface TaxonomyInEditDataAddTermDefinitionTranslation {

    /**
     * Overridden method for: addTermDefinitionTranslation
     */
    void preAddTermDefinitionTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

    /**
     * Overridden method for: addTermDefinitionTranslation
     */
    void postAddTermDefinitionTranslation(TaxonomyInEditDataAccessor self,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

  }

  /**
   * Operation interface for: addUseReferenceTranslation
   */
  interface TaxonomyInEditDataAddUseReferenceTranslation {

    /**
     * Overridden method for: addUseReferenceTranslation
     */
    void preAddUseReferenceTranslation(TaxonomyInEditDataAccessor self,
      String useReference,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

    /**
     * Overridden method for: addUseReferenceTranslation
     */
    void postAddUseReferenceTranslation(TaxonomyInEditDataAccessor self,
      String useReference,
      List<norvora.taxonomy.util.impl.TextTranslation> textTranslations)
      throws AppException, InformationalException;

  }

  /**
   * Operation interface for: associateTermWithRelatedConcept
   */
  interface TaxonomyInEditDataAssociateTermWithRelatedConcept {

    /**
     * Overridden method for: associateTermWithRelatedConcept
     */
    void preAssociateTermWithRelatedConcept(TaxonomyInEditDataAccessor self,
      String queryString) throws AppException, InformationalException;

    /**
     * Overridden method for: associateTermWithRelatedConcept
     */
    void postAssociateTermWithRelatedConcept(TaxonomyInEditDataAccessor self,
      String queryString) throws AppException, InformationalException;

  }

  /**
   * Operation interface for: removeRelatedConceptAssociation
   */
  interface TaxonomyInEditDataRemoveRelatedConceptAssociation {

    /**
     * Overridden method for: removeRelatedConceptAssociation
     */
    void preRemoveRelatedConceptAssociation(TaxonomyInEditDataAccessor self,
      RelatedConceptElement relatedConcept) throws AppException,
      InformationalException;

    /**
     * Overridden method for: removeRelatedConceptAssociation
     */
    void postRemoveRelatedConceptAssociation(TaxonomyInEditDataAccessor self,
      RelatedConceptElement relatedConcept) throws AppException,
      InformationalException;

  }

  /**
   * Causes the row to be modified, in the same way as a normal modify, even
   * if the data in the row has not actually been changed by the calling code.
   *
   * @param concurrencyControl
   *    The concurrency control value of the row.
   * @throws InformationalException
   *    If the supplied concurrency control does not match the one on the row.
   */
  public void forceModify(int concurrencyControl)
    throws InformationalException;

  /**
   * Causes the row to be cancelled, in the same way as a normal cancel, even
   * if the data in the row has not actually been changed by the calling code.
   *
   * @param concurrencyControl
   *    The concurrency control value of the row.
   * @throws InformationalException
   *    If the supplied concurrency control does not match the one on the row.
   */
  public void forceCancel(int concurrencyControl)
    throws InformationalException;

  /**
   * Returns the associated taxonomyTerm entity reference
   *
   * @return
   *   a Taxonomyterm object
   *
   */
  public TaxonomyTerm getTaxonomyTerm();

  /**
   * Returns the referenced taxonomy version entity reference
   *
   * @return
   *   a TaxonomyVersion object
   *
   */
  public TaxonomyVersion getTaxonomyVersion();

  /**
   * Sets the value of attribute code
   *
   * @param code
   *   the code value to set
   *
   *
   **/
  public void setCode(java.lang.String code);

  /**
   * Sets the value of attribute customTermIndicator
   *
   * @param customTermIndicator
   *   the customTermIndicator value to set
   *
   *
   **/
  public void setCustomTermIndicator(boolean customTermIndicator);

  /**
   * Sets the value of attribute externalTerms
   *
   * @param externalTerms
   *   the externalTerms value to set
   *
   **/
  public void setExternalTerms(String externalTerms);

  /**
   * Sets the value of attribute oldCodes
   *
   * @param oldCodes
   *   the oldCodes value to set
   *
   *
   **/
  public void setOldCodes(String oldCodes);

  /**
   * Sets the value of attribute parent
   *
   * @param parent
   *   the parent value to set
   *
   *
   **/
  public void setParentTerm(TaxonomyTerm parent);

  /**
   * Sets the value of attribute parentTermCode
   *
   * @param parentTermCode
   *   the parentTermCode value to set
   *
   *
   **/
  public void setParentTermCode(String parentTermCode);

  /**
   * Sets the value of attribute relatedConcepts
   *
   * @param relatedConcepts
   *   the relatedConcepts value to set
   *
   * @throws AppException
   * @throws InformationalException
   *
   **/
  public void setRelatedConcepts(String relatedConcepts)
    throws AppException, InformationalException;

  /**
   * Sets the value of attribute relatedConceptString
   *
   * @param relatedConceptString
   *   the relatedConceptString value to set
   *
   *
   **/

  void setRelatedConceptString(String relatedConceptString);

  /**
   * Sets the value of attribute relatedTerms
   *
   * @param relatedTerms
   *   the relatedTerms value to set
   *
   *
   **/
  public void setRelatedTerms(String relatedTerms)
    throws AppException, InformationalException;

  /**
   * Sets the value of attribute taxonomyTerm
   *
   * @param taxonomyTerm
   *   the taxonomyTerm value to set
   *
   *
   **/
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm);

  /**
   * Sets the value of attribute taxonomyTermXML
   *
   * @param taxonomyTermXML
   *   the taxonomyTermXML value to set
   *
   * @throws AppException
   * @throws InformationalException
   *
   **/
  public void setTaxonomyTermXML(java.lang.StringBuffer taxonomyTermXML)
    throws AppException, InformationalException;

  /**
   * Sets the value of attribute taxonomyVersion
   *
   * @param taxonomyVersion
   *   the taxonomyVersion value to set
   *
   *
   **/
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion);

  /**
   * Sets the value of attribute useReferencesXML
   *
   * @param useReferencesXML
   *   the useReferencesXML value to set
   *
   *
   **/
  public void setUseReferencesXML(java.lang.StringBuffer useReferencesXML);

  /**
   * Sets the value of attribute userInputRequired
   *
   * @param userInputRequired
   *   the userInputRequired value to set
   *
   *
   **/
  public void setUserInputRequired(boolean userInputRequired);

  /**
   * Sets the value of attribute useReference
   *
   * @param useReference
   *   the useReference value to set
   *
   * @throws AppException
   * @throws InformationalException
   *
   **/
  public void setUseReference(java.lang.String useReference)
    throws AppException, InformationalException;

  /**
   * Sets the value of attribute relatedTerms to empty.
   *
   */
  public void resetRelatedTerms();

  /**
   * Sets the value of attribute publishedIndicator
   *
   * @param publishedIndicator
   *   the publishedIndicator value to set
   *
   *
   **/
  public void setPublishedIndicator(boolean publishedIndicator);

  /**
   * Sets the value of attribute status
   *
   * @param statusCode
   *   the status value to set
   *
   *
   **/
  public void setStatus(TAXONOMY_TERM_STATUSEntry statusCode);

  /**
   * Sets the value of attribute relatedConcepts to empty.
   *
   */
  public void resetRelatedConcepts();

  /**
   * Sets the value of attribute useReferences to empty.
   *
   */
  public void resetUseReferencesXML();

  /**
   * Add term name translation
   *
   * @param xlatedTermNames
   * List of {@link TextTranslation}.
   *
   */
  public void addTermNameTranslation(
    List<TextTranslation> xlatedTermNames)
    throws AppException, InformationalException;

  /**
   * Add term bibliographic ref translation
   *
   * @param xlatedTermBiblioRefText
   *        List of {@link TextTranslation}.
   *
   */
  public void
    addTermBibliographicRefTranslation(
      List<TextTranslation> xlatedTermBiblioRefText)
      throws AppException, InformationalException;

  /**
   * Add term comments translation
   *
   * @param xlatedTermCommentText
   *        List of {@link TextTranslation}.
   */
  public void addTermCommentsTranslation(
    List<TextTranslation> xlatedTermCommentText)
    throws AppException, InformationalException;

  /**
   * Add term definition translation
   *
   * @param xlatedTermDefText
   *        List of {@link TextTranslation}.
   */
  public void addTermDefinitionTranslation(
    List<TextTranslation> xlatedTermDefText)
    throws AppException, InformationalException;

  /**
   * Add use reference translation
   *
   * @param useRef
   *        the use reference being translated.
   * @param xlatedTermUseRefText
   *        List of {@link TextTranslation}.
   */
  public void
    addUseReferenceTranslation(String useRef,
      List<TextTranslation> xlatedTermUseRefText)
      throws AppException, InformationalException;

  /**
   * Returns the parent in-edit taxonomy data
   *
   * @return
   *   an entity object representing Taxonomy In Edit
   *
   */
  public TaxonomyInEditData getParentInEditTaxonomyData()
    throws AppException, InformationalException;

  /**
   * Associates the term with a related concept.
   */
  public void associateTermWithRelatedConcept(String queryString)
    throws AppException, InformationalException;

  /**
   * Returns the name of the term.
   */
  public String getTermName() throws AppException, InformationalException;

  /**
   * Sets the reviewed indicator.
   */
  public void setReviewedIndicator(boolean reviewedIndicator);

  /**
   * Sets the review type.
   */
  public void setReviewType(TAXONOMY_TERM_IMPORT_TYPEEntry reviewType);

  /**
   * Sets the taxonomy import log.
   */
  public void setTaxonomyImportLog(TaxonomyImportLog logRef);

  /**
   * Returns the taxonomy import log.
   */
  public TaxonomyImportLog getTaxonomyImportLog();

  /**
   * Returns the details struct of this record.
   */
  public TaxonomyInEditDataDtls getDetails();

  /**
   * Removes the association with the given related concept.
   */
  public void removeRelatedConceptAssociation(
    RelatedConceptElement relatedConceptElement)
    throws AppException, InformationalException;

}
