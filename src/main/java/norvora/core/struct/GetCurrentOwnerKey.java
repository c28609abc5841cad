package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: get current owner.
 */
public final class GetCurrentOwnerKey extends Struct<GetCurrentOwnerKey> {

  /**
   * The concern role ID.
   */
  public long concernRoleID;

  /**
   * The current date.
   */
  public Date currentDate;

  /**
   * Fixed for Java serialization. Changing it breaks older keys.
   */
  private static final long serialVersionUID = -501370386L;

  /**
   * No field is left unset: numbers at zero and dates at the zero date.
   */
  public GetCurrentOwnerKey() {

    concernRoleID = 0L;
    // The date starts at the zero date, not today; nothing here sets it to the current date.
    currentDate = Date.kZeroDate;
  }

}
