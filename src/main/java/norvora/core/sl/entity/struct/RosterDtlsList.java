package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of roster details records.
 */
public final class RosterDtlsList extends Struct<RosterDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<RosterDtls> dtls;

  private static final long serialVersionUID = 302937993L;

  /**
   * No field is left unset: lists empty.
   */
  public RosterDtlsList() {

    // The final list is created empty here; callers add rosters to it and cannot replace it.
    dtls = new ValueList<RosterDtls>(RosterDtls.class);
  }

}
