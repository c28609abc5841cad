package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.cpm.sl.entity.fact.POTaxonomyIndexLinkFactory;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkDtls;
import norvora.cpm.sl.entity.struct.POTaxonomyIndexLinkKey;
import norvora.taxonomy.util.impl.POTaxonomy;
import norvora.taxonomy.util.impl.ProviderOffering;
import norvora.taxonomy.util.impl.ProviderOfferings;
import norvora.taxonomy.util.impl.TaxonomyTermCode;
import norvora.taxonomy.util.impl.Term;
import norvora.taxonomy.util.impl.TermName;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Blob;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

public class POTaxonomyInEditIndexProcessorImpl
  implements
    POTaxonomyInEditIndexProcessor {

  /**
   * Constructor for the class
   */
  protected POTaxonomyInEditIndexProcessorImpl() {
    // Fields are injected here because instances are created with new rather than by Guice. The
    // injected fields are not usable until this call has run.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Instance of POTaxonomyInEditIndex database access object
   */
  @Inject
  protected POTaxonomyInEditIndexDAO taxonomyInEditIndexDAO;

  /**
   * Instance of POTaxonomyIndexLink database access object
   */
  @Inject
  protected POTaxonomyIndexLinkDAO taxonomyIndexLinkDAO;

  /**
   * Instance of TaxonomyTerm database access object
   */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * To read the mapping xml
   */
  protected Blob mappingXML;

  @Inject
  protected EventDispatcherFactory<POTaxonomyInEditIndexProcessorAddInEditTermDataEvents> addInEditTermDataEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<POTaxonomyInEditIndexProcessorPublishInEditIndexesEvents> publishInEditIndexesEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<POTaxonomyInEditIndexProcessorRemoveIndexesEvents> removeIndexesEventsDispatcherFactory;

  /**
   * This method is called when a new taxonomy term is created to search the
   * provider offerings that match the current taxonomy term in the current
   * taxonomy version.For the found provider offerings corresponding xml will
   * be constructed.
   */
  @Override
  public void addInEditTermData(String termCode, String termName, LOCALEEntry locale,
    TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException {
    // The pre event fires before any lookup and the post event fires after the work is done.
    // fail throws a caught exception on, so a failure stops before the post event.
    addInEditTermDataEventsDispatcherFactory
      .get(POTaxonomyInEditIndexProcessorAddInEditTermDataEvents.class)
      .preAddInEditTermData(this, termCode, termName, locale, taxonomyVersion);
    // The term is looked up by code, but everything below works with its numeric ID converted to
    // text.
    TaxonomyTerm taxonomyTerm = taxonomyTermDAO.readByCode(termCode);
    long taxonomyTermID = taxonomyTerm.getID();
    try {
      Set<POTaxonomyIndexLink> providerOfferingSet = getIndexedProviderOfferings(taxonomyTermID);
      Set<POTaxonomyInEditIndex> inEditXMLSet = taxonomyInEditIndexDAO.readByTaxonomyVersion(taxonomyVersion);
      ProviderOfferings providerOfferings = null;

      // If in-edit records already exist for this version, each one is parsed, updated in place
      // and saved. Otherwise a single new record is built from the matching links and inserted.
      if (inEditXMLSet.size() > 0) {
        for (POTaxonomyInEditIndex editIndex : inEditXMLSet) {
          providerOfferings = convertXMLtoObject(editIndex);
          updateExistingInEditXML(providerOfferingSet,
            String.valueOf(taxonomyTermID), termName, locale, providerOfferings);
          updateInEditVersion(editIndex, providerOfferings);

        }
      } else {
        providerOfferings = new ProviderOfferings();
        createInEditXML(providerOfferingSet, String.valueOf(taxonomyTermID),
          termName, locale, providerOfferings);
        createNewInEditVersion(providerOfferings, taxonomyVersion);
      }

    } catch (Exception e) {
      e.printStackTrace();
      fail(e);
    }
    addInEditTermDataEventsDispatcherFactory
      .get(POTaxonomyInEditIndexProcessorAddInEditTermDataEvents.class)
      .postAddInEditTermData(this, termCode, termName, locale,
        taxonomyVersion);
  }

  /**
   * This method is to update the indexXML attribute of the POTaxonomyInEditIndex entity.
   * @param editIndex
   * @param providerOfferings
   */
  protected void updateInEditVersion(POTaxonomyInEditIndex editIndex,
    ProviderOfferings providerOfferings) {
    // The marshalled XML replaces the whole stored index, and modify persists it.
    StringWriter writer = new StringWriter();
    try {
      Marshaller marshaller = getMarshaller(writer);
      marshaller.marshal(providerOfferings);
      editIndex.setIndexXML(new StringBuffer(writer.toString()));
      editIndex.modify();
    } catch (Exception e) {
      fail(e);
    }
  }

  /**
   * This method is used to retrieve the index details of a particular provider offering.
   * @param inEditIndex 
   * @param providerOfferingID 
   */
  @Override
  public ProviderOffering getIndexDetailsByPPOID(
    POTaxonomyInEditIndex inEditIndex, Long providerOfferingID) {
    try {
      ProviderOfferings providerOfferings = convertXMLtoObject(inEditIndex);
      List<ProviderOffering> poList = providerOfferings.getProivderOffering();
      for (ProviderOffering providerOffering : poList) {
        // The passed ID is unboxed, so a null providerOfferingID throws NullPointerException. The
        // first offering with a matching poid wins.
        if (providerOffering.getPoid() == providerOfferingID.longValue()) {
          return providerOffering;
        }
      }
    } catch (AppException e) {
      e.printStackTrace();
    } catch (InformationalException e) {
      e.printStackTrace();
    }
    // This returns null both when no offering matches and when an exception was caught.
    return null;
  }

  /**
   * This method is used to remove the given term from the provider offering indexed with that term code.
   * @param termIds 
   * @param inEditIndex 
   * @param providerOfferingID 
   */
  @Override
  public StringBuffer removeIndexes(List<Long> termIds,
    POTaxonomyInEditIndex inEditIndex, Long providerOfferingID) {
    try {
      removeIndexesEventsDispatcherFactory
        .get(POTaxonomyInEditIndexProcessorRemoveIndexesEvents.class)
        .preRemoveIndexes(this, termIds, inEditIndex, providerOfferingID);
      ProviderOfferings providerOfferings = convertXMLtoObject(inEditIndex);
      for (ProviderOffering providerOffering : providerOfferings
        .getProivderOffering()) {
        // Terms are stripped only from the offering with this ID. Other offerings are
        // re-marshalled unchanged.
        if (providerOffering.getPoid() == providerOfferingID.longValue()) {
          removeTermFromIndexes(termIds, providerOffering);
        }
      }
      StringWriter writer = new StringWriter();
      try {
        Marshaller marshaller = getMarshaller(writer);
        marshaller.marshal(providerOfferings);
      } catch (Exception e) {
        fail(e);
      }

      StringBuffer xmlBuffer = new StringBuffer(writer.toString());

      removeIndexesEventsDispatcherFactory
        .get(POTaxonomyInEditIndexProcessorRemoveIndexesEvents.class)
        .postRemoveIndexes(this, termIds, inEditIndex, providerOfferingID);
      // The updated XML is returned, not stored. The caller decides whether to save it to
      // inEditIndex.
      return xmlBuffer;
    } catch (AppException e) {
      e.printStackTrace();
    } catch (InformationalException e) {
      e.printStackTrace();
    }
    // Reached only after an AppException or InformationalException, so callers must handle null.
    return null;

  }

  /**
   * This method is used to add the different term details for particular provider offering.
   */
  protected void addTermDetails(Map<Long, TaxonomyTermCode> searchDetail,
    LOCALEEntry locale, String termName, POTaxonomy poTaxonomy,
    boolean isCompoundIndex, int noOfServices, String termids,
    String effectedTermID, Long poLinkID) {
    Iterator<Map.Entry<Long, TaxonomyTermCode>> iterator = searchDetail
      .entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Long, TaxonomyTermCode> entry = iterator.next();
      TaxonomyTermCode termCode = entry.getValue();
      // Only the term whose ID equals effectedTermID gets the supplied name, and only if that name
      // is non-empty. Every other term in the compound uses its stored name for the locale.
      if (termName != null && !termName.equals("")
        && effectedTermID.equals(String.valueOf(termCode.getTermID()))) {
        Term term = new Term();
        term.setTermid(termCode.getTermID());
        term.setTermcode(termCode.getTermCode());
        term.setNoofservices(noOfServices);
        term.setIscompoundindex(isCompoundIndex);
        term.setCompoundedterms(termids);
        term.setPotaxonomyid(poLinkID);
        term.setRemoved(false);
        term.setDeletedfromcompoundindex(false);
        TermName name = new norvora.taxonomy.util.impl.TermName();
        name.setLocale(locale.getCode());
        name.setName(termName);
        // Each Term gets exactly one name entry, for the given locale.
        term.getNames().add(name);
        poTaxonomy.getTerm().add(term);
      } else {
        Term term = new Term();
        term.setTermid(termCode.getTermID());
        term.setTermcode(termCode.getTermCode());
        term.setNoofservices(noOfServices);
        term.setIscompoundindex(isCompoundIndex);
        term.setCompoundedterms(termids);
        term.setPotaxonomyid(poLinkID);
        term.setRemoved(false);
        term.setDeletedfromcompoundindex(false);
        norvora.taxonomy.util.impl.TermName name = new norvora.taxonomy.util.impl.TermName();
        name.setLocale(locale.getCode());
        name.setName(termCode.getTermName());
        term.getNames().add(name);
        poTaxonomy.getTerm().add(term);
      }
    }
  }

  /**
   * This method is used to add the missing locale to the term details. 
   * @param term 
   * @param termName 
   * @param locale 
   */
  protected void checkForLocale(Term term, String termName, String locale) {
    List<norvora.taxonomy.util.impl.TermName> termNameList = term.getNames();
    Map<String, norvora.taxonomy.util.impl.TermName> termNameMap = new HashMap<String, norvora.taxonomy.util.impl.TermName>();
    for (norvora.taxonomy.util.impl.TermName name : termNameList) {
      termNameMap.put(name.getLocale(), name);
    }
    // The names are keyed by locale, so an existing entry for that locale is overwritten, and a
    // missing one is appended. If duplicate locales exist, the last one in the list is the one
    // updated.
    if (!termNameMap.containsKey(locale)) {
      norvora.taxonomy.util.impl.TermName name = new norvora.taxonomy.util.impl.TermName();
      name.setLocale(locale);
      name.setName(termName);
      term.getNames().add(name);
    } else {
      norvora.taxonomy.util.impl.TermName name = termNameMap.get(locale);
      name.setName(termName);
    }

  }

  /**
   * This method is used to check whether the provider offering entry is already present in the xml, if yes then check for
   * locale issues , if not then new provider offering entry is created.
   * @param providerOfferingID 
   * @param offerings 
   * @param termID 
   * @param termName 
   * @param locale 
   * @param poLinkID 
   * @param searchDetails 
   * @param isCompoundIndex 
   * @param noOfServices 
   * @param compoundTermIds 
   */
  protected void checkForProviderOffering(long providerOfferingID,
    ProviderOfferings offerings, long termID, String termName,
    LOCALEEntry locale, Long poLinkID,
    Map<Long, TaxonomyTermCode> searchDetails, boolean isCompoundIndex,
    int noOfServices, String compoundTermIds) {
    List<ProviderOffering> poList = offerings.getProivderOffering();
    Map<Long, ProviderOffering> poMap = new HashMap<Long, ProviderOffering>();
    for (ProviderOffering offering : poList) {
      // If poids are duplicated, the last offering with that poid is the one updated.
      poMap.put(offering.getPoid(), offering);
    }
    // For an offering already in the XML, every POTaxonomy block is checked for the terms. For a
    // new offering, one POTaxonomy holding all terms of the index entry is created.
    if (poMap.containsKey(providerOfferingID)) {
      ProviderOffering offering = poMap.get(providerOfferingID);
      List<POTaxonomy> poTaxonomyList = offering.getPotaxonomy();
      for (POTaxonomy taxonomy : poTaxonomyList) {
        checkForTaxonomyTerm(termID, termName, locale.getCode(), taxonomy,
          searchDetails, isCompoundIndex, noOfServices, compoundTermIds,
          poLinkID);
      }
    } else {
      Iterator<Map.Entry<Long, TaxonomyTermCode>> iterator = searchDetails
        .entrySet().iterator();
      ProviderOffering offering = new ProviderOffering();
      offering.setPoid(providerOfferingID);
      POTaxonomy taxonomy = new POTaxonomy();
      while (iterator.hasNext()) {
        Map.Entry<Long, TaxonomyTermCode> entry = iterator.next();
        TaxonomyTermCode taxonomyTermCode = entry.getValue();
        Term term = new Term();
        term.setIscompoundindex(isCompoundIndex);
        term.setNoofservices(noOfServices);
        term.setTermcode(taxonomyTermCode.getTermCode());
        term.setCompoundedterms(compoundTermIds);
        term.setTermid(taxonomyTermCode.getTermID());
        term.setRemoved(false);
        term.setDeletedfromcompoundindex(false);
        term.setPotaxonomyid(poLinkID); // Add po link id to the term
        norvora.taxonomy.util.impl.TermName name = new norvora.taxonomy.util.impl.TermName();

        // Only the changed term takes the supplied name, and only if that name is not null. The
        // rest keep their stored names.
        if (taxonomyTermCode.getTermID() == termID && termName != null) {
          name.setLocale(locale.getCode());
          name.setName(termName);
        } else {
          name.setLocale(locale.getCode());
          name.setName(taxonomyTermCode.getTermName());
        }
        term.getNames().add(name);
        taxonomy.getTerm().add(term);
      }
      offering.getPotaxonomy().add(taxonomy);
      offerings.getProivderOffering().add(offering);

    }

  }

  /**
   * This method is used to check whether the current term is already in the xml document ,if yes then check for locale issues to handle for missing.If no new term
   * entry is created.
   * @param termID 
   * @param termName 
   * @param locale 
   * @param taxonomy 
   * @param searchDetails 
   * @param isCompoundIndex 
   * @param noOfServices 
   * @param compoundTermIds 
   * @param poLinkID 
   */
  protected void checkForTaxonomyTerm(Long termID, String termName,
    String locale, POTaxonomy taxonomy,
    Map<Long, TaxonomyTermCode> searchDetails, boolean isCompoundIndex,
    int noOfServices, String compoundTermIds, Long poLinkID) {
    List<Term> termList = taxonomy.getTerm();
    Map<Long, Term> termMap = new HashMap<Long, Term>();
    for (Term term : termList) // prepare term map from term list
    {
      termMap.put(term.getTermid(), term);
    }
    Iterator<Map.Entry<Long, TaxonomyTermCode>> iterator = searchDetails
      .entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Long, TaxonomyTermCode> entry = iterator.next();
      TaxonomyTermCode taxonomyTermCode = entry.getValue();
      // The existence check uses each searched term's ID, but the lookup and name update apply
      // only to the changed term's entry.
      if (termMap.containsKey(taxonomyTermCode.getTermID())) {
        Term term = termMap.get(termID);
        if (taxonomyTermCode.getTermID() == termID.longValue()
          && termName != null) {
          checkForLocale(term, termName, locale);
        } else if (taxonomyTermCode.getTermID() == termID.longValue()) {
          checkForLocale(term, taxonomyTermCode.getTermName(), locale);
        }
      } else { // create a new term entry

        // A term missing from this POTaxonomy is appended with the same compound details as its
        // siblings.
        Term term = new Term();
        term.setTermid(taxonomyTermCode.getTermID());
        term.setTermcode(taxonomyTermCode.getTermCode());
        term.setIscompoundindex(isCompoundIndex);
        term.setCompoundedterms(compoundTermIds);
        term.setNoofservices(noOfServices);
        term.setPotaxonomyid(poLinkID);
        term.setRemoved(false);
        term.setDeletedfromcompoundindex(false);
        norvora.taxonomy.util.impl.TermName name = new norvora.taxonomy.util.impl.TermName();

        if (taxonomyTermCode.getTermID() == termID.longValue()
          && termName != null) {
          name.setLocale(locale);
          name.setName(termName);
        } else {
          name.setLocale(locale);
          name.setName(taxonomyTermCode.getTermName());
        }
        term.getNames().add(name);
        taxonomy.getTerm().add(term);

      }
    }

  }

  /**
   * This method marshals the object to XML
   */
  protected String convertObjectToXML(Object tempData, long mappingResourceID,
    long taxonomyVersionDataID)
    throws AppException, InformationalException {
    Writer writer = new StringWriter();

    try {
      Marshaller marshaller = getMarshaller(writer);
      // Only this path sets UTF-8 explicitly. The other marshalling paths keep Castor's default
      // encoding.
      marshaller.setEncoding("UTF-8");
      marshaller.marshal(tempData);
    } catch (IOException ioe) {
      fail(ioe);
    } catch (MappingException me) {
      fail(me);
    } catch (MarshalException me) {
      fail(me);
    } catch (ValidationException ve) {
      fail(ve);
    }
    return writer.toString();
  }

  /**
   * This method insert a new entry to the POTaxonomyInEditIndex entity for a new version
   */
  protected void createNewInEditVersion(ProviderOfferings offerings,
    TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException {
    StringWriter writer = new StringWriter();
    try {
      Marshaller marshaller = getMarshaller(writer);
      marshaller.marshal(offerings);
    } catch (Exception e) {
      fail(e);
    }
    POTaxonomyInEditIndex editIndex = taxonomyInEditIndexDAO.newInstance();
    editIndex.setIndexXML(new StringBuffer(writer.toString()));
    editIndex.setTaxonomyVersion(taxonomyVersion);
    editIndex.insert();

  }

  /**
   * This method Unmarshalls the XML to object of Provideroffering
   */
  protected ProviderOfferings convertXMLtoObject(POTaxonomyInEditIndex editIndex)
    throws AppException, InformationalException {

    // The mapping is read from the database once per instance and cached in mappingXML. Later
    // calls reuse the same Blob.
    if (null == mappingXML) {
      populateMappingXML();
    }
    // new String(byte[]) decodes the mapping bytes with the platform default charset.
    InputSource inputSource = new InputSource(
      new StringReader(new String(mappingXML.copyBytes())));
    Mapping inEditIndexMapping = new Mapping();
    ProviderOfferings offerings = null;
    try {
      inEditIndexMapping.loadMapping(inputSource);
      Unmarshaller unmarshaller = new Unmarshaller(inEditIndexMapping);
      // Elements in the stored XML that the mapping does not describe are skipped rather than
      // rejected.
      unmarshaller.setIgnoreExtraElements(true);
      inputSource = new InputSource(
        new StringReader(editIndex.getIndexXML().toString()));
      offerings = (ProviderOfferings) unmarshaller.unmarshal(inputSource);
    } catch (Exception e) {
      fail(e);
    }

    // This returns null when parsing failed and fail did not throw.
    return offerings;
  }

  /**
   * This method in turn creates a new POTaxonomyInEditIndex entry to the entity for a new term  
   * @param providerOfferingSet
   * @param termID
   * @param termName
   * @param locale
   * @param offerings
   * @throws AppException
   * @throws InformationalException
   */
  protected void createInEditXML(
    Set<POTaxonomyIndexLink> providerOfferingSet, String termID,
    String termName, LOCALEEntry locale,
    ProviderOfferings offerings)
    throws AppException, InformationalException {
    for (POTaxonomyIndexLink indexLink : providerOfferingSet) {
      ProviderOffering offering = new ProviderOffering();
      offering.setPoid(indexLink.getProviderOfferingID());
      List<POTaxonomy> poTaxonomylist = offering.getPotaxonomy();
      POTaxonomy taxonomy = new POTaxonomy();
      poTaxonomylist.add(taxonomy);
      String termIDS = indexLink.getTaxonomyIDs();
      // With no delimiter given, StringTokenizer splits on whitespace. Each token is therefore one
      // index entry, either a single ID or a "~"-joined compound.
      StringTokenizer stringTokenizer = new StringTokenizer(termIDS);
      while (stringTokenizer.hasMoreTokens()) {
        String term = stringTokenizer.nextToken();
        // Matching is an exact comparison of the term ID with each "~"-separated ID in the token.
        if (tokenHasTermID(term, termID)) {
          boolean isCompoundIndex = false;
          // The service count is looked up by the whole token, so a compound is counted as one
          // key.
          int noOfServices = getNumberOfServicesIndexedWithTerm(term);
          // A "~" in the token is what marks the entry as a compound index.
          if (term.indexOf("~") != -1) {
            isCompoundIndex = true;
          }
          Map<Long, TaxonomyTermCode> termNameMap = new HashMap<Long, TaxonomyTermCode>();
          getTermNameByTermID(term, termNameMap, locale);
          addTermDetails(termNameMap, locale, termName, taxonomy,
            isCompoundIndex, noOfServices, term, termID,
            indexLink.getID());
        }
      }
      // Add the current provider offering to provider offerings
      offerings.getProivderOffering().add(offering);
    }

  }

  /**
   * This method is used to get the term name from particular locale  given the term id.
   * @param termIDs
   * @param termNameMap
   * @param locale
   */
  protected void getTermNameByTermID(String termIDs,
    Map<Long, TaxonomyTermCode> termNameMap, LOCALEEntry locale) {
    // Handling for compound index
    if (termIDs.indexOf("~") != -1) {
      // Each "~"-separated piece must be a numeric term ID. Each one is fetched, and its name for
      // the given locale and its code are recorded, keyed by ID.
      String[] termIDSP = termIDs.split("~");
      for (String termID : termIDSP) {
        TaxonomyTermCode termCode = new TaxonomyTermCode();
        Long taxonomyTermID = Long.parseLong(termID);
        termCode.setTermID(taxonomyTermID);
        TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(taxonomyTermID);
        String name = taxonomyTerm.getName(locale);
        termCode.setTermName(name);
        String code = taxonomyTerm.getCode();
        termCode.setTermCode(code);
        termNameMap.put(taxonomyTermID, termCode);
      }
    } else { // Handle non compound index
      TaxonomyTermCode termCode = new TaxonomyTermCode();
      // A single ID is parsed and fetched the same way. Non-numeric text throws
      // NumberFormatException.
      Long taxonomyTermID = Long.parseLong(termIDs);
      termCode.setTermID(taxonomyTermID);
      TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(taxonomyTermID);
      String name = taxonomyTerm.getName(locale);
      termCode.setTermName(name);
      String code = taxonomyTerm.getCode();
      termCode.setTermCode(code);
      termNameMap.put(taxonomyTermID, termCode);
    }

  }

  /**
   * Checks whether one of the "~"-separated IDs in the token equals the term ID.
   */
  private boolean tokenHasTermID(String token, String termID) {
    for (String id : token.split("~")) {
      if (id.equals(termID)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method is to handle exceptions. Throws the failure on, unchecked, by default.
   */
  protected void fail(Exception ioe) {
    throw new AppRuntimeException(ioe);
  }

  /**
   * Filters the given termID with the termID list 
   * @param idList
   * @param termIDs
   * @param indexedTermList
   */
  protected void filter(List<String> idList, String termIDs,
    List<String> indexedTermList) {
    // The whole entry must equal an item of the list, unlike the match on each "~"-separated ID
    // used when indexing.
    if (idList.contains(termIDs)) {
      indexedTermList.add(termIDs);
    }

  }

  /**
   * This method returns a set of POTaxonomyIndexLink entities based on the term id in the current taxonomy version.
   * @param taxonomyID
   * @throws AppException
   * @throws InformationalException
   */
  protected Set<POTaxonomyIndexLink> getIndexedProviderOfferings(
    Long taxonomyID)
    throws AppException, InformationalException {
    return taxonomyIndexLinkDAO.searchByTaxonomyTerm(String
      .valueOf(taxonomyID), false);
  }

  /**
   * 
   * This method is called to get a marshaller configured with the mapping resource
   * @param writer
   */

  protected Marshaller getMarshaller(Writer writer)
    throws AppException, InformationalException, IOException, MappingException {
    // The mapping is loaded into a fresh Mapping on every call, so every marshaller gets its own
    // instance.
    if (null == mappingXML) {
      populateMappingXML();
    }
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
      mappingXML.copyBytes());

    InputSource mappingSource = new InputSource(byteArrayInputStream);
    Mapping mapping = new Mapping();
    mapping.loadMapping(mappingSource);
    Marshaller marshaller = new Marshaller(writer);
    marshaller.setMapping(mapping);
    return marshaller;
  }

  /**
   * Method to get number of  services associated with this term
   * @param taxonomyTermID
   * @return int
   * @throws AppException
   * @throws InformationalException
   */
  protected int getNumberOfServicesIndexedWithTerm(String taxonomyTermID)
    throws AppException, InformationalException {
    int indexedServices = taxonomyIndexLinkDAO
      .getServicesIndexedByTerm(taxonomyTermID);

    return indexedServices;
  }

  /**
   * Get the updated index term List
   * @param compoundedTerms
   * @param termID
   */
  protected String getUpdatedIndex(String compoundedTerms, Long termID) {
    String[] terms = compoundedTerms.split("~");
    StringBuffer buffer = new StringBuffer();
    int count = 0;
    for (String term : terms) {
      // Every piece must parse as a long, otherwise Long.valueOf throws NumberFormatException. The
      // kept IDs are rejoined with "~" in their original order. For example, "7~8~9" with termID 8
      // gives "7~9", and "8" with termID 8 gives "".
      if (Long.valueOf(term).longValue() != termID.longValue()) {
        if (count == 0) {
          buffer.append(term);
        } else {
          buffer.append("~" + term);
        }
        count++;
      }
    }
    return buffer.toString();
  }

  /**
   * To read the mapping resource from db.
   */
  protected void populateMappingXML()
    throws AppException, InformationalException {
    AppResourceKey appResourceKey = new AppResourceKey();
    // Resource holding the castor mapping for the in-edit index XML
    appResourceKey.resourceID = 3010L;
    AppResource appResourceObj = AppResourceFactory.newInstance();

    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);

    mappingXML = appResourceDtls.content;
  }

  /**
   * This method is to remove the particular index term from all the provider offering. 
   * @param termIds
   * @param providerOffering
   */
  protected void removeTermFromIndexes(List<Long> termIds,
    ProviderOffering providerOffering) {
    for (POTaxonomy taxonomy : providerOffering.getPotaxonomy()) {
      List<Term> terms = taxonomy.getTerm();
      for (Long deletedID : termIds) {
        for (Term term : terms) {
          // compoundedterms holds the token this term was indexed under, which is one ID or
          // several IDs joined by "~". The deleted ID is matched exactly against each ID in that
          // string.
          if (tokenHasTermID(term.getCompoundedterms(), deletedID.toString())) {
            // For a compound index, only the deleted ID is dropped from the list. For example,
            // "12~34~56" minus 34 gives "12~56".
            if (term.getIscompoundindex()) {
              String updatedTerm = getUpdatedIndex(term.getCompoundedterms(),
                deletedID);
              term.setCompoundedterms(updatedTerm);
              // Only the term whose own ID was deleted is marked as dropped from its compound
              // index. The other members just see the shorter list.
              if (term.getTermid() == deletedID.longValue()) {
                term.setDeletedfromcompoundindex(true);
              }
              // Once every ID has been stripped, the list is empty and the whole term counts as
              // removed.
              if (0 == updatedTerm.length()) {
                term.setRemoved(true);
              }
            } else {
              // A non-compound term that matches is removed outright.
              term.setRemoved(true);
            }
          }
        }
      }
    }
  }

  /**
   * This method is to add updation of an existing term. In this method all the provider services indexed with the particular term is added.
   * @param  providerOfferingSet
   * @param termID
   * @param termName
   * @param  offerings
   * @throws AppException
   * @throws InformationalException
   */

  protected void updateExistingInEditXML(
    Set<POTaxonomyIndexLink> providerOfferingSet, String termID,
    String termName, LOCALEEntry locale,
    ProviderOfferings offerings)
    throws AppException, InformationalException {
    for (POTaxonomyIndexLink indexLink : providerOfferingSet) {
      Long poLinkID = indexLink.getID();
      String termIDS = indexLink.getTaxonomyIDs();
      long providerOfferingID = indexLink.getProviderOfferingID();
      StringTokenizer stringTokenizer = new StringTokenizer(termIDS);
      while (stringTokenizer.hasMoreTokens()) {
        String term = stringTokenizer.nextToken();
        if (tokenHasTermID(term, termID)) {
          boolean isCompoundIndex = false;
          int noOfServices = getNumberOfServicesIndexedWithTerm(term);
          if (term.indexOf("~") != -1) {
            isCompoundIndex = true;
          }
          Map<Long, TaxonomyTermCode> termNameMap = new HashMap<Long, TaxonomyTermCode>();
          getTermNameByTermID(term, termNameMap, locale);
          Long changedTermID = Long.parseLong(termID);
          checkForProviderOffering(providerOfferingID, offerings,
            changedTermID, termName, locale, poLinkID, termNameMap,
            isCompoundIndex, noOfServices, term);
          // Only the first matching token of each link is applied. Any further tokens on the same
          // link that mention the term are skipped.
          break;
        }
      }
    }

  }

  /**
   * This Method is to apply all the indexes from POTaxonomyInEditIndex entity to the POTaxonomyIndexLink entity and handle the logic for compound and removed terms.
   * @param taxonomyVersion
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void publishInEditIndexes(TaxonomyVersion taxonomyVersion)
    throws AppException, InformationalException {
    publishInEditIndexesEventsDispatcherFactory
      .get(POTaxonomyInEditIndexProcessorPublishInEditIndexesEvents.class)
      .prePublishInEditIndexes(this, taxonomyVersion);
    Set<POTaxonomyInEditIndex> inEditXMLSet = taxonomyInEditIndexDAO
      .readByTaxonomyVersion(taxonomyVersion);
    Map<Long, Term> poTaxonomyIDMap = new HashMap<Long, Term>();
    Map<Long, Boolean> removableMap = new HashMap<Long, Boolean>();
    Map<Long, Long> poMap = new HashMap<Long, Long>();
    if (inEditXMLSet.size() > 0) {
      ProviderOfferings providerOfferings = null;
      if (inEditXMLSet.size() > 0) {
        for (POTaxonomyInEditIndex editIndex : inEditXMLSet) {

          providerOfferings = convertXMLtoObject(editIndex);
          for (ProviderOffering providerOffering : providerOfferings
            .getProivderOffering()) {
            List<POTaxonomy> taxonomyList = providerOffering.getPotaxonomy();
            for (POTaxonomy poTaxonomy : taxonomyList) {
              List<Term> termList = poTaxonomy.getTerm();
              for (Term term : termList) {
                // A compound term contributes its link to the maps shared across all in-edit
                // records, while a non-compound term is handled on the spot below. Each map is
                // keyed by the term's POTaxonomyIndexLink ID, so several compound terms that share
                // one link collapse into a single entry. poMap keeps the offering of the last such
                // term seen.
                if (term.getIscompoundindex()) {
                  poMap.put(term.getPotaxonomyid(), providerOffering.getPoid());
                  if (!poTaxonomyIDMap.containsKey(term.getPotaxonomyid())) {
                    poTaxonomyIDMap.put(term.getPotaxonomyid(), term);
                  }
                  // removableMap starts with the first term's deleted-from-compound flag for the
                  // link. Later terms can only replace a true value, never a false one, so the
                  // link ends up flagged for removal only if every term seen for it was flagged.
                  // For example, flags true, false, true give false.
                  if (!removableMap.containsKey(term.getPotaxonomyid())) {
                    removableMap.put(term.getPotaxonomyid(), term
                      .getDeletedfromcompoundindex());
                  } else {
                    boolean deleteInd = removableMap
                      .get(term.getPotaxonomyid());
                    if (deleteInd) {
                      removableMap.put(term.getPotaxonomyid(), term
                        .getDeletedfromcompoundindex());
                    }
                  }
                } else {
                  // A removed non-compound term deletes its link straight away, without waiting
                  // for the other records.
                  if (term.getRemoved()) {
                    removeLinkRecord(term.getPotaxonomyid());
                  }
                }

              }
            }
          }
          // These maps are not cleared between in-edit records, so every pass over a later record
          // also reapplies removals and updates for links gathered from earlier records.
          Set<Map.Entry<Long, Boolean>> removeSet = removableMap.entrySet();
          for (Map.Entry<Long, Boolean> entry : removeSet) {
            // A link flagged true is deleted outright. Otherwise it is rewritten from the first
            // Term stored for it, using that term's compounded ID list and the offering last
            // recorded in poMap.
            if (entry.getValue()) {
              removeLinkRecord(entry.getKey());
            } else {
              // Update the link record
              updateCompoundTerms(poTaxonomyIDMap.get(entry.getKey()), poMap
                .get(entry.getKey()));
            }
          }
          // Remove the entity from InEdit entity
          editIndex.remove();
        }

      }

    }
    publishInEditIndexesEventsDispatcherFactory
      .get(POTaxonomyInEditIndexProcessorPublishInEditIndexesEvents.class)
      .postPublishInEditIndexes(this, taxonomyVersion);

  }

  /**
   * 
   * This method is used to update the changes related to a compound index  in POTaxonomyIndexLink.
   * @param term
   * @param providerOfferingID
   * @throws AppException
   * @throws InformationalException
   */
  protected void updateCompoundTerms(Term term, Long providerOfferingID)
    throws AppException, InformationalException {
    norvora.cpm.sl.entity.intf.POTaxonomyIndexLink taxonomyIndexLinkObj = POTaxonomyIndexLinkFactory
      .newInstance();
    POTaxonomyIndexLinkDtls indexLinkDtls = new POTaxonomyIndexLinkDtls();
    indexLinkDtls.taxonomyIDs = term.getCompoundedterms();
    indexLinkDtls.poLinkID = term.getPotaxonomyid();
    // The rewritten link is always stored with the compound indicator cleared, whatever the
    // remaining ID list holds.
    indexLinkDtls.compoundIndexInd = false;
    indexLinkDtls.providerOfferingID = providerOfferingID;
    POTaxonomyIndexLinkKey indexLinkKey = new POTaxonomyIndexLinkKey();
    indexLinkKey.poLinkID = term.getPotaxonomyid();
    // The link row is located by poLinkID, and its ID list and offering are replaced with the
    // values from the term.
    taxonomyIndexLinkObj.modify(indexLinkKey, indexLinkDtls);

  }

  /**
   * This method removes the corresponding service record from POTaxonomyIndexLink entity 
   * @param poLinkID
   * @throws AppException
   * @throws InformationalException
   */
  protected void removeLinkRecord(Long poLinkID)
    throws AppException, InformationalException {
    norvora.cpm.sl.entity.intf.POTaxonomyIndexLink taxonomyIndexLinkObj = POTaxonomyIndexLinkFactory
      .newInstance();
    POTaxonomyIndexLinkKey indexLinkKey = new POTaxonomyIndexLinkKey();
    indexLinkKey.poLinkID = poLinkID;
    // The link row is deleted by its poLinkID key.
    taxonomyIndexLinkObj.remove(indexLinkKey);
  }

}
