/*
 * Reads, adds and edits the per-locale translations held in three places: a taxonomy term's stored
 * XML (name, definition, comments and bibliographic references), that term record's separate
 * use-references XML, and a related concept's name XML. Each operation reads the record through an
 * injected DAO by the ID carried in InEditTaxonomyTranslationDetails. It converts the XML to data
 * objects with the injected converter, then copies out or changes the TextTranslation lists.
 * Changes are converted back to XML and saved with modify, which is passed the record's version
 * number. The translationType string picks the field, compared ignoring case; a type that matches
 * no branch changes nothing and lists nothing.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.InEditTaxonomyTranslationDetails;
import norvora.cpm.facade.struct.InEditTaxonomyTranslationList;
import norvora.taxonomy.impl.RelatedConceptElement;
import norvora.taxonomy.impl.RelatedConceptElementDAO;
import norvora.taxonomy.impl.TaxonomyInEditData;
import norvora.taxonomy.impl.TaxonomyInEditDataConverter;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TextTranslation;
import norvora.taxonomy.util.impl.UseReference;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.StringHelper;
import norvora.workspaceservices.message.impl.LOCALIZABLETEXTExceptionCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract facade implementation. Its public methods override those of the base class with the
 * same simple name in the base package, and the per-field work sits in protected helpers that
 * subclasses can override.
 */
