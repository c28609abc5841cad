package norvora.cpm.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * This business interface defines the ProviderBatchProcesses interface
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProviderBatchProcesses {

  /**
   * Copies a certain type of Place's addresses to a corresponding Place of
   * another type. Method must be overridden to perform actual operation.
   *
   * @param providerId ID of the provider whose places will be updated.
   * @param targetPlaceType type of the target place
   * @param overwriteExisting if true, then overwrite any existing target place
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void createPlacesForProvider(

    long providerId,
    long targetPlaceType,
    boolean overwriteExisting)

    throws AppException, InformationalException;

}
