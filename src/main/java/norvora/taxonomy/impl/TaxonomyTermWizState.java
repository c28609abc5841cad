package norvora.taxonomy.impl;

import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.RelatedConceptWizDetails;
import norvora.cpm.facade.struct.RelatedConceptWizDetailsList;
import norvora.cpm.facade.struct.RelatedTermWizDetails;
import norvora.cpm.facade.struct.RelatedTermWizDetailsList;
import norvora.cpm.facade.struct.TaxonomyTermDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetails;
import norvora.cpm.facade.struct.UseReferenceWizDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The Taxonomy Term Wizard State interface.
 */
public interface TaxonomyTermWizState {

  /**
   * Read the related concepts from the specified wizard.
   *
   * @param wizardStateID the wizard id.
   * @param inEdit inEdit.
   * @return the related concepts wizard details list.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  RelatedConceptWizDetailsList readRelatedConcepts(WizardStateID wizardStateID,
    boolean inEdit) throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State
   * class read related concepts.
   *
   *
   */
  interface TaxonomyTermWizStateReadRelatedConcepts {

    /**
     * Called before readRelatedConcepts.
     *
     * @param obj self
     * @param wizardStateID the wizard id.
     * @param inEdit inEdit.
     * @return the related concepts wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    RelatedConceptWizDetailsList preReadRelatedConcepts(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

    /**
     * Called after readRelatedConcepts.
     *
     * @param obj self
     * @param wizardStateID the wizard id.
     * @param inEdit inEdit.
     * @return the related concepts wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    RelatedConceptWizDetailsList postReadRelatedConcepts(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

  }

  /**
   * Read the related terms from the specified wizard.
   *
   * @param wizardStateID the wizard id.
   * @param inEdit inEdit.
   * @return the related terms wizard details list.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  RelatedTermWizDetailsList readRelatedTerms(WizardStateID wizardStateID,
    boolean inEdit) throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State
   * class read related terms.
   *
   *
   */
  interface TaxonomyTermWizStateReadRelatedTerms {

    /**
     * Called before readRelatedTerms.
     *
     * @param obj self
     * @param wizardStateID the wizard id.
     * @param inEdit inEdit.
     * @return the related terms wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    RelatedTermWizDetailsList preReadRelatedTerms(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

    /**
     * Called after readRelatedTerms.
     *
     * @param obj self
     * @param wizardStateID the wizard id.
     * @param inEdit inEdit.
     * @return the related terms wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    RelatedTermWizDetailsList postReadRelatedTerms(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

  }

  /**
   * Read the taxonomy term from the specified wizard.
   *
   * @param wizardStateID the wizard id.
   * @return the taxonomy term details.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  TaxonomyTermDetails readTaxonomyTerm(WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Read the use references from the specified wizard.
   *
   * @param wizardStateID the wizard id.
   * @return the use references wizard details list.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  UseReferenceWizDetailsList readUseReferences(WizardStateID wizardStateID)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State
   * class read use references.
   *
   *
   */
  interface TaxonomyTermWizStateReadUseReferences {

    /**
     * Called before readUseReferences.
     *
     * @param obj self
     * @param wizardStateID the wizard state id.
     * @return the use references wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    UseReferenceWizDetailsList preReadUseReferences(TaxonomyTermWizState obj,
      WizardStateID wizardStateID) throws AppException, InformationalException;

    /**
     * Called after readUseReferences.
     *
     * @param obj self
     * @param wizardStateID the wizard state id.
     * @return the use references wizard details list.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    UseReferenceWizDetailsList postReadUseReferences(TaxonomyTermWizState obj,
      WizardStateID wizardStateID) throws AppException, InformationalException;

  }

  /**
   * Remove the use reference specified by the provided details.
   *
   * @param useReference to delete.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  void removeUseReference(UseReferenceWizDetails useReference)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State
   * class remove use reference.
   *
   *
   */
  interface TaxonomyTermWizStateRemoveUseReference {

    /**
     * Called before removeUseReference.
     *
     * @param obj self
     * @param useReference the use reference.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    void preRemoveUseReference(TaxonomyTermWizState obj,
      UseReferenceWizDetails useReference) throws AppException,
      InformationalException;

    /**
     * Called after removeUseReference.
     *
     * @param obj self
     * @param useReference the use reference.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    void postRemoveUseReference(TaxonomyTermWizState obj,
      UseReferenceWizDetails useReference) throws AppException,
      InformationalException;

  }

  /**
   * Remove the related term specified by the provided details.
   *
   * @param relatedTerm to delete.
   * @param inEdit whether to check inEdit.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  void removeRelatedTerm(RelatedTermWizDetails relatedTerm, boolean inEdit)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * remove related term.
   *
   *
   */
  interface TaxonomyTermWizStateRemoveRelatedTerm {

    /**
     * Called before removeRelatedTerm.
     *
     * @param obj self
     * @param relatedTerm the related term.
     * @param inEdit whether to check inEdit.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    void preRemoveRelatedTerm(TaxonomyTermWizState obj,
      RelatedTermWizDetails relatedTerm, boolean inEdit) throws AppException,
      InformationalException;

    /**
     * Called after removeRelatedTerm.
     *
     * @param obj self
     * @param relatedTerm the related term.
     * @param inEdit whether to check inEdit.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    void postRemoveRelatedTerm(TaxonomyTermWizState obj,
      RelatedTermWizDetails relatedTerm, boolean inEdit) throws AppException,
      InformationalException;

  }

  /**
   * Saves all information that has been gathered through the wizard.
   *
   * @param wizardStateID the wizard state id.
   * @param inEdit whether to check inEdit.
   * @return the taxonomy term key.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  TaxonomyTermKey saveAll(WizardStateID wizardStateID, boolean inEdit)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * save all.
   *
   *
   */
  interface TaxonomyTermWizStateSaveAll {

