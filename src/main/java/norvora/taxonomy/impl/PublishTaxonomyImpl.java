/*
 * Publishes staged in-edit taxonomy data, held as XML and tab-separated columns on in-edit rows,
 * into the published term, related-concept, external-classification, use-reference, link and
 * localized-text tables. publishInEditTaxonomyData and publishInEditTaxonomyTerm parse a row and
 * write it at once. publishTaxonomy publishes a whole version in passes: concepts and
 * classifications, then terms, then parent IDs, then links resolved through Hashtables the term
 * pass fills, so the passes must run in that order. Those passes queue writes on shared entity
 * objects, flushing them with $execute at multiples of 300 and committing every 1000 rows.
 * Counters and tables are instance fields, so they carry over between calls on one instance.
 */
package norvora.taxonomy.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.LOCALEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.fact.ExtSysClassificationFactory;
import norvora.cpm.sl.entity.fact.ExtSysClassifnElementFactory;
import norvora.cpm.sl.entity.fact.ExtSysClassifnTermLinkFactory;
import norvora.cpm.sl.entity.fact.RelatedConceptElementFactory;
import norvora.cpm.sl.entity.fact.RelatedConceptFactory;
import norvora.cpm.sl.entity.fact.RelatedConceptNameLinkFactory;
import norvora.cpm.sl.entity.fact.RelatedTermLinkFactory;
import norvora.cpm.sl.entity.fact.TaxonomyGSSSynchFactory;
import norvora.cpm.sl.entity.fact.TaxonomyInEditDataFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermNameLinkFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermOldCodeFactory;
import norvora.cpm.sl.entity.fact.TaxonomyTermRelatedConceptFactory;
import norvora.cpm.sl.entity.fact.TaxonomyVersionDataFactory;
import norvora.cpm.sl.entity.fact.UseReferenceFactory;
import norvora.cpm.sl.entity.fact.UseReferenceNameLinkFactory;
import norvora.cpm.sl.entity.intf.TaxonomyGSSSynch;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassificationDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassificationKey;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtlsList;
import norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey;
import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtlsList;
import norvora.cpm.sl.entity.struct.RelatedTermLinkKey;
import norvora.cpm.sl.entity.struct.SearchByTaxonomyVersionAndRecordStatus;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtlsList;
import norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.cpm.sl.entity.struct.UseReferenceDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkKey;
import norvora.cpm.sl.fact.TaxonomyImportLogFactory;
import norvora.cpm.sl.struct.SearchByTaxonomyVersion;
import norvora.message.impl.TAXONOMYVERSIONExceptionCreator;
import norvora.taxonomy.util.impl.ExternalTermData;
import norvora.taxonomy.util.impl.RelatedConceptData;
import norvora.taxonomy.util.impl.TaxonomyData;
import norvora.taxonomy.util.impl.TaxonomyUtil;
import norvora.taxonomy.util.impl.UseReferences;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.internal.resources.fact.AppResourceFactory;
import norvora.util.internal.resources.intf.AppResource;
import norvora.util.internal.resources.struct.AppResourceDtls;
import norvora.util.internal.resources.struct.AppResourceKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;
import norvora.workspaceservices.localization.fact.LocalizableTextFactory;
import norvora.workspaceservices.localization.fact.TextTranslationFactory;
import norvora.workspaceservices.localization.impl.LocalizableTextHandler;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;
import norvora.workspaceservices.localization.intf.LocalizableText;
import norvora.workspaceservices.localization.intf.TextTranslation;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;
import norvora.workspaceservices.localization.struct.LocalizableTextKey;
import norvora.workspaceservices.localization.struct.ReadByLocalizableTextIDandLocaleKey;
import norvora.workspaceservices.localization.struct.SearchByLocalizableTextIDKey;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;
import norvora.workspaceservices.localization.struct.TextTranslationDtlsList;
import norvora.workspaceservices.localization.struct.TextTranslationKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * This class is used to provide the various methods to publish the various 
 * In Edit  taxonomy data as published Taxonomy data.
 */

public class PublishTaxonomyImpl implements PublishTaxonomy{

  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Scanned with readAll to find the published version and the versions pending deletion, and read
   * by ID in failPublish to mark every data row of a version as failed.
   */
  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  /**
   * Looks up an existing use reference by locale and name, so single-term publishing can reuse it
   * instead of inserting another row, and so updateUseReferencesForTerm can find the reference to
   * remove.
   */
  @Inject
  protected UseReferenceDAO useReferenceDAO;
  
  /**
   * Loads or creates name texts as LocalizableTextHandler objects in the single-row use-reference
   * code; store() writes the text and returns its ID, which the next translation of the same name
   * then reuses.
   */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;
 
  /**
   * Called once for each version found pending deletion before a version is published.
   */
  @Inject
  protected DeleteTaxonomy deleteTaxonomy;

  /**
   * Called at the end of the translation and update publish path, after terms and links have been
   * written, with the version being published.
   */
  @Inject
  protected POTaxonomyInEditIndexProcessor editIndexProcessor;
  
  /**
   * The entity objects from here down are created once in the constructor and shared by the
   * methods. Batch sizes set with $setBatchSize and rows queued with the create and modify methods
   * stay on the object until its $execute call, so a queue one method leaves unflushed is written
   * by the next flush of that same object.
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyInEditData taxonomyInEditDataObj;

  protected norvora.cpm.sl.entity.intf.TaxonomyTerm taxonomyTermObj; 

  protected norvora.cpm.sl.entity.intf.RelatedTermLink relatedTermLinkObj; 

  protected norvora.cpm.sl.entity.intf.RelatedConceptElement relatedConceptElementObj;
  
  protected norvora.cpm.sl.entity.intf.RelatedConcept relatedConceptObj;
  
  protected norvora.cpm.sl.entity.intf.ExtSysClassifnElement extSysClassifnElementObj;
 
  protected norvora.cpm.sl.entity.intf.ExtSysClassification extSysClassificationObj;
  
  protected norvora.cpm.sl.entity.intf.TaxonomyTermOldCode taxonomyTermOldCodeObj; 
  
  protected norvora.cpm.sl.entity.intf.TaxonomyTermRelatedConcept taxonomyTermRelatedConceptObj; 
  
  protected norvora.cpm.sl.entity.intf.ExtSysClassifnTermLink extSysClassifnTermLinkObj;
  
  protected norvora.cpm.sl.entity.intf.UseReference useReferenceObj; 
  
  /**
   * Used only by removeTaxonomyVersion, to remove the import logs of each version data row before
   * the row itself is removed.
   */
  protected norvora.cpm.sl.intf.TaxonomyImportLog taxonomyImportLogObj;

  protected norvora.cpm.sl.entity.intf.UseReferenceNameLink useRefNameLinkObj; 

  protected norvora.cpm.sl.entity.intf.TaxonomyTermNameLink termNameLinkObj;
  
  protected norvora.cpm.sl.entity.intf.RelatedConceptNameLink relatedConceptNameLinkObj;
  
  /**
   * Header rows and translations of localized texts. Several helpers queue creates on these two
   * objects, and the callers flush both queues together with their own entity batches at the
   * 300-record checkpoints and at the end of each pass, writing the headers first.
   */
  protected LocalizableText localizableTextObj; 
  
  protected TextTranslation textTranslationObj; 
  
  /**
   * Holds the per-locale data rows of a version; publishTaxonomy searches it by version to set
   * rows to SUPERSEDED and then PUBLISHED.
   */
  protected norvora.cpm.sl.entity.intf.TaxonomyVersionData taxonomyVersionDataObj;

  /**
   * External classification code to extSysClassificationID, filled when classifications are
   * created or updated during a version publish. The term-link passes resolve each term's
   * tab-separated external codes through it, and the update pass also inverts it to turn the
   * classification IDs of existing links back into codes.
   */
  protected Hashtable<String,Long> externalSystemClassificationsTable = new Hashtable<String,Long>();
  
  /**
   * Term code to taxonomyTermID for every term the term passes write. It resolves parent codes and
   * related-term codes to IDs, and in the update path a published term whose code is missing here
   * and from newAndReplacedTerms is removed by the final sweep.
   */
  protected Hashtable<String,Long> termCodeIDsTable = new Hashtable<String,Long>();

  /**
   * Child term code to parent term code. Parents are resolved only after every term has an ID,
   * because a parent may appear after its child among the in-edit rows; the parent pass reads this
   * table after the term batch has been flushed.
   */
  protected Hashtable<String,String> termCodeParenetCodeTable = new Hashtable<String,String>();

  /**
   * Term ID to the raw tab-separated related-term codes of its in-edit row, such as "A01\tB02";
   * createRelatedTermsForTerm and updateRelatedTermsForTerm turn each code into an ID through
   * termCodeIDsTable.
   */
  protected Hashtable<Long,String> relatedTermCodeIDsTable = new Hashtable<Long,String>();
  
  /**
   * Term ID to the tab-separated old codes of its in-edit row; the old-code passes store each code
   * as given, with no lookup.
   */
  protected Hashtable<Long,String> termOldCodesTable = new Hashtable<Long,String>();
  
  /**
   * Term ID to tab-separated related-concept codes, resolved through relatedConceptsTable; codes
   * missing from that table are skipped by both link passes.
   */
  protected Hashtable<Long,String> termRelatedConeptCodesTable = new Hashtable<Long,String>();
  
  /**
   * Term ID to tab-separated external classification codes, resolved through
   * externalSystemClassificationsTable by the create and update link passes.
   */
  protected Hashtable<Long,String> termExternalTermCodesTable = new Hashtable<Long,String>();

  /**
   * Term ID to the unparsed use-references XML of its in-edit row. It is parsed only in the
   * use-reference pass, so a parse error in it surfaces after all terms have been written.
   */
  protected Hashtable<Long,String> termUseReferencesTable = new Hashtable<Long,String>();
  
  /**
   * Related concept code to relatedConceptID for concepts created or updated here, keyed by the
   * code exactly as it appears in the XML, not upper-cased.
   */
  protected Hashtable<String,Long> relatedConceptsTable  = new Hashtable<String,Long>();
  
  /**
   * In-edit codes of terms that the update path created new, or whose published code differed from
   * the in-edit code; the final sweep in publishTaxonomyVersionTranslation spares these codes when
   * it removes published terms not written in the run.
   */
  protected Set<String> newAndReplacedTerms   = new HashSet<String>();
  
  /**
   * Counts queued translation creates and modifies across all calls; each multiple of 300 triggers
   * a flush in createLocalizableText or updateLocalizableText.
   */
  protected long textTranslationCount = 0;

  /**
   * Counts header creates queued by createLocalizableText; each multiple of 300 flushes the header
   * queue.
   */
  protected long localizedTextTranslationCount = 0;

  /**
   * Shared record counter behind the 300-record flushes of the helper passes. The two version
   * publish methods declare a local recordCount that hides this field for their own term batches.
   * Nothing resets it, so a pass's first flush can come before it has queued 300 of its own
   * records.
   */
  protected  long recordCount   = 0;
  
  /**
   * Constructor.
   */
  protected PublishTaxonomyImpl() {
    // Fills the @Inject fields, including the event dispatcher factories declared after this
    // constructor, before any operation runs; the factory calls below then create the entity
    // objects the operations share.
    GuiceWrapper.getInjector().injectMembers(this);
    taxonomyInEditDataObj   = TaxonomyInEditDataFactory.newInstance();   
    taxonomyTermObj         = TaxonomyTermFactory.newInstance();
    relatedTermLinkObj      = RelatedTermLinkFactory.newInstance();
    taxonomyTermOldCodeObj  = TaxonomyTermOldCodeFactory.newInstance();
    relatedConceptElementObj= RelatedConceptElementFactory.newInstance();
    relatedConceptObj       = RelatedConceptFactory.newInstance();
    extSysClassifnElementObj= ExtSysClassifnElementFactory.newInstance();
    extSysClassificationObj = ExtSysClassificationFactory.newInstance();
    taxonomyTermRelatedConceptObj = TaxonomyTermRelatedConceptFactory.newInstance();
    extSysClassifnTermLinkObj     = ExtSysClassifnTermLinkFactory.newInstance();
    useReferenceObj               = UseReferenceFactory.newInstance();
    taxonomyImportLogObj          = TaxonomyImportLogFactory.newInstance();
    termNameLinkObj               = TaxonomyTermNameLinkFactory.newInstance();
    useRefNameLinkObj             = UseReferenceNameLinkFactory.newInstance();
    relatedConceptNameLinkObj     = RelatedConceptNameLinkFactory.newInstance();
    localizableTextObj            = LocalizableTextFactory.newInstance();
    textTranslationObj            = TextTranslationFactory.newInstance();
    taxonomyVersionDataObj        = TaxonomyVersionDataFactory.newInstance();
  }

  /**
   * Each public operation takes a listener object from its factory and fires a pre event before
   * its work and a post event after it, passing this instance together with the operation's
   * argument.
   */
  @Inject
  protected EventDispatcherFactory<PublishTaxonomyPublishInEditTaxonomyDataEvents> publishInEditTaxonomyDataEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PublishTaxonomyPublishInEditTaxonomyTermEvents> publishInEditTaxonomyTermEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PublishTaxonomyPublishTaxonomyEvents> publishTaxonomyEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PublishTaxonomyRemoveTaxonomyVersionEvents> removeTaxonomyVersionEventsDispatcherFactory;