public abstract class MaintainTaxonomyTranslation extends
  norvora.cpm.facade.base.MaintainTaxonomyTranslation {

  public MaintainTaxonomyTranslation() {

    // Fields are filled by the Guice injector at construction rather than through constructor
    // parameters, so the DAO and converter fields are set before any public method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Reads related concept records by ID; used by the related-concept add, list and modify paths.
   */
  @Inject
  protected RelatedConceptElementDAO relatedConceptElementDAO;

  /**
   * Converts between stored XML and the taxonomy, related concept and use-reference data objects,
   * in both directions.
   */
  @Inject
  protected TaxonomyInEditDataConverter taxonomyInEditDataConverter;

  /**
   * Reads taxonomy in-edit records by ID; both the term XML and the use-references XML are taken
   * from the record it returns.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;


  /**
   * Adds a new translation to the taxonomy term related concept name list of
   * translations.
   *
   * This method reads the related concept record from the database.
   *
   * @param inEditTaxonomyTranslationDetails
   * Contains the taxonomy term related concept id and the locale for the
   * new term name translation.
   *
   */
  @Override
  public void addRelatedConceptTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    // The text is checked before the record is read, so a blank translation never reaches the
    // entity.
    validateTextEntered(inEditTaxonomyTranslationDetails.translationText);

    RelatedConceptElement relatedConceptElement = relatedConceptElementDAO
      .get(inEditTaxonomyTranslationDetails.relatedConceptElementID);

    // The new entry goes to the entity as a one-element list holding the request's locale and
    // text; nothing here checks for an existing translation in the same locale.
    relatedConceptElement
      .addNameTranslations(getTextTranslation(inEditTaxonomyTranslationDetails));

    // Saving passes the version number that was read with the record just above.
    relatedConceptElement.modify(Integer.valueOf(relatedConceptElement
      .getVersionNo()));
  }

  /**
   * Adds a new term specific translation.
   *
   * This method reads the taxonomy term record from the database.
   *
   * @param inEditTaxonomyTranslationDetails
   * Contains the translation type (Name, Definition, etc...), the
   * taxonomy term id to what the translation is added and the locale
   * code and the translation itself.
   *
   */
  @Override
  public void addTaxonomyTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    validateTextEntered(inEditTaxonomyTranslationDetails.translationText);

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    // Types are compared ignoring case, so "name" and "NAME" both take this branch; a type that
    // matches no branch returns without error and without saving.
    if ("Name"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {
      taxonomyInEditData
        .addTermNameTranslation(getTextTranslation(inEditTaxonomyTranslationDetails));
      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
    } else if ("Definition"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {
      taxonomyInEditData
        .addTermDefinitionTranslation(getTextTranslation(inEditTaxonomyTranslationDetails));

      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
    } else if ("Comments"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {
      taxonomyInEditData
        .addTermCommentsTranslation(getTextTranslation(inEditTaxonomyTranslationDetails));

      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

    } else if ("BibliographicReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {
      taxonomyInEditData
        .addTermBibliographicRefTranslation(getTextTranslation(inEditTaxonomyTranslationDetails));

      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));

    } else if ("UseReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      // Use references are matched by originalText, the existing text of the reference that
      // receives the new translation. This calls the entity's method, not the protected helper of
      // the same name further down.
      taxonomyInEditData.addUseReferenceTranslation(
        inEditTaxonomyTranslationDetails.originalText,
        getTextTranslation(inEditTaxonomyTranslationDetails));

      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
    }

  }

  /**
   * Lists every name translation of one related concept in stored order, as locale code and text
   * pairs. The concept is found by relatedConceptElementID and nothing is saved.
   */
  @Override
  public InEditTaxonomyTranslationList listRelatedConceptTranslations(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    RelatedConceptElement relatedConceptElement = (RelatedConceptElement) this.relatedConceptElementDAO
      .get(inEditTaxonomyTranslationDetails.relatedConceptElementID);

    // The concept XML is parsed again on each call, so the list reflects what was last saved.
    RelatedConceptData relatedConceptData = this.taxonomyInEditDataConverter
      .convertXMLToRelatedConcept(relatedConceptElement.getRelatedConceptXML());

    inEditTaxonomyTranslationList = getRelatedConceptNameTranslations(relatedConceptData);

    return inEditTaxonomyTranslationList;
  }

  /**
   * Lists the translations of one term field, chosen by translationType; for an unknown type the
   * empty list created first is returned.
   */
  @Override
  public InEditTaxonomyTranslationList listTaxonomyTranslations(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    // The term XML is parsed for every type, although the UseReferences branch reads the record's
    // separate use-references XML instead.
    TaxonomyData taxonomyData = this.taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(taxonomyInEditData
        .getTaxonomyTermXML()));

    if ("Name"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      inEditTaxonomyTranslationList = getTermNameTranslations(taxonomyData);
    } else if ("Definition"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      inEditTaxonomyTranslationList = getTermDefinitionTranslations(taxonomyData);
    } else if ("Comments"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType))

    {

      inEditTaxonomyTranslationList = getTermCommentsTranslations(taxonomyData);

    } else if ("BibliographicReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType))

    {

      inEditTaxonomyTranslationList = getTermBibibligraphicRefTranslations(taxonomyData);

    } else if ("UseReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType))

    {

      // Needs the request as well as the record, because originalText selects which use
      // reference's translations are listed.
      inEditTaxonomyTranslationList = getUseReferencesTranslations(
        inEditTaxonomyTranslationDetails, taxonomyInEditData);

    }

    return inEditTaxonomyTranslationList;
  }

  /**
   * Replaces the name text for the request's locale on one related concept; the text is validated
   * before any read.
   */
  @Override
  public void modifyRelatedConceptTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    validateTextEntered(inEditTaxonomyTranslationDetails.translationText);

    RelatedConceptElement relatedConceptElement = this.relatedConceptElementDAO
      .get(inEditTaxonomyTranslationDetails.relatedConceptElementID);

    // The helper reads the concept again by the same ID, then rewrites and saves its XML itself.
    modifyRelatedConceptNameTranslation(inEditTaxonomyTranslationDetails);

    relatedConceptElement.modify(Integer.valueOf(relatedConceptElement
      .getVersionNo()));
  }

  /**
   * Edits the translation of one term field for the request's locale, chosen by translationType;
   * unknown types leave everything unchanged.
   */
  @Override
  public void modifyTaxonomyTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    validateTextEntered(inEditTaxonomyTranslationDetails.translationText);

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    if ("Name"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      // The Name, Definition, Comments and BibliographicReferences helpers each read the record
      // again by taxonomyInEditDataID and save it themselves. The record read above is used only
      // by the UseReferences branch.
      modifyTermNameTranslation(inEditTaxonomyTranslationDetails);
    } else if ("Definition"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      modifyTermDefinitionTranslation(inEditTaxonomyTranslationDetails);
    } else if ("Comments"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      modifyTermCommentsTranslation(inEditTaxonomyTranslationDetails);

    } else if ("BibliographicReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      modifyTermBibliographicRefTranslation(inEditTaxonomyTranslationDetails);

    } else if ("UseReferences"
      .equalsIgnoreCase(inEditTaxonomyTranslationDetails.translationType)) {

      // The helper only returns the new use-references XML, so this branch sets that XML on the
      // record and saves it here.
      StringBuffer newUseReferenceXML = modifyUseReferenceTranslations(
        taxonomyInEditData, inEditTaxonomyTranslationDetails);

      taxonomyInEditData.setUseReferencesXML(newUseReferenceXML);

      taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
    }
  }


  /**
   * Adds a translation to the use reference that has a translation whose text equals originalText,
   * and returns the rebuilt use-references XML without saving it. The new translation goes first
   * in that reference's list, beside any existing one in the same locale, and that reference moves
   * to the end of the reference list. Example: references A[en "x"] and B[en "y"], originalText
   * "y", adding fr "z", give A, B[fr "z", en "y"]. When nothing matches, a new reference holding
   * only the new translation is appended.
   */
  protected StringBuffer addUseReferenceTranslation(
    TaxonomyInEditData taxonomyInEditData,
    InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    UseReferences useReferences = this.taxonomyInEditDataConverter
      .convertXMLToUseReferences(taxonomyInEditData.getUseReferences());

    // Starts as an empty reference. Its empty text list shows that no match has been found yet,
    // which the isEmpty check below relies on.
    UseReference addUseReferenceTranslation = new UseReference();

    List<UseReference> unmodifiedUseReferences = new ArrayList<UseReference>();

    // Reset for each reference; false means the reference was taken as the target and must not
    // also be copied as unchanged.
    boolean unmodifiedUseReference = true;

    // Find the use reference having a translation equal to the original text;
    // all others are kept unchanged.
    for (UseReference useReference : useReferences.getUseReference()) {

      unmodifiedUseReference = true;
      for (TextTranslation useRefenceTranslation : useReference.getText()) {

        // Matching is on exact, case-sensitive text in any locale, not on locale. When several use
        // references share that text, the last one matched wins and the earlier matches are kept
        // unchanged.
        if (inEditTaxonomyTranslationDetails.originalText
          .equals(useRefenceTranslation.getText())) {
          // The isEmpty test tells the empty starting placeholder apart from a real earlier match,
          // so the placeholder is never written out. A real match always has text, because it
          // matched on one of its translations.
          if (!addUseReferenceTranslation.getText().isEmpty()) {
            unmodifiedUseReferences.add(addUseReferenceTranslation);
          }
          addUseReferenceTranslation = useReference;
          unmodifiedUseReference = false;
          // The break leaves only the inner loop over translations; the outer loop still visits
          // every reference.
          break;
        }

      }
      if (unmodifiedUseReference) {
        unmodifiedUseReferences.add(useReference);
      }
    }

    // getTranslation returns a modifiable ArrayList, which the addAll below needs.
    List<TextTranslation> newTranslation = getTranslation(
      inEditTaxonomyTranslationDetails.translationText,
      inEditTaxonomyTranslationDetails.localCode);

    // Existing translations are added after the new one, so the new entry comes first in the saved
    // order.
    newTranslation.addAll(addUseReferenceTranslation.getText());

    addUseReferenceTranslation.setText(newTranslation);

    // The target is appended after all unchanged references, which is why it ends up last.
    unmodifiedUseReferences.add(addUseReferenceTranslation);

    UseReferences updatedUseReferences = new UseReferences();

    updatedUseReferences.addUseReference(unmodifiedUseReferences);

    StringBuffer newUseReferenceXML = this.taxonomyInEditDataConverter
      .convertUseReferencesToXML(updatedUseReferences);

    return newUseReferenceXML;
  }


  /**
   * Copies each bibliographic reference translation into a details row holding its locale code and
   * text, in stored order. The other fields of each row keep their defaults, and no translations
   * give an empty list.
   */
  protected InEditTaxonomyTranslationList getTermBibibligraphicRefTranslations(
    TaxonomyData taxonomyData) {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    for (TextTranslation bibliographicRefTranslation : taxonomyData
      .getBibliographicReference()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = bibliographicRefTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = bibliographicRefTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }
    return inEditTaxonomyTranslationList;

  }


  /**
   * Same copy as for bibliographic references, applied to the term's comments translations.
   */
  protected InEditTaxonomyTranslationList getTermCommentsTranslations(
    TaxonomyData taxonomyData) {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    for (TextTranslation commentTranslation : taxonomyData.getComments()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = commentTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = commentTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }
    return inEditTaxonomyTranslationList;

  }

  /**
   * Same copy, applied to the term's definition translations.
   */
  protected InEditTaxonomyTranslationList getTermDefinitionTranslations(
    TaxonomyData taxonomyData) {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    for (TextTranslation definitionTranslation : taxonomyData.getDefinition()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = definitionTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = definitionTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }
    return inEditTaxonomyTranslationList;

  }

  /**
   * Same copy, applied to a related concept's name translations.
   */
  protected InEditTaxonomyTranslationList getRelatedConceptNameTranslations(
    RelatedConceptData relatedConceptData) {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    for (TextTranslation nameTranslation : relatedConceptData.getName()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = nameTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = nameTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }
    return inEditTaxonomyTranslationList;

  }


  /**
   * Same copy, applied to a term's name translations.
   */
  protected InEditTaxonomyTranslationList getTermNameTranslations(
    TaxonomyData taxonomyData) {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    for (TextTranslation nameTranslation : taxonomyData.getName()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = nameTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = nameTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }
    return inEditTaxonomyTranslationList;

  }


  /**
   * Wraps the request's locale code and text in a one-element modifiable list, the form the entity
   * add methods take. The text is not checked here, so callers validate it first.
   */
  protected List<TextTranslation> getTextTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails) {

    List<TextTranslation> textTranslations = new ArrayList<TextTranslation>();

    TextTranslation newTextTranslation = new TextTranslation();

    newTextTranslation.setLocale(inEditTaxonomyTranslationDetails.localCode);

    newTextTranslation
      .setText(inEditTaxonomyTranslationDetails.translationText);

    textTranslations.add(newTextTranslation);

    return textTranslations;
  }

  /**
   * Builds the same one-element list as getTextTranslation, but from separate text and locale
   * arguments instead of a details object.
   */
  protected List<TextTranslation> getTranslation(String text, String locale) {

    List<TextTranslation> translation = new ArrayList<TextTranslation>();

    TextTranslation textTranslation = new TextTranslation();

    textTranslation.setLocale(locale);

    textTranslation.setText(text);

    translation.add(textTranslation);

    return translation;
  }

  /**
   * Lists the translations of the use reference that has a translation whose text equals
   * originalText, exactly and case-sensitively. Because the break leaves only the inner loop, the
   * last matching reference is listed when several match. With no match the result is empty.
   */
  protected InEditTaxonomyTranslationList getUseReferencesTranslations(
    InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails,
    TaxonomyInEditData taxonomyInEditData) throws AppException,
    InformationalException {

    InEditTaxonomyTranslationList inEditTaxonomyTranslationList = new InEditTaxonomyTranslationList();

    InEditTaxonomyTranslationDetails inEditTaxonomyTermTranslationDetails = null;

    UseReferences useReferences = this.taxonomyInEditDataConverter
      .convertXMLToUseReferences(taxonomyInEditData.getUseReferences());

    // Empty placeholder, so the listing loop below yields nothing when no reference matches.
    UseReference useReferencesTranslationToList = new UseReference();

    for (UseReference useReference : useReferences.getUseReference()) {

      for (TextTranslation useRefenceTranslation : useReference.getText()) {

        if (inEditTaxonomyTranslationDetails.originalText
          .equals(useRefenceTranslation.getText())) {

          useReferencesTranslationToList = useReference;
          break;
        }

      }
    }

    for (TextTranslation useRefenceTranslation : useReferencesTranslationToList
      .getText()) {

      inEditTaxonomyTermTranslationDetails = new InEditTaxonomyTranslationDetails();

      inEditTaxonomyTermTranslationDetails.localCode = useRefenceTranslation
        .getLocale();

      inEditTaxonomyTermTranslationDetails.translationText = useRefenceTranslation
        .getText();

      // Each row's originalText is that translation's own text, not the searched text. Example:
      // reference [en "Cat", fr "Chat"] gives rows (en, "Cat", "Cat") and (fr, "Chat", "Chat").
      inEditTaxonomyTermTranslationDetails.originalText = useRefenceTranslation
        .getText();

      inEditTaxonomyTranslationList.details
        .addRef(inEditTaxonomyTermTranslationDetails);
    }

    return inEditTaxonomyTranslationList;
  }

  /**
   * Replaces the bibliographic reference text of every stored entry whose locale equals localCode,
   * keeping the other entries and their order, then rebuilds and saves the term XML. No entry is
   * added when the locale is absent. Example: [en "Ref A", fr "Réf A"] with localCode "fr" and
   * text "Réf B" gives [en "Ref A", fr "Réf B"], while localCode "de" leaves the list as it was.
   */
  protected void modifyTermBibliographicRefTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    // The record is read again here rather than passed in, so the helper works from the details
    // alone.
    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    TaxonomyData taxonomyData = this.taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(taxonomyInEditData
        .getTaxonomyTermXML()));

    List<TextTranslation> bibliographicRefTranslations = new ArrayList<TextTranslation>();

    TextTranslation newbibliographicTranslation = null;

    for (TextTranslation bibliographicRefTranslation : taxonomyData
      .getBibliographicReference()) {

      // A new TextTranslation is built for each entry instead of changing the parsed one, and the
      // whole list is swapped in below.
      newbibliographicTranslation = new TextTranslation();

      newbibliographicTranslation.setLocale(bibliographicRefTranslation
        .getLocale());

      // Locale codes are compared with equals, so the case must match the stored code exactly.
      if (bibliographicRefTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        newbibliographicTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);
      } else {

        newbibliographicTranslation.setText(bibliographicRefTranslation
          .getText());
      }

      bibliographicRefTranslations.add(newbibliographicTranslation);
    }
    taxonomyData.setBibliographicReference(bibliographicRefTranslations);

    // The whole term XML is regenerated from the parsed data, so the other fields are written back
    // as they were parsed.
    StringBuffer taxonomyTermXML = this.taxonomyInEditDataConverter
      .convertTaxonomyTermToXML(taxonomyData);

    taxonomyInEditData.setTaxonomyTermXML(taxonomyTermXML);
    // Saved with the version number of the record read at the start of this helper.
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
  }

  /**
   * Same locale-based replacement as for bibliographic references, applied to the comments list;
   * the term XML is then rebuilt and saved.
   */
  protected void modifyTermCommentsTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    TaxonomyData taxonomyData = this.taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(taxonomyInEditData
        .getTaxonomyTermXML()));

    List<TextTranslation> commentsTranslations = new ArrayList<TextTranslation>();

    TextTranslation newCommentsTranslation = null;

    for (TextTranslation commentTranslation : taxonomyData.getComments()) {

      newCommentsTranslation = new TextTranslation();

      newCommentsTranslation.setLocale(commentTranslation.getLocale());

      if (commentTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        newCommentsTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);
      } else {

        newCommentsTranslation.setText(commentTranslation.getText());
      }

      commentsTranslations.add(newCommentsTranslation);
    }
    taxonomyData.setComments(commentsTranslations);

    StringBuffer taxonomyTermXML = this.taxonomyInEditDataConverter
      .convertTaxonomyTermToXML(taxonomyData);

    taxonomyInEditData.setTaxonomyTermXML(taxonomyTermXML);
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
  }

  /**
   * Same locale-based replacement, applied to the definition list; the term XML is then rebuilt
   * and saved.
   */
  protected void modifyTermDefinitionTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    TaxonomyData taxonomyData = this.taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(taxonomyInEditData
        .getTaxonomyTermXML()));

    List<TextTranslation> definitonTranslations = new ArrayList<TextTranslation>();

    TextTranslation newDefinitonTranslation = null;

    for (TextTranslation definitionTranslation : taxonomyData.getDefinition()) {

      newDefinitonTranslation = new TextTranslation();

      newDefinitonTranslation.setLocale(definitionTranslation.getLocale());

      if (definitionTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        newDefinitonTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);
      } else {

        newDefinitonTranslation.setText(definitionTranslation.getText());
      }

      definitonTranslations.add(newDefinitonTranslation);
    }
    taxonomyData.setDefinition(definitonTranslations);

    StringBuffer taxonomyTermXML = this.taxonomyInEditDataConverter
      .convertTaxonomyTermToXML(taxonomyData);

    taxonomyInEditData.setTaxonomyTermXML(taxonomyTermXML);
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
  }

  /**
   * Same locale-based replacement on a related concept's name list. The concept XML is rebuilt and
   * saved with the concept's own version number.
   */
  protected void modifyRelatedConceptNameTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    RelatedConceptElement relatedConceptElement = (RelatedConceptElement) this.relatedConceptElementDAO
      .get(inEditTaxonomyTranslationDetails.relatedConceptElementID);

    RelatedConceptData relatedConceptData = this.taxonomyInEditDataConverter
      .convertXMLToRelatedConcept(relatedConceptElement.getRelatedConceptXML());

    List<TextTranslation> nameTranslations = new ArrayList<TextTranslation>();

    TextTranslation newNameTranslation = null;

    for (TextTranslation nameTranslation : relatedConceptData.getName()) {

      newNameTranslation = new TextTranslation();

      newNameTranslation.setLocale(nameTranslation.getLocale());

      if (nameTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        newNameTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);
      } else {

        newNameTranslation.setText(nameTranslation.getText());
      }

      nameTranslations.add(newNameTranslation);
    }
    relatedConceptData.setName(nameTranslations);
    StringBuffer relatedConceptXML = this.taxonomyInEditDataConverter
      .convertRelatedConceptToXML(relatedConceptData);

    relatedConceptElement.setRelatedConceptXML(relatedConceptXML);

    relatedConceptElement.modify(Integer.valueOf(relatedConceptElement
      .getVersionNo()));

  }


  /**
   * Same locale-based replacement on a term's names. Example: [en "Cat", fr "Chat"] with localCode
   * "fr" and text "Chatte" gives [en "Cat", fr "Chatte"].
   */
  protected void modifyTermNameTranslation(
    final InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    final TaxonomyInEditData taxonomyInEditData = (TaxonomyInEditData) this.taxonomyInEditDataDAO
      .get(inEditTaxonomyTranslationDetails.taxonomyInEditDataID);

    TaxonomyData taxonomyData = this.taxonomyInEditDataConverter
      .convertXMLToTaxonomyData(new StringBuffer(taxonomyInEditData
        .getTaxonomyTermXML()));

    List<TextTranslation> nameTranslations = new ArrayList<TextTranslation>();

    TextTranslation newNameTranslation = null;

    for (TextTranslation nameTranslation : taxonomyData.getName()) {

      newNameTranslation = new TextTranslation();

      newNameTranslation.setLocale(nameTranslation.getLocale());

      if (nameTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        newNameTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);
      } else {

        newNameTranslation.setText(nameTranslation.getText());
      }

      nameTranslations.add(newNameTranslation);
    }
    taxonomyData.setName(nameTranslations);

    StringBuffer taxonomyTermXML = this.taxonomyInEditDataConverter
      .convertTaxonomyTermToXML(taxonomyData);

    taxonomyInEditData.setTaxonomyTermXML(taxonomyTermXML);
    taxonomyInEditData.modify(Integer.valueOf(taxonomyInEditData.getVersionNo()));
  }

  /**
   * Finds the target use reference the same way as addUseReferenceTranslation and sets the text of
   * each of its translations in the request's locale. It returns the rebuilt use-references XML
   * for the caller to save. A locale the target lacks is not added, and the target moves to the
   * end of the reference list. If no reference matches, the empty starting reference is appended
   * as it is.
   */
  protected StringBuffer modifyUseReferenceTranslations(
    TaxonomyInEditData taxonomyInEditData,
    InEditTaxonomyTranslationDetails inEditTaxonomyTranslationDetails)
    throws AppException, InformationalException {

    UseReferences useReferences = this.taxonomyInEditDataConverter
      .convertXMLToUseReferences(taxonomyInEditData.getUseReferences());

    UseReference addUseReferenceTranslation = new UseReference();

    List<UseReference> unmodifiedUseReferences = new ArrayList<UseReference>();

    boolean unmodifiedUseReference = true;

    for (UseReference useReference : useReferences.getUseReference()) {

      unmodifiedUseReference = true;
      for (TextTranslation useRefenceTranslation : useReference.getText()) {

        // Exact, case-sensitive match on the text of any locale; with several matches the last one
        // is the edit target and the earlier ones are kept unchanged.
        if (inEditTaxonomyTranslationDetails.originalText
          .equals(useRefenceTranslation.getText())) {
          if (!addUseReferenceTranslation.getText().isEmpty()) {
            unmodifiedUseReferences.add(addUseReferenceTranslation);
          }
          addUseReferenceTranslation = useReference;
          unmodifiedUseReference = false;
          break;
        }

      }
      if (unmodifiedUseReference) {
        unmodifiedUseReferences.add(useReference);
      }
    }

    // Unlike the term-field helpers, this changes the parsed translation objects in place, and
    // every entry in the matching locale is overwritten.
    for (TextTranslation useRefenceTranslation : addUseReferenceTranslation
      .getText()) {
      if (useRefenceTranslation.getLocale().equals(
        inEditTaxonomyTranslationDetails.localCode)) {

        useRefenceTranslation
          .setText(inEditTaxonomyTranslationDetails.translationText);

      }

    }

    // Appended last, after all unchanged references, so edited references move to the end of the
    // list.
    unmodifiedUseReferences.add(addUseReferenceTranslation);

    UseReferences updatedUseReferences = new UseReferences();

    updatedUseReferences.addUseReference(unmodifiedUseReferences);

    StringBuffer newUseReferenceXML = this.taxonomyInEditDataConverter
      .convertUseReferencesToXML(updatedUseReferences);

    return newUseReferenceXML;
  }

  /**
   * Custom read to retrieve the locale.
   */
  @Override
  public InEditTaxonomyTranslationDetails getTaxonomyTranslationDetails(
    final InEditTaxonomyTranslationDetails key)
    throws AppException, InformationalException {

    // The code table entry for localCode supplies the user-facing locale string. The passed key
    // itself is filled in and returned, and no record is read.
    key.locale = LOCALEEntry.get(key.localCode).toUserLocaleString();

    return key;
  }

  /**
   * Treats empty text as a mandatory-field validation error; the add and modify entry points call
   * it before reading any record.
   */
  protected void validateTextEntered(final String enteredText)
    throws AppException, InformationalException {

    // What counts as empty is decided by StringHelper.isEmpty.
    if (StringHelper.isEmpty(enteredText)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          LOCALIZABLETEXTExceptionCreator.ERR_TEXT_IS_MANDATORY(), "b", 0);

      // Checks the recorded errors straight after adding this one, instead of leaving them to the
      // end of the request.
      ValidationHelper.failIfErrorsExist();

    }

  }
}
