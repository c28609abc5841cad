package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of attendee user dtls1 records.
 */
public final class AttendeeUserDtls1List extends Struct<AttendeeUserDtls1List> {

  /**
   * Keep fixed so serialized instances of this class stay readable.
   */
  private static final long serialVersionUID = 1163544056L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AttendeeUserDtls1List() {
  }

}
