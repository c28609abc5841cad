package norvora.cpm.facade.struct;

import norvora.util.type.DateTime;
import norvora.util.type.struct.Struct;

/**
 * Struct for holding DateTime. Used to pass default value of Issue date time
 * to InitialDateTime page parameter.
 */
public final class InitialDateTime extends Struct<InitialDateTime> {


  /** Initial date time. */
  public DateTime initialDateTime = DateTime.kZeroDateTime;

  /**
   * The date time defaults to the zero date time, so an unset value stays distinguishable from a
   * real issue date time.
   */
  private static final long serialVersionUID = -1672866949L;
}
