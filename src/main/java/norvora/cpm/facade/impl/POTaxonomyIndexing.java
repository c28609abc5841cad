package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.LOCALEEntry;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.facade.struct.IndexTermRemoveKey;
import norvora.cpm.facade.struct.OldIndexesDetails;
import norvora.cpm.facade.struct.POKey;
import norvora.cpm.facade.struct.POTaxonomyDetail;
import norvora.cpm.facade.struct.POTaxonomyDetails;
import norvora.cpm.facade.struct.POTaxonomyIndexKey;
import norvora.cpm.facade.struct.POTaxonomyList;
import norvora.cpm.facade.struct.POTaxonomyTermKey;
import norvora.cpm.facade.struct.ProviderAndServiceNames;
import norvora.cpm.facade.struct.ProviderAndServiceNamesList;
import norvora.cpm.facade.struct.ProviderOfferingName;
import norvora.cpm.facade.struct.ProviderOfferingNames;
import norvora.cpm.facade.struct.TaxonomySearchKey;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetail;
import norvora.cpm.facade.struct.TaxonomyTermIndexingDetails;
import norvora.cpm.facade.struct.TaxonomyTermKey;
import norvora.cpm.facade.struct.UpdatedPOTaxonomyDetails;
import norvora.message.impl.TAXONOMYTERMINDEXExceptionCreator;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.taxonomy.impl.POTaxonomyInEditIndex;
import norvora.taxonomy.impl.POTaxonomyInEditIndexDAO;
import norvora.taxonomy.impl.POTaxonomyIndexLink;
import norvora.taxonomy.impl.POTaxonomyIndexLinkDAO;
import norvora.taxonomy.impl.TaxonomyGSSSynchronization;
import norvora.taxonomy.impl.TaxonomyGSSSynchronizationDAO;
import norvora.taxonomy.impl.TaxonomyTerm;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.taxonomy.sl.search.impl.POIndexingStatus;
import norvora.taxonomy.sl.search.impl.POTaxonomyIndexSearch;
import norvora.taxonomy.sl.search.struct.TaxonomyPODetail;
import norvora.taxonomy.sl.search.struct.TaxonomyPODetails;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetail;
import norvora.taxonomy.sl.search.struct.TaxonomyTermSearchDetails;
import norvora.taxonomy.util.impl.POTaxonomy;
import norvora.taxonomy.util.impl.Term;
import norvora.taxonomy.util.impl.TermName;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provider Offering Taxonomy indexing.
 */
