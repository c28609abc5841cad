/*
 * Declares a single process operation, extractTaxonomyData, which takes a BatchProcessingDate and
 * returns nothing, so any outcome reaches the caller only through side effects or its declared
 * exceptions.
 */
package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

@BizInterface(BizInterfaceType.PROCESS)
public interface TaxonomyDatabaseSearchExtractor {

  @FacadeMethod(tx=true, audit=false, bizDate="")
  public void extractTaxonomyData(BatchProcessingDate batchproccessdate)
      throws AppException, InformationalException;
}
