/*
 * Holds the editable working copy of a taxonomy term as one persisted record whose fields live in
 * a TaxonomyInEditDataDtls struct read through getDtls(). Name, definition, comment and
 * bibliographic-reference translations are kept as one XML document. The add methods parse it into
 * TaxonomyData, extend it and write it back. Use references are a separate XML document, while
 * related concepts and related terms are tab-separated strings. The translation add methods and
 * the related-concept association methods run between a pre and a post call on an injected event
 * dispatcher. insert and modify check names, codes and use references against in-edit and
 * published taxonomy data unless skipValidation is set; they collect errors through the validation
 * manager and throw through ValidationHelper.failIfErrorsExist.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.message.impl.TAXONOMYTERMExceptionCreator;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entity over a single table with logical deletion. The getters and setters here read or assign
 * one field of the details struct each. Writing to storage goes through the inherited insert,
 * modify, cancel and remove.
 */
public class TaxonomyInEditDataImpl
  extends SingleTableLogicallyDeleteableEntityImpl<TaxonomyInEditDataDtls>
  implements TaxonomyInEditData {


  /**
   * Turns the numeric IDs held in relatedConcepts into concept codes for error messages; it is
   * used only when this record is published.
   */
  @Inject
  protected RelatedConceptDAO relatedConceptDAO;

  /**
   * Flag to disable validation
   */
  protected boolean skipValidation = false;

  /**
   * Read by getTaxonomyImportLog only when a non-zero import log ID is stored.
   */
  @Inject
  protected TaxonomyImportLogDAO taxonomyImportLogDAO;

  /**
   * Parses and writes both the term XML and the use-reference XML. setUseReference builds its own
   * converter instance instead of using this field.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /**
   * Looks up other in-edit records by code, by name or by use reference; the parent lookup and the
   * duplicate checks use it.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * Read in full by validateInsertWithExistingTaxonomyTerm to learn whether any taxonomy version
   * is in the published state.
   */
  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  /**
   * Looks up published use references by name and locale during the published-state duplicate
   * checks.
   */
  @Inject
  protected UseReferenceDAO useReferenceDAO;

  /**
   * Each dispatcher factory below yields, for its event interface, an object whose pre method runs
   * before the matching operation and whose post method runs after it. Both calls receive this
   * entity and the same arguments. When a validation error is thrown in between, the post call is
   * not reached.
   */
  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAddTermNameTranslation> addTermNameTranslationDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAddTermBibliographicRefTranslation> addTermBibliographicRefTranslationDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAddTermCommentsTranslation> addTermCommentsTranslationDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAddTermDefinitionTranslation> addTermDefinitionTranslationDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAddUseReferenceTranslation> addUseReferenceTranslationDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataAssociateTermWithRelatedConcept> associateTermWithRelatedConceptDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<TaxonomyInEditData.TaxonomyInEditDataRemoveRelatedConceptAssociation> removeRelatedConceptAssociationDispatcherFactory;

  protected TaxonomyInEditDataImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }


  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void addTermBibliographicRefTranslation(
    List<TextTranslation> bibliographicRefTranslations)
    throws AppException, InformationalException {

    // The pre event fires first. When the stored term XML is empty, only the pre and post events
    // fire and nothing is stored. Otherwise the XML is parsed and each existing
    // bibliographic-reference locale is compared with each new one. The first clash records an
    // error and throws, leaving the stored XML untouched. For example, an existing en entry with
    // new fr and en entries fails on en. Locales repeated inside the new list are not compared
    // with each other.
    addTermBibliographicRefTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermBibliographicRefTranslation.class).
      preAddTermBibliographicRefTranslation(this, bibliographicRefTranslations);
    // Convert XML data to Java object


    if (!StringUtil.isNullOrEmpty(getTaxonomyTermXML().toString())) {
      // Parsing works on a fresh copy of the stored XML, so nothing changes on the record until
      // setTaxonomyTermXML runs below.
      TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(getTaxonomyTermXML());

      List<TextTranslation> existingBibliographicRefTextTranslations = taxonomyData
        .getBibliographicReference();

      for (TextTranslation existingBibliographicRefTextTranslation : existingBibliographicRefTextTranslations) {

        for (TextTranslation newBibliographicRefTranslation : bibliographicRefTranslations) {
          // Locales are compared as exact code strings; only the locale matters, not the text.
          if (existingBibliographicRefTextTranslation.getLocale()
            .equals(newBibliographicRefTranslation.getLocale())) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                  LOCALEEntry
                    .get(existingBibliographicRefTextTranslation.getLocale())
                    .getCodeTableItemIdentifier()),
                "b", 1);
            // failIfErrorsExist throws once any error is registered, so the loops stop at the
            // first matching pair and the append below never runs.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }

      // Add new bibliographic reference
      taxonomyData.addBibliographicReference(bibliographicRefTranslations);

      // Convert Java object to XML data
      StringBuffer taxonomyTermXML = taxonomyInEditDataConverter
        .convertTaxonomyTermToXML(taxonomyData);
      // Update taxonomy term record with XML data

      setTaxonomyTermXML(taxonomyTermXML);


    }
    // Runs only when no error was thrown above, including the case where nothing was added because
    // the XML was empty.
    addTermBibliographicRefTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermBibliographicRefTranslation.class).
      postAddTermBibliographicRefTranslation(this, bibliographicRefTranslations);

  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void addTermCommentsTranslation(
    List<TextTranslation> commentsTranslations)
    throws AppException, InformationalException {


    // Comments follow the same flow as bibliographic references: duplicate-locale check against
    // the parsed comments list, then append, then serialize back into the term XML.
    addTermCommentsTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermCommentsTranslation.class).preAddTermCommentsTranslation(
        this, commentsTranslations);

    if (!StringUtil.isNullOrEmpty(getTaxonomyTermXML().toString())) {

      // Convert XML data to Java object
      TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(getTaxonomyTermXML());

      // Each existing comment translation is checked against every new translation by exact
      // locale-code equality.
      List<TextTranslation> existingCommentsTextTranslations = taxonomyData
        .getComments();

      for (TextTranslation existingCommentTextTranslation : existingCommentsTextTranslations) {

        for (TextTranslation newCommentTranslation : commentsTranslations) {
          if (existingCommentTextTranslation.getLocale()
            .equals(newCommentTranslation.getLocale())) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                  LOCALEEntry
                    .get(existingCommentTextTranslation.getLocale())
                    .getCodeTableItemIdentifier()),
                "b", 3);
            // Throws on the first duplicate, so the stored XML keeps its previous comments.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }

      // Add new comments
      taxonomyData.addComments(commentsTranslations);

      // Convert Java object to XML data
      StringBuffer taxonomyTermXML = taxonomyInEditDataConverter
        .convertTaxonomyTermToXML(taxonomyData);

      // Update taxonomy term record with XML data
      setTaxonomyTermXML(taxonomyTermXML);
    }
    addTermCommentsTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermCommentsTranslation.class).postAddTermCommentsTranslation(
        this, commentsTranslations);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void addTermDefinitionTranslation(
    List<TextTranslation> definitionTranslations)
    throws AppException, InformationalException {
    // Definitions follow the same check-then-append flow. This error message names the new
    // translation's locale, which equals the existing one because the two matched.
    addTermDefinitionTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermDefinitionTranslation.class).
      preAddTermDefinitionTranslation(this, definitionTranslations);
    // Convert XML data to Java object

    if (!StringUtil.isNullOrEmpty(getTaxonomyTermXML().toString())) {
      TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(getTaxonomyTermXML());

      List<TextTranslation> existingDefinitionTextTranslations = taxonomyData
        .getDefinition();

      for (TextTranslation existingDefinitonTextTranslation : existingDefinitionTextTranslations) {

        for (TextTranslation newDefinitionTranslation : definitionTranslations) {
          if (existingDefinitonTextTranslation.getLocale()
            .equals(newDefinitionTranslation.getLocale())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                  LOCALEEntry
                    .get(newDefinitionTranslation.getLocale())
                    .getCodeTableItemIdentifier()),
                "b", 0);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }

      // Add new definition
      taxonomyData.addDefinition(definitionTranslations);

      // Convert Java object to XML data
      StringBuffer taxonomyTermXML = taxonomyInEditDataConverter
        .convertTaxonomyTermToXML(taxonomyData);

      // Update taxonomy term record with XML data
      setTaxonomyTermXML(taxonomyTermXML);
    }
    // The post event fires after the XML has been rewritten, or directly after the pre event when
    // the stored XML was empty.
    addTermDefinitionTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermDefinitionTranslation.class).
      postAddTermDefinitionTranslation(this, definitionTranslations);

  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void addTermNameTranslation(
    List<TextTranslation> nameTranslations)
    throws AppException, InformationalException {


    // Name translations use the same flow. For an unpublished record, getTermName and the modify
    // checks read the current-locale name from this XML, so adding a name in that locale changes
    // what those checks compare against.
    addTermNameTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermNameTranslation.class).preAddTermNameTranslation(
        this, nameTranslations);

    if (!StringUtil.isNullOrEmpty(getTaxonomyTermXML().toString())) {

      // Convert XML data to Java object
      TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(getTaxonomyTermXML());

      // The existing names in every locale, parsed from the stored XML.
      List<TextTranslation> existingNameTextTranslations = taxonomyData
        .getName();

      for (TextTranslation existingNameTextTranslation : existingNameTextTranslations) {

        for (TextTranslation newNameTranslation : nameTranslations) {
          if (existingNameTextTranslation.getLocale()
            .equals(newNameTranslation.getLocale())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                  LOCALEEntry
                    .get(existingNameTextTranslation.getLocale())
                    .getCodeTableItemIdentifier()),
                "b", 2);
            // Throws on the first duplicate locale, so the stored XML keeps its previous names.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }

      // Add new name
      taxonomyData.addName(nameTranslations);

      // Convert Java object to XML data
      StringBuffer taxonomyTermXML = taxonomyInEditDataConverter
        .convertTaxonomyTermToXML(taxonomyData);

      // Update taxonomy term record with XML data
      setTaxonomyTermXML(taxonomyTermXML);
    }
    addTermNameTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddTermNameTranslation.class).postAddTermNameTranslation(
        this, nameTranslations);
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void addUseReferenceTranslation(String baseUseReference,
    List<TextTranslation> newUseReferenceTranslations)
    throws AppException, InformationalException {


    // Finds the use reference that has a translation whose text equals baseUseReference. It checks
    // that none of that reference's locales clash with the new translations, appends them, and
    // writes all use references back with the extended one placed last. Example: stored A{en
    // "car"} and B{en "auto"}, base "auto", new fr "voiture" gives A, then B with en and fr.
    addUseReferenceTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddUseReferenceTranslation.class).preAddUseReferenceTranslation(
        this, baseUseReference, newUseReferenceTranslations);

    // Convert XML data to Java object
    UseReferences useReferences = taxonomyInEditDataConverter
      .convertXMLToUseReferences(getUseReferences());

    // Starts as a new use reference. It is replaced by the matching stored use reference; if none
    // matches, it stays new, so the translations become a fresh use reference.
    norvora.taxonomy.util.impl.UseReference addUseReferenceTranslation = new norvora.taxonomy.util.impl.UseReference();
    // Collects every use reference that is written back unchanged, in the order met.
    List<norvora.taxonomy.util.impl.UseReference> unmodifiedUseReferences = new ArrayList<>();

    // Tracks whether the use reference being scanned had no matching translation; only unmatched
    // ones go to the unchanged list.
    boolean unmodifiedUseReference = true;

    // Loop through existing use references
    for (norvora.taxonomy.util.impl.UseReference useReference : useReferences
      .getUseReference()) {

      // Reset for each use reference so the flag reflects a match inside the current one only.
      unmodifiedUseReference = true;

      // Loop through existing use reference translations
      for (TextTranslation useRefenceTranslation : useReference.getText()) {

        // The match is exact and case-sensitive against the text of any locale. When several use
        // references match, the last one is extended and the earlier ones are kept unchanged.
        if (baseUseReference
          .equals(useRefenceTranslation.getText())) {

          // When a later use reference also matches, the earlier match moves to the unchanged
          // list. The emptiness test keeps the initial placeholder out of that list on the first
          // match.
          if (!addUseReferenceTranslation.getText().isEmpty()) {
            unmodifiedUseReferences.add(addUseReferenceTranslation);
          }
          // Update existing use reference object
          addUseReferenceTranslation = useReference;

          // Marks this use reference for extension and stops scanning its other translations, so
          // it is not also added to the unchanged list.
          unmodifiedUseReference = false;
          break;
        }
      }

      if (unmodifiedUseReference) {
        // Add unmodified use reference to a list of use references
        unmodifiedUseReferences.add(useReference);
      }
    }

    // Locales are compared only against the chosen use reference; if nothing matched, the
    // placeholder's own text list is what gets checked.
    for (TextTranslation existingUseReferenceTextTranslation : addUseReferenceTranslation
      .getText()) {

      for (TextTranslation newUseReferenceTranslation : newUseReferenceTranslations) {
        if (existingUseReferenceTextTranslation.getLocale()
          .equals(newUseReferenceTranslation.getLocale())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
                LOCALEEntry
                  .get(newUseReferenceTranslation.getLocale())
                  .getCodeTableItemIdentifier()),
              "b", 4);
          // The first clash throws before setUseReferencesXML, so the stored XML stays as it was.
          ValidationHelper.failIfErrorsExist();
        }
      }
    }

    // The chosen reference's text list is extended in place and then set back on the same object.
    List<TextTranslation> newTranslations = addUseReferenceTranslation.getText();
    // Add new translation to use reference
    newTranslations.addAll(newUseReferenceTranslations);
    addUseReferenceTranslation.setText(newTranslations);

    // Add use reference object to a list of use references
    unmodifiedUseReferences.add(addUseReferenceTranslation);

    // A new container receives the unchanged use references followed by the extended one, so the
    // extended entry moves to the end of the XML.
    UseReferences updatedUseReferences = new UseReferences();
    updatedUseReferences.addUseReference(unmodifiedUseReferences);

    // Convert Java object to XML data
    StringBuffer newUseReferenceXML = taxonomyInEditDataConverter
      .convertUseReferencesToXML(updatedUseReferences);

    // Update taxonomy term record with XML data
    setUseReferencesXML(newUseReferenceXML);
    // Reached only when no duplicate locale was found and the new XML has been stored.
    addUseReferenceTranslationDispatcherFactory.get(
      TaxonomyInEditDataAddUseReferenceTranslation.class).
      postAddUseReferenceTranslation(this, baseUseReference,
        newUseReferenceTranslations);

  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void associateTermWithRelatedConcept(String relatedConcepts)
    throws AppException, InformationalException {

    // The pre event fires before any merging or duplicate checking.
    associateTermWithRelatedConceptDispatcherFactory.get(
      TaxonomyInEditDataAssociateTermWithRelatedConcept.class).
      preAssociateTermWithRelatedConcept(this, relatedConcepts);


    // An empty or null stored value is replaced by the argument as given, with no duplicate check.
    if (StringUtil
      .isNullOrEmpty(
        ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts)) {
      ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts = relatedConcepts;
    } else {

      // Both sides are split on tabs. String.split drops trailing empty strings, so a value ending
      // in a tab, as removeRelatedConceptAssociation leaves it, adds no empty entry.
      String[] existingRelatedConcepts = ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedConcepts.split("\t");

      String[] newRelatedConcepts = relatedConcepts.split("\t");

      for (String newRelatedConcept : newRelatedConcepts) {

        for (String existingRelatedConcept : existingRelatedConcepts) {

          // Exact, untrimmed match between a new entry and an existing one.
          if (existingRelatedConcept.equals(newRelatedConcept)) {

            String relatedConceptCode = new String();

            // For a published record the entry is trimmed and parsed as a numeric ID with
            // Long.valueOf, then loaded to get the concept code for the message; a non-numeric
            // entry throws NumberFormatException there. Otherwise the trimmed existing entry is
            // shown as it is.
            if (isPublished()
              && !StringUtil.isNullOrEmpty(newRelatedConcept)) {
              RelatedConcept relatedConcept = relatedConceptDAO
                .get(Long.valueOf(newRelatedConcept.trim()));
              relatedConceptCode = relatedConcept.getCode();
            } else {
              relatedConceptCode = existingRelatedConcept.trim();
            }
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_CONCEPTS_ALREADY_ASSOCIATED_CANNOT_ADD(
                  relatedConceptCode),
                "b", 1);
            // Throws at the first duplicate, so the stored list is not changed.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
      // Appends with one tab separator; for example "12\t15" plus "20" gives "12\t15\t20".
      StringBuilder builder = new StringBuilder();
      ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedConcepts = builder
          .append(
            ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts)
          .append("\t")
          .append(relatedConcepts).toString();
    }
    // Reached only when no duplicate concept was found.
    associateTermWithRelatedConceptDispatcherFactory.get(
      TaxonomyInEditDataAssociateTermWithRelatedConcept.class).
      postAssociateTermWithRelatedConcept(this, relatedConcepts);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    super.cancel(versionNo);
  }

  /**
   * Empty override; the duplicate checks for this entity run inside insert and modify instead.
   */
  public void crossEntityValidation() {}

  public void crossFieldValidation() {}

  /**
   * Sets the flag, then cancels. The flag stays set on this instance, so later insert or modify
   * calls on the same object also skip the duplicate checks.
   */
  @Override
  public void forceCancel(int versionNo) throws InformationalException {
    skipValidation = true;
    cancel(versionNo);
  }

  /**
   * Goes through this class's modify, which reads the flag and skips
   * validateModifyWithExistingTaxonomyTerm. The int version number is boxed to the Integer
   * parameter.
   */
  @Override
  public void forceModify(int versionNo) throws InformationalException {
    skipValidation = true;
    modify(versionNo);
  }

  @Override
  public String getCode() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).code;
  }

  /**
   * Returns the details struct cast to its concrete type, giving callers direct field access.
   */
  @Override
  public TaxonomyInEditDataDtls getDetails() {

    return (TaxonomyInEditDataDtls) this.getDtls();
  }

  @Override
  public String getExternalTerms() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).externalTerms;
  }

  @Override
  public String getOldCodes() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).oldCodes;
  }

  @Override
  public String getParentCode() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).parentTermCode;

  }

  /**
   * Looks the parent up by its code among in-edit records and returns null when no parent code is
   * set. readByCode can also yield null, as the null checks on its result elsewhere in this class
   * allow for.
   */
  @Override
  public TaxonomyInEditData getParentInEditTaxonomyData()
    throws AppException, InformationalException {

    if (!StringUtil
      .isNullOrEmpty(
        ((TaxonomyInEditDataDtls) this.getDtls()).parentTermCode)) {
      return taxonomyInEditDataDAO
        .readByCode(((TaxonomyInEditDataDtls) this.getDtls()).parentTermCode);
    }

    return null;
  }

  /**
   * Resolves the parent by publish state. A published record uses parentTermID and the published
   * term's name. An unpublished one uses parentTermCode and the name stored in the parent's
   * in-edit XML. Both paths return an empty string when there is no parent.
   */
  @Override
  public String getParentName()
    throws AppException, InformationalException {

    // Fetch the parent name based on publish state
    String parentName = "";

    if (isPublished()) {
      // A zero ID means no published parent is linked, so the name stays empty.
      if (0L != ((TaxonomyInEditDataDtls) this.getDtls()).parentTermID) {
        LOCALEEntry locale = TaxonomyLocale.getLocale();
        parentName = this.getParentTaxonomyTerm().getName(locale);
      }
    } else {
      // A null result means no parent code or no matching in-edit record; the name then stays
      // empty.
      TaxonomyInEditData parentInEditTaxonomyData = this
        .getParentInEditTaxonomyData();
      if (null != parentInEditTaxonomyData) {
        TaxonomyData parentTaxonomyData = taxonomyInEditDataConverter
          .convertXMLToTaxonomyData(parentInEditTaxonomyData.getTaxonomyTermXML());

        parentName = getTextTranslationForCurrentLocale(
          parentTaxonomyData.getName());
      }
    }

    return parentName;
  }

  /**
   * Loads by the stored parentTermID as it is, including zero; getParentName checks for zero
   * before calling this.
   */
  @Override
  public TaxonomyTermAccessor getParentTaxonomyTerm() {

    return taxonomyTermDAO.get(
      ((TaxonomyInEditDataDtls) this.getDtls()).parentTermID);
  }

  @Override
  public String getRelatedConcepts() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts;
  }

  @Override
  public String getRelatedTerms() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).relatedTerms;
  }

  /**
   * The stored code is mapped back to its code-table entry.
   */
  @Override
  public TAXONOMY_TERM_IMPORT_TYPEEntry getReviewType() {

    return TAXONOMY_TERM_IMPORT_TYPEEntry.get(((TaxonomyInEditDataDtls) this
      .getDtls()).reviewType);
  }

  @Override
  public TAXONOMY_TERM_STATUSEntry getStatus() {

    return TAXONOMY_TERM_STATUSEntry.get(((TaxonomyInEditDataDtls) this
      .getDtls()).status);
  }

  /**
   * An ID of zero means no import log is linked, and null is returned.
   */
  @Override
  public TaxonomyImportLog getTaxonomyImportLog() {

    if (0L != ((TaxonomyInEditDataDtls) this.getDtls()).taxonomyImportLogID) {
      return taxonomyImportLogDAO
        .get(((TaxonomyInEditDataDtls) this.getDtls()).taxonomyImportLogID);
    }


    return null;
  }

  @Override
  public TaxonomyTerm getTaxonomyTerm() {

    return taxonomyTermDAO.get(
      ((TaxonomyInEditDataDtls) this.getDtls()).taxonomyTermID);
  }

  /**
   * Builds a new StringBuffer on every call, so changes to the returned buffer do not reach the
   * record; write back with setTaxonomyTermXML. The StringBuffer constructor throws
   * NullPointerException for a null field, so the emptiness checks in the add methods can only see
   * an empty string.
   */
  @Override
  public StringBuffer getTaxonomyTermXML() {

    return new StringBuffer(
      ((TaxonomyInEditDataDtls) this.getDtls()).taxonomyTermXML);
  }

  @Override
  public TaxonomyVersion getTaxonomyVersion() {

    return taxonomyVersionDAO.get(
      ((TaxonomyInEditDataDtls) this.getDtls()).taxonomyVersionID);
  }

  /**
   * A published record reads the name from its published term in the taxonomy locale; an
   * unpublished one parses its own XML. The result is empty when no name exists for that locale.
   */
  @Override
  public String getTermName()
    throws AppException, InformationalException {
    String termName = "";

    if (isPublished()) {
      termName = getTaxonomyTerm().getName(TaxonomyLocale.getLocale());
    } else {
      TaxonomyData taxonomyData = taxonomyInEditDataConverter
        .convertXMLToTaxonomyData(getTaxonomyTermXML());
      // Picks the current-locale entry from the parsed names; see
      // getTextTranslationForCurrentLocale for how ties and gaps are handled.
      termName = getTextTranslationForCurrentLocale(taxonomyData.getName());
    }

    return termName;
  }

  /**
   * Copies the use-reference XML into a new buffer, in the same way as getTaxonomyTermXML.
   */
  @Override
  public StringBuffer getUseReferences() {

    return new StringBuffer(
      ((TaxonomyInEditDataDtls) this.getDtls()).useReferencesXML);
  }


  /**
   * Code presence is checked first, then the duplicate checks run, and only then is the inherited
   * insert called, so any failure throws before anything is inserted.
   */
  @Override
  public void insert()
    throws InformationalException {

    // When this configured flag is set, a code is mandatory and an empty one fails at once, before
    // any duplicate checks run.
    boolean isTaxonomyAIRSFormat = Configuration
      .getBooleanProperty(EnvVars.ENV_TAXONOMY_AIRS_FORMAT);

    if (isTaxonomyAIRSFormat && StringUtil.isNullOrEmpty(this.getCode())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_FV_CODE_NOT_ENTERED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // skipValidation, set by forceCancel or forceModify, turns these checks off.
    if (!skipValidation) {
      // Perform additional validation
      validateInsertWithExistingTaxonomyTerm();
    }

    super.insert();
  }

  @Override
  public boolean isCustomTerm() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).customTermInd;

  }

  @Override
  public boolean isPublished() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).publishedInd;

  }

  @Override
  public boolean isReviewed() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).reviewInd;
  }

  @Override
  public boolean isUserInputRequired() {

    return ((TaxonomyInEditDataDtls) this.getDtls()).userInputInd;
  }

  public void mandatoryFieldValidation() {}

  /**
   * The duplicate checks run before the inherited modify and throw on failure, so no update is
   * written.
   */
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    if (!skipValidation) {
      // Perform additional validation
      validateModifyWithExistingTaxonomyTerm();
    }

    super.modify(versionNo);
  }

  @Override
  public void remove(Integer versionNo)
    throws InformationalException {

    super.remove(versionNo);
  }

  /**
   * Removes one concept from the tab-separated list by code, ignoring case, and saves through the
   * inherited modify. That call bypasses this class's modify and therefore its duplicate checks.
   */
  @Override
  public void removeRelatedConceptAssociation(
    RelatedConceptElement relatedConceptElement)
    throws AppException, InformationalException {

    removeRelatedConceptAssociationDispatcherFactory.get(
      TaxonomyInEditDataRemoveRelatedConceptAssociation.class).
      preRemoveRelatedConceptAssociation(this, relatedConceptElement);

    String[] relatedConcepts = getRelatedConcepts().split("\t");

    StringBuffer newRelatedConcepts = new StringBuffer();

    for (String relatedConceptCode : relatedConcepts) {
      // Every kept entry is followed by a tab, so the result ends in a tab; for example
      // "A1\tB2\tC3" minus "b2" gives "A1\tC3\t".
      if (!relatedConceptCode.equalsIgnoreCase(relatedConceptElement.getCode())) {
        newRelatedConcepts.append(relatedConceptCode).append("\t");
      }
    }

    ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts = newRelatedConcepts
      .toString();
    // Saves using the record's current version number.
    super.modify(getVersionNo());

    removeRelatedConceptAssociationDispatcherFactory.get(
      TaxonomyInEditDataRemoveRelatedConceptAssociation.class).
      postRemoveRelatedConceptAssociation(this, relatedConceptElement);
  }


  /**
   * After a reset, the next setRelatedConcepts or associateTermWithRelatedConcept call treats the
   * value as empty and stores its argument without checks.
   */
  @Override
  public void resetRelatedConcepts() {

    ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts = null;
  }

  @Override
  public void resetRelatedTerms() {

    ((TaxonomyInEditDataDtls) this.getDtls()).relatedTerms = null;
  }

  @Override
  public void resetUseReferencesXML() {

    ((TaxonomyInEditDataDtls) this.getDtls()).useReferencesXML = null;
  }

  /**
   * codeUpper is derived from the code by formatCode; for example "ab-12 x" gives "AB12X". The
   * code must not be null, because formatCode reads its length.
   */
  @Override
  public void setCode(String code) {

    ((TaxonomyInEditDataDtls) this.getDtls()).code = code;
    ((TaxonomyInEditDataDtls) this.getDtls()).codeUpper = formatCode(code);
  }

  @Override
  public void setCustomTermIndicator(boolean customTermInd) {

    ((TaxonomyInEditDataDtls) this.getDtls()).customTermInd = customTermInd;
  }

  @Override
  public void setExternalTerms(String externalTerms) {

    ((TaxonomyInEditDataDtls) this.getDtls()).externalTerms = externalTerms;
  }


  /**
   * A new record starts with the normal record status and reviewInd set to true.
   */
  @Override
  public void setNewInstanceDefaults() {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    ((TaxonomyInEditDataDtls) this.getDtls()).reviewInd = true;
  }

  @Override
  public void setOldCodes(String oldCodes) {

    ((TaxonomyInEditDataDtls) this.getDtls()).oldCodes = oldCodes;
  }

  /**
   * Stores only the parent term's ID, cast to Long. parentTermCode is a separate field that is not
   * updated here, and getParentName reads one or the other depending on publish state.
   */
  @Override
  public void setParentTerm(TaxonomyTerm parentTaxonomyTerm) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).parentTermID = (Long) parentTaxonomyTerm.getID();

  }

  /**
   * Stored as given; getParentInEditTaxonomyData and the unpublished path of getParentName look
   * the parent up by this code.
   */
  @Override
  public void setParentTermCode(String parentTermCode) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).parentTermCode = parentTermCode;
  }

  @Override
  public void setPublishedIndicator(boolean publishedInd) {

    ((TaxonomyInEditDataDtls) this.getDtls()).publishedInd = publishedInd;
  }

  /**
   * Applies the same merge and duplicate check as associateTermWithRelatedConcept, but uses its
   * own error message and fires no pre or post events.
   */
  @Override
  public void setRelatedConcepts(String relatedConcepts)
    throws AppException, InformationalException {


    if (StringUtil
      .isNullOrEmpty(
        ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts)) {
      ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts = relatedConcepts;
    } else {

      String[] existingRelatedConcepts = ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedConcepts.split("\t");

      String[] newRelatedConcepts = relatedConcepts.split("\t");

      for (String newRelatedConcept : newRelatedConcepts) {

        for (String existingRelatedConcept : existingRelatedConcepts) {

          if (existingRelatedConcept.equals(newRelatedConcept)) {

            String relatedConceptCode = new String();

            if (isPublished()
              && !StringUtil.isNullOrEmpty(newRelatedConcept)) {
              RelatedConcept relatedConcept = relatedConceptDAO
                .get(Long.valueOf(newRelatedConcept.trim()));
              relatedConceptCode = relatedConcept.getCode();
            } else {
              relatedConceptCode = existingRelatedConcept.trim();
            }

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS(
                  relatedConceptCode),
                "b", 2);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
      StringBuilder builder = new StringBuilder();
      ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedConcepts = builder
          .append(
            ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts)
          .append("\t")
          .append(relatedConcepts).toString();
    }
  }

  /**
   * Overwrites the stored string directly, with no splitting or duplicate check.
   */
  @Override
  public void setRelatedConceptString(String relatedConcepts) {

    ((TaxonomyInEditDataDtls) this.getDtls()).relatedConcepts = relatedConcepts;
  }

  /**
   * For an empty stored value, each non-empty entry is checked only against this term itself, then
   * the trimmed input is stored. Otherwise validateSetRelatedTermsAlreadyExists checks for
   * duplicates and self-references, and the input is appended after a tab.
   */
  @Override
  public void setRelatedTerms(String relatedTerms)
    throws AppException, InformationalException {

    if (StringUtil.isNullOrEmpty(
      ((TaxonomyInEditDataDtls) this.getDtls()).relatedTerms)) {

      // Empty entries, such as those between two adjacent tabs, are skipped by the check below.
      String[] newRelatedTerms = relatedTerms.split("\t");

      for (String newRelatedTerm : newRelatedTerms) {

        if (!StringUtil.isNullOrEmpty(newRelatedTerm)) {

          boolean addingItSelfAsRelatedTerm = false;
          String seeAlsoReferenceName = new String();

          // For a published record, entries are term IDs: the term is loaded and its ID compared
          // with this record's term. For an unpublished record, entries are codes compared with
          // this record's code, ignoring case and surrounding spaces; for example, code "ab12" and
          // entry " AB12 " count as the term itself.
          if (isPublished()) {
            TaxonomyTerm seeAlsoReference = (TaxonomyTerm) taxonomyTermDAO
              .get(Long.valueOf(newRelatedTerm.trim()));
            seeAlsoReferenceName = seeAlsoReference
              .getName(TaxonomyLocale.getLocale());
            if (seeAlsoReference.getID() == this.getTaxonomyTerm()
              .getID()) {
              addingItSelfAsRelatedTerm = true;
            }
          } else {
            // The message names the whole trimmed input rather than the single entry.
            seeAlsoReferenceName = relatedTerms.trim();
            if (this.getCode().toUpperCase()
              .equals(newRelatedTerm.trim().toUpperCase())) {
              addingItSelfAsRelatedTerm = true;
            }
          }

          // A self-reference throws at once, so nothing is stored.
          if (addingItSelfAsRelatedTerm) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS(
                  seeAlsoReferenceName),
                "b", 3);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
      ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedTerms = relatedTerms.trim();
    } else {

      // Throws before the append when any new entry duplicates an existing one or points at this
      // term.
      validateSetRelatedTermsAlreadyExists(relatedTerms);

      StringBuilder builder = new StringBuilder();
      ((TaxonomyInEditDataDtls) this
        .getDtls()).relatedTerms = builder
          .append(((TaxonomyInEditDataDtls) this.getDtls()).relatedTerms)
          .append("\t")
          .append(relatedTerms).toString();
    }
  }

  @Override
  public void setReviewedIndicator(boolean reviewInd) {

    ((TaxonomyInEditDataDtls) this.getDtls()).reviewInd = reviewInd;
  }

  @Override
  public void setReviewType(TAXONOMY_TERM_IMPORT_TYPEEntry reviewType) {

    ((TaxonomyInEditDataDtls) this.getDtls()).reviewType = reviewType.getCode();
  }

  @Override
  public void setStatus(TAXONOMY_TERM_STATUSEntry status) {

    ((TaxonomyInEditDataDtls) this.getDtls()).status = status.getCode();
  }

  @Override
  public void setTaxonomyImportLog(TaxonomyImportLog taxonomyImportLog) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).taxonomyImportLogID = (Long) taxonomyImportLog.getID();

  }

  @Override
  public void setTaxonomyTerm(TaxonomyTerm taxonomyTerm) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).taxonomyTermID = (Long) taxonomyTerm.getID();

  }

  /**
   * Stores the buffer's current text; later changes to the buffer do not reach the record.
   */
  @Override
  public void setTaxonomyTermXML(StringBuffer taxonomyTermXML)
    throws
    AppException, InformationalException {


    ((TaxonomyInEditDataDtls) this
      .getDtls()).taxonomyTermXML = taxonomyTermXML.toString();
  }

  @Override
  public void setTaxonomyVersion(TaxonomyVersion taxonomyVersion) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).taxonomyVersionID = (Long) taxonomyVersion.getID();
  }

  /**
   * Adds one use reference with a single translation in the current taxonomy locale. With stored
   * XML, it first rejects text equal, ignoring case and after trimming, to any existing
   * translation in that locale, then text equal to a term name, and then appends. Without stored
   * XML, only the term-name check runs, and a new container holding just this entry is written.
   * Example: with "Car" stored, adding " car " fails.
   */
  @Override
  public void setUseReference(String newUseReference)
    throws AppException, InformationalException {

    String existingUseReferencesXML = ((TaxonomyInEditDataDtls) this
      .getDtls()).useReferencesXML;
    List<norvora.taxonomy.util.impl.UseReference> useReferenceList = new ArrayList<>();
    // This local converter shadows the injected field of the same name for the rest of the method.
    TaxonomyInEditDataConverter taxonomyInEditDataConverter = new TaxonomyInEditDataConverterImpl();
    UseReferences useReferences = null;
    norvora.taxonomy.util.impl.UseReference useReference = new norvora.taxonomy.util.impl.UseReference();
    TextTranslation textTranslation = new TextTranslation();
    List<TextTranslation> textTranslationList = new ArrayList<>();

    if (null != existingUseReferencesXML
      && 0 != existingUseReferencesXML.length()) {
      useReferences = taxonomyInEditDataConverter
        .convertXMLToUseReferences(new StringBuffer(
          ((TaxonomyInEditDataDtls) this.getDtls()).useReferencesXML));

      // Loop through existing use references
      for (norvora.taxonomy.util.impl.UseReference existingUseReference : useReferences
        .getUseReference()) {

        // Loop through existing use reference translations
        for (TextTranslation existingTextTranslation : existingUseReference
          .getText()) {

          // Only translations in the current taxonomy locale count; a match in another locale is
          // allowed.
          if (existingTextTranslation.getLocale()
            .equals(TaxonomyLocale.getLocale().getCode()) && existingTextTranslation.getText()
              .toUpperCase().equals(newUseReference.trim().toUpperCase())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM(
                  newUseReference.trim()),
                "b", 2);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }

      // Passes the untrimmed text. The term-name comparison ignores case but not surrounding
      // spaces.
      validateUseReferenceWithExistingTermName(newUseReference);


      // The stored text is trimmed, matching the trimmed comparison above.
      textTranslation.setText(newUseReference.trim());
      textTranslation.setLocale(TaxonomyLocale.getLocale().toString());
      textTranslationList.add(textTranslation);
      useReference.setText(textTranslationList);
      useReferences.getUseReference().add(useReference);

      StringBuffer useReferencesXML = taxonomyInEditDataConverter
        .convertUseReferencesToXML(useReferences);
      this.setUseReferencesXML(useReferencesXML);
    } else {

      // With no stored use references, only the clash with existing term names can fail.
      validateUseReferenceWithExistingTermName(newUseReference);

      // A fresh container is built because there is no stored XML to parse.
      useReferences = new UseReferences();
      textTranslation.setText(newUseReference.trim());
      textTranslation.setLocale(TaxonomyLocale.getLocale().toString());
      textTranslationList.add(textTranslation);
      useReference.setText(textTranslationList);
      useReferenceList.add(useReference);

      if (useReferenceList.size() > 0) {
        useReferences.setUseReference(useReferenceList);
      }

      StringBuffer useReferencesXML = taxonomyInEditDataConverter
        .convertUseReferencesToXML(useReferences);
      this.setUseReferencesXML(useReferencesXML);
    }
  }

  @Override
  public void setUseReferencesXML(StringBuffer useReferencesXML) {

    ((TaxonomyInEditDataDtls) this
      .getDtls()).useReferencesXML = useReferencesXML.toString();
  }


  @Override
  public void setUserInputRequired(boolean userInputRequiredInd) {

    ((TaxonomyInEditDataDtls) this.getDtls()).userInputInd = userInputRequiredInd;
  }

  /**
   * Keeps ASCII digits and characters from 'A' to 'z', a range that also covers the six
   * punctuation characters between 'Z' and 'a', such as '_'. The result is then upper-cased; for
   * example "x_1-y" gives "X_1Y".
   */
  protected String formatCode(String code) {
    StringBuilder formattedCode = new StringBuilder();
    for (int i = 0; i < code.length(); i++) {
      // only keep digits and characters in the range 'A' to 'z'
      if ((code.charAt(i) >= '0' && code.charAt(i) <= '9')
        || (code.charAt(i) >= 'A' && code.charAt(i) <= 'z')) {
        formattedCode.append(code.charAt(i));
      }
    }
    return formattedCode.toString().toUpperCase();
  }

  /**
   *
   * Returns the text translation for the current taxonomy locale
   */
  protected String getTextTranslationForCurrentLocale(
    List<TextTranslation> textTranslations) {

    // Scans every translation. The last one whose locale code equals the current taxonomy locale
    // and whose text is non-null wins, and an empty string is returned when none does. Example: en
    // "A", fr "B", en "C" with locale en yields "C".
    String textTranslationInCurrentLocale = "";

    for (TextTranslation textTranslation : textTranslations) {
      if (TaxonomyLocale.getLocale().getCode()
        .equals(textTranslation.getLocale())) {
        if (null != textTranslation.getText()) {
          textTranslationInCurrentLocale = textTranslation.getText();
        }
      }
    }

    return textTranslationInCurrentLocale;
  }

  /**
   * Errors are only registered while checking, so all clashes are reported together by the single
   * failIfErrorsExist at the end. An AppException from any lookup is turned into a validation
   * error instead of escaping.
   */
  protected void validateInsertWithExistingTaxonomyTerm()
    throws InformationalException {
    try {
      String name = this.getTermName();
      String code = this.getCode();
      LOCALEEntry locale = TaxonomyLocale.getLocale();

      // Becomes true when any taxonomy version is published, which selects the stricter branch
      // below that also checks the published tables.
      boolean isTaxonomyVersionPublished = false;

      Set<TaxonomyVersionData> taxonomyVersionData = taxonomyVersionDataDAO
        .readAll();

      for (TaxonomyVersionData taxonomyVersionDatum : taxonomyVersionData) {
        if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED
          .equals(taxonomyVersionDatum.getLifecycleState())) {
          isTaxonomyVersionPublished = true;
        }
      }

      // With no published version, only in-edit records are checked: name, code and use-reference
      // text.
      if (!isTaxonomyVersionPublished) {

        // Get a list of existing terms in edit by name and locale
        Set<TaxonomyInEditData> taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByName(locale, name);

        for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditTerms) {
          // searchByName results are filtered again by a case-insensitive name match, and this
          // record's own ID is excluded.
          if (this.getID() != taxonomyInEditData.getID()
            && taxonomyInEditData.getTermName().toUpperCase()
              .equals(name.toUpperCase())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                  name),
                "b", 4);
          }
        }

        // Term code should be different from the existing terms and
        // need not have the same locale
        TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataDAO
          .readByCode(code);

        // A code clash counts only for in-edit records in the normal record status, other than
        // this one.
        if (null != taxonomyInEditData) {
          if (RECORDSTATUSEntry.NORMAL.getCode().equals(
            taxonomyInEditData.getLifecycleState().getCode())
            && this.getID() != taxonomyInEditData.getID()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                  code),
                "b", 4);
          }
        }
        // Get a list of existing terms by use reference name
        taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByUseReference(name);

        // Loop through existing use reference names
        for (TaxonomyInEditData inEditTaxonomyTerm : taxonomyInEditTerms) {

          // Records whose use-reference XML is empty are skipped before parsing.
          if (inEditTaxonomyTerm.getUseReferences().length() > 0) {
            UseReferences useReferences = taxonomyInEditDataConverter
              .convertXMLToUseReferences(
                inEditTaxonomyTerm.getUseReferences());
            List<norvora.taxonomy.util.impl.UseReference> listOfUseReferences = useReferences
              .getUseReference();
            String useReferenceText = "";

            // Loop through existing use reference objects
            for (norvora.taxonomy.util.impl.UseReference useReference : listOfUseReferences) {
              useReferenceText = getTextTranslationForCurrentLocale(
                useReference.getText());
              // Compares each use reference's current-locale text with the name, ignoring case.
              if (useReferenceText.toUpperCase()
                .equals(name.toUpperCase())) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                      name),
                    "b", 9);
              }
            }
          }
        }
      } else {
        // With a published version, published term names, use references and codes are checked
        // first. A match is allowed only when this record is published and the match belongs to
        // its own associated term. The in-edit checks of the other branch are then repeated with
        // their own message positions.
        TaxonomyTerm taxonomyTerm = taxonomyTermDAO
          .readByNameAndLocale(locale, name);

        // Check if name exist in term name entity
        if (null != taxonomyTerm) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                  name),
                "b", 8);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            if (associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                    name),
                  "b", 6);
            }
          }
        }

        // Check if name exist in use reference name entity
        UseReference useReference = useReferenceDAO
          .readByNameAndLocale(locale, name);

        if (null != useReference) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                  name),
                "b", 6);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            // A use-reference clash is an error unless a published term with this name also exists
            // and is this record's own term.
            if (null == taxonomyTerm || associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                    name),
                  "b", 5);
            }
          }
        }

        // Term code should be different from the existing terms code
        taxonomyTerm = taxonomyTermDAO.readByCode(code);
        // A published term already holds this code; it is allowed only for this record's own term
        // when the record is published.
        if (null != taxonomyTerm) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                  code),
                "b", 6);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            if (associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                    code),
                  "b", 9);
            }
          }
        }

        // Get a list of existing terms in edit by name and locale
        Set<TaxonomyInEditData> taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByName(locale, name);

        // The same in-edit name check as the unpublished branch, excluding this record by ID.
        for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditTerms) {
          if (this.getID() != taxonomyInEditData.getID()
            && taxonomyInEditData.getTermName().toUpperCase()
              .equals(name.toUpperCase())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                  name),
                "b", 3);
          }
        }

        // Term code should be different from the existing terms and
        // need not have the same locale
        TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataDAO
          .readByCode(code);

        if (null != taxonomyInEditData) {
          if (RECORDSTATUSEntry.NORMAL.getCode().equals(
            taxonomyInEditData.getLifecycleState().getCode())
            && this.getID() != taxonomyInEditData.getID()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                  code),
                "b", 7);
          }
        }
        // Get a list of existing terms by use reference name
        taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByUseReference(name);

        // Loop through existing use reference names
        for (TaxonomyInEditData inEditTaxonomyTerm : taxonomyInEditTerms) {

          if (inEditTaxonomyTerm.getUseReferences().length() > 0) {
            UseReferences useReferences = taxonomyInEditDataConverter
              .convertXMLToUseReferences(
                inEditTaxonomyTerm.getUseReferences());
            List<norvora.taxonomy.util.impl.UseReference> listOfUseReferences = useReferences
              .getUseReference();
            String useReferenceText = "";

            // Loop through existing use reference objects
            for (norvora.taxonomy.util.impl.UseReference inEditUseReference : listOfUseReferences) {
              useReferenceText = getTextTranslationForCurrentLocale(
                inEditUseReference.getText());
              if (useReferenceText.toUpperCase()
                .equals(name.toUpperCase())) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                      name),
                    "b", 7);
              }
            }
          }
        }
      }

    } catch (AppException ae) {
      // Turns a lookup failure into a registered validation error, so it is reported with the
      // others.
      ValidationHelper.addValidationError(ae);
    }

    // Throws when any check above registered an error, and the insert is abandoned.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Unlike insert, the branch depends on whether this record is published, not on any version
   * state. Unpublished records are checked only against in-edit data, and their code only when
   * they are custom terms, with no record-status filter. Published records are checked only
   * against published term names, use references and codes, where matches on their own term are
   * allowed.
   */
  protected void validateModifyWithExistingTaxonomyTerm()
    throws InformationalException {
    try {
      String name = this.getTermName();
      String code = this.getCode();

      if (!this.isPublished()) {

        // Convert XML data to Java object
        TaxonomyData taxonomyData = taxonomyInEditDataConverter
          .convertXMLToTaxonomyData(this.getTaxonomyTermXML());

        // Get a list of existing terms in edit by name and locale
        Set<TaxonomyInEditData> taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByName(TaxonomyLocale.getLocale(), getTextTranslationForCurrentLocale(taxonomyData.getName()));

        // The search uses the name parsed from the XML, and the filter compares with getTermName,
        // which reads the same XML for an unpublished record.
        for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditTerms) {
          if (this.getID() != taxonomyInEditData.getID()
            && taxonomyInEditData.getTermName().toUpperCase()
              .equals(name.toUpperCase())) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                  name),
                "b", 7);
          }
        }

        // custom terms code should be different from the existing terms and
        // need not have the same locale
        if (this.isCustomTerm()) {
          // Any other in-edit record with this code clashes, whatever its record status.
          TaxonomyInEditData taxonomyInEditData = taxonomyInEditDataDAO
            .readByCode(code);
          if (null != taxonomyInEditData) {
            if (this.getID() != taxonomyInEditData.getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                    code),
                  "b", 3);
            }
          }

        }

        // Get a list of existing terms by use reference name
        taxonomyInEditTerms = taxonomyInEditDataDAO
          .searchByUseReference(name);

        // Loop through existing use reference names
        for (TaxonomyInEditData inEditTaxonomyTerm : taxonomyInEditTerms) {

          // Records with empty use-reference XML are skipped, as in the insert checks.
          if (inEditTaxonomyTerm.getUseReferences().length() > 0) {
            UseReferences useReferences = taxonomyInEditDataConverter
              .convertXMLToUseReferences(
                inEditTaxonomyTerm.getUseReferences());
            List<norvora.taxonomy.util.impl.UseReference> listOfUseReferences = useReferences
              .getUseReference();
            String useReferenceText = "";

            // Loop through existing use reference objects
            for (norvora.taxonomy.util.impl.UseReference useReference : listOfUseReferences) {
              useReferenceText = getTextTranslationForCurrentLocale(
                useReference.getText());
              if (useReferenceText.toUpperCase()
                .equals(name.toUpperCase())) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                      name),
                    "b", 10);
              }
            }
          }
        }

      } else {
        // Check if name exist in term name entity
        TaxonomyTerm taxonomyTerm = taxonomyTermDAO
          .readByNameAndLocale(TaxonomyLocale.getLocale(), name);

        // A published term with this name clashes unless it is this record's own associated term.
        if (null != taxonomyTerm) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                  name),
                "b", 5);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            if (associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(
                    name),
                  "b", 9);
            }
          }
        }

        // Check if name exist in use reference name entity
        UseReference useReference = useReferenceDAO
          .readByNameAndLocale(TaxonomyLocale.getLocale(), name);

        if (null != useReference) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                  name),
                "b", 8);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            // As in the insert checks, a use-reference clash is excused only when a term with this
            // name exists and is this record's own term.
            if (null == taxonomyTerm || associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
                    name),
                  "b", 11);
            }
          }
        }

        // Term code should be different from the existing terms code
        taxonomyTerm = taxonomyTermDAO.readByCode(code);
        // A published term with this code clashes unless it is this record's own term.
        if (null != taxonomyTerm) {
          if (!this.isPublished()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                  code),
                "b", 5);
          } else {
            TaxonomyTerm associatedTerm = this.getTaxonomyTerm();
            if (associatedTerm.getID() != taxonomyTerm
              .getID()) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(
                    code),
                  "b", 8);
            }
          }
        }

      }
    } catch (AppException ae) {
      // Lookup failures become validation errors and are reported together with the others.
      ValidationHelper.addValidationError(ae);
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Splits both lists on tabs and compares each new entry with every existing one. An exact match
   * throws at once. For a non-matching pair, the entry is also checked for being this term itself,
   * as in setRelatedTerms. Example: existing "5\t7" with new "7" fails as a duplicate. For a
   * published record, each check loads the term by ID again.
   */
  protected void validateSetRelatedTermsAlreadyExists(String relatedTerms)
    throws AppException, InformationalException {

    String[] existingRelatedTerms = ((TaxonomyInEditDataDtls) this
      .getDtls()).relatedTerms.split("\t");

    String[] newRelatedTerms = relatedTerms.split("\t");

    boolean addingItSelfAsRelatedTerm = false;

    for (String newRelatedTerm : newRelatedTerms) {

      for (String existingRelatedTerm : existingRelatedTerms) {

        // Exact, untrimmed string match, so " 7" does not equal "7" here.
        if (existingRelatedTerm.equals(newRelatedTerm)) {
          String seeAlsoReferenceName = new String();

          if (isPublished()) {
            TaxonomyTerm seeAlsoReference = (TaxonomyTerm) taxonomyTermDAO
              .get(Long.valueOf(newRelatedTerm.trim()));
            seeAlsoReferenceName = seeAlsoReference
              .getName(TaxonomyLocale.getLocale());
          } else {
            // The message names the whole trimmed input rather than the single entry.
            seeAlsoReferenceName = relatedTerms.trim();
          }

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS(
                seeAlsoReferenceName),
              "b", 1);
          ValidationHelper.failIfErrorsExist();
        } else {
          // Reset before each non-matching pair so the self-reference result reflects only this
          // entry.
          addingItSelfAsRelatedTerm = false;
          String seeAlsoReferenceName = new String();

          if (isPublished()) {
            TaxonomyTerm seeAlsoReference = (TaxonomyTerm) taxonomyTermDAO
              .get(Long.valueOf(newRelatedTerm.trim()));
            seeAlsoReferenceName = seeAlsoReference
              .getName(TaxonomyLocale.getLocale());
            if (seeAlsoReference.getID() == this.getTaxonomyTerm()
              .getID()) {
              addingItSelfAsRelatedTerm = true;
            }
          } else {
            seeAlsoReferenceName = relatedTerms.trim();
            if (this.getCode().toUpperCase()
              .equals(newRelatedTerm.trim().toUpperCase())) {
              addingItSelfAsRelatedTerm = true;
            }
          }

          // A self-reference throws at once, before any later entries are examined.
          if (addingItSelfAsRelatedTerm) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS(
                  seeAlsoReferenceName),
                "b", 2);
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
    }
  }

  // A use reference cannot be the same as an existing term name
  protected void validateUseReferenceWithExistingTermName(
    String newUseReference)
    throws AppException, InformationalException {

    // Check if new use reference is same as existing term names
    if (this.isPublished()) {

      // Get Taxonomy term list from the DB
      Set<TaxonomyTerm> taxonomyTermWithSimilarName = taxonomyTermDAO
        .searchByName(TaxonomyLocale.getLocale(), newUseReference);

      // searchByName narrows the candidates in the taxonomy locale. Each candidate's name is then
      // read in the transaction's program locale and compared ignoring case, and the first equal
      // name throws.
      for (TaxonomyTerm taxonomyTerm : taxonomyTermWithSimilarName) {

        String termName = taxonomyTerm
          .getName(LOCALEEntry.get(TransactionInfo.getProgramLocale()));
        if (termName.toUpperCase()
          .equals(newUseReference.toUpperCase())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM(
                newUseReference),
              "b", 1);
          ValidationHelper.failIfErrorsExist();
        }
      }
    } else {
      // Get taxonomy terms in edit from the DB
      Set<TaxonomyInEditData> taxonomyInEditDataWithSimilarName = taxonomyInEditDataDAO
        .searchByName(TaxonomyLocale.getLocale(), newUseReference);
      TaxonomyData taxonomyData = null;

      // For unpublished records, each candidate's XML is parsed and its name in the current
      // taxonomy locale is compared ignoring case; the first equal name throws.
      for (TaxonomyInEditData taxonomyInEditData : taxonomyInEditDataWithSimilarName) {

        // Convert XML to Java object
        taxonomyData = taxonomyInEditDataConverter
          .convertXMLToTaxonomyData(
            taxonomyInEditData.getTaxonomyTermXML());

        String taxonomyTermName = this
          .getTextTranslationForCurrentLocale(taxonomyData.getName());

        // Check if new use reference is same as existing term names
        if (taxonomyTermName.toUpperCase()
          .equals(newUseReference.toUpperCase())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TAXONOMYTERMExceptionCreator.ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM(
                newUseReference),
              "b", 0);
          ValidationHelper.failIfErrorsExist();
        }
      }
    }
  }
}
