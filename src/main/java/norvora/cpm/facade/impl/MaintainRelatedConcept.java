package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizMenuDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetails;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.taxonomy.impl.RelatedConcept;
import norvora.taxonomy.impl.RelatedConceptDAO;
import norvora.taxonomy.impl.RelatedConceptWizState;
import norvora.taxonomy.impl.RelatedConceptWizStateImpl;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermRelatedConcept;
import norvora.taxonomy.impl.TaxonomyTermRelatedConceptDAO;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Maintains Related Concepts: list, view, modify and remove work on the
 * {@link RelatedConcept} entity, and creation goes through the related concept
 * wizard state ({@link RelatedConceptWizState}).
 */
public abstract class MaintainRelatedConcept extends
  norvora.cpm.facade.base.MaintainRelatedConcept {

  /** Name of the wizard menu properties of the create related concept wizard. */
  protected static final String kWizardMenu = "RelatedConceptCreateWizard.properties";

  /** DAO of related concepts. */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /** DAO of the links between taxonomy terms and related concepts. */
  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  /**
   * The facade is built by plain construction, so the DAOs are set through
   * explicit member injection.
   */
  public MaintainRelatedConcept() {
    // This runs before any subclass constructor body, so the injected DAOs are already set when a
    // subclass constructor runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Returns a new wizard state object; it keeps nothing between calls, the
   * state lives in the persisted wizard state.
   */
  protected RelatedConceptWizState newWizState() {
    return new RelatedConceptWizStateImpl();
  }

  /**
   * Copies the entity values into the details struct.
   */
  protected RelatedConceptDetails toDetails(RelatedConcept relatedConcept,
    LOCALEEntry locale) throws AppException, InformationalException {
    RelatedConceptDetails details = new RelatedConceptDetails();
    details.dtls.relatedConceptID = relatedConcept.getID();
    details.dtls.code = relatedConcept.getCode();
    // Upper-cases with the JVM default locale, not the locale argument. A code of "ab1" gives
    // "AB1", and a null code stays null.
    details.dtls.codeUpper = relatedConcept.getCode() == null ? null
      : relatedConcept.getCode().toUpperCase();
    details.dtls.nameTextID = relatedConcept.getNameTextID();
    details.dtls.commentsTextID = relatedConcept.getCommentsTextID();
    details.dtls.customConceptInd = relatedConcept.isCustomConcept();
    details.dtls.versionNo = relatedConcept.getVersionNo();
    // This comes from the same getter as dtls.customConceptInd, so the two flags always agree.
    details.customInd = relatedConcept.isCustomConcept();
    details.name = relatedConcept.getName(locale);
    details.comments = relatedConcept.getComments(locale);
    // Counts the linked taxonomy terms; a concept with none shows 0.
    details.noOfAssociatedTaxonomyTerms = relatedConcept.getTaxonomyTerms().size();
    return details;
  }

  /** {@inheritDoc} */
  @Override
  public RelatedConceptDetailsList listRelatedConcept()
    throws AppException, InformationalException {
    RelatedConceptDetailsList list = new RelatedConceptDetailsList();
    // The locale is read once, so every row of one list uses the same locale.
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    // With no related concepts the list is empty, not null. Rows follow the order the DAO returns.
    for (RelatedConcept relatedConcept : relatedConceptDAO.readAll()) {
      list.details.addRef(toDetails(relatedConcept, locale));
    }
    return list;
  }

  /**
   * Creates the related concept from the wizard: the details are validated
   * and stored in the wizard state; "Store" returns the wizard state ID in the
   * key, for the taxonomy terms to be added to it, otherwise the concept and its
   * selected taxonomy terms are saved.
   */
  @Override
  public RelatedConceptKey createRelatedConcept(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException {
    RelatedConceptWizState wizState = newWizState();
    // Storing comes first on both paths, so the details are validated and persisted before either
    // the early return or the save. The save reads them back by this ID.
    WizardStateID id = wizState.storeRelatedConcept(relatedConceptDetails);
    // With the constant first, a null actionString counts as not "Store" and leads to the save.
    if ("Store".equals(relatedConceptDetails.actionString)) {
      RelatedConceptKey key = new RelatedConceptKey();
      // This key holds the wizard state ID, not a related concept ID; the later wizard steps must
      // pass it as a wizard state.
      key.relatedConceptID = id.wizardStateID;
      return key;
    }
    return wizState.saveRelatedConcept(id);
  }

  /** {@inheritDoc} */
  @Override
  public ViewRelatedConceptDetails viewRelatedConcept(
    RelatedConceptKey relatedConceptKey)
    throws AppException, InformationalException {
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    RelatedConcept relatedConcept = relatedConceptDAO.get(
      relatedConceptKey.relatedConceptID);
    ViewRelatedConceptDetails view = new ViewRelatedConceptDetails();
    view.conceptDetails.assign(toDetails(relatedConcept, locale));
    // There is one row per term link; a concept with no links gives an empty term list.
    for (TaxonomyTermRelatedConcept link
      : taxonomyTermRelatedConceptDAO.searchBy(relatedConcept)) {
      TaxonomyTerm term = link.getTaxonomyTerm();
      TaxonomyTermRelatedConceptDetails details = new TaxonomyTermRelatedConceptDetails();
      details.dtls.taxonomyTermRelatedConceptID = link.getID();
      details.dtls.relatedConceptID = relatedConcept.getID();
      details.dtls.taxonomyTermID = term.getID();
      // Reuses the name already resolved for the concept, so both names come from the same locale.
      details.relatedConceptName = view.conceptDetails.name;
      details.relatedConceptCode = relatedConcept.getCode();
      details.taxonomyTermName = term.getName(locale);
      details.taxonomyTermCode = term.getCode();
      // A term without a status gives a null status code.
      details.taxonomyTermStatus = term.getStatus() == null ? null
        : term.getStatus().getCode();
      // This is the link's version number, not the concept's.
      details.versionNo = link.getVersionNo();
      view.termRelConceptList.details.addRef(details);
    }
    return view;
  }

  /** {@inheritDoc} */
  @Override
  public void removeRelatedConcept(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {
    RelatedConcept relatedConcept = relatedConceptDAO.get(keyVersionDetails.id);
    // The version comes from the caller, not from the entity just read, so a stale version reaches
    // remove as sent.
    relatedConcept.remove(keyVersionDetails.version);
  }

  /**
   * Modifies the name and comments, in the user locale, of the related
   * concept identified by the details.
   */
  @Override
  public void modifyRelatedConcept(RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException {
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    RelatedConcept relatedConcept = relatedConceptDAO.get(
      relatedConceptDetails.dtls.relatedConceptID);
    // Both texts are set on the entity first; modify, given the caller's version number, comes
    // last.
    relatedConcept.setName(locale, relatedConceptDetails.name);
    relatedConcept.setComments(locale, relatedConceptDetails.comments);
    relatedConcept.modify(relatedConceptDetails.dtls.versionNo);
  }

  /** {@inheritDoc} */
  @Override
  public void removeTaxonomyTermFromRelatedConcept(
    TaxonomyTermRelatedConceptKey key)
    throws AppException, InformationalException {
    TaxonomyTermRelatedConcept link = taxonomyTermRelatedConceptDAO.get(
      key.taxonomyTermRelatedConceptID);
    // Unlike removing a concept, no version number is passed here.
    link.remove();
  }

  /**
   * Stores the search criteria and selection in the wizard state and returns
   * the taxonomy terms of the wizard.
   */
  @Override
  public TaxonomyTermWizDetailsList searchAddTaxonomyTermsToRelatedConcept(
    SearchTaxonomyTermsWizForRelatedConcept search)
    throws AppException, InformationalException {
    RelatedConceptWizState wizState = newWizState();
    WizardStateID id = wizState.storeTaxonomyTerm(search);
    // Reads back through the ID that the store just returned.
    return wizState.readTaxonomyTerms(id);
  }

  /** {@inheritDoc} */
  @Override
  public RelatedConceptWizMenuDetails readWizardMenu()
    throws AppException, InformationalException {
    RelatedConceptWizMenuDetails menu = new RelatedConceptWizMenuDetails();
    menu.wizardMenu = kWizardMenu;
    return menu;
  }

  /** {@inheritDoc} */
  @Override
  public RelatedConceptDetails previewRelatedConcept(WizardStateID id)
    throws AppException, InformationalException {
    // A fresh state object is enough, because the state is read from storage by ID.
    return newWizState().readRelatedConcept(id);
  }

  /** {@inheritDoc} */
  @Override
  public TaxonomyTermWizDetailsList previewTaxonomyTerms(WizardStateID id)
    throws AppException, InformationalException {
    return newWizState().readTaxonomyTerms(id);
  }

  /** {@inheritDoc} */
  @Override
  public void removeTaxonomyTerm(SearchTaxonomyTermsWizForRelatedConcept search)
    throws AppException, InformationalException {
    newWizState().removeTaxonomyTerm(search);
  }
}
