package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: attributed date.
 */
public final class AttributedDateDetails extends Struct<AttributedDateDetails> {

  /**
   * The from date.
   */
  public Date fromDate;

  /**
   * The to date.
   */
  public Date toDate;

  /**
   * Changing this value makes instances serialized under the old value unreadable.
   */
  private static final long serialVersionUID = -1451059986L;

  /**
   * No field is left unset: dates at the zero date.
   */
  public AttributedDateDetails() {

    // Zero dates stored through the controller leave that end of the attribution period open.
    fromDate = Date.kZeroDate;
    toDate = Date.kZeroDate;
  }

}
