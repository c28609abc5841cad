package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of read participant address records.
 */
public final class ReadParticipantAddressList extends Struct<ReadParticipantAddressList> {

  private static final long serialVersionUID = -790340236L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadParticipantAddressList() {
  }

}
