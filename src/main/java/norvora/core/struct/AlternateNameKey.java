package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: alternate name.
 */
public final class AlternateNameKey extends Struct<AlternateNameKey> {

  /**
   * The alternate name ID.
   */
  public long alternateNameID;

  private static final long serialVersionUID = 1952315033L;

  /**
   * No field is left unset: numbers at zero.
   */
  public AlternateNameKey() {

    // Zero is the unset value, since a long field cannot be null.
    alternateNameID = 0L;
  }

}
