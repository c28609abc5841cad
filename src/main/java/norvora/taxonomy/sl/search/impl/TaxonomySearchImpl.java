/*
 * Answers taxonomy keyword searches and provider-service lookups by building queries for an
 * external search service (SearchServiceConnector) and turning the returned documents into result
 * structs, with DAOs filling in provider, service-center and indexing counts. searchAll and
 * searchAny each search term names, use-reference names and related-concept names, pass every hit
 * through addSearchResult or addRelatedConceptSearchDetails, and then expand the parent and child
 * IDs collected from hits whose status is not USED. The maps and lists each search call creates
 * are passed down through the helpers, so a term, compound index or related concept is added to
 * the output only once. retrieveProviderServices chains a name lookup, a provider-offering index
 * query and DAO lookups. The searchName field is instance state that searchAll and searchAny set
 * and getMatchedRelatedConcept reads, so it only holds the current search text after one of those
 * calls.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PROVISIONMETHODEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.LuceneHelper;
import norvora.core.impl.SearchServiceConnector;
import norvora.core.impl.util.NorvoraDocToResultStruct;
import norvora.core.struct.NorvoraDocument;
import norvora.core.struct.NorvoraField;
import norvora.core.struct.NorvoraQuery;
import norvora.core.struct.NorvoraTerm;
import norvora.core.struct.SearchServerResults;
import norvora.core.struct.SearchServiceKey;
import norvora.cpm.sl.entity.struct.IndexedServiceOffering;
import norvora.cpm.sl.entity.struct.IndexedServiceOfferings;
import norvora.cpm.sl.entity.struct.ProvisionMethodAndIndexDetails;
import norvora.cpm.sl.entity.struct.ProvisionMethodAndIndexDetailsList;
import norvora.cpm.sl.entity.struct.SOAndProviderDetails;
import norvora.cpm.sl.entity.struct.SOAndProviderDetailsList;
import norvora.cpm.sl.entity.struct.TaxonomyIDProvisionMethodKey;
import norvora.message.impl.TAXONOMYTERMINDEXExceptionCreator;
import norvora.provider.impl.ProviderServiceCenterDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.POTaxonomyIndexLinkDAO;
import norvora.taxonomy.impl.TAXONOMY_SEARCH_OPTIONSEntry;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyGSSSynchronizationDAO;
import norvora.taxonomy.sl.search.struct.PODetails;
import norvora.taxonomy.sl.search.struct.PODetailsList;
import norvora.taxonomy.sl.search.struct.POServiceKey;
import norvora.taxonomy.sl.search.struct.POTaxonomyIDS;
import norvora.taxonomy.sl.search.struct.ProviderOfferingID;
import norvora.taxonomy.sl.search.struct.ProviderServiceDetails;
import norvora.taxonomy.sl.search.struct.RelatedConceptDetail;
import norvora.taxonomy.sl.search.struct.ServiceCenterDetails;
import norvora.taxonomy.sl.search.struct.ServiceCenterDetailsList;
import norvora.taxonomy.sl.search.struct.TaxonomySearchDetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermDetail;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetail;
import norvora.taxonomy.util.impl.TaxonomyLocale;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Every public entry point converts index documents with the shared taxonomyDictionary and sends
 * queries through SearchServiceConnector. Most keyword queries also add a MUST localeCode term, so
 * hits are limited to one locale.
 */
public class TaxonomySearchImpl implements TaxonomySearch {
  // Initialize a common dictionary for both index and search
  public static final HashMap<String, String> taxonomyDictionary = new HashMap<String, String>();

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderServiceCenterDAO serviceCenterDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Assigned once in the constructor and used to build every standard query term in this class.
   */
  protected final LuceneHelper luceneHelperObj;

  /**
   * Holds the raw search text of the last searchAll or searchAny call; getMatchedRelatedConcept
   * tokenizes it, so it must be set before that method runs.
   */
  protected String searchName;

  @Inject
  protected TaxonomyGSSSynchronizationDAO synchronizationDAO;

  /**
   * Supplies the index links, the referral and non-referral service lists and the provision-method
   * rows used for the service counts.
   */
  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;

  static {
    // Passed to every NorvoraDocToResultStruct.convert call in this class; the left side matches
    // struct fields read here (termName, termID, parentTerm, childTerms, indexStatus) and the
    // right side matches index fields requested in populateResultFields (shortText,
    // taxonomyTermID, parentTermID, childTaxonomyTermIDs, status).
    taxonomyDictionary.put("termName", "shortText");
    taxonomyDictionary.put("termID", "taxonomyTermID");
    taxonomyDictionary.put("parentTerm", "parentTermID");
    taxonomyDictionary.put("childTerms", "childTaxonomyTermIDs");
    taxonomyDictionary.put("childTermNames", "childTaxonomyTermNames");
    taxonomyDictionary.put("parentTermName", "parentTermName");
    taxonomyDictionary.put("indexStatus", "status");
  }

  /**
   * The instance is not created through Guice, so injectMembers must run here for the DAO fields
   * to be set before any search method uses them.
   */
  protected TaxonomySearchImpl() {
    // default constructor required for Injection
    GuiceWrapper.getInjector().injectMembers(this);
    // The helper is created after injection; because the field is final, this constructor is the
    // only place it can be assigned.
    luceneHelperObj = new LuceneHelper();
  }

  @Override
  public ProviderServiceDetails retrieveProviderServices(
    final String termName, final String locale)
    throws InformationalException, AppException {

    // Step one: the IDs of the first USED term whose name equals termName (ignoring case), plus
    // the IDs of USED terms sharing its related concepts.
    final List<Long> taxonomyIDList = searchByTermNameAndRelatedConcept(termName, locale);

    // Step two: provider-offering documents indexed under any of those IDs; this is null if the
    // search service throws AppRuntimeException.
    final SearchServerResults poResultSet = getIndexedProviderOfferings(taxonomyIDList);
    // Step three: a null result set gives an empty ProviderServiceDetails, so a failed offering
    // search still returns an object instead of throwing.
    final ProviderServiceDetails providerServiceDetails = getProviderAndServiceCenterDetails(poResultSet);

    return providerServiceDetails;
  }

