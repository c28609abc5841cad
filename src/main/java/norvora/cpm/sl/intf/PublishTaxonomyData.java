package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.PublishTaxonomyVersionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This business interface defines the PublishTaxonomyData interface
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface PublishTaxonomyData {

  /**
   * This operation is called by the norvora.batch.process.operation filter to
   * perform actual processing.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void publishTaxonomyData(

    PublishTaxonomyVersionKey publishTaxonomyVersionKey)

    throws AppException, InformationalException;

}
