package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Data type is a grouping of fields that identify a place reservation period.
 * <br/>
 */
public final class PlaceReservationPeriodKey extends
  Struct<PlaceReservationPeriodKey> {

  /**
   * date time
   */
  public DateTime from = DateTime.kZeroDateTime;

  /**
   * date time
   */
  public DateTime to = DateTime.kZeroDateTime;

  /**
   * reservation ID
   */
  public long reservationID = 0;

  /**
   * place id
   */
  public long placeID = 0;

  /**
   * The from and to times start at the zero DateTime; reservationID and placeID start at zero when
   * unset.
   */
  private final static long serialVersionUID = -836504437L;

}
