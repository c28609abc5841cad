/*
 * Runs the database search extractor for two search services, taxonomy terms first and then the PO
 * taxonomy service. Afterwards it clears the synchronization indicator on the taxonomy synch
 * record with ID 3001. The reset happens only after both extracts return, so an exception from
 * either extract leaves the indicator untouched.
 */
package norvora.cpm.sl.impl;

import norvora.core.impl.DataBaseSearchExtractor;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.SearchServiceKey;
import norvora.cpm.sl.entity.fact.TaxonomyGSSSynchFactory;
import norvora.cpm.sl.entity.intf.TaxonomyGSSSynch;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchDtls;
import norvora.cpm.sl.entity.struct.TaxonomyGSSSynchKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Database Search Extractor for Taxonomy
 *
 */
public abstract class TaxonomyDatabaseSearchExtractor extends
  norvora.cpm.sl.base.TaxonomyDatabaseSearchExtractor {

  /**
   * @param batchProcessingDate
   *
   * {@inheritDoc}
   */
  @Override
  public void extractTaxonomyData(
    final BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException {

    final TaxonomyGSSSynch taxonomyGSSSynchObj = TaxonomyGSSSynchFactory
      .newInstance();

    // Only txyGSSSynchID and synchronaztionInd are set on this struct; every other field keeps the
    // value it has on construction.
    final TaxonomyGSSSynchDtls synchDtls = new TaxonomyGSSSynchDtls();
    final TaxonomyGSSSynchKey taxonomyGSSSynchKey = new TaxonomyGSSSynchKey();

    final SearchServiceKey key = new SearchServiceKey();

    key.searchServiceId = "TaxonomyTermSearchService";
    // One extractor instance serves both extracts in sequence.
    final DataBaseSearchExtractor dataBaseSearchExtractor = new DataBaseSearchExtractor();

    dataBaseSearchExtractor.extract(key);
    
    final SearchServiceKey poIndexKey = new SearchServiceKey();
    
    poIndexKey.searchServiceId = "POTaxonomySearchService";
    
    dataBaseSearchExtractor.extract(poIndexKey);
    
    // Reset the synchronization flag on the fixed synch record.
    synchDtls.synchronaztionInd = false;
    // The key and the details carry the same ID, so modify both finds and writes the one synch
    // record.
    taxonomyGSSSynchKey.txyGSSSynchID = 3001l;
    synchDtls.txyGSSSynchID = 3001l;
    taxonomyGSSSynchObj.modify(taxonomyGSSSynchKey, synchDtls);
  }
}
