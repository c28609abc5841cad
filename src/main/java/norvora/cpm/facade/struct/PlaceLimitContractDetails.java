package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * This struct stores the Place Service contract time period details
 */
public final class PlaceLimitContractDetails extends
  Struct<PlaceLimitContractDetails> {

  /**
   * start date
   */
  public Date startDate = Date.kZeroDate;

  /**
   * end date
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Both dates start at the zero Date rather than null, so an unset period has to be checked
   * against that value.
   */
  private final static long serialVersionUID = 1659132771L;

}