  /**
   * {@inheritDoc}
   */
  @Override
  public void publishInEditTaxonomyData() throws AppException,
      InformationalException {
    // The pre event fires before any row is read, so listeners run against the in-edit data as it
    // stands. The method then parses every in-edit row, writes or updates its term, reconciles its
    // related-concept and related-term links, adds its use references and deletes the row.
    final PublishTaxonomyPublishInEditTaxonomyDataEvents events = 
        publishInEditTaxonomyDataEventsDispatcherFactory.get(PublishTaxonomyPublishInEditTaxonomyDataEvents.class);
    events.prePublishInEditTaxonomyData(this);

    // Maps the facet value found in a term's XML to its facet code; a facet missing from the map
    // leaves facetCode null.
    HashMap<String,String> facetCodeTableValues = TaxonomyUtil.getTermFacetCodeTableValues();
    
       
    // Built once and reused for the term XML and the use-references XML of every row; it is null
    // when the mapping could not be loaded.
    Unmarshaller unmarshaller = getTaxonomyElementUnmarshaller();
    

    
    // readAll takes the in-edit rows of all taxonomy versions, not those of one version.
    TaxonomyInEditDataDtlsList taxonomyInEditDataDtlsList = taxonomyInEditDataObj.readAll();
    
    for (TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList.dtls) {
      
      try {
      
        // Each row is parsed on its own, so a malformed document raises a parse exception that
        // abandons only this row; the catch blocks below record it and the loop goes on to the
        // next row.
        InputSource inputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.taxonomyTermXML));
        TaxonomyData unmarshalTaxonomyTerm = (TaxonomyData)unmarshaller.unmarshal(inputSource);

        TaxonomyTermDtls taxonomyTermDtls = null;
        TaxonomyTermKey taxonomyTermKey = null;
        
        // A nonzero taxonomyTermID marks a row editing a published term; the current row is read
        // first so columns not set below keep their stored values when modify writes the whole
        // record.
        if(taxonomyInEditDataDtls.taxonomyTermID != 0){
          
          taxonomyTermKey = new TaxonomyTermKey();
          taxonomyTermKey.taxonomyTermID = taxonomyInEditDataDtls.taxonomyTermID;
          taxonomyTermDtls = taxonomyTermObj.read(taxonomyTermKey);
        }else{
          
          // A zero ID means a term not yet published; setTaxonomyTermDetailsForUpdate gives these
          // blank details a fresh ID and new text records.
          taxonomyTermDtls = new TaxonomyTermDtls();
        }
        
        // Updates the name, definition, bibliographic reference and comments texts in place by
        // locale, creating any whose ID is 0, sets code, codeUpper and the two dates, and sets
        // customTermInd to false. The name links it returns are not used here.
        setTaxonomyTermDetailsForUpdate(unmarshalTaxonomyTerm,taxonomyTermDtls);
        // Set after the call above because that method overwrites customTermInd with false.
        taxonomyTermDtls.customTermInd = taxonomyInEditDataDtls.customTermInd;
        
        taxonomyTermDtls.status               = taxonomyInEditDataDtls.status;
        taxonomyTermDtls.recordStatus         = RECORDSTATUSEntry.NORMAL.getCode();   
        taxonomyTermDtls.facetCode            = facetCodeTableValues.get(unmarshalTaxonomyTerm.getFacet());
        
        // The staged parentTermID is copied only for rows flagged as published; otherwise the
        // value read from the term, or 0 for a new one, is kept.
        if(taxonomyInEditDataDtls.publishedInd){
        taxonomyTermDtls.parentTermID = taxonomyInEditDataDtls.parentTermID;
        }
     
        if(taxonomyInEditDataDtls.taxonomyTermID != 0){
          
          // Writes the full details under the existing key.
          taxonomyTermObj.modify(taxonomyTermKey, taxonomyTermDtls);
        }else{
          
          // The insert uses the ID the setter assigned, so the key rebuilt next matches the new
          // row.
          taxonomyTermObj.insert(taxonomyTermDtls);

          // The key is needed below to search the term's existing links; a new term has none, so
          // the diffs below only insert.
          taxonomyTermKey = new TaxonomyTermKey();
          taxonomyTermKey.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;         
        }
        
        // create record for term and related concepts.
        List<String> termRelatedConcepts = Arrays.asList(taxonomyInEditDataDtls.relatedConcepts.split("\t"));
        
        // The related concepts column holds tab-separated relatedConceptID values. Existing links
        // are mapped from concept ID to link ID; listed IDs without a link are inserted, then
        // links whose concept is no longer listed are removed. Example: links {10→501, 11→502} and
        // the column "11\t12" insert a link for 12, keep 502 and remove 501.
        TaxonomyTermRelatedConceptKey relatedConceptKey = new TaxonomyTermRelatedConceptKey();
        TaxonomyTermRelatedConceptDtlsList taxonomyTermRelatedConceptDtlsList = taxonomyTermRelatedConceptObj.searchByTaxonomyTerm(taxonomyTermKey);
        Map<Long,Long> existingTaxonomyTermRelatedConcepts = new HashMap<Long,Long>();
        TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls = null;

        for(int k =0; k< taxonomyTermRelatedConceptDtlsList.dtls.size(); k++){
          
          taxonomyTermRelatedConceptDtls = (TaxonomyTermRelatedConceptDtls)taxonomyTermRelatedConceptDtlsList.dtls.item(k);
          existingTaxonomyTermRelatedConcepts.put(taxonomyTermRelatedConceptDtls.relatedConceptID,taxonomyTermRelatedConceptDtls.taxonomyTermRelatedConceptID);
        }
        for(int j=0; j< termRelatedConcepts.size(); j++){
          
          // Splitting an empty column yields one empty string, which this check skips, so an empty
          // column inserts nothing while the removal loop below deletes every existing link.
          if(!StringUtil.isNullOrEmpty(termRelatedConcepts.get(j))){
          // A non-numeric entry throws NumberFormatException, which neither catch block of this
          // loop handles.
          Long relatedConceptID = new Long(termRelatedConcepts.get(j)); 
          
          if(!existingTaxonomyTermRelatedConcepts.containsKey(relatedConceptID)){
            
            taxonomyTermRelatedConceptDtls       = new TaxonomyTermRelatedConceptDtls();
            taxonomyTermRelatedConceptDtls.taxonomyTermID                  = taxonomyTermDtls.taxonomyTermID;
            taxonomyTermRelatedConceptDtls.relatedConceptID                = relatedConceptID;
            taxonomyTermRelatedConceptObj.insert(taxonomyTermRelatedConceptDtls);
          }
        }
          
        }
        // The keys are copied into a list before the removal loop, which deletes rows in the
        // database and leaves the map unchanged.
        List<Long> existingRelatedConcepts = new ArrayList<Long>();
        existingRelatedConcepts.addAll(existingTaxonomyTermRelatedConcepts.keySet());
      
        for(Long relatedConceptID :existingRelatedConcepts){
          
          // Matching is by decimal string, so the link for concept 10 is kept only if the column
          // contains exactly "10".
          if(!termRelatedConcepts.contains(String.valueOf(relatedConceptID))){
            
            relatedConceptKey.taxonomyTermRelatedConceptID = existingTaxonomyTermRelatedConcepts.get(relatedConceptID);
            taxonomyTermRelatedConceptObj.remove(relatedConceptKey);
          }
        }
        

        // Each related-terms entry is parsed as a term ID and reconciled the same way as related
        // concepts: missing links inserted, unlisted links removed.
        List<String> relatedTerms = Arrays.asList(taxonomyInEditDataDtls.relatedTerms.split("\t"));
        RelatedTermLinkDtlsList relatedTermLinkDtlsList = relatedTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
        Map<Long,Long> existingRelatedTermLinks = new HashMap<Long,Long>();
        RelatedTermLinkDtls relatedTermLinkDtls = null;
        RelatedTermLinkKey relatedTermLinkKey = new RelatedTermLinkKey();
        
        // Existing links keyed by the related term's ID, valued by the link's own ID used to
        // remove it.
        for(int k =0; k< relatedTermLinkDtlsList.dtls.size(); k++){

          relatedTermLinkDtls = (RelatedTermLinkDtls)relatedTermLinkDtlsList.dtls.item(k);
          existingRelatedTermLinks.put(relatedTermLinkDtls.relatedTermID,relatedTermLinkDtls.relatedTermLinkID);
        }

        for(int j=0; j< relatedTerms.size(); j++){
          
          if(!StringUtil.isNullOrEmpty(relatedTerms.get(j))){
            Long relatedTermID = new Long(relatedTerms.get(j)); 
            
            // Terms already linked are left alone, so publishing the same row again does not
            // duplicate links.
            if(!existingRelatedTermLinks.containsKey(relatedTermID)){
              
              relatedTermLinkDtls               = new RelatedTermLinkDtls();
              relatedTermLinkDtls.taxonomyTermID               = taxonomyTermDtls.taxonomyTermID;
              relatedTermLinkDtls.relatedTermID                = relatedTermID;
              relatedTermLinkObj.insert(relatedTermLinkDtls);
            }
          }
        }
   
        List<Long> existingRelatedTermIDList = new ArrayList<Long>();
        existingRelatedTermIDList.addAll(existingRelatedTermLinks.keySet());
        
        for(Long relatedTermID :existingRelatedTermIDList){
          
          // A link to a term missing from the column is removed; an empty column removes them all.
          if(!relatedTerms.contains(String.valueOf(relatedTermID))){
            
            relatedTermLinkKey.relatedTermLinkID = existingRelatedTermLinks.get(relatedTermID);
            relatedTermLinkObj.remove(relatedTermLinkKey);
          }
        }
        

        // With no use-references XML the term's existing references are left as they are; this
        // method adds references but removes none.
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.useReferencesXML)){
          
          
          InputSource useReferenceInputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.useReferencesXML));
          // The mapping loaded in getTaxonomyElementUnmarshaller covers the use-references root as
          // well, so the same unmarshaller parses it.
          UseReferences unmarshalUseReferences = (UseReferences)unmarshaller.unmarshal(useReferenceInputSource);
          List<norvora.taxonomy.util.impl.UseReference> useReferenceList = unmarshalUseReferences.getUseReference();
          
          
          for(norvora.taxonomy.util.impl.UseReference useReferenceXML :useReferenceList){
          
         UseReference useReference = null;
         
         List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = useReferenceXML.getText();
         Iterator nameTextTranslationIterator = nameTextTranslationList.iterator();
         // Only the first translation is used to look for an existing reference, by its locale and
         // its text upper-cased; later translations do not affect the match.
         if(nameTextTranslationIterator.hasNext()){
           
           norvora.taxonomy.util.impl.TextTranslation textTranslation =(norvora.taxonomy.util.impl.TextTranslation)nameTextTranslationIterator.next();
           useReference = useReferenceDAO.readByNameAndLocale(LOCALEEntry.get(textTranslation.getLocale()), textTranslation.getText().toUpperCase());
         }
         LocalizableTextHandler nameText= null;
         long nameTextID = 0;
         // A matched reference supplies its name text ID, so the translations below are added to
         // that text instead of a new one.
         if(useReference != null){
          nameTextID = useReference.getReferenceNameTextID();
         }
         
         // All non-empty translations go into one text. With no match, the first pass creates a
         // handler and store() returns the new ID; later passes load that ID and add their own
         // locale. Example: en "Fever" then fr "Fievre" gives one text with two translations.
         for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){

           if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
           
           // nameTextID stays 0 only while no reference matched and no translation has been stored
           // yet.
           if( 0 != nameTextID){

             nameText = (LocalizableTextHandler)localizableTextHandlerDAO.get(nameTextID);
           }else{

             nameText = localizableTextHandlerDAO.newInstance();
           }            
           nameText.setShortTextInd(true);
           nameText.setRichText(false);
           nameText.addValue(textTranslation.getText(),LOCALEEntry.get(textTranslation.getLocale()));
           nameTextID = nameText.store();
         }
         }
         
         // A reference row is inserted only for a new name with text; a reference found above is
         // reused, as publishEditedTaxonomyTerm does.
         if(null == useReference && 0 != nameTextID){

           UseReferenceDtls useReferenceDtls = new UseReferenceDtls();
           useReferenceDtls.taxonomyTermID         = taxonomyTermDtls.taxonomyTermID;
           useReferenceDtls.referenceNameTextID    = nameTextID;
           useReferenceObj.insert(useReferenceDtls);
         }
          }
        }
        
       // The in-edit row is removed after its term, links and references are written; a parse
       // exception jumps past this, so the row stays staged.
       TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
       taxonomyInEditDataKey.taxonomyInEditDataID  = taxonomyInEditDataDtls.taxonomyInEditDataID;
       taxonomyInEditDataObj.remove(taxonomyInEditDataKey);
        
      }catch(MarshalException me){
        
        // Parse failures are recorded as validation errors with the lookup arguments shown and are
        // not rethrown here, so the remaining rows are still processed.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
            "b",3);
      }catch(ValidationException e){
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
            "b",1);
      }
    }
    // The post event fires after the loop, including when some rows failed to parse and were kept.
    final PublishTaxonomyPublishInEditTaxonomyDataEvents postEvent = 
        publishInEditTaxonomyDataEventsDispatcherFactory.get(PublishTaxonomyPublishInEditTaxonomyDataEvents.class);
    postEvent.postPublishInEditTaxonomyData(this);


  }

  /**
   * 
   * @param taxonomyInEditData
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void publishInEditTaxonomyTerm(TaxonomyInEditData taxonomyInEditData)
      throws AppException, InformationalException {
    // After the pre event, the row's published flag selects the path: an edit of a published term
    // goes through publishEditedTaxonomyTerm, which rereads the stored row by ID, and a new term
    // through publishNewTaxonomyTerm, which reads the entity's own getters.
    final PublishTaxonomyPublishInEditTaxonomyTermEvents events = 
        publishInEditTaxonomyTermEventsDispatcherFactory.get(PublishTaxonomyPublishInEditTaxonomyTermEvents.class);
    events.prePublishInEditTaxonomyTerm(this, taxonomyInEditData);

    if(taxonomyInEditData.isPublished()){
      publishEditedTaxonomyTerm(taxonomyInEditData);
    }else{
      publishNewTaxonomyTerm(taxonomyInEditData);
    }
    
    final PublishTaxonomyPublishInEditTaxonomyTermEvents postEvent = 
        publishInEditTaxonomyTermEventsDispatcherFactory.get(PublishTaxonomyPublishInEditTaxonomyTermEvents.class);
    // The post event fires whichever path ran, even when that path only recorded parse errors and
    // kept the row.
    postEvent.postPublishInEditTaxonomyTerm(this, taxonomyInEditData);

  }
  
  /**
   * 
   * @param taxonomyVersion
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void publishTaxonomy(TaxonomyVersion taxonomyVersion) throws AppException, InformationalException {
    
    // Publishes a whole version. The steps run in this order: versions pending deletion are
    // deleted, cancelled terms removed, the version's data written by one of two paths, older and
    // deleted version data re-statused, this version's data set to published, its staging rows
    // removed and the GSS flag raised.
    final PublishTaxonomyPublishTaxonomyEvents events = 
        publishTaxonomyEventsDispatcherFactory.get(PublishTaxonomyPublishTaxonomyEvents.class);
    events.prePublishTaxonomy(this, taxonomyVersion);

    // Runs deleteTaxonomy for each version pending deletion and returns the last such version,
    // whose data rows are marked DELETED further down.
    TaxonomyVersion deletedVersion = deletedTaxonomyData(taxonomyVersion);

    // Terms with CANCELLED record status are removed, each with its version number, before any new
    // data is written.
    List<TaxonomyTerm> cancelledTerms =  taxonomyTermDAO.searchByRecordStatus(RECORDSTATUSEntry.CANCELLED);
    for(TaxonomyTerm taxonomyTerm : cancelledTerms ){

      taxonomyTerm.remove(taxonomyTerm.getVersionNo());
    }
    // The first version whose derived status is PUBLISHED, or null when no version is published.
    TaxonomyVersion publishedVersion     = getPublishedTaxonomyVersionVersion();
    // True when some data row of this version, for example one locale, is already published, as
    // when a translation is added to the published version.
    boolean publishedVersionDataInd      = isPublishedVersionDataExistsInVersion(taxonomyVersion);
    Unmarshaller unmarshaller            = getTaxonomyElementUnmarshaller();
    
    // Batch size 320 on the shared text queues for the passes below, which flush at multiples of
    // 300 and at their ends.
    localizableTextObj.createLocalizableTexts$setBatchSize(320);
    textTranslationObj.createTextTranslations$setBatchSize(320);
    localizableTextObj.modifyLocalizableTexts$setBatchSize(320);
    textTranslationObj.modifyTextTranslations$setBatchSize(320);
    
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    // When some version is published, the update path ends by sweeping away published terms that
    // the run did not write.
    boolean isPublishAfterUpdate = false;
    if(publishedVersion != null){  
      isPublishAfterUpdate = true;
    }

    //initial taxonomy version                 
    if((publishedVersionDataInd == false) && (publishedVersion == null)){

      // Initial path, taken only when no version is published and this version has no published
      // data, such as the first publish; everything is created fresh from the staging rows.
      taxonomyVersionKey = publishInitialTaxonomyVersion(taxonomyVersion, unmarshaller);
    }else{

      // Update path for every other case, such as adding a locale to the published version or
      // publishing a new version over it; existing terms, concepts and classifications are matched
      // and updated.
      taxonomyVersionKey = publishTaxonomyVersionTranslation(taxonomyVersion, unmarshaller,isPublishAfterUpdate);
    }
    
    if(publishedVersion != null){
      
      // Supersedes the published version's data through its entity objects. When publishedVersion
      // is this same version, the loop near the end sets these rows back to PUBLISHED, so these
      // steps must stay before it.
      Set<TaxonomyVersionData> taxonomyVersionDataForPublishedVersion = publishedVersion.getTaxonomyVersionData();
      for(TaxonomyVersionData taxonomyVersionData : taxonomyVersionDataForPublishedVersion) {
        
        taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.SUPERSEDED);
        taxonomyVersionData.modify();
      }
    }
    
    
    //Supersede published version data
    if(publishedVersion != null){

      // The published version's data rows are read again through the details search and written
      // with SUPERSEDED status.
      SearchByTaxonomyVersion searchByTaxonomyVersion = new SearchByTaxonomyVersion();
      searchByTaxonomyVersion.taxonomyVersionID = (Long)publishedVersion.getID();
      TaxonomyVersionDataDtlsList taxonomyVersionDataDtlsList = taxonomyVersionDataObj.searchByTaxonomyVersion(searchByTaxonomyVersion);
      
      for(TaxonomyVersionDataDtls taxonomyVersionDataDtls :taxonomyVersionDataDtlsList.dtls){
        
        TaxonomyVersionDataKey taxonomyVersionDataKey = new TaxonomyVersionDataKey();
        taxonomyVersionDataKey.taxonomyVersionDataID = taxonomyVersionDataDtls.taxonomyVersionDataID;
        taxonomyVersionDataDtls.status = TAXONOMY_VERSION_STATUSEntry.SUPERSEDED.getCode();
        taxonomyVersionDataObj.modify(taxonomyVersionDataKey, taxonomyVersionDataDtls);
      }
    }
    
    // Mark any current taxonomy versions pending deletion as deleted
    if(null != deletedVersion ) {
      
      // Only the version returned by deletedTaxonomyData gets DELETED status; with two versions
      // pending deletion, that is the last one met in readAll order.
      for(TaxonomyVersionData taxonomyVersionData:deletedVersion.getTaxonomyVersionData() ) {
        
        taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.DELETED);
        taxonomyVersionData.modify();
      }
    }
    
    //Make the translation data published
    SearchByTaxonomyVersion searchByTaxonomyVersion = new SearchByTaxonomyVersion();
    // Both publish paths return a key holding this version's ID, so the search finds this
    // version's data rows.
    searchByTaxonomyVersion.taxonomyVersionID = taxonomyVersionKey.taxonomyVersionID;
    TaxonomyVersionDataDtlsList taxonomyVersionDataDtlsList = taxonomyVersionDataObj.searchByTaxonomyVersion(searchByTaxonomyVersion);
    
    // Each data row of this version becomes PUBLISHED, including locales that were not published
    // before.
    for(TaxonomyVersionDataDtls taxonomyVersionDataDtls :taxonomyVersionDataDtlsList.dtls){
      
      TaxonomyVersionDataKey taxonomyVersionDataKey = new TaxonomyVersionDataKey();
      taxonomyVersionDataKey.taxonomyVersionDataID = taxonomyVersionDataDtls.taxonomyVersionDataID;
      taxonomyVersionDataDtls.status = TAXONOMY_VERSION_STATUSEntry.PUBLISHED.getCode();
      taxonomyVersionDataObj.modify(taxonomyVersionDataKey, taxonomyVersionDataDtls);
    }
    
    // Removes this version's staged concept, classification and in-edit rows now that their
    // content has been published.
    removeTaxonomyInEditDataReferences((Long)taxonomyVersion.getID());
    // Runs after all the status changes, so the synchronization flag is raised only once the
    // publish has got this far.
    updateGSSSynchronizationStatus();
    
    final PublishTaxonomyPublishTaxonomyEvents postEvent = 
        publishTaxonomyEventsDispatcherFactory.get(PublishTaxonomyPublishTaxonomyEvents.class);
    postEvent.postPublishTaxonomy(this, taxonomyVersion);

  }

  /**
   * 
   * @param taxonomyVersion
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void removeTaxonomyVersion(TaxonomyVersion taxonomyVersion)
      throws AppException, InformationalException {
    // After the pre event, a version whose derived status is not IN_EDIT gets a validation error
    // and failIfErrorsExist is called; the removal below runs only if that call returns.
    final PublishTaxonomyRemoveTaxonomyVersionEvents events = 
        removeTaxonomyVersionEventsDispatcherFactory.get(PublishTaxonomyRemoveTaxonomyVersionEvents.class);
    events.preRemoveTaxonomyVersion(this, taxonomyVersion);

    //Check the derived status of the version and throw an error if not In Edit
    if(!TAXONOMY_VERSION_STATUSEntry.IN_EDIT.equals(taxonomyVersion.getDerivedStatus())){


      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_XRV_VERSION_NOT_IN_EDIT_CANNOT_DELETE(taxonomyVersion.getVersion(), taxonomyVersion.getDerivedStatus().getCodeTableItemIdentifier()),
          "b",0);      
      // Write out any validation errors:
      ValidationHelper.failIfErrorsExist();
    }

        
    // Key used by the three bulk removals of staging rows below.
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = (Long)taxonomyVersion.getID();
    
    try{

      // A RecordNotFoundException from a bulk removal is ignored, as it is for the next two, since
      // a version with no staged rows of that kind has nothing to delete.
      relatedConceptElementObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
    }catch(RecordNotFoundException re){
      //no action
    }
    try{

      extSysClassifnElementObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
    }catch(RecordNotFoundException re){
      //no action
    }
    try{

      taxonomyInEditDataObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
    }catch(RecordNotFoundException re){
      //no action

    }
    //remove the import logs and TaxonomyVersionData records, then the TaxonomyVersion record
    
    Set<TaxonomyVersionData> taxonomyVersionDataSet = taxonomyVersion.getTaxonomyVersionData();
    // Child rows go before their parents: the import logs of each data row, then the data row, and
    // after the loop the version itself.
    for(TaxonomyVersionData taxonomyVersionData : taxonomyVersionDataSet) {

      TaxonomyVersionDataKey taxonomyVersionDataKey = new TaxonomyVersionDataKey();
      taxonomyVersionDataKey.taxonomyVersionDataID = (Long)taxonomyVersionData.getID();
      
      try {
        
        taxonomyImportLogObj.removeByTaxonomyVersionData(taxonomyVersionDataKey);
      }catch(RecordNotFoundException re) {
        //no action to perform
      }
      
      taxonomyVersionData.remove();
    }
    
    taxonomyVersion.remove();

    final PublishTaxonomyRemoveTaxonomyVersionEvents postEvent = 
        removeTaxonomyVersionEventsDispatcherFactory.get(PublishTaxonomyRemoveTaxonomyVersionEvents.class);
    // The post event receives the version object that was just removed.
    postEvent.postRemoveTaxonomyVersion(this, taxonomyVersion);

  }

  /**
   * Adds translation to Published External System Classifications.
   * @param taxonomyVersion
   * @param unmarshaller
   * @throws AppException
   * @throws InformationalException
   */
  protected void addTranslationsToPublishedExternalSystemClassification(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller) 
      throws AppException, InformationalException{
    
    // Update path for external classifications: the version's staged elements are parsed, each
    // matched by exact code against the published classifications, and either updated in place or
    // created new, with every resulting code and ID recorded in
    // externalSystemClassificationsTable.
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = (Long)taxonomyVersion.getID();
    
    ExtSysClassifnElementDtlsList extSysClassifnElementDtlsList = extSysClassifnElementObj.searchByTaxonomyVersion(taxonomyVersionKey);
   
    extSysClassificationObj.createExternalSystemClassifications$setBatchSize(320);  
    extSysClassificationObj.modifyExternalSystemClassifications$setBatchSize(320);     

    // All published classifications are loaded once into a code to ID table, so matching needs no
    // query per element.
    ExtSysClassificationDtlsList publishedExtSysClassificationDtlsList = extSysClassificationObj.readAll();
    Hashtable<String,Long> publishedExtSysClassificationTable = new Hashtable<String,Long>();
    
    for(ExtSysClassificationDtls extSysClassificationDtls: publishedExtSysClassificationDtlsList.dtls){
      
      publishedExtSysClassificationTable.put(extSysClassificationDtls.code,extSysClassificationDtls.extSysClassificationID);
    }

    for(ExtSysClassifnElementDtls extSysClassifnElementDtls :extSysClassifnElementDtlsList.dtls){

      ExternalTermData unmarshalExternalTermData = null;
      try{
        InputSource inputSource = new InputSource(new StringReader(extSysClassifnElementDtls.extSysClassificationXML));
        // If parsing fails, failPublish marks the version and the element is skipped below.
        unmarshalExternalTermData = (ExternalTermData)unmarshaller.unmarshal(inputSource);
      }catch(MarshalException me){
        
        // A parse failure marks the version's data PUBLISH_FAILED and leaves the element unparsed;
        // the null check below then skips it and the loop carries on.
        failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){
        
        failPublish((Long)taxonomyVersion.getID());
      }

     ExtSysClassificationDtls extSysClassificationDtls = null;
      
      if(null == unmarshalExternalTermData){
        continue;
      }
      if(publishedExtSysClassificationTable.containsKey(unmarshalExternalTermData.getExternalCode())){
        
        ExtSysClassificationKey extClassificationKey = new ExtSysClassificationKey();
        extClassificationKey.extSysClassificationID = publishedExtSysClassificationTable.get(unmarshalExternalTermData.getExternalCode());
      
        // The current row is read so its IDs and existing name text survive; the setter then
        // updates translations by locale and sets the code and system name.
        extSysClassificationDtls = extSysClassificationObj.read(extClassificationKey);
       
        setExternalSystemClassificationDetailsForUpdate(unmarshalExternalTermData,extSysClassificationDtls);
        
        // Queued modify, written at the next flush of this object.
        extSysClassificationObj.modifyExternalSystemClassifications(extClassificationKey,extSysClassificationDtls);
        
        recordCount = recordCount + 1;
      }else{

        // No published match: setExternalSystemClassificationDetails creates a new name text and a
        // new ID, so the ID is known before the queued create is flushed.
        extSysClassificationDtls = new ExtSysClassificationDtls();
        setExternalSystemClassificationDetails(unmarshalExternalTermData,extSysClassificationDtls);

        extSysClassificationObj.createExternalSystemClassifications(extSysClassificationDtls);
        recordCount = recordCount + 1;
      }

      // The shared recordCount drives the flush; at each multiple of 300 the text header and
      // translation queues are flushed before the classification creates and modifies.
      if(0 == (recordCount % 300)){
        
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();
        extSysClassificationObj.createExternalSystemClassifications$execute();
        extSysClassificationObj.modifyExternalSystemClassifications$execute();
      }
      // Recorded after either branch, both of which leave a nonzero ID in the details, so the
      // term-link pass can resolve this code.
      externalSystemClassificationsTable.put(extSysClassificationDtls.code, extSysClassificationDtls.extSysClassificationID);
    }
    // The final flush writes what is left after the last multiple of 300, such as the 50 records
    // queued after the count reached 300.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    extSysClassificationObj.createExternalSystemClassifications$execute();
    extSysClassificationObj.modifyExternalSystemClassifications$execute();
  }
  
  /**
   * Adds translation to Published Related Concepts.
   * @param taxonomyVersion
   * @param unmarshaller
   * @throws AppException
   * @throws InformationalException
   */
  protected void addTranslationsToPublishedRelatedConcepts(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller) 
      throws AppException, InformationalException{
    
    // The same update pattern for related concepts, matched on upper-cased code. The name-link
    // lists the setters return are not queued here, so the createRelatedConceptNames$execute at
    // the end writes only links queued earlier on that object.
    RelatedConceptKey relatedConceptKey;

    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = (Long)taxonomyVersion.getID();
 
    relatedConceptObj.createRelatedConcepts$setBatchSize(320);      
    relatedConceptNameLinkObj.createRelatedConceptNames$setBatchSize(320);      
    relatedConceptObj.modifyRelatedConcepts$setBatchSize(320);      

    RelatedConceptElementDtlsList relatedConceptElementDtlsList = relatedConceptElementObj.searchByTaxonomyVersion(taxonomyVersionKey);
    // Keyed by codeUpper, and the lookups below upper-case the incoming code, so "abc" in the XML
    // matches a published concept stored with code "ABC".
    RelatedConceptDtlsList publishedRelatedConcepts= relatedConceptObj.readAll();
    Hashtable<String,Long> publishedRelatedConceptsTable = new Hashtable<String,Long>();
    
    for(RelatedConceptDtls relatedConceptDtls: publishedRelatedConcepts.dtls){
      
      publishedRelatedConceptsTable.put(relatedConceptDtls.codeUpper, relatedConceptDtls.relatedConceptID);
    }

    for(RelatedConceptElementDtls relatedConceptElementDtls :relatedConceptElementDtlsList.dtls){

      RelatedConceptData unmarshalRelatedConceptData = null;
      try{
        InputSource inputSource = new InputSource(new StringReader(relatedConceptElementDtls.relatedConceptXML));
        unmarshalRelatedConceptData = (RelatedConceptData)unmarshaller.unmarshal(inputSource);
      }catch(MarshalException me){
        
        failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){
        
        failPublish((Long)taxonomyVersion.getID());
      }

      RelatedConceptDtls relatedConceptDtls = null;
      
      if(null == unmarshalRelatedConceptData){
        continue;
      }
      if(publishedRelatedConceptsTable.containsKey(unmarshalRelatedConceptData.getCode().toUpperCase())){
        
        relatedConceptKey = new RelatedConceptKey();
        relatedConceptKey.relatedConceptID = publishedRelatedConceptsTable.get(unmarshalRelatedConceptData.getCode().toUpperCase());
      
        relatedConceptDtls = relatedConceptObj.read(relatedConceptKey);
       
        setRelatedConceptDetailsForUpdate(unmarshalRelatedConceptData,relatedConceptDtls);
        
        relatedConceptObj.modifyRelatedConcepts(relatedConceptKey,relatedConceptDtls);
        
        recordCount = recordCount + 1;
      }else{

        relatedConceptDtls = new RelatedConceptDtls();
        setRelatedConceptDetails(unmarshalRelatedConceptData,relatedConceptDtls);

        relatedConceptObj.createRelatedConcepts(relatedConceptDtls);
        recordCount = recordCount + 1;
      }
      
      // Recorded under the code as given in the XML, which is how the term passes look related
      // concepts up.
      relatedConceptsTable.put(relatedConceptDtls.code,relatedConceptDtls.relatedConceptID);

      // At each multiple of the shared count, texts are flushed before the concept creates and
      // modifies.
      if(0 == (recordCount % 300)){
        
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();
        relatedConceptObj.createRelatedConcepts$execute();
        relatedConceptObj.modifyRelatedConcepts$execute();
      }
    }
    // The final flush writes texts, then concepts, then any queued concept name links.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    relatedConceptObj.createRelatedConcepts$execute();
    relatedConceptObj.modifyRelatedConcepts$execute();
    relatedConceptNameLinkObj.createRelatedConceptNames$execute();
  }
  
 /**
  * Creates the external system classification.
  * @param taxonomyVersion
  * @param unmarshaller
  * @throws AppException
  * @throws InformationalException
  */
  protected void createExternalSystemClassification(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller) 
      throws AppException, InformationalException{
    
    // Initial path for external classifications: each staged element row is parsed and created as
    // a new classification with a new name text.
    ExtSysClassificationDtls extSysClassificationDtls = null;
 
    // readAll reads every staged element row, whatever version it belongs to.
    ExtSysClassifnElementDtlsList extSysClassifnElementDtlsList = extSysClassifnElementObj.readAll();
    
   extSysClassificationObj.createExternalSystemClassifications$setBatchSize(320);      

    for(ExtSysClassifnElementDtls extSysClassifnElementDtls :extSysClassifnElementDtlsList.dtls){

      ExternalTermData unmarshalExternalTermData = null;
      try{
        InputSource inputSource = new InputSource(new StringReader(extSysClassifnElementDtls.extSysClassificationXML));
        unmarshalExternalTermData = (ExternalTermData)unmarshaller.unmarshal(inputSource);
      }catch(MarshalException me){
        
        failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){
        
        failPublish((Long)taxonomyVersion.getID());
      }

      if(null == unmarshalExternalTermData){
        continue;
      }
      extSysClassificationDtls = new ExtSysClassificationDtls();
      
      setExternalSystemClassificationDetails(unmarshalExternalTermData,extSysClassificationDtls);
      
      extSysClassificationObj.createExternalSystemClassifications(extSysClassificationDtls);
      recordCount = recordCount + 1;

      // At each multiple of 300, texts are flushed before the classification creates that refer to
      // them.
      if(0 == (recordCount % 300)){
        
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();
        extSysClassificationObj.createExternalSystemClassifications$execute();
      }

      // The ID was assigned by setExternalSystemClassificationDetails before the create was
      // queued, so it can be recorded now.
      externalSystemClassificationsTable.put(extSysClassificationDtls.code, extSysClassificationDtls.extSysClassificationID);          
    }
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    extSysClassificationObj.createExternalSystemClassifications$execute();
  }


  /**
   * Maps the external system classification to taxonomy term.
   * @throws AppException
   * @throws InformationalException
   */
  protected void createExternalSystemClassificationForTerm()
      throws AppException, InformationalException{

    // Links each term to its external classifications by code through
    // externalSystemClassificationsTable, so a classification pass must run first. Each link gets
    // a fresh UniqueID, links are flushed at multiples of 300, and the transaction is committed
    // and restarted every 1000 terms.
    Long taxonomyTermID =null;
    ExtSysClassifnTermLinkDtls  extClassifnTermLinkDtls = null;
    List<String> termExternalSystemClassifications = null;
    int externalSystemCounter = 0; 
    
    extSysClassifnTermLinkObj.createExternalSystemClassificationsForTerm$setBatchSize(320);
    
   
    for(Iterator externalSystemIterator = termExternalTermCodesTable.keySet().iterator();
        externalSystemIterator.hasNext();){

      taxonomyTermID = (Long)externalSystemIterator.next();

      // Split on tabs; empty entries, such as those from a trailing tab, are skipped by the check
      // below.
      termExternalSystemClassifications = Arrays.asList(termExternalTermCodesTable.get(taxonomyTermID).split("\t"));
      
      for(String termExternalSystemClassification :termExternalSystemClassifications){
        
        // A code not created in this run gives a null ID and is skipped.
        if(!StringUtil.isNullOrEmpty(termExternalSystemClassification) && null != externalSystemClassificationsTable.get(termExternalSystemClassification)){
        
        extClassifnTermLinkDtls = new ExtSysClassifnTermLinkDtls();
        extClassifnTermLinkDtls.taxonomyTermID = taxonomyTermID;
        extClassifnTermLinkDtls.extSysClassificationID = externalSystemClassificationsTable.get(termExternalSystemClassification);
        extClassifnTermLinkDtls.extSysClassifnTermLinkID = UniqueID.nextUniqueID();
        extSysClassifnTermLinkObj.createExternalSystemClassificationsForTerm(extClassifnTermLinkDtls);
        recordCount = recordCount + 1;
        
        
        if(0 == (recordCount % 300)){
         
          extSysClassifnTermLinkObj.createExternalSystemClassificationsForTerm$execute();
        }}
      }
      // The counter is checked before it is incremented, so commits come after the 1st, 1001st,
      // 2001st term and so on.
      if( 0 ==  externalSystemCounter % 1000){
        
        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      externalSystemCounter++;
    }
    // Flushes the links queued since the last multiple of 300.
    extSysClassifnTermLinkObj.createExternalSystemClassificationsForTerm$execute();

  }

  /**
   * Creates Locale record, shortText and Text.
   * @param textTranslations - list of locale codes and text translations
   * @param isShortText - whether this is short text or long text
   * @return ID of the localizablie text
   * @throws AppException
   * @throws InformationalException
   */
  protected long createLocalizableText(List<norvora.taxonomy.util.impl.TextTranslation> textTranslations, boolean isShortText)
      throws AppException, InformationalException{

    // Queues one header row and one translation for each non-empty text. The returned ID is
    // assigned here, so callers can store it on their own rows before the queues are flushed. A
    // null or all-empty list still creates a header with no translations.
    LocalizableTextDtls localizableTextDtls = new LocalizableTextDtls();
      
    localizableTextDtls.localizableTextID = UniqueID.nextUniqueID();
    localizableTextDtls.richTextInd = false;
    
    // For long text shortTextInd is left at its default.
    if(isShortText){
      localizableTextDtls.shortTextInd = true;
    }
  
    localizableTextObj.createLocalizableTexts(localizableTextDtls);
    
    // At each 300th header, the header queue is flushed on its own.
    localizedTextTranslationCount = localizedTextTranslationCount + 1;
    if( 0 ==  (localizedTextTranslationCount % 300)){

      localizableTextObj.createLocalizableTexts$execute();
    }
    
    
    if(null != textTranslations){
      
      for(norvora.taxonomy.util.impl.TextTranslation textTranslation : textTranslations){

        // Empty texts are skipped: three translations with one empty give two translation rows
        // under the same header.
        if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
        TextTranslationDtls textTranslationDtls = new TextTranslationDtls();

        textTranslationDtls.localizableTextID = localizableTextDtls.localizableTextID;
        textTranslationDtls.localeCode        = textTranslation.getLocale();
        if(isShortText){
          
          // Short text is stored in shortText with an upper-cased copy in upperShortText; long
          // text goes to text only.
          textTranslationDtls.shortText   = textTranslation.getText();
          textTranslationDtls.upperShortText = textTranslation.getText().toUpperCase();
        }
        else{
          
          textTranslationDtls.text = textTranslation.getText();
        }  
        textTranslationDtls.textTranslationID = UniqueID.nextUniqueID();
        textTranslationObj.createTextTranslations(textTranslationDtls);
        textTranslationCount = textTranslationCount + 1;
        
        // At each 300th translation, headers are flushed before translations, so no translation is
        // written ahead of its header.
        if( 0 ==  (textTranslationCount % 300)){
            
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();}

      }
    }
      
    }

    return localizableTextDtls.localizableTextID;
  }
  
  /**
   * Maps the OldCodes to TaxonomyTerm.
   * @throws AppException
   * @throws InformationalException
   */
  protected void createOldCodesForTerm()
      throws AppException, InformationalException{

    // Writes one old-code row for each non-empty code of each term in termOldCodesTable, with
    // fresh IDs, flushing at multiples of 300 and committing every 1000 terms.
    Long taxonomyTermID =null;
    TaxonomyTermOldCodeDtls taxonomyTermOldCodeDtls = null;
    List<String> taxonomyTermOldCodes = null;
    int oldCodesTransactionCounter    = 0;

    taxonomyTermOldCodeObj.createOldCodesForTerm$setBatchSize(320);
    for(Iterator oldCodesIterator = termOldCodesTable.keySet().iterator();
        oldCodesIterator.hasNext();){

      taxonomyTermID = (Long)oldCodesIterator.next();

      taxonomyTermOldCodes = Arrays.asList(termOldCodesTable.get(taxonomyTermID).split("\t"));
      
      for(String taxonomyTermOldCode :taxonomyTermOldCodes){
        
        if(!StringUtil.isNullOrEmpty(taxonomyTermOldCode)){
        
        taxonomyTermOldCodeDtls             = new TaxonomyTermOldCodeDtls();
        taxonomyTermOldCodeDtls.taxonomyTermID                  = taxonomyTermID;
        taxonomyTermOldCodeDtls.code                            = taxonomyTermOldCode;  
        taxonomyTermOldCodeDtls.taxonomyTermOldCodeID           = UniqueID.nextUniqueID();
        taxonomyTermOldCodeObj.createOldCodesForTerm(taxonomyTermOldCodeDtls);
        recordCount = recordCount + 1;

        if( 0 ==  (recordCount % 300)){
       
        taxonomyTermOldCodeObj.createOldCodesForTerm$execute();}
        }

      }
      // Checked before the increment, so the first commit comes right after the first term.
      if( 0 ==  oldCodesTransactionCounter % 1000){

        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      oldCodesTransactionCounter++;
    }
    // Writes the old codes queued since the last multiple of 300.
    taxonomyTermOldCodeObj.createOldCodesForTerm$execute();
  }
  
  /**
   * Creates the new related Concepts.
   * @param taxonomyVersion
   * @param unmarshaller
   * @throws AppException
   * @throws InformationalException
   */
  protected void createRelatedConcepts(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller) 
      throws AppException, InformationalException{
    
    // Initial path for related concepts: each staged element row is parsed and created with new
    // texts and a new ID, recorded in relatedConceptsTable, and its per-locale name links are
    // queued.
    RelatedConceptDtls relatedConceptDtls = null;
    List<RelatedConceptNameLinkDtls> relConceptNameLinkList = null;
    Iterator<RelatedConceptNameLinkDtls> relConceptNameLinkListIterator = null;
    RelatedConceptNameLinkDtls linkDtls = null;
    int nameRecordCount = 0;

    relatedConceptObj.createRelatedConcepts$setBatchSize(320);      
    relatedConceptNameLinkObj.createRelatedConceptNames$setBatchSize(320);      
    
    // readAll reads every staged element row, whatever its version.
    RelatedConceptElementDtlsList relatedConceptElementDtlsList = relatedConceptElementObj.readAll();

    for(RelatedConceptElementDtls relatedConceptElementDtls :relatedConceptElementDtlsList.dtls){
     
      RelatedConceptData unmarshalRelatedConceptData = null;
      try{
        InputSource inputSource = new InputSource(new StringReader(relatedConceptElementDtls.relatedConceptXML));
        unmarshalRelatedConceptData = (RelatedConceptData)unmarshaller.unmarshal(inputSource);
      }catch(MarshalException me){
        
        failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){
        
        failPublish((Long)taxonomyVersion.getID());
      }
      
      if(null == unmarshalRelatedConceptData){
        continue;
      }
      relatedConceptDtls = new RelatedConceptDtls();
      // Creates the name and comments texts, sets the ID and returns one name link for each
      // non-empty name translation.
      relConceptNameLinkList = setRelatedConceptDetails(unmarshalRelatedConceptData,relatedConceptDtls);
     
      // Recorded before the create is queued; the ID was set by setRelatedConceptDetails, so the
      // table is correct before the flush.
      relatedConceptsTable.put(relatedConceptDtls.code,relatedConceptDtls.relatedConceptID);
      
      relatedConceptObj.createRelatedConcepts(relatedConceptDtls);
      recordCount = recordCount + 1;
      
      // At each multiple of the shared count, texts are flushed before the concepts that refer to
      // them.
      if( 0 == (recordCount % 300)){
        
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();
        relatedConceptObj.createRelatedConcepts$execute();
      }
      
      // Store Related Concept Name Links                                                   
      relConceptNameLinkListIterator = relConceptNameLinkList.iterator();

      while(relConceptNameLinkListIterator.hasNext()){

        linkDtls = (RelatedConceptNameLinkDtls)relConceptNameLinkListIterator.next();

        relatedConceptNameLinkObj.createRelatedConceptNames(linkDtls);

        // Name links count separately in nameRecordCount and flush at each 300th link.
        nameRecordCount++;
        if(0 == (nameRecordCount % 300)){

          relatedConceptNameLinkObj.createRelatedConceptNames$execute();
        }      

      }
    }
    // Final flush: texts, then concepts, then the name links that point at their name texts.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    relatedConceptObj.createRelatedConcepts$execute();
    relatedConceptNameLinkObj.createRelatedConceptNames$execute();
  }
  
  /**
   * Maps the related concepts to term.
   * @throws AppException
   * @throws InformationalException
   */
  protected void createRelatedConceptsForTerm()
      throws AppException, InformationalException{

    // Links terms to related concepts by code through relatedConceptsTable, so a concept pass must
    // run first; codes for concepts not in that table are skipped.
    Long taxonomyTermID =null;
    TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls = null;
    
    List<String> termRelatedConcepts = null;


    taxonomyTermRelatedConceptObj.createRelatedConceptsForTerm$setBatchSize(320);
    for(Iterator relatedConceptIterator = termRelatedConeptCodesTable.keySet().iterator();
        relatedConceptIterator.hasNext();){

      taxonomyTermID = (Long)relatedConceptIterator.next();

      termRelatedConcepts = Arrays.asList(termRelatedConeptCodesTable.get(taxonomyTermID).split("\t"));
      
      for(String termRelatedConcept :termRelatedConcepts){
        
        // A concept code not present in the table gives a null ID and is skipped.
        if(!StringUtil.isNullOrEmpty(termRelatedConcept) && null != relatedConceptsTable.get(termRelatedConcept)){
        
        taxonomyTermRelatedConceptDtls       = new TaxonomyTermRelatedConceptDtls();
        taxonomyTermRelatedConceptDtls.taxonomyTermID                  = taxonomyTermID;
        taxonomyTermRelatedConceptDtls.relatedConceptID                = relatedConceptsTable.get(termRelatedConcept);
        taxonomyTermRelatedConceptDtls.taxonomyTermRelatedConceptID           = UniqueID.nextUniqueID();
        taxonomyTermRelatedConceptObj.createRelatedConceptsForTerm(taxonomyTermRelatedConceptDtls);
        recordCount = recordCount + 1;

        // At each multiple of 300 the text queues and the link queue are flushed together.
        if( 0 ==  (recordCount % 300)){
          
          localizableTextObj.createLocalizableTexts$execute();
          textTranslationObj.createTextTranslations$execute();
        taxonomyTermRelatedConceptObj.createRelatedConceptsForTerm$execute();}
        }

      }
    }
    // This pass commits once at its end instead of every 1000 terms as the other link passes do.
    taxonomyTermRelatedConceptObj.createRelatedConceptsForTerm$execute();
    TransactionInfo.getInfo().commit();
    TransactionInfo.getInfo().begin();

  }
  
  /**
   * Maps the related Terms to term.
   * @throws AppException
   * @throws InformationalException
   */
  protected void createRelatedTermsForTerm()
      throws AppException, InformationalException{
    
    // Links terms to related terms by code. termCodeIDsTable holds the codes recorded by the term
    // passes, so a code of a term that was not staged, such as "Z99", creates no link.
    relatedTermLinkObj.createRelatedTermsForTerm$setBatchSize(320);
    int relTermTransactionCounter = 0;

    for(Iterator relatedTermIterator = relatedTermCodeIDsTable.keySet().iterator();
        relatedTermIterator.hasNext();){

      Long taxonomyTermID = (Long)relatedTermIterator.next();

      List<String> relatedTerms = Arrays.asList(relatedTermCodeIDsTable.get(taxonomyTermID).split("\t"));
      
      for(String relatedTerm : relatedTerms){
        
        // Empty entries from the tab split are skipped before the lookup.
        if(!StringUtil.isNullOrEmpty(relatedTerm)) {
        if(termCodeIDsTable.get(relatedTerm) != null) {
        RelatedTermLinkDtls relatedTermLinkDtls = new RelatedTermLinkDtls();
        relatedTermLinkDtls.taxonomyTermID          = taxonomyTermID;
        relatedTermLinkDtls.relatedTermID           = termCodeIDsTable.get(relatedTerm);
        relatedTermLinkDtls.relatedTermLinkID       = UniqueID.nextUniqueID();
        relatedTermLinkObj.createRelatedTermsForTerm(relatedTermLinkDtls);
        recordCount = recordCount + 1;
        
        if( 0 ==  (recordCount % 300)){
          
          relatedTermLinkObj.createRelatedTermsForTerm$execute();
        }}}
      }
      // Checked before the increment, so commits come after the 1st, 1001st, 2001st term.
      if( 0 ==  relTermTransactionCounter % 1000){

        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      relTermTransactionCounter++;
    }  
    relatedTermLinkObj.createRelatedTermsForTerm$execute();
  }
  
  /**
   * Adds the use references for term.
   * @param unmarshaller
   * @throws MarshalException
   * @throws ValidationException
   * @throws AppException
   * @throws InformationalException
   */
  protected void createUseReferencesForTerm(Unmarshaller unmarshaller)
  throws MarshalException, ValidationException, AppException, InformationalException{
    
    // Parses each term's stored use-references XML and creates one reference per entry, with a new
    // name text and per-locale name links. A parse exception leaves both the loop and the method,
    // so terms after it get no references; the caller then marks the version failed.
    List<UseReferenceNameLinkDtls> useRefNameLinkList = null;
    int nameRecordCount = 0; 
    int userRefTransactionCounter = 0;
    
    useReferenceObj.createUseReferencesForTerm$setBatchSize(320);
    useRefNameLinkObj.createUseReferenceNames$setBatchSize(320);

    for(Iterator taxonomyTermIterator = termUseReferencesTable.keySet().iterator(); taxonomyTermIterator.hasNext();){
      
      
      Long taxonomyTermID = (Long)taxonomyTermIterator.next();
      String useReferencesXML =  termUseReferencesTable.get(taxonomyTermID); 
    
      if(!StringUtil.isNullOrEmpty(useReferencesXML)){

        InputSource inputSource = new InputSource(new StringReader(useReferencesXML));
        UseReferences unmarshalUseReferences = (UseReferences)unmarshaller.unmarshal(inputSource);
        List<norvora.taxonomy.util.impl.UseReference> useReferenceList = unmarshalUseReferences.getUseReference();

        for(norvora.taxonomy.util.impl.UseReference useReference : useReferenceList){
          
          UseReferenceDtls useReferenceDtls = new UseReferenceDtls();
          // Builds a new name text and ID for the reference and returns its name links; the term
          // ID is set after this call.
          useRefNameLinkList = setUseReferenceDetails(useReference,useReferenceDtls);          
          useReferenceDtls.taxonomyTermID = taxonomyTermID;
          useReferenceObj.createUseReferencesForTerm(useReferenceDtls);
          recordCount = recordCount + 1;
          
          // At each multiple of the shared count, texts are flushed before the references that
          // point to them.
          if( 0 ==  (recordCount % 300)){
            
            localizableTextObj.createLocalizableTexts$execute();
            textTranslationObj.createTextTranslations$execute();
            useReferenceObj.createUseReferencesForTerm$execute();
          }
          
          

          // Store Use Reference Name Links                                                   
          for(UseReferenceNameLinkDtls linkDtls : useRefNameLinkList) {
            
            useRefNameLinkObj.createUseReferenceNames(linkDtls);

            nameRecordCount++;
            // Name links have their own counter; at each 300th link the texts are flushed before
            // the links.
            if(0 == (nameRecordCount % 300)){
              
              localizableTextObj.createLocalizableTexts$execute();
              textTranslationObj.createTextTranslations$execute();
              useRefNameLinkObj.createUseReferenceNames$execute();
            }      
          }
        }
      }
      if( 0 ==  userRefTransactionCounter % 1000){

        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      userRefTransactionCounter++;
    }
    // The final flushes keep the same order: texts, references, then name links.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    useReferenceObj.createUseReferencesForTerm$execute();
    useRefNameLinkObj.createUseReferenceNames$execute();    
  }
  
  /**
   * Deletes the taxonomy data.
   * @param newTaxonomyVersion
   * @return the taxonomy version pending deletion, or null if there is none
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyVersion deletedTaxonomyData(TaxonomyVersion newTaxonomyVersion)
  throws AppException, InformationalException {
    
    // deleteTaxonomy.deletedTaxonomy() takes no argument and is called once per pending-deletion
    // version found; the last such version is returned, or null when there is none.
    TaxonomyVersion deletedVersion = null;
    
    Set<TaxonomyVersion> taxonomyVersions = taxonomyVersionDAO.readAll();

    for(TaxonomyVersion taxonomyVersion : taxonomyVersions){

      if(TAXONOMY_VERSION_STATUSEntry.PENDING_DELETION.equals(taxonomyVersion.getDerivedStatus())){
        
        deleteTaxonomy.deletedTaxonomy();
        deletedVersion = taxonomyVersion;
      }
    }
    return deletedVersion;
  }
  
  /**
   * Sets the taxonomy version data to publish failed if exception occurs while processing taxnomy version.
   * @param taxonomyVersionID
   * @throws AppException
   * @throws InformationalException
   */
  protected void failPublish(long taxonomyVersionID)
  throws AppException, InformationalException {

    // A zero ID does nothing; getTaxonomyElementUnmarshaller passes 0, so a mapping failure only
    // yields a null unmarshaller. For a real ID each data row of the version is set to
    // PUBLISH_FAILED. Nothing is thrown, so callers carry on with the next record.
    if(0 != taxonomyVersionID){    
    
    Set<TaxonomyVersionData> taxonomyVersionDatas = taxonomyVersionDAO.get(taxonomyVersionID).getTaxonomyVersionData();
    
      for(TaxonomyVersionData taxonomyVersionData : taxonomyVersionDatas) {
        taxonomyVersionData.setStatus(TAXONOMY_VERSION_STATUSEntry.PUBLISH_FAILED);
        taxonomyVersionData.modify();
      }
      
    }
  }
  
  /**
   * Returns the taxonomy version pointing to published taxonomy version data.
   * @return {@link TaxonomyVersion}
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyVersion getPublishedTaxonomyVersionVersion()
  throws AppException, InformationalException {
      // Returns the first version, in readAll iteration order, whose derived status is PUBLISHED,
      // or null when none is.
      TaxonomyVersion publishedTaxonomyVersion = null;
      Set<TaxonomyVersion> taxonomyVersions = taxonomyVersionDAO.readAll();

      for(TaxonomyVersion taxonomyVersion : taxonomyVersions){
        
        if(TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())){
          publishedTaxonomyVersion = taxonomyVersion;
          break;
        }
      }
    return publishedTaxonomyVersion;
  }
  
  /**
   * Loads Taxonomy Unmarshall mapping.
   * @return the unmarshaller, or null if the mapping could not be loaded
   * @throws AppException
   * @throws InformationalException
   */
  protected Unmarshaller getTaxonomyElementUnmarshaller() 
  throws AppException, InformationalException{

    // Reads the Castor mapping from the application resource with the fixed ID shown and builds
    // the unmarshaller from its bytes; the mapping covers term, concept, external term and
    // use-reference XML.
    AppResource appResourceObj = AppResourceFactory.newInstance();
    AppResourceKey appResourceKey = new AppResourceKey();
    appResourceKey.resourceID = 3010;
    AppResourceDtls appResourceDtls = appResourceObj.read(appResourceKey);
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(appResourceDtls.content.copyBytes());
    Mapping taxonomyMapping = new Mapping();
    InputSource mappingSource = new InputSource(byteArrayInputStream);
    Unmarshaller unmarshaller = null;
    
    try{
      
      taxonomyMapping.loadMapping(mappingSource);    
      unmarshaller = new Unmarshaller(taxonomyMapping);
      // XML elements the mapping does not describe are ignored instead of failing the parse.
      unmarshaller.setIgnoreExtraElements(true);
    }catch(MappingException me){
      
      // A bad mapping or read error leaves the unmarshaller null, which this method returns.
      failPublish(0);
    }catch(IOException ie){
      
      failPublish(0);
    }
    
    return unmarshaller;
  }
  
  /**
   * Check if any published version data exists for the taxonomy version.
   * @param taxonomyVersion
   * @return true if published data exists.
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean isPublishedVersionDataExistsInVersion(TaxonomyVersion taxonomyVersion)
  throws AppException, InformationalException {

    // True as soon as one data row of the version has lifecycle state PUBLISHED; the loop stops at
    // that row.
    boolean publishedVersionDataInd = false;
    Set<TaxonomyVersionData> taxonomyVersionDataSet = taxonomyVersion.getTaxonomyVersionData();
    for(TaxonomyVersionData taxonomyVersionDataEntry : taxonomyVersionDataSet){

      if(TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersionDataEntry.getLifecycleState())){
        
        publishedVersionDataInd = true;
        break;
      }
    } 
    return publishedVersionDataInd;
  }
  
  /**
   * Populates the RelatedConceptNameLinkDtls instance with attribute values.
   * @param nameTextID
   * @param localeCode
   * @return RelatedConceptNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */ 
  protected RelatedConceptNameLinkDtls populateRelatedConceptNameLink(long nameTextID, LOCALEEntry localeCode)
      throws AppException, InformationalException  {
    
    // Builds, without writing, a concept name link for one locale, with a fresh ID, DEFERRED
    // insertedProcess and ACTIVE status; the caller decides whether to queue it.
    RelatedConceptNameLinkDtls relatedConceptNameLinkDtls = new RelatedConceptNameLinkDtls();
    
    relatedConceptNameLinkDtls.relLinkID          = UniqueID.nextUniqueID();
    relatedConceptNameLinkDtls.nameTextID         = nameTextID;
    relatedConceptNameLinkDtls.localeCode         = localeCode.getCode();
    relatedConceptNameLinkDtls.insertedProcess    = TAXONOMY_DB_PROCESSEntry.DEFERRED.getCode();
    relatedConceptNameLinkDtls.relatedStatus      = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
   
    return relatedConceptNameLinkDtls;     
  }
  
  /**
   * Populates TaxonomyTermNameLinkDtls instance with attribute values.
   * @param nameTextID
   * @param localeCode
   * @return TaxonomyTermNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyTermNameLinkDtls populateTermNameLink(long nameTextID, LOCALEEntry localeCode)
      throws AppException, InformationalException  {
    
    // Term name link for one locale, with a fresh ID, ACTIVE indexing status and DEFERRED
    // insertedProcess, returned unwritten.
    TaxonomyTermNameLinkDtls nameLinkDtls = new TaxonomyTermNameLinkDtls();
    
    nameLinkDtls.nameLinkID           = UniqueID.nextUniqueID();
    nameLinkDtls.nameTextID           = nameTextID;
    nameLinkDtls.localeCode           = localeCode.getCode();
    nameLinkDtls.indexingStatus       = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    nameLinkDtls.insertedProcess      = TAXONOMY_DB_PROCESSEntry.DEFERRED.getCode();
    
    return nameLinkDtls;     
  }
  
  /**
   * Populates the UseReferenceNameLinkDtls instance with attribute values.
   * @param nameTextID
   * @param localeCode
   * @return UseReferenceNameLinkDtls
   * @throws AppException
   * @throws InformationalException
   */
  protected UseReferenceNameLinkDtls populateUseRefNameLink(long nameTextID, LOCALEEntry localeCode)
      throws AppException, InformationalException  {
    
    // Use-reference name link for one locale, with a fresh ID, DEFERRED insertedProcess and ACTIVE
    // status, returned unwritten.
    UseReferenceNameLinkDtls nameLinkDtls = new UseReferenceNameLinkDtls();
    
    nameLinkDtls.refenceLinkID        = UniqueID.nextUniqueID();
    nameLinkDtls.nameTextID           = nameTextID;
    nameLinkDtls.localeCode           = localeCode.getCode();
    nameLinkDtls.insertedProcess      = TAXONOMY_DB_PROCESSEntry.DEFERRED.getCode();
    nameLinkDtls.useRefernceStatus    = TAXONOMY_INDEX_STATUSEntry.ACTIVE.getCode();
    
    return nameLinkDtls;     
  }

  /**
   * Publishes the taxonomy data.
   * @param taxonomyVersion
   * @param unmarshaller
   * @return key of the published taxonomy version
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyVersionKey publishInitialTaxonomyVersion(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller) 
      throws AppException, InformationalException {

    // This local recordCount hides the field of the same name, so the term and parent batches here
    // count from zero while the helper passes keep using the shared field.
    int recordCount = 0;
    
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = (Long)taxonomyVersion.getID();
    int termNameRecordCount = 0;
    int transactionCounter = 0;
  
    HashMap<String, String> facetCodeTableValues = new HashMap<String, String>();
    facetCodeTableValues = TaxonomyUtil.getTermFacetCodeTableValues();
    
    // Concepts and classifications come first because the link passes at the end resolve codes
    // through the tables these calls fill.
    createRelatedConcepts(taxonomyVersion, unmarshaller);
    createExternalSystemClassification(taxonomyVersion, unmarshaller);
    
    taxonomyTermObj.createTaxonomyTerms$setBatchSize(320);
    taxonomyTermObj.modifyTaxonomyTerms$setBatchSize(320);
    
    termNameLinkObj.createTermNames$setBatchSize(320);

    // Only NORMAL rows of this version are read; cancelled rows are not published on this path.
    SearchByTaxonomyVersionAndRecordStatus searchByTaxonomyVersionAndRecordStatus = new SearchByTaxonomyVersionAndRecordStatus();

    searchByTaxonomyVersionAndRecordStatus.taxonomyVersionID = (Long)taxonomyVersion.getID();
    searchByTaxonomyVersionAndRecordStatus.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    TaxonomyInEditDataDtlsList taxonomyInEditDataDtlsList = taxonomyInEditDataObj.searchByTaxonomyVersionAndRecordStatus(searchByTaxonomyVersionAndRecordStatus);

    for(TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList.dtls){

      try{
        
        InputSource inputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.taxonomyTermXML));
        TaxonomyData unmarshalTaxonomyTerm = (TaxonomyData)unmarshaller.unmarshal(inputSource);

        TaxonomyTermDtls taxonomyTermDtls = new TaxonomyTermDtls();

        // New texts and a new term ID are assigned, and one name link is returned for each
        // non-empty name translation.
        List<TaxonomyTermNameLinkDtls> nameLinkList = setTaxonomyTermDetails(unmarshalTaxonomyTerm,taxonomyTermDtls);
        
        taxonomyTermDtls.customTermInd = taxonomyInEditDataDtls.customTermInd;
        taxonomyTermDtls.status = taxonomyInEditDataDtls.status;
        taxonomyTermDtls.facetCode = facetCodeTableValues.get(unmarshalTaxonomyTerm.getFacet());
       
        // Parent codes are kept for the parent pass, because the parent's ID may not be known yet.
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.parentTermCode)){
          
          termCodeParenetCodeTable.put(taxonomyInEditDataDtls.code,taxonomyInEditDataDtls.parentTermCode);  
        }
        taxonomyTermDtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
        
        // Recorded before the create is queued; the ID comes from setTaxonomyTermDetails, so
        // related rows can be keyed by it before the flush.
        termCodeIDsTable.put(taxonomyTermDtls.code,taxonomyTermDtls.taxonomyTermID);
        taxonomyTermObj.createTaxonomyTerms(taxonomyTermDtls);
        recordCount++;
        
        // At each 300th term, texts are flushed before the terms that refer to them.
        if( 0 ==  (recordCount % 300)){
          
          localizableTextObj.createLocalizableTexts$execute();
          textTranslationObj.createTextTranslations$execute();
          taxonomyTermObj.createTaxonomyTerms$execute();
        }

        // Store Term Name Links                                                             

        for(TaxonomyTermNameLinkDtls linkDtls :nameLinkList) {
          
          // Name links flush on their own counter, at each 300th link.
          termNameLinkObj.createTermNames(linkDtls);

          termNameRecordCount++;
          
          if(0 == (termNameRecordCount % 300)){
            
            termNameLinkObj.createTermNames$execute();
          }      
        }
        
        //Store related Terms and related concepts.
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.relatedTerms)){

            // Only non-empty columns are stored, so the link passes visit just the terms that have
            // something to link.
            relatedTermCodeIDsTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.relatedTerms);
        } 
        
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.oldCodes)){

          termOldCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.oldCodes);
        }
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.relatedConcepts)){

          termRelatedConeptCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.relatedConcepts);
        }
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.externalTerms)){

          termExternalTermCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.externalTerms);
        }
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.useReferencesXML)){
          
        		  termUseReferencesTable.put(taxonomyTermDtls.taxonomyTermID,taxonomyInEditDataDtls.useReferencesXML);
        }
  
      }catch(MarshalException me){
      
      // A parse failure marks the version failed and skips this term; its code never reaches
      // termCodeIDsTable, so links and child parents that name it are skipped later.
      failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){

      failPublish((Long)taxonomyVersion.getID());
      }

      // Checked before the increment, so commits come after the 1st, 1001st, 2001st row, including
      // rows that failed to parse.
      if( 0 ==  transactionCounter % 1000){

      TransactionInfo.getInfo().commit();
      TransactionInfo.getInfo().begin();

  }
      transactionCounter++;
    }

    transactionCounter = 0;
    
    // The remaining texts, terms and name links must be written before the parent pass reads terms
    // back from the database.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    taxonomyTermObj.createTaxonomyTerms$execute();
    termNameLinkObj.createTermNames$execute();

    // Parent pass. Example: termCodeIDsTable {A→100, A.1→101} and termCodeParenetCodeTable {A.1→A}
    // read row 101, set its parentTermID to 100 and queue the modify.
    for(Iterator parenttaxonomyTermIterator = termCodeParenetCodeTable.keySet().iterator();parenttaxonomyTermIterator.hasNext();){

    String code = (String)parenttaxonomyTermIterator.next();

    // A child whose own row failed to parse has no ID and is skipped.
    if(null == termCodeIDsTable.get(code)){
      
      continue;
    }
    long taxonomyTermID = termCodeIDsTable.get(code);
    
    TaxonomyTermKey taxonomyTermKey     = new TaxonomyTermKey();
    taxonomyTermKey.taxonomyTermID      = taxonomyTermID;

    TaxonomyTermDtls taxonomyTermDtls =  taxonomyTermObj.read(taxonomyTermKey); 
    String parentCode = termCodeParenetCodeTable.get(code);

    if(!StringUtil.isNullOrEmpty(parentCode)){

    // A parent code not written in this run leaves parentTermID unchanged; the row is still queued
    // for modify.
    if(termCodeIDsTable.get(parentCode) != null) {

    taxonomyTermDtls.parentTermID = termCodeIDsTable.get(parentCode);
    }
    }

    taxonomyTermObj.modifyTaxonomyTerms(taxonomyTermKey, taxonomyTermDtls);

    recordCount++;
    if( 0 ==  (recordCount % 300)){

    taxonomyTermObj.modifyTaxonomyTerms$execute();
    }

    if( 0 ==  transactionCounter % 1000){

    TransactionInfo.getInfo().commit();
    TransactionInfo.getInfo().begin();

  }
    transactionCounter++;
  }
    // Writes the parent modifies queued since the last multiple of 300.
    taxonomyTermObj.modifyTaxonomyTerms$execute();
    transactionCounter = 0;

    // The link passes run after all terms are written and parents set; each resolves codes through
    // the tables filled above.
    createOldCodesForTerm();
    createRelatedConceptsForTerm();
    createExternalSystemClassificationForTerm();
    
    try{
    
    // A use-reference parse failure marks the version failed; terms after the failing one get no
    // references, but the related-term pass still runs.
    createUseReferencesForTerm(unmarshaller);
    }catch(MarshalException me){
      
      failPublish((Long)taxonomyVersion.getID());
    }catch(ValidationException ve){
      
      failPublish((Long)taxonomyVersion.getID());
    }
    createRelatedTermsForTerm();
      
    // Final commit of the initial path; no new transaction is begun here.
    TransactionInfo.getInfo().commit();
    
    return taxonomyVersionKey;
  }
  
  /**
   * Adds translations to already Published taxonomy.
   * @param taxonomyVersion
   * @param unmarshaller
   * @param isPublishAfterUpdate
   * @return key of the published taxonomy version
   * @throws AppException
   * @throws InformationalException
   */
  protected TaxonomyVersionKey publishTaxonomyVersionTranslation(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller,boolean isPublishAfterUpdate) 
      throws AppException, InformationalException {

    // Update and translation path. This local recordCount hides the field, so the term batches
    // here count from zero.
    int recordCount = 0;
    
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();
    taxonomyVersionKey.taxonomyVersionID = (Long)taxonomyVersion.getID();
    int termNameRecordCount = 0;
    int transactionCounter = 0;
  
    HashMap<String, String> facetCodeTableValues = new HashMap<String, String>();
    facetCodeTableValues = TaxonomyUtil.getTermFacetCodeTableValues();
    
    // Published concepts and classifications are updated or created first so the tables the link
    // passes read hold their codes.
    addTranslationsToPublishedRelatedConcepts(taxonomyVersion, unmarshaller);
    addTranslationsToPublishedExternalSystemClassification(taxonomyVersion,unmarshaller);
 
    taxonomyTermObj.createTaxonomyTerms$setBatchSize(320);
    taxonomyTermObj.modifyTaxonomyTerms$setBatchSize(320);
    
    termNameLinkObj.createTermNames$setBatchSize(320);

    SearchByTaxonomyVersionAndRecordStatus searchByTaxonomyVersionAndRecordStatus = new SearchByTaxonomyVersionAndRecordStatus();

    searchByTaxonomyVersionAndRecordStatus.taxonomyVersionID = (Long)taxonomyVersion.getID();
    searchByTaxonomyVersionAndRecordStatus.recordStatus      = RECORDSTATUSEntry.NORMAL.getCode();
    // Only NORMAL rows of this version are published here; CANCELLED rows are handled after the
    // link passes.
    TaxonomyInEditDataDtlsList taxonomyInEditDataDtlsList    = taxonomyInEditDataObj.searchByTaxonomyVersionAndRecordStatus(searchByTaxonomyVersionAndRecordStatus);

    for(TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList.dtls){

      try{
        
        InputSource inputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.taxonomyTermXML));
        TaxonomyData unmarshalTaxonomyTerm = (TaxonomyData)unmarshaller.unmarshal(inputSource);
        TaxonomyTermDtls taxonomyTermDtls;
       
        try{
          
        // An existing term is found by its stored ID, or else by its code formatted as codeUpper
        // is; a failed read throws RecordNotFoundException and marks the term new.
        if(taxonomyInEditDataDtls.taxonomyTermID != 0){
          
          TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
          taxonomyTermKey.taxonomyTermID = taxonomyInEditDataDtls.taxonomyTermID;
          
          taxonomyTermDtls =  taxonomyTermObj.read(taxonomyTermKey);
          
          // A term whose published code differs from the staged code counts as replaced, so the
          // sweep below spares the staged code.
          if(!taxonomyTermDtls.code.equals(taxonomyInEditDataDtls.code)){
            
            newAndReplacedTerms.add(taxonomyInEditDataDtls.code);
          }
        }else{
          
          ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion = new ReadTaxonomyTermByCodeCriterion();
          readTaxonomyTermByCodeCriterion.codeUpper = TaxonomyUtil.formatCode(taxonomyInEditDataDtls.code);
          taxonomyTermDtls = taxonomyTermObj.readByCode(readTaxonomyTermByCodeCriterion);
        }
        }catch(RecordNotFoundException rnfe){
        
          // No published term matched: blank details, and the code is recorded as new.
          taxonomyTermDtls = new TaxonomyTermDtls();
          newAndReplacedTerms.add(taxonomyInEditDataDtls.code);
        
        }

        taxonomyTermDtls.status = taxonomyInEditDataDtls.status;
        taxonomyTermDtls.facetCode = facetCodeTableValues.get(unmarshalTaxonomyTerm.getFacet());
      
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.parentTermCode)){
          
          termCodeParenetCodeTable.put(taxonomyInEditDataDtls.code,taxonomyInEditDataDtls.parentTermCode);  
        }
        
        taxonomyTermDtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
        
        // A nonzero ID means a published term was found: its texts are updated in place by locale
        // and a modify is queued; name links for locales added here are not created on this
        // branch.
        if( taxonomyTermDtls.taxonomyTermID != 0){
          
          TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
          taxonomyTermKey.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
          setTaxonomyTermDetailsForUpdate(unmarshalTaxonomyTerm, taxonomyTermDtls);
          taxonomyTermDtls.customTermInd = taxonomyInEditDataDtls.customTermInd;
          taxonomyTermObj.modifyTaxonomyTerms(taxonomyTermKey, taxonomyTermDtls);
          recordCount++; 
        }
        else{
          // New term: new texts, a new ID and name links queued for each non-empty name
          // translation.
          List<TaxonomyTermNameLinkDtls> nameLinkList = setTaxonomyTermDetails(unmarshalTaxonomyTerm,taxonomyTermDtls);
          taxonomyTermDtls.customTermInd = taxonomyInEditDataDtls.customTermInd;
          
          for(TaxonomyTermNameLinkDtls linkDtls :nameLinkList) {
            
            termNameLinkObj.createTermNames(linkDtls);
            
            termNameRecordCount++;
            if(0 == (termNameRecordCount % 300)){
              
              termNameLinkObj.createTermNames$execute();
            }      
          }
          taxonomyTermObj.createTaxonomyTerms(taxonomyTermDtls);
          recordCount++;  
        }
        // Stored once the term has its code and ID, so new terms are found by the parent pass.
        termCodeIDsTable.put(taxonomyTermDtls.code,taxonomyTermDtls.taxonomyTermID);
        // At each 300th term, texts are flushed before the term creates and modifies.
        if( 0 ==  (recordCount % 300)){
     
          localizableTextObj.createLocalizableTexts$execute();
          textTranslationObj.createTextTranslations$execute();
          taxonomyTermObj.createTaxonomyTerms$execute();
          taxonomyTermObj.modifyTaxonomyTerms$execute();
        }

        //Store related Terms and related concepts.
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.relatedTerms)){

          // As in the initial path, only non-empty columns are stored for the link passes.
          relatedTermCodeIDsTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.relatedTerms);
          
          
        } 
        
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.oldCodes)){

          termOldCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.oldCodes);
        }
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.relatedConcepts)){

          termRelatedConeptCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.relatedConcepts);
        }
        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.externalTerms)){

          termExternalTermCodesTable.put(taxonomyTermDtls.taxonomyTermID, taxonomyInEditDataDtls.externalTerms);
        }

        if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.useReferencesXML)){
          
        		  termUseReferencesTable.put(taxonomyTermDtls.taxonomyTermID,taxonomyInEditDataDtls.useReferencesXML);
        }
      }catch(MarshalException me){
      
      // A parse failure marks the version failed; the row's code is not recorded, so the sweep
      // below can remove a published term of that code.
      failPublish((Long)taxonomyVersion.getID());
      }catch(ValidationException ve){

      failPublish((Long)taxonomyVersion.getID());
      }

      // Checked before the increment, so commits come after the 1st, 1001st, 2001st row.
      if( 0 ==  transactionCounter % 1000){
        
        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();
        
      }
      transactionCounter++;
    }

    transactionCounter = 0;
   
    // Everything queued must be written before the parent pass reads terms back and before
    // updateUseReferencesForTerm loads terms through taxonomyTermDAO.
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    taxonomyTermObj.createTaxonomyTerms$execute();
    taxonomyTermObj.modifyTaxonomyTerms$execute();
    termNameLinkObj.createTermNames$execute();

    for(Iterator parenttaxonomyTermIterator = termCodeParenetCodeTable.keySet().iterator();parenttaxonomyTermIterator.hasNext();){

      String code = (String)parenttaxonomyTermIterator.next();

      if(null == termCodeIDsTable.get(code)){
        
        continue;
        
      }
      
      long taxonomyTermID = termCodeIDsTable.get(code);
      
      TaxonomyTermKey taxonomyTermKey     = new TaxonomyTermKey();
      taxonomyTermKey.taxonomyTermID      = taxonomyTermID;

      TaxonomyTermDtls taxonomyTermDtls =  taxonomyTermObj.read(taxonomyTermKey); 
      String parentCode = termCodeParenetCodeTable.get(code);

      // Entries exist only for non-empty parent codes, so no empty check is needed; a parent not
      // written in this run leaves the stored parentTermID.
      if(null != termCodeIDsTable.get(parentCode)){

        taxonomyTermDtls.parentTermID = termCodeIDsTable.get(parentCode);
      }

      taxonomyTermObj.modifyTaxonomyTerms(taxonomyTermKey, taxonomyTermDtls);

      recordCount++;
      if( 0 ==  (recordCount % 300)){
            
        taxonomyTermObj.modifyTaxonomyTerms$execute();
      }

      if( 0 ==  transactionCounter % 1000){
        
        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      transactionCounter++;
    }
    
    // Writes the parent modifies queued since the last multiple of 300.
    taxonomyTermObj.modifyTaxonomyTerms$execute();
    transactionCounter = 0;
    
      
    // These passes reconcile rather than create: missing links are inserted and, except for old
    // codes, links no longer listed are removed.
    updateOldCodesForTerm();
    updateRelatedConceptsForTaxonomyTerm();
    updateExternalSystemClassificationForTerm();
    
    try{
      // A use-reference parse failure marks the version failed; the related-term pass still runs.
      updateUseReferencesForTerm(taxonomyVersion,unmarshaller);
    }catch(MarshalException me){
      
      failPublish((Long)taxonomyVersion.getID());
    }catch(ValidationException ve){
      
      failPublish((Long)taxonomyVersion.getID());
    }
    updateRelatedTermsForTerm();
      
    // The same search struct, switched to CANCELLED, finds this version's cancelled rows.
    searchByTaxonomyVersionAndRecordStatus.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    taxonomyInEditDataDtlsList = taxonomyInEditDataObj.searchByTaxonomyVersionAndRecordStatus(searchByTaxonomyVersionAndRecordStatus);

    for(TaxonomyInEditDataDtls taxonomyInEditDataDtls : taxonomyInEditDataDtlsList.dtls){
      
      // A cancelled row is matched to its published term by ID, or else by formatted code, and the
      // term is removed with all its related records.
      if(taxonomyInEditDataDtls.taxonomyTermID != 0){
        
        TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
        taxonomyTermKey.taxonomyTermID = taxonomyInEditDataDtls.taxonomyTermID;
        TaxonomyTermDtls taxonomyTermDtls =  taxonomyTermObj.read(taxonomyTermKey);
        
        removeTermRelatedRecords(taxonomyTermDtls);
      }else{
        
        ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion = new ReadTaxonomyTermByCodeCriterion();
        readTaxonomyTermByCodeCriterion.codeUpper = TaxonomyUtil.formatCode(taxonomyInEditDataDtls.code);
        TaxonomyTermDtls taxonomyTermDtls = null;
        try{
          taxonomyTermDtls = taxonomyTermObj.readByCode(readTaxonomyTermByCodeCriterion);
        }catch(RecordNotFoundException rnfe){
          //no action
        }
        
        // readByCode throws when nothing matches, so a cancelled row for a term that was never
        // published has nothing to remove.
        if(taxonomyTermDtls != null){
          
          removeTermRelatedRecords(taxonomyTermDtls);
        }
      }
    }
    
    // Sweep after an update. Example: published codes {A, B, C} with A and B written in this run
    // remove C, with its texts, links and in-edit rows.
    if(isPublishAfterUpdate){
      
      TaxonomyTermDtlsList taxonomyTermDtlsList = taxonomyTermObj.readAll();
      
      for(TaxonomyTermDtls taxonomyTermDtls :taxonomyTermDtlsList.dtls){
        
        if(!termCodeIDsTable.containsKey(taxonomyTermDtls.code) && !newAndReplacedTerms.contains(taxonomyTermDtls.code)){
          
          if(taxonomyTermDtls != null){
            
            removeTermRelatedRecords(taxonomyTermDtls);
          }
        }
      }
    }
    
    // Runs after terms and links are written.
    editIndexProcessor.publishInEditIndexes(taxonomyVersion);

    return taxonomyVersionKey;
  }
  
  /**
   * Removes the Published Taxonomy related records.
   * @param taxonomyVersionID
   * @throws AppException
   * @throws InformationalException
   */
  protected void removeTaxonomyInEditDataReferences(long taxonomyVersionID) 
      throws AppException, InformationalException {
    
    // Bulk removal of this version's staged concept, classification and in-edit rows; a
    // RecordNotFoundException means nothing was staged of that kind and is ignored.
    TaxonomyVersionKey taxonomyVersionKey = new TaxonomyVersionKey();

    taxonomyVersionKey.taxonomyVersionID = taxonomyVersionID;
    
    try{
    
      relatedConceptElementObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
      
    } catch (RecordNotFoundException re){
      //no action
    }

    try{
      
      extSysClassifnElementObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
      
    } catch (RecordNotFoundException re){
      //no action
    }

    try{  
      
      taxonomyInEditDataObj.removeAllByTaxonomyVersion(taxonomyVersionKey);
      
    } catch (RecordNotFoundException re){
      //no action      

    }
  }
  
  /**
   * Deletes a published term and the rows hanging from it: use references with their name links
   * and texts, old codes, its related-term links, related-concept links, classification links,
   * in-edit rows, its name links and its four texts, with the term row last.
   */
  protected void removeTermRelatedRecords(TaxonomyTermDtls taxonomyTermDtls)
  throws InformationalException, AppException{
  

    TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
    taxonomyTermKey.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
    
    
    // For each use reference, its name links go first, then its name text, then the reference row.
    UseReferenceDtlsList useReferenceDtlsList = useReferenceObj.searchByTaxonomyTerm(taxonomyTermKey);

    for(UseReferenceDtls useReferenceDtls :useReferenceDtlsList.dtls){
      
      NameTextIDKey nameTextIDKey = new NameTextIDKey();
      nameTextIDKey.nameTextID = useReferenceDtls.referenceNameTextID;
      UseReferenceNameLinkDtlsList useReferenceNameLinkDtlsList = useRefNameLinkObj.searchByNameTextID(nameTextIDKey);
      
      for(UseReferenceNameLinkDtls useReferenceNameLinkDtls : useReferenceNameLinkDtlsList.dtls){
        
        UseReferenceNameLinkKey useReferenceNameLinkKey = new UseReferenceNameLinkKey();
        useReferenceNameLinkKey.refenceLinkID = useReferenceNameLinkDtls.refenceLinkID;
        
        useRefNameLinkObj.remove(useReferenceNameLinkKey);
      }
      removeTranslations(useReferenceDtls.referenceNameTextID);
      
      UseReferenceKey useReferenceKey = new UseReferenceKey();
      useReferenceKey.useReferenceID = useReferenceDtls.useReferenceID;
      
      useReferenceObj.remove(useReferenceKey);
    }
    
    
    // Old-code rows are removed one by one by their own IDs.
    TaxonomyTermOldCodeDtlsList taxonomyTermOldCodeDtlsList = taxonomyTermOldCodeObj.searchByTaxonomyTerm(taxonomyTermKey);
    
    for(TaxonomyTermOldCodeDtls taxonomyTermOldCodeDtls :taxonomyTermOldCodeDtlsList.dtls){

      TaxonomyTermOldCodeKey taxonomyTermOldCodeKey = new TaxonomyTermOldCodeKey();
      taxonomyTermOldCodeKey.taxonomyTermOldCodeID = taxonomyTermOldCodeDtls.taxonomyTermOldCodeID;
      
      taxonomyTermOldCodeObj.remove(taxonomyTermOldCodeKey);
    }
    
    // Related-term links found by this term's key are removed by link ID.
    RelatedTermLinkDtlsList relatedTermLinkDtlsList = relatedTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
    
    for(RelatedTermLinkDtls relatedTermLinkDtls :relatedTermLinkDtlsList.dtls) {
      
      RelatedTermLinkKey relatedTermLinkKey = new RelatedTermLinkKey();
      relatedTermLinkKey.relatedTermLinkID = relatedTermLinkDtls.relatedTermLinkID;
      
      relatedTermLinkObj.remove(relatedTermLinkKey);
    }
    
    TaxonomyTermRelatedConceptDtlsList taxonomyTermRelatedConceptDtlsList = taxonomyTermRelatedConceptObj.searchByTaxonomyTerm(taxonomyTermKey);
    
    for(TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls :taxonomyTermRelatedConceptDtlsList.dtls){
      
      TaxonomyTermRelatedConceptKey taxonomyTermRelatedConceptKey = new TaxonomyTermRelatedConceptKey();
      taxonomyTermRelatedConceptKey.taxonomyTermRelatedConceptID = taxonomyTermRelatedConceptDtls.taxonomyTermRelatedConceptID;
      
      taxonomyTermRelatedConceptObj.remove(taxonomyTermRelatedConceptKey);
    }
    
    
    ExtSysClassifnTermLinkDtlsList extClassifnTermLinkDtlsList = extSysClassifnTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
    
    for(ExtSysClassifnTermLinkDtls extClassifnTermLinkDtls :extClassifnTermLinkDtlsList.dtls){
      
      ExtSysClassifnTermLinkKey extClassifnTermLinkKey = new ExtSysClassifnTermLinkKey();
      extClassifnTermLinkKey.extSysClassifnTermLinkID = extClassifnTermLinkDtls.extSysClassifnTermLinkID;
      
      extSysClassifnTermLinkObj.remove(extClassifnTermLinkKey);
    }
    
    // In-edit rows tied to the term are removed as well, so no staged edit of it remains.
    TaxonomyInEditDataDtlsList taxonomyInEditDataDtlsList = taxonomyInEditDataObj.searchByTaxonomyTerm(taxonomyTermKey);

    for(TaxonomyInEditDataDtls taxonomyInEditDataDtls :taxonomyInEditDataDtlsList.dtls){
      
      TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
      taxonomyInEditDataKey.taxonomyInEditDataID = taxonomyInEditDataDtls.taxonomyInEditDataID;
      
      taxonomyInEditDataObj.remove(taxonomyInEditDataKey);
    }
    
    // Term name links are found through the term's name text ID, not through the term ID.
    NameTextIDKey nameTextIDKey = new NameTextIDKey();
    nameTextIDKey.nameTextID = taxonomyTermDtls.nameTextID;
    
    TaxonomyTermNameLinkDtlsList taxonomyTermNameLinkDtlsList = termNameLinkObj.searchByNameTextID(nameTextIDKey);

    for(TaxonomyTermNameLinkDtls taxonomyTermNameLinkDtls :taxonomyTermNameLinkDtlsList.dtls){

    	  TaxonomyTermNameLinkKey taxonomyTermNameLinkKey = new TaxonomyTermNameLinkKey();
    	  taxonomyTermNameLinkKey.nameLinkID = taxonomyTermNameLinkDtls.nameLinkID;

    	  termNameLinkObj.remove(taxonomyTermNameLinkKey);
    }
    
    // Each of the four texts loses its translations and then its header.
    removeTranslations(taxonomyTermDtls.nameTextID);
    removeTranslations(taxonomyTermDtls.bibliographicRefTextID);
    removeTranslations(taxonomyTermDtls.commentsTextID);
    removeTranslations(taxonomyTermDtls.definitionTextID);

    // The term row goes last, once no removed row above is left pointing at it.
    taxonomyTermObj.remove(taxonomyTermKey);
  }
  
  /**
   * Removes every translation of the given text and then its header row.
   */
  protected void removeTranslations(long localizableTextID)
  throws AppException, InformationalException {
    
    
    SearchByLocalizableTextIDKey searchByLocalizableTextIDKey = new SearchByLocalizableTextIDKey();
    searchByLocalizableTextIDKey.localizableTextID = localizableTextID;
    TextTranslationDtlsList textTranslationDtlsList = textTranslationObj.searchByLocalizableTextID(searchByLocalizableTextIDKey);
    
    for(TextTranslationDtls textTranslationDtls:textTranslationDtlsList.dtls){

      TextTranslationKey textTranslationKey = new TextTranslationKey();
      textTranslationKey.textTranslationID = textTranslationDtls.textTranslationID;

      textTranslationObj.remove(textTranslationKey);
    }

    LocalizableTextKey localizableTextKey = new LocalizableTextKey();
    localizableTextKey.localizableTextID = localizableTextID;

    localizableTextObj.remove(localizableTextKey);
  }
  
  /**
   * Creates a new name text from the name translations and assigns a new ID; code and system name
   * are taken from the XML.
   */
  protected void setExternalSystemClassificationDetails(ExternalTermData unmarshalExternalTermData,ExtSysClassificationDtls extSysClassificationDtls)
  throws AppException, InformationalException{

    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    nameTextTranslationList = unmarshalExternalTermData.getName();
    extSysClassificationDtls.nameTextID = createLocalizableText(nameTextTranslationList, true);
    extSysClassificationDtls.code         = unmarshalExternalTermData.getExternalCode();
    extSysClassificationDtls.systemName       = unmarshalExternalTermData.getSystem();
    extSysClassificationDtls.extSysClassificationID = UniqueID.nextUniqueID();
  }
  /**
   * Updates the existing name text by locale, creating one if its ID is 0, and assigns an ID only
   * when the details have none.
   */
  protected void setExternalSystemClassificationDetailsForUpdate(ExternalTermData unmarshalExternalTermData,ExtSysClassificationDtls extSysClassificationDtls)
  throws AppException, InformationalException{

    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    nameTextTranslationList = unmarshalExternalTermData.getName();
    extSysClassificationDtls.nameTextID = updateLocalizableText(nameTextTranslationList,extSysClassificationDtls.nameTextID, true);
    extSysClassificationDtls.code         = unmarshalExternalTermData.getExternalCode();
    extSysClassificationDtls.systemName       = unmarshalExternalTermData.getSystem();
    
    if(0 == extSysClassificationDtls.extSysClassificationID)
    extSysClassificationDtls.extSysClassificationID = UniqueID.nextUniqueID();

  }
  
  /**
   * Fills new concept details: a new name text, one name link per non-empty name translation, an
   * empty comments text, code, upper-cased code, customConceptInd false and a new ID.
   */
  protected List<RelatedConceptNameLinkDtls> setRelatedConceptDetails(RelatedConceptData unmarshalRelatedConceptData,RelatedConceptDtls relatedConceptDtls)
  throws AppException, InformationalException{
    
    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    List<RelatedConceptNameLinkDtls> relatedConceptNameLinks = new ArrayList<RelatedConceptNameLinkDtls>();;
    
    nameTextTranslationList = unmarshalRelatedConceptData.getName();
    long nameTextID = createLocalizableText(nameTextTranslationList, true);
                       
    for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
      
      if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
      
      RelatedConceptNameLinkDtls linkDtls = populateRelatedConceptNameLink(nameTextID, LOCALEEntry.get(textTranslation.getLocale()));

      relatedConceptNameLinks.add(linkDtls);
    }}
    

    relatedConceptDtls.nameTextID = nameTextID;

    List<norvora.taxonomy.util.impl.TextTranslation> commentsTextTranslationList = null;
    // The comments list is null, so createLocalizableText makes a comments header with no
    // translations.
    relatedConceptDtls.commentsTextID     = createLocalizableText(commentsTextTranslationList,false);
    relatedConceptDtls.code               = unmarshalRelatedConceptData.getCode();
    relatedConceptDtls.codeUpper          = relatedConceptDtls.code.toUpperCase();

    relatedConceptDtls.customConceptInd   = false;
    relatedConceptDtls.relatedConceptID = UniqueID.nextUniqueID();
    
    return relatedConceptNameLinks;
  }
  
  /**
   * Updates concept details in place: the name text is updated by locale, code and codeUpper
   * refreshed, and an ID assigned only when missing; the comments text is untouched.
   */
  protected List<RelatedConceptNameLinkDtls> setRelatedConceptDetailsForUpdate(RelatedConceptData unmarshalRelatedConceptData,RelatedConceptDtls relatedConceptDtls)
  throws AppException, InformationalException{
    
    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    List<RelatedConceptNameLinkDtls> relatedConceptNameLinks = new ArrayList<RelatedConceptNameLinkDtls>();;
    
    nameTextTranslationList = unmarshalRelatedConceptData.getName();
    long nameTextID = updateLocalizableText(nameTextTranslationList,relatedConceptDtls.nameTextID, true);
                       
    for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
      
      if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
      
     RelatedConceptNameLinkDtls linkDtls = populateRelatedConceptNameLink(nameTextID, LOCALEEntry.get(textTranslation.getLocale()));

      relatedConceptNameLinks.add(linkDtls);
    }}
    

    relatedConceptDtls.nameTextID = nameTextID;
    relatedConceptDtls.code               = unmarshalRelatedConceptData.getCode();
    relatedConceptDtls.codeUpper          = relatedConceptDtls.code.toUpperCase();
    relatedConceptDtls.customConceptInd   = false;
    
    if( 0 == relatedConceptDtls.relatedConceptID){
      
      relatedConceptDtls.relatedConceptID = UniqueID.nextUniqueID();
    }
    
    return relatedConceptNameLinks;
  }
  
  /**
   * Fills new term details: four new texts, code and codeUpper via TaxonomyUtil.formatCode,
   * formatted dates, customTermInd false and an ID when missing. The returned links cover each
   * non-empty name translation.
   */
  protected List<TaxonomyTermNameLinkDtls> setTaxonomyTermDetails(TaxonomyData unmarshalTaxonomyTermData,TaxonomyTermDtls taxonomyTermDtls)
  throws AppException, InformationalException{

    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    List<TaxonomyTermNameLinkDtls> termNameLinks = new ArrayList<TaxonomyTermNameLinkDtls>();;
    
    nameTextTranslationList = unmarshalTaxonomyTermData.getName();
    long nameTextID = createLocalizableText(nameTextTranslationList, true);

    for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
      
      if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
      
      TaxonomyTermNameLinkDtls nameLinkDtls = populateTermNameLink(nameTextID, LOCALEEntry.get(textTranslation.getLocale()));

      termNameLinks.add(nameLinkDtls);
    }}
  
    taxonomyTermDtls.nameTextID             = nameTextID;
    taxonomyTermDtls.code                   = unmarshalTaxonomyTermData.getCode();
    taxonomyTermDtls.codeUpper              = TaxonomyUtil.formatCode(unmarshalTaxonomyTermData.getCode());

    List<norvora.taxonomy.util.impl.TextTranslation> definitionTextTranslationList = unmarshalTaxonomyTermData.getDefinition();
    taxonomyTermDtls.definitionTextID       = createLocalizableText(definitionTextTranslationList, false);

    List<norvora.taxonomy.util.impl.TextTranslation> bibliographicReferencesList = unmarshalTaxonomyTermData.getBibliographicReference();
    taxonomyTermDtls.bibliographicRefTextID = createLocalizableText(bibliographicReferencesList, false);
   
    List<norvora.taxonomy.util.impl.TextTranslation> commentsList = unmarshalTaxonomyTermData.getComments();
    taxonomyTermDtls.commentsTextID         = createLocalizableText(commentsList, false);
    taxonomyTermDtls.creationDate           = TaxonomyUtil.formatDate(unmarshalTaxonomyTermData.getCreatedDate());
    taxonomyTermDtls.lastModifiedDate       = TaxonomyUtil.formatDate(unmarshalTaxonomyTermData.getLastModifiedDate());

    taxonomyTermDtls.customTermInd          = false;
   
    if( 0 == taxonomyTermDtls.taxonomyTermID){
      
      taxonomyTermDtls.taxonomyTermID = UniqueID.nextUniqueID();
    }
    
    return termNameLinks;
  }

  /**
   * Same fields as setTaxonomyTermDetails, but each of the four texts is updated by locale under
   * its stored ID, or created when that ID is 0.
   */
  protected List<TaxonomyTermNameLinkDtls> setTaxonomyTermDetailsForUpdate(TaxonomyData unmarshalTaxonomyTermData,TaxonomyTermDtls taxonomyTermDtls)
  throws AppException, InformationalException{

    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    List<TaxonomyTermNameLinkDtls> termNameLinks = new ArrayList<TaxonomyTermNameLinkDtls>();;
    
    nameTextTranslationList = unmarshalTaxonomyTermData.getName();
    long nameTextID = updateLocalizableText(nameTextTranslationList, taxonomyTermDtls.nameTextID, true);

    for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
      
      if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
      
      TaxonomyTermNameLinkDtls nameLinkDtls = populateTermNameLink(nameTextID, LOCALEEntry.get(textTranslation.getLocale()));

      termNameLinks.add(nameLinkDtls);
    }}
  
    taxonomyTermDtls.nameTextID             = nameTextID;
    taxonomyTermDtls.code                   = unmarshalTaxonomyTermData.getCode();
    taxonomyTermDtls.codeUpper              = TaxonomyUtil.formatCode(unmarshalTaxonomyTermData.getCode());

    List<norvora.taxonomy.util.impl.TextTranslation> definitionTextTranslationList = unmarshalTaxonomyTermData.getDefinition();
    taxonomyTermDtls.definitionTextID       = updateLocalizableText(definitionTextTranslationList,taxonomyTermDtls.definitionTextID, false);

    List<norvora.taxonomy.util.impl.TextTranslation> bibliographicReferencesList = unmarshalTaxonomyTermData.getBibliographicReference();
    taxonomyTermDtls.bibliographicRefTextID = updateLocalizableText(bibliographicReferencesList,taxonomyTermDtls.bibliographicRefTextID, false);
   
    List<norvora.taxonomy.util.impl.TextTranslation> commentsList = unmarshalTaxonomyTermData.getComments();
    taxonomyTermDtls.commentsTextID         = updateLocalizableText(commentsList,taxonomyTermDtls.commentsTextID, false);
    
    taxonomyTermDtls.creationDate           = TaxonomyUtil.formatDate(unmarshalTaxonomyTermData.getCreatedDate());
    taxonomyTermDtls.lastModifiedDate       = TaxonomyUtil.formatDate(unmarshalTaxonomyTermData.getLastModifiedDate());

    taxonomyTermDtls.customTermInd          = false;
   
    if( 0 == taxonomyTermDtls.taxonomyTermID){
      
      taxonomyTermDtls.taxonomyTermID = UniqueID.nextUniqueID();
    }
    
    return termNameLinks;
  }
  
  /**
   * Creates a new name text for the reference, returns one name link per non-empty translation and
   * assigns an ID when missing; the caller sets taxonomyTermID.
   */
  protected List<UseReferenceNameLinkDtls> setUseReferenceDetails(norvora.taxonomy.util.impl.UseReference unmarshalUseReference,UseReferenceDtls useReferenceDtls)
  throws AppException, InformationalException{

    List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = null;
    List<UseReferenceNameLinkDtls> useReferenceLinks = new ArrayList<UseReferenceNameLinkDtls>();
   
    nameTextTranslationList = unmarshalUseReference.getText();
    long nameTextID = createLocalizableText(nameTextTranslationList, true);

    for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
      
      if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
      
      UseReferenceNameLinkDtls linkDtls = populateUseRefNameLink(nameTextID, LOCALEEntry.get(textTranslation.getLocale()));

      useReferenceLinks.add(linkDtls);
    }}

    useReferenceDtls.referenceNameTextID = nameTextID;
    
    if( 0 == useReferenceDtls.useReferenceID){
      
      useReferenceDtls.useReferenceID = UniqueID.nextUniqueID();
    }
    
    return useReferenceLinks;
  }
    
  /**
   * Reconciles each listed term's classification links with its staged codes: missing links are
   * inserted and existing links whose classification code is no longer listed are removed,
   * committing every 1000 terms.
   */
  protected void updateExternalSystemClassificationForTerm() throws AppException, InformationalException
  {
    
    Long taxonomyTermID =null;
    List<String> termExternalSystemClassifications = null;
    Long extSysClassificationID = null;
    // ID to code, inverted from externalSystemClassificationsTable so existing links can be
    // compared by code.
    Hashtable<Long,String> externalSystemClassificationIDCodeMap = new Hashtable<Long,String>();
    int externalSystemCounter = 0;
    
    for (Map.Entry<String, Long> entry : externalSystemClassificationsTable.entrySet()) {
      
      externalSystemClassificationIDCodeMap.put(entry.getValue(),entry.getKey());
    }
    
    for(Iterator externalSystemIterator = termExternalTermCodesTable.keySet().iterator();
        externalSystemIterator.hasNext();){

      taxonomyTermID = (Long)externalSystemIterator.next();

      termExternalSystemClassifications = Arrays.asList(termExternalTermCodesTable.get(taxonomyTermID).split("\t"));
      
      TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
      taxonomyTermKey.taxonomyTermID = taxonomyTermID;
      
      ExtSysClassifnTermLinkDtlsList extSysClassifnTermLinkDtlsList = extSysClassifnTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
      ExtSysClassifnTermLinkDtls extSysClassifnTermLinkDtls= null;
      
      Map<Long,Long> existingExtSysClassifnTermLinks = new HashMap<Long,Long>();

     for(int k =0; k< extSysClassifnTermLinkDtlsList.dtls.size(); k++){

      extSysClassifnTermLinkDtls = (ExtSysClassifnTermLinkDtls)extSysClassifnTermLinkDtlsList.dtls.item(k);
      existingExtSysClassifnTermLinks.put(extSysClassifnTermLinkDtls.extSysClassificationID,extSysClassifnTermLinkDtls.extSysClassifnTermLinkID);
     }
      
      
      for(int j=0; j< termExternalSystemClassifications.size(); j++){
        
        if(!StringUtil.isNullOrEmpty(termExternalSystemClassifications.get(j))){
          
          extSysClassificationID = externalSystemClassificationsTable.get(termExternalSystemClassifications.get(j));;
          
          // Codes with no ID in the table and classifications already linked are both skipped.
          if(null != extSysClassificationID && !existingExtSysClassifnTermLinks.containsKey(extSysClassificationID)){
            
            extSysClassifnTermLinkDtls = new ExtSysClassifnTermLinkDtls();
            extSysClassifnTermLinkDtls.taxonomyTermID = taxonomyTermID;
            extSysClassifnTermLinkDtls.extSysClassificationID = extSysClassificationID;
            
            extSysClassifnTermLinkObj.insert(extSysClassifnTermLinkDtls);
          }
        }
      }
      
      List<Long> existingExtSysClassifications = new ArrayList<Long>();
      existingExtSysClassifications.addAll(existingExtSysClassifnTermLinks.keySet());
      
      for(Long existingExtSysClassificationID :existingExtSysClassifications){
        
        // A link to a classification absent from the inverted map gives a null code, which the
        // split list cannot contain, so that link is removed.
        if(!termExternalSystemClassifications.contains(externalSystemClassificationIDCodeMap.get(existingExtSysClassificationID))){
          
          ExtSysClassifnTermLinkKey extClassifnTermLinkKey = new ExtSysClassifnTermLinkKey();
          extClassifnTermLinkKey.extSysClassifnTermLinkID = existingExtSysClassifnTermLinks.get(existingExtSysClassificationID);
          
          extSysClassifnTermLinkObj.remove(extClassifnTermLinkKey);
        }
      }
      // Checked before the increment, so commits come after the 1st, 1001st, 2001st term.
      if( 0 == (externalSystemCounter % 1000)){
        
        TransactionInfo.getInfo().commit();
      TransactionInfo.getInfo().begin();

      }
      externalSystemCounter = externalSystemCounter + 1;
    }
  }
  
   /**
    * After the publish process is successful, the
    * GSS synchronization status needs to change to true, to allow the GSS to get
    * the changes.
    * 
    * @throws AppException
    * @throws InformationalException
    */
  protected void updateGSSSynchronizationStatus() throws AppException, 
     InformationalException {

   // Writes the synchronization indicator as true on the row with the fixed ID shown, by a modify
   // with fresh details.
   TaxonomyGSSSynch taxonomyGSSSynchObj = 
      TaxonomyGSSSynchFactory.newInstance();
   TaxonomyGSSSynchDtls synchDtls = 
      new TaxonomyGSSSynchDtls();   
   TaxonomyGSSSynchKey taxonomyGSSSynchKey = new TaxonomyGSSSynchKey();
    
   synchDtls.synchronaztionInd = true;
   taxonomyGSSSynchKey.txyGSSSynchID = 3001L; 
   synchDtls.txyGSSSynchID = 3001L; 
     
   taxonomyGSSSynchObj.modify(taxonomyGSSSynchKey, synchDtls);

  }
  
  /**
   * Updates Localizable text holding text translations for the same.
   * @param textTranslations
   * @param localizableTextID
   * @param isShortText
   * @return ID of the localizablie text
   * @throws AppException
   * @throws InformationalException
   */
  protected long updateLocalizableText(List<norvora.taxonomy.util.impl.TextTranslation> textTranslations, long localizableTextID, boolean isShortText)
  throws AppException, InformationalException{

    // A zero ID means no text exists yet; a header is inserted at once, not queued, and its ID
    // used for the translations below.
    if(0 == localizableTextID){
      
      LocalizableTextDtls localizableTextDtls = new LocalizableTextDtls();
      
      localizableTextDtls.localizableTextID = UniqueID.nextUniqueID();
      localizableTextDtls.richTextInd = false;
      localizableTextDtls.shortTextInd = isShortText;

      localizableTextObj.insert(localizableTextDtls);
      
      localizableTextID =  localizableTextDtls.localizableTextID;
    }
    
    
    if(null != textTranslations){

      for(norvora.taxonomy.util.impl.TextTranslation textTranslation : textTranslations){

        if(!StringUtil.isNullOrEmpty(textTranslation.getText())){

          TextTranslationDtls textTranslationDtls;
          
            ReadByLocalizableTextIDandLocaleKey readByLocalizableTextIDandLocaleKey = new ReadByLocalizableTextIDandLocaleKey();
            readByLocalizableTextIDandLocaleKey.localizableTextID = localizableTextID;
            readByLocalizableTextIDandLocaleKey.localeCode = textTranslation.getLocale();
            
          try{

            // An existing translation for this text and locale gets a queued modify with the new
            // text.
            textTranslationDtls =  textTranslationObj.readByLocalizableTextIDandLocale(readByLocalizableTextIDandLocaleKey);

            textTranslationDtls.localizableTextID = localizableTextID;
            textTranslationDtls.localeCode        = textTranslation.getLocale();
            if(isShortText){

              textTranslationDtls.shortText = textTranslation.getText();
              textTranslationDtls.upperShortText = textTranslation.getText().toUpperCase();
            }else{
              
              textTranslationDtls.text = textTranslation.getText();
            }  

            TextTranslationKey textTranslationKey = new TextTranslationKey();
            textTranslationKey.textTranslationID = textTranslationDtls.textTranslationID;
            textTranslationObj.modifyTextTranslations(textTranslationKey, textTranslationDtls);
            textTranslationCount = textTranslationCount + 1;
            if( 0 ==  (textTranslationCount % 300)){
              
              textTranslationObj.modifyTextTranslations$execute();
            }
          }catch(RecordNotFoundException rnfe){
            
            // No translation for this locale yet, so a create with a fresh ID is queued. Example:
            // stored en with incoming en and fr gives one modify and one create.
            textTranslationDtls = new TextTranslationDtls();
            textTranslationDtls.textTranslationID = UniqueID.nextUniqueID();
            textTranslationDtls.localizableTextID = localizableTextID;
            textTranslationDtls.localeCode        = textTranslation.getLocale();
            if(isShortText){

              textTranslationDtls.shortText = textTranslation.getText();
              textTranslationDtls.upperShortText = textTranslation.getText().toUpperCase();
            }else{ 
              
             textTranslationDtls.text = textTranslation.getText();
            }  

            textTranslationObj.createTextTranslations(textTranslationDtls);
            textTranslationCount = textTranslationCount + 1;
            if( 0 ==  (textTranslationCount % 300)){
              
              textTranslationObj.createTextTranslations$execute();
            }              
          }
        }
      }
      // Both queues are flushed before returning whenever the list is not null; locales absent
      // from the list keep their stored translations.
      textTranslationObj.createTextTranslations$execute();
      textTranslationObj.modifyTextTranslations$execute();
    }
    
    return localizableTextID;
  }
  
  /**
   * Adds old-code rows for listed codes the term does not have yet; codes no longer listed stay,
   * and the transaction is committed every 1000 terms.
   */
  protected void updateOldCodesForTerm() 
      throws AppException, InformationalException{

    Long taxonomyTermID =null;
    List<String> taxonomyTermOldCodes = null;
    int oldCodesTransactionCounter    = 0;
    for(Iterator oldCodesIterator = termOldCodesTable.keySet().iterator();
        oldCodesIterator.hasNext();){

      taxonomyTermID = (Long)oldCodesIterator.next();

      taxonomyTermOldCodes = Arrays.asList(termOldCodesTable.get(taxonomyTermID).split("\t"));
      
      TaxonomyTermKey taxonomyTermKey= new TaxonomyTermKey();
      taxonomyTermKey.taxonomyTermID = taxonomyTermID;
      
      TaxonomyTermOldCodeDtlsList taxonomyTermOldCodeDtlsList = taxonomyTermOldCodeObj.searchByTaxonomyTerm(taxonomyTermKey);
      TaxonomyTermOldCodeDtls taxonomyTermOldCodeDtls = null;
      
      Map<String,Long> existingTaxonomyTermOldCodes = new HashMap<String,Long>();

     for(int k =0; k< taxonomyTermOldCodeDtlsList.dtls.size(); k++){

      taxonomyTermOldCodeDtls = (TaxonomyTermOldCodeDtls)taxonomyTermOldCodeDtlsList.dtls.item(k);
      existingTaxonomyTermOldCodes.put(taxonomyTermOldCodeDtls.code,taxonomyTermOldCodeDtls.taxonomyTermOldCodeID);
     }
      
      
      for(int j=0; j< taxonomyTermOldCodes.size(); j++){
        
        if(!StringUtil.isNullOrEmpty(taxonomyTermOldCodes.get(j))){
          
          String code = taxonomyTermOldCodes.get(j);
          
          if(!existingTaxonomyTermOldCodes.containsKey(code)){
            
            taxonomyTermOldCodeDtls = new TaxonomyTermOldCodeDtls();
            taxonomyTermOldCodeDtls.taxonomyTermID = taxonomyTermID;
            taxonomyTermOldCodeDtls.code           = code;
            
            taxonomyTermOldCodeObj.insert(taxonomyTermOldCodeDtls);
          }
        }
      }
      
      if( 0 ==  oldCodesTransactionCounter % 1000){
        
        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      oldCodesTransactionCounter++;
    }
  }
  
  /**
   * Reconciles related-concept links by code through relatedConceptsTable: missing links are
   * inserted and links whose concept code is not listed are removed; this pass does no
   * intermediate commits.
   */
  protected void updateRelatedConceptsForTaxonomyTerm()
      throws AppException, InformationalException{

    Long taxonomyTermID =null;
    TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls  = null;
    List<String> termRelatedConcepts = null;
    Long relatedConceptID         = null;
    Hashtable<Long,String> relatedConceptsIDCodeMap = new Hashtable<Long,String>();
    
    for (Map.Entry<String, Long> entry : relatedConceptsTable.entrySet()) {
      
      relatedConceptsIDCodeMap.put(entry.getValue(),entry.getKey());
    }
    
    
    for(Iterator relatedConceptIterator = termRelatedConeptCodesTable.keySet().iterator();
        relatedConceptIterator.hasNext();){

      taxonomyTermID = (Long)relatedConceptIterator.next();

      termRelatedConcepts = Arrays.asList(termRelatedConeptCodesTable.get(taxonomyTermID).split("\t"));
      TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
      
      taxonomyTermKey.taxonomyTermID = taxonomyTermID;
      TaxonomyTermRelatedConceptDtlsList taxonomyTermRelatedConceptDtlsList = taxonomyTermRelatedConceptObj.searchByTaxonomyTerm(taxonomyTermKey);
      Map<Long,Long> existingTaxonomyTermRelatedConcepts = new HashMap<Long,Long>();

      for(int k =0; k< taxonomyTermRelatedConceptDtlsList.dtls.size(); k++){
        
        taxonomyTermRelatedConceptDtls = (TaxonomyTermRelatedConceptDtls)taxonomyTermRelatedConceptDtlsList.dtls.item(k);
        existingTaxonomyTermRelatedConcepts.put(taxonomyTermRelatedConceptDtls.relatedConceptID,taxonomyTermRelatedConceptDtls.taxonomyTermRelatedConceptID);
      }
      
      for(int j=0; j< termRelatedConcepts.size(); j++){
        
        if(!StringUtil.isNullOrEmpty(termRelatedConcepts.get(j))){
          
          relatedConceptID = relatedConceptsTable.get(termRelatedConcepts.get(j));
          
          // An unresolved code gives a null ID, which is not a key of the map, so it reaches the
          // null check below and is skipped.
          if(!existingTaxonomyTermRelatedConcepts.containsKey(relatedConceptID)){
            
            if(null != relatedConceptID){
              
              taxonomyTermRelatedConceptDtls = new TaxonomyTermRelatedConceptDtls();
              taxonomyTermRelatedConceptDtls.taxonomyTermID                  = taxonomyTermID;
              taxonomyTermRelatedConceptDtls.relatedConceptID                = relatedConceptID;
              taxonomyTermRelatedConceptObj.insert(taxonomyTermRelatedConceptDtls);
            }
          }
        }
      }
      List<Long> existingRelatedConcepts = new ArrayList<Long>();
      existingRelatedConcepts.addAll(existingTaxonomyTermRelatedConcepts.keySet());
      
      for(Long existingRelatedConceptID :existingRelatedConcepts){
        
        // A link whose concept is absent from relatedConceptsTable maps to a null code and is
        // therefore removed.
        if(!termRelatedConcepts.contains(relatedConceptsIDCodeMap.get(existingRelatedConceptID))){
          
          TaxonomyTermRelatedConceptKey taxonomyTermRelatedConceptKey = new TaxonomyTermRelatedConceptKey();
          taxonomyTermRelatedConceptKey.taxonomyTermRelatedConceptID = existingTaxonomyTermRelatedConcepts.get(existingRelatedConceptID);
          
          taxonomyTermRelatedConceptObj.remove(taxonomyTermRelatedConceptKey);
        }
      }
    }
  }
  
  /**
   * Reconciles related-term links by code through termCodeIDsTable, inserting missing links and
   * removing those whose target code is not listed, committing every 1000 terms.
   */
  protected void updateRelatedTermsForTerm()
      throws AppException, InformationalException{
    
    int relTermTransactionCounter = 0;
    
    // ID to code, inverted from termCodeIDsTable so existing links can be compared by code.
    Hashtable<Long,String> taxonomyTermIDCodeMap = new Hashtable<Long,String>();
    
    for (Map.Entry<String, Long> entry : termCodeIDsTable.entrySet()) {
      
        taxonomyTermIDCodeMap.put(entry.getValue(),entry.getKey());
    }

    for(Iterator relatedTermIterator = relatedTermCodeIDsTable.keySet().iterator();
        relatedTermIterator.hasNext();){

      Long taxonomyTermID = (Long)relatedTermIterator.next();

      List<String> relatedTerms = Arrays.asList(relatedTermCodeIDsTable.get(taxonomyTermID).split("\t"));
      
      TaxonomyTermKey taxonomyTermKey = new TaxonomyTermKey();
      taxonomyTermKey.taxonomyTermID = taxonomyTermID;
      RelatedTermLinkDtlsList relatedTermLinkDtlsList = relatedTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
      RelatedTermLinkDtls relatedTermLinkDtls = null;
      
      Map<Long,Long> existingRelatedTermLinks = new HashMap<Long,Long>();

      
     for(int k =0; k< relatedTermLinkDtlsList.dtls.size(); k++){

      relatedTermLinkDtls = (RelatedTermLinkDtls)relatedTermLinkDtlsList.dtls.item(k);
      existingRelatedTermLinks.put(relatedTermLinkDtls.relatedTermID,relatedTermLinkDtls.relatedTermLinkID);
     }
      
      
      for(int j=0; j< relatedTerms.size(); j++){
        
        if(!StringUtil.isNullOrEmpty(relatedTerms.get(j))){
          
          Long relatedTermID = termCodeIDsTable.get(relatedTerms.get(j));;
          
          if(!existingRelatedTermLinks.containsKey(relatedTermID)){
            
            if(null != relatedTermID){
              
              relatedTermLinkDtls = new RelatedTermLinkDtls();
              relatedTermLinkDtls.taxonomyTermID = taxonomyTermID;
              relatedTermLinkDtls.relatedTermID = relatedTermID;
              
              relatedTermLinkObj.insert(relatedTermLinkDtls);
            }
          }
        }
      }
      
      List<Long> existingRelatedTermIDList = new ArrayList<Long>();
      existingRelatedTermIDList.addAll(existingRelatedTermLinks.keySet());
      
      for(Long existingRelatedTermID :existingRelatedTermIDList){
        
        // A link to a term not written in this run maps to a null code and is removed.
        if(!relatedTerms.contains(taxonomyTermIDCodeMap.get(existingRelatedTermID))){
          
          RelatedTermLinkKey relatedTermLinkKey = new RelatedTermLinkKey();
          relatedTermLinkKey.relatedTermLinkID = existingRelatedTermLinks.get(existingRelatedTermID);
          
          relatedTermLinkObj.remove(relatedTermLinkKey);
        }
      }
      
      
      if( 0 ==  relTermTransactionCounter % 1000){

        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      relTermTransactionCounter++;
    }  
  }
  
  /**
   * Reconciles a term's use references by name: each staged name not already published becomes a
   * new reference, and each published name missing from the staged names is removed.
   */
  protected void updateUseReferencesForTerm(TaxonomyVersion taxonomyVersion,Unmarshaller unmarshaller)
  throws MarshalException, ValidationException, AppException, InformationalException{
    
    List<UseReferenceNameLinkDtls> useRefNameLinkList = null;
    int nameRecordCount = 0; 
    
    Set<TaxonomyVersionData> taxonomyVersionDataSet = taxonomyVersion.getTaxonomyVersionData();
    // Only locales whose version data is PUBLISHED are used to read existing reference names.
    List<LOCALEEntry> publishedLocale = new ArrayList<LOCALEEntry>();
    
    for(TaxonomyVersionData taxonomyVersionData : taxonomyVersionDataSet){
    
      if(TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersionData.getLifecycleState())){
       
        publishedLocale.add(taxonomyVersionData.getLocale());
      }
    }
    
    int userRefTransactionCounter = 0;

    useReferenceObj.createUseReferencesForTerm$setBatchSize(320);
    useRefNameLinkObj.createUseReferenceNames$setBatchSize(320);

    
    for(Iterator taxonomyTermIterator = termUseReferencesTable.keySet().iterator(); taxonomyTermIterator.hasNext();){

      Long taxonomyTermID = (Long)taxonomyTermIterator.next();
      String useReferencesXML =  termUseReferencesTable.get(taxonomyTermID); 
      
      // The term must be readable here, which the flush before the parent pass guarantees for new
      // terms.
      TaxonomyTerm taxonomyTerm = taxonomyTermDAO.get(taxonomyTermID);

      Set<UseReference> publishedUseReferences = taxonomyTerm.getUseReferences();
      Hashtable<String,String> publishedUseReferenceNamesTable = new Hashtable<String,String>();
      Hashtable<String,String> inEditUseReferenceNamesTable = new Hashtable<String,String>();
      
      // Published name to locale code; a name used in two locales keeps the last locale put.
      for(LOCALEEntry locale : publishedLocale){
      
        for(UseReference useReference : publishedUseReferences){
          publishedUseReferenceNamesTable.put(useReference.getReferenceName(locale),locale.getCode());
        }
      }
      
      if(!StringUtil.isNullOrEmpty(useReferencesXML)){
        
        InputSource inputSource = new InputSource(new StringReader(useReferencesXML));
        UseReferences unmarshalUseReferences = (UseReferences)unmarshaller.unmarshal(inputSource);
        List<norvora.taxonomy.util.impl.UseReference> useReferenceList = unmarshalUseReferences.getUseReference();

        for(norvora.taxonomy.util.impl.UseReference useReference : useReferenceList){
          
          List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = useReference.getText();
          for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){
          
            // Staged names across all references of the term, name to locale; a repeated name
            // keeps the last locale.
            inEditUseReferenceNamesTable.put(textTranslation.getText(),textTranslation.getLocale());
          }
        }
      }     
            
      for(String inEditUseReferenceName : inEditUseReferenceNamesTable.keySet()){
        
        // Each new name becomes its own reference with a single translation, even when the XML
        // grouped several names into one reference.
        if(!publishedUseReferenceNamesTable.containsKey(inEditUseReferenceName)){
          
          UseReferenceDtls useReferenceDtls = new UseReferenceDtls();
          
          norvora.taxonomy.util.impl.UseReference useReference = new norvora.taxonomy.util.impl.UseReference();
          List<norvora.taxonomy.util.impl.TextTranslation> text = new ArrayList<norvora.taxonomy.util.impl.TextTranslation>();
          
          norvora.taxonomy.util.impl.TextTranslation textTranslation = new norvora.taxonomy.util.impl.TextTranslation();
          textTranslation.setLocale(inEditUseReferenceNamesTable.get(inEditUseReferenceName));
          textTranslation.setText(inEditUseReferenceName);
          text.add(textTranslation);
          
          useReference.setText(text);
          
          useRefNameLinkList = setUseReferenceDetails(useReference,useReferenceDtls);          
          useReferenceDtls.taxonomyTermID = taxonomyTermID;
          useReferenceObj.createUseReferencesForTerm(useReferenceDtls);
          recordCount = recordCount + 1;
          
          // At each multiple of the shared count, texts are flushed before the references that
          // refer to them.
          if( 0 ==  (recordCount % 300)){
            
            localizableTextObj.createLocalizableTexts$execute();
            textTranslationObj.createTextTranslations$execute();
            useReferenceObj.createUseReferencesForTerm$execute();
          }
          
          // Store Use Reference Name Links                                                   
          for(UseReferenceNameLinkDtls linkDtls : useRefNameLinkList) {
            
            useRefNameLinkObj.createUseReferenceNames(linkDtls);

            nameRecordCount++;
            if(0 == (nameRecordCount % 300)){
              
              useRefNameLinkObj.createUseReferenceNames$execute();
            }      
          }
        }
      }
      
      for(String publishedUseReference:publishedUseReferenceNamesTable.keySet()){
        
        // Remove the use reference if it exists in the published list
        // but not in the in edit list.
        if(!inEditUseReferenceNamesTable.containsKey(publishedUseReference)){
          
          // The removed reference is found by its locale and its published name.
          UseReference useReference = useReferenceDAO.readByNameAndLocale(LOCALEEntry.get(publishedUseReferenceNamesTable.get(publishedUseReference)),publishedUseReference);
          
          if(useReference != null){
            
            useReference.remove();
          }
        }
      }
      // Checked before the increment, so commits come after the 1st, 1001st, 2001st term.
      if( 0 ==  userRefTransactionCounter % 1000){

        TransactionInfo.getInfo().commit();
        TransactionInfo.getInfo().begin();

      }
      userRefTransactionCounter++;
    }
    
    localizableTextObj.createLocalizableTexts$execute();
    textTranslationObj.createTextTranslations$execute();
    useReferenceObj.createUseReferencesForTerm$execute();
    useRefNameLinkObj.createUseReferenceNames$execute();
  }

  /**
   * Publishes one staged new term with immediate inserts: term, name links, use references and
   * their name links, related-concept and related-term links, and finally removes the in-edit
   * entity.
   */
  protected void publishNewTaxonomyTerm(final TaxonomyInEditData taxonomyInEditData) throws AppException, InformationalException{

    Unmarshaller unmarshaller = getTaxonomyElementUnmarshaller();
    StringReader strReader = new StringReader(taxonomyInEditData.getTaxonomyTermXML().toString());
    InputSource inputSource = new InputSource(strReader);
   
    TaxonomyData unmarshalTaxonomyTermData;
    
    try {
      unmarshalTaxonomyTermData = (TaxonomyData)unmarshaller.unmarshal(inputSource);

      TaxonomyTermDtls taxonomyTermDtls = new TaxonomyTermDtls();
      List<TaxonomyTermNameLinkDtls> nameLinkList = setTaxonomyTermDetails(unmarshalTaxonomyTermData, taxonomyTermDtls);
      taxonomyTermDtls.facetCode = TaxonomyUtil.getTermFacetCodeTableValues().get(
        unmarshalTaxonomyTermData.getFacet());
      
      // create and set taxonomy term entity
      taxonomyTermDtls.customTermInd  = taxonomyInEditData.isCustomTerm();
      // A newly published term is set ACTIVE here instead of taking the staged status.
      taxonomyTermDtls.status         = TAXONOMY_TERM_STATUSEntry.ACTIVE.getCode();
      taxonomyTermDtls.recordStatus   = RECORDSTATUSEntry.NORMAL.getCode();

      // Texts queued by setTaxonomyTermDetails are flushed so the term's texts exist before the
      // term is inserted directly.
      localizableTextObj.createLocalizableTexts$execute();
      textTranslationObj.createTextTranslations$execute();
      taxonomyTermObj.insert(taxonomyTermDtls);

      for(TaxonomyTermNameLinkDtls linkDtls : nameLinkList){

        termNameLinkObj.insert(linkDtls);
      }

      // Create and set use reference entity
      String useReferencesXML = taxonomyInEditData.getUseReferences().toString();

      if(!StringUtil.isNullOrEmpty(useReferencesXML)){

        InputSource useReferenceInputSource = new InputSource(new StringReader(useReferencesXML));
        UseReferences unmarshalUseReferences = (UseReferences)unmarshaller.unmarshal(useReferenceInputSource);
        List<norvora.taxonomy.util.impl.UseReference> useReferenceList = unmarshalUseReferences.getUseReference();

        for(norvora.taxonomy.util.impl.UseReference useReference : useReferenceList){

          UseReferenceDtls useReferenceDtls = new UseReferenceDtls();
          List<UseReferenceNameLinkDtls> useRefNameLinkList = setUseReferenceDetails(useReference,useReferenceDtls);

          useReferenceDtls.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
          // Each reference's queued texts are flushed before the reference and its name links are
          // inserted.
          localizableTextObj.createLocalizableTexts$execute();
          textTranslationObj.createTextTranslations$execute();
          
          useReferenceObj.insert(useReferenceDtls);
          
          for(UseReferenceNameLinkDtls linkDtls : useRefNameLinkList){
            
            useRefNameLinkObj.insert(linkDtls);
          }

        }
        // the names of the use references are queued texts too
        localizableTextObj.createLocalizableTexts$execute();
        textTranslationObj.createTextTranslations$execute();
      }
      
      // Create and set related concepts
      final String[] termRelatedConcepts = taxonomyInEditData.getRelatedConcepts().split("\t");
      
      for(String relatedConcept : termRelatedConcepts){
        
        if(!StringUtil.isNullOrEmpty(relatedConcept)){

          TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls = new TaxonomyTermRelatedConceptDtls();
          taxonomyTermRelatedConceptDtls.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
          // Entries are trimmed before parsing, so " 12" becomes 12; a non-numeric entry throws
          // NumberFormatException.
          taxonomyTermRelatedConceptDtls.relatedConceptID = new Long(relatedConcept.trim());

          taxonomyTermRelatedConceptObj.insert(taxonomyTermRelatedConceptDtls);
        }
      }
      
      // Create and set related terms
      final String[] termRelatedTerms = taxonomyInEditData.getRelatedTerms().split("\t");

      for(String relatedTerm : termRelatedTerms){
        
        // Related terms of the in-edit row are tab-separated numeric term IDs.
        if(!StringUtil.isNullOrEmpty(relatedTerm)) {
          
          RelatedTermLinkDtls relatedTermLinkDtls = new RelatedTermLinkDtls();
          relatedTermLinkDtls.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;
          relatedTermLinkDtls.relatedTermID = new Long(relatedTerm.trim());
          
          relatedTermLinkObj.insert(relatedTermLinkDtls);
        }
      }
      
      
      // Removed with its version number only after all inserts succeed; a parse exception skips
      // this.
      taxonomyInEditData.remove(taxonomyInEditData.getVersionNo());
    } catch (MarshalException e) {
     
      // A parse failure records a validation error, and the in-edit row is kept.
      e.printStackTrace();
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
          "b",2);
    } catch (ValidationException e) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
          "b",0);
   
      e.printStackTrace();
    }
    
  }
  
  /**
   * Publishes one staged edit by the same steps as publishInEditTaxonomyData uses for a row:
   * update or insert the term, reconcile related concepts and related terms, add use references,
   * then remove the staged row.
   */
  protected void publishEditedTaxonomyTerm(final TaxonomyInEditData taxonomyInEditData) throws AppException, InformationalException{

    HashMap<String, String> facetCodeTableValues = new HashMap<String, String>();
    facetCodeTableValues = TaxonomyUtil.getTermFacetCodeTableValues();

    Unmarshaller unmarshaller = getTaxonomyElementUnmarshaller();
    
    TaxonomyInEditDataKey taxonomyInEditDataKey = new TaxonomyInEditDataKey();
    taxonomyInEditDataKey.taxonomyInEditDataID = (Long)taxonomyInEditData.getID();
    
    // The staged row is reread by ID so its stored XML and tab-separated columns are used.
    TaxonomyInEditDataDtls taxonomyInEditDataDtls = taxonomyInEditDataObj.read(taxonomyInEditDataKey);

    
    try{
      
      InputSource inputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.taxonomyTermXML));
      TaxonomyData unmarshalTaxonomyTerm = (TaxonomyData)unmarshaller.unmarshal(inputSource);

      TaxonomyTermDtls taxonomyTermDtls = null;
      TaxonomyTermKey taxonomyTermKey = null;
      
      if(taxonomyInEditDataDtls.taxonomyTermID != 0){
        
        taxonomyTermKey = new TaxonomyTermKey();
        taxonomyTermKey.taxonomyTermID = taxonomyInEditDataDtls.taxonomyTermID;
        taxonomyTermDtls = taxonomyTermObj.read(taxonomyTermKey);
      }else{
        
        taxonomyTermDtls = new TaxonomyTermDtls();
      }
      
      setTaxonomyTermDetailsForUpdate(unmarshalTaxonomyTerm,taxonomyTermDtls);
      taxonomyTermDtls.customTermInd = taxonomyInEditDataDtls.customTermInd;
      
      taxonomyTermDtls.status               = taxonomyInEditDataDtls.status;
      taxonomyTermDtls.recordStatus         = RECORDSTATUSEntry.NORMAL.getCode();    
      taxonomyTermDtls.facetCode            = facetCodeTableValues.get(unmarshalTaxonomyTerm.getFacet());
   
      // The staged parentTermID is copied only for rows flagged as published.
      if(taxonomyInEditDataDtls.publishedInd){
      taxonomyTermDtls.parentTermID = taxonomyInEditDataDtls.parentTermID;
      }
      
      if(taxonomyInEditDataDtls.taxonomyTermID != 0){
      
        taxonomyTermObj.modify(taxonomyTermKey, taxonomyTermDtls);
      }else{

        taxonomyTermObj.insert(taxonomyTermDtls);
            
        taxonomyTermKey = new TaxonomyTermKey();
        taxonomyTermKey.taxonomyTermID = taxonomyTermDtls.taxonomyTermID;         
      }
      
   // create record for term and related concepts.
      List<String> termRelatedConcepts = Arrays.asList(taxonomyInEditDataDtls.relatedConcepts.split("\t"));
      
      TaxonomyTermRelatedConceptKey relatedConceptKey = new TaxonomyTermRelatedConceptKey();
      TaxonomyTermRelatedConceptDtlsList taxonomyTermRelatedConceptDtlsList = taxonomyTermRelatedConceptObj.searchByTaxonomyTerm(taxonomyTermKey);
      Map<Long,Long> existingTaxonomyTermRelatedConcepts = new HashMap<Long,Long>();
      TaxonomyTermRelatedConceptDtls taxonomyTermRelatedConceptDtls = null;

      for(int k =0; k< taxonomyTermRelatedConceptDtlsList.dtls.size(); k++){
        
        taxonomyTermRelatedConceptDtls = (TaxonomyTermRelatedConceptDtls)taxonomyTermRelatedConceptDtlsList.dtls.item(k);
        existingTaxonomyTermRelatedConcepts.put(taxonomyTermRelatedConceptDtls.relatedConceptID,taxonomyTermRelatedConceptDtls.taxonomyTermRelatedConceptID);
      }
      // Related concepts hold numeric IDs; missing links are inserted here, and links whose ID
      // string is no longer listed are removed below.
      for(String relatedConcept : termRelatedConcepts){
        if(!StringUtil.isNullOrEmpty(relatedConcept)){
        	
        Long relatedConceptID = new Long(relatedConcept); 
        
        if(!existingTaxonomyTermRelatedConcepts.containsKey(relatedConceptID)){
          
          taxonomyTermRelatedConceptDtls       = new TaxonomyTermRelatedConceptDtls();
          taxonomyTermRelatedConceptDtls.taxonomyTermID                  = taxonomyTermDtls.taxonomyTermID;
          taxonomyTermRelatedConceptDtls.relatedConceptID                = relatedConceptID;
          taxonomyTermRelatedConceptObj.insert(taxonomyTermRelatedConceptDtls);
          }
      }
        
      }
      List<Long> existingRelatedConcepts = new ArrayList<Long>();
      existingRelatedConcepts.addAll(existingTaxonomyTermRelatedConcepts.keySet());
    
      for(Long relatedConceptID :existingRelatedConcepts){
        
        if(!termRelatedConcepts.contains(String.valueOf(relatedConceptID))){
          
          relatedConceptKey.taxonomyTermRelatedConceptID = existingTaxonomyTermRelatedConcepts.get(relatedConceptID);
          taxonomyTermRelatedConceptObj.remove(relatedConceptKey);
        }
      }
      

      List<String> relatedTerms = Arrays.asList(taxonomyInEditDataDtls.relatedTerms.split("\t"));
      RelatedTermLinkDtlsList relatedTermLinkDtlsList = relatedTermLinkObj.searchByTaxonomyTerm(taxonomyTermKey);
      Map<Long,Long> existingRelatedTermLinks = new HashMap<Long,Long>();
      RelatedTermLinkDtls relatedTermLinkDtls = null;
      RelatedTermLinkKey relatedTermLinkKey = new RelatedTermLinkKey();
      
      for(int k =0; k< relatedTermLinkDtlsList.dtls.size(); k++){

        relatedTermLinkDtls = (RelatedTermLinkDtls)relatedTermLinkDtlsList.dtls.item(k);
        existingRelatedTermLinks.put(relatedTermLinkDtls.relatedTermID,relatedTermLinkDtls.relatedTermLinkID);
      }

      // Related terms hold numeric term IDs, reconciled the same way as related concepts.
      for(String relatedTerm : relatedTerms) {
        if(!StringUtil.isNullOrEmpty(relatedTerm)){
		    
        Long relatedTermID = new Long(relatedTerm); 
        
        if(!existingRelatedTermLinks.containsKey(relatedTermID)){
          
          relatedTermLinkDtls               = new RelatedTermLinkDtls();
          relatedTermLinkDtls.taxonomyTermID               = taxonomyTermDtls.taxonomyTermID;
          relatedTermLinkDtls.relatedTermID                = relatedTermID;
          relatedTermLinkObj.insert(relatedTermLinkDtls);
          }
        }
      }
 
      List<Long> existingRelatedTermIDList = new ArrayList<Long>();
      existingRelatedTermIDList.addAll(existingRelatedTermLinks.keySet());
      
      for(Long relatedTermID :existingRelatedTermIDList){
        
        if(!relatedTerms.contains(String.valueOf(relatedTermID))){
          
          relatedTermLinkKey.relatedTermLinkID = existingRelatedTermLinks.get(relatedTermID);
          relatedTermLinkObj.remove(relatedTermLinkKey);
        }
      }
      
      
      if(!StringUtil.isNullOrEmpty(taxonomyInEditDataDtls.useReferencesXML)){
        
        InputSource useReferenceInputSource = new InputSource(new StringReader(taxonomyInEditDataDtls.useReferencesXML));
        
        UseReferences unmarshalUseReferences = (UseReferences)unmarshaller.unmarshal(useReferenceInputSource);
        
        List<norvora.taxonomy.util.impl.UseReference> useReferenceList = unmarshalUseReferences.getUseReference();

        for(norvora.taxonomy.util.impl.UseReference useReferenceXML : useReferenceList){
          
          UseReference useReference = null;
          
          List<norvora.taxonomy.util.impl.TextTranslation> nameTextTranslationList = useReferenceXML.getText();
          
          Iterator nameTextTranslationIterator = nameTextTranslationList.iterator();
          // Only the first translation, upper-cased, is used to look for an existing reference by
          // locale and name.
          if(nameTextTranslationIterator.hasNext()){

            norvora.taxonomy.util.impl.TextTranslation textTranslation = (norvora.taxonomy.util.impl.TextTranslation)nameTextTranslationIterator.next();
            
            useReference = useReferenceDAO.readByNameAndLocale(LOCALEEntry.get(textTranslation.getLocale()), textTranslation.getText().toUpperCase());
          }
          
          LocalizableTextHandler nameText = null;
          long nameTextID = 0;
          
          if(useReference != null){
            nameTextID = useReference.getReferenceNameTextID();
          }

          // Translations of one name are stored into a single text, creating it on the first
          // non-empty one when no reference matched.
          for(norvora.taxonomy.util.impl.TextTranslation textTranslation : nameTextTranslationList){ 

            if(!StringUtil.isNullOrEmpty(textTranslation.getText())){
            
            if( 0 != nameTextID){

              nameText = (LocalizableTextHandler)localizableTextHandlerDAO.get(nameTextID);
            }else{

              nameText = localizableTextHandlerDAO.newInstance();
            }            
            nameText.setShortTextInd(true);
            nameText.setRichText(false);
            nameText.addValue(textTranslation.getText(), LOCALEEntry.get(textTranslation.getLocale()));
            nameTextID = nameText.store();
          }
          }
          
          // As in publishInEditTaxonomyData, a reference found by name is reused and only new
          // names insert a row.
          if(null == useReference){

            UseReferenceDtls useReferenceDtls = new UseReferenceDtls();
            useReferenceDtls.taxonomyTermID         = taxonomyTermDtls.taxonomyTermID;
            useReferenceDtls.referenceNameTextID    = nameTextID;
            useReferenceObj.insert(useReferenceDtls);
          }
        }
      }
      
      // The staged row is removed only after every write succeeded; a parse exception keeps it.
      taxonomyInEditDataObj.remove(taxonomyInEditDataKey);
      
    }catch(MarshalException me){
     
      // Parse failures are recorded as validation errors with the lookup arguments shown and are
      // not rethrown.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
          "b",2);
    }catch(ValidationException e){
       
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(TAXONOMYVERSIONExceptionCreator.ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR(),  
          "b",0);
    }

  }
  
}
