package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.message.impl.TAXONOMYTERMINDEXExceptionCreator;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.POTaxonomyIndexLinkDAO;
import norvora.taxonomy.impl.TAXONOMY_TERM_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.taxonomy.sl.search.impl.POIndexingStatus;
import norvora.taxonomy.sl.search.impl.POTaxonomyIndexSearch;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetail;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement.InformationalType;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class has methods used to populate list of indexed terms, check if terms
 * are already indexed, check if indexing is saved etc.
 */
public class POTaxonomyIndexingHelperImpl implements
  POTaxonomyIndexingHelper {

  @Inject
  protected POTaxonomyIndexSearch poTaxonomySearch;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  protected POTaxonomyIndexingHelperImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void getSearchDetails(final TaxonomySearchKey taxonomySearchKey,
    final TaxonomyTermIndexingDetails taxonomyIndexingDetails,
    final LOCALEEntry locale) throws InformationalException, AppException {

    new TaxonomyTermIndexingDetails();
    TaxonomyTermSearchDetails searchDetails;

    // Any AppRuntimeException from the search service is reported as the search service being
    // down, whatever its cause.
    try {
      // Name takes precedence over code; if both are empty no search runs, but selected indexes
      // are still added and searchInd is still set.
      if (!taxonomySearchKey.keyName.equals("")) {
        searchDetails =
          poTaxonomySearch.searchByName(taxonomySearchKey.keyName,
            locale.getCode());

        addSearchDetails(taxonomySearchKey, taxonomyIndexingDetails,
          searchDetails);

      } else if (!taxonomySearchKey.code.equals("")) {
        searchDetails =
          poTaxonomySearch.searchByCode(taxonomySearchKey.code, locale.getCode());

        addSearchDetails(taxonomySearchKey, taxonomyIndexingDetails,
          searchDetails);
      }

      // Get indexed taxonomies for provider service
      addSelectedIndexes(taxonomySearchKey, taxonomyIndexingDetails, locale);

      // Set only after every search has succeeded, so it stays unchanged when the catch below
      // throws.
      taxonomyIndexingDetails.searchInd = true;

    } catch (final AppRuntimeException apeException) {

      throw TAXONOMYTERMINDEXExceptionCreator.ERR_GSS_SEARCH_SERVICE__XRV_DOWN();

    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSelectedTerms(final String indexedIds,
    final String locale) throws InformationalException, AppException {

    // IDs are "~"-separated; a string without "~" is treated as one ID, and an empty string yields
    // one empty ID passed to the search.
    final String[] termIDs = indexedIds.split("~");

    int count = 0;
    final StringBuffer selectedTerms = new StringBuffer();
    TaxonomyTermSearchDetails searchDetails;

    for (final String termID : termIDs) {

      searchDetails =
        poTaxonomySearch.searchByTaxonomyTermID(termID, locale);

      // Each result is written as name(code), with a comma before every entry but the first across
      // all IDs, e.g. "Food(F1),Shelter(S2)".
      for (final TaxonomyTermSearchDetail searchDetail : searchDetails.dtls.items()) {

        if (count > 0) {

          selectedTerms.append(",");
        }

        selectedTerms.append(searchDetail.termName);
        selectedTerms.append("(");
        selectedTerms.append(searchDetail.code);
        selectedTerms.append(")");
        count++;

      }
    }

    return selectedTerms.toString();
  }

  /**
   * This method is used to find the indexed taxonomy terms (name and code)
   * for a service.
   *
   * @param taxonomySearchKey
   * @param taxonomyIndexingDetails
   * @param locale
   * @throws InformationalException
   * @throws AppException
   */
  protected void addSelectedIndexes(final TaxonomySearchKey taxonomySearchKey,
    final TaxonomyTermIndexingDetails taxonomyIndexingDetails,
    final LOCALEEntry locale) throws InformationalException, AppException {

    final StringBuffer selectedTerms = new StringBuffer();

    // The test uses || with reference inequality, so it passes for every non-null value; a null
    // indexedTermIds still reaches the length check below and throws NullPointerException.
    if (null != taxonomySearchKey.indexedTermIds
      || "" != taxonomySearchKey.indexedTermIds) {

      if (taxonomySearchKey.indexedTermIds.length() > 0) {

        final String[] termIDs = taxonomySearchKey.indexedTermIds.split("~");
        int count = 0;

        for (final String termID : termIDs) {

          final TaxonomyTermSearchDetails searchDetails =
            poTaxonomySearch.searchByTaxonomyTermID(termID, locale.getCode());

          for (final TaxonomyTermSearchDetail searchDetail : searchDetails.dtls.items()) {

            if (count > 0) {

              selectedTerms.append(",");
            }

            selectedTerms.append(searchDetail.termName);
            selectedTerms.append("(");
            selectedTerms.append(searchDetail.code);
            selectedTerms.append(")");
            count++;

          }
        }
      }
    }

    // Both branches store the buffer's text, so selectedTerms is never left null; with no matches
    // it becomes the empty string.
    if (selectedTerms.length() > 0) {

      taxonomyIndexingDetails.selectedTerms = selectedTerms.toString();
    } else {

      selectedTerms.append("");
      taxonomyIndexingDetails.selectedTerms = selectedTerms.toString();
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insertPOIndex(final TaxonomyTermIndexingDetail indexedTerms,
    final POIndexingStatus indexingStatus)
    throws AppException, InformationalException {

    final POTaxonomyIndexLink indexLink =
      (POTaxonomyIndexLink) taxonomyIndexLinkDAO.newInstance();

    // The indexing status travels to the link through its context container and must be put before
    // insert.
    indexLink.getContextContainer().put(POIndexingStatus.class, indexingStatus);
    indexLink.setProviderOfferingID(indexedTerms.providerOfferingID);
    indexLink.setTaxonomyIDs(indexedTerms.indexedTerms);

    indexLink.insert();
    // update taxonomy term status
    final TaxonomyTerm taxonomyTerm =
      (TaxonomyTerm) taxonomyTermDAO.get(new Long(indexedTerms.indexedTerms));

    taxonomyTerm.setStatus(TAXONOMY_TERM_STATUSEntry.USED);
    taxonomyTerm.setLastModifiedDate(Date.getCurrentDate());
    // The current version number is passed for optimistic locking; a concurrent change to the term
    // makes modify fail.
    taxonomyTerm.modify(Integer.valueOf(taxonomyTerm.getVersionNo()));

  }

  /**
   * This method sets the status of the index to be set to used- when the
   * service is already indexed else to new when the service is not indexed
   *
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void isProviderOfferingIndexed(
    final TaxonomySearchKey taxonomySearchKey,
    final POIndexingStatus indexingStatus)
    throws InformationalException, AppException {

    // check whether service is already indexed - if yes the index status is
    // set to
    // used else to new.
    final boolean isIndexed =
      poTaxonomySearch.isProviderOfferingAlreadyIndexed(
        taxonomySearchKey.providerOfferingID);

    if (isIndexed) {

      // The status is the literal "Used" or "New"; callers read it back as the confirmation
      // string.
      indexingStatus.setIndexStatus("Used");
    } else {

      indexingStatus.setIndexStatus("New");
    }

  }

  /**
   * This method is to check whether the service is already indexed for another
   * provider and display a warning message
   */
  @Override
  public void isServiceAlreadyIndexedInOtherProvider(
    final long providerOfferingID, final String termID,
    final Set<ProviderOffering> providerOfferingSet)
    throws InformationalException, AppException {

    List<String> termList = new ArrayList<String>();

    for (final ProviderOffering offering : providerOfferingSet) {
      try {

        // The offering being indexed is skipped so it is not reported as another provider.
        if (providerOfferingID != offering.getID()) {

          final boolean isAlreadyIndexed =
            poTaxonomySearch.isSameServiceAlreadyIndexedInOtherProvider(
              offering.getID(), termID);

          if (isAlreadyIndexed) {

            final String providerName =
              offering.getProvider().getName();

            // Provider names are kept once each, in first-seen order.
            addToOtherProviderServicesToList(providerName, termList);
          }
        }
      } catch (final AppRuntimeException e) {
        // a failed search for one offering does not stop the check
      }
    }

    String providerName = null;
    int count = 0;

    // Each name is preceded by a newline, so the message text starts with one, e.g. "\nA\nB".
    for (final String providers : termList) {
      if (count == 0) {

        providerName = "\n" + providers;
      } else {

        providerName = providerName + "\n" + providers;
      }
      count++;
    }

    // The warning is added only when at least one other provider matched, so providerName is never
    // null here.
    if (termList.size() > 0) {

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        TAXONOMYTERMINDEXExceptionCreator.INF_TAXONOMYTERM_XRV_PROVIDEROFEERING_INDEXDED(providerName),
        "", InformationalType.kWarning, "b", 0);
    }

  }

  /**
   * This method is to check if the immediate parent or child term of the given
   * term is already indexed for the provider offering.
   *
   * @param taxonomyTermID
   * @param locale
   * @param providerOfferingID
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void isServiceIndexedWithParentChildTerms(final long taxonomyTermID,
    final String locale, final long providerOfferingID)
    throws InformationalException, AppException {
    List<String> indexedChildTerms;
    Set<POTaxonomyIndexLink> providerOfferingSet;

    // get indexed parent guid, child guid and name from terms gss
    final TaxonomyTermSearchDetail searchDetail =
      poTaxonomySearch.getImmediateParentChildTerms(taxonomyTermID, locale);

    // get provider offering
    final ProviderOffering providerOffering =
      (ProviderOffering) providerOfferingDAO.get(providerOfferingID);
    final ServiceOffering serviceOffering =
      providerOffering.getServiceOffering();
    String providerOfferingName = null;

    // Compared by reference with "", so an empty name loaded from elsewhere may still be used as
    // is; only a null name falls back to the localized text.
    if (serviceOffering.getName() != null
      && serviceOffering.getName() != "") {

      providerOfferingName = serviceOffering.getName();
    } else {

      providerOfferingName =
        serviceOffering.getNameText().getValue();
    }

    final Map<String, String> nameMap = new HashMap<String, String>();

    if (searchDetail != null) {

      // add to map
      addTermIDandNameToMap(nameMap, searchDetail);

      final String parentTermID = searchDetail.parentTerm;
      final String parentTermName = searchDetail.parentTermName;
      // Child IDs are tab-separated; split on an empty string gives a one-element list holding "",
      // so the size check below is always true.
      final String[] childTerms = searchDetail.childTerms.split("\t");
      final List<String> childTermList = Arrays.asList(childTerms);

      // check whether parent OR child terms exists
      if (parentTermID != null && parentTermID != " "
        || childTermList.size() > 0) {

        // get details from indexlink table for this provideroffering
        providerOfferingSet =
          taxonomyIndexLinkDAO
            .readByProviderOffering(providerOfferingID);

        indexedChildTerms = new ArrayList<String>();

        // Each link may report the parent separately, so a parent found in several links adds
        // several warnings.
        for (final POTaxonomyIndexLink indexLink : providerOfferingSet) {

          checkAnyParentOrChildTermAlreadyIndexed(searchDetail,
            providerOfferingName, parentTermID, parentTermName,
            childTermList, indexedChildTerms, indexLink);
        }

        // add message to information object for indexed child terms
        if (indexedChildTerms.size() > 0) {

          addChildTermToInfo(nameMap, indexedChildTerms,
            providerOfferingName, searchDetail.termName);
        }
      }
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyPOIndex(final TaxonomyTermIndexingDetail indexedTerms,
    final POIndexingStatus indexingStatus)
    throws AppException, InformationalException {

    // get provider offering
    final ProviderOffering providerOffering =
      (ProviderOffering) providerOfferingDAO
        .get(indexedTerms.providerOfferingID);

    // The existing link is found by its old ID string, so oldIndexedIDs must match the stored
    // value exactly.
    final POTaxonomyIndexLink indexLink =
      taxonomyIndexLinkDAO.readByPOIDandTermIDS(providerOffering,
        indexedTerms.oldIndexedIDs);

    indexLink.getContextContainer().put(POIndexingStatus.class, indexingStatus);
    indexLink.setTaxonomyIDs(indexedTerms.indexedTerms);
    indexLink.modify();

    // update taxonomyterm status
    final String[] termIds = indexedTerms.indexedTerms.split("~");

    for (final String termID : termIds) {

      final TaxonomyTerm taxonomyTerm =
        (TaxonomyTerm) taxonomyTermDAO.get(new Long(termID));
      taxonomyTerm.setStatus(TAXONOMY_TERM_STATUSEntry.USED);
      taxonomyTerm.setLastModifiedDate(Date.getCurrentDate());

      taxonomyTerm.modify(Integer.valueOf(taxonomyTerm.getVersionNo()));

    }

  }

  /**
   * This method is to set indexing details like duplicate check and
   * confirmation status to send to ui.
   */
  @Override
  public void populateDetailsToConfirmIndexing(
    final TaxonomySearchKey taxonomySearchKey,
    final TaxonomyTermIndexingDetails taxonomyIndexingDetails,
    final LOCALEEntry locale)
    throws InformationalException, AppException {

    final TaxonomyTermIndexingDetail indexingDetail =
      new TaxonomyTermIndexingDetail();
    final List<Long> indexedTaxonomyTerms =
      getIndexedTaxonomyTermsByPOID(taxonomySearchKey);

    // to get confirmation string
    final POIndexingStatus indexingStatus = new POIndexingStatus();
    // get provider offering
    final ProviderOffering providerOffering =
      (ProviderOffering) providerOfferingDAO
        .get(taxonomySearchKey.providerOfferingID);

    // A term already indexed for this offering stops the whole method with an error before any
    // action is handled.
    if (indexedTaxonomyTerms.size() > 0
      && indexedTaxonomyTerms.contains(taxonomySearchKey.taxonomyTermID)) {

      this.isTaxonomyTermAlreadyIndexed(taxonomySearchKey,
        providerOffering, locale);
    }

    // when user clicks save button
    if (taxonomySearchKey.actionString.equals("Save")) {

      final StringBuilder indexBuilder = new StringBuilder();

      indexBuilder.append(taxonomySearchKey.taxonomyTermID);
      indexingDetail.indexedTerms = indexBuilder.toString();
      indexingDetail.oldIndexedIDs = taxonomySearchKey.indexedTermIds;

      this.isProviderOfferingIndexed(taxonomySearchKey, indexingStatus);

      indexingDetail.confirmationString =
        indexingStatus.getIndexStatus();

      // for populating information object
      taxonomyIndexingDetails.confirmationString =
        indexingStatus.getIndexStatus();

      taxonomyIndexingDetails.oldIndexedIDs =
        taxonomySearchKey.indexedTermIds;
      taxonomyIndexingDetails.indexedTerms =
        indexBuilder.toString();
      taxonomyIndexingDetails.taxonomyTermID =
        taxonomySearchKey.taxonomyTermID;

    } else if (taxonomySearchKey.actionString.equals("Existing")) {

      // When indexedTermIds is empty this gives a leading separator, e.g. "~56".
      final String taxonomyIDS =
        taxonomySearchKey.indexedTermIds + "~"
          + taxonomySearchKey.taxonomyTermID;

      indexingDetail.oldIndexedIDs = taxonomySearchKey.indexedTermIds;
      indexingDetail.indexedTerms = taxonomyIDS;
      indexingDetail.confirmationString = "Existing";

      // for populating information object
      taxonomyIndexingDetails.confirmationString = "Existing";
      taxonomyIndexingDetails.oldIndexedIDs =
        taxonomySearchKey.indexedTermIds;
      taxonomyIndexingDetails.indexedTerms = taxonomyIDS;
      taxonomyIndexingDetails.taxonomyTermID =
        taxonomySearchKey.taxonomyTermID;
    }
    // When user clicks SaveAndAddMore button
    else if (taxonomySearchKey.actionString.equals("SaveAndAddMore")) {

      final StringBuilder indexBuilder = new StringBuilder();

      indexBuilder.append(taxonomySearchKey.taxonomyTermID);
      indexingDetail.indexedTerms = indexBuilder.toString();
      indexingDetail.oldIndexedIDs = taxonomySearchKey.indexedTermIds;

      this.isProviderOfferingIndexed(taxonomySearchKey, indexingStatus);

      indexingDetail.confirmationString =
        indexingStatus.getIndexStatus();

      // for populating information object
      taxonomyIndexingDetails.confirmationString =
        indexingStatus.getIndexStatus();

      taxonomyIndexingDetails.oldIndexedIDs =
        taxonomySearchKey.indexedTermIds;
      taxonomyIndexingDetails.indexedTerms =
        indexBuilder.toString();
      taxonomyIndexingDetails.taxonomyTermID =
        taxonomySearchKey.taxonomyTermID;

    } else if (taxonomySearchKey.actionString.equals("ExistAddMore")) {

      final String taxonomyIDS =
        taxonomySearchKey.indexedTermIds + "~"
          + taxonomySearchKey.taxonomyTermID;

      indexingDetail.oldIndexedIDs = taxonomySearchKey.indexedTermIds;
      indexingDetail.indexedTerms = taxonomyIDS;
      indexingDetail.confirmationString = "Existing";

      // for populating information object
      taxonomyIndexingDetails.confirmationString = "Existing";
      taxonomyIndexingDetails.oldIndexedIDs =
        taxonomySearchKey.indexedTermIds;
      taxonomyIndexingDetails.indexedTerms = taxonomyIDS;
      taxonomyIndexingDetails.taxonomyTermID =
        taxonomySearchKey.taxonomyTermID;
    }

    // Runs for every action string; an unknown action still adds a detail with only the offering
    // ID set.
    indexingDetail.providerOfferingID =
      taxonomySearchKey.providerOfferingID;

    taxonomyIndexingDetails.providerID =
      providerOffering.getProvider().getID();
    taxonomyIndexingDetails.dtls.addRef(indexingDetail);
  }

  /**
   * This method is to give warning message for services which has child term
   * already indexed.
   *
   * @param nameMap
   * @param indexedChildTerms
   * @param serviceName
   * @param termName
   * @throws InformationalException
   */
  protected void addChildTermToInfo(final Map<String, String> nameMap,
    final List<String> indexedChildTerms, final String serviceName,
    final String termName) throws InformationalException {

    String childTerms = null;
    int count = 0;
    // One child gives a single-term message; several are joined with commas, e.g. "A,B".
    if (indexedChildTerms.size() == 1) {

      childTerms = nameMap.get(indexedChildTerms.get(0));

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        TAXONOMYTERMINDEXExceptionCreator.INF_TAXONOMYTERM_XRV_CHILD_TERM_ONLY(childTerms),
        "", InformationalType.kWarning, "b", 0);
    } else {

      for (final String term : indexedChildTerms) {
        // A child ID missing from nameMap adds "null" to the text.
        if (count == 0)
          childTerms = nameMap.get(term);
        else {

          childTerms = childTerms + "," + nameMap.get(term);

        }
        count++;
      }
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        TAXONOMYTERMINDEXExceptionCreator.INF_TAXONOMYTERM_XRV_MULTIPLECHILD_TERMS(childTerms),
        "", InformationalType.kWarning, "b", 0);
    }
  }

  /**
   * This method is to give warning message for services which has parent term
   * already indexed.
   *
   * @param parentTermName
   * @param serviceName
   * @param termName
   * @throws InformationalException
   */
  protected void addParentTermToInfo(final String parentTermName,
    final String serviceName, final String termName)
    throws InformationalException {

    ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
      TAXONOMYTERMINDEXExceptionCreator.INF_TAXONOMYTERM_XRV_PARENT_TERM_ONLY(String
        .valueOf(parentTermName)),
      "", InformationalType.kWarning, "b", 0);

  }

  /**
   * Adds each search result as an indexing detail for the provider offering.
   *
   * @param taxonomySearchKey
   * @param taxonomyIndexingDetails
   * @param searchDetails
   * @throws InformationalException
   * @throws AppException
   */
  protected void addSearchDetails(final TaxonomySearchKey taxonomySearchKey,
    final TaxonomyTermIndexingDetails taxonomyIndexingDetails,
    final TaxonomyTermSearchDetails searchDetails)
    throws InformationalException, AppException {

    for (final TaxonomyTermSearchDetail detail : searchDetails.dtls.items()) {
      final TaxonomyTermIndexingDetail indexingDetail =
        new TaxonomyTermIndexingDetail();

      indexingDetail.code = detail.code;
      indexingDetail.providerOfferingID =
        taxonomySearchKey.providerOfferingID;
      indexingDetail.status = detail.indexStatus;
      indexingDetail.termName = detail.termName;
      indexingDetail.taxonomyTermID = detail.taxonomyTermID;

      indexingDetail.taxonomyServices = detail.servicesIndexed;

      taxonomyIndexingDetails.dtls.addRef(indexingDetail);

    }

  }

  /**
   * This method is to get indexed parent names, child names and their guids.
   *
   * @param map
   * @param searchDetail
   */
  protected void addTermIDandNameToMap(final Map<String, String> map,
    final TaxonomyTermSearchDetail searchDetail) {

    // get immediate parent term
    final String parentTermID = searchDetail.parentTerm;

    // A null parentTerm here throws NullPointerException.
    if (!parentTermID.equals("")) {

      map.put(parentTermID, searchDetail.parentTermName);
    }

    // get immediate child terms
    if (!searchDetail.childTerms.equals("")) {
      // IDs and names are paired by position; fewer names than IDs throws
      // ArrayIndexOutOfBoundsException.
      final String[] childTermIDs = searchDetail.childTerms.split("\t");
      final String[] childTermNames =
        searchDetail.childTermNames.split("\t");

      for (int i = 0; i < childTermIDs.length; i++) {

        map.put(childTermIDs[i], childTermNames[i]);
      }
    }
  }

  /**
   * This is to check if parent OR child term exists in the ProviderOfferingSet
   *
   * @param searchDetail
   * @param parentTermID
   * @param parentTermName
   * @param childTermList
   * @param indexedChildTerms
   * @param providerOfferingName
   * @param indexLink
   * @throws AppException
   * @throws InformationalException
   */
  protected void checkAnyParentOrChildTermAlreadyIndexed(
    final TaxonomyTermSearchDetail searchDetail,
    final String providerOfferingName, final String parentTermID,
    final String parentTermName, final List<String> childTermList,
    final List<String> indexedChildTerms, final POTaxonomyIndexLink indexLink)
    throws AppException, InformationalException {
    final String termID = indexLink.getTaxonomyIDs();

    // Stored IDs are "~"-separated; a value without "~" is compared as one ID.
    if (termID.indexOf("~") != -1) {

      final String[] termIDS = termID.split("~");

      for (final String term : termIDS) {

        // The parent is checked first, so an ID equal to both the parent and a child counts only
        // as the parent.
        if (parentTermID.equals(term)) {

          addParentTermToInfo(parentTermName,
            providerOfferingName, searchDetail.termName);
        } else if (childTermList.contains(term)) {

          indexedChildTerms.add(term);
        }
      }
    } else {

      if (parentTermID.equals(termID)) {

        addParentTermToInfo(parentTermName,
          providerOfferingName, searchDetail.termName);
      } else if (childTermList.contains(termID)) {

        indexedChildTerms.add(termID);
      }
    }
  }

  /**
   * This is to get indexed taxonomy terms for the provider offering.
   *
   * @param taxonomySearchKey
   * @return taxonomyIDList
   * @throws InformationalException
   * @throws AppException
   */
  protected List<Long> getIndexedTaxonomyTermsByPOID(
    final TaxonomySearchKey taxonomySearchKey)
    throws InformationalException, AppException {
    final List<Long> taxonomyIDList = new ArrayList<Long>();
    final Set<POTaxonomyIndexLink> poSet =
      taxonomyIndexLinkDAO
        .readByProviderOffering(taxonomySearchKey.providerOfferingID);

    for (final POTaxonomyIndexLink taxonomyIndexLink : poSet) {
      final String taxonomyIDs = taxonomyIndexLink.getTaxonomyIDs();

      if (taxonomyIDs.indexOf("~") != -1) {

        final String[] IDs = taxonomyIDs.split("~");

        for (final String id : IDs) {

          // Each ID must parse as a long, or NumberFormatException is thrown.
          taxonomyIDList.add(Long.valueOf(id));
        }
      } else {

        taxonomyIDList.add(Long.valueOf(taxonomyIDs));
      }
    }
    return taxonomyIDList;
  }

  /**
   * This method is to add services together to show in information object.
   *
   * @param termName
   * @param termList
   */
  protected void addToOtherProviderServicesToList(final String termName,
    final List<String> termList) {
    if (!termList.contains(termName)) {
      termList.add(termName);
    }
  }

  /**
   * Throws an error naming the term, which is already indexed for the
   * provider offering.
   *
   * @param taxonomySearchKey
   * @throws InformationalException
   * @throws AppException
   */
  protected void isTaxonomyTermAlreadyIndexed(
    final TaxonomySearchKey taxonomySearchKey,
    final ProviderOffering providerOffering, final LOCALEEntry locale)
    throws InformationalException, AppException {

    final ServiceOffering serviceOffering =
      providerOffering.getServiceOffering();
    String providerOfferingName = null;

    if (serviceOffering.getName() != null
      && serviceOffering.getName() != "") {

      providerOfferingName = serviceOffering.getName();
    } else {

      providerOfferingName =
        serviceOffering.getNameText().getValue();
    }

    final TaxonomyTermSearchDetails searchDetail =
      poTaxonomySearch.searchByTaxonomyTermID(
        String.valueOf(taxonomySearchKey.taxonomyTermID), locale.getCode());

    String termName = null;
    // Takes the name from the last result; with no results the message names null.
    for (final TaxonomyTermSearchDetail detail : searchDetail.dtls.items()) {

      termName = detail.termName;
    }

    // Always throws, so this method never returns normally.
    throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_INDEXED_ALREADY_EXISTS(
      termName);

  }

  /**
   * This method is to check whether the term is already indexed for the
   * service of another provider offering.
   *
   * @param providerOfferingID
   * @param termID
   * @param providerOfferingSet
   * @throws InformationalException
   * @throws AppException
   */
  protected boolean checkTermIsIndexedInOtherProvider(
    final long providerOfferingID, final String termID,
    final Set<ProviderOffering> providerOfferingSet)
    throws InformationalException, AppException {

    boolean isAlreadyIndexed = false;

    for (final ProviderOffering offering : providerOfferingSet) {
      try {

        // Same skip of the current offering as the warning check above.
        if (providerOfferingID != offering.getID()) {

          if (poTaxonomySearch.isSameServiceAlreadyIndexedInOtherProvider(
            offering.getID(), termID)) {
            // The loop does not stop at the first match, so every offering is searched.
            isAlreadyIndexed = true;
          }
        }
      } catch (final AppRuntimeException e) {
        // a failed search for one offering does not stop the check
      }
    }
    return isAlreadyIndexed;
  }

}
