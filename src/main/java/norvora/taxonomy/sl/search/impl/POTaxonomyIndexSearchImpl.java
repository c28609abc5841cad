/*
 * Answers taxonomy lookups against two search services: TaxonomyTermSearchService, which holds
 * taxonomy terms per locale, and POTaxonomySearchService, which holds for each provider offering a
 * space-separated taxonomyIDs field whose tokens are term IDs or "~"-joined compound IDs. Public
 * methods build a NorvoraQuery through the createNorvoraQuery helpers and populateResultFields,
 * run it with SearchServiceConnector.search, and convert each returned document into a result
 * struct through NorvoraDocToResultStruct and the shared taxonomyDictionary. Term results are
 * enriched with counts of indexed services, taken either from the injected link DAO or from a
 * second search of the offering index. The two boolean checks fire pre and post events around
 * their work through injected dispatcher factories.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;

import norvora.core.impl.LuceneHelper;
import norvora.core.impl.SearchServiceConnector;
import norvora.core.impl.util.NorvoraDocToResultStruct;
import norvora.core.struct.NorvoraDocument;
import norvora.core.struct.NorvoraField;
import norvora.core.struct.NorvoraQuery;
import norvora.core.struct.NorvoraTerm;
import norvora.core.struct.SearchServerResults;
import norvora.core.struct.SearchServiceKey;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.POTaxonomyIndexLinkDAO;
import norvora.taxonomy.sl.search.struct.POTaxonomyIDS;
import norvora.taxonomy.sl.search.struct.TaxonomyPODetail;
import norvora.taxonomy.sl.search.struct.TaxonomyPODetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetail;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class POTaxonomyIndexSearchImpl
  implements POTaxonomyIndexSearch {

  /**
   * HashMap used to converting the Document struct to the corresponding
   * struct type.
   */

  protected final static HashMap<String, String> taxonomyDictionary =
    new HashMap<String, String>();

  static {
    // Every value mapped here also appears among the result fields requested in
    // populateResultFields.
    taxonomyDictionary.put("termName", "shortText");
    taxonomyDictionary.put("termID", "taxonomyTermID");
    taxonomyDictionary.put("parentTerm", "parentTermID");
    taxonomyDictionary.put("childTerms", "childTaxonomyTermIDs");
    taxonomyDictionary.put("childTermNames", "childTaxonomyTermNames");
    taxonomyDictionary.put("parentTermName", "parentTermName");
    taxonomyDictionary.put("indexStatus", "status");
    taxonomyDictionary.put("relatedConceptName", "useReferenceName");
  }

  protected final LuceneHelper luceneHelperObj = new LuceneHelper();

  /**
   * Injected DAO for the provider offering taxonomy index links.
   */
  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;

  /**
   * Each boolean check fetches its events object from its factory twice, once before the search
   * and once just before returning.
   */
  @Inject
  protected EventDispatcherFactory<POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents> isProviderOfferingAlreadyIndexedEventsDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents> isSameServiceAlreadyIndexedInOtherProviderEventsDispatcherFactory;

  protected POTaxonomyIndexSearchImpl() {
  }

  /**
   * Returns true exactly when the offering-index search for providerOfferingID returns at least
   * one document; a search failure counts as zero documents and gives false. The pre event runs
   * first, and any exception it throws stops the check before the search; the post event runs once
   * the result is known.
   */
  @Override
  public boolean isProviderOfferingAlreadyIndexed(Long providerOfferingID)
    throws InformationalException,
      AppException {

    ((POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents) isProviderOfferingAlreadyIndexedEventsDispatcherFactory
      .get(
        POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents.class))
      .preIsProviderOfferingAlreadyIndexed(this,
        providerOfferingID);

    boolean isIndexed = false;

    boolean isDummyIndex = false;

    int indexedServices = 0;

    NorvoraQuery indexedServicesQuery = createNorvoraQueryForPO(providerOfferingID);

    SearchServerResults results = null;

    // An AppRuntimeException from the search leaves results null, so the document loop below is
    // skipped and the count stays zero.
    try {

      results = SearchServiceConnector.search(indexedServicesQuery);
      indexedServices = results.documents.dtls.size();

    } catch (AppRuntimeException e) {
      indexedServices = 0;
    }

    if (results != null) {
      for (int i = 0; i < results.documents.dtls.size(); i++) {

        POTaxonomyIDS taxonomyIDS = new POTaxonomyIDS();

        final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
        taxonomyIDS = (POTaxonomyIDS) NorvoraDocToResultStruct.convert(
          norvoraDocument, taxonomyIDS, taxonomyDictionary);

        if (taxonomyIDS.taxonomyIDS.equals("&noindexes&"))
          isDummyIndex = false;

      }
    }

    // Both branches set true whenever indexedServices is non-zero, so the result depends only on
    // the document count.
    if (indexedServices != 0 && isDummyIndex)
      isIndexed = true;

    else if (indexedServices != 0)
      isIndexed = true;

    ((POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents) isProviderOfferingAlreadyIndexedEventsDispatcherFactory
      .get(
        POTaxonomyIndexSearchIsProviderOfferingAlreadyIndexedEvents.class))
      .postIsProviderOfferingAlreadyIndexed(this,
        providerOfferingID);
    return isIndexed;

  }

  /**
   * Method to search the taxonomy by code.
   *
   * @param termCode The taxonomy code to search for
   */
  @Override
  public TaxonomyTermSearchDetails searchByCode(final String termCode,
    final String locale)
    throws InformationalException,
      AppException {

    // The query matches the code on codeUpper or on code depending on whether it contains a
    // separator, and it is restricted to the locale.
    final NorvoraQuery codeQuery = createNorvoraQueryForTaxonomyCode(termCode, locale);

    final SearchServerResults searchServerResults =
      SearchServiceConnector.search(codeQuery);

    // Each hit becomes one detail whose servicesIndexed is the size of the DAO link set searched
    // with false; hits stay in search order and are not deduplicated.
    final TaxonomyTermSearchDetails searchDetails = convertTaxonomySearchDetails(locale, searchServerResults);

    return searchDetails;
  }

  /**
   * Combines two searches in a fixed order: first terms whose shortText matches every word of
   * name, then terms whose useReferenceName matches every word. The map shared by both
   * addSearchResult calls keys entries by taxonomyTermID, so a term found by its own name is kept
   * as it is, and a term found only through a use reference is added with the reference in
   * brackets. Swapping the two calls would instead label terms found both ways with their
   * reference.
   */
  @Override
  public TaxonomyTermSearchDetails searchByName(final String name,
    final String locale)
    throws InformationalException,
      AppException {

    final TaxonomyTermSearchDetails searchDetails = new TaxonomyTermSearchDetails();
    final Map<Long, TaxonomyTermSearchDetail> searchMap = new HashMap<Long, TaxonomyTermSearchDetail>();

    final SearchServerResults nameResult =  searchAllByTaxonomyName(name, locale);
    addSearchResult(locale, searchDetails, searchMap, nameResult, false);


    final SearchServerResults useReferenceResults = searchAllByUseRefernceName(name, locale);
    addSearchResult(locale, searchDetails, searchMap, useReferenceResults, true);

    return searchDetails;
  }

  /**
   * Splits name on whitespace and adds one MUST term per word on useReferenceName, plus a MUST
   * localeCode term; for example "day care" with locale en gives three MUST terms. A blank name
   * yields no word terms and leaves only the locale term, and an empty locale drops the locale
   * term because addTermIfExist skips empty values.
   */
  protected SearchServerResults searchAllByUseRefernceName(final String name, final String locale)
    throws InformationalException,
      AppException {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    while (stringTokenizer.hasMoreTokens()) {
      final String useReferenceName = stringTokenizer.nextToken().trim();

      final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
          taxonomyDictionary.get("relatedConceptName"), useReferenceName, true);

        nameTerm.occurs = "MUST";

        addTermIfExist(nameTerm, nameQuery);
      }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";

    addTermIfExist(localeTerm, nameQuery);

    // The service id and result fields are set here, after the terms, and must be in place before
    // the search call.
    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(nameQuery);
    return results;
  }

  /**
   * Converts each document into a TaxonomyTermSearchDetail, sets servicesIndexed from the DAO link
   * set searched with true, and appends the detail to searchDetails only if its taxonomyTermID is
   * not yet in searchMap. The first occurrence wins; a later duplicate is still converted and
   * counted, then discarded. For use-reference hits the stored termName gains the reference, so
   * termName Housing with relatedConceptName Shelter becomes Housing(Shelter), with no space
   * before the bracket.
   */
  protected void addSearchResult(final String locale,
    final TaxonomyTermSearchDetails searchDetails,
    final Map<Long, TaxonomyTermSearchDetail> searchMap,
    final SearchServerResults results, final boolean isFromUseReference)
    throws InformationalException,
      AppException {
    for (int i = 0; i < results.documents.dtls.size(); i++) {

      TaxonomyTermSearchDetail searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);

      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        norvoraDocument,
        searchDetail, taxonomyDictionary);

      // The DAO takes the term ID as a string, so a taxonomyTermID of 42 is passed as "42".
      final String termID = String.valueOf(searchDetail.taxonomyTermID);

      final Set<POTaxonomyIndexLink> indexedSet =
        taxonomyIndexLinkDAO.searchByTaxonomyTerm(termID, true);

      searchDetail.servicesIndexed = indexedSet.size();

      if (!searchMap.containsKey(searchDetail.taxonomyTermID)) {
        if(isFromUseReference) {
          searchDetail.termName = searchDetail.termName
            + "(" + searchDetail.relatedConceptName + ")";
        }
        searchMap.put(searchDetail.taxonomyTermID, searchDetail);
        searchDetails.dtls.addRef(searchDetail);
      }
    }


  }

  /**
   * Same shape as the use-reference search, but the per-word MUST terms go on shortText, the field
   * mapped from termName; the two methods differ only in that field.
   */
  protected SearchServerResults searchAllByTaxonomyName(final String name,
   final String locale)
    throws InformationalException, AppException {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    while (stringTokenizer.hasMoreTokens()) {
      final String termName = stringTokenizer.nextToken().trim();

      final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
          taxonomyDictionary.get("termName"), termName, true);

        nameTerm.occurs = "MUST";

        addTermIfExist(nameTerm, nameQuery);
      }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";

    addTermIfExist(localeTerm,nameQuery);

    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(nameQuery);
    return results;
  }




  /**
   * Accepts either a single ID or a "~"-joined compound such as "5~7", which is split so that each
   * part gets its own term-ID search; the result holds one entry per part, in input order. Each
   * entry is whatever getTermsByTermID returns, which is null when no document matches in that
   * locale.
   */
  @Override
  public TaxonomyTermSearchDetails searchByTaxonomyTermID(
    final String taxonomyTermIDS, final String locale) {

    final TaxonomyTermSearchDetails details = new TaxonomyTermSearchDetails();

    if (taxonomyTermIDS.indexOf("~") != -1) {
      final String splittedTerms[] = taxonomyTermIDS.split("~");
      for (final String taxonomyID : splittedTerms) {

        final TaxonomyTermSearchDetail searchDetail = getTermsByTermID(locale,
          taxonomyID);
        details.dtls.addRef(searchDetail);

      }
    } else {
      final TaxonomyTermSearchDetail searchDetail = getTermsByTermID(locale,
        taxonomyTermIDS);
      details.dtls.addRef(searchDetail);
    }

    return details;

  }

  /**
   * Looks up one term by ID and locale and returns the last matching document as a detail,
   * including the parent and child fields requested by populateResultFields. The TaxonomyPODetail
   * is only a scratch target for convertTermSearchDetails and is dropped. Returns null when
   * nothing matches.
   */
  @Override
  public TaxonomyTermSearchDetail getImmediateParentChildTerms(
    final long taxonomyTermID, final String locale) {

    final TaxonomyPODetail taxonomyPODetail = new TaxonomyPODetail();

    final NorvoraQuery taxonomyIDsQuery = createNorvoraQueryForTermID(locale,
      String.valueOf(taxonomyTermID));

    populateResultFields(taxonomyIDsQuery);

    final TaxonomyTermSearchDetail taxonomyTermSearchDetail =
      convertTermSearchDetails(taxonomyIDsQuery,
      taxonomyPODetail);

    return taxonomyTermSearchDetail;

  }

  /**
   * Finds the offering's documents in the PO index and, for each one, expands its taxonomyIDs into
   * one TaxonomyPODetail per token through getIndexedTerms, all gathered into a single
   * TaxonomyPODetails.
   */
  @Override
  public TaxonomyPODetails searchIndexedTermsByPOID(
    final long providerOfferingID, final String locale)
    throws InformationalException {

    final NorvoraQuery poQuery = createNorvoraQueryForPO(providerOfferingID);

    SearchServerResults searchServerResults = null;

    // On AppRuntimeException searchServerResults stays null, so the null check below skips the
    // loop and the empty details are returned.
    try {
      searchServerResults = SearchServiceConnector.search(
        poQuery);
    } catch (final AppRuntimeException appException) {
      ;
    }

    TaxonomyPODetails taxonomyPODetails = new TaxonomyPODetails();

    if ((null != searchServerResults)
      && (null != searchServerResults.documents.dtls)) {

      for (int i = 0; i < searchServerResults.documents.dtls.size(); i++) {

        POTaxonomyIDS taxonomyIDS = new POTaxonomyIDS();

        final NorvoraDocument norvoraDocument =
          searchServerResults.documents.dtls.item(i);
        taxonomyIDS =
          (POTaxonomyIDS) NorvoraDocToResultStruct.convert(norvoraDocument,
          taxonomyIDS, taxonomyDictionary);

        // getIndexedTerms appends to the same object and returns it, so the reassignment keeps the
        // details from all documents.
        taxonomyPODetails = getIndexedTerms(taxonomyIDS, locale,
          taxonomyPODetails);

      }

    }

    return taxonomyPODetails;

  }

  /**
   * Adds a standard term only when its value is non-empty and a date term only when its value is
   * not zero; a term of any other termType is never added. Because of this, blank input words or
   * an empty locale drop out of a query instead of matching an empty value.
   */
  protected void addTermIfExist(final NorvoraTerm norvoraTerm, final NorvoraQuery norvoraQuery) {

    if (norvoraTerm.termType.equals("standard")) {
      if (norvoraTerm.stdTerm.value.length() > 0) {
        norvoraQuery.terms.dtls.addRef(norvoraTerm);
      }

    } else if (norvoraTerm.termType.equals("date")) {

      if (!norvoraTerm.dtTerm.value.isZero()) {
        norvoraQuery.terms.dtls.addRef(norvoraTerm);
      }
    }

  }

  /**
   * Used by searchByCode: converts every document in order, with no deduplication, and sets
   * servicesIndexed from the DAO link set for the term searched with false, where addSearchResult
   * passes true.
   */
  protected TaxonomyTermSearchDetails convertTaxonomySearchDetails(final String locale,
    final SearchServerResults searchServerResults) throws InformationalException, AppException {
    final TaxonomyTermSearchDetails searchDetails = new TaxonomyTermSearchDetails();

    for (int i = 0; i < searchServerResults.documents.dtls.size(); i++) {
      TaxonomyTermSearchDetail searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument document = searchServerResults.documents.dtls.item(i);
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
          document, searchDetail, taxonomyDictionary);
      final String termID = String.valueOf(searchDetail.taxonomyTermID);

      final Set<POTaxonomyIndexLink> indexedSet =
        taxonomyIndexLinkDAO.searchByTaxonomyTerm(termID, false);

      searchDetail.servicesIndexed = indexedSet.size();

      searchDetails.dtls.addRef(searchDetail);

    }
    return searchDetails;
  }

  /**
   * Builds the offering-index query: one providerOfferingID term with no occurs value set, the
   * POTaxonomySearchService id, and the result fields taxonomyIDs and providerOfferingID. An ID of
   * 42 becomes the term value "42".
   */
  protected  NorvoraQuery createNorvoraQueryForPO(final long providerOfferingID) {
    final NorvoraQuery poQuery = new NorvoraQuery();

    final NorvoraTerm poIDTerm = luceneHelperObj.createStandardTerm(
        "providerOfferingID", Long.valueOf(providerOfferingID).toString(),
        true);

    addTermIfExist(poIDTerm, poQuery);

    final SearchServiceKey searchServiceKey = new SearchServiceKey();
    searchServiceKey.searchServiceId = "POTaxonomySearchService";

    poQuery.searchServiceId = searchServiceKey.searchServiceId;

    poQuery.fields.dtls.addRef(createResultField("taxonomyIDs"));
    poQuery.fields.dtls.addRef(createResultField("providerOfferingID"));
    return poQuery;
  }

  /**
   * The code term uses occurs mustField, unlike the MUST used for the locale term; the code is
   * passed unchanged, so no case conversion happens here.
   */
  protected NorvoraQuery createNorvoraQueryForTaxonomyCode(final String termCode, final String locale) {
    final NorvoraQuery codeQuery = new NorvoraQuery();

    // Codes without separators are matched on the upper-case code field
    if (termCode.indexOf("-") == -1 && termCode.indexOf(".") == -1) {
      final NorvoraTerm codeTerm = luceneHelperObj.createStandardTerm(
        "codeUpper", termCode, true);
      codeTerm.occurs = "mustField";
      addTermIfExist(codeTerm, codeQuery);
    } else {
      // A code containing a hyphen or a dot, such as 10-2 or 10.2, is matched on the code field,
      // while ABC1 would go to codeUpper.
      final NorvoraTerm truncatedcodeTerm = luceneHelperObj.createStandardTerm(
        "code", termCode, true);
      truncatedcodeTerm.occurs = "mustField";
      addTermIfExist(truncatedcodeTerm, codeQuery);
    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, codeQuery);

    final SearchServiceKey searchServiceKey = new SearchServiceKey();
    searchServiceKey.searchServiceId = "TaxonomyTermSearchService";

    codeQuery.searchServiceId = searchServiceKey.searchServiceId;

    // Requests only these five fields, none of the parent, child or use-reference fields that
    // populateResultFields adds.
    codeQuery.fields.dtls.addRef(createResultField("shortText"));
    codeQuery.fields.dtls.addRef(createResultField("code"));
    codeQuery.fields.dtls.addRef(createResultField("localeCode"));
    codeQuery.fields.dtls.addRef(createResultField("taxonomyTermID"));
    codeQuery.fields.dtls.addRef(createResultField("status"));
    return codeQuery;
  }

  /**
   * Puts the whole name, untokenized, as MUST terms on both shortText and useReferenceName, so a
   * hit must match in both fields; no locale term is added.
   */
  protected NorvoraQuery createNorvoraQueryForTaxonomyName(final String name) {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
      taxonomyDictionary.get("termName"), name, true);

      nameTerm.occurs = "MUST";

    addTermIfExist(nameTerm, nameQuery);
    final NorvoraTerm useReferenceTerm = luceneHelperObj.createStandardTerm(
        taxonomyDictionary.get("relatedConceptName"), name, true);

    useReferenceTerm.occurs = "MUST";

    addTermIfExist(useReferenceTerm, nameQuery);

    populateResultFields(nameQuery);

    return nameQuery;
  }

  /**
   * Matches one term ID in one locale, with both terms MUST. It sets no service or result fields,
   * so the query needs populateResultFields before searching, which convertTermSearchDetails
   * applies.
   */
  protected NorvoraQuery createNorvoraQueryForTermID(final String locale, final String taxonomyID) {
    final NorvoraQuery taxonomyIDsQuery = new NorvoraQuery();

    final NorvoraTerm norvoraTerm = luceneHelperObj.createStandardTerm(
          taxonomyDictionary.get("termID"), taxonomyID, true);

    norvoraTerm.occurs = "MUST";

    addTermIfExist(norvoraTerm, taxonomyIDsQuery);

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";

    addTermIfExist(localeTerm, taxonomyIDsQuery);
    return taxonomyIDsQuery;
  }

  /**
   * Returns termIDs once for each offering document whose space-separated taxonomyIDs contains it
   * as a whole token, so the list size is the number of such documents. Compound tokens are not
   * split: with documents "5 9" and "5~7 3", termIDs "5" yields ["5"], size 1, and "5~7" matches
   * only the second. Documents whose taxonomyIDs equals &noindexes& are skipped.
   */
  protected List<String> createIndexedTermList(final SearchServerResults results, final String termIDs) {
    final List<String> indexedTermList = new ArrayList<String>();
    for (int i = 0; i < results.documents.dtls.size(); i++) {

      POTaxonomyIDS taxonomyIDS = new POTaxonomyIDS();

      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
      taxonomyIDS = (POTaxonomyIDS) NorvoraDocToResultStruct.convert(norvoraDocument,
        taxonomyIDS, taxonomyDictionary);

      if (!taxonomyIDS.taxonomyIDS.equals("&noindexes&")) {

        final List<String> idList =
          Arrays.asList(taxonomyIDS.taxonomyIDS.split(" "));

        filter(idList, termIDs, indexedTermList);
      }

    }
    return indexedTermList;
  }

  protected  NorvoraField createResultField(
    final String field) {

    final NorvoraField norvoraField = new NorvoraField();
    norvoraField.name = field;

    return norvoraField;
  }

  /**
   * List.contains compares whole strings exactly, so 05 does not match 5.
   */
  protected void filter(final List<String> idList,
    final String termIDs, final List<String> indexedTermList) {
    if (idList.contains(termIDs)) {
      indexedTermList.add(termIDs);
    }
  }

  /**
   * Adds the term result fields, runs the query and converts each hit, overwriting searchDetail
   * every time, so the last document wins and null is returned when there is none. As a side
   * effect, taxonomyPODetail.indexedTerms is set to that last hit's termName and code joined by a
   * space, for example Housing H-1.
   */
  protected TaxonomyTermSearchDetail convertTermSearchDetails(
    final NorvoraQuery taxonomyIDQuery, final TaxonomyPODetail taxonomyPODetail) {

    populateResultFields(taxonomyIDQuery);

    final SearchServerResults serverResults =
      SearchServiceConnector.search(taxonomyIDQuery);
    TaxonomyTermSearchDetail searchDetail = null;
    for (final NorvoraDocument document : serverResults.documents.dtls.items()) {
      searchDetail = new TaxonomyTermSearchDetail();
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        document, searchDetail, taxonomyDictionary);

      taxonomyPODetail.indexedTerms =
        searchDetail.termName + " " + searchDetail.code;
    }
    return searchDetail;
  }

  /**
   * The detail is created before the conversion because convertTermSearchDetails writes
   * indexedTerms into it; its return value is not needed here. servicesIndexed counts the offering
   * documents that list this exact ID.
   */
  protected void getIndexDetailsForSimpleTerm(final String locale,
    final TaxonomyPODetails taxonomyPODetails, final String taxonomyTermID) {

    final NorvoraQuery taxonomyIDsQuery = createNorvoraQueryForTermID(locale,
      taxonomyTermID);

    final TaxonomyPODetail taxonomyPODetail = getNumberOfServicesIndexedWithTerm(
      taxonomyTermID, locale);
    convertTermSearchDetails(taxonomyIDsQuery, taxonomyPODetail);

    taxonomyPODetails.dtls.addRef(taxonomyPODetail);
  }

  /**
   * servicesIndexed is counted for the whole compound string, so only offering documents holding
   * the same "~"-joined token count. The parts are then looked up one by one and joined with "*":
   * for 5~7, where 5 is Housing H-1 and 7 is Rent R-2, indexedTerms becomes Housing H-1*Rent R-2.
   */
  protected void getIndexedDetailsForCompoundTerm(final String taxonomyTermID,
    final String locale, final TaxonomyPODetails taxonomyPODetails) {

    final TaxonomyPODetail taxonomyPODetail = getNumberOfServicesIndexedWithTerm(
      taxonomyTermID, locale);

    final String splittedTerms[] = taxonomyTermID.split("~");

    int k = 0;
    for (final String taxonomyID : splittedTerms) {

      final TaxonomyTermSearchDetail searchDetail = getTermsByTermID(locale,
        taxonomyID);

      if (k == 0) {
        taxonomyPODetail.indexedTerms =
          searchDetail.termName + " " + searchDetail.code;
      } else {

        taxonomyPODetail.indexedTerms = taxonomyPODetail.indexedTerms + "*"
          + searchDetail.termName + " " + searchDetail.code;
      }
      k++;
    }
    taxonomyPODetails.dtls.addRef(taxonomyPODetail);

  }

  /**
   * Splits taxonomyIDs on single spaces and dispatches each token: a token containing "~" goes to
   * the compound handler and any other to the simple one. Each token appends one TaxonomyPODetail
   * to the passed details, which are returned for chaining.
   */
  protected TaxonomyPODetails getIndexedTerms(final POTaxonomyIDS taxonomyIDS,
    final String locale, final TaxonomyPODetails taxonomyPODetails) {

    final String taxonomytermIDS[] = taxonomyIDS.taxonomyIDS.split(" ");

    for (final String taxonomyTermID : taxonomytermIDS) {

      if (taxonomyTermID.indexOf("~") != -1) {

        getIndexedDetailsForCompoundTerm(taxonomyTermID, locale,
          taxonomyPODetails);

      } else {

        getIndexDetailsForSimpleTerm(locale, taxonomyPODetails, taxonomyTermID);
      }
    }


    return taxonomyPODetails;
  }

  /**
   * Builds a TaxonomyPODetail holding the ID and the number of offering documents that list it as
   * a whole token.
   */
  protected  TaxonomyPODetail getNumberOfServicesIndexedWithTerm(
    final String taxonomyTermID, final String locale) {
    final TaxonomyPODetail taxonomyPODetail = new TaxonomyPODetail();

    taxonomyPODetail.servicesIndexed = getPOsAssociatedWithTerm(String.valueOf(taxonomyTermID),locale);

    taxonomyPODetail.taxonomyTermIDs = taxonomyTermID;
    return taxonomyPODetail;
  }

  /**
   * Searches the offering index on taxonomyIDs for termIDs, then recounts with
   * createIndexedTermList so that only documents holding termIDs as an exact space-separated token
   * count. Any AppRuntimeException from the search or the count gives 0.
   */
  protected int getPOsAssociatedWithTerm(final String termIDs,
    final String locale) {
    int indexedServices = 0;
    final NorvoraQuery indexedServicesQuery = new NorvoraQuery();

    final NorvoraTerm taxonomyTermIDTerm = luceneHelperObj.createStandardTerm(
        "taxonomyIDs", termIDs.toString(), true);
    addTermIfExist(taxonomyTermIDTerm, indexedServicesQuery);

    final SearchServiceKey serviceKey = new SearchServiceKey();

    serviceKey.searchServiceId = "POTaxonomySearchService";

    indexedServicesQuery.searchServiceId = serviceKey.searchServiceId;

    indexedServicesQuery.fields.dtls.addRef(createResultField("providerOfferingID"));
    indexedServicesQuery.fields.dtls.addRef(createResultField("taxonomyIDs"));
    SearchServerResults results = null;

    try {
      results = SearchServiceConnector.search(
        indexedServicesQuery);

      final List<String> serviceList = createIndexedTermList(results, termIDs);

      indexedServices = serviceList.size();
    } catch (final AppRuntimeException e) {
      indexedServices = 0;
    }
    return indexedServices;
  }

  /**
   * One term-ID lookup in a locale; the TaxonomyPODetail filled by the conversion is discarded,
   * and the result is null when no document matches.
   */
  protected TaxonomyTermSearchDetail getTermsByTermID(final String locale, final String taxonomyID) {

    final TaxonomyPODetail taxonomyPODetail = new TaxonomyPODetail();

    final NorvoraQuery taxonomyIDsQuery = createNorvoraQueryForTermID(locale,
                                                                    taxonomyID);

          final TaxonomyTermSearchDetail searchDetail = convertTermSearchDetails(
                                                                                   taxonomyIDsQuery, taxonomyPODetail);

          return searchDetail;
  }

  /**
   * Sets the TaxonomyTermSearchService id and appends the nine result fields that term results are
   * converted from. It appends rather than replaces, so each call adds another set of fields to
   * the query.
   */
  protected void populateResultFields(final NorvoraQuery nameQuery) {

    final SearchServiceKey searchServiceKey = new SearchServiceKey();
    searchServiceKey.searchServiceId = "TaxonomyTermSearchService";

    nameQuery.searchServiceId = searchServiceKey.searchServiceId;

    nameQuery.fields.dtls.addRef(createResultField("shortText"));
    nameQuery.fields.dtls.addRef(createResultField("code"));
    nameQuery.fields.dtls.addRef(createResultField("taxonomyTermID"));
    nameQuery.fields.dtls.addRef(createResultField("parentTermID"));
    nameQuery.fields.dtls.addRef(createResultField(
      "childTaxonomyTermIDs"));
    nameQuery.fields.dtls.addRef(createResultField(
      "childTaxonomyTermNames"));
    nameQuery.fields.dtls.addRef(createResultField(
      "parentTermName"));
    nameQuery.fields.dtls.addRef(createResultField("status"));
    nameQuery.fields.dtls.addRef(createResultField("useReferenceName"));
  }

  /**
   * Returns true when termID is one of the IDs listed by the given offering's own documents, with
   * compound tokens split so that 7 matches a stored 5~7; a search failure gives false. The pre
   * event runs before the search and the post event after it, whatever the result.
   */
  @Override
  public boolean isSameServiceAlreadyIndexedInOtherProvider(
    final long providerOfferingID, final String termID)
    throws InformationalException {

    ((POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents) isSameServiceAlreadyIndexedInOtherProviderEventsDispatcherFactory
      .get(
        POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents.class))
      .preIsSameServiceAlreadyIndexedInOtherProvider(this,
        providerOfferingID, termID);

    boolean isAlreadyIndexed = false;

    final NorvoraQuery poQuery = createNorvoraQueryForPO(providerOfferingID);

    final List<String> indexedTermList = new ArrayList<String>();

    SearchServerResults searchServerResults = null;

    try {
      searchServerResults = SearchServiceConnector.search(
        poQuery);
    } catch (final AppRuntimeException appException) {
      ;
    }

    if ((null != searchServerResults)
      && (null != searchServerResults.documents.dtls)) {

      for (int i = 0; i < searchServerResults.documents.dtls.size(); i++) {

        POTaxonomyIDS taxonomyIDS = new POTaxonomyIDS();

        final NorvoraDocument norvoraDocument =
          searchServerResults.documents.dtls.item(i);
        taxonomyIDS =
          (POTaxonomyIDS) NorvoraDocToResultStruct.convert(norvoraDocument,
          taxonomyIDS, taxonomyDictionary);

        // Documents whose taxonomyIDs equals &noindexes& contribute no IDs.
        if (!taxonomyIDS.taxonomyIDS.equals("&noindexes&")) {

          final String termIDs[] = taxonomyIDS.taxonomyIDS.split(" ");
          for (final String ID : termIDs) {
            // Compound tokens are split into their parts and the whole token is not added, so a
            // termID of 5~7 never matches.
            if (ID.indexOf("~") != -1) {
              final String[] compoundTerms = ID.split("~");
              for (final String compoundID : compoundTerms) {
                indexedTermList.add(compoundID);
              }
            } else {
              indexedTermList.add(ID);
            }
          }

        }
      }

      // The result is true only when termID is among the IDs collected from the provider
      // offering's documents.
      if (indexedTermList.contains(termID)) {
        isAlreadyIndexed = true;
      }

    }
    ((POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents) isSameServiceAlreadyIndexedInOtherProviderEventsDispatcherFactory
      .get(
        POTaxonomyIndexSearchIsSameServiceAlreadyIndexedInOtherProviderEvents.class))
      .postIsSameServiceAlreadyIndexedInOtherProvider(this,
        providerOfferingID, termID);

    return isAlreadyIndexed;
  }

}
