package norvora.taxonomy.sl.search.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.fact.SearchServiceRowFactory;
import norvora.core.impl.ExtractReadMultiOperation;
import norvora.core.impl.Mapper;
import norvora.core.intf.SearchServiceRow;
import norvora.core.struct.SearchServiceFieldDtls;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtlsList;
import norvora.core.struct.SearchServiceRowKey;
import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermNameLinkFactory;
import norvora.cpm.sl.entity.intf.TaxonomyTerm;
import norvora.cpm.sl.entity.intf.TaxonomyTermNameLink;
import norvora.cpm.sl.entity.struct.RelatedConceptDetails;
import norvora.cpm.sl.entity.struct.RelatedConceptDetailsList;
import norvora.cpm.sl.entity.struct.RelatedConceptIndexDtls;
import norvora.cpm.sl.entity.struct.SearchByIndexKey;
import norvora.cpm.sl.entity.struct.SearchByParentTerm;
import norvora.cpm.sl.entity.struct.SearchByTextTranslationKey;
import norvora.cpm.sl.entity.struct.SearchLocalizableKey;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetails;
import norvora.cpm.sl.entity.struct.TaxonomyNameDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermEditDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameDtls;
import norvora.cpm.sl.entity.struct.TextNameDetails;
import norvora.cpm.sl.entity.struct.UseReferenceDetails;
import norvora.cpm.sl.entity.struct.UseReferenceDetailsList;
import norvora.cpm.sl.entity.struct.UseReferenceIndexDtls;
import norvora.taxonomy.impl.TAXONOMY_INDEX_STATUSEntry;
import norvora.taxonomy.sl.search.fact.TaxonomySearchHelperFactory;
import norvora.taxonomy.sl.search.struct.RelatedIndexesDtls;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.NotFoundIndicator;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.intf.TextTranslation;
import norvora.workspaceservices.localization.struct.ReadByLocalizableTextIDandLocaleKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class TaxonomyMapper.
 */