  /**
   *
   * TaxonomySearchImpl.searchAll(), Concrete method for searching all the
   * taxonomy terms to strict search by searching within the Taxonomy name and
   * Related Concept names and lists all the hierarchy of terms including parent
   * and child terms for the matched terms by calling the
   * searchImmediateParentAndChildTerms() method. The hierarchy of the Taxonomy
   * terms will be stored in a search result details object.
   *
   * @param name
   * @param locale
   */
  @Override
  public TaxonomySearchDetails searchAll(final String name, String locale)
    throws InformationalException, AppException {

    // Filled in place by the helpers below and returned even when nothing matches.
    final TaxonomySearchDetails searchDetails = new TaxonomySearchDetails();
    // The locale argument is replaced by the current TaxonomyLocale code, so every query below
    // uses that code whatever the caller passed.
    locale = TaxonomyLocale.getLocale().getCode();

    try {

      // Must be set before addRelatedConceptSearchDetails runs, because getMatchedRelatedConcept
      // matches concept names against these tokens.
      this.searchName = name;

      // Term IDs already added to searchDetails.terms; shared by every helper below so a term
      // found by several queries appears once.
      final Map<Long, TaxonomyTermDetail> searchMap = new HashMap<Long, TaxonomyTermDetail>();
      // Concept names already added to searchDetails.reltedConcepts, shared the same way.
      final Map<String, RelatedConceptDetail> relatedConceptMap = new HashMap<String, RelatedConceptDetail>();

      // Keys are "~"-joined ID strings of compound indexes, so each compound entry is built and
      // added once.
      final Map<String, TaxonomyTermDetail> compoundIndexMap = new HashMap<String, TaxonomyTermDetail>();

      // Filled by addSearchResult with the child and parent IDs of matched terms that are not
      // USED; they are only searched after all keyword queries finish.
      final List<String> childTermIDList = new ArrayList<String>();
      final List<String> parentTermList = new ArrayList<String>();

      // search all the keywords by taxonomy name
      final SearchServerResults nameResult = searchAllByTaxonomyName(name,
        locale, searchDetails, searchMap);
      // Name hits go first; a term that matches both by name and by use-reference name is added
      // here and skipped later through searchMap.
      addSearchResult(locale, searchDetails, searchMap, nameResult,
        relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

      // Same token-by-token MUST query as the name search, run against the useReferenceName field.
      final SearchServerResults useReferenceResults = searchAllByUseRefernceName(
        name, locale, searchDetails, searchMap);

      addSearchResult(locale, searchDetails, searchMap, useReferenceResults,
        relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

      // All tokens must occur in relatedConceptName, and only USED terms in the locale are
      // returned.
      final SearchServerResults relatedConceptResults = searchAllByRelatedConceptName(
        name, locale);

      // Adds the matched concept name and the term itself; terms reached this way do not add
      // parent or child IDs to the lists.
      addRelatedConceptSearchDetails(locale, searchDetails, relatedConceptMap,
        relatedConceptResults, searchMap);

      // Parents are expanded before children, so a term that appears in both lists is entered into
      // searchMap by the parent pass.
      searchImmediateParentAndChildTerms(parentTermList, searchDetails,
        searchMap, locale, relatedConceptMap, compoundIndexMap);
      searchImmediateParentAndChildTerms(childTermIDList, searchDetails,
        searchMap, locale, relatedConceptMap, compoundIndexMap);

    } catch (final AppRuntimeException e) {

      // Only AppRuntimeException from the search service is turned into the unavailable-service
      // error; AppException and InformationalException pass through unchanged.
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_SERVICE_XRV_UNAVAILABLE();

    }

    return searchDetails;
  }

  /**
   *
   * TaxonomySearchImpl.searchAny(), Concrete method for searching all the
   * taxonomy terms with little of strict search within the Taxonomy name and
   * Related Concept names and lists all the hierarchy of terms including parent
   * and child terms for the matched terms by calling the
   * searchImmediateParentAndChildTerms() method. The hierarchy of the Taxonomy
   * terms will be stored in a search result details object.
   *
   * @param name
   * @param locale
   */
  @Override
  public TaxonomySearchDetails searchAny(final String name, String locale)
    throws InformationalException, AppException {

    // Same result shape as searchAll, but the name queries use the "mustField" occurrence and
    // related concepts are searched one token at a time.
    final TaxonomySearchDetails searchDetails = new TaxonomySearchDetails();
    // As in searchAll, the current TaxonomyLocale code replaces the locale argument.
    locale = TaxonomyLocale.getLocale().getCode();
    try {

      // Read later by getMatchedRelatedConcept while searchAnyByRelatedConceptName processes each
      // token's hits.
      this.searchName = name;

      final Map<Long, TaxonomyTermDetail> searchMap = new HashMap<Long, TaxonomyTermDetail>();
      final Map<String, RelatedConceptDetail> relatedConceptMap = new HashMap<String, RelatedConceptDetail>();

      final Map<String, TaxonomyTermDetail> compoundIndexMap = new HashMap<String, TaxonomyTermDetail>();
      final List<String> childTermIDList = new ArrayList<String>();
      final List<String> parentTermList = new ArrayList<String>();

      // search any the keywords by taxonomy terms
      searchAnyTaxonomyTermNames(name, locale, searchDetails, searchMap,
        relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

      // search any the keywords by userReference name
      searchAnyUserReferenceNames(name, locale, searchDetails, searchMap,
        relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

      // One related-concept query per token, each merged into the same maps.
      searchAnyByRelatedConceptName(name, locale, searchDetails,
        relatedConceptMap, searchMap);

      // Runs after all three keyword searches so the parent and child lists contain IDs from every
      // name and use-reference hit.
      searchImmediateParentAndChildTerms(parentTermList, searchDetails,
        searchMap, locale, relatedConceptMap, compoundIndexMap);
      searchImmediateParentAndChildTerms(childTermIDList, searchDetails,
        searchMap, locale, relatedConceptMap, compoundIndexMap);

    } catch (final Exception e) {
      // Here any exception, checked or not, becomes the unavailable-service error, so callers
      // cannot tell a search failure from a DAO failure.
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_SERVICE_XRV_UNAVAILABLE();

    }

    return searchDetails;

  }

  /**
   *
   * TaxonomySearchImpl.searchByKeywords(). This is a concrete method to display
   * the matched records based on the Search options (All, Any) by calling
   * searchAll() and searchAny() method
   *
   * @param searchtext
   * @param locale
   * @param taxonomySearchOption
   */
  @Override
  public TaxonomySearchDetails searchByKeywords(final String searchtext,
    final String locale,
    final TAXONOMY_SEARCH_OPTIONSEntry taxonomySearchOption)
    throws InformationalException, AppException {

    // The locale argument is not used; the current TaxonomyLocale code is passed on, and searchAll
    // and searchAny fetch the same code again themselves.
    final String localeVal = TaxonomyLocale.getLocale().getCode();

    TaxonomySearchDetails taxonomySearchDetials;

    // Options are compared by code; ALL gives the strict search and every other option, ANY
    // included, gives searchAny.
    if (taxonomySearchOption.getCode().equals(
      TAXONOMY_SEARCH_OPTIONSEntry.ALL.getCode())) {
      taxonomySearchDetials = searchAll(searchtext, localeVal);
    } else if (taxonomySearchOption.getCode().equals(
      TAXONOMY_SEARCH_OPTIONSEntry.ANY.getCode())) {
      taxonomySearchDetials = searchAny(searchtext, localeVal);
    } else {
      // default
      taxonomySearchDetials = searchAny(searchtext, localeVal);
    }
    return taxonomySearchDetials;
  }

  /**
   * To search the non-referral Services.
   *
   * @param termID Term ID
   *
   * @param locale Locale code
   *
   *
   * @return The summary details of all the non-referral Services.
   */
  @Override
  public IndexedServiceOfferings searchIndexedNonReferralServices(
    final String termID, final String locale)
    throws InformationalException, AppException {
    // The key carries approved offering and provider statuses plus the term ID; no provision
    // method is set here, unlike the referral search.
    final TaxonomyIDProvisionMethodKey methodKey = new TaxonomyIDProvisionMethodKey();
    methodKey.poStatus = ProviderOfferingStatusEntry.APPROVED.getCode();
    methodKey.prStatus = ProviderStatusEntry.APPROVED.getCode();
    methodKey.taxonomyIDs = termID;
    // Rows can repeat a service offering, for example when it is reached through several provider
    // offerings, so the loop below removes duplicates.
    final IndexedServiceOfferings indexedServiceOfferings = taxonomyIndexLinkDAO.searchNonReferralServices(methodKey);

    final IndexedServiceOfferings indexedServiceOfferingsList = new IndexedServiceOfferings();

    final Map<Long, IndexedServiceOffering> serviceMap = new HashMap<Long, IndexedServiceOffering>();
    // The first row seen for each serviceOfferingID is kept and later ones are skipped; rows with
    // IDs 5, 7, 5 give a list holding 5 then 7.
    for (final IndexedServiceOffering indexedServiceOffering : indexedServiceOfferings.dtls.items()) {
      if (serviceMap.containsKey(indexedServiceOffering.serviceOfferingID)) {
        continue;
      } else {
        serviceMap.put(indexedServiceOffering.serviceOfferingID, indexedServiceOffering);
        indexedServiceOfferingsList.dtls.addRef(indexedServiceOffering);
      }
    }

    return indexedServiceOfferingsList;
  }

  /**
   * To search the referral Services.
   *
   * @param termID Term ID
   *
   * @param locale Locale code
   *
   *
   * @return The summary details of all the referral Services.
   */
  @Override
  public IndexedServiceOfferings searchIndexedReferralServices(
    final String termID, final String locale)
    throws InformationalException, AppException {

    // Same key as the non-referral search but with providerMethod set to the REFERRAL code.
    final TaxonomyIDProvisionMethodKey methodKey = new TaxonomyIDProvisionMethodKey();
    methodKey.poStatus = ProviderOfferingStatusEntry.APPROVED.getCode();
    methodKey.prStatus = ProviderStatusEntry.APPROVED.getCode();
    methodKey.providerMethod = PROVISIONMETHODEntry.REFERRAL.getCode();
    methodKey.taxonomyIDs = termID;

    final IndexedServiceOfferings indexedServiceOfferingsList = new IndexedServiceOfferings();

    final IndexedServiceOfferings indexedServiceOfferings = taxonomyIndexLinkDAO.searchReferralServices(methodKey);
    final Map<Long, IndexedServiceOffering> serviceMap = new HashMap<Long, IndexedServiceOffering>();
    // Deduplicates by serviceOfferingID the same way as the non-referral search, keeping each
    // offering's first row in DAO order.
    for (final IndexedServiceOffering indexedServiceOffering : indexedServiceOfferings.dtls.items()) {
      if (serviceMap.containsKey(indexedServiceOffering.serviceOfferingID)) {
        continue;
      } else {
        serviceMap.put(indexedServiceOffering.serviceOfferingID, indexedServiceOffering);
        indexedServiceOfferingsList.dtls.addRef(indexedServiceOffering);
      }
    }

    return indexedServiceOfferingsList;
  }

  /**
   * To search all the indexed Terms.
   *
   * @param locale Locale code
   *
   *
   * @return all the indexed terms
   */
  @Override
  public Set<String> searchIndexedTerms(final String locale)
    throws InformationalException, AppException {
    // Maps every USED term ID in the locale to its name; filled from the first query and used to
    // turn indexed IDs into names.
    final Map<Long, String> termIDNameMap = new HashMap<Long, String>();
    Set<String> indexedTerms = null;
    try {
      // get all unique indexed taxonomy IDs
      final Set<String> indexedIDs = new HashSet<String>();
      // The first query returns every USED term in the locale; populateResultFields sets it to the
      // term search service and its result fields.
      NorvoraQuery indexQuery = new NorvoraQuery();

      final NorvoraTerm usedTerm = luceneHelperObj.createStandardTerm("status",
        TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
      usedTerm.occurs = "MUST";
      addTermIfExist(usedTerm, indexQuery);

      final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
        "localeCode", locale, true);
      localeTerm.occurs = "MUST";
      addTermIfExist(localeTerm, indexQuery);

      populateResultFields(indexQuery);

      // Each document becomes one entry of termIDNameMap; a later document with the same ID
      // overwrites the earlier name.
      SearchServerResults results = SearchServiceConnector.search(indexQuery);

      for (int i = 0; i < results.documents.dtls.size(); i++) {
        TaxonomyTermSearchDetail searchDetail = new TaxonomyTermSearchDetail();
        NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
        searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
          norvoraDocument, searchDetail, taxonomyDictionary);
        termIDNameMap.put(searchDetail.taxonomyTermID, searchDetail.termName);
      }

      // The second query goes to the provider-offering index and returns every document with USED
      // status, with no locale term.
      indexQuery = new NorvoraQuery();

      final NorvoraTerm poIndexTerm = luceneHelperObj.createStandardTerm("status",
        TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
      poIndexTerm.occurs = "MUST";
      addTermIfExist(poIndexTerm, indexQuery);

      final SearchServiceKey searchServiceKey = new SearchServiceKey();
      searchServiceKey.searchServiceId = "POTaxonomySearchService";
      indexQuery.searchServiceId = searchServiceKey.searchServiceId;

      // Only the ID list and the offering ID are requested, which is all POTaxonomyIDS needs here.
      indexQuery.fields.dtls.addRef(createResultField("taxonomyIDs"));

      indexQuery.fields.dtls.addRef(createResultField("providerOfferingID"));

      final SearchServerResults poIndexResult = SearchServiceConnector.search(indexQuery);

      for (final NorvoraDocument norvoraDocument : poIndexResult.documents.dtls.items()) {
        POTaxonomyIDS taxonomyIDS = new POTaxonomyIDS();

        taxonomyIDS = (POTaxonomyIDS) NorvoraDocToResultStruct.convert(
          norvoraDocument, taxonomyIDS, taxonomyDictionary);

        // The taxonomyIDs field holds space-separated entries, each a single ID or a "~"-joined
        // compound, for example "12 12~34"; the set removes repeats across offerings.
        final String[] taxIDS = taxonomyIDS.taxonomyIDS.split(" ");

        for (String taxID : taxIDS) {

          indexedIDs.add(taxID);

        }
      }

      // Builds the display names, joining compound entries with "*".
      indexedTerms = getIndexedTerms(termIDNameMap, indexedIDs);

    } catch (final Exception e) {

      // Any failure in either query or conversion becomes the unavailable-service error, so the
      // method never returns null.
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_SERVICE_XRV_UNAVAILABLE();

    }
    return indexedTerms;
  }

  /**
   * Adds one synthetic term for a compound index such as "12~34", named by joining the component
   * term names with "*" (for example "Food*Housing"), with service counts taken for the whole
   * compound string.
   */
  protected void addCompoundIndexDetails(final String termIDs,
    final Map<String, TaxonomyTermDetail> compoundIndexMap,
    final String locale, final TaxonomySearchDetails searchDetails)
    throws AppException, InformationalException {

    // A compound already in the map is skipped, so the per-ID searches below run at most once per
    // compound per search call.
    if (!compoundIndexMap.containsKey(termIDs)) {

      final TaxonomyTermDetail taxonomyTermDetail = new TaxonomyTermDetail();

      final String[] termIDsList = termIDs.split("~");

      final StringBuffer termNameBuffer = new StringBuffer();

      int count = 0;

      for (String termID : termIDsList) {

        // Each component is looked up as a USED term in the locale; an ID with no such term adds
        // no name.
        final SearchServerResults results = searchByTaxonomyTermID(termID,
          locale);

        for (int i = 0; i < results.documents.dtls.size(); i++) {

          TaxonomyTermSearchDetail searchdetail = new TaxonomyTermSearchDetail();
          final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
          searchdetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
            norvoraDocument, searchdetail, taxonomyDictionary);

          // count is raised once per ID, not per hit, so the "*" separator depends on position in
          // the ID list: for "12~34" with 12 not found, the name becomes "*Housing".
          if (count == 0) {

            termNameBuffer.append(searchdetail.termName);
          } else {

            termNameBuffer.append("*" + searchdetail.termName);

          }
        }

        count++;
      }

      final String compoundTerm = termNameBuffer.toString();

      // termID keeps the raw "~"-joined string, which is also the compoundIndexMap key.
      taxonomyTermDetail.termID = termIDs;

      // The counts are fetched for the compound string, not for each component ID.
      populateIndexedServices(taxonomyTermDetail, termIDs);

      taxonomyTermDetail.termName = compoundTerm;

      compoundIndexMap.put(termIDs, taxonomyTermDetail);
      searchDetails.terms.term.addRef(taxonomyTermDetail);

    }

  }

  /**
   * Add Corresponding Provider to the Provide Details Object
   *
   * @param poServiceKey
   * @param providerServiceDetails
   */
  protected void addProviderDetails(final POServiceKey poServiceKey,
    final ProviderServiceDetails providerServiceDetails)
    throws InformationalException, AppException {
    // Every PODetails row for the offering is appended without deduplication, so an offering found
    // twice in the result set is listed twice.
    final PODetailsList detailsList = providerOfferingDAO.searchPODetailsByPOID(poServiceKey);
    for (final PODetails details : detailsList.poDetails.items()) {
      providerServiceDetails.poDtls.addRef(details);
    }
  }

  /**
   *
   * Search by RelatedConceptName and stored in relatedConceptMap and
   * corresponding indexedTerms stored in SearchMap and added to
   * searchDetials.Terms
   *
   * @param locale
   * @param searchDetials
   * @param relatedConceptMap
   * @param results
   * @param searchMap
   */
  protected void addRelatedConceptSearchDetails(final String locale,
    final TaxonomySearchDetails searchDetials,
    final Map<String, RelatedConceptDetail> relatedConceptMap,
    final SearchServerResults results,
    final Map<Long, TaxonomyTermDetail> searchMap)
    throws AppException, InformationalException {

    // Only USED documents are used; other statuses are ignored and do not feed the parent or child
    // lists.
    for (int i = 0; i < results.documents.dtls.size(); i++) {
      TaxonomyTermSearchDetail searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        norvoraDocument, searchDetail, taxonomyDictionary);
      if (searchDetail.indexStatus.equals(
        TAXONOMY_TERM_STATUSEntry.USED.getCode())) {

        final RelatedConceptDetail conceptDetail = new RelatedConceptDetail();

        // Picks, out of the term's tab-separated concepts, one that contains a token of
        // searchName; the result is null when none contains one.
        final String relatedConceptName = getMatchedRelatedConcept(
          searchDetail);

        conceptDetail.relatedConceptName = relatedConceptName;

        // A null concept name is a valid HashMap key, so at most one concept detail with a null
        // name can be added per search.
        if (!relatedConceptMap.containsKey(conceptDetail.relatedConceptName)) {
          relatedConceptMap.put(conceptDetail.relatedConceptName,
            conceptDetail);
          searchDetials.reltedConcepts.related.addRef(conceptDetail);
        }

        // The term is added only if no earlier step in the same search added its ID.
        if (!searchMap.containsKey(searchDetail.taxonomyTermID)) {
          final TaxonomyTermDetail taxonomyTermDetail = new TaxonomyTermDetail();
          taxonomyTermDetail.termID = String.valueOf(
            searchDetail.taxonomyTermID);

          populateIndexedServices(taxonomyTermDetail,
            String.valueOf(searchDetail.taxonomyTermID));

          taxonomyTermDetail.termName = searchDetail.termName;
          searchMap.put(searchDetail.taxonomyTermID, taxonomyTermDetail);
          searchDetials.terms.term.addRef(taxonomyTermDetail);
        }
      }
    }

  }

  /**
   *
   * Convert Query results to TaxonomyTermSearchDetails from NorvoraDocument and
   * store indexedTerms in TaxonomySearchDetails. Indexedterms also saved in to
   * a HashMap for avoiding duplicate entries in TaxonomySearchDetails and
   * relatedConcepts will be save to another HashMap for avoiding duplicate
   * entries in TaxonomySearcDetails. Parent and child term IDs of terms that
   * are not indexed are collected in the parent and child term lists.
   *
   *
   * @param locale
   * @param searchDetails
   * @param searchMap
   * @param results
   * @param relatedConceptMap
   * @param compoundIndexMap
   * @param childTermIDList
   * @param parentTermList
   */
  protected void addSearchResult(final String locale,
    final TaxonomySearchDetails searchDetails,
    final Map<Long, TaxonomyTermDetail> searchMap,
    final SearchServerResults results,
    final Map<String, RelatedConceptDetail> relatedConceptMap,

    final Map<String, TaxonomyTermDetail> compoundIndexMap,

    final List<String> childTermIDList, final List<String> parentTermList)
    throws AppException, InformationalException {
    // Each document is converted with the shared dictionary, then routed by status.
    for (int i = 0; i < results.documents.dtls.size(); i++) {
      TaxonomyTermSearchDetail searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        norvoraDocument, searchDetail, taxonomyDictionary);
      // USED terms are added with their index links; terms in any other status are not shown, but
      // their parents and children are queued for the later expansion queries.
      if (searchDetail.indexStatus.equals(
        TAXONOMY_TERM_STATUSEntry.USED.getCode())) {
        addIndexedTermDetails(locale, searchDetails, searchMap,
          relatedConceptMap, compoundIndexMap, searchDetail);
      } else {

        addToParentTermList(searchDetail, locale, parentTermList);
        addToChildTermList(searchDetail, locale, childTermIDList);

      }

    }
  }

  /**
   *
   * @param locale
   * @param searchDetails
   * @param searchMap
   * @param relatedConceptMap
   * @param compoundIndexMap
   * @param searchDetail
   */
  protected void addIndexedTermDetails(final String locale,
    final TaxonomySearchDetails searchDetails,
    final Map<Long, TaxonomyTermDetail> searchMap,
    final Map<String, RelatedConceptDetail> relatedConceptMap,

    final Map<String, TaxonomyTermDetail> compoundIndexMap,

    final TaxonomyTermSearchDetail searchDetail)

    throws AppException, InformationalException {

    // The term is added only through its index links: each link is either a single ID or a "~"
    // compound, and a term with no links adds nothing to the results.
    final Set<POTaxonomyIndexLink> poTaxonomyLinkSet = taxonomyIndexLinkDAO.searchByTaxonomyTerm(
      String.valueOf(searchDetail.taxonomyTermID), true);

    for (final POTaxonomyIndexLink indexLink : poTaxonomyLinkSet) {

      final String termIDs = indexLink.getTaxonomyIDs();

      // A "~" in the link's ID string marks a combination of several terms, such as "12~34".
      if (termIDs.indexOf("~") != -1) {

        addCompoundIndexDetails(termIDs, compoundIndexMap, locale,
          searchDetails);

      } else {

        // The link's own ID string is passed on, so the service counts come from the link while
        // the displayed ID comes from the matched term.
        addSingleIndexDetails(locale, searchDetails, searchMap,
          relatedConceptMap, searchDetail, termIDs);

      }
    }
  }

  protected void addSingleIndexDetails(final String locale,
    final TaxonomySearchDetails searchDetails,
    final Map<Long, TaxonomyTermDetail> searchMap,
    final Map<String, RelatedConceptDetail> relatedConceptMap,
    final TaxonomyTermSearchDetail searchDetail, final String termIDs)
    throws AppException, InformationalException {

    // The detail and its counts are built before the duplicate check, so the DAO is queried even
    // when the term is already present.
    TaxonomyTermDetail taxonomyTermDetail = new TaxonomyTermDetail();

    taxonomyTermDetail.termID = String.valueOf(searchDetail.taxonomyTermID);

    populateIndexedServices(taxonomyTermDetail, termIDs);
    taxonomyTermDetail.termName = searchDetail.termName;
    // Check Whether the term is already exists in to TaxonomySearchDetais
    // Terms
    if (!searchMap.containsKey(searchDetail.taxonomyTermID)) {
      searchMap.put(searchDetail.taxonomyTermID, taxonomyTermDetail);
      searchDetails.terms.term.addRef(taxonomyTermDetail);
    }

    // add corresponding relatedConcepts details
    if (!searchDetail.relatedConceptName.equals("$$NoRelatedConcept$$")) {
      final String[] relatedConceptNameArray = getRelatedConceptName(
        searchDetail);

      for (final String relatedConceptName : relatedConceptNameArray) {
        // Concepts are deduplicated by exact name across the whole search, including those added
        // by addRelatedConceptSearchDetails.
        if (!relatedConceptMap.containsKey(relatedConceptName)) {

          final RelatedConceptDetail conceptDetail = new RelatedConceptDetail();

          conceptDetail.relatedConceptName = relatedConceptName;

          relatedConceptMap.put(conceptDetail.relatedConceptName,
            conceptDetail);
          searchDetails.reltedConcepts.related.addRef(conceptDetail);
        }
      }
    }
  }

  /**
   * Add Corresponding Provide Center Details to the Provide Details Object
   *
   * @param poServiceKey
   * @param providerServiceDetails
   * @param serviceCenterName
   */
  protected void addServiceCenterDetails(final POServiceKey poServiceKey,
    final ProviderServiceDetails providerServiceDetails,
    final List<String> serviceCenterName)
    throws InformationalException, AppException {
    // The DAO applies the statuses set on poServiceKey by getProviderAndServiceCenterDetails.
    final ServiceCenterDetailsList detailsList = serviceCenterDAO.searchByProviderOffering(
      poServiceKey);
    for (final ServiceCenterDetails details : detailsList.scDetails.items()) {
      // serviceCenterName is shared across all offerings of one lookup, so a center name is listed
      // once even when several offerings use it; two centers with the same name collapse into one.
      if (!serviceCenterName.contains(details.name)) {
        serviceCenterName.add(details.name);
        providerServiceDetails.scDtls.addRef(details);
      }
    }
  }

  /**
   * Keyed by providerOfferingID; when two rows share an ID, the later row replaces the earlier
   * one.
   */
  protected Map<Long, SOAndProviderDetails> addSOAndProviderDetailstoMap(
    final SOAndProviderDetailsList detailsList) {
    // add SO and Provider details to Map

    final Map<Long, SOAndProviderDetails> s0AndProviderDetailsMap = new HashMap<Long, SOAndProviderDetails>();

    for (final SOAndProviderDetails details : detailsList.dtls.items()) {

      s0AndProviderDetailsMap.put(details.providerOfferingID, details);
    }

    return s0AndProviderDetailsMap;

  }

  /**
   * TaxonomySearchImpl.addTermIfExist(). This protected/private method used to
   * check the term existance and add the terms to the NorvoraQuery if exissts
   *
   * @param norvoraTerm
   * @param norvoraQuery
   */
  protected void addTermIfExist(final NorvoraTerm norvoraTerm,
    final NorvoraQuery norvoraQuery) {

    // A standard term with an empty value or a date term with a zero date is dropped instead of
    // constraining the query; terms of any other type are never added.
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
   * This method adds the ChildTerm of searchDetail to ChildTermList
   *
   * @param searchDetail
   * @param locale
   * @param childTermIDList
   */
  protected void addToChildTermList(
    final TaxonomyTermSearchDetail searchDetail, final String locale,
    final List<String> childTermIDList) {

    // Search Child Term details
    if (!searchDetail.childTerms.equals("$$NoChildTerms$$")) {

      final StringTokenizer childTermTokenizer = new StringTokenizer(
        searchDetail.childTerms);

      while (childTermTokenizer.hasMoreElements()) {

        final String childTermID = childTermTokenizer.nextToken();

        // The list's contains check keeps each ID once across all terms of the search, at a linear
        // cost per insert.
        if (!childTermIDList.contains(childTermID)) {
          childTermIDList.add(childTermID);
        }

      }
    }
  }

  /**
   * This method adds the ParentTerm of searchDetail to ParentTermIDList
   *
   * @param searchDetail
   * @param locale
   * @param parentTermIDList
   */
  protected void addToParentTermList(
    final TaxonomyTermSearchDetail searchDetail, final String locale,
    final List<String> parentTermIDList) {
    // Search Parent Term details

    if (!searchDetail.parentTerm.equals("$$NoParent$$")) {
      final StringTokenizer parentTermTokenizer = new StringTokenizer(
        searchDetail.parentTerm);

      while (parentTermTokenizer.hasMoreElements()) {
        final String termID = parentTermTokenizer.nextToken();

        if (!parentTermIDList.contains(termID)) {
          parentTermIDList.add(termID);
        }

      }
    }
  }

  /**
   * summary for addToTaxonomyIDList
   *
   * @param results
   * @param taxonomyIDList
   */
  protected void addToTaxonomyIDList(final SearchServerResults results,
    final List<Long> taxonomyIDList) {
    // Converts each hit and appends its taxonomyTermID unless it is already in the list, keeping
    // first-seen order.
    TaxonomyTermSearchDetail searchDetail;
    for (int i = 0; i < results.documents.dtls.size(); i++) {
      searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        norvoraDocument, searchDetail, taxonomyDictionary);
      if (!taxonomyIDList.contains(searchDetail.taxonomyTermID)) {
        // add the returned taxonomyIDs to the list

        taxonomyIDList.add(searchDetail.taxonomyTermID);
      }

    }

  }

  /**
   * Builds a field entry holding only its name; adding one to a query's fields list asks the
   * service to return that field.
   */
  protected NorvoraField createResultField(final String field) {
    final NorvoraField norvoraField = new NorvoraField();
    norvoraField.name = field;
    return norvoraField;
  }

  /**
   * Keeps the details whose providerOfferingID appears in the search results, then reduces them to
   * one entry per service offering holding only its ID and name.
   */
  protected SOAndProviderDetailsList filterIndexedServices(
    final SearchServerResults poResultSet,
    final Map<Long, SOAndProviderDetails> soAndProviderDetailsMap) {
    ProviderOfferingID providerOfferingID;
    final Map<Long, SOAndProviderDetails> filteredMap = new HashMap<Long, SOAndProviderDetails>();

    // A null result set, as returned by getIndexedProviderOfferings when the search fails, gives
    // an empty list.
    if (null != poResultSet) {
      for (int i = 0; i < poResultSet.documents.dtls.size(); i++) {

        providerOfferingID = new ProviderOfferingID();
        final NorvoraDocument norvoraDocument = poResultSet.documents.dtls.item(i);
        providerOfferingID = (ProviderOfferingID) NorvoraDocToResultStruct.convert(
          norvoraDocument, providerOfferingID, taxonomyDictionary);

        // Hits with no entry in the details map, or any hit when the map is null, are left out.
        if (null != soAndProviderDetailsMap && soAndProviderDetailsMap
          .containsKey(providerOfferingID.providerOfferingID)) {
          if (!filteredMap
            .containsKey(providerOfferingID.providerOfferingID)) {
            filteredMap.put(providerOfferingID.providerOfferingID,
              soAndProviderDetailsMap.get(
                providerOfferingID.providerOfferingID));
          }
        }
      }
    }

    SOAndProviderDetails details;

    final SOAndProviderDetailsList detailsList = new SOAndProviderDetailsList();

    final Map<Long, SOAndProviderDetails> serviceOfferingMap = new HashMap<Long, SOAndProviderDetails>();

    // filteredMap is a HashMap, so the output order is not tied to the result order. For example,
    // offerings 1 and 2 under service 9 and offering 3 under service 4 give two entries, one for 9
    // and one for 4.
    for (final Iterator<Map.Entry<Long, SOAndProviderDetails>> iterator = filteredMap.entrySet()
      .iterator(); iterator.hasNext();) {
      details = iterator.next().getValue();
      final Long serviceOfferingID = details.serviceOfferingID;
      final String serviceOfferingName = details.serviceOfferingName;

      // added SO detail to servce offering map
      if (!serviceOfferingMap.containsKey(serviceOfferingID)) {

        final SOAndProviderDetails soAndProviderDetails = new SOAndProviderDetails();
        soAndProviderDetails.serviceOfferingID = serviceOfferingID;
        soAndProviderDetails.serviceOfferingName = serviceOfferingName;

        serviceOfferingMap.put(serviceOfferingID, soAndProviderDetails);
        detailsList.dtls.addRef(soAndProviderDetails);
      }
    }

    return detailsList;
  }

  /**
   * Get All the provider offerings which are indexed.
   *
   * @param taxonomyIDList
   *
   * @return the search results, or null if the search service failed
   */
  protected SearchServerResults getIndexedProviderOfferings(
    final List<Long> taxonomyIDList) {
    // Display a list of all service offerings related to matched

    final NorvoraQuery indexedServicesQuery = new NorvoraQuery();

    // create term query for taxonomyID, fetching all the indexed services for
    // given taxonomyIDs
    NorvoraTerm taxonomyTermIDTerm;

    // Each ID becomes its own term with occurrence "should", unlike the MUST terms used elsewhere;
    // the cast assumes every element is a Long.
    for (final Object element : taxonomyIDList) {

      taxonomyTermIDTerm = luceneHelperObj.createStandardTerm("taxonomyIDs",
        Long.valueOf((Long) element).toString(), true);

      taxonomyTermIDTerm.occurs = "should";
      addTermIfExist(taxonomyTermIDTerm, indexedServicesQuery);

    }

    final SearchServiceKey serviceKey = new SearchServiceKey();
    // The provider-offering index is queried here, not the term index that populateResultFields
    // targets.
    serviceKey.searchServiceId = "POTaxonomySearchService";

    indexedServicesQuery.searchServiceId = serviceKey.searchServiceId;

    indexedServicesQuery.fields.dtls.addRef(
      createResultField("providerOfferingID"));

    SearchServerResults poResultSet = null;
    try {
      // A search failure is absorbed and the method returns null, which
      // getProviderAndServiceCenterDetails and filterIndexedServices treat as no results.
      poResultSet = SearchServiceConnector.search(indexedServicesQuery);
    } catch (final AppRuntimeException runtimeException) {

      // the result set stays null when the search fails

    }

    return poResultSet;
  }

  /**
   *
   * Get indexed services for a term id .
   *
   * @param taxonomyTermDetail
   * @param termID
   */
  protected void populateIndexedServices(
    final TaxonomyTermDetail taxonomyTermDetail, final String termID)
    throws AppException, InformationalException {

    // One row per indexed service for the term ID (or compound ID string); its size is the total
    // service count.
    final ProvisionMethodAndIndexDetailsList provisionMethodAndIndexDetailsList = taxonomyIndexLinkDAO.searchProvisionMethodAndIndexesByTerm(
      termID);

    final int noOfServicesIndexed = provisionMethodAndIndexDetailsList.dtls.size();
    int noOfReferralServicesIndexed = 0;
    int noOfNonReferralServicesIndexed = 0;
    taxonomyTermDetail.noOfServices = noOfServicesIndexed;

    for (final ProvisionMethodAndIndexDetails details : provisionMethodAndIndexDetailsList.dtls.items()) {

      // A row with no provision method counts as non-referral, so the referral and non-referral
      // counts always add up to noOfServices. For rows REFERRAL, another method and null, the
      // counts are 3 total, 1 referral and 2 non-referral.
      if (details.provisionMethod != null) {

        if (details.provisionMethod.equals(
          PROVISIONMETHODEntry.REFERRAL.getCode())) {

          noOfReferralServicesIndexed++;
        } else {
          noOfNonReferralServicesIndexed++;
        }
      } else {
        // If no provision Method then it is assumed as non referral service

        noOfNonReferralServicesIndexed++;
      }
    }

    taxonomyTermDetail.noOfNonReferralServices = noOfNonReferralServicesIndexed;
    taxonomyTermDetail.noOfReferalServices = noOfReferralServicesIndexed;

  }

  /**
   * Get RelatedConceptName matched for search Name
   *
   * @param searchDetail
   *
   * @return relatedConceptName
   */
  protected String getMatchedRelatedConcept(
    final TaxonomyTermSearchDetail searchDetail) {

    String relatedConceptName = null;

    // Concept names are tab-separated and the search text is split on whitespace; a concept
    // matches when it contains any token as a case-sensitive substring.
    final String[] relatedArray = searchDetail.relatedConceptName.split("\t");

    final List<String> list = new ArrayList<String>();

    final StringTokenizer stringTokenizer = new StringTokenizer(this.searchName);

    while (stringTokenizer.hasMoreTokens()) {

      list.add(stringTokenizer.nextToken());

    }

    for (final String conceptName : relatedArray) {

      // The break leaves only the token loop, so later concepts are still checked and the last
      // matching concept wins. With concepts "food bank" and "meal program" and the search "food
      // meal", the result is "meal program".
      for (final String element : list) {

        if (conceptName.indexOf(element) != -1) {

          relatedConceptName = conceptName;

          break;

        }
      }
    }
    return relatedConceptName;
  }

  /**
   * summary for getProviderAndServiceCenterDetails
   *
   * @param poResultSet
   *
   * @return ProviderServiceDetails
   */
  protected ProviderServiceDetails getProviderAndServiceCenterDetails(
    final SearchServerResults poResultSet)
    throws InformationalException, AppException {
    ProviderOfferingID providerOfferingID;
    final ProviderServiceDetails providerServiceDetails = new ProviderServiceDetails();
    final List<String> serviceCenterName = new ArrayList<String>();

    // A null result set, meaning the offering search failed, gives empty details instead of an
    // error.
    if (null != poResultSet) {
      for (int i = 0; i < poResultSet.documents.dtls.size(); i++) {

        providerOfferingID = new ProviderOfferingID();

        final POServiceKey poServiceKey = new POServiceKey();
        final NorvoraDocument norvoraDocument = poResultSet.documents.dtls.item(i);
        providerOfferingID = (ProviderOfferingID) NorvoraDocToResultStruct.convert(
          norvoraDocument, providerOfferingID, taxonomyDictionary);
        poServiceKey.providerOfferingID = providerOfferingID.providerOfferingID;
        // Only approved offerings of approved providers, and service centers in NORMAL record
        // status, are returned by the DAO lookups.
        poServiceKey.poStatus = ProviderOfferingStatusEntry.APPROVED.getCode();
        poServiceKey.prStatus = ProviderStatusEntry.APPROVED.getCode();
        poServiceKey.pscStatus = RECORDSTATUSEntry.NORMAL.getCode();

        // Add provider offering details
        addProviderDetails(poServiceKey, providerServiceDetails);
        // Add provider servicecenter details
        addServiceCenterDetails(poServiceKey, providerServiceDetails,
          serviceCenterName);
      }
    }
    return providerServiceDetails;
  }

  protected String[] getRelatedConceptName(
    final TaxonomyTermSearchDetail searchDetail) {
    // Splitting on tab gives one element per concept; a field without tabs gives a single-element
    // array.
    final String[] relatedArray = searchDetail.relatedConceptName.split("\t");
    return relatedArray;

  }

  protected void populateResultFields(final NorvoraQuery nameQuery) {

    final SearchServiceKey searchServiceKey = new SearchServiceKey();
    // Every term query that calls this targets the taxonomy-term service and requests the same
    // seven fields, which the conversions through taxonomyDictionary read back.
    searchServiceKey.searchServiceId = "TaxonomyTermSearchService";

    nameQuery.searchServiceId = searchServiceKey.searchServiceId;
    nameQuery.fields.dtls.addRef(createResultField("shortText"));
    nameQuery.fields.dtls.addRef(createResultField("code"));
    nameQuery.fields.dtls.addRef(createResultField("taxonomyTermID"));
    nameQuery.fields.dtls.addRef(createResultField("parentTermID"));
    nameQuery.fields.dtls.addRef(createResultField("childTaxonomyTermIDs"));
    nameQuery.fields.dtls.addRef(createResultField("relatedConceptName"));
    nameQuery.fields.dtls.addRef(createResultField("status"));

  }

  protected SearchServerResults searchAllByRelatedConceptName(
    final String name, final String locale)
    throws InformationalException, AppException {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    // Each whitespace token becomes its own MUST term, so all tokens must occur in
    // relatedConceptName.
    final StringTokenizer stringTokenizer = new StringTokenizer(name);
    NorvoraTerm nameTerm;
    while (stringTokenizer.hasMoreTokens()) {

      final String relatedConceptName = stringTokenizer.nextToken().trim();

      nameTerm = luceneHelperObj.createStandardTerm("relatedConceptName",
        relatedConceptName, true);
      nameTerm.occurs = "MUST";

      addTermIfExist(nameTerm, nameQuery);

    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);
    // Unlike the name and use-reference searches, this one also requires USED status.
    final NorvoraTerm usedTerm = luceneHelperObj.createStandardTerm("status",
      TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
    usedTerm.occurs = "MUST";
    addTermIfExist(usedTerm, nameQuery);

    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);
    return results;
  }

  protected SearchServerResults searchAllByTaxonomyName(final String name,

    final String locale, final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap)
    throws InformationalException, AppException {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    // Every token must occur in shortText; no status term is added, so non-USED terms come back
    // and feed the parent and child lists in addSearchResult.
    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    NorvoraTerm nameTerm;
    while (stringTokenizer.hasMoreTokens()) {

      final String termName = stringTokenizer.nextToken().trim();

      nameTerm = luceneHelperObj.createStandardTerm(
        "shortText", termName, true);
      nameTerm.occurs = "MUST";

      addTermIfExist(nameTerm, nameQuery);

    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);

    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);

    return results;
  }

