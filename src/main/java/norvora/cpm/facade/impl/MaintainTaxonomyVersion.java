/*
 * Maps facade structs onto taxonomy versions and their per-language version data rows, using the
 * injected DAOs and the ImportTaxonomy, UpdateTaxonomy and PublishTaxonomy helpers. The
 * importTaxonomy and updateTaxonomy methods first validate the XML against the XSD, then build an
 * unsaved data row through setTaxonomyVersionDetails, then insert it. Listing and informational
 * methods read every version through sortTaxonomyVersions, which puts custom versions first and
 * orders each group newest first. They derive flags, action URLs and warnings from each version's
 * derived status. Warnings are raised on the transaction's informational manager and copied back
 * as strings into the returned message lists.
 */
package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.LANGUAGE;
import norvora.codetable.impl.COUNTRYEntry;
import norvora.codetable.impl.LANGUAGEEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.CustomTaxonomyVersionDetails;
import norvora.cpm.facade.struct.ImportTranslationInformationDetails;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.TaxonomyImportTranslationDetails;
import norvora.cpm.facade.struct.TaxonomyReviewAttributeDetails;
import norvora.cpm.facade.struct.TaxonomyReviewAttributesList;
import norvora.cpm.facade.struct.TaxonomyVersionDataDetails;
import norvora.cpm.facade.struct.TaxonomyVersionDataDetailsList;
import norvora.cpm.facade.struct.TaxonomyVersionDataImportStats;
import norvora.cpm.facade.struct.TaxonomyVersionDetails;
import norvora.cpm.facade.struct.TaxonomyVersionDetailsList;
import norvora.cpm.facade.struct.TaxonomyVersionKey;
import norvora.cpm.facade.struct.UpdateTaxonomyVersionDetails;
import norvora.cpm.facade.struct.ViewTaxonomyVersionDetails;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.taxonomy.impl.ImportTaxonomy;
import norvora.taxonomy.impl.PublishTaxonomy;
import norvora.taxonomy.impl.TAXONOMY_TERM_IMPORT_TYPEEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TAXONOMY_VERSION_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyImportLogDAO;
import norvora.taxonomy.impl.TaxonomyInEditDataDAO;
import norvora.taxonomy.impl.TaxonomyVersion;
import norvora.taxonomy.impl.TaxonomyVersionDAO;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.taxonomy.impl.UpdateTaxonomy;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Facade class for maintaining Taxonomy version.
 */
