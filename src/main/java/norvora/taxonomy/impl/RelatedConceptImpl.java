package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.message.impl.RELATEDCONCEPTExceptionCreator;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An entity which represents a single localized related concept.
 */
public class RelatedConceptImpl extends
  SingleTableEntityImpl<RelatedConceptDtls>
  implements
    RelatedConcept {

  /**
   * This locale is used by insert, modify and remove to pick the name link row. setName sets it,
   * and remove resets it to the taxonomy locale.
   */
  protected LOCALEEntry localeCode;

  /**
   * The DAO for the text ID field of the related concept.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * The DAO for the related concept name link entity.
   */
  @Inject
  protected RelatedConceptNameLinkDAO nameLinkDAO;

  /**
   * The DAO for the related concept.
   */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /**
   * The DAO for the taxonomy term.
   */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * The DAO for the taxonomy term related concept entity.
   */
  @Inject
  protected TaxonomyTermRelatedConceptDAO taxonomyTermRelatedConceptDAO;

  /**
   * Default constructor.
   */
  protected RelatedConceptImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Perform cross entity validation.
   */
  public void crossEntityValidation() {

  }

  /**
   * Perform cross field validation.
   */
  public void crossFieldValidation() {

  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getCode()
   * 
   */
  public String getCode() {

    return getDtls().code;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getComments(LOCALEEntry)
   */
  public String getComments(final LOCALEEntry locale) {

    String comments = "";
    // A text ID of 0 means no comments were stored, and an empty string is returned.
    if (getCommentsTextID() != 0) {
      final LocalizableTextHandler commentsText =
        localizableTextHandlerDAO.get(getDtls().commentsTextID);
      comments = commentsText.getValue(locale);
    }
    return comments;

  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getCommentsTextID()
   */
  public long getCommentsTextID() {

    return getDtls().commentsTextID;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getName(LOCALEEntry)
   */
  public String getName(final LOCALEEntry locale) {

    String name = "";
    // A text ID of 0 means no name was stored, and an empty string is returned.
    if (getNameTextID() != 0) {
      final LocalizableTextHandler nameText =
        localizableTextHandlerDAO.get(getDtls().nameTextID);
      name = nameText.getValue(locale);
    }
    return name;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getNameTextID()
   */
  public long getNameTextID() {

    return getDtls().nameTextID;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#getTaxonomyTerms()
   */
  public Set<TaxonomyTerm> getTaxonomyTerms() throws AppException,
    InformationalException {

    final Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConceptList =
      taxonomyTermRelatedConceptDAO.searchBy(this);

    final Set<TaxonomyTerm> taxonomyTermList = new HashSet<>();
    for (final Iterator<TaxonomyTermRelatedConcept> itr =
      taxonomyTermRelatedConceptList.iterator(); itr.hasNext();) {
      final TaxonomyTermRelatedConcept taxonomyTermRelatedConcept = itr.next();
      taxonomyTermList.add(taxonomyTermRelatedConcept.getTaxonomyTerm());
    }
    return taxonomyTermList;
  }

  /**
   * Insert a related concept.
   */
  @Override
  public void insert() throws InformationalException {

    // The name link stores nameTextID, so the concept row must be inserted first. setName must run
    // before insert so that the locale and text ID are set.
    super.insert();
    insertIntoNameLink();
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#isCustomConcept()
   */
  public boolean isCustomConcept() {

    return getDtls().customConceptInd;
  }

  /**
   * Perform mandatory field validation.
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Modify a related concept.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    super.modify(versionNo);
    // This only reads the link for the current locale and text ID; the link row is not changed.
    modifyNameLink();
  }

  /**
   * Remove a related concept.
   */
  @Override
  public void remove(final Integer versionNo) throws InformationalException {

    // Term links are removed first. A lookup or remove failure becomes a validation error, and
    // removal still continues.
    try {
      final Set<TaxonomyTermRelatedConcept> taxonomyTermRelatedConcepts =
        taxonomyTermRelatedConceptDAO.searchBy(this);

      for (final Iterator<TaxonomyTermRelatedConcept> itr =
        taxonomyTermRelatedConcepts.iterator(); itr.hasNext();) {
        final TaxonomyTermRelatedConcept taxonomyTermRelatedConcept =
          itr.next();
        taxonomyTermRelatedConcept.remove();
      }
    } catch (final AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    // The link is looked up in the taxonomy locale, the locale the name link is inserted in.
    this.localeCode = TaxonomyLocale.getLocale();
    removeNameLink();
    // The concept row is removed last, after its dependent links.
    super.remove(versionNo);
  }

  /**
   * Set the code of the related concept.
   * 
   * @see RelatedConcept
   */
  public void setCode(final String code) throws AppException,
    InformationalException {

    // The trimmed code is validated and stored. codeUpper keeps an uppercase copy alongside it.
    final String codeTrimmed = StringHelper.trim(code);
    this.validateCode(codeTrimmed);
    getDtls().code = codeTrimmed;
    getDtls().codeUpper = getDtls().code.toUpperCase();
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#setComments(norvora.codetable.impl.LOCALEEntry,
   *      java.lang.String)
   */
  public void setComments(final LOCALEEntry locale, final String comments)
    throws InformationalException {

    LocalizableTextHandler commentsText = null;
    // An existing text record is reused; otherwise a new one is created, and store() returns the
    // ID to keep.
    if (0 != getCommentsTextID()) {
      commentsText = localizableTextHandlerDAO.get(getCommentsTextID());
    } else {
      commentsText = localizableTextHandlerDAO.newInstance();
    }

    commentsText.setShortTextInd(true);
    commentsText.addValue(comments, locale);
    getDtls().commentsTextID = commentsText.store();
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConcept#setCustomConcept(boolean)
   */
  public void setCustomConcept(boolean customConceptInd) {

    getDtls().customConceptInd = customConceptInd;
  }

  /**
   * Set the name of the related concept.
   * 
   * @see RelatedConcept
   */
  public void setName(final LOCALEEntry locale, final String name)
    throws AppException, InformationalException {

    final String nameString = StringHelper.trim(name);
    // The locale is kept for the later name link insert, modify or remove.
    this.localeCode = locale;
    this.validateName(locale, nameString);
    LocalizableTextHandler nameText = null;
    if (0 != getNameTextID()) {
      nameText = localizableTextHandlerDAO.get(getNameTextID());
    } else {
      nameText = localizableTextHandlerDAO.newInstance();
    }
    nameText.setShortTextInd(true);
    // The raw, untrimmed name is stored, though the trimmed value is what was validated.
    nameText.addValue(name, locale);
    getDtls().nameTextID = nameText.store();

  }

  public void setNewInstanceDefaults() {

  }

  /**
   * Insert details into the name link entity.
   * 
   * @throws InformationalException
   */
  protected void insertIntoNameLink() throws InformationalException {

    final RelatedConceptNameLink conceptNameLink =
      nameLinkDAO.newInstance();
    conceptNameLink.setLocale(localeCode);
    conceptNameLink.setInsertedProcess(TAXONOMY_DB_PROCESSEntry.ONLINE);
    conceptNameLink.setNameTextID(getDtls().nameTextID);
    conceptNameLink
      .setRelatedStatus(TAXONOMY_INDEX_STATUSEntry.ACTIVE);
    // Insert name into the name link entity
    conceptNameLink
      .insert();
  }

  /**
   * Modify name link
   * 
   * @throws InformationalException
   */
  protected void modifyNameLink() throws InformationalException {

    nameLinkDAO.readByLocaleAndNameTextID(localeCode,
      getDtls().nameTextID);
  }

  /**
   * Remove name link
   * 
   * @throws InformationalException
   */
  protected void removeNameLink() throws InformationalException {

    final RelatedConceptNameLink conceptNameLink =
      nameLinkDAO.readByLocaleAndNameTextID(localeCode, getDtls().nameTextID);
    conceptNameLink
      .remove();
  }

  /**
   * Validations for code.
   * 
   * @param code
   *          - Code of related concept element.
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateCode(final String code) throws AppException,
    InformationalException {

    Pattern pattren = null;
    Matcher matcher = null;
    // Any whitespace character in the code is invalid.
    pattren = Pattern.compile("\\s"); // Invalid chars regular expression
    matcher = pattren.matcher(code);
    // Both lookups run before any check, so each rule below is reported even when an earlier one
    // fails.
    LOCALEEntry locale = LOCALEEntry.get(TransactionInfo.getProgramLocale());
    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.readByCode(code);
    RelatedConcept relatedConcept = relatedConceptDAO.readByCode(code);

    if (matcher.find()) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_FV_CODE_CANNOT_CONTAIN_WHITE_SPACE(code),
        "b", 1);
    }

    // A duplicate is reported only when the code differs from its original value. Keeping the same
    // code never clashes with the concept itself.
    if (!(getRowManager().getOriginalDtls().code.equals(code))
      && (relatedConcept != null)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_CODE_ALREADY_EXISTS(relatedConcept
          .getName(locale)),
        "b", 2);
    }
    // Codes must also be unique across taxonomy terms.
    if (!(getRowManager().getOriginalDtls().code.equals(code))
      && (taxonomyTerm != null)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_TERM_CODE_ALREADY_EXISTS(taxonomyTerm
          .getName(locale)),
        "b", 1);
    }
  }

  /**
   * Validations for name.
   * 
   * @param locale
   *          - locale
   * @param name
   *          - name value
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateName(final LOCALEEntry locale, final String name)
    throws AppException, InformationalException {

    // The name is expected to be trimmed already, so a blank name also reports as empty.
    if (name.equals("")) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_FV_NAME_EMPTY(),
        "b", 1);
    }
    // A match on its own ID is not a clash, so renaming to the current name passes.
    final RelatedConcept relatedConcept =
      relatedConceptDAO.readByNameAndLocale(locale, name);
    // The name is already used by another related concept
    if (relatedConcept != null && !relatedConcept.getID().equals(getID())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        RELATEDCONCEPTExceptionCreator.ERR_RELATEDCONCEPT_XRV_NAME_ALREADY_EXISTS(name),
        "b", 2);
    }

  }
}
