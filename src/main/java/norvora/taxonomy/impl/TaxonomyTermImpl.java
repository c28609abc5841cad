package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.type.Date;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaxonomyTermImpl extends SingleTableLogicallyDeleteableEntityImpl<TaxonomyTermDtls>
    implements TaxonomyTerm {

  /** Constructor. */
  protected TaxonomyTermImpl() {
    // Field injection is done here because instances are not created by Guice; every @Inject field
    // below depends on this call.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected ExternalSystemClassificationTermLinkDAO externalSystemClassificationTermLinkDAO;

  @Inject
  protected TaxonomyTermOldCodeDAO taxonomyTermOldCodeDAO;

  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyTermNameLinkDAO termNameLinkDAO;

  protected LOCALEEntry localeCode;

  /**
   * Adds one online, active name-link row for the current nameTextID and the locale last passed to
   * setName.
   */
  protected void insertToNameLink() throws InformationalException {
    TaxonomyTermNameLink nameLink = this.termNameLinkDAO.newInstance();

    nameLink.setNameTextID(this.getDtls().nameTextID);
    nameLink.setLocale(this.localeCode);
    nameLink.setInsertedProcess(TAXONOMY_DB_PROCESSEntry.ONLINE);
    nameLink.setIndexingStatus(TAXONOMY_INDEX_STATUSEntry.ACTIVE);
    nameLink.insert();
  }

  protected void removeNameLink() throws InformationalException {
    // A missing link is tolerated, so removing a term whose link was never written, or written for
    // another locale, does not fail.
    TaxonomyTermNameLink nameLink = this.termNameLinkDAO.readByLocaleAndNameTextID(this.localeCode, this.getDtls().nameTextID);
    if (null != nameLink) {
      nameLink.remove();
    }
  }

  /**
   * Removes every dependent row of this term in one pass. Classifications are removed only after
   * all their own term links are gone, including links to other terms, because the links point at
   * the classification.
   */
  protected void removeRelatedRecords() throws InformationalException {
    try {
      for (UseReference useReference : getUseReferences()) {
        useReference.remove();
      }
      for (TaxonomyTermOldCode taxonomyTermOldCode : getOldCodes()) {
        taxonomyTermOldCode.remove();
      }
      for (RelatedTerm relatedTerm : this.relatedTermDAO.searchByTaxonomyTerm(this)) {
        relatedTerm.remove();
      }
      for (TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : this.taxonomyTermRelatedConceptDAO.searchBy(this)) {
        taxonomyTermRelatedConcept.remove();
      }
      for (ExternalSystemClassification externalSystemClassification : getExternalSystemClassifications()) {
        Set<ExternalSystemClassificationTermLink> externalSystemClassificationTermLinks = this.externalSystemClassificationTermLinkDAO.searchByExternalSystemClassification(externalSystemClassification);
        for (ExternalSystemClassificationTermLink externalSystemClassificationTermLink : externalSystemClassificationTermLinks) {
          externalSystemClassificationTermLink.remove();
        }
        // The classification's current version number is passed so the optimistic-lock check
        // cannot fail on a stale value.
        externalSystemClassification.remove(externalSystemClassification.getVersionNo());
      }
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
  }

  /**
   * Builds the value stored in codeUpper from a code; the result is upper-cased after filtering,
   * so two codes differing only in case or dropped symbols share one codeUpper.
   */
  protected String formatCode(String code) {
    StringBuilder formattedCode = new StringBuilder();
    for (int i = 0; i < code.length(); i++) {
      // Keeps only characters in the code-point ranges 0x30-0x39 and 0x41-0x7A, so spaces and
      // punctuation are dropped; for example "ab-12 c" becomes "AB12C". The upper range also
      // admits the few symbols between 'Z' and 'a'.
      if (code.charAt(i) >= 0x30 && code.charAt(i) <= 0x39 || code.charAt(i) >= 0x41 && code.charAt(i) <= 0x7A) {
        formattedCode.append(code.charAt(i));
      }
    }
    return formattedCode.toString().toUpperCase();
  }

  protected void validateName(LOCALEEntry locale, String name) throws AppException, InformationalException {
    TaxonomyTerm taxonomyTerm = this.taxonomyTermDAO.readByNameAndLocale(locale, name);
    // A name match on this term itself is allowed, so renaming within the same locale to the
    // existing name passes.
    if (null != taxonomyTerm && !taxonomyTerm.getID().equals(getID())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(name), "b", 2);
    }
    UseReference useReference = this.useReferenceDAO.readByNameAndLocale(locale, name);
    if (null != useReference) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(name), "b", 4);
    }
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {
    // A used term and a term with children both only add validation errors; removal of related
    // records still runs, and the collected errors decide the outcome later.
    if (TAXONOMY_TERM_STATUSEntry.USED.equals(getStatus())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USED_TERM_CANNOT_BE_DELETED(getName(TaxonomyLocale.getLocale())), "b", 1);
    }
    // If the child search throws, childTerms stays null and the loop below throws a
    // NullPointerException instead of reporting the recorded error.
    Set<TaxonomyTerm> childTerms = null;

    try {
      childTerms = this.taxonomyTermDAO.searchByParentTerm(this);
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }

    StringBuffer children = new StringBuffer();

    for (TaxonomyTerm child : childTerms) {
      // Each child name gets a trailing comma, so the message text ends with ",".
      children.append(child.getName(TaxonomyLocale.getLocale())).append(",");
    }

    if (childTerms.size() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_DELETE_PARENT_TERM(children.toString()), "b", 0);
    }

    removeRelatedRecords();
    // The locale is switched to the session taxonomy locale before the link lookup, so only the
    // link for that locale is removed here.
    this.localeCode = TaxonomyLocale.getLocale();
    removeNameLink();
    try { // Now Deleting in-edit table data
      TaxonomyInEditData inEditVersionTerms;
      inEditVersionTerms = getInEditVersion();
      if (null != inEditVersionTerms) {
        inEditVersionTerms.cancel(inEditVersionTerms.getVersionNo());
      }
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    super.cancel(versionNo);
  }

  public void crossEntityValidation() {
    // No code to be implemented
  }

  public void crossFieldValidation() {

    // A zero date means the term was never modified, so ordering against the creation date is
    // skipped.
    if (!getLastModifiedDate().isZero() && getLastModifiedDate().before(getCreationDate())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE(getLastModifiedDate(), getCreationDate()),
          "b", 1);
    }
    // A new custom term must not carry a modification date; setNewInstanceDefaults sets the zero
    // date that passes this check.
    if (isCustomTerm() && (null == getID())) {
      if (!getLastModifiedDate().isZero()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED(getLastModifiedDate()), "b", 3);
      }
    } else if (isCustomTerm()) {
      // An existing custom term must keep its stored creation date and must show today as its
      // modification date.
      if (!getCreationDate().equals(this.getRowManager().getOriginalDtls().creationDate)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_MODIFIED(getCreationDate()), "b", 0);
      }
      if (!getLastModifiedDate().equals(Date.getCurrentDate())) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_NOT_CURRENTDATE(getLastModifiedDate()), "b", 1);
      }
    }
  }

  /**
   * Deletes without the used-status and child-term checks that cancel applies, then removes the
   * same dependent records.
   */
  @Override
  public void forceCancel(int versionNo) throws InformationalException {
    removeRelatedRecords();
    // As in cancel, the locale is switched to the session taxonomy locale before the link lookup.
    this.localeCode = TaxonomyLocale.getLocale();
    removeNameLink();
    try { // Now Deleting in-edit table data
      TaxonomyInEditData inEditVersionTerms;
      inEditVersionTerms = getInEditVersion();
      if (null != inEditVersionTerms) {
        inEditVersionTerms.cancel(inEditVersionTerms.getVersionNo());
      }
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    super.cancel(versionNo);
  }

  /*
   *
   * Fetches the Bibliography references related to the taxonomy term
   *
   * @param locale Locale code
   *
   * @return References to the the localized string
   *
   */
  @Override
  public String getBibliographicReferences(LOCALEEntry locale) {
    String bibliographicReferences = "";

    // A text ID of 0 means no text has been stored, so an empty string is returned without a
    // lookup.
    if (getBibliographicRefTextID() != 0) {
      LocalizableTextHandler bibliographicRefText = this.localizableTextHandlerDAO.get(getDtls().bibliographicRefTextID);

      bibliographicReferences = bibliographicRefText.getValue(locale);
    }
    return bibliographicReferences;
  }

  /*
   *
   * Returns the Bibliographic Reference Text ID of the Bibliographic Text
   * Reference entity.
   *
   * @return Object Id
   *
   */
  @Override
  public long getBibliographicRefTextID() {
    return getDtls().bibliographicRefTextID;
  }

  /*
   *
   * Returns the child taxonomy terms linked to the taxonomy term.
   *
   * @return childTerms to the the String
   *
   */
  @Override
  public Set<TaxonomyTerm> getChildTerms() throws AppException, InformationalException {
    Set<TaxonomyTerm> childTerms = this.taxonomyTermDAO.searchByParentTerm(this);

    return childTerms;
  }

  /*
   *
   * Returns the CODE associated with the taxonomy term.
   *
   */
  @Override
  public String getCode() {
    return getDtls().code;
  }

  /**
   *
   * Returns the comments associated with the taxonomy term.
   *
   * @param locale Locale code
   *
   */
  @Override
  public String getComments(LOCALEEntry locale) {
    String comments = "";

    if (getCommentsTextID() != 0) {
      LocalizableTextHandler commentsText = this.localizableTextHandlerDAO.get(getDtls().commentsTextID);

      comments = commentsText.getValue(locale);
    }
    return comments;
  }

  /*
   *
   * Returns the Comments Text ID of the Taxonomy Term entity.
   *
   */
  @Override
  public long getCommentsTextID() {
    return getDtls().commentsTextID;
  }

  /*
   *
   * Returns the Country of the taxonomy term.
   *
   * @return COUNTRYEntry
   *
   */
  @Override
  public COUNTRYEntry getCountry() {
    return COUNTRYEntry.get(getDtls().countryCode);
  }

  /*
   *
   * Returns the creation Date of the taxonomy term.
   *
   * @return creationDate
   *
   */
  @Override
  public Date getCreationDate() {
    return getDtls().creationDate;
  }

  /*
   *
   * Retrieves the definition of the taxonomy term
   *
   * @param locale Locale code
   *
   * @return definition String
   *
   */
  @Override
  public String getDefinition(LOCALEEntry locale) {
    String definition = "";

    if (getDefinitionTextID() != 0) {
      LocalizableTextHandler definitionText = this.localizableTextHandlerDAO.get(getDtls().definitionTextID);

      definition = definitionText.getValue(locale);
    }
    return definition;
  }

  /*
   *
   * Returns the Definition Text ID of the Taxonomy Term entity.
   *
   * @return Object Id
   *
   */
  @Override
  public long getDefinitionTextID() {
    return getDtls().definitionTextID;
  }

  /*
   *
   * Method to return external system classification object related to taxonomy
   * Term
   *
   * @return externalSystemClsfctn objects
   *
   */
  @Override
  public Set<ExternalSystemClassification> getExternalSystemClassifications() throws AppException,
    InformationalException {

    Set<ExternalSystemClassificationTermLink> externalSystemClassificationTermLinks = this.externalSystemClassificationTermLinkDAO.searchByTaxonomyTerm(this);

    Set<ExternalSystemClassification> externalSystemClassifications = new HashSet<ExternalSystemClassification>();

    for (ExternalSystemClassificationTermLink externalSystemClassificationTermLink : externalSystemClassificationTermLinks) {
      externalSystemClassifications.add(externalSystemClassificationTermLink.getExternalSystemClassification());
    }

    return externalSystemClassifications;
  }

  /*
   *
   * Returns the Facset related of the taxonomy term.
   *
   * @return TAXONOMY_TERM_FACETEntry
   *
   */
  @Override
  public TAXONOMY_TERM_FACETEntry getFacet() {
    return TAXONOMY_TERM_FACETEntry.get(getDtls().facetCode);
  }

  /*
   *
   * Fetch the in edit version term data
   *
   */
  @Override
  public TaxonomyInEditData getInEditVersion() throws AppException, InformationalException {
    // If several in-edit rows exist, which one is returned depends on the set's iteration order;
    // null means there is none.
    Set<TaxonomyInEditData> inEditVersionTerms = this.taxonomyInEditDataDAO.readByTaxonomyTerm(this);

    if (inEditVersionTerms.size() > 0) {
      return inEditVersionTerms.iterator().next();
    } else
      return null;
  }

  /*
   *
   * Returns the Last Modified Date of the taxonomy term.
   *
   */
  @Override
  public Date getLastModifiedDate() {
    return getDtls().lastModifiedDate;
  }

  /**
   * Retrieves the Name associated with the taxonomy term.
   *
   * @param locale
   *          Locale code
   *
   * @return name
   */
  @Override
  public String getName(LOCALEEntry locale) {
    String name = "";

    if (getNameTextID() != 0) {
      LocalizableTextHandler nameText = this.localizableTextHandlerDAO.get(getDtls().nameTextID);

      name = nameText.getValue(locale);
    }
    return name;
  }

  /*
   *
   * Returns the Name Text ID of the Taxonomy Term entity.
   *
   * @return Object Id
   *
   */
  @Override
  public long getNameTextID() {
    return getDtls().nameTextID;
  }

  /*
   * Method to return OldCodes related to Taxonomy Term
   *
   * @return oldCodes objects
   *
   */
  @Override
  public Set<TaxonomyTermOldCode> getOldCodes() throws AppException, InformationalException {
    return this.taxonomyTermOldCodeDAO.searchByTaxonomyTerm(this);
  }

  /*
   *
   * Returns the parentTerm of the taxonomy term.
   *
   * @return parentTermID
   *
   */
  @Override
  public TaxonomyTerm getParentTerm() {
    return this.taxonomyTermDAO.get(getDtls().parentTermID);
  }

  /*
   * Method to return related Concepts Term associate with the Concept Scheme
   *
   * @return relatedConcepts objects
   *
   */
  @Override
  public Set<RelatedConcept> getRelatedConcepts() throws AppException, InformationalException {
    Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConceptList = this.taxonomyTermRelatedConceptDAO.searchBy(this);
    Set<RelatedConcept> relatedConceptList = new HashSet<RelatedConcept>();

    for (TaxonomyTermRelatedConcept taxonomyTermRelatedConcept : taxonomyTermRelatedConceptList) {
      relatedConceptList.add(taxonomyTermRelatedConcept.getRelatedConcept());
    }
    return relatedConceptList;
  }

  @Inject
  protected RelatedTermDAO relatedTermDAO;

  /*
   * Method to return Related term for Taxonomy Term
   *
   * @return relatedTerm objects
   *
   */
  @Override
  public Set<TaxonomyTerm> getRelatedTerms() throws AppException, InformationalException {
    Set<TaxonomyTerm> relatedTerms = new HashSet<TaxonomyTerm>();

    for (RelatedTerm relatedTerm : this.relatedTermDAO.searchByTaxonomyTerm(this)) {
      relatedTerms.add(relatedTerm.getRelatedTerm());
    }
    return relatedTerms;
  }

  /**
   * Retrieves the status of the taxonomy term.
   *
   * @return TAXONOMY_TERM_STATUSEntry status
   *
   */
  @Override
  public TAXONOMY_TERM_STATUSEntry getStatus() {
    return TAXONOMY_TERM_STATUSEntry.get(getDtls().status);
  }

  /**
   * Gets TaxonomyTermDtls object corresponding to the taxonomy term.
   */
  @Override
  public TaxonomyTermDtls getTaxonomyTermDtls() {
    return (getDtls());

  }

  @Inject
  protected UseReferenceDAO useReferenceDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /*
   * Method to return use Reference for Taxonomy Term
   *
   * @return useReferences objects
   *
   */
  @Override
  public Set<UseReference> getUseReferences() throws AppException, InformationalException {
    return this.useReferenceDAO.searchBy(this);
  }

  @Override
  public void insert() throws InformationalException {
    super.insert();
    // The name link is created after the row insert because it points at the nameTextID already
    // stored in the details.
    insertToNameLink();
  }

  @Override
  public boolean isCustomTerm() {
    return getDtls().customTermInd;
  }

  public void mandatoryFieldValidation() {
  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {
    super.modify(versionNo);
  }

  /**
   * Method to remove a taxonomy term entry.
   */

  @Override
  public void remove(Integer versionNo) throws InformationalException {
    if (TAXONOMY_TERM_STATUSEntry.USED.equals(getStatus())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USED_TERM_CANNOT_BE_DELETED(getName(TaxonomyLocale.getLocale())), "b", 0);
    }
    Set<TaxonomyTerm> childTerms = null;

    try {
      childTerms = this.taxonomyTermDAO.searchByParentTerm(this);
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }

    StringBuffer children = new StringBuffer();

    for (TaxonomyTerm child : childTerms) {
      children.append(child.getName(TaxonomyLocale.getLocale())).append(",");
    }

    if (childTerms.size() > 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_DELETE_PARENT_TERM(children.toString()), "b", 1);
    }
    removeRelatedRecords();
    this.localeCode = TaxonomyLocale.getLocale();
    removeNameLink();
    try { // Now Deleting in-edit table data
      Set<TaxonomyInEditData> inEditVersionTerms;

      // The term is re-read by ID here, and every in-edit row is removed, whereas cancel handles
      // only the first one.
      inEditVersionTerms = this.taxonomyInEditDataDAO.readByTaxonomyTerm(this.taxonomyTermDAO.get(getID()));

      for (TaxonomyInEditData taxonomyInEditData : inEditVersionTerms) {
        // The version number is narrowed to int; this assumes it fits in an int.
        taxonomyInEditData.remove((int) taxonomyInEditData.getVersionNo());
      }

    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    super.remove(versionNo);
  }

  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   *
   * Stores the Bibliographic references related to the taxonomy term
   *
   *
   * @param locale Locale code
   * @param bibliographicReferences String references
   *
   */
  @Override
  public void setBibliographicReferences(LOCALEEntry locale, String bibliographicReferences) throws InformationalException {
    // An existing text record is reused so that values for other locales are kept; a new record is
    // made only when the ID is 0.
    LocalizableTextHandler bibliographicRefText = null;

    if (0 != getBibliographicRefTextID()) {
      bibliographicRefText = this.localizableTextHandlerDAO.get(getBibliographicRefTextID());
    } else {
      bibliographicRefText = this.localizableTextHandlerDAO.newInstance();
    }
    bibliographicRefText.setShortTextInd(true);
    bibliographicRefText.addValue(bibliographicReferences, locale);
    // The ID from store() is written back so that a newly created text record becomes linked to
    // this term.
    getDtls().bibliographicRefTextID = bibliographicRefText.store();
  }

  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /*
   *
   * Sets the CODE associated with the taxonomy term.
   *
   * @param code CODE information
   *
   */
  @Override
  public void setCode(String code) throws AppException, InformationalException {
    TaxonomyTerm taxonomyTerm = this.taxonomyTermDAO.readByCode(code);
    // Finding this same term by its code is not a clash, so re-setting an unchanged code on an
    // existing term passes.
    if (null != taxonomyTerm && !taxonomyTerm.getID().equals(getID())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(code), "b", 2);
    }
    RelatedConcept relatedConcept = this.relatedConceptDAO.readByCode(code);
    // Any related concept with this code is a clash, with no ID exception, because a concept is
    // never this term.
    if (null != relatedConcept) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS(code), "b", 1);
    }

    // Only a plain space is checked; tabs and other whitespace pass this test but are still
    // dropped from codeUpper by formatCode.
    Pattern pattren = Pattern.compile(" ");
    Matcher matcher = pattren.matcher(code);

    if (matcher.find()) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CODE_CONTAINS_SPACE(), "b", 1);
    }

    // The code is stored even when the checks above added validation errors; those errors are only
    // collected here, so whatever runs later decides whether the change is rejected.
    getDtls().code = code;
    // codeUpper is always derived from the same code just stored, so the two fields stay in step;
    // set them together if either changes.
    getDtls().codeUpper = formatCode(code);
  }

  /*
   *
   * Stores the comments related to the taxonomy term
   *
   *
   * @param locale Locale code
   * @param comments String comments
   *
   */
  @Override
  public void setComments(LOCALEEntry locale, String comments) throws InformationalException {
    LocalizableTextHandler commentsText = null;

    if (0 != getCommentsTextID()) {
      commentsText = this.localizableTextHandlerDAO.get(getCommentsTextID());
    } else {
      commentsText = this.localizableTextHandlerDAO.newInstance();
    }
    commentsText.setShortTextInd(true);
    commentsText.addValue(comments, locale);
    getDtls().commentsTextID = commentsText.store();
  }

  /*
   *
   * Sets the Country of the taxonomy term
   *
   * @param country country value
   *
   */
  @Override
  public void setCountry(COUNTRYEntry country) {
    getDtls().countryCode = country.getCode();
  }

  /*
   *
   * Sets the creation Date of the taxonomy term.
   *
   * @param creationDate date value
   *
   */
  @Override
  public void setCreationDate(Date creationDate) throws InformationalException {
    // The creation-date check only applies to an unsaved custom term, identified by a null ID.
    if ((null == getID()) && isCustomTerm() && !(creationDate.equals(Date.getCurrentDate()))) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE(creationDate), "b", 3);
    }
    getDtls().creationDate = creationDate;
  }

  /*
   *
   * Sets the Custom Term Indicator of the taxonomy term.
   *
   * @param value boolean value
   *
   */
  @Override
  public void setCustomTerm(boolean value) {
    getDtls().customTermInd = value;
  }

  /**
   * Stores definition of taxonomy term.
   *
   * @param locale
   *          Locale code
   *
   * @param definition
   *          Definition of the taxonomy term
   *
   */
  @Override
  public void setDefinition(LOCALEEntry locale, String definition) throws InformationalException {
    LocalizableTextHandler definitionText = null;

    if (0 != getDefinitionTextID()) {
      definitionText = this.localizableTextHandlerDAO.get(getDefinitionTextID());
    } else {
      definitionText = this.localizableTextHandlerDAO.newInstance();
    }
    definitionText.setShortTextInd(true);
    definitionText.addValue(definition, locale);
    getDtls().definitionTextID = definitionText.store();
  }

  /*
   *
   * Sets the Facet of the taxonomy term.
   *
   * @param facet facet value
   *
   */
  @Override
  public void setFacet(TAXONOMY_TERM_FACETEntry facet) {
    getDtls().facetCode = facet.getCode();
  }

  /*
   *
   * Sets the Last Modified Date of the taxonomy term.
   *
   * @param lastModifiedDate date value
   *
   */
  @Override
  public void setLastModifiedDate(Date lastModifiedDate) {
    getDtls().lastModifiedDate = lastModifiedDate;
  }

  /**
   * Only the state's value code is stored; this writes the same field as setStatus.
   */
  public void setLifecycleState(State<TAXONOMY_TERM_STATUSEntry> state) {
    getDtls().status = state.getValue().getCode();
  }

  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  /**
   * Stores the name related to the taxonomy term.
   *
   * @param locale
   *          Locale code
   *
   * @param name
   *          String name
   *
   */
  @Override
  public void setName(LOCALEEntry locale, String name) throws AppException, InformationalException {

    validateName(locale, name);
    // If no Name exists make create new one Otherwise update the existing name.
    LocalizableTextHandler nameText = null;

    // localeCode is remembered here because insertToNameLink, called from insert, reads it;
    // setName must therefore run before insert or the name link gets a null locale.
    this.localeCode = locale;
    if (0 != getNameTextID()) {
      nameText = this.localizableTextHandlerDAO.get(getNameTextID());
    } else {
      nameText = this.localizableTextHandlerDAO.newInstance();
    }
    nameText.setShortTextInd(true);
    nameText.addValue(name, locale);
    getDtls().nameTextID = nameText.store();
  }

  @Override
  public void setNewInstanceDefaults() {
    // The defaults make a new term active, with creation date today and no modification yet, so
    // the checks in crossFieldValidation pass for a fresh custom term.
    getDtls().creationDate = Date.getCurrentDate();
    getDtls().lastModifiedDate = Date.kZeroDate;
    getDtls().status = TAXONOMY_TERM_STATUSEntry.ACTIVE.getCode();
    getDtls().recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
  }

  /*
   *
   * Sets the parentTerm of the taxonomy term.
   *
   * @param taxonomyTerm parent taxonomy term
   *
   */
  @Override
  public void setParentTerm(TaxonomyTermAccessor taxonomyTerm) {
    getDtls().parentTermID = taxonomyTerm.getID();
  }

  /*
   *
   * Sets the Status of the taxonomy term.
   *
   */
  @Override
  public void setStatus(TAXONOMY_TERM_STATUSEntry status) {
    getDtls().status = status.getCode();
  }
}
