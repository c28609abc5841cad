package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Struct for holding Date. Used to pass default value of Issue date to
 * InitialDate page parameter.
 */
public final class InitialDate extends Struct<InitialDate> {

  /** Initial date. */
  public Date initialDate = Date.kZeroDate;

  /**
   * The date defaults to the zero date, so an unset value is distinguishable from a real issue
   * date; changing the UID breaks serialized copies.
   */
  private static final long serialVersionUID = -247027001L;
}
