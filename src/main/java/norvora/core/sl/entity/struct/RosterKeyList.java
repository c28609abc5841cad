package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of roster key records.
 */
public final class RosterKeyList extends Struct<RosterKeyList> {

  /**
   * The list of details.
   */
  public final ValueList<RosterKey> dtls;

  private static final long serialVersionUID = -1262181143L;

  /**
   * No field is left unset: lists empty.
   */
  public RosterKeyList() {

    // RosterKey.class supplies the element type that generics erase at run time.
    dtls = new ValueList<RosterKey>(RosterKey.class);
  }

}