public abstract class MaintainTaxonomyVersion extends
  norvora.cpm.facade.base.MaintainTaxonomyVersion {

  /**
   * Component dependencies.
   */
  @Inject
  protected ImportTaxonomy importTaxonomy;

  /**
   * Used only to publish in-edit term data and to remove a whole taxonomy version.
   */
  @Inject
  protected PublishTaxonomy publishTaxonomy;

  /**
   * Read only by viewTaxonomyImportStats, which counts this data row's log entries for each import
   * type.
   */
  @Inject
  protected TaxonomyImportLogDAO taxonomyImportLogDAO;

  /**
   * Its counts are not scoped to one version, so they reflect in-edit or in-review terms anywhere.
   */
  @Inject
  protected TaxonomyInEditDataDAO taxonomyInEditDataDAO;

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  @Inject
  protected UpdateTaxonomy updateTaxonomy;

  /**
   * Injector Constructor
   */
  protected MaintainTaxonomyVersion() {

    // Field injection happens inside the constructor, so every @Inject field is filled before any
    // facade method can run; without this call the DAO and helper fields would stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This method creates taxonomy term review attribute for taxonomy version
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyImportTranslationDetails addTaxonomyReviewAttributes(
    UpdateTaxonomyVersionDetails updateTaxonomyVersionDetails)
    throws AppException, InformationalException {

    // Only the ID field of this result is set, and it carries the version data ID.
    TaxonomyImportTranslationDetails taxonomyAddTranslationDetails = new TaxonomyImportTranslationDetails();
    // The data row is looked up by the version data ID nested in the details struct, so that ID
    // must refer to an existing row.
    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(
      updateTaxonomyVersionDetails.taxonomyVersionDetails.versionDataDetails.taxonomyVersionDataID);
    // An empty string skips both the flag loop and modify, so nothing is written; a null string
    // throws NullPointerException on length().
    if (updateTaxonomyVersionDetails.reviewAttributeTabString.length() > 0) {
      // Names are tab-separated, e.g. "Name\tRelatedTerms" gives two entries that turn on the name
      // and see-also flags. Matching is case-sensitive, unknown names are ignored, and flags are
      // only ever set to true, so a flag already on stays on.
      String[] reviewAttributes = updateTaxonomyVersionDetails.reviewAttributeTabString.split("\t");

      for (String reviewAttribute : reviewAttributes) {

        if ("Name".equals(reviewAttribute)) {
          taxonomyVersionData.setNameForReview(true);
        } else if ("Facet".equals(reviewAttribute)) {
          taxonomyVersionData.setFacetForReview(true);
        } else if ("Definition".equals(reviewAttribute)) {
          taxonomyVersionData.setDefinitionForReview(true);
        } else if ("BibliographicReferences".equals(reviewAttribute)) {
          taxonomyVersionData.setBibliographicsReferencesForReview(true);
        } else if ("UseReferences".equals(reviewAttribute)) {
          taxonomyVersionData.setUseReferencesForReview(true);
        } else if ("RelatedTerms".equals(reviewAttribute)) {
          // "RelatedTerms" drives the see-also flag, which listUpdateReviewAttributes shows as
          // "See Also References".
          taxonomyVersionData.setSeeAlsoReferencesForReview(true);
        } else if ("RelatedConcepts".equals(reviewAttribute)) {
          taxonomyVersionData.setRelatedConceptForReview(true);
        }
      }

      // A single modify after the loop stores every flag turned on above.
      taxonomyVersionData.modify();
    }
    // The field named taxonomyVersionID receives the data row's ID, which
    // listImportTranslationInformations later reads back as a version data ID.
    taxonomyAddTranslationDetails.taxonomyVersionID = taxonomyVersionData.getID();
    return taxonomyAddTranslationDetails;
  }

  /**
   * This method creates a custom taxonomy version
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionKey createTaxonomyVersion(CustomTaxonomyVersionDetails customTaxonomyVersionDetails)
    throws AppException, InformationalException {

    // Only the TaxonomyVersion ID goes into this key, not the ID of the data row created below.
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();

    // Insert taxonomy version
    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.newInstance();

    // Set the above details
    taxonomyVersion.setName(TaxonomyLocale.getLocale(), customTaxonomyVersionDetails.name);
    // The country string is resolved to a code table entry through COUNTRYEntry.get.
    taxonomyVersion.setCountry(COUNTRYEntry.get(customTaxonomyVersionDetails.country));
    taxonomyVersion.setVersion(customTaxonomyVersionDetails.version);
    // The custom flag decides where sortTaxonomyVersions places the version and which published
    // version publishTaxonomyVersion marks for deletion.
    taxonomyVersion.setCustomVersion(true);
    // The version is inserted before the data row is linked to it, so the link refers to a stored
    // version.
    taxonomyVersion.insert();
    taxonomyVersionKey.taxonomyVersionID = taxonomyVersion.getID();

    // Insert taxonomy version data
    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.newInstance();

    // Set the above details
    taxonomyVersionData.setLanguage(getLangaugeCode(customTaxonomyVersionDetails.language));
    // A new custom version always starts with one data row, in IN_EDIT status with ACTIVE term
    // status, in the chosen language.
    taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.IN_EDIT);
    taxonomyVersionData.setTermStatus(TAXONOMY_TERM_STATUSEntry.ACTIVE);
    taxonomyVersionData.setTaxonomyVersion(taxonomyVersion);
    // Both inserts run in the same call, so a failure on the second one leaves any rollback to the
    // surrounding transaction.
    taxonomyVersionData.insert();
    return taxonomyVersionKey;
  }

  /**
   * This method imports given taxonomy
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionKey importTaxonomy(TaxonomyVersionDetails taxonomyVersionDetails)
    throws AppException, InformationalException {

    /* Validate taxonomy with XSD */
    importTaxonomy.validateTaxonomyXML(taxonomyVersionDetails.versionDataDetails.taxonomyXML,
      taxonomyVersionDetails.versionDetails.taxonomyXSD,
      taxonomyVersionDetails.attachmentName);

    // Set taxonomy version details
    TaxonomyVersionData taxonomyVersionData = setTaxonomyVersionDetails(taxonomyVersionDetails);
    // Only the data row is inserted here; its TaxonomyVersion comes from
    // importTaxonomy.getTaxonomyVersion inside setTaxonomyVersionDetails, after the XSD check
    // above.
    taxonomyVersionData.insert();
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    // The key takes the linked TaxonomyVersion's ID, not the new data row's ID.
    taxonomyVersionKey.taxonomyVersionID = taxonomyVersionData.getTaxonomyVersion().getID();
    return taxonomyVersionKey;
  }

  /**
   * This method imports a translation for the given taxonomy
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyImportTranslationDetails importTaxonomyTranslation(TaxonomyVersionDetails taxonomyVersionDetails)
    throws AppException, InformationalException {

    // Of the parsed attribute table, only the "language" entry is used here.
    Hashtable<String, String> taxonomyAttributes = importTaxonomy.parseTaxonomyXML(taxonomyVersionDetails.versionDataDetails.taxonomyXML);

    TaxonomyImportTranslationDetails taxonomyImportTranslationDetails = new TaxonomyImportTranslationDetails();
    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.newInstance();
    // getLangaugeCode maps "eng" to English and "fr" to French, ignoring case; a missing
    // "language" entry gives null and fails inside that method.
    taxonomyVersionData.setLanguage(getLangaugeCode(taxonomyAttributes.get("language")));
    taxonomyVersionData.setTaxonomyXML(taxonomyVersionDetails.versionDataDetails.taxonomyXML);

    // The version is resolved from the XML and XSD by ImportTaxonomy, so the translation attaches
    // to whatever version that lookup returns.
    TaxonomyVersion taxonomyVersion = importTaxonomy.getTaxonomyVersion(taxonomyVersionDetails.versionDataDetails.taxonomyXML,
      taxonomyVersionDetails.versionDetails.taxonomyXSD);
    taxonomyVersionData.setTaxonomyVersion(taxonomyVersion);
    // Take over the term status of an existing translation of the same version
    Iterator iterator = taxonomyVersionData.getTaxonomyVersion().getTaxonomyVersionData().iterator();
    if (iterator.hasNext()) {
      TaxonomyVersionData existingTaxonomyVersionData = (TaxonomyVersionData) iterator.next();
      taxonomyVersionData.setTermStatus(existingTaxonomyVersionData.getTermStatus());
    }
    taxonomyVersionData.insert();

    // Every data row of every version is scanned. A row of another version in the same language
    // makes this an existing translation; a row of this version in the same language supplies the
    // ID returned to the caller.
    List<TaxonomyVersion> taxonomyVersions = sortTaxonomyVersions(taxonomyVersionDAO.readAll());
    boolean isNewTranslation = true;
    for (TaxonomyVersion existingTaxonomyVersion : taxonomyVersions) {
      for (TaxonomyVersionData existingTaxonomyVersionData :
        existingTaxonomyVersion.getTaxonomyVersionData()) {
        if (existingTaxonomyVersionData.getTaxonomyVersion().getID() != taxonomyVersionData.getTaxonomyVersion().getID()) {
          if (existingTaxonomyVersionData.getLanguage().getCode().equals(taxonomyVersionData.getLanguage().getCode())) {
            // Example: importing French for version B while version A already has a French row
            // sets this false; if only B has French it stays true.
            isNewTranslation = false;
          }
        } else {
          if (existingTaxonomyVersionData.getLanguage().getCode().equals(
            taxonomyVersionData.getLanguage().getCode())) {
            // If several rows of this version share the language, the last one visited wins; if
            // none match, the ID field keeps its default.
            taxonomyImportTranslationDetails.taxonomyVersionID = existingTaxonomyVersionData.getID();
          }
        }
      }
    }
    taxonomyImportTranslationDetails.isNewTranslation = isNewTranslation;
    return taxonomyImportTranslationDetails;
  }

  /**
   * This method lists the informational message to be displayed during either import or new translation
   *
   * {@inheritDoc}
   */
  @Override
  public InformationalMessageList listImportTaxonomyInformational()
    throws AppException, InformationalException {

    // This empty list is returned unchanged when no version has a non-empty XSD.
    InformationalMessageList informationalMessageList = new InformationalMessageList();

    // The first version in sorted order (custom first, then newest) with a non-empty XSD decides
    // the messages. The parsed list replaces the default and the loop stops there.
    List<TaxonomyVersion> taxonomyVersions = sortTaxonomyVersions(taxonomyVersionDAO.readAll());
    for (TaxonomyVersion taxonomyVersion : taxonomyVersions) {
      // Will check which all attributes are enabled & display respective informational message
      if (taxonomyVersion.getTaxonomyXSD().length() != 0) {

        informationalMessageList = importTaxonomy.parseTaxonomyXSD(taxonomyVersion.getTaxonomyXSD());
        break;
      }
    }
    return informationalMessageList;
  }

  /**
   * This method returns the informational message to be displayed during new language translation
   *
   * {@inheritDoc}
   */
  @Override
  public ImportTranslationInformationDetails listImportTranslationInformations(
    TaxonomyImportTranslationDetails taxonomyImportTranslationDetails) throws AppException, InformationalException {

    ImportTranslationInformationDetails importTranslationInformationDetails = new ImportTranslationInformationDetails();

    // taxonomyVersionID is read as a version data ID, matching what importTaxonomyTranslation and
    // addTaxonomyReviewAttributes store in it.
    TaxonomyVersionData taxonomyVersionData =
      taxonomyVersionDataDAO.get(taxonomyImportTranslationDetails.taxonomyVersionID);

    List<TaxonomyVersion> taxonomyVersions = sortTaxonomyVersions(taxonomyVersionDAO.readAll());
    boolean isNewTranslation = true;
    // isNewTranslation stays true only if no other version has a data row in the same language;
    // rows of this row's own version are skipped.
    for (TaxonomyVersion existingTaxonomyVersion : taxonomyVersions) {

      // ensures that the for loop does'nt process the newly imported workspace as existing workspace.
      if (existingTaxonomyVersion.getID() != taxonomyVersionData.getTaxonomyVersion().getID()) {
        for (TaxonomyVersionData existingTaxonomyVersionData :
          existingTaxonomyVersion.getTaxonomyVersionData()) {
          if (existingTaxonomyVersionData.getLanguage().getCode().equals(
            taxonomyVersionData.getLanguage().getCode())) {
            isNewTranslation = false;
          }
        }
      }
    }
    // set the informational message for the new language translation
    if (isNewTranslation) {
      // A new language raises a warning carrying the language identifier and the version number.
      // Every string the transaction's informational manager then returns is copied into the
      // result.
      InformationalMessageList informationalMessageList = new InformationalMessageList();
      InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        TAXONOMYVERSIONExceptionCreator.INF_TAXONOMYTERM_IMPORT_TRANSLATION_LANGUAGE_ALREADY_SUBMITTED(
          taxonomyVersionData.getLanguage().getCodeTableItemIdentifier(),
          taxonomyVersionData.getTaxonomyVersion().getVersion()),
        "",
        InformationalElement.InformationalType.kWarning, "b", 0);

      String[] warnings = informationalManager.obtainInformationalAsString();

      for (String warning : warnings) {
        InformationalMessage infoMessage = new InformationalMessage();

        infoMessage.messageTest = warning;
        informationalMessageList.dtls.addRef(infoMessage);
      }
      // The message list is attached only for a new language; otherwise the field keeps the value
      // it was constructed with.
      importTranslationInformationDetails.informationalMessageDetailsList = informationalMessageList;
    }
    importTranslationInformationDetails.isNewTranslation = isNewTranslation;
    return importTranslationInformationDetails;
  }

  /**
   * This method lists the informational message to be displayed during publish
   *
   * {@inheritDoc}
   */
  @Override
  public InformationalMessageList listPublishTaxonomyInformational(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {
    InformationalMessageList informationalMessageList = new InformationalMessageList();
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    // Sorted order matters: the first PUBLISHED version met, custom versions first, is taken as
    // the published version.
    List<TaxonomyVersion> taxonomyVersions = sortTaxonomyVersions(taxonomyVersionDAO.readAll());

    String informationString;
    List<LANGUAGEEntry> existingTaxonomyTranslations = new ArrayList<>();
    TaxonomyVersion taxonomyVersionTobePublished = taxonomyVersionDAO.get(taxonomyVersionKey.taxonomyVersionID);
    boolean isPublishedVersion = false;
    TaxonomyVersion publishedVersion = null;
    // The languages of that published version are collected and the loop stops, so only one
    // published version is compared.
    for (TaxonomyVersion taxonomyVersion : taxonomyVersions) {

      if (!TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())) {
        continue;
      }
      // get the existing named translations.
      Set<TaxonomyVersionData> taxonomyVersionDataSet = taxonomyVersion.getTaxonomyVersionData();
      for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDataSet) {
        existingTaxonomyTranslations.add(taxonomyVersionData.getLanguage());
      }
      publishedVersion = taxonomyVersion;
      isPublishedVersion = true;
      break;
    }
    // Languages of the published version that the version to be published lacks are joined with ",
    // ". Example: published English and French, new version English only, gives the French
    // description in the program locale.
    if (isPublishedVersion) {
      Set<TaxonomyVersionData> taxonomyVersionDataSetForTaxonomyVersion = taxonomyVersionTobePublished.getTaxonomyVersionData();
      informationString = "";
      List<LANGUAGEEntry> newTaxonomyTranslations = new ArrayList<>();
      // get the new named translations.
      for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDataSetForTaxonomyVersion) {

        newTaxonomyTranslations.add(taxonomyVersionData.getLanguage());
      }

      // collect the existing translations missing from the version to be published.
      for (int i = 0; i < existingTaxonomyTranslations.size(); i++) {
        // contains relies on LANGUAGEEntry equality, so two entries for the same code table item
        // count as the same language.
        if (!newTaxonomyTranslations.contains(existingTaxonomyTranslations.get(i))) {
          informationString += CodeTable.getOneItem(LANGUAGE.TABLENAME, existingTaxonomyTranslations.get(i).getCode(),
            TransactionInfo.getProgramLocale());
          informationString += ", ";
        }
      }
      if (!StringUtil.isNullOrEmpty(informationString)) {
        // Cuts the trailing separator, e.g. "French, German, " becomes "French, German".
        informationString =
          informationString.substring(0, informationString.lastIndexOf(", "));

        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator.INF_TAXONOMYVERSION_XRV_PUBLISH_TRANSLATIONS(
            informationString),
          "",
          InformationalElement.InformationalType.kWarning, "b", 0);

      }
    }

    // A warning naming the published version's number is raised only when publishing switches
    // between custom and non-custom. The two branches raise the same message with a different last
    // argument.
    if (isPublishedVersion) {
      if (taxonomyVersionTobePublished.isCustomVersion()
        && !publishedVersion.isCustomVersion()) {
        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator.INF_TAXONOMYVERSION_DELETE_EXISTING_VERSION(
            publishedVersion.getVersion()),
          "",
          InformationalElement.InformationalType.kWarning, "b", 1);

      } else if (!taxonomyVersionTobePublished.isCustomVersion()
        && publishedVersion.isCustomVersion()) {
        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          TAXONOMYVERSIONExceptionCreator.INF_TAXONOMYVERSION_DELETE_EXISTING_VERSION(
            publishedVersion.getVersion()),
          "",
          InformationalElement.InformationalType.kWarning, "b", 0);
      }
    }

    // All strings held by the transaction's informational manager are returned: the
    // missing-translation warning, the kind-switch warning, and anything already queued in the
    // transaction.
    String[] warnings = informationalManager.obtainInformationalAsString();

    for (String warning : warnings) {
      InformationalMessage infoMessage = new InformationalMessage();

      infoMessage.messageTest = warning;
      informationalMessageList.dtls.addRef(infoMessage);
    }
    return informationalMessageList;
  }

  /**
   *
   * This method lists the list of taxonomy version
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionDetailsList listTaxonomyVersion()
    throws AppException, InformationalException {

    TaxonomyVersionDetailsList taxonomyVersionDetailsList = new TaxonomyVersionDetailsList();
    // Sorted order matters below: the first PUBLISHED row met is treated as the latest published
    // version.
    List<TaxonomyVersion> taxonomyVersions = sortTaxonomyVersions(taxonomyVersionDAO.readAll());
    boolean informationalMsgInd = false;
    String publishedVersionNo = null;
    TaxonomyVersionDetails taxonomyVersionDetails = null;
    boolean islatestPublishedVersion = false;
    TaxonomyVersion publishedVersion = null;
    for (TaxonomyVersion taxonomyVersion : taxonomyVersions) {
      taxonomyVersionDetails = getTaxonomyVersionDetails(taxonomyVersion);
      // Any of the four in-progress statuses marks the list as having a version in edit, and
      // IN_EDIT also enables search. Every other status, including PENDING_DELETION, marks the row
      // as published.
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())
        || TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT.equals(
          taxonomyVersion.getDerivedStatus()) || TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH.equals(
            taxonomyVersion.getDerivedStatus()) || TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW.equals(
              taxonomyVersion.getDerivedStatus())) {
        taxonomyVersionDetailsList.isAnyVersionInEdit = true;

        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())) {
          taxonomyVersionDetailsList.canSearchTaxonomy = true;
        }
      } else {
        taxonomyVersionDetails.isVersionPublished = true;
      }
      if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())) {
        // publishedVersion is overwritten on each PUBLISHED row, so it ends as the last one in
        // sorted order, unlike islatestPublishedVersion, which marks the first.
        publishedVersion = taxonomyVersion;

        taxonomyVersionDetails.actionURL = "ProviderManagement_browseTaxonomyTermsPage.do";
        taxonomyVersionDetailsList.canSearchTaxonomy = true;
        // The count is not scoped to this version, so pending in-edit terms flag every published
        // row for republish. The version number of the last such row is the one named in the
        // warning.
        if (taxonomyInEditDataDAO.countInEditTermsForPublishedVersion() > 0) {
          taxonomyVersionDetails.republishInd = true;
          informationalMsgInd = true;
          publishedVersionNo = taxonomyVersion.getVersion();
        }
      } else {
        taxonomyVersionDetails.actionURL = "ProviderManagement_browseInEditTaxonomyTermPage.do";
      }
      // With a single version, it is viewable when IN_EDIT or PUBLISHED, can import translations
      // when not custom, and is editable when custom and IN_EDIT.
      if (taxonomyVersions.size() == 1) {

        taxonomyVersionDetails.addTranslationActionURL = "ProviderManagement_importNewTranslationTaxonomyPage.do";

        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())
          || TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())) {
          taxonomyVersionDetails.isViewVersionEnabled = true;
          if (!taxonomyVersion.isCustomVersion()) {
            taxonomyVersionDetails.canImportTranslation = true;
          }
        }

        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())
          && taxonomyVersion.isCustomVersion()) {
          taxonomyVersionDetails.isVersionEditable = true;
        }

      } else {

        // With several versions, IN_EDIT rows are viewable, and editable when custom. Only the
        // first PUBLISHED row gets view access, plus translation import when not custom; later
        // published rows get neither.
        taxonomyVersionDetails.addTranslationActionURL = "ProviderManagement_importTranslationTaxonomyPage.do";

        if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())) {
          taxonomyVersionDetails.isViewVersionEnabled = true;
          if (taxonomyVersion.isCustomVersion()) {
            taxonomyVersionDetails.isVersionEditable = true;
          }
        } else if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())
          && !islatestPublishedVersion) {
          /*
           * To allow the import of translation if not a custom version and
           * its the latest publish version
           */
          if (!taxonomyVersion.isCustomVersion()) {
            taxonomyVersionDetails.canImportTranslation = true;
          }
          taxonomyVersionDetails.isViewVersionEnabled = true;
          islatestPublishedVersion = true;
        }
      }

      // Only IN_EDIT rows can be published, whatever their custom flag.
      if (TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())) {
        taxonomyVersionDetails.canBePublished = true;
      }

      taxonomyVersionDetailsList.details.addRef(taxonomyVersionDetails);
    }

    // If no version is in progress, the list is not empty and no row is PUBLISHED, then
    // publishedVersion is null here and the action points to the import page.
    if (0 == taxonomyVersions.size()) {
      // then action should point to import taxonomy page.
      taxonomyVersionDetailsList.actionURL = "ProviderManagement_importTaxonomyPage.do";
    } else if (!taxonomyVersionDetailsList.isAnyVersionInEdit) {
      // if the published version is a custom version, action should point to import page else update page
      if (publishedVersion == null || publishedVersion.isCustomVersion()) {
        taxonomyVersionDetailsList.actionURL = "ProviderManagement_importTaxonomyPage.do";
      } else {
        taxonomyVersionDetailsList.actionURL = "ProviderManagement_updateTaxonomyPage.do";
      }
    }
    // In-edit terms anywhere also mark the list as in edit; this runs after the action URL is
    // chosen, so it does not affect that choice.
    if (taxonomyInEditDataDAO.countAllInEditTaxonomyTerms() > 0) {
      taxonomyVersionDetailsList.isAnyVersionInEdit = true;
    }

    if (taxonomyVersions.size() == 1) {
      taxonomyVersionDetailsList.firstTaxonomyVersionInd = true;
    }
    // Display the informational message when the taxonomy needs to be republished.
    if (informationalMsgInd) {
      InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      InformationalMessage informationalMessage = new InformationalMessage();

      // The republish warning is queued on the informational manager, and then only the first
      // string the manager returns is copied into the message list.
      AppException appException = TAXONOMYVERSIONExceptionCreator.INF_TAXONOMY_VERSION_REPUBLISH_REQUIRED(publishedVersionNo);
      informationalManager.addInformationalMsg(appException, "", InformationalElement.InformationalType.kWarning);
      informationalMessage.messageTest = informationalManager.obtainInformationalAsString()[0];
      taxonomyVersionDetailsList.msgDtlsList.dtls.addRef(informationalMessage);
    }
    return taxonomyVersionDetailsList;
  }

  /**
   * This method lists the taxonomy version data for the given taxonomy version
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionDataDetailsList listTaxonomyVersionDataForTaxonomyVersion(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {

    TaxonomyVersionDataDetailsList taxonomyVersionDataDetailsList = new TaxonomyVersionDataDetailsList();

    // List all taxonomy version for the given taxonomy version id
    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(taxonomyVersionKey.taxonomyVersionID);

    // Each data row of the version becomes one entry, in the set's iteration order.
    Set<TaxonomyVersionData> taxonomyVersionDatas = taxonomyVersion.getTaxonomyVersionData();
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {
      taxonomyVersionDataDetailsList.versionDataList.addRef(getTaxonomyVersionDataDetails(taxonomyVersionData));
    }
    return taxonomyVersionDataDetailsList;
  }

  /**
   * This method returns the taxonomy term review attribute
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyReviewAttributesList listUpdateReviewAttributes()
    throws AppException, InformationalException {

    TaxonomyReviewAttributesList taxonomyReviewAttributesList = new TaxonomyReviewAttributesList();

    // Three fixed attributes are offered. Their codes are among the seven names that
    // addTaxonomyReviewAttributes and updateTaxonomy recognise; the descriptions are the display
    // text.
    TaxonomyReviewAttributeDetails taxonomyReviewAttributeDetails = new TaxonomyReviewAttributeDetails();
    taxonomyReviewAttributeDetails.reviewAttribute = "Name";
    taxonomyReviewAttributeDetails.reviewAttributeDescription = "Name";
    taxonomyReviewAttributesList.details.addRef(taxonomyReviewAttributeDetails);

    taxonomyReviewAttributeDetails = new TaxonomyReviewAttributeDetails();
    taxonomyReviewAttributeDetails.reviewAttribute = "UseReferences";
    taxonomyReviewAttributeDetails.reviewAttributeDescription = "Use References";
    taxonomyReviewAttributesList.details.addRef(taxonomyReviewAttributeDetails);

    taxonomyReviewAttributeDetails = new TaxonomyReviewAttributeDetails();
    taxonomyReviewAttributeDetails.reviewAttribute = "RelatedTerms";
    taxonomyReviewAttributeDetails.reviewAttributeDescription = "See Also References";
    taxonomyReviewAttributesList.details.addRef(taxonomyReviewAttributeDetails);

    return taxonomyReviewAttributesList;
  }

  /**
   *
   * This method publishes the in-edit taxonomy terms
   *
   * {@inheritDoc}
   */
  @Override
  public void publishInEditTaxonomyTerms()
    throws AppException, InformationalException {

    // All publishing work for in-edit term data is delegated to PublishTaxonomy.
    publishTaxonomy.publishInEditTaxonomyData();

  }

  /**
   * This method submit taxonomy version data for publish
   *
   * {@inheritDoc}
   */
  @Override
  public void publishTaxonomyVersion(norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {

    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(taxonomyVersionKey.taxonomyVersionID);
    Set<TaxonomyVersionData> taxonomyVersionDatas = taxonomyVersion.getTaxonomyVersionData();
    // Only rows whose lifecycle state is IN_EDIT move to SUBMITTED_FOR_PUBLISH; rows in any other
    // state are left as they are.
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {
      if (taxonomyVersionData.getLifecycleState().equals(TAXONOMY_VERSION_STATUSEntry.IN_EDIT)) {
        taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_PUBLISH);
        taxonomyVersionData.modify();
      }
    }
    // A published version of the other kind (custom or not) is submitted for deletion
    Set<TaxonomyVersion> taxonomyVersions = taxonomyVersionDAO.readAll();
    // The version being published has the same custom flag as itself, so it is never matched.
    // Example: publishing a custom version while a non-custom one is PUBLISHED sets every row of
    // the non-custom one to PENDING_DELETION; a published version of the same kind is untouched
    // here.
    for (TaxonomyVersion exsitingTaxonomyVersion : taxonomyVersions) {
      if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(exsitingTaxonomyVersion.getDerivedStatus())
        && exsitingTaxonomyVersion.isCustomVersion() != taxonomyVersion.isCustomVersion()) {
        for (TaxonomyVersionData taxonomyVersionData : exsitingTaxonomyVersion.getTaxonomyVersionData()) {
          taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.PENDING_DELETION);
          taxonomyVersionData.modify();
        }
      }
    }
  }

  /**
   * This method removes the given taxonomy version
   * {@inheritDoc}
   */
  @Override
  public void removeTaxonomyVersion(norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException {

    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(taxonomyVersionKey.taxonomyVersionID);
    // The loaded version entity is handed to PublishTaxonomy, which does the removal.
    publishTaxonomy.removeTaxonomyVersion(taxonomyVersion);
  }

  /**
   * This method updates a pre-loaded taxonomy
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionKey updateTaxonomy(UpdateTaxonomyVersionDetails updateTaxonomyVersionDetails)
    throws AppException, InformationalException {

    // Validate updated taxonomy with XSD
    updateTaxonomy.validateTaxonomyXML(updateTaxonomyVersionDetails.taxonomyVersionDetails.versionDataDetails.taxonomyXML,
      updateTaxonomyVersionDetails.taxonomyVersionDetails.versionDetails.taxonomyXSD,
      updateTaxonomyVersionDetails.taxonomyVersionDetails.attachmentName);

    // Update taxonomy details
    TaxonomyVersionData taxonomyVersionData = setTaxonomyVersionDetails(updateTaxonomyVersionDetails.taxonomyVersionDetails);

    // The same tab-separated parsing as addTaxonomyReviewAttributes, but the flags land on the new
    // unsaved row and are stored by the insert below rather than by modify.
    if (updateTaxonomyVersionDetails.reviewAttributeTabString.length() > 0) {
      String[] reviewAttributes = updateTaxonomyVersionDetails.reviewAttributeTabString.split("\t");

      for (String reviewAttribute : reviewAttributes) {

        if ("Name".equals(reviewAttribute)) {
          taxonomyVersionData.setNameForReview(true);
        } else if ("Facet".equals(reviewAttribute)) {
          taxonomyVersionData.setFacetForReview(true);
        } else if ("Definition".equals(reviewAttribute)) {
          taxonomyVersionData.setDefinitionForReview(true);
        } else if ("BibliographicReferences".equals(reviewAttribute)) {
          taxonomyVersionData.setBibliographicsReferencesForReview(true);
        } else if ("UseReferences".equals(reviewAttribute)) {
          taxonomyVersionData.setUseReferencesForReview(true);
        } else if ("RelatedTerms".equals(reviewAttribute)) {
          taxonomyVersionData.setSeeAlsoReferencesForReview(true);
        } else if ("RelatedConcepts".equals(reviewAttribute)) {
          taxonomyVersionData.setRelatedConceptForReview(true);
        }
      }

    }
    // The insert always runs, even with an empty review string, so every update adds a new data
    // row instead of changing an existing one.
    taxonomyVersionData.insert();

    // Create taxonomy version key
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = taxonomyVersionData.getTaxonomyVersion().getID();
    return taxonomyVersionKey;
  }

  /**
   * This method updates a given custom taxonomy version
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionKey updateTaxonomyVersion(CustomTaxonomyVersionDetails customTaxonomyVersionDetails)
    throws AppException, InformationalException {

    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();

    // Update taxonomy version
    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(customTaxonomyVersionDetails.taxonomyVersionID);

    // Set the above details
    taxonomyVersion.setName(TaxonomyLocale.getLocale(), customTaxonomyVersionDetails.name);
    taxonomyVersion.setCountry(COUNTRYEntry.get(customTaxonomyVersionDetails.country));
    taxonomyVersion.setVersion(customTaxonomyVersionDetails.version);
    taxonomyVersion.modify();
    taxonomyVersionKey.taxonomyVersionID = taxonomyVersion.getID();

    // Update taxonomy version data
    TaxonomyVersionData taxonomyVersionData = taxonomyVersion.getTaxonomyVersionData().iterator().next();

    // Set the above details
    taxonomyVersionData.setLanguage(getLangaugeCode(customTaxonomyVersionDetails.language));
    // Term status is reset to ACTIVE on every update, while the row's version status is not
    // touched.
    taxonomyVersionData.setTermStatus(TAXONOMY_TERM_STATUSEntry.ACTIVE);
    taxonomyVersionData.modify();
    return taxonomyVersionKey;
  }

  /**
   * This method shows the import stats
   *
   * {@inheritDoc}
   */
  @Override
  public TaxonomyVersionDataImportStats viewTaxonomyImportStats(TaxonomyVersionDataKey taxonomyVersionDataKey)
    throws AppException, InformationalException {

    // Get the specific taxonomy version data
    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.get(taxonomyVersionDataKey.taxonomyVersionDataID);

    TaxonomyVersionDataImportStats taxonomyVersionDataImportStats = new TaxonomyVersionDataImportStats();

    // New Terms Section
    taxonomyVersionDataImportStats.newTerms = taxonomyImportLogDAO.countLogs(
      taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.NEW_TERM);
    // totalTerms starts from the struct's initial value and gains each category count in turn.
    // Example: 3 new, 1 not imported, 2 modified, 0 replaced, 1 deleted and 5 unchanged add 12.
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms + taxonomyVersionDataImportStats.newTerms;

    // Not Imported Terms Section
    taxonomyVersionDataImportStats.notImportedTerms = taxonomyImportLogDAO.countLogs(
      taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.NOT_IMPORTED);
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms
      + taxonomyVersionDataImportStats.notImportedTerms;

    // Modified Terms Section
    taxonomyVersionDataImportStats.modifiedTerms = taxonomyImportLogDAO.countLogs(
      taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.MODIFIED);
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms
      + taxonomyVersionDataImportStats.modifiedTerms;

    // Replaced Terms Section
    taxonomyVersionDataImportStats.replacedTerms = taxonomyImportLogDAO.countLogs(
      taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.REPLACED);
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms
      + taxonomyVersionDataImportStats.replacedTerms;

    // Deleted Terms Section
    taxonomyVersionDataImportStats.deletedTerms = taxonomyImportLogDAO.countLogs(
      taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.DELETED);
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms
      + taxonomyVersionDataImportStats.deletedTerms;

    // Unchanged Terms Section
    taxonomyVersionDataImportStats.totalTerms = taxonomyVersionDataImportStats.totalTerms
      + taxonomyImportLogDAO.countLogs(taxonomyVersionData, TAXONOMY_TERM_IMPORT_TYPEEntry.UNCHANGED);
    // Unchanged terms count only toward the total and have no field of their own; the page number
    // always starts at 0.
    taxonomyVersionDataImportStats.pageNo = 0;
    return taxonomyVersionDataImportStats;
  }

  /**
   *
   * This method gets the published taxonomy version details
   *
   * {@inheritDoc}
   */
  @Override
  public ViewTaxonomyVersionDetails viewPublishedTaxonomyVersionDetails()
    throws AppException, InformationalException {

    ViewTaxonomyVersionDetails viewTaxonomyVersionDetails = null;
    // Versions are read unsorted, so with several PUBLISHED versions the one returned depends on
    // set order. With none, the method returns null.
    for (TaxonomyVersion taxonomyVersion : taxonomyVersionDAO.readAll()) {
      if (!TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())) {
        continue;
      }
      viewTaxonomyVersionDetails = new ViewTaxonomyVersionDetails();
      viewTaxonomyVersionDetails.taxonomyVersionID = taxonomyVersion.getID();
      viewTaxonomyVersionDetails.country = taxonomyVersion.getCountry().getCode();
      viewTaxonomyVersionDetails.version = taxonomyVersion.getVersion();
      break;
    }
    return viewTaxonomyVersionDetails;
  }

  /**
   *
   * This method gets the taxonomy version details
   *
   * {@inheritDoc}
   */
  @Override
  public ViewTaxonomyVersionDetails viewTaxonomyVersionDetails(ViewTaxonomyVersionDetails viewTaxonomyVersionDetail)
    throws AppException, InformationalException {

    ViewTaxonomyVersionDetails viewTaxonomyVersionDetails = new ViewTaxonomyVersionDetails();
    TaxonomyVersion taxonomyVersion = taxonomyVersionDAO.get(viewTaxonomyVersionDetail.taxonomyVersionID);
    viewTaxonomyVersionDetails.country = taxonomyVersion.getCountry().getCode();
    viewTaxonomyVersionDetails.version = taxonomyVersion.getVersion();
    // Language, upload date, status and name come only from a row whose locale equals the taxonomy
    // locale; if several match, the last wins, and if none match, only country and version are
    // filled. The incoming ID is not copied to the result.
    for (TaxonomyVersionData taxonomyVersionData : taxonomyVersion.getTaxonomyVersionData()) {
      if (TaxonomyLocale.getLocale().equals(taxonomyVersionData.getLocale())) {
        viewTaxonomyVersionDetails.language = taxonomyVersionData.getLanguage().getCode();
        viewTaxonomyVersionDetails.uploadedDate = taxonomyVersionData.getDateUploaded();
        viewTaxonomyVersionDetails.status = taxonomyVersionData.getTaxonomyVersion().getDerivedStatus().getCode();
        viewTaxonomyVersionDetails.name = taxonomyVersionData.getTaxonomyVersion().getName(
          TaxonomyLocale.getLocale());
      }
    }
    return viewTaxonomyVersionDetails;
  }

  /**
   * This method format the date with string representation
   */
  protected Date formatDate(String version) {

    // Keeps the part before "T" and drops hyphens, so "YYYY-MM-DDThh:mm:ss" becomes "YYYYMMDD" for
    // Date.getDate. A value without "T" or hyphens passes through whole.
    String[] splitDateByTimePart = version.split("T");
    String dateFormatWithIpen = splitDateByTimePart[0];
    String[] splitDateByHypen = dateFormatWithIpen.split("-");
    String isodateFormat = "";

    for (int i = 0; i < splitDateByHypen.length; i++) {
      isodateFormat += splitDateByHypen[i];
    }
    return Date.getDate(isodateFormat);
  }

  /**
   *
   * This method maps the language code of the taxonomy to a language entry
   */
  protected LANGUAGEEntry getLangaugeCode(String language) {
    // Comparison ignores case, so "ENG" gives English, while "en" or any other code falls to the
    // default language entry; a null code throws NullPointerException.
    if (language.equalsIgnoreCase("eng"))
      return LANGUAGEEntry.ENGLISH;
    else if (language.equalsIgnoreCase("fr"))
      return LANGUAGEEntry.FRENCH;
    else
      return LANGUAGEEntry.DEFAULT();
  }

  /**
   * This method gets the taxonomy version data details
   */
  protected TaxonomyVersionDataDetails getTaxonomyVersionDataDetails(TaxonomyVersionData taxonomyVersionData)
    throws AppException, InformationalException {

    TaxonomyVersionDataDetails taxonomyVersionDataDetails = new TaxonomyVersionDataDetails();
    taxonomyVersionDataDetails.dtls.taxonomyVersionDataID = taxonomyVersionData.getID();
    taxonomyVersionDataDetails.dtls.language = taxonomyVersionData.getLanguage().getCode();
    taxonomyVersionDataDetails.country = taxonomyVersionData.getTaxonomyVersion().getCountry().getCode();
    taxonomyVersionDataDetails.dtls.taxonomyVersionID = taxonomyVersionData.getTaxonomyVersion().getID();
    taxonomyVersionDataDetails.dtls.taxonomyXML = taxonomyVersionData.getTaxonomyXML();
    taxonomyVersionDataDetails.dtls.status = taxonomyVersionData.getLifecycleState().getCode();
    taxonomyVersionDataDetails.dtls.uploadedDate = taxonomyVersionData.getDateUploaded();
    taxonomyVersionDataDetails.dtls.bibliographicRefReviewInd = taxonomyVersionData.isBibliographicReferenceChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.facetReviewInd = taxonomyVersionData.isFacetChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.definitionReviewInd = taxonomyVersionData.isDefinitionChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.nameReviewInd = taxonomyVersionData.isNameChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.relatedConceptReviewInd = taxonomyVersionData.isRelatedConceptChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.relatedTermsReviewInd = taxonomyVersionData.isSeeAlsoReferencesChangeReviewRequired();
    taxonomyVersionDataDetails.dtls.useReferencesReviewInd = taxonomyVersionData.isUseReferencesChangeReviewRequired();

    // The row is shown under review only when its version's derived status is PENDING_USER_REVIEW
    // and at least one term anywhere is in review, since that count is not scoped to this version.
    if (TAXONOMY_VERSION_STATUSEntry.PENDING_USER_REVIEW.equals(taxonomyVersionData.getTaxonomyVersion().getDerivedStatus())
      && taxonomyInEditDataDAO.countAllInReviewTaxonomyTerms() > 0) {
      taxonomyVersionDataDetails.isVersionUnderReview = true;
    }

    if (taxonomyVersionData.getTaxonomyVersion().isCustomVersion()) {
      taxonomyVersionDataDetails.isCustomVersion = true;
    }

    return taxonomyVersionDataDetails;
  }

  /**
   * This method gets the taxonomy version details
   */
  protected TaxonomyVersionDetails getTaxonomyVersionDetails(TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException {

    // The name is read in the current taxonomy locale, and the status is the version's derived
    // status, not any single row's lifecycle state.
    LOCALEEntry locale = TaxonomyLocale.getLocale();
    TaxonomyVersionDetails taxonomyVersionDetails = new TaxonomyVersionDetails();
    taxonomyVersionDetails.versionDetails.taxonomyVersionID = taxonomyVersion.getID();
    taxonomyVersionDetails.versionDetails.nameTextID = taxonomyVersion.getNameTextID();
    taxonomyVersionDetails.name = taxonomyVersion.getName(locale);
    taxonomyVersionDetails.versionDetails.version = taxonomyVersion.getVersion();
    taxonomyVersionDetails.versionDetails.country = taxonomyVersion.getCountry().getCode();
    taxonomyVersionDetails.isCustomVersion = taxonomyVersion.isCustomVersion();
    taxonomyVersionDetails.versionDataDetails.status = taxonomyVersion.getDerivedStatus().getCode();
    return taxonomyVersionDetails;
  }

  /**
   * This method sets the taxonomy version data details
   */
  protected TaxonomyVersionData setTaxonomyVersionDetails(TaxonomyVersionDetails taxonomyVersionDetails)
    throws AppException, InformationalException {

    // The returned row is built but not stored; callers must insert it themselves, as
    // importTaxonomy and updateTaxonomy do.
    Hashtable<String, String> taxonomyAttributes = importTaxonomy.parseTaxonomyXML(taxonomyVersionDetails.versionDataDetails.taxonomyXML);
    TaxonomyVersionData taxonomyVersionData = taxonomyVersionDataDAO.newInstance();
    taxonomyVersionData.setLanguage(getLangaugeCode(taxonomyAttributes.get("language")));

    taxonomyVersionData.setTaxonomyXML(taxonomyVersionDetails.versionDataDetails.taxonomyXML);
    // The term status comes from the code passed in the struct, unlike importTaxonomyTranslation,
    // which copies it from an existing row.
    taxonomyVersionData.setTermStatus(TAXONOMY_TERM_STATUSEntry.get(taxonomyVersionDetails.versionDataDetails.termStatus));

    // The version is resolved from the XML and XSD by ImportTaxonomy, so the row is attached to
    // whatever version that lookup returns.
    TaxonomyVersion taxonomyVersion = importTaxonomy.getTaxonomyVersion(taxonomyVersionDetails.versionDataDetails.taxonomyXML,
      taxonomyVersionDetails.versionDetails.taxonomyXSD);

    taxonomyVersionData.setTaxonomyVersion(taxonomyVersion);
    return taxonomyVersionData;
  }

  /**
   *
   * This method sorts the taxonomy versions: custom versions first, then the
   * other versions, each in decreasing order
   */
  protected List<TaxonomyVersion> sortTaxonomyVersions(Set<TaxonomyVersion> unsortTaxonomyVersions) {
    List<TaxonomyVersion> taxonomyVersions = new ArrayList<TaxonomyVersion>();
    List<TaxonomyVersion> customTaxonomyVersions = new ArrayList<TaxonomyVersion>();

    // Versions are split by the custom flag; an empty input set yields an empty list.
    for (TaxonomyVersion taxonomyVersion : unsortTaxonomyVersions) {
      if (taxonomyVersion.isCustomVersion()) {
        customTaxonomyVersions.add(taxonomyVersion);
      } else {
        taxonomyVersions.add(taxonomyVersion);
      }
    }

    // Custom versions compare their version strings in reverse lexicographic order, so "9" sorts
    // before "10".
    Collections.sort(customTaxonomyVersions, new Comparator<TaxonomyVersion>() {

      @Override
      public int compare(TaxonomyVersion lhs, TaxonomyVersion rhs) {
        // sort the versions in decreasing order
        return rhs.getVersion().compareTo(lhs.getVersion());
      };
    });

    // Non-custom versions are compared by the date formatDate parses from their version string,
    // newest first; a version string that does not parse as a date fails inside formatDate or
    // Date.getDate.
    Collections.sort(taxonomyVersions, new Comparator<TaxonomyVersion>() {

      @Override
      public int compare(TaxonomyVersion lhs, TaxonomyVersion rhs) {
        // sort the versions in decreasing order
        return formatDate(rhs.getVersion()).compareTo(formatDate(lhs.getVersion()));
      }
    });

    // The custom list becomes the result, with the non-custom versions appended after it.
    customTaxonomyVersions.addAll(taxonomyVersions);
    return customTaxonomyVersions;
  }
}
