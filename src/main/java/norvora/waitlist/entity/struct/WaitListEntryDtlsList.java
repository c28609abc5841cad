package norvora.waitlist.entity.struct;

import norvora.core.struct.WaitListEntryDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of wait list entry details records.
 */
public final class WaitListEntryDtlsList extends Struct<WaitListEntryDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<WaitListEntryDtls> dtls;

  /**
   * Instances serialized with another value of this ID cannot be read back.
   */
  private static final long serialVersionUID = 1207756271L;

  /**
   * No field is left unset: lists empty.
   */
  public WaitListEntryDtlsList() {

    // The field is final, so callers fill this one list rather than replace it.
    dtls = new ValueList<WaitListEntryDtls>(WaitListEntryDtls.class);
  }

}
