package norvora.cpm.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Generates new rosters if they are needed.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface GenerateRosters {

  /**
   * Generates the rosters that are needed.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void generateRosters()
    throws AppException, InformationalException;
}