  protected SearchServerResults searchAllByUseRefernceName(final String name,

    final String locale, final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap)
    throws InformationalException, AppException {

    final NorvoraQuery nameQuery = new NorvoraQuery();

    // Same shape as the name search, run against useReferenceName, again without a status filter.
    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    NorvoraTerm nameTerm;
    while (stringTokenizer.hasMoreTokens()) {

      final String useReferenceName = stringTokenizer.nextToken().trim();

      nameTerm = luceneHelperObj.createStandardTerm("useReferenceName",
        useReferenceName, true);
      nameTerm.occurs = "MUST";

      addTermIfExist(nameTerm, nameQuery);

    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);

    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);

    return results;

  }

  /**
   *
   * Search by RelatedConceptName and add corresponding RelatedConceptName to
   * relatedConceptMap and indexedTerms to searchMap and add to searchDetials
   * Terms
   *
   * @param name
   * @param locale
   * @param searchDetials
   * @param relatedConceptMap
   * @param searchMap
   */
  protected void searchAnyByRelatedConceptName(final String name,
    final String locale, final TaxonomySearchDetails searchDetials,
    final Map<String, RelatedConceptDetail> relatedConceptMap,
    final Map<Long, TaxonomyTermDetail> searchMap)
    throws InformationalException, AppException {

    // Each token gets its own query and its hits are merged right away, so the results are the
    // union over tokens rather than the intersection.
    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    while (stringTokenizer.hasMoreTokens()) {

      final NorvoraQuery nameQuery = new NorvoraQuery();

      NorvoraTerm nameTerm;

      nameTerm = luceneHelperObj.createStandardTerm("relatedConceptName",
        stringTokenizer.nextToken(), true);
      // The "mustField" occurrence, rather than "MUST", is used for the name term here as in the
      // other any-searches.
      nameTerm.occurs = "mustField";

      addTermIfExist(nameTerm, nameQuery);

      final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
        "localeCode", locale, true);
      localeTerm.occurs = "MUST";
      addTermIfExist(localeTerm, nameQuery);

      populateResultFields(nameQuery);

      final SearchServerResults results = SearchServiceConnector.search(
        nameQuery);

      // No status term is in this query, but addRelatedConceptSearchDetails keeps only USED hits.
      addRelatedConceptSearchDetails(locale, searchDetials, relatedConceptMap,
        results, searchMap);

    }

  }

  protected void searchAnyTaxonomyTermNames(final String name,
    final String locale, final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap,

    final Map<String, RelatedConceptDetail> relatedConceptMap,
    final Map<String, TaxonomyTermDetail> compoundIndexMap,

    final List<String> childTermIDList, final List<String> parentTermList)
    throws InformationalException, AppException {

    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    // Unlike the related-concept search, one query holds every token as a "mustField" term.
    final NorvoraQuery nameQuery = new NorvoraQuery();

    while (stringTokenizer.hasMoreTokens()) {

      final String termName = stringTokenizer.nextToken();

      final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm("shortText",
        termName, true);
      nameTerm.occurs = "mustField";

      addTermIfExist(nameTerm, nameQuery);
    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);
    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);

    // Hits go through the same routing as searchAll, so non-USED terms queue their parents and
    // children.
    addSearchResult(locale, searchDetails, searchMap, results,
      relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

  }

  protected void searchAnyUserReferenceNames(final String name,
    final String locale, final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap,

    final Map<String, RelatedConceptDetail> relatedConceptMap,

    final Map<String, TaxonomyTermDetail> compoundIndexMap,

    final List<String> childTermIDList, final List<String> parentTermList)
    throws InformationalException, AppException {

    final StringTokenizer stringTokenizer = new StringTokenizer(name);

    // All tokens go into one query on useReferenceName, as in the term-name search.
    final NorvoraQuery nameQuery = new NorvoraQuery();

    while (stringTokenizer.hasMoreTokens()) {

      final String termName = stringTokenizer.nextToken();

      final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
        "useReferenceName", termName, true);
      nameTerm.occurs = "mustField";

      addTermIfExist(nameTerm, nameQuery);

    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);
    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);
    addSearchResult(locale, searchDetails, searchMap, results,
      relatedConceptMap, compoundIndexMap, childTermIDList, parentTermList);

  }

  /**
   * To search a used term by its ID
   *
   * @param parentTermID term ID
   * @param locale Locale code
   */
  protected SearchServerResults searchByTaxonomyTermID(final String parentTermID,

    final String locale) {

    // Finds the USED term with this ID in the locale; addCompoundIndexDetails uses it to name each
    // part of a compound.
    final NorvoraQuery termIDQuery = new NorvoraQuery();
    NorvoraTerm nameTerm;
    nameTerm = luceneHelperObj.createStandardTerm("taxonomyTermID",
      parentTermID, true);
    nameTerm.occurs = "MUST";

    addTermIfExist(nameTerm, termIDQuery);

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, termIDQuery);

    final NorvoraTerm usedTerm = luceneHelperObj.createStandardTerm("status",
      TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
    usedTerm.occurs = "MUST";
    addTermIfExist(usedTerm, termIDQuery);

    populateResultFields(termIDQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      termIDQuery);
    return results;
  }

  protected SearchServerResults searchByTaxonomyTermIDs(
    final NorvoraQuery termIDQuery, final String locale) {

    // The caller supplies the terms; this only sets the term service and result fields before
    // searching.
    populateResultFields(termIDQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      termIDQuery);
    return results;
  }

  /**
   * To search By Taxonomy Name And RelatedConceptName. Collects the ID of the
   * first used term whose name matches the given name, together with the IDs
   * of the used terms sharing its related concepts.
   *
   * @param termNameValue
   * @param locale
   *
   * @return the matched taxonomy IDs
   */
  protected List<Long> searchByTermNameAndRelatedConcept(
    final String termNameValue, final String locale) {

    final List<Long> taxonomyIDList = new ArrayList<Long>();

    final NorvoraQuery nameQuery = new NorvoraQuery();
    NorvoraTerm nameTerm;

    // Every token must occur in shortText and the term must be USED in the locale; the exact-name
    // check below narrows this further.
    final StringTokenizer stringTokenizer = new StringTokenizer(termNameValue);

    while (stringTokenizer.hasMoreTokens()) {

      final String name = stringTokenizer.nextToken().trim();

      nameTerm = luceneHelperObj.createStandardTerm("shortText", name, true);
      nameTerm.occurs = "MUST";

      addTermIfExist(nameTerm, nameQuery);

    }

    final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
      "localeCode", locale, true);
    localeTerm.occurs = "MUST";
    addTermIfExist(localeTerm, nameQuery);

    final NorvoraTerm usedTerm = luceneHelperObj.createStandardTerm("status",
      TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
    usedTerm.occurs = "MUST";
    addTermIfExist(usedTerm, nameQuery);

    populateResultFields(nameQuery);

    final SearchServerResults results = SearchServiceConnector.search(
      nameQuery);

    TaxonomyTermSearchDetail searchDetail;

    // Only the first hit whose whole name equals the input ignoring case is used. "Food Pantry"
    // matches "food pantry" but not "Food Pantry Network", and with no exact match the list stays
    // empty.
    loop: for (int i = 0; i < results.documents.dtls.size(); i++) {

      searchDetail = new TaxonomyTermSearchDetail();
      final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
      searchDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
        norvoraDocument, searchDetail, taxonomyDictionary);
      if (!searchDetail.termName.equalsIgnoreCase(termNameValue)) {
        continue;
      } else {
        if (!taxonomyIDList.contains(searchDetail.taxonomyTermID)) {
          // add the returned taxonomyIDs to the list
          taxonomyIDList.add(searchDetail.taxonomyTermID);
        }

        // Adds the IDs of every USED term sharing one of the matched term's concepts, which widens
        // the later offering search.
        searchTermsByRelatedConcept(searchDetail, taxonomyIDList, locale);

        break loop;
      }
    }
    return taxonomyIDList;
  }

  protected void searchImmediateParentAndChildTerms(
    final List<String> childTermIDList,
    final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap, final String locale,

    final Map<String, RelatedConceptDetail> relatedConceptMap,

    final Map<String, TaxonomyTermDetail> compoundIndexMap)

    throws AppException, InformationalException {

    // An empty list means no queries at all; otherwise one query holds every ID as a "mustField"
    // term plus the locale.
    if (childTermIDList.size() > 0) {

      final NorvoraQuery termIDQuery = new NorvoraQuery();

      for (final String termID : childTermIDList) {
        final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
          "taxonomyTermID", termID, true);
        nameTerm.occurs = "mustField";
        addTermIfExist(nameTerm, termIDQuery);
      }
      final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
        "localeCode", locale, true);
      localeTerm.occurs = "MUST";

      addTermIfExist(localeTerm, termIDQuery);

      populateResultFields(termIDQuery);

      final SearchServerResults results = SearchServiceConnector.search(
        termIDQuery);

      TaxonomyTermSearchDetail childSearchdetail;

      for (int i = 0; i < results.documents.dtls.size(); i++) {

        childSearchdetail = new TaxonomyTermSearchDetail();
        final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
        childSearchdetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
          norvoraDocument, childSearchdetail, taxonomyDictionary);

        // Only USED terms are added; the ID lists are not extended here, so expansion goes exactly
        // one level up or down.
        if (childSearchdetail.indexStatus.equals(
          TAXONOMY_TERM_STATUSEntry.USED.getCode())) {

          addIndexedTermDetails(locale, searchDetails, searchMap,
            relatedConceptMap, compoundIndexMap, childSearchdetail);
        }
      }
    }
  }

  /**
   * Same logic as searchImmediateParentAndChildTerms for a list of parent IDs: one query over all
   * IDs, keeping only USED hits.
   */
  protected void searchParentTerm(final List<String> parentTermIDList,
    final TaxonomySearchDetails searchDetails,

    final Map<Long, TaxonomyTermDetail> searchMap, final String locale,

    final Map<String, RelatedConceptDetail> relatedConceptMap,

    final Map<String, TaxonomyTermDetail> compoundIndexMap)
    throws AppException, InformationalException {

    if (parentTermIDList.size() > 0) {

      final NorvoraQuery termIDQuery = new NorvoraQuery();

      for (final String termID : parentTermIDList) {
        final NorvoraTerm nameTerm = luceneHelperObj.createStandardTerm(
          "taxonomyTermID", termID, true);

        nameTerm.occurs = "mustField";
        addTermIfExist(nameTerm, termIDQuery);
      }
      final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
        "localeCode", locale, true);
      localeTerm.occurs = "MUST";

      addTermIfExist(localeTerm, termIDQuery);

      populateResultFields(termIDQuery);

      final SearchServerResults parentSearchresults = SearchServiceConnector.search(
        termIDQuery);
      TaxonomyTermSearchDetail parentSearchdetail;

      for (int i = 0; i < parentSearchresults.documents.dtls.size(); i++) {

        parentSearchdetail = new TaxonomyTermSearchDetail();
        final NorvoraDocument norvoraDocument = parentSearchresults.documents.dtls.item(
          i);
        parentSearchdetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
          norvoraDocument, parentSearchdetail, taxonomyDictionary);

        if (parentSearchdetail.indexStatus.equals(
          TAXONOMY_TERM_STATUSEntry.USED.getCode())) {

          addIndexedTermDetails(locale, searchDetails, searchMap,
            relatedConceptMap, compoundIndexMap, parentSearchdetail);

        }

      }

    }
  }

  protected void searchTermsByRelatedConcept(

    final TaxonomyTermSearchDetail searchDetail,
    final List<Long> taxonomyIDList, final String locale) {

    // Nothing is added for a term stored with the no-concept marker.
    if (!searchDetail.relatedConceptName.equals("$$NoRelatedConcept$$")) {
      final String[] relatedConceptNames = getRelatedConceptName(searchDetail);
      for (final String name : relatedConceptNames) {

        // One query per concept name, each limited to USED terms in the locale.
        final NorvoraQuery nameQuery = new NorvoraQuery();
        NorvoraTerm nameTerm;

        nameTerm = luceneHelperObj.createStandardTerm("relatedConceptName",
          name, true);
        nameTerm.occurs = "MUST";
        addTermIfExist(nameTerm, nameQuery);

        final NorvoraTerm localeTerm = luceneHelperObj.createStandardTerm(
          "localeCode", locale, true);
        localeTerm.occurs = "MUST";
        addTermIfExist(localeTerm, nameQuery);

        final NorvoraTerm usedTerm = luceneHelperObj.createStandardTerm("status",
          TAXONOMY_TERM_STATUSEntry.USED.getCode(), true);
        usedTerm.occurs = "MUST";
        addTermIfExist(usedTerm, nameQuery);

        populateResultFields(nameQuery);

        final SearchServerResults results = SearchServiceConnector.search(
          nameQuery);
        TaxonomyTermSearchDetail relatedConceptDetail;

        for (int i = 0; i < results.documents.dtls.size(); i++) {

          relatedConceptDetail = new TaxonomyTermSearchDetail();

          final NorvoraDocument norvoraDocument = results.documents.dtls.item(i);
          relatedConceptDetail = (TaxonomyTermSearchDetail) NorvoraDocToResultStruct.convert(
            norvoraDocument, relatedConceptDetail, taxonomyDictionary);

          // Every hit is added, in first-seen order, unless its ID is already listed.
          if (!taxonomyIDList.contains(relatedConceptDetail.taxonomyTermID)) {
            // add the returned taxonomyIDs to the list
            taxonomyIDList.add(relatedConceptDetail.taxonomyTermID);
          }

        }
      }
    }
  }

  /**
   * get the HashSet of indexed terms (the term combination will be marked with *)
   * @param termIDNameMap
   * @param indexedIDs
   * @return the names of the indexed terms
   */
  protected Set<String> getIndexedTerms(Map<Long, String> termIDNameMap,
    Set<String> indexedIDs) {
    // Turns each indexed entry into a display name: "7" becomes term 7's name and "12~34" becomes
    // "Food*Housing". An ID missing from termIDNameMap gives a null element, or the text "null"
    // inside a compound, and equal names collapse in the set.
    Set<String> indexedTerms = new HashSet<String>();
    for (String indexID : indexedIDs) {
      String term;
      if (indexID.indexOf("~") != -1) {
        StringBuilder indexBuilder = new StringBuilder();
        String ids[] = indexID.split("~");
        int i = 0;
        for (String id : ids) {
          if (i == 0) {
            indexBuilder.append(termIDNameMap.get(new Long(id)));
            i++;
          } else {
            indexBuilder.append("*" + termIDNameMap.get(new Long(id)));
            i++;
          }
        }
        indexedTerms.add(indexBuilder.toString());
        i = 0;
      } else {
        term = termIDNameMap.get(new Long(indexID));
        indexedTerms.add(term);
      }
    }
    return indexedTerms;
  }
}
