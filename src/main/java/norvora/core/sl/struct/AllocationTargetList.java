package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of allocation target records.
 */
public final class AllocationTargetList extends Struct<AllocationTargetList> {

  /**
   * The list of details.
   */
  public final ValueList<AllocationTargetDetails> dtls;

  private static final long serialVersionUID = 2098386701L;

  /**
   * No field is left unset: lists empty.
   */
  public AllocationTargetList() {

    // The list is final and created only here, so it is never null; fill it in place.
    dtls = new ValueList<AllocationTargetDetails>(AllocationTargetDetails.class);
  }

}
