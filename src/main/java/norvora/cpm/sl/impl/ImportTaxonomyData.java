package norvora.cpm.sl.impl;

import com.google.inject.Inject;

import norvora.core.struct.BatchProcessingDate;
import norvora.taxonomy.impl.ImportTaxonomy;
import norvora.taxonomy.impl.TAXONOMY_VERSION_STATUSEntry;
import norvora.taxonomy.impl.TaxonomyVersion;
import norvora.taxonomy.impl.TaxonomyVersionDAO;
import norvora.taxonomy.impl.TaxonomyVersionData;
import norvora.taxonomy.impl.TaxonomyVersionDataDAO;
import norvora.taxonomy.impl.UpdateTaxonomy;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.Set;

/**
 * A batch job which will import any pending Taxonomy data packages that have
 * been submitted for import.
 */

public abstract class ImportTaxonomyData extends norvora.cpm.sl.base.ImportTaxonomyData {

  @Inject
  protected ImportTaxonomy importTaxonomy;

  @Inject
  protected UpdateTaxonomy updateTaxonomy;

  @Inject
  protected TaxonomyVersionDAO taxonomyVersionDAO;

  @Inject
  protected TaxonomyVersionDataDAO taxonomyVersionDataDAO;

  public ImportTaxonomyData(){
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void importTaxonomy(BatchProcessingDate batchProcessingDate)
  throws AppException, InformationalException {
    Set<TaxonomyVersion> allTaxonomyVerions = taxonomyVersionDAO.readAll();

    TaxonomyVersion currentTaxonomyVersion = null;

    // The first published version found is used; set order decides which one when several are
    // published.
    for (TaxonomyVersion taxonomyVersion : allTaxonomyVerions) {
      if (TAXONOMY_VERSION_STATUSEntry.PUBLISHED.equals(taxonomyVersion.getDerivedStatus())) {
        currentTaxonomyVersion = taxonomyVersion;
        break;
      }
    }

    //search for all taxonomy version data that has the status of submitted for import.
    Set<TaxonomyVersionData> taxonomyDataToImport = taxonomyVersionDataDAO
        .searchByStatus(TAXONOMY_VERSION_STATUSEntry.SUBMITTED_FOR_IMPORT);

    // Each submitted package is compared with the published version found before the loop, even if
    // an import changes the versions.
    for(TaxonomyVersionData taxonomyVersionData: taxonomyDataToImport){
        //if there is only one version
        if(taxonomyVersionDAO.readAll().size() <= 1){
          importTaxonomy.processTaxonomy(taxonomyVersionData);
        } else {
          //if there are multiple versions
          if (null != currentTaxonomyVersion) {
            //taxonomy to import is not a custom version and current taxonomy is a custom version
            if (!taxonomyVersionData.getTaxonomyVersion().isCustomVersion()
                    && currentTaxonomyVersion.isCustomVersion()) {
              importTaxonomy.processTaxonomy(taxonomyVersionData);
              //taxonomy to import is a custom version and current taxonomy is not a custom version
            } else if (taxonomyVersionData.getTaxonomyVersion().isCustomVersion()
                    && !currentTaxonomyVersion.isCustomVersion()) {
              importTaxonomy.processTaxonomy(taxonomyVersionData);

              //otherwise update the taxonomy to import from the current taxonomy.
            } else {
              // An update is used when both versions are custom or both are not custom.
              updateTaxonomy.processTaxonomy(taxonomyVersionData);
            }
          } else { // we have no published taxonomy
            // With no published version there is nothing to update from, so a full import is done.
            importTaxonomy.processTaxonomy(taxonomyVersionData);
          }
        }
      }



  } // importTaxonomy

}
