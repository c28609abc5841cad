package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This Process class returns a structure containing Taxonomy Import data that
 * has a status of READY, IN PROGRESS, or SKIPPED.This data is subsequently used
 * as input to the JMSImportTaxonomyMQMsgHandler class
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ImportTaxonomyData {

  /**
   * Processes the Taxonomy Import Batch Process Data
   *
   * @param processingDate
   * - Contains Batch Processing Date
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void importTaxonomy(BatchProcessingDate processingDate)
    throws AppException, InformationalException;
}
