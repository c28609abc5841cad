package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.struct.WizardStateID;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.RelatedConceptDetails;
import norvora.cpm.facade.struct.RelatedConceptDetailsList;
import norvora.cpm.facade.struct.RelatedConceptWizMenuDetails;
import norvora.cpm.facade.struct.RemoveInEditTermDetails;
import norvora.cpm.facade.struct.SearchTaxonomyTermsWizForRelatedConcept;
import norvora.cpm.facade.struct.TaxonomyTermRelatedConceptDetails;
import norvora.cpm.facade.struct.TaxonomyTermWizDetailsList;
import norvora.cpm.facade.struct.ViewRelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.taxonomy.impl.RelatedConceptElement;
import norvora.taxonomy.impl.RelatedConceptElementDAO;
import norvora.taxonomy.impl.RelatedConceptWizState;
import norvora.taxonomy.impl.RelatedConceptWizStateImpl;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Maintains Related Concept Elements, the related concepts of the in-edit
 * taxonomy: list, view, modify and remove work on the
 * {@link RelatedConceptElement} entity, and creation goes through the related
 * concept wizard state ({@link RelatedConceptWizState}).
 */
public abstract class MaintainRelatedConceptElement extends
  norvora.cpm.facade.base.MaintainRelatedConceptElement {

  /** Name of the wizard menu properties of the create element wizard. */
  protected static final String kWizardMenu =
    "RelatedConceptElementCreateWizard.properties";

  /** DAO of related concept elements. */
  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  /** DAO of in-edit taxonomy terms. */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /** Converter between the related concept XML and its data object. */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /**
   * The facade is built by plain construction, so the DAOs are set through
   * explicit member injection.
   */
  public MaintainRelatedConceptElement() {
    // This runs before any subclass constructor body, so the injected DAOs and converter are
    // already set when a subclass constructor runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /** Returns a new wizard state object; the state lives in the persisted wizard state. */
  protected RelatedConceptWizState newWizState() {
    return new RelatedConceptWizStateImpl();
  }

  /** Copies the element values into the details struct. */
  protected RelatedConceptDetails toDetails(RelatedConceptElement element,
    LOCALEEntry locale) throws AppException, InformationalException {
    RelatedConceptDetails details = new RelatedConceptDetails();
    details.dtls.relatedConceptID = element.getID();
    details.dtls.code = element.getCode();
    // Upper-cases with the JVM default locale. "ab1" gives "AB1", and a null code stays null.
    details.dtls.codeUpper = element.getCode() == null ? null
      : element.getCode().toUpperCase();
    details.dtls.customConceptInd = element.isCustomConcept();
    details.dtls.versionNo = element.getVersionNo();
    details.customInd = element.isCustomConcept();
    details.name = element.getName(locale);
    // An element without a taxonomy version leaves taxonomyVersionID at the struct's default.
    if (element.getTaxonomyVersion() != null) {
      details.taxonomyVersionID = element.getTaxonomyVersion().getID();
    }
    // The count comes from an in-edit data search, one per element. Listing N elements runs N
    // searches, and a view runs the search here and again for its rows.
    details.noOfAssociatedTaxonomyTerms =
      taxonomyInEditDataDAO.searchByRelatedConcept(element).size();
    return details;
  }

  /** {@inheritDoc} */
  @Override
  public RelatedConceptDetailsList listRelatedConceptElements()
    throws AppException, InformationalException {
    RelatedConceptDetailsList list = new RelatedConceptDetailsList();
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    // With no elements the list is empty, not null.
    for (RelatedConceptElement element : relatedConceptElementDAO.readAll()) {
      list.details.addRef(toDetails(element, locale));
    }
    return list;
  }

  /**
   * Creates the element from the wizard: the details are validated and stored
   * in the wizard state; "Store" returns the wizard state ID in the key, for the
   * in-edit terms to be added to it, otherwise the element is saved and linked
   * to the selected in-edit terms (at least one is required).
   */
  @Override
  public RelatedConceptKey createRelatedConceptElement(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException {
    RelatedConceptWizState wizState = newWizState();
    WizardStateID id = wizState.storeRelatedConcept(relatedConceptDetails);
    // With the constant first, a null actionString counts as not "Store" and leads to the save.
    if ("Store".equals(relatedConceptDetails.actionString)) {
      RelatedConceptKey key = new RelatedConceptKey();
      // This key holds the wizard state ID, not an element ID; the later wizard steps must pass it
      // as a wizard state.
      key.relatedConceptID = id.wizardStateID;
      return key;
    }
    // Reads the stored details back by the ID returned above.
    return wizState.saveRelatedConceptElement(id);
  }

  /** {@inheritDoc} */
  @Override
  public ViewRelatedConceptDetails viewRelatedConceptElement(
    RelatedConceptKey relatedConceptKey)
    throws AppException, InformationalException {
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    RelatedConceptElement element = relatedConceptElementDAO.get(
      relatedConceptKey.relatedConceptID);
    ViewRelatedConceptDetails view = new ViewRelatedConceptDetails();
    view.conceptDetails.assign(toDetails(element, locale));
    // There is one row per associated in-edit term; an element with none gives an empty term list.
    for (TaxonomyInEditData term
      : taxonomyInEditDataDAO.searchByRelatedConcept(element)) {
      TaxonomyTermRelatedConceptDetails details = new TaxonomyTermRelatedConceptDetails();
      details.dtls.relatedConceptID = element.getID();
      details.dtls.taxonomyTermID = term.getID();
      details.relatedConceptName = view.conceptDetails.name;
      details.relatedConceptCode = element.getCode();
      details.taxonomyTermName = term.getTermName();
      details.taxonomyTermCode = term.getCode();
      details.taxonomyTermStatus = term.getStatus() == null ? null
        : term.getStatus().getCode();
      // This is the in-edit term's version number, not the element's.
      details.versionNo = term.getVersionNo();
      view.termRelConceptList.details.addRef(details);
    }
    return view;
  }

  /** {@inheritDoc} */
  @Override
  public void removeRelatedConceptElement(KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {
    // The version comes from the caller, not from the entity just read.
    relatedConceptElementDAO.get(keyVersionDetails.id).remove(
      keyVersionDetails.version);
  }

  /**
   * Replaces the name, in the user locale, of the element identified by the
   * details, keeping its names in other locales.
   */
  @Override
  public void modifyRelatedConceptElement(
    RelatedConceptDetails relatedConceptDetails)
    throws AppException, InformationalException {
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    RelatedConceptElement element = relatedConceptElementDAO.get(
      relatedConceptDetails.dtls.relatedConceptID);
    // The name lives in the element's XML, so it is decoded, edited and encoded back rather than
    // set on the entity.
    RelatedConceptData data = taxonomyInEditDataConverter
      .convertXMLToRelatedConcept(element.getRelatedConceptXML());
    List<TextTranslation> names = new ArrayList<TextTranslation>();
    // A null name list is treated as empty, and the result then holds only the new name.
    if (data.getName() != null) {
      for (TextTranslation name : data.getName()) {
        // Drops every entry of the user locale, duplicates included, and keeps the others,
        // including entries with a null locale. For example, [en "A", fr "B"] with locale en and
        // name "C" becomes [fr "B", en "C"].
        if (!locale.getCode().equals(name.getLocale())) {
          names.add(name);
        }
      }
    }
    TextTranslation newName = new TextTranslation();
    newName.setLocale(locale.getCode());
    newName.setText(relatedConceptDetails.name);
    // The new name always goes last, whatever the old order was.
    names.add(newName);
    data.setName(names);
    // The XML must be set before modify, which takes the caller's version number.
    element.setRelatedConceptXML(
      taxonomyInEditDataConverter.convertRelatedConceptToXML(data));
    element.modify(relatedConceptDetails.dtls.versionNo);
  }

  /**
   * Removes the association of the in-edit term with the given code from the
   * element with the given code.
   */
  @Override
  public void removeInEditTermFromRelatedConceptElement(
    RemoveInEditTermDetails removeInEditTermDetails)
    throws AppException, InformationalException {
    RelatedConceptElement element = relatedConceptElementDAO.readByCode(
      removeInEditTermDetails.relatedConceptCode);
    // Both look-ups run before either check, so when both codes are missing the element error is
    // the one reported.
    TaxonomyInEditData term = taxonomyInEditDataDAO.readByCode(
      removeInEditTermDetails.taxonomyTermCode);
    // The code look-ups return null when nothing matches.
    if (element == null) {
      throw new RecordNotFoundException("RelatedConceptElement code="
        + removeInEditTermDetails.relatedConceptCode);
    }
    if (term == null) {
      throw new RecordNotFoundException("TaxonomyInEditData code="
        + removeInEditTermDetails.taxonomyTermCode);
    }
    // The association is removed from the term side, with the element as the argument.
    term.removeRelatedConceptAssociation(element);
  }

  /**
   * Stores the search criteria and selection in the wizard state and returns
   * the in-edit terms of the wizard.
   */
  @Override
  public TaxonomyTermWizDetailsList searchAddInEditTermsToRelatedConceptElement(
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
  public RelatedConceptDetails previewRelatedConceptElement(WizardStateID id)
    throws AppException, InformationalException {
    // A fresh state object is enough, because the state is read from storage by ID.
    return newWizState().readRelatedConcept(id);
  }

  /** {@inheritDoc} */
  @Override
  public TaxonomyTermWizDetailsList previewInEditTerms(WizardStateID id)
    throws AppException, InformationalException {
    return newWizState().readTaxonomyTerms(id);
  }

  /** {@inheritDoc} */
  @Override
  public void removeInEditTerm(SearchTaxonomyTermsWizForRelatedConcept search)
    throws AppException, InformationalException {
    newWizState().removeInEditTerm(search);
  }
}