public abstract class POTaxonomyIndexing
  extends norvora.cpm.facade.base.POTaxonomyIndexing {

  /** The po taxonomy indexing class. */
  @Inject
  protected POTaxonomyIndexingHelper poTaxonomyIndexingHelper;
  /** The po taxonomy search class. */
  @Inject
  protected POTaxonomyIndexSearch poTaxonomySearch;
  /** The provideroffering Object reference */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  /** The taxonomy index link object reference */
  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;
  /** The POTaxonomyInEditIndex Object reference */
  @Inject
  protected POTaxonomyInEditIndexDAO poTaxonomyInEditIndexDAO;
  /** The TaxonomyGSSSynchronization Object reference */
  @Inject
  protected TaxonomyGSSSynchronizationDAO synchronizationDAO;
  /** The TaxonomyTerm Object reference */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;
  /** The taxonomy index link object reference */
  @Inject
  protected POTaxonomyIndexLinkDAO pOTaxonomyIndexLinkDAO;

  /** Constructor. */
  public POTaxonomyIndexing() {
    // The injected fields are null until this member injection runs, so it must stay in the
    // constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Returns an empty set of terms.
   *
   * @param searchKey
   * The search input details.
   *
   * @return An empty set of term details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  public TaxonomyTermIndexingDetails addMoreTerms(TaxonomySearchKey searchKey)
    throws AppException, InformationalException {

    // This always returns an empty details object and ignores the search key.
    TaxonomyTermIndexingDetails indexingDetails =
      new TaxonomyTermIndexingDetails();

    return indexingDetails;
  }

  /**
   * Adds more terms to the existing taxonomy index list.
   */
  @Override
  public TaxonomyTermIndexingDetail addMoreTermstoExistingIndex(
    TaxonomyTermIndexingDetail details)
    throws AppException, InformationalException {

    // The facade-scope locale is set before the helper calls, so code further down this
    // transaction can read it.
    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    // The index is created first. Then the just-indexed IDs become the old IDs, so the returned
    // details show them as selected terms.
    createTaxonomyIndex(details);
    details.oldIndexedIDs = details.indexedTerms;
    details.selectedTerms =
      poTaxonomyIndexingHelper.getSelectedTerms(details.oldIndexedIDs,
        getLocale().getCode());

    return details;
  }

  /**
   * Add the search term details to the indexing details.
   *
   * @param taxonomySearchKey
   * Search input details

   * @param taxonomyIndexingDetails
   * The taxonomy indexing details.
   *
   * @param searchDetails
   * The search results.
   */
  protected void addSearchDetails(TaxonomySearchKey taxonomySearchKey,
    TaxonomyTermIndexingDetails taxonomyIndexingDetails,
    TaxonomyTermSearchDetails searchDetails) {

    // Each search hit is copied with the provider offering ID from the key, so every row refers to
    // the requested offering.
    for (TaxonomyTermSearchDetail detail : (TaxonomyTermSearchDetail[]) searchDetails.dtls.items()) {

      TaxonomyTermIndexingDetail indexingDetail =
        new TaxonomyTermIndexingDetail();
      indexingDetail.code = detail.code;
      indexingDetail.providerOfferingID = taxonomySearchKey.providerOfferingID;
      // The index status comes from the search hit. It tells the page whether the term is already
      // indexed.
      indexingDetail.status = detail.indexStatus;
      indexingDetail.termName = detail.termName;
      indexingDetail.taxonomyTermID = detail.taxonomyTermID;
      indexingDetail.taxonomyServices = detail.servicesIndexed;
      taxonomyIndexingDetails.dtls.addRef(indexingDetail);
    }
  }

  /**
   * Checks the Search Server availability.
   *
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Informational Exception Signature.
   */
  protected void checkSearchServerAvailiablity() throws AppException,
    InformationalException {

    // The search service is unavailable while it is synchronizing.
    TaxonomyGSSSynchronization synchronization =
      synchronizationDAO.get(3001L);

    // While synchronization is flagged as in progress, the search service cannot be used, so the
    // request fails instead of returning partial results.
    if (synchronization.getIsSynchronizing()) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_GSS_SEARCH_SERVICE_TEMPORARLY_XRV_UNVAIALBLE();
    }
  }

  /**
   * Checks whether the service is already indexed in other providers and
   * returns the resulting informational messages.
   *
   * @param indexedTerms
   * The old and newly selected taxonomy Term details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return InformationalMsgDtlsList List of Informational messages.
   */
  @Override
  public InformationalMsgDtlsList confirmIndexing(
    TaxonomyTermIndexingDetail indexedTerms) throws AppException,
    InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    long taxonomyTermID = indexedTerms.taxonomyTermID;

    norvora.providerservice.impl.ProviderOffering providerOffering =
      providerOfferingDAO.get(indexedTerms.providerOfferingID);

    norvora.serviceoffering.impl.ServiceOffering serviceOffering =
      providerOffering.getServiceOffering();

    Set<norvora.providerservice.impl.ProviderOffering> providerOfferingSet =
      providerOfferingDAO.searchBy(serviceOffering);

    // The helper reports other offerings of the same service offering through the transaction's
    // informational manager. The messages are read back below as text.
    poTaxonomyIndexingHelper.isServiceAlreadyIndexedInOtherProvider(
      indexedTerms.providerOfferingID, String.valueOf(taxonomyTermID),
      providerOfferingSet);

    InformationalMsgDtlsList informationalMsgDtlsList =
      new InformationalMsgDtlsList();
    String[] finalResults =
      TransactionInfo.getInformationalManager(
        ).obtainInformationalAsString();

    // Each informational message becomes one list entry, and an empty array gives an empty list.
    for (int i = 0; i < finalResults.length; i++) {

      InformationalMsgDtls informationalMsgDtls =
        new InformationalMsgDtls();
      informationalMsgDtls.informationMsgTxt = finalResults[i];
      informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
    }

    return informationalMsgDtlsList;
  }

  /**
   * Add the taxonomy term selected for a provider offering.
   *
   * @param indexedTerms
   * The old and newly selected taxonomy Term details.
   *
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public void createTaxonomyIndex(TaxonomyTermIndexingDetail indexedTerms)
    throws AppException, InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    norvora.providerservice.impl.ProviderOffering providerOffering =
      providerOfferingDAO.get(indexedTerms.providerOfferingID);
    // The provider's ID is stored on the input so the helper receives the provider along with the
    // offering.
    indexedTerms.providerID = (Long) providerOffering.getProvider().getID();

    POIndexingStatus indexingStatus = new POIndexingStatus();

    // "Used" and any unrecognised value both insert a new index. Only "Existing" modifies the
    // current one. A null confirmationString throws.
    if (indexedTerms.confirmationString.equals("Used")) {

      indexingStatus.setIndexStatus("Used");
      poTaxonomyIndexingHelper.insertPOIndex(indexedTerms, indexingStatus);
    } else if (indexedTerms.confirmationString.equals("Existing")) {

      indexingStatus.setIndexStatus("Existing");
      poTaxonomyIndexingHelper.modifyPOIndex(indexedTerms, indexingStatus);
    } else {
      indexingStatus.setIndexStatus("New");
      poTaxonomyIndexingHelper.insertPOIndex(indexedTerms, indexingStatus);
    }
  }

  /**
   * Get the list of indexedTerms for a PO Id.
   *
   * @param poKey
   * The key of type POKey.
   *
   * @return The POTaxonomyDetails.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  protected POTaxonomyDetails getIndexedTerms(POKey poKey)
    throws InformationalException {

    POTaxonomyDetails taxonomyDetails = new POTaxonomyDetails();
    TaxonomyPODetails taxonomyPODetails =
      poTaxonomySearch.searchIndexedTermsByPOID(poKey.providerOfferingKey,
        getLocale().getCode());

    for (TaxonomyPODetail details : 
      (TaxonomyPODetail[]) taxonomyPODetails.dtls.items()) {

      // Checking whether terms are indexed or not.
      if (!details.taxonomyTermIDs.equals("&noindexes&")) {

        POTaxonomyDetail taxonomyDetail = new POTaxonomyDetail();
        taxonomyDetail.providerOfferingID = details.providerOfferingID;

        // The services indexed count includes the current provider
        // offering, so it is reduced by one.
        taxonomyDetail.taxonomyServices = details.servicesIndexed - 1;
        taxonomyDetail.taxonomyIndexTermName = details.indexedTerms;
        taxonomyDetail.taxonomyTermIDs = details.taxonomyTermIDs;
        taxonomyDetail.searchInd = false;
        taxonomyDetails.dtls.addRef(taxonomyDetail);
      }
    }

    return taxonomyDetails;

  }

  /**
   * Get the list of in-edit updated terms .
   *
   * @param poKey
   * The key of type POKey.
   *
   * @return The updatedPOTaxonomyDetails.
   *
   * @throws AppException The Application Exception.
   * @throws InformationalException The Informational Exception.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected UpdatedPOTaxonomyDetails getInEditIndexesByPOID(POKey poKey)
    throws AppException, InformationalException {

    UpdatedPOTaxonomyDetails updatedPOTaxonomyDetails =
      new UpdatedPOTaxonomyDetails();
    Set<POTaxonomyInEditIndex> pOTaxonomyInEditIndexSet =
      poTaxonomyInEditIndexDAO.readAll();
    // Compound index terms are merged into one entry per compounded term set.
    Map<String, POTaxonomyDetail> compoundIndexesMap =
      new HashMap<String, POTaxonomyDetail>();

    // An empty in-edit set yields only an empty list.
    if (pOTaxonomyInEditIndexSet.size() > 0) {

      for (POTaxonomyInEditIndex editIndex : pOTaxonomyInEditIndexSet) {

        norvora.taxonomy.util.impl.ProviderOffering providerOffering =
          editIndex.getIndexDetailsByPPOID(poKey.providerOfferingKey);
        List<POTaxonomy> poList = providerOffering.getPotaxonomy();

        for (POTaxonomy taxonomy : poList) {

          List<Term> list = taxonomy.getTerm();

          for (Term term : list) {

            if (!term.getRemoved()) {

              String termName = getTermName(term);
              boolean isCompoundIndex = term.getIscompoundindex();

              if (isCompoundIndex) {

                // Terms without a name in the current locale are left out of the in-edit list,
                // whether compound or single.
                if (termName != null) {

                  POTaxonomyDetail taxonomyDetail =
                    new POTaxonomyDetail();

                  // Compound terms are grouped by their compoundedterms string. Later members
                  // append "name code" to the first entry, separated by '*'. The entry keeps the
                  // provider offering ID and service count of the first member met. Members
                  // flagged as deleted from the compound index are never added.
                  if (compoundIndexesMap.containsKey(
                    term.getCompoundedterms())
                    && !term.getDeletedfromcompoundindex()) {

                    taxonomyDetail =
                      compoundIndexesMap.get(term.getCompoundedterms());
                    String indexedTerm = termName + ' ' + term.getTermcode();
                    taxonomyDetail.taxonomyIndexTermName =
                      taxonomyDetail.taxonomyIndexTermName + '*'
                        + indexedTerm;
                  } else if (!term.getDeletedfromcompoundindex()) {
                    taxonomyDetail.providerOfferingID =
                      poKey.providerOfferingKey;
                    taxonomyDetail.taxonomyServices = term.getNoofservices();
                    taxonomyDetail.taxonomyTermIDs =
                      term.getCompoundedterms();
                    taxonomyDetail.taxonomyIndexTermName =
                      termName + ' ' + term.getTermcode();
                    compoundIndexesMap.put(term.getCompoundedterms(),
                      taxonomyDetail);
                  }
                }
              } else if (termName != null) {

                POTaxonomyDetail taxonomyDetail = new POTaxonomyDetail();

                taxonomyDetail.providerOfferingID = poKey.providerOfferingKey;
                taxonomyDetail.taxonomyServices = term.getNoofservices();
                taxonomyDetail.taxonomyTermIDs = term.getTermid().toString();
                taxonomyDetail.taxonomyIndexTermName =
                  termName + ' ' + term.getTermcode();

                updatedPOTaxonomyDetails.updateddtls.addRef(taxonomyDetail);
              }
            }
          }
        }
      }
    }

    // Merged compound entries are appended after all single-term entries. HashMap iteration gives
    // them no fixed order.
    Iterator compoundIndexesMapIterator =
      compoundIndexesMap.keySet().iterator();

    while (compoundIndexesMapIterator.hasNext()) {
      POTaxonomyDetail taxonomyDetail =
        compoundIndexesMap.get(compoundIndexesMapIterator.next());
      updatedPOTaxonomyDetails.updateddtls.addRef(taxonomyDetail);
    }

    return updatedPOTaxonomyDetails;
  }

  /**
   * Extract the locale from the transaction and make it default to
   * English, if locale is English_US | English_UK.
   *
   * @return the locale code.
   */
  protected LOCALEEntry getLocale() {

    LOCALEEntry locale =
      LOCALEEntry.get(TransactionInfo.getProgramLocale());

    // English GB, English US and plain English all map to ENGLISH, so search and term names use
    // one English code.
    if (LOCALEEntry.ENGLISH_GB.equals(locale)
      || LOCALEEntry.ENGLISH_US.equals(locale)
      || LOCALEEntry.ENGLISH.equals(locale)) {
      return LOCALEEntry.ENGLISH;
    }

    return locale;
  }

  /**
   * Fetches the indexes which are not removed.
   *
   * @param indexedTerms The indexed terms
   * @param removableTerms The removable terms
   * @return string containing the remaining terms
   */
  protected String getNonRemovableIndexes(String[] indexedTerms,
    String[] removableTerms) {

    List<String> indexedList = new ArrayList<String>();
    List<String> removableList = new ArrayList<String>();

    for (String term : indexedTerms) {
      indexedList.add(term);
    }

    for (String removaleTerm : removableTerms) {
      removableList.add(removaleTerm);
    }

    // removeAll drops every occurrence of each removable ID and keeps the order of the rest. IDs
    // that are not in the indexed list are ignored.
    indexedList.removeAll(removableList);

    StringBuilder indexString = new StringBuilder();
    int k = 0;

    for (String indexTerms : indexedList) {

      // This joins the IDs with '~' and no leading or trailing separator. For example, ["12",
      // "20"] gives "12~20", and an empty list gives "".
      if (k == 0) {
        indexString.append(indexTerms);
      } else {

        indexString.append("~" + indexTerms);
      }

      k++;
    }

    return indexString.toString();
  }

  /**
   * Get the term name for an in-edit indexed term based on the user's locale.
   *
   * @param term
   * The term to get the name for.
   *
   * @return The term name.
   */
  protected String getTermName(Term term) {

    List<TermName> list = term.getNames();

    for (TermName name : list) {

      String termName = name.getName();
      String locale = name.getLocale();

      // The locale code must match exactly; there is no fallback language. The method returns null
      // when no name matches, which callers must handle.
      if (locale.equals(getLocale().getCode())) {
        return termName;
      }
    }

    return null;
  }

  /**
   * Gets the list of Indexed terms for a provider offering.
   *
   * @param key
   * Key of type POTaxonomyIndexKey
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return POTaxonomyDetails Details of type POTaxonomyDetails.
   */
  @Override
  public POTaxonomyDetails listIndexedTaxonomyTerms(POTaxonomyIndexKey key)
    throws AppException, InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    POTaxonomyDetails details = new POTaxonomyDetails();

    TaxonomyTermSearchDetails searchDetails =
      poTaxonomySearch.searchByTaxonomyTermID(key.taxonomyTermIDS,
        getLocale().getCode());

    for (TaxonomyTermSearchDetail searchDetail : (TaxonomyTermSearchDetail[]) searchDetails.dtls.items()) {

      POTaxonomyDetail taxonomyDetail = new POTaxonomyDetail();

      taxonomyDetail.providerOfferingID = key.providerOfferingID;
      // Every row carries the whole requested ID string along with its own single term ID.
      taxonomyDetail.taxonomyTermIDs = key.taxonomyTermIDS;
      taxonomyDetail.taxonomyTermID = searchDetail.taxonomyTermID;
      taxonomyDetail.taxonomyIndexTermName = searchDetail.termName;

      details.dtls.addRef(taxonomyDetail);
    }

    return details;
  }

  /**
   * Gets the list of in-edit terms of a provider offering for removal.
   *
   * @param key
   * Key of type POTaxonomyIndexKey.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return POTaxonomyDetails Details of type POTaxonomyDetails.
   */
  @Override
  public POTaxonomyDetails listInEditTermsForRemoval(POTaxonomyIndexKey key)
    throws AppException, InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    POTaxonomyDetails details = new POTaxonomyDetails();
    Set<POTaxonomyInEditIndex> pOTaxonomyInEditIndexSet =
      poTaxonomyInEditIndexDAO.readAll();

    if (pOTaxonomyInEditIndexSet.size() > 0) {

      for (POTaxonomyInEditIndex editIndex : pOTaxonomyInEditIndexSet) {

        norvora.taxonomy.util.impl.ProviderOffering providerOffering =
          editIndex.getIndexDetailsByPPOID(key.providerOfferingID);
        List<POTaxonomy> poList = providerOffering.getPotaxonomy();

        for (POTaxonomy taxonomy : poList) {

          List<Term> list = taxonomy.getTerm();

          for (Term term : list) {

            String termIDS = term.getCompoundedterms();

            // Terms are matched on their full compounded ID string, so the key must use the same
            // format.
            if (termIDS.equals(key.taxonomyTermIDS)) {

              String termName = getTermName(term);

              POTaxonomyDetail taxonomyDetail = new POTaxonomyDetail();

              taxonomyDetail.providerOfferingID = key.providerOfferingID;
              taxonomyDetail.taxonomyTermIDs = key.taxonomyTermIDS;
              taxonomyDetail.taxonomyTermID = term.getTermid();
              taxonomyDetail.taxonomyTerms =
                String.valueOf(taxonomyDetail.taxonomyTermID);
              // Here the name can be null when the term has no name in the current locale. The row
              // is still added.
              taxonomyDetail.taxonomyIndexTermName = termName;
              details.dtls.addRef(taxonomyDetail);
            }
          }
        }
      }
    }

    return details;
  }

  /**
   * Get the Service names indexed to a Taxonomy Term.
   *
   * @param key
   * Key of type TaxonomyTermKey.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return ProviderOfferingNames List of the service names indexed to the
   * taxonomy term.
   */
  @Override
  public ProviderOfferingNames listProviderOfferingsByTerm(
    TaxonomyTermKey key) throws AppException, InformationalException {

    ProviderOfferingNames providerOfferingNames =
      new ProviderOfferingNames();
    List<String> serviceNames = new ArrayList<String>();

    Set<POTaxonomyIndexLink> indexedSet = null;
    indexedSet =
      taxonomyIndexLinkDAO.searchByTaxonomyTerm(key.indexedTermIDs,
        key.searchInd);

    for (POTaxonomyIndexLink poTaxonomyIndex : indexedSet) {

      norvora.providerservice.impl.ProviderOffering providerOffering =
        providerOfferingDAO.get(poTaxonomyIndex.getProviderOfferingID());
      norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        providerOffering.getServiceOffering();

      ProviderOfferingName offeringName = new ProviderOfferingName();

      // A null or empty name falls back to the localized name text.
      if (serviceOffering.getName() != null
        && !serviceOffering.getName().isEmpty()) {
        offeringName.offeringName = serviceOffering.getName();
      } else {

        offeringName.offeringName =
          serviceOffering.getNameText().getValue();
      }

      // Names are de-duplicated, so several offerings of one service are listed once, in
      // first-seen order.
      if (!serviceNames.contains(offeringName.offeringName)) {
        serviceNames.add(offeringName.offeringName);
        providerOfferingNames.dtls.addRef(offeringName);
      }
    }

    return providerOfferingNames;
  }

  /**
   * Get the list of Providers and the Service names indexed to a Taxonomy
   * Term.
   *
   * @param key
   * Key of type POTaxonomyTermKey.
   *
   * @throws AppException
   * Generic Exception Signature.

   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return ProviderAndServiceNamesList List of Provider and Service
   * indexed to a taxonomy term.
   */
  @Override
  public ProviderAndServiceNamesList listProviderAndServiceByTerm(
    POTaxonomyTermKey key) throws AppException, InformationalException {

    ProviderAndServiceNamesList providerAndServiceNamesList =
      new ProviderAndServiceNamesList();
    String serviceName;

    // The service name falls back to the localized name text when the name is null or empty, the
    // same rule used for each link below.
    serviceName =
      ((norvora.providerservice.impl.ProviderOffering) providerOfferingDAO.get(
        key.providerOfferingID)).getServiceOffering().getName();

    // Fall back to the localized name text if the service name is empty.
    if (null == serviceName || serviceName.isEmpty()) {

      serviceName =
        ((norvora.providerservice.impl.ProviderOffering) providerOfferingDAO.get(
          key.providerOfferingID)).getServiceOffering().getNameText()
          .getValue();
    }

    Set<POTaxonomyIndexLink> indexedSet = null;
    indexedSet =
      taxonomyIndexLinkDAO.searchByTaxonomyTerm(key.indexedTermIDs,
        key.searchInd);

    // The key must hold one numeric term ID. A '~'-joined compound string would fail to parse.
    TaxonomyTerm taxonomyTerm =
      taxonomyTermDAO.get(Long.parseLong(key.indexedTermIDs));

    // This uses the raw program locale, not the English-collapsed one from getLocale.
    providerAndServiceNamesList.taxonomyTermName =
      taxonomyTerm.getName(
        LOCALEEntry.get(TransactionInfo.getProgramLocale()));

    // Collect the provider and service names of the other indexed offerings.
    for (POTaxonomyIndexLink poTaxonomyIndex : indexedSet) {

      norvora.providerservice.impl.ProviderOffering providerOffering =
        providerOfferingDAO.get(poTaxonomyIndex.getProviderOfferingID());
      norvora.serviceoffering.impl.ServiceOffering serviceOffering =
        providerOffering.getServiceOffering();

      ProviderAndServiceNames providerAndServiceNames =
        new ProviderAndServiceNames();

      providerAndServiceNames.providerName =
        providerOffering.getProvider().getName();

      if (null != serviceOffering.getName()
        && !serviceOffering.getName().isEmpty()) {
        providerAndServiceNames.serviceName = serviceOffering.getName();
      } else {

        providerAndServiceNames.serviceName =
          serviceOffering.getNameText().getValue();
      }

      // Every offering whose service name equals this offering's service name is excluded,
      // including this offering itself.
      if (!serviceName.equals(providerAndServiceNames.serviceName)) {
        providerAndServiceNamesList.list.addRef(providerAndServiceNames);
      }
    }

    return providerAndServiceNamesList;
  }

  /**
   * Get the list of taxonomy term indexes for a PO Id.
   *
   * @param poKey Key of type POKey.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return POTaxonomyList List of Indexed Provider Offerings and the
   * corresponding indexes for user.
   */
  @Override
  public POTaxonomyList listTaxonomyTermsByPOID(POKey poKey)
    throws AppException, InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    POTaxonomyList taxonomyList = new POTaxonomyList();
    taxonomyList.indexDtls = getIndexedTerms(poKey);
    // The list holds both the committed indexes and the pending in-edit changes for the same
    // offering.
    taxonomyList.updateIndexDtls = getInEditIndexesByPOID(poKey);

    return taxonomyList;
  }

  /**
   * Confirm the removal of the existing taxonomy Indexes,
   * for a provider offering.
   *
   * @param taxonomyTermIndexingDetail
   * The old and newly selected taxonomy Term details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return OldIndexesDetails returns details of type OldIndexesDetails.
   *
   */
  @Override
  public OldIndexesDetails previewExistingIndexes(
    TaxonomyTermIndexingDetail taxonomyTermIndexingDetail)
    throws AppException, InformationalException {

    OldIndexesDetails oldIndexesDetails = new OldIndexesDetails();

    // The flag stays false for a null or empty value. The selected terms are still looked up with
    // that value.
    if (!StringUtil.isNullOrEmpty(
      taxonomyTermIndexingDetail.oldIndexedIDs)) {
      oldIndexesDetails.oldIndexesExistsInd = true;
    }

    oldIndexesDetails.selectedTerms =
      poTaxonomyIndexingHelper.getSelectedTerms(
        taxonomyTermIndexingDetail.oldIndexedIDs, getLocale().getCode());
    oldIndexesDetails.oldIndexedIDs =
      taxonomyTermIndexingDetail.oldIndexedIDs;

    return oldIndexesDetails;
  }

  /**
   * Removes the po taxonomy indexing.
   *
   * @param key
   * Details of type IndexTermRemoveKey.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public void removePOTaxonomyIndexing(IndexTermRemoveKey key)
    throws AppException, InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    norvora.providerservice.impl.ProviderOffering providerOffering =
      providerOfferingDAO.get(key.providerOfferingID);
    POTaxonomyIndexLink indexLink =
      taxonomyIndexLinkDAO.readByPOIDandTermIDS(providerOffering,
        key.indexedTaxonomyTermIDS);

    // Stored index IDs are separated by '~', but the removable IDs arrive separated by tabs. Both
    // formats must stay in step with their producers.
    String[] indexedTerms = key.indexedTaxonomyTermIDS.split("~");
    String[] removableTerms = key.taxonomyTerms.split("\t");

    if (indexedTerms.length > 1) {

      // If indexes are more than one and all are selected for removal,
      // then complete row is removed.
      if ((removableTerms.length == indexedTerms.length)
        && (removableTerms.length != 0)) {
        indexLink.remove();
      } else {
        String taxonomyIDS = getNonRemovableIndexes(indexedTerms,
          removableTerms);
        indexLink.setTaxonomyIDs(taxonomyIDS);
        indexLink.modify();
      }
    } else {
      // A link holding a single ID is always removed, whatever the removable list contains.
      indexLink.remove();
    }
  }

  /**
   * Removes in-edit indexes from provider offering.
   *
   * @param key
   * Details of type IndexTermRemoveKey.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public void removeUpdateIndexing(IndexTermRemoveKey key)
    throws AppException, InformationalException {

    Set<POTaxonomyInEditIndex> pOTaxonomyInEditIndexSet =
      poTaxonomyInEditIndexDAO.readAll();

    String[] removableTerms = key.taxonomyTerms.split("\t");
    List<Long> removabaleIds = new ArrayList<Long>();

    // Every tab-separated token must parse as a long, so an empty taxonomyTerms string throws.
    for (String ids : removableTerms) {
      removabaleIds.add(Long.valueOf(ids));
    }

    // Every in-edit record is rewritten and saved, even one holding nothing for this provider
    // offering.
    for (POTaxonomyInEditIndex inEditIndex : pOTaxonomyInEditIndexSet) {

      StringBuffer updatedXML =
        inEditIndex.removeIndexes(removabaleIds, key.providerOfferingID);
      inEditIndex.setIndexXML(updatedXML);
      inEditIndex.modify();
    }
  }

  /**
   * Method to get the search details
   * based on search parameters as grid
   * component is used.
   *
   * @param taxonomySearchKey
   * The search input details.
   *
   * @return The search details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public TaxonomyTermIndexingDetails searchAndAddTaxonomyTerms(
    TaxonomySearchKey taxonomySearchKey)
    throws AppException, InformationalException {

    norvora.providerservice.impl.ProviderOffering providerOffering =
      providerOfferingDAO.get(taxonomySearchKey.providerOfferingID);
    norvora.provider.impl.Provider provider = providerOffering.getProvider();

    // A closed provider is rejected before the search server check or any search.
    if (provider.getStatusCode().equals(CONCERNROLESTATUSEntry.CLOSED)) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_INDEXED_CLOSED_PROVIDER();
    }

    // Searches are refused while the search service is synchronizing.
    checkSearchServerAvailiablity();
    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    TaxonomyTermIndexingDetails taxonomyIndexingDetails = new TaxonomyTermIndexingDetails();

    // An empty termIDS leaves taxonomyTermID unchanged. A non-numeric or compound value throws
    // NumberFormatException.
    if (!taxonomySearchKey.termIDS.equals("")) {
      taxonomySearchKey.taxonomyTermID =
        Long.parseLong(taxonomySearchKey.termIDS);
    }

    // Every action except "Search" builds confirmation details. An unrecognised action returns an
    // empty list.
    if (taxonomySearchKey.actionString.equals("Search")) {

      poTaxonomyIndexingHelper.getSearchDetails(taxonomySearchKey,
        taxonomyIndexingDetails, getLocale());

    } else if (taxonomySearchKey.actionString.equals("Save")) {

      poTaxonomyIndexingHelper.populateDetailsToConfirmIndexing(
        taxonomySearchKey, taxonomyIndexingDetails, getLocale());

    } else if (taxonomySearchKey.actionString.equals("SaveAndAddMore")) {

      poTaxonomyIndexingHelper.populateDetailsToConfirmIndexing(
        taxonomySearchKey, taxonomyIndexingDetails, getLocale());

    } else if (taxonomySearchKey.actionString.equals("Existing")) {

      poTaxonomyIndexingHelper.populateDetailsToConfirmIndexing(
        taxonomySearchKey, taxonomyIndexingDetails, getLocale());

    } else if (taxonomySearchKey.actionString.equals("ExistAddMore")) {

      poTaxonomyIndexingHelper.populateDetailsToConfirmIndexing(
        taxonomySearchKey, taxonomyIndexingDetails, getLocale());
    }

    return taxonomyIndexingDetails;
  }

  /**
   * Method to get the search details based on code specified for auto complete.
   *
   * @param searchKey
   * The search input details.
   *
   * @return The search details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public TaxonomyTermIndexingDetails searchByCode(
    TaxonomySearchKey searchKey) throws AppException,
    InformationalException {

    checkSearchServerAvailiablity();
    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    TaxonomyTermIndexingDetails indexingDetails =
      new TaxonomyTermIndexingDetails();

    TaxonomyTermSearchDetails searchDetails =
      poTaxonomySearch.searchByCode(searchKey.code, getLocale().getCode());
    addSearchDetails(searchKey, indexingDetails, searchDetails);

    return indexingDetails;
  }

  /**
   * Method to get the search details based on key specified for auto complete.
   *
   * @param searchKey
   * The search input details.
   *
   * @return The search details.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   */
  @Override
  public TaxonomyTermIndexingDetails searchByKey(
    TaxonomySearchKey searchKey) throws AppException,
    InformationalException {

    checkSearchServerAvailiablity();
    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    TaxonomyTermIndexingDetails indexingDetails =
      new TaxonomyTermIndexingDetails();

    TaxonomyTermSearchDetails searchDetails =
      poTaxonomySearch.searchByName(searchKey.keyName, getLocale().getCode());
    addSearchDetails(searchKey, indexingDetails, searchDetails);

    return indexingDetails;
  }

  /**
   * Get the concern role ID of the provider offering for removal of
   * the taxonomy indexes.
   *
   * @param details
   * The details required by the associated facade methods.
   *
   * @throws AppException
   * Generic Exception Signature.
   *
   * @throws InformationalException
   * Informational Exception Signature.
   *
   * @return The structure of type IndexTermRemoveKey that contains
   * the concern role ID in providerID;
   */
  @Override
  public IndexTermRemoveKey setRemovedTaxonomyTerms(
    IndexTermRemoveKey details) throws AppException,
    InformationalException {

    TransactionInfo.setFacadeScopeObject("taxonomyLocale", getLocale());
    norvora.providerservice.impl.ProviderOffering providerOffering =
      providerOfferingDAO.get(details.providerOfferingID);
    // The provider ID is filled in on the caller's object, which is then returned.
    details.providerID = (Long) providerOffering.getProvider().getID();

    return details;
  }

  /**
   * Validate the search details for search and save index functions.
   *
   * @param taxonomySearchKey
   * The details that are required to search and save the provider
   * offering.
   *
   * @throws AppException
   * Generic Exception Signature.

   * @throws InformationalException
   * Informational Exception Signature.
   */
  protected void validateSearchAndSave(TaxonomySearchKey taxonomySearchKey)
    throws AppException, InformationalException {

    // Either the key name or the code must be non-blank. A null field throws.
    if (taxonomySearchKey.keyName.trim().length() == 0
      && taxonomySearchKey.code.trim().length() == 0) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA();
    }

    // Each save-type action needs a chosen term, and 0 means no term was selected.
    if (taxonomySearchKey.actionString.equals("Save")
      && taxonomySearchKey.taxonomyTermID == 0) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA();
    }

    if (taxonomySearchKey.actionString.equals("SaveAndAddMore")
      && taxonomySearchKey.taxonomyTermID == 0) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA();
    }

    if (taxonomySearchKey.actionString.equals("Existing")
      && taxonomySearchKey.taxonomyTermID == 0) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA();
    }

    if (taxonomySearchKey.actionString.equals("ExistAddMore")
      && taxonomySearchKey.taxonomyTermID == 0) {
      throw TAXONOMYTERMINDEXExceptionCreator.ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA();
    }
  }

}
