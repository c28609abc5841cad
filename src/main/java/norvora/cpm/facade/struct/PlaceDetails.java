package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Place details
 */
public final class PlaceDetails extends Struct<PlaceDetails> {

  /**
   * Derived place status
   */
  public String derivedPlaceStatus = "";

  /**
   * List of Out of Use Period Details
   */
  public final ValueList<OutOfUsePeriodDtls> outOfUsePeriodList =
    new ValueList<OutOfUsePeriodDtls>(OutOfUsePeriodDtls.class);

  /**
   * Place details
   */
  public PlaceDtls placeDtls = new PlaceDtls();

  /**
   * list of placement information
   */
  public final ValueList<PlacementInformation> placementInfoList =
    new ValueList<PlacementInformation>(PlacementInformation.class);

  /**
   * list of reservation summary details
   */
  public final ValueList<ReservationSummaryDetails> reservationDetails =
    new ValueList<ReservationSummaryDetails>(ReservationSummaryDetails.class);

  /**
   * All three lists are final and start empty; placeDtls is not final, so a caller can replace it.
   */
  private final static long serialVersionUID = -2107866524L;

}
