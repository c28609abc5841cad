/*
 * Wraps one related concept element record, whose names per locale are held inside an XML string.
 * Reads parse that XML with the injected converter. addNameTranslations parses it, rejects any
 * locale that already has a name, merges the new names and writes the regenerated XML back through
 * setRelatedConceptXML. modify first pushes a code change into every in-edit taxonomy term whose
 * tab-separated related concepts list holds the old code, and only then saves the record itself.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An entity which represents a single related concept.
 */
public class RelatedConceptElementImpl extends
  SingleTableEntityImpl<RelatedConceptElementDtls>
  implements RelatedConceptElement {

  /**
   * Parses and rebuilds the XML in getName and addNameTranslations.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /**
   * Finds the in-edit terms that refer to this element when its code changes in modify.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  /**
   * Resolves the stored taxonomy version ID into an entity on each call to getTaxonomyVersion.
   */
  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * Default constructor.
   */
  protected RelatedConceptElementImpl() {

    // Fills the @Inject fields on this instance, which getName, getTaxonomyVersion, modify and
    // addNameTranslations all rely on.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Left empty, as are crossFieldValidation, mandatoryFieldValidation and setNewInstanceDefaults,
   * so this entity adds no checks or defaults of its own.
   */
  public void crossEntityValidation() {

  }

  public void crossFieldValidation() {

  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#getCode()
   */
  public String getCode() {

    return getDtls().code;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#getName(LOCALEEntry)
   */
  public String getName(LOCALEEntry localeEntry) throws AppException,
    InformationalException {

    // Parses the stored XML on each call. Nothing is cached.
    List<TextTranslation> translations =
      taxonomyInEditDataConverter.convertXMLToRelatedConcept(
        getRelatedConceptXML()).getName();

    for (TextTranslation textTranslation : translations) {
      if (textTranslation.getLocale().equals(localeEntry.getCode())) {
        // The first translation whose locale equals the entry's code wins.
        return textTranslation.getText();
      }
    }

    // Returned when no translation exists for that locale.
    return null;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#getRelatedConceptXML()
   */
  public StringBuffer getRelatedConceptXML() {

    // Returns a new buffer each call, so editing it leaves the record unchanged until
    // setRelatedConceptXML is called.
    return new StringBuffer(getDtls().relatedConceptXML);
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#getTaxonomyVersion()
   */
  public TaxonomyVersion getTaxonomyVersion() {

    return taxonomyVersionDAO.get(getDtls().taxonomyVersionID);
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#isCustomConcept()
   */
  public boolean isCustomConcept() {

    return getDtls().customConceptInd;
  }

  public void mandatoryFieldValidation() {

  }

  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Compares the current code with the code as it was read, so the referencing terms are
    // rewritten only when the code actually changed.
    if (!getCode().equals(getRowManager().getOriginalDtls().code)) {
      String oldCode = getRowManager().getOriginalDtls().code;
      Set<TaxonomyInEditData> inEditTerms = new HashSet();
      // If the search fails, its error is recorded as a validation error and the loop below runs
      // over the empty set.
      try {
        inEditTerms = taxonomyInEditDataDAO.searchByRelatedConcept(this);
      } catch (AppException ae) {
        ValidationHelper.addValidationError(ae);
      }
      for (TaxonomyInEditData inEditTerm : inEditTerms) {
        String relatedConcepts = inEditTerm.getRelatedConcepts();
        // oldCode is matched literally, and only as a whole tab-separated entry.
        relatedConcepts = relatedConcepts.replaceAll(
          "(?<![^\t])" + Pattern.quote(oldCode) + "(?![^\t])",
          Matcher.quoteReplacement(getCode()));
        // The rewritten list is stored on the term. For example, "AB\tABC\tXAB" with old code AB
        // and new code Z becomes "Z\tABC\tXAB", and quoteReplacement keeps any $ or \ in the new
        // code literal.
        inEditTerm.setRelatedConceptString(relatedConcepts);
        // Each term is saved under its own version number, not the one passed to this method.
        inEditTerm.modify(Integer.valueOf(inEditTerm.getVersionNo()));
      }
    }
    // Referencing terms are updated before this record's own save.
    super.modify(versionNo);
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#setCode(java.lang.String)
   */
  public void setCode(String code) {

    getDtls().code = code;
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#setCustomConcept(boolean)
   */
  public void setCustomConcept(boolean customConceptInd) {

    getDtls().customConceptInd = customConceptInd;
  }

  public void setNewInstanceDefaults() {

  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#setRelatedConceptXML(java
   *      .lang.StringBuffer)
   */
  public void setRelatedConceptXML(StringBuffer relatedConceptXML) {

    // The XML is stored as a String copy of the buffer's current contents.
    getDtls().relatedConceptXML = relatedConceptXML.toString();
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#setTaxonomyVersion(norvora.taxonomy.impl.TaxonomyVersion)
   */
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion) {

    // Only the version's ID is kept. getTaxonomyVersion reads it back through the DAO.
    getDtls().taxonomyVersionID = (Long) taxonomyVersion.getID();
  }

  /**
   * @see norvora.taxonomy.impl.RelatedConceptElement#addNameTranslations(java.
   *      util.List)
   */
  public void addNameTranslations(List<TextTranslation> nameTranslations)
    throws AppException, InformationalException {

    // When no XML is stored yet, the method returns without adding any names.
    if (!StringUtil.isNullOrEmpty(getRelatedConceptXML().toString())) {
      RelatedConceptData relatedConceptData =
        taxonomyInEditDataConverter.convertXMLToRelatedConcept(getRelatedConceptXML());

      for (TextTranslation existingNameTextTranslation : relatedConceptData.getName()) {
        for (TextTranslation newNameTranslation : nameTranslations) {
          if (existingNameTextTranslation.getLocale().equals(
            newNameTranslation.getLocale())) {
            // Reports an error for each new translation whose locale already has a name in the
            // stored XML.
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                LOCALEEntry.get(existingNameTextTranslation.getLocale())
                  .getCodeTableItemIdentifier()),
              "b", 5);
            // Called right after each error is added, before any new names are merged.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
      // The merged data is converted back to XML and stored, replacing the previous XML string.
      relatedConceptData.addName(nameTranslations);
      StringBuffer relatedConceptXML =
        taxonomyInEditDataConverter.convertRelatedConceptToXML(relatedConceptData);
      setRelatedConceptXML(relatedConceptXML);
    }
  }
}