    /**
     * Called before saveAll.
     *
     * @param obj self
     * @param wizardStateID the wizard state id.
     * @param inEdit whether to check inEdit.
     * @return the taxonomy term key.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    TaxonomyTermKey preSaveAll(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

    /**
     * Called after saveAll.
     *
     * @param obj self
     * @param wizardStateID the wizard state id.
     * @param inEdit whether to check inEdit.
     * @return the taxonomy term key.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    TaxonomyTermKey postSaveAll(TaxonomyTermWizState obj,
      WizardStateID wizardStateID, boolean inEdit) throws AppException,
      InformationalException;

  }

  /**
   * Stores the provided related concept for later use when later saving takes
   * place.
   *
   * @param relatedConcept the related concept to store.
   * @return the wizard state id.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  WizardStateID storeRelatedConcept(RelatedConceptWizDetails relatedConcept)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * store related concept.
   *
   *
   */
  interface TaxonomyTermWizStateStoreRelatedConcept {

    /**
     * Called before storeRelatedConcept.
     *
     * @param obj self
     * @param relatedConcept the related concept to store.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID preStoreRelatedConcept(TaxonomyTermWizState obj,
      RelatedConceptWizDetails relatedConcept) throws AppException,
      InformationalException;

    /**
     * Called after storeRelatedConcept.
     *
     * @param obj self
     * @param relatedConcept the related concept to store.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID postStoreRelatedConcept(TaxonomyTermWizState obj,
      RelatedConceptWizDetails relatedConcept) throws AppException,
      InformationalException;

  }

  /**
   * Stores the provided Taxonomy Term for later use when later saving takes
   * place.
   *
   * @param taxonomyTerm to store.
   * @return the wizard state id.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  WizardStateID storeTaxonomyTerm(TaxonomyTermDetails taxonomyTerm)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * store taxonomy term.
   *
   *
   */
  interface TaxonomyTermWizStateStoreTaxonomyTerm {

    /**
     * Called before storeTaxonomyTerm.
     *
     * @param obj self
     * @param taxonomyTerm details to be stored later.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID preStoreTaxonomyTerm(TaxonomyTermWizState obj,
      TaxonomyTermDetails taxonomyTerm) throws AppException,
      InformationalException;

    /**
     * Called after storeTaxonomyTerm.
     *
     * @param obj self
     * @param taxonomyTerm details to be stored later.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID postStoreTaxonomyTerm(TaxonomyTermWizState obj,
      TaxonomyTermDetails taxonomyTerm) throws AppException,
      InformationalException;

  }

  /**
   * Stores the provided Use Reference for later use when later saving takes
   * place.
   *
   * @param useReference to store.
   * @return the wizard state id.
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  WizardStateID storeUseReference(UseReferenceWizDetails useReference)
    throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * store use reference.
   *
   *
   */
  interface TaxonomyTermWizStateStoreUseReference {

    /**
     * Called before storeUseReference.
     *
     * @param obj self
     * @param useReference details to store.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID preStoreUseReference(TaxonomyTermWizState obj,
      UseReferenceWizDetails useReference) throws AppException,
      InformationalException;

    /**
     * Called after storeUseReference.
     *
     * @param obj self
     * @param useReference details to store.
     * @return the wizard state id.
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID postStoreUseReference(TaxonomyTermWizState obj,
      UseReferenceWizDetails useReference) throws AppException,
      InformationalException;

  }

  /**
   * Stores the provided related term for later use when later saving takes
   * place.
   *
   * @param relatedTerm to store.
   * @param isInEdit
   * @return the wizard state id
   *
   * @throws AppException General Application Exception Signature.
   * @throws InformationalException Generic Informational Exception Signature.
   */
  WizardStateID storeRelatedTerm(RelatedTermWizDetails relatedTerm,
    boolean isInEdit) throws AppException, InformationalException;

  /**
   * Interface for extending the logic for Taxonomy Term Wizard State class
   * store related term.
   *
   *
   */
  interface TaxonomyTermWizStateStoreRelatedTerm {

    /**
     * Called before storeRelatedTerm.
     *
     * @param obj self
     * @param relatedTerm to store.
     * @param isInEdit
     * @return the wizard state id
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID preStoreRelatedTerm(TaxonomyTermWizState obj,
      RelatedTermWizDetails relatedTerm, boolean isInEdit)
      throws AppException, InformationalException;

    /**
     * Called after storeRelatedTerm.
     *
     * @param obj self
     * @param relatedTerm to store.
     * @param isInEdit
     * @return the wizard state id
     *
     * @throws AppException General Application Exception Signature.
     * @throws InformationalException Generic Informational Exception Signature.
     */
    WizardStateID postStoreRelatedTerm(TaxonomyTermWizState obj,
      RelatedTermWizDetails relatedTerm, boolean isInEdit)
      throws AppException, InformationalException;

  }

}