public abstract class TaxonomyMapper extends
  norvora.taxonomy.sl.search.base.TaxonomyMapper implements Mapper {

  /**
   * Gets the value to be used as the <code>Ext_Key</code> attribute of a
   * search service row. The value is built from the taxonomy term ID and the
   * locale found in the list of objects returned by #getObjectList().
   *
   * @param searchServiceKey
   * @param objList
   * @return the String value of the Ext_Key
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public String getExtKey(
    final SearchServiceKey searchServiceKey,
    final List objList)
    throws AppException, InformationalException {

    // An empty string is returned when objList is null or holds none of the four types handled
    // below.
    String extValue = "";
    boolean alreadySet = false;
    if (objList != null) {
      for (Object obj : objList) {
        if (obj instanceof TaxonomyTermDtls) {
          // Term IDs are appended with no separator, so IDs 1 and 23 and the single ID 123 give
          // the same prefix.
          extValue = extValue + Long.toString(((TaxonomyTermDtls) obj).taxonomyTermID);
        }
        else if (obj instanceof TextTranslationDtls) {
          if (!alreadySet) {
            // Only the first translation's locale is appended, so when several terms are listed
            // the key holds every term ID but just one locale, e.g. "10011002en".
            extValue = extValue + ((TextTranslationDtls) obj).localeCode;
            alreadySet = true;
          }
        }
        else if (obj instanceof UseReferenceIndexDtls) {
          if (!alreadySet) {
            UseReferenceIndexDtls indexDtls = (UseReferenceIndexDtls) obj;
            // Replaces rather than appends, so any term ID added earlier is dropped; the key
            // becomes the term ID followed by the locale, e.g. ID 1001 and locale "en" give
            // "1001en". The alreadySet flag is never set here, so a later index object of either
            // kind overwrites this value again.
            extValue = indexDtls.taxonomyTermID + indexDtls.locale;
          }
        }
        else if (obj instanceof RelatedConceptIndexDtls) {
          if (!alreadySet) {
            RelatedConceptIndexDtls indexDtls = (RelatedConceptIndexDtls) obj;
            // Same overwrite as the use-reference branch: whichever index object comes last in
            // objList decides the key, and the long ID is turned into text by string
            // concatenation.
            extValue = indexDtls.taxonomyTermID + indexDtls.locale;
          }
        }
      }
    }
    return extValue;
  }

  /**
   * Not used by Taxonomy Search Service.
   *
   * @param searchServiceKey
   * @param objList
   * @param fieldDtls
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public Object getFieldValue(
    final SearchServiceKey searchServiceKey,
    final List objList,
    final SearchServiceFieldDtls fieldDtls)
    throws AppException, InformationalException {

    // This always returns null. Field values are not mapped here.
    return null;
  }

  /**
   * This method is used to map the notification Objects to the Entity Objects.
   * Depending upon the object type the processing is carried out. It also main
   * task is of filling in the ArrayList.
   *
   * @param searchServiceKey
   * @param objKey
   * @return the list of objects to be put into SerchServiceRow
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public List getObjectList(final SearchServiceKey searchServiceKey,
    final Object objKey)
    throws AppException, InformationalException {

    final List result = new ArrayList();
    // Any other type of objKey, or a null one, returns an empty list.
    if (objKey instanceof TextNameDetails) {
      processTextNameDetails(result, objKey);
    }
    else if (objKey instanceof TaxonomyTermDtls) {
      processTaxonomyTerm(result, objKey);
    }
    else if (objKey instanceof RelatedConceptIndexDtls) {
      processRelatedConceptIndexes(result, objKey);
    }
    else if (objKey instanceof UseReferenceIndexDtls) {
      processUseReferenceIndexes(result, objKey);
    }
    return result;
  }

  /**
   * Maps the actively indexed taxonomy term names from the database to the
   * staging database.
   *
   * @param searchServiceKey
   * @return SearchServiceRowDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public SearchServiceRowDtlsList mapToStagingDb(
    final SearchServiceKey searchServiceKey)
    throws AppException, InformationalException {

    final ExtractReadMultiOperation extractReadMultiOperation =
      new ExtractReadMultiOperation(searchServiceKey);
    final TaxonomyTermNameLink termNameLinkObj =
      TaxonomyTermNameLinkFactory.newInstance();
    final SearchByIndexKey indexKey = new SearchByIndexKey();

    // Only term name links whose indexing status is ACTIVE are extracted to the staging tables.
    indexKey.indexingStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    termNameLinkObj.searchByIndexStatus(indexKey,
      extractReadMultiOperation);
    return extractReadMultiOperation.getResult();
  }

  /**
   * This method removes a row from Search Service Row table.
   *
   * @param searchServiceKey
   * @param objKey
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void remove(final SearchServiceKey searchServiceKey,
    final Object objKey)
    throws AppException, InformationalException {

    final SearchServiceRow rowObj = SearchServiceRowFactory.newInstance();
    // The cast means objKey must be a TaxonomyTermNameDtls; any other type throws
    // ClassCastException.
    final TaxonomyTermNameDtls taxonomyTermNameKey =
      (TaxonomyTermNameDtls) objKey;
    final SearchServiceRowKey rowKey = new SearchServiceRowKey();

    // The row ID is the service name, then the term ID, then the locale, e.g. ID 1001 and locale
    // "en" give "TaxonomyTermSearchService1001en". Rows written under a different ID layout will
    // not match this key and are not deleted.
    rowKey.objRowId = "TaxonomyTermSearchService"
      + Long.toString(taxonomyTermNameKey.taxonomyTermID)
      + taxonomyTermNameKey.locale;
    rowObj.delete(rowKey);
  }

  /**
   * Method to remove the Hyphen in the Term Code.
   *
   * @param termCode
   * @return termCode Without Hyphen
   */
  protected String removeHyphen(final String termCode) {
    // replaceAll takes a regex, but a single hyphen is a literal there. A null termCode throws a
    // NullPointerException.
    final String hyphencode = termCode.replaceAll("-", "");
    String code = hyphencode;
    if (hyphencode.indexOf(".") != -1) {
      code = hyphencode.replace(".", "");
    }
    return code;

  }

  /**
   * Add list of related concepts to the list of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table.
   *
   * @param result list of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table
   * @param searchHelper {@link norvora.taxonomy.sl.search.intf.TaxonomySearchHelper#searchRelatedConceptsByTaxonomy(SearchLocalizableKey)}
   * @param searchReferenceKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void addRelatedConcepts(final List result,
    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper,
    final SearchLocalizableKey searchReferenceKey)
    throws AppException, InformationalException {

    final RelatedConceptDetailsList relatedConceptDetailsList =
      searchHelper.searchRelatedConceptsByTaxonomy(searchReferenceKey);
    final RelatedConceptIndexDtls relatedConceptIndexDtls =
      new RelatedConceptIndexDtls();
    // A marker value takes the place of an empty name when there are no related concepts, so the
    // indexed field always holds text.
    if (0 == relatedConceptDetailsList.dtls.size()) {
      relatedConceptIndexDtls.relatedConceptName = "$$NoRelatedConcept$$";
    }
    // Every name, the last included, is followed by one tab, e.g. "a\tb\t".
    for (int j = 0; j < relatedConceptDetailsList.dtls.size(); j++) {
      if (j == 0) {
        relatedConceptIndexDtls.relatedConceptName =
          ((RelatedConceptDetails) relatedConceptDetailsList.dtls.item(j)).relatedName
            + "\t";
      } else {
        relatedConceptIndexDtls.relatedConceptName =
          relatedConceptIndexDtls.relatedConceptName
            + ((RelatedConceptDetails) relatedConceptDetailsList.dtls.item(j)).relatedName
            + "\t";
      }
    }
    result.add(relatedConceptIndexDtls);

  }

  /**
   * Adds the remaining detail data to the list of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table.
   *
   * @param result List of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table
   * @param searchHelper
   * @param nameDetails
   * @param locale
   * @param parentID
   * @throws AppException
   * @throws InformationalException
   */
  protected void addRelatedData(final List result,
    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper,
    final TaxonomyNameDetails nameDetails, final String locale,
    final long parentID)
    throws AppException, InformationalException {

    final SearchLocalizableKey searchLocalizableKey = new SearchLocalizableKey();
    searchLocalizableKey.locale = nameDetails.localeCode;
    searchLocalizableKey.localizableTextID = nameDetails.taxonomyTermID;
    searchLocalizableKey.indexingStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    addUseReferences(result, searchHelper, searchLocalizableKey);
    addRelatedConcepts(result, searchHelper, searchLocalizableKey);
    addRelatedIDs(result, nameDetails.taxonomyTermID, locale, parentID);

  }

  /**
   * Adds the child term IDs and names and the parent term name of a taxonomy
   * term to the list of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table.
   *
   * @param result
   * @param taxonomyTermID
   * @param locale
   * @param parentID
   * @throws AppException
   * @throws InformationalException
   */
  protected void addRelatedIDs(final List result,
    final long taxonomyTermID, final String locale, final long parentID)
    throws AppException, InformationalException {
    final SearchByParentTerm searchByParentTerm = new SearchByParentTerm();

    searchByParentTerm.parentTermID = taxonomyTermID;
    final RelatedIndexesDtls indexesDtls =
      searchByParentID(searchByParentTerm, locale);
    // A parentID of 0 means there is no parent; the "$$NoParent$$" marker is stored instead of a
    // name. Any other value must match a stored term, or the read fails.
    if (parentID != 0) {
      final TaxonomyTermKey termKey = new TaxonomyTermKey();

      termKey.taxonomyTermID = parentID;
      final TaxonomyTermDtls termDtls =
        readTaxonomyTermDetailsByTermID(termKey);
      // A parent without a name in this locale is named in the taxonomy's own locale.
      final TextTranslation textTranslation = TextTranslationFactory.newInstance();
      final ReadByLocalizableTextIDandLocaleKey localeKey =
        new ReadByLocalizableTextIDandLocaleKey();
      localeKey.localeCode = locale;
      localeKey.localizableTextID = termDtls.nameTextID;
      final NotFoundIndicator notFoundIndicator = new NotFoundIndicator();
      TextTranslationDtls textTranslationDtls =
        textTranslation.readByLocalizableTextIDandLocale(notFoundIndicator, localeKey);
      if (notFoundIndicator.isNotFound()) {
        localeKey.localeCode = TaxonomyLocale.getLocale().getCode();
        textTranslationDtls = textTranslation.readByLocalizableTextIDandLocale(localeKey);
      }
      indexesDtls.parentTermName = textTranslationDtls.shortText;
    } else {
      indexesDtls.parentTermName = "$$NoParent$$";
    }
    // The long ID and the locale are joined as text, e.g. 1001 and "en" give "1001en", the same
    // form getExtKey builds.
    indexesDtls.localeTermID = taxonomyTermID + locale;
    result.add(indexesDtls);
  }

  /**
   * Add taxonomy term details.
   *
   * @param result
   * @param nameDetails
   */
  protected void addTaxonomyTermDetails(final List result,
    final TaxonomyNameDetails nameDetails) {

    final TaxonomyTermDtls taxonomyTermDtls = new TaxonomyTermDtls();
    taxonomyTermDtls.nameTextID = nameDetails.nameTextID;
    taxonomyTermDtls.code = nameDetails.termCode;
    taxonomyTermDtls.taxonomyTermID = nameDetails.taxonomyTermID;
    taxonomyTermDtls.status = nameDetails.statusCode;
    taxonomyTermDtls.parentTermID = nameDetails.parentID;
    result.add(taxonomyTermDtls);
    final TaxonomyTermEditDtls editDtls = new TaxonomyTermEditDtls();
    editDtls.keyWordTermCode = nameDetails.termCode;
    // The search code is the term code with every hyphen and dot removed, e.g. "10-1.2" becomes
    // "1012".
    editDtls.codeUpper = removeHyphen(nameDetails.termCode);
    result.add(editDtls);
    final TextTranslationDtls textTranslationDtls = new TextTranslationDtls();
    textTranslationDtls.shortText = nameDetails.termName;
    textTranslationDtls.localeCode = nameDetails.localeCode;
    result.add(textTranslationDtls);
  }

  /**
   * This method is for creating ArrayList which contains a list of use
   * reference details about a taxonomy term.
   *
   * @param result list of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table
   * @param searchHelper
   * @param searchReferenceKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void addUseReferences(final List result,
    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper,
    final SearchLocalizableKey searchReferenceKey)
    throws AppException, InformationalException {

    final UseReferenceDetailsList useReferenceDetailsList =
      searchHelper.searchUseReferencesByTaxonomy(searchReferenceKey);
    final UseReferenceIndexDtls indexDtls = new UseReferenceIndexDtls();
    // A marker value stands in when there are no use references; otherwise every name, the last
    // included, ends with a tab.
    if (0 == useReferenceDetailsList.dtls.size()) {
      indexDtls.useReferenceName = "$$NoUseReference$$";
    }
    for (int j = 0; j < useReferenceDetailsList.dtls.size(); j++) {
      if (j == 0) {
        indexDtls.useReferenceName =
          ((UseReferenceDetails) useReferenceDetailsList.dtls.item(j)).useReferenceName
            + "\t";
      } else {
        indexDtls.useReferenceName = indexDtls.useReferenceName
          + ((UseReferenceDetails) useReferenceDetailsList.dtls.item(j)).useReferenceName
          + "\t";
      }
    }
    result.add(indexDtls);

  }

  /**
   * Processes a row from the {@link norvora.cpm.sl.entity.intf.RelatedConceptIndex}
   * table.
   *
   * @param result
   *          List of objects to be written to the
   *
   * {@link norvora.core.impl.SearchServiceRow} table
   * @param objKey
   *          {@link RelatedConceptIndex} object key
   * @throws AppException
   * @throws InformationalException
   */

  protected void processRelatedConceptIndexes(final List result,
    final Object objKey)
    throws AppException, InformationalException {

    final RelatedConceptIndexDtls indexDtls =
      (RelatedConceptIndexDtls) objKey;
    final TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    taxonomyTermKey.taxonomyTermID = indexDtls.taxonomyTermID;
    final TaxonomyTermDtls taxonomyTermDtls =
      readTaxonomyTermDetailsByTermID(taxonomyTermKey);
    result.add(taxonomyTermDtls);
    final TextTranslationDtls textTranslationDtls =
      readTaxonomyNameByLocalizableID(
        Long.valueOf(taxonomyTermDtls.nameTextID), indexDtls.locale);
    result.add(textTranslationDtls);
    // Add Related Concept Indexe
    final RelatedConceptIndexDtls relatedConceptIndexDtls =
      readRelatedConceptsByTaxonomyTerm(taxonomyTermKey, indexDtls.locale);
    // The term ID and locale are copied from the incoming index row so that getExtKey can build
    // the key from this object.
    relatedConceptIndexDtls.taxonomyTermID = indexDtls.taxonomyTermID;
    relatedConceptIndexDtls.locale = indexDtls.locale;
    result.add(relatedConceptIndexDtls);
    // Add Use Reference Indexes
    final UseReferenceIndexDtls useReferenceIndexDtls =
      readUseReferncesByTaxonomyTerm(taxonomyTermKey, indexDtls.locale);
    useReferenceIndexDtls.taxonomyTermID = indexDtls.taxonomyTermID;
    useReferenceIndexDtls.locale = indexDtls.locale;
    // Use-reference details are added after related concepts, so getExtKey takes its key from this
    // last index object.
    result.add(useReferenceIndexDtls);

    addRelatedIDs(result, taxonomyTermDtls.taxonomyTermID, indexDtls.locale,
      taxonomyTermDtls.parentTermID);
  }

  /**
   * Process a row from the {@link norvora.taxonomy.impl.TaxonomyTerm} table.
   *
   * @param result List of objects to be written to the
   * {@link norvora.core.struct.SearchServiceRowDtlsList} table
   * @param objKey {@link TaxonomyTerm} object key
   * @throws AppException
   * @throws InformationalException
   */
  protected void processTaxonomyTerm(final List result, final Object objKey)
    throws AppException, InformationalException {

    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper =
      TaxonomySearchHelperFactory.newInstance();
    // The locale must already be stored as a LOCALEEntry in facade scope under "taxonomyLocale".
    // If it is missing, the call to getCode throws a NullPointerException.
    final String localeCode = ((LOCALEEntry) TransactionInfo.getFacadeScopeObject("taxonomyLocale")).getCode();
    final TaxonomyTermDtls taxonomyTermDtls = (TaxonomyTermDtls) objKey;

    result.add(taxonomyTermDtls);
    final TextTranslation textTranslation =
      TextTranslationFactory.newInstance();
    final ReadByLocalizableTextIDandLocaleKey localeKey =
      new ReadByLocalizableTextIDandLocaleKey();
    localeKey.localeCode = localeCode;
    localeKey.localizableTextID = taxonomyTermDtls.nameTextID;
    final TextTranslationDtls textTranslationDtls =
      textTranslation.readByLocalizableTextIDandLocale(localeKey);
    result.add(textTranslationDtls);

    final long parentID = taxonomyTermDtls.parentTermID;

    // The related IDs are added before the related concepts and use references, which is the
    // reverse of the order used in addRelatedData. getExtKey does not depend on this order,
    // because neither index object is added on this path.
    addRelatedIDs(result, taxonomyTermDtls.taxonomyTermID, localeCode,
      parentID);
    final SearchLocalizableKey searchLocalizableKey =
      new SearchLocalizableKey();
    searchLocalizableKey.locale = localeCode;
    searchLocalizableKey.localizableTextID = taxonomyTermDtls.taxonomyTermID;
    searchLocalizableKey.indexingStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    addRelatedConcepts(result, searchHelper, searchLocalizableKey);
    addUseReferences(result, searchHelper, searchLocalizableKey);

  }

  /*
   * Reads a row from the {@link norvora.cpm.sl.entity.intf.TextTranslation}
   * table.
   *
   * @param result List of objects to be written to the
   * {@link norvora.core.struct.SearchServiceRowDtlsList} table
   * @param objKey {@link TextTranslation} object key
   * @throws AppException
   * @throws InformationalException
   */
  protected void processTextNameDetails(final List result,
    final Object objKey)
    throws AppException, InformationalException {

    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper =
      TaxonomySearchHelperFactory.newInstance();

    final TextNameDetails details = (TextNameDetails) objKey;
    final SearchByTextTranslationKey textTranslationKey =
      new SearchByTextTranslationKey();
    textTranslationKey.locale = details.locale;
    textTranslationKey.localizableTextID = details.localisationTextID;

    final TaxonomyNameDetailsList textNameList =
      searchHelper.searchTaxonomyByTermID(textTranslationKey);
    // Each matching name adds a term, an edit detail, a translation and the index objects to the
    // same list, so a list with several names produces several entries of each kind.
    for (int i = 0; i < textNameList.dtls.size(); i++) {
      final TaxonomyNameDetails nameDetails =
        (TaxonomyNameDetails) textNameList.dtls.get(i);
      addTaxonomyTermDetails(result, nameDetails);
      // The locale from the text key, not the locale on each name row, is used for the child and
      // parent names.
      addRelatedData(result, searchHelper, nameDetails,
        textTranslationKey.locale, nameDetails.parentID);
    }

  }

  /**
   * Processes a row from the {@link norvora.taxonomy.intf.UseReferenceIndex}.
   *
   * @param result List of objects to be written to the
   * {@link norvora.core.impl.SearchServiceRow} table
   * @param objKey
   * @throws AppException
   * @throws InformationalException
   */
  protected void processUseReferenceIndexes(final List result,
    final Object objKey)
    throws AppException, InformationalException {

    final UseReferenceIndexDtls indexDtls =
      (UseReferenceIndexDtls) objKey;
    final TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();

    taxonomyTermKey.taxonomyTermID = indexDtls.taxonomyTermID;
    final TaxonomyTermDtls taxonomyTermDtls =
      readTaxonomyTermDetailsByTermID(taxonomyTermKey);
    result.add(taxonomyTermDtls);
    final TextTranslationDtls textTranslationDtls =
      readTaxonomyNameByLocalizableID(
        Long.valueOf(taxonomyTermDtls.nameTextID), indexDtls.locale);
    result.add(textTranslationDtls);
    // Add Use Reference Indexes
    final UseReferenceIndexDtls useReferenceIndexDtls =
      readUseReferncesByTaxonomyTerm(taxonomyTermKey, indexDtls.locale);
    useReferenceIndexDtls.taxonomyTermID = indexDtls.taxonomyTermID;
    useReferenceIndexDtls.locale = indexDtls.locale;
    // Related concepts are added after use references here, so getExtKey takes its key from the
    // related concept object.
    result.add(useReferenceIndexDtls);

    // Add Related Concept Indexes
    final RelatedConceptIndexDtls relatedConceptIndexDtls =
      readRelatedConceptsByTaxonomyTerm(taxonomyTermKey, indexDtls.locale);
    relatedConceptIndexDtls.taxonomyTermID = indexDtls.taxonomyTermID;
    relatedConceptIndexDtls.locale = indexDtls.locale;
    result.add(relatedConceptIndexDtls);
    addRelatedIDs(result, taxonomyTermDtls.taxonomyTermID, indexDtls.locale,
      taxonomyTermDtls.parentTermID);
  }

  /**
   * Read related concepts by taxonomy term.
   *
   * @param taxonomyTermKey
   * @param locale
   * @return the Related Concept Index details
   * @throws AppException
   * @throws InformationalException
   */
  protected RelatedConceptIndexDtls readRelatedConceptsByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTermKey,
    final String locale)
    throws AppException, InformationalException {

    final SearchLocalizableKey searchKey = new SearchLocalizableKey();
    searchKey.localizableTextID = taxonomyTermKey.taxonomyTermID;
    searchKey.locale = locale;
    searchKey.indexingStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();

    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper taxonomySearchHelper =
      TaxonomySearchHelperFactory.newInstance();
    final RelatedConceptDetailsList detailsList =
      taxonomySearchHelper.searchRelatedConceptsByTaxonomy(searchKey);

    final RelatedConceptIndexDtls relatedConceptIndexDtls =
      new RelatedConceptIndexDtls();

    if (0 == detailsList.dtls.size()) {
      // An empty result is marked with "dummy" here, but addRelatedConcepts marks it with
      // "$$NoRelatedConcept$$", so the marker depends on which path built the row.
      relatedConceptIndexDtls.relatedConceptName = "dummy";
    }
    int i = 0;
    // The first name gets a trailing tab and each later name gets a leading one, so names from the
    // second onward are separated by two tabs, e.g. "a\t\tb". addRelatedConcepts separates with a
    // single trailing tab instead.
    for (final RelatedConceptDetails details : (RelatedConceptDetails[]) detailsList.dtls.items()) {
      if (0 == i) {
        relatedConceptIndexDtls.relatedConceptName = details.relatedName
          + "\t";
      } else {
        relatedConceptIndexDtls.relatedConceptName =
          relatedConceptIndexDtls.relatedConceptName + "\t"
            + details.relatedName;
      }
      i++;
    }
    return relatedConceptIndexDtls;
  }

  /**
   * Reads the Text Translation details for a given taxonomy name text ID and
   * Locale.
   *
   * @param nameTextID
   * @param locale
   * @return text translation details
   * @throws AppException
   * @throws InformationalException
   */
  protected TextTranslationDtls readTaxonomyNameByLocalizableID(
    final Long nameTextID, final String locale)
    throws AppException, InformationalException {

    final TextTranslation textTranslation =
      TextTranslationFactory.newInstance();
    final ReadByLocalizableTextIDandLocaleKey localeKey =
      new ReadByLocalizableTextIDandLocaleKey();
    localeKey.localeCode = locale;
    localeKey.localizableTextID = nameTextID;
    final TextTranslationDtls textTranslationDtls =
      textTranslation.readByLocalizableTextIDandLocale(localeKey);
    return textTranslationDtls;
  }

  /**
   * Read taxonomy term details by term id.
   *
   * @param taxonomyTermKey
   * @return taxonomy term details
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyTermDtls readTaxonomyTermDetailsByTermID(
    final TaxonomyTermKey taxonomyTermKey)
    throws AppException, InformationalException {

    final TaxonomyTerm taxonomyTerm = TaxonomyTermFactory.newInstance();
    final TaxonomyTermDtls taxonomyTermDtls =
      taxonomyTerm.read(taxonomyTermKey);
    return taxonomyTermDtls;
  }

  /**
   * Read use references by taxonomy term.
   *
   * @param taxonomyTermKey
   * @param locale
   * @return the Use Reference Index details
   * @throws AppException
   * @throws InformationalException
   */
  protected UseReferenceIndexDtls readUseReferncesByTaxonomyTerm(
    final TaxonomyTermKey taxonomyTermKey,
    final String locale)
    throws AppException, InformationalException {

    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper taxonomySearchHelper =
      TaxonomySearchHelperFactory.newInstance();

    final SearchLocalizableKey searchLocalizableKey =
      new SearchLocalizableKey();
    searchLocalizableKey.localizableTextID = taxonomyTermKey.taxonomyTermID;
    searchLocalizableKey.locale = locale;
    searchLocalizableKey.indexingStatus = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    final UseReferenceDetailsList referenceDetailsList =
      taxonomySearchHelper.searchUseReferencesByTaxonomy(searchLocalizableKey);

    final UseReferenceIndexDtls referenceIndexDtls =
      new UseReferenceIndexDtls();

    if (0 == referenceDetailsList.dtls.size()) {
      // An empty list is marked with "dummy" here and with "$$NoUseReference$$" in
      // addUseReferences.
      referenceIndexDtls.useReferenceName = "dummy";
    }
    int i = 0;
    // Joined the same way as related concepts: the first name ends with a tab and each later name
    // is preceded by one, which doubles the separator.
    for (final UseReferenceDetails details : (UseReferenceDetails[]) referenceDetailsList.dtls.items()) {
      if (0 == i) {
        referenceIndexDtls.useReferenceName = details.useReferenceName
          + "\t";
      } else {
        referenceIndexDtls.useReferenceName =
          referenceIndexDtls.useReferenceName + "\t"
            + details.useReferenceName;
      }
      i++;
    }
    return referenceIndexDtls;
  }

  /**
   * Search the taxonomy term details by parent ID.
   *
   * @param searchByParentTerm
   * @param locale
   * @return the taxonomy term details
   * @throws AppException
   * @throws InformationalException
   */
  protected RelatedIndexesDtls searchByParentID(
    final SearchByParentTerm searchByParentTerm, final String locale)
    throws AppException, InformationalException {

    final norvora.taxonomy.sl.search.intf.TaxonomySearchHelper searchHelper =
      TaxonomySearchHelperFactory.newInstance();
    final SearchByTextTranslationKey parentTermKey =
      new SearchByTextTranslationKey();
    // The parent term ID is passed in the localizableTextID field of the search key.
    parentTermKey.localizableTextID = searchByParentTerm.parentTermID;
    parentTermKey.locale = locale;
    final TaxonomyNameDetailsList nameDetailsList =
      searchHelper.searchByParentTerm(parentTermKey);
    final RelatedIndexesDtls indexesDtls = new RelatedIndexesDtls();
    final StringBuilder termBuilder = new StringBuilder();
    final StringBuilder nameBuilder = new StringBuilder();
    int count = 0;
    // Child IDs and names are joined in the same order, so the nth tab-separated ID belongs to the
    // nth name. With no children, both fields hold "$$NoChildTerms$$".
    if (nameDetailsList.dtls.size() > 0) {
      for (final TaxonomyNameDetails nameDetails : (TaxonomyNameDetails[]) nameDetailsList.dtls.items()) {
        if (count == 0) {
          termBuilder.append(nameDetails.taxonomyTermID);
          nameBuilder.append(nameDetails.termName);
        } else {
          termBuilder.append("\t");
          termBuilder.append(nameDetails.taxonomyTermID);
          nameBuilder.append("\t");
          nameBuilder.append(nameDetails.termName);
        }
        count++;
      }
    } else {
      termBuilder.append("$$NoChildTerms$$");
      nameBuilder.append("$$NoChildTerms$$");
    }
    indexesDtls.childTaxonomyTermIDs = termBuilder.toString();
    indexesDtls.childTaxonomyTermNames = nameBuilder.toString();
    return indexesDtls;
  }

}
